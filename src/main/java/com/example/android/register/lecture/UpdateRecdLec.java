/*
 * An edit screen for one lecture entry. It reads the row id from the "USER_ID" extra and loads
 * that entry through sqliteLect.getPerson into the form fields. The field ids match AddStudent's.
 * On the button press it runs the same blank-field checks and writes the changes with
 * updatePersonRecord. It then returns to the ThreeActivity list.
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
import com.google.android.gms.ads.MobileAds;
import com.shawnlin.numberpicker.NumberPicker;

public class UpdateRecdLec extends AppCompatActivity {

    private EditText mNameEditText;
    private EditText mName2EditText;
    private EditText mTitleEditText;
    private EditText mPhoneEditText;
    private NumberPicker hourePicker;
    private sqliteLect sqliteLect;
    private Button mUpdate;
    /**
     * Set once in onCreate. It is used both to load the entry and as the target of the update.
     */
    private long receivedPersonId;
    private AdView mAdView;

    private TextInputLayout LNameEditText;
    private TextInputLayout LName2EditText;
    private TextInputLayout LTitleEditText;
    private TextInputLayout LPhoneEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_recd_lec);

        mNameEditText = (EditText) findViewById(R.id.userNameStuAdd);
        mName2EditText = (EditText) findViewById(R.id.userNameStu2Add);
        mTitleEditText = (EditText) findViewById(R.id.userTitleStuAdd);
        mPhoneEditText = (EditText) findViewById(R.id.userPhoneStuAdd);

        LNameEditText = (TextInputLayout) findViewById(R.id.inputLayoutNameStu);
        LName2EditText = (TextInputLayout) findViewById(R.id.inputLayoutNameStu2);
        LTitleEditText = (TextInputLayout) findViewById(R.id.inputLayoutTitleStu);
        LPhoneEditText = (TextInputLayout) findViewById(R.id.inputLayoutPhoneStu);

        hourePicker = (NumberPicker) findViewById(R.id.houre_picker_Stu);

        mUpdate = (Button) findViewById(R.id.addNewUserButton_Stu);

        // Must exist before getPerson below. updatePerson makes a new helper again on each press.
        sqliteLect = new sqliteLect(this);


        try {
            // If the extra is missing, getLongExtra returns the default 1, so the screen loads and
            // edits the entry with id 1.
            receivedPersonId = getIntent().getLongExtra("USER_ID", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The fields are filled before the listener is set, so an unchanged save writes back the
        // same values.
        PersonLec queriedPerson = sqliteLect.getPerson(receivedPersonId);
        mNameEditText.setText(queriedPerson.getNamed());
        mName2EditText.setText(queriedPerson.getNameo());
        mTitleEditText.setText(queriedPerson.getTitle());
        mPhoneEditText.setText(queriedPerson.getPhone());
        // The stored hour text must be a whole number such as "7", which gives 7. Any other text
        // makes parseInt throw NumberFormatException.
        hourePicker.setValue(Integer.parseInt(queriedPerson.getNumber()));

        mUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updatePerson();
            }
        });
    }

    /**
     * Same checks as AddStudent: trimmed text is tested, and every empty field is flagged at
     * once.
     */
    private void updatePerson() {
        String name = mNameEditText.getText().toString().trim();
        String name2 = mName2EditText.getText().toString().trim();
        String title = mTitleEditText.getText().toString().trim();
        String phone = mPhoneEditText.getText().toString().trim();
        String houer = String.valueOf(hourePicker.getValue());

        sqliteLect = new sqliteLect(this);
        boolean isVaild = true;
        if (name.isEmpty()) {
            // Unlike AddStudent, all four fields show the same error text here.
            LNameEditText.setError("يرجى ادخال المعلومات ");
            isVaild = false;
        } else {
            LNameEditText.setErrorEnabled(false);
        }
        if (name2.isEmpty()) {
            LName2EditText.setError("يرجى ادخال المعلومات ");
            isVaild = false;
        } else {
            LName2EditText.setErrorEnabled(false);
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

        // The update goes to the same id that was loaded. The arguments follow the PersonLec
        // constructor order: name, name2, title, phone, hour.
        if (isVaild) {
            PersonLec updatedPerson = new PersonLec(name, name2, title, phone, houer);
            sqliteLect.updatePersonRecord(receivedPersonId, this, updatedPerson);
            goBackHome();
        }
    }
    /**
     * The new ThreeActivity reads the list again, so the edit shows there. It takes the place of
     * the list below, and this screen is closed.
     */
    private void goBackHome() {
        startActivity(new Intent(this, ThreeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
