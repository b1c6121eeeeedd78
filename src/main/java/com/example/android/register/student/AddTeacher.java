/*
 * Form screen for adding a record to the table that sqliteStu manages. At start it loads two
 * banner ads and sets up an hour picker. On the button press it reads the form and marks each
 * empty field; when all three text fields are filled it stores a PersonStu and returns to the list
 * in TowActivity.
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
import com.google.android.gms.ads.MobileAds;
import com.shawnlin.numberpicker.NumberPicker;

public class AddTeacher extends AppCompatActivity {

    private EditText mNameEditText;
    private EditText mTitleEditText;
    private EditText mPhoneEditText;

    private TextInputLayout LNameEditText;
    private TextInputLayout LTitleEditText;
    private TextInputLayout LPhoneEditText;



    private Button mAddBtn_Stu;
    /**
     * Offers the whole hours 1 to 24 set in onCreate.
     */
    private NumberPicker hourePicker;
    /**
     * Created anew on each save; only savePerson uses it.
     */
    private sqliteStu sqliteStu;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_teacher);


        mNameEditText = (EditText) findViewById(R.id.userNameStuAdd);
        mTitleEditText = (EditText) findViewById(R.id.userTitleStuAdd);
        mPhoneEditText = (EditText) findViewById(R.id.userPhoneStuAdd);
        LNameEditText = (TextInputLayout) findViewById(R.id.inputLayoutNameStu);
        LTitleEditText = (TextInputLayout) findViewById(R.id.inputLayoutTitleStu);
        LPhoneEditText = (TextInputLayout) findViewById(R.id.inputLayoutPhoneStu);
        hourePicker = (NumberPicker) findViewById(R.id.houre_picker_Stu);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Gets the ad view from the layout
        mAdView = (AdView) findViewById(R.id.adView);

        // Creates an ad request
        AdRequest adRequest = new AdRequest.Builder().build();

        // Starts loading the ad in the background
        mAdView.loadAd(adRequest);
        // The field is reassigned, so after onCreate it holds the second banner; the first banner
        // keeps the request already given to it.
        mAdView = (AdView) findViewById(R.id.adView2);

        // Creates an ad request
        AdRequest adRequest2 = new AdRequest.Builder().build();

        // Starts loading the ad in the background
        mAdView.loadAd(adRequest2);

        hourePicker.setMinValue(1);
        hourePicker.setMaxValue(24);
        // Wrapping lets the wheel move from 24 straight to 1 and back.
        hourePicker.setWrapSelectorWheel(true);
        mAddBtn_Stu = (Button) findViewById(R.id.addNewUserButton_Stu);
        mAddBtn_Stu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePerson();
            }
        });
    }

    void savePerson() {
        // Trimming means a field holding only spaces counts as empty.
        String name = mNameEditText.getText().toString().trim();
        String title = mTitleEditText.getText().toString().trim();
        String phone = mPhoneEditText.getText().toString().trim();
        // The picked hour is stored as text, e.g. 7 becomes "7".
        String houer = String.valueOf(hourePicker.getValue());
        sqliteStu = new sqliteStu(this);
        // validate every field so all errors are shown at once
        boolean isVaild = true;
        if (name.isEmpty()) {
            LNameEditText.setError("يرجى ادخال الأسم ");
            isVaild = false;
        } else {
            // Clears any error left from an earlier failed press once the field is filled.
            LNameEditText.setErrorEnabled(false);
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

        if (isVaild) {
            // Arguments go in the order name, title, phone, hour. An invalid form saves nothing
            // and leaves the screen open with its errors shown.
            PersonStu person = new PersonStu(name, title, phone, houer);
            sqliteStu.saveNewPerson(person);
            // A fresh TowActivity takes the place of the list below, and this form is closed.
            goBackHome();
        }
    }

    private void goBackHome() {
        Intent intent = new Intent(AddTeacher.this, TowActivity.class);
        // With CLEAR_TOP, activities above an existing TowActivity in the task are finished, this
        // form included.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
