/*
 * Keeps one kind of person record in its own SQLite file, each row holding two name fields, a
 * title, a phone and an hour under an autoincrement id. The open helper builds the table on first
 * open and drops and rebuilds it, empty, on a version change. The other methods ask the helper for
 * a writable connection and either write rows from a PersonLec or turn cursor rows back into
 * PersonLec objects. Ids handed out by peopleList are what getPerson, updatePersonRecord and
 * deletePersonRecord take back.
 */
package com.example.android.register.lecture;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.LinkedList;
import java.util.List;

public class sqliteLect extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade run on the next open, which drops the table and every
     * row in it.
     */
    private static final int DATABASE_VERSION =1 ;
  private static final String DATABASE_NAME="registerL.db";
  public static final String TABLE_NAME="RegisterL";
  public static final String COLUMN_ID ="_id";
  public static final String COLUMN_PERSON_NAMED ="named";
  public static final String COLUMN_PERSON_NAMEO ="nameo";
  public static final String COLUMN_PERSON_TITLE ="title";
  public static final String COLUMN_PERSON_PHONE ="phone";
  public static final String COLUMN_PERSON_HOUR ="hour";


  public sqliteLect(Context context){
      super(context,DATABASE_NAME,null,DATABASE_VERSION);
  }
  @Override
  public void onCreate(SQLiteDatabase db){
      // In SQLite, NUMBER gives phone and hour numeric affinity, so digit-only text is stored as a
      // number. AUTOINCREMENT keeps ids from being reused after deletes.
      String CREATE_REGISTER_TABLE=" CREATE TABLE " + TABLE_NAME
          + " (" +COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
              +COLUMN_PERSON_NAMED+" TEXT NOT NULL, "
            +COLUMN_PERSON_NAMEO+" TEXT NOT NULL, "
              +COLUMN_PERSON_TITLE+" TEXT NOT NULL, "
               +COLUMN_PERSON_PHONE+" NUMBER NOT NULL, "
              +COLUMN_PERSON_HOUR+" NUMBER NOT NULL);";
       db.execSQL(CREATE_REGISTER_TABLE);
  }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
         // No data is carried over: the old table is dropped and onCreate builds an empty one.
         db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
         onCreate(db);
    }
    public void saveNewPerson(PersonLec person) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_PERSON_NAMED, person.getNamed());
        values.put(COLUMN_PERSON_NAMEO, person.getNameo());
        values.put(COLUMN_PERSON_TITLE, person.getTitle());
        values.put(COLUMN_PERSON_PHONE, person.getPhone());
        // The hour column is filled from getNumber, the same field that peopleList and getPerson
        // fill back with setNumber.
        values.put(COLUMN_PERSON_HOUR, person.getNumber());
        db.insert(TABLE_NAME, null, values);
        db.close();
    }
    /**
     * The caller supplies the connection and must close the returned cursor; the projection leaves
     * out _id.
     */
    public Cursor getInformation(SQLiteDatabase db){
        String[] projections={COLUMN_PERSON_NAMED,COLUMN_PERSON_NAMEO,COLUMN_PERSON_TITLE,COLUMN_PERSON_PHONE,COLUMN_PERSON_HOUR};
        return db.query(TABLE_NAME,projections,null,null,null,null,null);
    }
    public List<PersonLec> peopleList(String filter) {
        String query;
        // An empty filter keeps table order; any other text becomes the ORDER BY clause, so
        // "title" gives ORDER BY title. A null filter throws at equals.
        if (filter.equals("")) {
            query = "SELECT  * FROM " + TABLE_NAME;
        } else {
            query = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + filter;
        }
        List<PersonLec> personLinkedList = new LinkedList<PersonLec>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        // moveToFirst is false for an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                PersonLec person = new PersonLec();
                person.setId(cursor.getLong(cursor.getColumnIndex(COLUMN_ID)));
                person.setNamed(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_NAMED)));
                person.setNameo(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_NAMEO)));
                person.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_TITLE)));
                person.setPhone(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_PHONE)));
                person.setNumber(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_HOUR)));
                personLinkedList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return personLinkedList;
    }
    public PersonLec getPerson(long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is written straight into the SQL text, e.g. 12 gives WHERE _id=12; the primary
        // key matches at most one row.
        String query = "SELECT  * FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + "=" + id;
        Cursor cursor = db.rawQuery(query, null);
        PersonLec receivedPerson = new PersonLec();
        // When no row has the id, the result is just as its no-argument constructor left it. Even
        // on a match its id is never set here.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            receivedPerson.setNamed(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_NAMED)));
            receivedPerson.setNameo(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_NAMEO)));
            receivedPerson.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_TITLE)));
            receivedPerson.setPhone(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_PHONE)));
            receivedPerson.setNumber(cursor.getString(cursor.getColumnIndex(COLUMN_PERSON_HOUR)));
        }
        cursor.close();
        return receivedPerson;
    }
    public void deletePersonRecord(long id, Context context) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The toast shows whether or not a row matched the id.
        db.execSQL("DELETE FROM " + TABLE_NAME +" WHERE "+ COLUMN_ID + "='" + id + "'");
        Toast.makeText(context, "تم الحذف ", Toast.LENGTH_SHORT).show();
    }

    public void deletAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause removes every row; the autoincrement counter is not reset, so new
        // ids continue after the highest one used.
        db.delete(TABLE_NAME, null, null);

    }

    public void updatePersonRecord(long personId, Context context, PersonLec updatedperson) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Values bind to the placeholders in order named, nameo, title, phone, hour, then the id;
        // String.valueOf turns a null field into the text "null".
        db.execSQL("UPDATE  " + TABLE_NAME + " SET " + COLUMN_PERSON_NAMED + " =?, "
                +COLUMN_PERSON_NAMEO + " =?, "
                + COLUMN_PERSON_TITLE + " =?, "
                + COLUMN_PERSON_PHONE + " =?, "
                + COLUMN_PERSON_HOUR + " =?  WHERE " + COLUMN_ID + "=?",
                new Object[]{String.valueOf(updatedperson.getNamed()), String.valueOf(updatedperson.getNameo()),
                        String.valueOf(updatedperson.getTitle()), String.valueOf(updatedperson.getPhone()),
                        String.valueOf(updatedperson.getNumber()), personId});
        Toast.makeText(context, "تم التحديث ", Toast.LENGTH_SHORT).show();
    }



}
