/*
 * Robolectric tests that drive the patient screens end to end against the real sqlite helper. They
 * cover adding through AddRecordingActivity, the error for an empty field, and listing and editing
 * through Main1Activity and UpdateRecordActivity. They also cover deleting one row from its dialog
 * and the two menu entries. Each test relies on starting with an empty table, as its size checks
 * show. The Screens helpers type into fields, lay out the list so its rows exist, pick dialog
 * items and read the next started screen.
 */
package com.example.android.register;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.android.register.SQL.Person;
import com.example.android.register.SQL.sqlite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.example.android.register.Screens.choose;
import static com.example.android.register.Screens.rows;
import static com.example.android.register.Screens.started;
import static com.example.android.register.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatientsTest {

    /**
     * A new helper on the test application at each call; the screens under test see the rows saved
     * through it.
     */
    private static sqlite db() {
        return new sqlite(RuntimeEnvironment.getApplication());
    }

    /**
     * Saved in this order, so the list shows the first record at row 0 and the second at row 1, as
     * the other tests assume.
     */
    private static void saveTwo() {
        db().saveNewPerson(new Person("سارة", "30", "زكام", "بغداد", "5550100"));
        db().saveNewPerson(new Person("علي", "40", "سكري", "البصرة", "5550101"));
    }

    @Test
    public void addingStoresThePatientAndOpensTheList() {
        AddRecordingActivity add = Robolectric.buildActivity(AddRecordingActivity.class).setup().get();
        type(add, R.id.userNameAdd, "سارة");
        type(add, R.id.userAgeAdd, "30");
        type(add, R.id.userTypeSickAdd, "زكام");
        type(add, R.id.userTitleAdd, "بغداد");
        type(add, R.id.userPhoneAdd, "5550100");
        add.findViewById(R.id.addNewUserButton).performClick();

        List<Person> people = db().peopleList("");
        assertEquals(1, people.size());
        Person person = people.get(0);
        assertEquals("سارة", person.getName());
        assertEquals("30", person.getAge());
        assertEquals("زكام", person.getTypeSick());
        assertEquals("بغداد", person.getTitle());
        assertEquals("5550100", person.getPhone());
        // After saving, the add screen opens Main1Activity.
        assertEquals(Main1Activity.class.getName(), started(add));
    }

    @Test
    public void anEmptyFieldShowsItsErrorUntilFilled() {
        AddRecordingActivity add = Robolectric.buildActivity(AddRecordingActivity.class).setup().get();
        type(add, R.id.userNameAdd, "سارة");
        type(add, R.id.userTypeSickAdd, "زكام");
        type(add, R.id.userTitleAdd, "بغداد");
        type(add, R.id.userPhoneAdd, "5550100");
        add.findViewById(R.id.addNewUserButton).performClick();

        // Age is the only empty field, so its layout carries the error while the name layout has
        // none, nothing is stored and no screen starts.
        TextInputLayout age = (TextInputLayout) add.findViewById(R.id.inputLayoutAge);
        assertEquals("يرجى ادخال العمر", age.getError());
        assertNull(((TextInputLayout) add.findViewById(R.id.inputLayoutName)).getError());
        assertTrue(db().peopleList("").isEmpty());
        assertNull(started(add));

        // Filling the age and saving again clears the error and stores exactly one record.
        type(add, R.id.userAgeAdd, "30");
        add.findViewById(R.id.addNewUserButton).performClick();
        assertNull(age.getError());
        assertEquals(1, db().peopleList("").size());
    }

    @Test
    public void listShowsRowsAndEditSavesTheChangedRow() {
        saveTwo();
        Main1Activity list = Robolectric.buildActivity(Main1Activity.class).setup().get();
        RecyclerView rows = rows(list, R.id.recyclerView);
        assertEquals(2, rows.getChildCount());
        assertTrue(((TextView) rows.getChildAt(1)).getText().toString().contains("علي"));

        // Row 1 with choice 0 edits the second record; the recorded intent carries that row's id
        // as USER_ID, and the update screen built from it loads the stored fields.
        choose(rows, 1, 0);
        Intent edit = shadowOf(list).getNextStartedActivity();
        UpdateRecordActivity update = Robolectric.buildActivity(UpdateRecordActivity.class, edit).setup().get();
        EditText name = (EditText) update.findViewById(R.id.userNameAdd);
        assertEquals("علي", name.getText().toString());
        assertEquals("40", ((EditText) update.findViewById(R.id.userAgeAdd)).getText().toString());
        name.setText("علي حسن");
        update.findViewById(R.id.addNewUserButton).performClick();

        // Only the name was changed; the typeSick read back shows the other fields kept their
        // values, and row 0 is untouched.
        List<Person> people = db().peopleList("");
        assertEquals("سارة", people.get(0).getName());
        assertEquals("علي حسن", people.get(1).getName());
        assertEquals("سكري", people.get(1).getTypeSick());
        assertEquals(Main1Activity.class.getName(), started(update));
    }

    @Test
    public void deleteFromARowRemovesItFromTableAndList() {
        saveTwo();
        Main1Activity list = Robolectric.buildActivity(Main1Activity.class).setup().get();
        RecyclerView rows = rows(list, R.id.recyclerView);
        // Row 0 with choice 1 deletes the first record, so the adapter count falls to 1 and the
        // table keeps only the second record.
        choose(rows, 0, 1);

        assertEquals(1, rows.getAdapter().getItemCount());
        List<Person> people = db().peopleList("");
        assertEquals(1, people.size());
        assertEquals("علي", people.get(0).getName());
    }

    @Test
    public void menuDeletesAllOrGoesHome() {
        saveTwo();
        Main1Activity list = Robolectric.buildActivity(Main1Activity.class).setup().get();
        // mony2 empties the table and starts this list screen again; info2 then goes home to
        // MainActivity.
        shadowOf(list).clickMenuItem(R.id.mony2);
        assertTrue(db().peopleList("").isEmpty());
        assertEquals(Main1Activity.class.getName(), started(list));

        shadowOf(list).clickMenuItem(R.id.info2);
        assertEquals(MainActivity.class.getName(), started(list));
    }
}
