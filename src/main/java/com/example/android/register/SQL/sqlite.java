/*
 * Keeps person entries in a one-table SQLite database, with name, age, type, title and phone per
 * row under an auto-increment _id. The database is created on first open, and a change of
 * DATABASE_VERSION drops and rebuilds the table. Each method opens the database itself through
 * getWritableDatabase, and only saveNewPerson closes it again. peopleList and getPerson turn
 * cursor rows into Person objects by looking up each column by name. The delete and update methods
 * show a short toast through the Context the caller passes.
 */
package com.example.android.register.SQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.LinkedList;
import java.util.List;

public class sqlite extends SQLiteOpenHelper {

    /**
     * These names are the schema: the CREATE statement and every query are built from them, so
     * renaming one changes the table.
     */
    public static final String COLUMN_ID = "_id";
    public static final String TABLE_NAME = "Register";
    public static final String COLUMN_PERSON_AGE = "age";
    public static final String COLUMN_PERSON_NAME = "name";
    public static final String COLUMN_PERSON_TYPESICK = "typesick";
    public static final String COLUMN_PERSON_TITLE = "title";
    public static final String COLUMN_PERSON_PHONE = "phone";
    /**
     * Raising this makes onUpgrade run on an existing database, which drops the table and all its
     * rows.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "register.db";


    public sqlite(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // The NUMBER columns get numeric affinity in SQLite and the rest are TEXT. Every column
        // except _id is NOT NULL, so a row with any null field is refused.
        final String SQL_CREATE_TABLE = " CREATE TABLE " + TABLE_NAME + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_PERSON_NAME + " TEXT NOT NULL, "
                + COLUMN_PERSON_AGE + " NUMBER NOT NULL, "
                + COLUMN_PERSON_TYPESICK + " TEXT NOT NULL, "
                + COLUMN_PERSON_TITLE + " TEXT NOT NULL, "
                + COLUMN_PERSON_PHONE + " NUMBER NOT NULL"
                + ");";
        db.execSQL(SQL_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is dropped before it is rebuilt, so an upgrade throws away every stored row
        // instead of migrating them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }


    /**
     * _id is not put into the values, so SQLite assigns the next AUTOINCREMENT id. The id that
     * insert returns is not kept.
     */
    public void saveNewPerson(Person person) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_PERSON_NAME, person.getName());
        values.put(COLUMN_PERSON_AGE, person.getAge());
        values.put(COLUMN_PERSON_TYPESICK, person.getTypeSick());
        values.put(COLUMN_PERSON_TITLE, person.getTitle());
        values.put(COLUMN_PERSON_PHONE, person.getPhone());

        // method to insert a new row in the database with all the details defined
        db.insert(TABLE_NAME, null, values);

        // closing database connection to save memory as the db is opened in write mode
        db.close();
    }

    /**
     * Reads every row but only five columns, leaving out _id, with no filter or order. The caller
     * supplies the open database and must close the returned Cursor.
     */
    public Cursor getInformation(final SQLiteDatabase db) {

        String[] projections = {
                COLUMN_PERSON_NAME,
                COLUMN_PERSON_AGE,
                COLUMN_PERSON_TYPESICK,
                COLUMN_PERSON_TITLE,
                COLUMN_PERSON_PHONE
        };


        return db.query(
                TABLE_NAME,
                projections,
                null,
                null,
                null,
                null,
                null);
    }


    /**
     * An empty filter returns rows in table order. Any other filter is appended as-is after ORDER
     * BY, so "name" gives "SELECT  * FROM Register ORDER BY name". A null filter throws at equals.
     */
    public List<Person> peopleList(String filter) {

        String query;
        if (filter.equals("")) {
            query = "SELECT  * FROM " + TABLE_NAME;
        } else {
            query = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + filter;
        }
        SQLiteDatabase db = this.getWritableDatabase();
        List<Person> personLinkedList = new LinkedList<Person>();
        Cursor cursor = db.rawQuery(query, null);
        // On an empty result moveToFirst is false, so the method returns an empty list. Columns
        // are found by name, so the column order of SELECT * does not matter.
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndex(COLUMN_ID)));
                person.setName(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_NAME)));
                // Age and phone are stored as numbers but read with getString, so SQLite hands
                // back text, for example 30 becomes "30".
                person.setAge(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_AGE)));
                person.setTypeSick(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_TYPESICK)));
                person.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_TITLE)));
                person.setPhone(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_PHONE)));
                personLinkedList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return personLinkedList;
    }


    /**
     * The id is a long joined into the SQL, so only digits reach the query. If no row matches, a
     * fresh Person with unset fields is returned. The id is never set on the result.
     */
    public Person getPerson(long id) {

        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + "=" + id;

        Cursor cursor = db.rawQuery(selectQuery, null);

        Person receivedPerson = new Person();


        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            receivedPerson.setName(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_NAME)));
            receivedPerson.setAge(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_AGE)));
            receivedPerson.setTypeSick(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_TYPESICK)));
            receivedPerson.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_TITLE)));
            receivedPerson.setPhone(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_PHONE)));

        }
        cursor.close();
        return receivedPerson;
    }

    public void deletePersonRecord(long personId, Context context) {

        SQLiteDatabase db = this.getWritableDatabase();
        // The id is written in quotes, as in '5', but it still matches the INTEGER _id because of
        // SQLite type affinity. The toast appears whether or not a row was deleted.
        db.execSQL("DELETE FROM " + TABLE_NAME + " WHERE " + sqlite.COLUMN_ID + "='" + personId + "'");

        Toast.makeText(context, "تم الحذف ",
                Toast.LENGTH_SHORT).show();
    }

    public void deletAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row but keeps the AUTOINCREMENT counter, so new ids carry on after the
        // highest id used so far.
        db.delete(TABLE_NAME, null, null);
    }

    public void updatePersonRecord(long personId, Context context, Person updatedperson) {

        SQLiteDatabase db = this.getWritableDatabase();


        // The values are bound to the placeholders in order: name, age, type, title and phone,
        // then personId for the WHERE. The array order must follow the SQL text.
        db.execSQL("UPDATE  " + TABLE_NAME +
                " SET " + sqlite.COLUMN_PERSON_NAME + " =?, " +
                sqlite.COLUMN_PERSON_AGE + " =?, " +
                sqlite.COLUMN_PERSON_TYPESICK + " =?, " +
                sqlite.COLUMN_PERSON_TITLE + " =?, " +
                sqlite.COLUMN_PERSON_PHONE + " =?  WHERE " + sqlite.COLUMN_ID + "=?",
                new Object[]{updatedperson.getName(), updatedperson.getAge(), updatedperson.getTypeSick(),
                        updatedperson.getTitle(), updatedperson.getPhone(), personId});

        Toast.makeText(context, "تم التحديث ",
                Toast.LENGTH_SHORT).show();
    }

}
