/*
 * Keeps one table of person records in its own SQLite file, each row holding a name, a title, a
 * phone and an hour under an autoincrement id. The open helper builds the table on first open and
 * drops and rebuilds it on a version change. Writers take a PersonStu and map its getters to
 * columns; readers walk a cursor and fill PersonStu setters. Ids handed out by peopleList are what
 * getPerson, updatePersonRecord and deletePersonRecord expect.
 */
package com.example.android.register.student;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.LinkedList;
import java.util.List;

public class sqliteStu  extends SQLiteOpenHelper {
    /**
     * Any increase triggers onUpgrade, which discards all stored rows.
     */
    private static final int DATABASE_VERSION =1 ;
    private static final String DATABASE_NAME="registerS.db";
    public static final String TABLE_NAME="RegisterS";
    public static final String COLUMN_ID ="_id";
    public static final String COLUMN_PERSON_NAME ="name";
    public static final String COLUMN_PERSON_TITLE ="title";
    public static final String COLUMN_PERSON_PHONE ="phone";
    public static final String COLUMN_PERSON_HOUR ="hour";


    public sqliteStu(Context context){
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db){
        // Under SQLite rules, NUMBER gives phone and hour numeric affinity, so digit-only text is
        // stored as a number and read back by getString as text.
        String CREATE_REGISTER_TABLE=" CREATE TABLE " + TABLE_NAME
                + " (" +COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                +COLUMN_PERSON_NAME+" TEXT NOT NULL, "
                +COLUMN_PERSON_TITLE+" TEXT NOT NULL, "
                +COLUMN_PERSON_PHONE+" NUMBER NOT NULL, "
                +COLUMN_PERSON_HOUR+" NUMBER NOT NULL);";
        db.execSQL(CREATE_REGISTER_TABLE);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        onCreate(db);
    }
    public void saveNewPerson(PersonStu person) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_PERSON_NAME, person.getName());
        values.put(COLUMN_PERSON_TITLE, person.getTitle());
        values.put(COLUMN_PERSON_PHONE, person.getPhone());
        // getNumber feeds the hour column; the readers put it back with setNumber.
        values.put(COLUMN_PERSON_HOUR, person.getNumber());
        db.insert(TABLE_NAME, null, values);
        // After this close, the next getWritableDatabase call opens a new connection.
        db.close();
    }
    /**
     * Returns the four data columns, without _id, over the caller's connection; the caller closes
     * the cursor.
     */
    public Cursor getInformation(SQLiteDatabase db){
        String[] projections={COLUMN_PERSON_NAME,COLUMN_PERSON_TITLE,COLUMN_PERSON_PHONE,COLUMN_PERSON_HOUR};
        return db.query(TABLE_NAME,projections,null,null,null,null,null);
    }
    public List<PersonStu> peopleList(String filter) {
        String query;
        // An empty filter gives table order; other text becomes the ORDER BY clause, e.g. "name"
        // sorts by name. A null filter throws at equals.
        if (filter.equals("")) {
            query = "SELECT  * FROM " + TABLE_NAME;
        } else {
            query = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + filter;
        }
        List<PersonStu> personLinkedList = new LinkedList<PersonStu>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        // An empty table makes moveToFirst false, so an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                PersonStu person = new PersonStu();
                person.setId(cursor.getLong(cursor.getColumnIndex(COLUMN_ID)));
                person.setName(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_NAME)));
                person.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_TITLE)));
                person.setPhone(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_PHONE)));
                person.setNumber(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_HOUR)));
                personLinkedList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return personLinkedList;
    }
    public PersonStu getPerson(long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The numeric id is placed straight into the SQL; the primary key matches at most one row.
        String query = "SELECT  * FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + "=" + id;
        Cursor cursor = db.rawQuery(query, null);
        PersonStu receivedPerson = new PersonStu();
        // With no match the caller gets an object none of these setters touched. Even on a match,
        // the id is never set on it.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            receivedPerson.setName(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_NAME)));
            receivedPerson.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_TITLE)));
            receivedPerson.setPhone(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_PHONE)));
            receivedPerson.setNumber(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_HOUR)));
        }
        cursor.close();
        return receivedPerson;
    }
    public void deletePersonRecord(long id, Context context) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + "='" + id + "'");
        Toast.makeText(context, "تم الحذف ", Toast.LENGTH_SHORT).show();
    }

    public void deletAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row; AUTOINCREMENT keeps counting from the highest id
        // used.
        db.delete(TABLE_NAME, null, null);

    }

    public void updatePersonRecord(long personId, Context context, PersonStu updatedperson) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Bound values follow the placeholders: name, title, phone, hour, then the id. The toast
        // below shows even when no row has that id.
        db.execSQL("UPDATE  " + TABLE_NAME + " SET " + COLUMN_PERSON_NAME + " =?, "
                + COLUMN_PERSON_TITLE + " =?, "
                + COLUMN_PERSON_PHONE + " =?, "
                + COLUMN_PERSON_HOUR + " =?  WHERE " + COLUMN_ID + "=?",
                new Object[]{String.valueOf(updatedperson.getName()), String.valueOf(updatedperson.getTitle()),
                        String.valueOf(updatedperson.getPhone()), String.valueOf(updatedperson.getNumber()), personId});
        Toast.makeText(context, "تم التحديث ", Toast.LENGTH_SHORT).show();
    }


}
