/*
 * Fits personAdapterBase to lecture records: each row shows the five fields one per line, the edit
 * choice opens UpdateRecdLec, and delete goes through a new sqliteLect helper.
 */
package com.example.android.register.lecture;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.example.android.register.personAdapterBase;

import java.util.List;

public class personAdapterLec extends personAdapterBase<PersonLec> {

    public personAdapterLec(List<PersonLec> myDataset, Context context, RecyclerView recyclerView) {
        super(myDataset, context, UpdateRecdLec.class);
    }

    @Override
    protected String rowText(PersonLec person) {
        return person.getNamed() + "\n" + person.getNameo() + "\n" + person.getTitle() + "\n"
                + person.getPhone() + "\n" + person.getNumber();
    }

    @Override
    protected long getId(PersonLec person) {
        return person.getId();
    }

    @Override
    protected void deletePersonRecord(long id, Context context) {
        // A new helper is made for each delete; the base class removes the row from its list once
        // this returns.
        new sqliteLect(context).deletePersonRecord(id, context);
    }
}
