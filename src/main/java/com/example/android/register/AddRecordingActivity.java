/*
 * Collects five text fields for a new person, checks that none is blank, stores them through
 * sqlite and then returns to Main1Activity. onCreate binds each EditText and its TextInputLayout,
 * wires the add button to savePerson and loads two banner ads. savePerson reads and trims the
 * inputs and sets an error on the layout of each blank field. Only when all five fields are filled
 * does it build a Person, save it and call goBackHome.
 */
package com.example.android.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.android.register.SQL.Person;
import com.example.android.register.SQL.sqlite;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class AddRecordingActivity extends AppCompatActivity {
    private EditText mNameEditText;
    private EditText mAgeEditText;
    private EditText mTypeSickEditText;
    private EditText mTitleEditText;
    private EditText mPhoneEditText;
    private Button mAddBtn;

    /**
     * Each layout wraps the EditText with the same role.
     */
    private TextInputLayout LNameEditText;
    private TextInputLayout LAgeEditText;
    private TextInputLayout LTypeSickEditText;
    private TextInputLayout LTitleEditText;
    private TextInputLayout LPhoneEditText;


    private sqlite sqlite;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_recording);

        mNameEditText = (EditText) findViewById(R.id.userNameAdd);
        mAgeEditText = (EditText) findViewById(R.id.userAgeAdd);
        mTypeSickEditText = (EditText) findViewById(R.id.userTypeSickAdd);
        mTitleEditText = (EditText) findViewById(R.id.userTitleAdd);
        mPhoneEditText = (EditText) findViewById(R.id.userPhoneAdd);

        LNameEditText = (TextInputLayout)findViewById(R.id.inputLayoutName);
        LAgeEditText = (TextInputLayout)findViewById(R.id.inputLayoutAge);
        LTypeSickEditText = (TextInputLayout)findViewById(R.id.inputLayoutTypeSic);
        LTitleEditText = (TextInputLayout)findViewById(R.id.inputLayoutTitle);
        LPhoneEditText = (TextInputLayout)findViewById(R.id.inputLayoutPhone);


        mAddBtn = (Button) findViewById(R.id.addNewUserButton);

        // The listener only forwards to savePerson, so validation and saving both happen there,
        // once per click.
        mAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePerson();
            }

        }   );

        //تهيئة الإعلانات
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        //تحميل إعلانات البانر
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The same mAdView field is reassigned for the second banner, so after onCreate it refers
        // to adView2, while each banner still gets its own load request.
        mAdView = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);


    }


    void savePerson() {
        // Trimming first means a field holding only spaces counts as empty below: "  " becomes ""
        // and is rejected.
        String name = mNameEditText.getText().toString().trim();
        String age = mAgeEditText.getText().toString().trim();
        String typesick = mTypeSickEditText.getText().toString().trim();
        String title = mTitleEditText.getText().toString().trim();
        String phone = mPhoneEditText.getText().toString().trim();



        // Each field is checked on its own instead of stopping at the first blank one, so a single
        // click flags every empty field at once.
        boolean isVaild = true;
        sqlite = new sqlite(this);
        if (name.isEmpty()) {

            LNameEditText.setError("يرجى ادخال الأسم ");
            isVaild = false;

        }else{
            // Turning the error off clears a message left by an earlier failed click once the
            // field has been filled.
            LNameEditText.setErrorEnabled(false);
        }
        if (age.isEmpty()) {

            LAgeEditText.setError("يرجى ادخال العمر");
            isVaild = false;

        }else {
            LAgeEditText.setErrorEnabled(false);
        }
        if (typesick.isEmpty()) {
            LTypeSickEditText.setError("يرجى ادخال نوع المرض");
            isVaild = false;

        }else {
            LTypeSickEditText.setErrorEnabled(false);
        }
        if (title.isEmpty()) {
            LTitleEditText.setError("يرجى ادخال العنوان");
            isVaild = false;

        }else {
            LTitleEditText.setErrorEnabled(false);
        }
        if (phone.isEmpty()) {
            LPhoneEditText.setError("يرجى ادخال رقم الهاتف");
            isVaild = false;

        }else {
            LPhoneEditText.setErrorEnabled(false);
        }
        // Example: name, age, type and title filled but phone blank leaves isVaild false, shows
        // only the phone error, saves nothing and keeps the form open.
        if (isVaild) {
            Person person = new Person(name, age, typesick, title, phone);
            // Age and phone are passed as trimmed strings with no format check, so any non-blank
            // text is accepted.
            sqlite.saveNewPerson(person);
            goBackHome();

        }
    }

    /**
     * Starts a fresh Main1Activity in place of the list below, closing this form with it.
     */
    private void goBackHome() {
        // If no Main1Activity is in the task, CLEAR_TOP has nothing to clear and a new one is
        // simply placed on top of this form.
        Intent intent = new Intent(this, Main1Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }
}
