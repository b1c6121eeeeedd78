/*
 * Edits an existing person. onCreate reads an id from the launching intent's "USER_ID" extra,
 * loads that Person through sqlite and fills the five fields with its values. The update button
 * calls updatePerson, which trims the inputs and flags each blank field on its TextInputLayout.
 * Only when all five fields are filled does it write a new Person over the record with that id and
 * return to Main1Activity. The id is kept in receivedPersonId, which onCreate and updatePerson
 * share.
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

public class UpdateRecordActivity extends AppCompatActivity {
    private EditText mNameEditText;
    private EditText mAgeEditText;
    private EditText mTypeSickEditText;
    private EditText mTitleEditText;
    private EditText mPhoneEditText;
    private Button mUpdate;

    private TextInputLayout LNameEditText;
    private TextInputLayout LAgeEditText;
    private TextInputLayout LTypeSickEditText;
    private TextInputLayout LTitleEditText;
    private TextInputLayout LPhoneEditText;

    private sqlite sqlite;
    /**
     * Set in onCreate and reused by updatePerson, so the write targets the same record that filled
     * the form.
     */
    private long receivedPersonId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_record);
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

        // The layout reuses the add form's ids, including addNewUserButton, for the update button.
        mUpdate = (Button) findViewById(R.id.addNewUserButton);
        sqlite = new sqlite(this);

        try {
            // Without a USER_ID extra the default 1 is used, so the form loads whatever record
            // sqlite returns for id 1.
            receivedPersonId = getIntent().getLongExtra("USER_ID", 1L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fields are filled only once, here; edits stay in the form until the button is
        // pressed.
        Person queriedPerson = sqlite.getPerson(receivedPersonId);
        mNameEditText.setText(queriedPerson.getName());
        mAgeEditText.setText(queriedPerson.getAge());
        mTypeSickEditText.setText(queriedPerson.getTypeSick());
        mTitleEditText.setText(queriedPerson.getTitle());
        mPhoneEditText.setText(queriedPerson.getPhone());

        mUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // تحديث بيانات الشخص
                updatePerson();
            }
        });
    }
    private void updatePerson() {
        String name = mNameEditText.getText().toString().trim();
        String age = mAgeEditText.getText().toString().trim();
        String typesick = mTypeSickEditText.getText().toString().trim();
        String title = mTitleEditText.getText().toString().trim();
        String phone = mPhoneEditText.getText().toString().trim();
        // All five checks run before the decision, so every blank field shows its error on the
        // same click, and setErrorEnabled(false) clears errors left from an earlier click.
        boolean isVaild = true;
        sqlite = new sqlite(this);
        // Trimmed input means a field holding only spaces is treated as blank.
        if (name.isEmpty()) {

            LNameEditText.setError("يرجى ادخال المعلومات ");
            isVaild = false;

        }else{
            LNameEditText.setErrorEnabled(false);
        }
        if (age.isEmpty()) {

            LAgeEditText.setError("يرجى ادخال المعلومات ");
            isVaild = false;

        }else {
            LAgeEditText.setErrorEnabled(false);
        }
        if (typesick.isEmpty()) {
            LTypeSickEditText.setError("يرجى ادخال المعلومات ");
            isVaild = false;

        }else {
            LTypeSickEditText.setErrorEnabled(false);
        }
        if (title.isEmpty()) {
            LTitleEditText.setError("يرجى ادخال المعلومات ");
            isVaild = false;

        }else {
            LTitleEditText.setErrorEnabled(false);
        }
        if (phone.isEmpty()) {
            LPhoneEditText.setError("يرجى ادخال المعلومات ");
            isVaild = false;

        }else {
            LPhoneEditText.setErrorEnabled(false);
        }
        // Example: if only the title was cleared, isVaild ends false, the title layout shows its
        // error and the stored record is left unchanged.
        if (isVaild) {
            Person updatedPerson = new Person(name, age, typesick, title, phone);
            // All five values are replaced together, so an untouched field is written back with
            // the value loaded in onCreate.
            sqlite.updatePersonRecord(receivedPersonId, this, updatedPerson);
            goBackHome();
        }

    }
    /**
     * Starts a fresh Main1Activity in place of the list below, closing this screen with it.
     */
    private void goBackHome() {
        // If Main1Activity is not already in the task, CLEAR_TOP clears nothing and the new
        // instance simply opens above this screen.
        Intent intent = new Intent(this, Main1Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
