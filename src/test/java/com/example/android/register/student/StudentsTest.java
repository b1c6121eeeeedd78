/*
 * Robolectric tests for the student register, run against a real sqliteStu helper. AddTeacher
 * saves a PersonStu and opens TowActivity, and UpdateRecdStu edits the record that a row's edit
 * choice points at. TowActivity lists records, deletes one or all, and goes home. One test wraps
 * the helper so that every cursor it opens is recorded, then checks that listing and single lookup
 * close theirs.
 */
package com.example.android.register.student;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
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

import java.util.ArrayList;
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
public class StudentsTest {

    /**
     * A new helper on the test application at each call, sharing the stored table with the
     * screens.
     */
    private static sqliteStu db() {
        return new sqliteStu(RuntimeEnvironment.getApplication());
    }

    /**
     * Saved first and second, so they list at rows 0 and 1, with hours 9 and 14.
     */
    private static void saveTwo() {
        db().saveNewPerson(new PersonStu("سارة", "بغداد", "5550100", "9"));
        db().saveNewPerson(new PersonStu("علي", "البصرة", "5550101", "14"));
    }

    @Test
    public void addingStoresTheRowWithItsHourAndOpensTheList() {
        AddTeacher add = Robolectric.buildActivity(AddTeacher.class).setup().get();
        type(add, R.id.userNameStuAdd, "سارة");
        type(add, R.id.userTitleStuAdd, "بغداد");
        type(add, R.id.userPhoneStuAdd, "5550100");
        ((NumberPicker) add.findViewById(R.id.houre_picker_Stu)).setValue(7);
        add.findViewById(R.id.addNewUserButton_Stu).performClick();

        List<PersonStu> people = db().peopleList("");
        assertEquals(1, people.size());
        PersonStu person = people.get(0);
        assertEquals("سارة", person.getName());
        assertEquals("بغداد", person.getTitle());
        assertEquals("5550100", person.getPhone());
        assertEquals("7", person.getNumber());
        assertEquals(TowActivity.class.getName(), started(add));
    }

    @Test
    public void anEmptyFieldShowsItsErrorAndStoresNothing() {
        AddTeacher add = Robolectric.buildActivity(AddTeacher.class).setup().get();
        type(add, R.id.userNameStuAdd, "سارة");
        type(add, R.id.userPhoneStuAdd, "5550100");
        add.findViewById(R.id.addNewUserButton_Stu).performClick();

        assertEquals("يرجى ادخال العنوان", ((TextInputLayout) add.findViewById(R.id.inputLayoutTitleStu)).getError());
        assertTrue(db().peopleList("").isEmpty());
        assertNull(started(add));
    }

    @Test
    public void listShowsRowsAndEditSavesTheChangedRow() {
        saveTwo();
        TowActivity list = Robolectric.buildActivity(TowActivity.class).setup().get();
        RecyclerView rows = rows(list, R.id.recyclerViewStu);
        assertEquals(2, rows.getChildCount());
        assertTrue(((TextView) rows.getChildAt(1)).getText().toString().contains("علي"));

        // Row 1 with the edit choice opens UpdateRecdStu for the second record, which shows the
        // stored "14" as picker value 14.
        choose(rows, 1, 0);
        Intent edit = shadowOf(list).getNextStartedActivity();
        UpdateRecdStu update = Robolectric.buildActivity(UpdateRecdStu.class, edit).setup().get();
        EditText name = (EditText) update.findViewById(R.id.userNameStuAdd);
        NumberPicker hour = (NumberPicker) update.findViewById(R.id.houre_picker_Stu);
        assertEquals("علي", name.getText().toString());
        assertEquals(14, hour.getValue());
        name.setText("علي حسن");
        hour.setValue(20);
        // Saves the new name and picker value 20, stored as "20", then returns to the list.
        update.findViewById(R.id.addNewUserButton_Stu).performClick();

        List<PersonStu> people = db().peopleList("");
        assertEquals("سارة", people.get(0).getName());
        assertEquals("علي حسن", people.get(1).getName());
        assertEquals("20", people.get(1).getNumber());
        assertEquals(TowActivity.class.getName(), started(update));
    }

    @Test
    public void listingAndLookupCloseTheirCursors() {
        saveTwo();
        final List<Cursor> cursors = new ArrayList<Cursor>();
        // Every cursor the database creates is built here and recorded, so the test can check each
        // one afterwards.
        final SQLiteDatabase.CursorFactory kept = new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String table, SQLiteQuery query) {
                Cursor cursor = new SQLiteCursor(driver, table, query);
                cursors.add(cursor);
                return cursor;
            }
        };
        sqliteStu helper = new sqliteStu(RuntimeEnvironment.getApplication()) {
            @Override
            public SQLiteDatabase getWritableDatabase() {
                // Each time the helper asks for a writable database, this opens the helper's own
                // database file afresh with the recording factory.
                return SQLiteDatabase.openDatabase(super.getWritableDatabase().getPath(), kept, SQLiteDatabase.OPEN_READWRITE);
            }
        };
        // Index 1 is the second saved record; its id is then looked up on its own.
        long id = helper.peopleList("").get(1).getId();
        assertEquals("علي", helper.getPerson(id).getName());

        // One cursor comes from the listing and one from the lookup, and both must be closed once
        // the calls return.
        assertEquals(2, cursors.size());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void deleteFromARowRemovesItFromTableAndList() {
        saveTwo();
        TowActivity list = Robolectric.buildActivity(TowActivity.class).setup().get();
        RecyclerView rows = rows(list, R.id.recyclerViewStu);
        // Deleting row 0 removes it from the adapter and the table, leaving only the second
        // record.
        choose(rows, 0, 1);

        assertEquals(1, rows.getAdapter().getItemCount());
        List<PersonStu> people = db().peopleList("");
        assertEquals(1, people.size());
        assertEquals("علي", people.get(0).getName());
    }

    @Test
    public void menuDeletesAllOrGoesHome() {
        saveTwo();
        TowActivity list = Robolectric.buildActivity(TowActivity.class).setup().get();
        // mony2 empties the table and restarts TowActivity; info2 then opens MainActivity.
        shadowOf(list).clickMenuItem(R.id.mony2);
        assertTrue(db().peopleList("").isEmpty());
        assertEquals(TowActivity.class.getName(), started(list));

        shadowOf(list).clickMenuItem(R.id.info2);
        assertEquals(MainActivity.class.getName(), started(list));
    }
}
