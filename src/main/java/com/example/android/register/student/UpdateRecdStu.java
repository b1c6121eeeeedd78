/*
 * Edit screen for one stored record: it takes the row id from the launching intent, reads that row
 * through sqliteStu and fills the three text fields and the hour picker with it. Pressing the
 * button first shows whichever of two preloaded interstitial ads is ready. It then checks the
 * fields and, when none is empty, overwrites the row and returns to the list in TowActivity. A
 * banner ad is also loaded at start.
 */
package com.example.android.register.student;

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

public class UpdateRecdStu extends AppCompatActivity {
    private TextInputLayout LNameEditText;
    private TextInputLayout LTitleEditText;
    private TextInputLayout LPhoneEditText;

    private Button mUpdate;
    private NumberPicker hourePicker;
    private EditText mNameEditText;
    private EditText mTitleEditText;
    private EditText mPhoneEditText;
    private sqliteStu sqliteStu;
    /**
     * Set once in onCreate and used by updatePerson as the row to overwrite.
     */
    private long receivedPersonId;
    // interstitial ads shown when the update button is pressed
    private InterstitialAd mInterstitialAd;
    private InterstitialAd lInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_recd_stu);


        mNameEditText = (EditText) findViewById(R.id.userNameStuAdd);
        mTitleEditText = (EditText) findViewById(R.id.userTitleStuAdd);
        mPhoneEditText = (EditText) findViewById(R.id.userPhoneStuAdd);
        LNameEditText = (TextInputLayout) findViewById(R.id.inputLayoutNameStu);
        LTitleEditText = (TextInputLayout) findViewById(R.id.inputLayoutTitleStu);
        LPhoneEditText = (TextInputLayout) findViewById(R.id.inputLayoutPhoneStu);
        hourePicker = (NumberPicker) findViewById(R.id.houre_picker_Stu);
        mUpdate = (Button) findViewById(R.id.addNewUserButton_Stu);
        sqliteStu = new sqliteStu(this);
        try {
            // Without a USER_ID extra the id falls back to 1, so row 1 is shown and would be the
            // one updated.
            receivedPersonId = getIntent().getLongExtra("USER_ID", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MobileAds.initialize(this, "ca-app-pub-1111111111111111~1111111111");
        // Gets the ad view from the layout
        mAdView = (AdView) findViewById(R.id.adView);

                // Creates an ad request
                AdRequest adRequest = new AdRequest.Builder().build();

        // Starts loading the ad in the background
                mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        // Both interstitials start loading here; a press before either has loaded shows no ad but
        // still runs updatePerson.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        lInterstitialAd = new InterstitialAd(this);
        lInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        lInterstitialAd.loadAd(new AdRequest.Builder().build());
        // If no row has the id, getPerson returns an object with no fields filled from the table.
        PersonStu queriedPerson = sqliteStu.getPerson(receivedPersonId);
        mNameEditText.setText(queriedPerson.getName());
        mTitleEditText.setText(queriedPerson.getTitle());
        mPhoneEditText.setText(queriedPerson.getPhone());
      // The stored hour is text, so it is parsed back to an int, e.g. "7" to 7; text that is not a
      // whole number throws NumberFormatException here.
      hourePicker.setValue(Integer.parseInt(queriedPerson.getNumber()));


        mUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show whichever interstitial has finished loading
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else if (lInterstitialAd.isLoaded()) {
                    lInterstitialAd.show();
                }
                // The update runs right after show is called, without waiting for the ad to be
                // closed.
                updatePerson();
            }
        });
    }
    private void updatePerson() {
        String name = mNameEditText.getText().toString().trim();
        String title = mTitleEditText.getText().toString().trim();
        String phone = mPhoneEditText.getText().toString().trim();
        String houer = String.valueOf(hourePicker.getValue());
        // Replaces the helper made in onCreate with a new one for this save.
        sqliteStu = new sqliteStu(this);
        // validate every field so all errors are shown at once
        boolean isVaild = true;
        if (name.isEmpty()) {
            LNameEditText.setError("يرجى ادخال المعلومات ");
            isVaild = false;
        } else {
            LNameEditText.setErrorEnabled(false);
        }
        if (title.isEmpty()) {
            LTitleEditText.setError("يرجى ادخال المعلومات ");
            isVaild = false;
        } else {
            LTitleEditText.setErrorEnabled(false);
        }
        if (phone.isEmpty()) {
            LPhoneEditText.setError("يرجى ادخال المعلومات ");
            isVaild = false;
        } else {
            LPhoneEditText.setErrorEnabled(false);
        }

        if (isVaild) {
            // The id is not part of the object; it is passed to updatePersonRecord separately.
            PersonStu updatedPerson = new PersonStu(name, title, phone,houer);
            // The text values are stored trimmed; the hour is the picker value as text.
            sqliteStu.updatePersonRecord(receivedPersonId, UpdateRecdStu.this, updatedPerson);
            // Starts a fresh TowActivity, which reads the list when it shows. This screen and
            // the old list are closed.
            goBackHome();
        }
    }

    private void goBackHome() {
        Intent intent = new Intent(UpdateRecdStu.this, TowActivity.class);
        // CLEAR_TOP finishes this screen and any other activities above an existing TowActivity in
        // the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
