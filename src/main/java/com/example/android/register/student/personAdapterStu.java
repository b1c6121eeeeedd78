/*
 * Fits personAdapterBase to student records: each row shows name, title, phone and hour one per
 * line, edit opens UpdateRecdStu, and delete goes through a new sqliteStu helper.
 */
package com.example.android.register.student;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.example.android.register.personAdapterBase;

import java.util.List;

public class personAdapterStu extends personAdapterBase<PersonStu> {

    public personAdapterStu(List<PersonStu> myDataset, Context context, RecyclerView recyclerView) {
        super(myDataset, context, UpdateRecdStu.class);
    }

    @Override
    protected String rowText(PersonStu person) {
        return person.getName() + "\n" + person.getTitle() + "\n" + person.getPhone() + "\n"
                + person.getNumber();
    }

    @Override
    protected long getId(PersonStu person) {
        return person.getId();
    }

    @Override
    protected void deletePersonRecord(long id, Context context) {
        // Deletes only the stored row; the base class updates the shown list afterwards.
        new sqliteStu(context).deletePersonRecord(id, context);
    }
}
