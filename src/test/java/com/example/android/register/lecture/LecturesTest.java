/*
 * Robolectric tests for the lecture register, run against a real sqliteLect helper. AddStudent
 * saves a PersonLec and opens ThreeActivity. UpdateRecdLec loads the record named by a row's edit
 * choice and writes it back. ThreeActivity lists records, deletes one or all, and goes home. The
 * hour passes in both directions between a number picker and the string number field.
 */
package com.example.android.register.lecture;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.android.register.MainActivity;
import com.example.android.register.R;
import com.shawnlin.numberpicker.NumberPicker;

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
public class LecturesTest {

    /**
     * Each call opens a new helper on the test application; the screens' own helpers see the rows
     * saved through it.
     */
    private static sqliteLect db() {
        return new sqliteLect(RuntimeEnvironment.getApplication());
    }

    /**
     * Hours 9 and 14 are stored as strings; the edit test later reads 14 back into the picker.
     */
    private static void saveTwo() {
        db().saveNewPerson(new PersonLec("سارة", "رياضيات", "بغداد", "5550100", "9"));
        db().saveNewPerson(new PersonLec("علي", "فيزياء", "البصرة", "5550101", "14"));
    }

    @Test
    public void addingStoresTheRowWithItsHourAndOpensTheList() {
        AddStudent add = Robolectric.buildActivity(AddStudent.class).setup().get();
        type(add, R.id.userNameStuAdd, "سارة");
        type(add, R.id.userNameStu2Add, "رياضيات");
        type(add, R.id.userTitleStuAdd, "بغداد");
        type(add, R.id.userPhoneStuAdd, "5550100");
        ((NumberPicker) add.findViewById(R.id.houre_picker_Stu)).setValue(7);
        add.findViewById(R.id.addNewUserButton_Stu).performClick();

        List<PersonLec> people = db().peopleList("");
        assertEquals(1, people.size());
        PersonLec person = people.get(0);
        assertEquals("سارة", person.getNamed());
        assertEquals("رياضيات", person.getNameo());
        assertEquals("بغداد", person.getTitle());
        assertEquals("5550100", person.getPhone());
        assertEquals("7", person.getNumber());
        // After saving, AddStudent starts ThreeActivity.
        assertEquals(ThreeActivity.class.getName(), started(add));
    }

    @Test
    public void anEmptyFieldShowsItsErrorAndStoresNothing() {
        AddStudent add = Robolectric.buildActivity(AddStudent.class).setup().get();
        type(add, R.id.userNameStuAdd, "سارة");
        type(add, R.id.userTitleStuAdd, "بغداد");
        type(add, R.id.userPhoneStuAdd, "5550100");
        // Only the userNameStu2Add field is left empty, so its layout shows the error, nothing is
        // stored and no screen starts. The expected message ends with a space, which must match
        // exactly.
        add.findViewById(R.id.addNewUserButton_Stu).performClick();

        assertEquals("يرجى ادخال المادة ", ((TextInputLayout) add.findViewById(R.id.inputLayoutNameStu2)).getError());
        assertTrue(db().peopleList("").isEmpty());
        assertNull(started(add));
    }

    @Test
    public void listShowsRowsAndEditSavesTheChangedRow() {
        saveTwo();
        ThreeActivity list = Robolectric.buildActivity(ThreeActivity.class).setup().get();
        RecyclerView rows = rows(list, R.id.recyclerViewLec);
        assertEquals(2, rows.getChildCount());
        assertTrue(((TextView) rows.getChildAt(1)).getText().toString().contains("علي"));

        // Row 1 with the edit choice opens UpdateRecdLec for the second record, which shows the
        // stored "14" as picker value 14.
        choose(rows, 1, 0);
        Intent edit = shadowOf(list).getNextStartedActivity();
        UpdateRecdLec update = Robolectric.buildActivity(UpdateRecdLec.class, edit).setup().get();
        EditText name = (EditText) update.findViewById(R.id.userNameStuAdd);
        NumberPicker hour = (NumberPicker) update.findViewById(R.id.houre_picker_Stu);
        assertEquals("علي", name.getText().toString());
        assertEquals("فيزياء", ((EditText) update.findViewById(R.id.userNameStu2Add)).getText().toString());
        assertEquals(14, hour.getValue());
        name.setText("علي حسن");
        hour.setValue(20);
        // Saving writes both changes, with picker value 20 stored as "20"; row 0 stays as saved,
        // and the list screen opens again.
        update.findViewById(R.id.addNewUserButton_Stu).performClick();

        List<PersonLec> people = db().peopleList("");
        assertEquals("سارة", people.get(0).getNamed());
        assertEquals("علي حسن", people.get(1).getNamed());
        assertEquals("20", people.get(1).getNumber());
        assertEquals(ThreeActivity.class.getName(), started(update));
    }

    @Test
    public void deleteFromARowRemovesItFromTableAndList() {
        saveTwo();
        ThreeActivity list = Robolectric.buildActivity(ThreeActivity.class).setup().get();
        RecyclerView rows = rows(list, R.id.recyclerViewLec);
        // Deleting row 0 leaves one item in the adapter and only the second record in the table.
        choose(rows, 0, 1);

        assertEquals(1, rows.getAdapter().getItemCount());
        List<PersonLec> people = db().peopleList("");
        assertEquals(1, people.size());
        assertEquals("علي", people.get(0).getNamed());
    }

    @Test
    public void menuDeletesAllOrGoesHome() {
        saveTwo();
        ThreeActivity list = Robolectric.buildActivity(ThreeActivity.class).setup().get();
        // mony2 empties the table and restarts this list; info2 then opens MainActivity.
        shadowOf(list).clickMenuItem(R.id.mony2);
        assertTrue(db().peopleList("").isEmpty());
        assertEquals(ThreeActivity.class.getName(), started(list));

        shadowOf(list).clickMenuItem(R.id.info2);
        assertEquals(MainActivity.class.getName(), started(list));
    }
}
