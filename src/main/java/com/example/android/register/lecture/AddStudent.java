/*
 * A form screen that collects a name, a second name, a title, a phone number and an hour from 1 to
 * 24. It checks that no text field is blank and saves the entry through sqliteLect as a PersonLec.
 * On success it returns to the ThreeActivity list. It also loads two banner ads and two
 * interstitial ads. A tap on the add button shows the first interstitial that has loaded, then
 * tries to save.
 */
package com.example.android.register.lecture;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.android.register.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.shawnlin.numberpicker.NumberPicker;

public class AddStudent extends AppCompatActivity {

    private EditText mNameEditText;
    private EditText mName2EditText;
    private EditText mTitleEditText;
    private EditText mPhoneEditText;
    /**
     * Limited to 1 to 24 in onCreate, and its value is stored as text.
     */
    private NumberPicker hourePicker;
    private sqliteLect sqliteLect;
    private Button mAddBtn_Stu;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private InterstitialAd lInterstitialAd;

    /**
     * These wrap the four text fields and are used only to show or clear an error on each field.
     */
    private TextInputLayout LNameEditText;
    private TextInputLayout LName2EditText;
    private TextInputLayout LTitleEditText;
    private TextInputLayout LPhoneEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_student);


        mNameEditText = (EditText) findViewById(R.id.userNameStuAdd);
        mName2EditText = (EditText) findViewById(R.id.userNameStu2Add);
        mTitleEditText = (EditText) findViewById(R.id.userTitleStuAdd);
        mPhoneEditText = (EditText) findViewById(R.id.userPhoneStuAdd);

        LNameEditText = (TextInputLayout) findViewById(R.id.inputLayoutNameStu);
        LName2EditText = (TextInputLayout) findViewById(R.id.inputLayoutNameStu2);
        LTitleEditText = (TextInputLayout) findViewById(R.id.inputLayoutTitleStu);
        LPhoneEditText = (TextInputLayout) findViewById(R.id.inputLayoutPhoneStu);

        hourePicker = (NumberPicker) findViewById(R.id.houre_picker_Stu);

        // The ads SDK is initialised before any ad in this screen is requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // mAdView now points at the second banner, so the first can no longer be reached through
        // this field.
        mAdView = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);

        // Two interstitials are requested at startup, so a click has a second one to fall back on
        // if the first is not ready.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        lInterstitialAd = new InterstitialAd(this);
        lInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        lInterstitialAd.loadAd(new AdRequest.Builder().build());

        hourePicker.setMinValue(1);
        hourePicker.setMaxValue(24);
        // Wrapping means scrolling past 24 goes back to 1.
        hourePicker.setWrapSelectorWheel(true);

        mAddBtn_Stu = (Button) findViewById(R.id.addNewUserButton_Stu);


        mAddBtn_Stu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // At most one ad shows per click, and savePerson runs right after whether or not
                // an ad was shown.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else if (lInterstitialAd.isLoaded()) {
                    lInterstitialAd.show();
                }

                savePerson();
            }

        });
    }


    /**
     * Emptiness is tested on the trimmed text, so a field of only spaces is flagged too.
     */
    void savePerson() {

        // The trimmed text is what gets stored, so spaces around the input are dropped.
        String name = mNameEditText.getText().toString().trim();
        String name2 = mName2EditText.getText().toString().trim();
        String title = mTitleEditText.getText().toString().trim();
        String phone = mPhoneEditText.getText().toString().trim();
        // The picker value becomes text, for example 7 becomes "7". UpdateRecdLec parses it back
        // with Integer.parseInt.
        String houer = String.valueOf(hourePicker.getValue());

        // A new helper is made on every attempt.
        sqliteLect = new sqliteLect(this);

        // Every check runs instead of stopping at the first failure, so all blank fields are
        // marked at once. A field that passes has any earlier error cleared.
        boolean isVaild = true;
        if (name.isEmpty()) {
            LNameEditText.setError("يرجى ادخال اسم الاستاذ ");
            isVaild = false;
        } else {
            LNameEditText.setErrorEnabled(false);
        }
        if (name2.isEmpty()) {
            LName2EditText.setError("يرجى ادخال المادة ");
            isVaild = false;
        } else {
            LName2EditText.setErrorEnabled(false);
        }
        if (title.isEmpty()) {
            LTitleEditText.setError("يرجى ادخال العنوان");
            isVaild = false;
        } else {
            LTitleEditText.setErrorEnabled(false);
        }
        if (phone.isEmpty()) {
            LPhoneEditText.setError("يرجى ادخال رقم الهاتف");
            isVaild = false;
        } else {
            LPhoneEditText.setErrorEnabled(false);
        }


        // When any check fails, nothing is saved and the screen stays open with the errors
        // showing.
        if (isVaild) {
            // The arguments follow the PersonLec constructor order: name, name2, title, phone,
            // hour.
            PersonLec person = new PersonLec(name, name2, title, phone, houer);
            sqliteLect.saveNewPerson(person);
            goBackHome();
        }
    }

    /**
     * Starts a fresh ThreeActivity in place of the list below, closing this form with it.
     */
    private void goBackHome() {
        startActivity(new Intent(this, ThreeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

}
