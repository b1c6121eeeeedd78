/*
 * Fits personAdapterBase to patient records: each row shows name, age, typeSick, title and phone
 * on separate lines, edit opens UpdateRecordActivity, and delete goes through a new sqlite helper.
 */
package com.example.android.register;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.example.android.register.SQL.Person;
import com.example.android.register.SQL.sqlite;

import java.util.List;

public class personAdapter extends personAdapterBase<Person> {

    public personAdapter(List<Person> myDataset, Context context, RecyclerView recyclerView) {
        super(myDataset, context, UpdateRecordActivity.class);
    }

    @Override
    protected String rowText(Person person) {
        return person.getName() + "\n" + person.getAge() + "\n" + person.getTypeSick() + "\n"
                + person.getTitle() + "\n" + person.getPhone();
    }

    @Override
    protected long getId(Person person) {
        return person.getId();
    }

    @Override
    protected void deletePersonRecord(long id, Context context) {
        // Removes only the stored row; the base class then drops it from the shown list.
        new sqlite(context).deletePersonRecord(id, context);
    }
}
