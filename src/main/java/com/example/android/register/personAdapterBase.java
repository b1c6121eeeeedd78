/*
 * Shared RecyclerView adapter for the three registers, with a subclass supplying a record's text,
 * its id and the way to delete it. Each row is a single TextView from single_row, filled with
 * rowText. A tap opens a two-item dialog, and the choice is applied at the holder's current
 * position. The adapter works on the caller's own list and removes entries from it on delete, so
 * that list must allow remove.
 */
package com.example.android.register;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of one register's list. Tapping a row offers edit, which opens the update screen with the
 * row's id as the long extra "USER_ID", and delete, which removes the record and its row.
 */
public abstract class personAdapterBase<T> extends RecyclerView.Adapter<personAdapterBase.ViewHolder> {
    /**
     * The caller's list itself; each delete shrinks it, and getItemCount reads its size.
     */
    private List<T> mPeopleList;
    private Context mContext;
    private Class<?> mUpdateActivity;

    public personAdapterBase(List<T> myDataset, Context context, Class<?> updateActivity) {
        mPeopleList = myDataset;
        mContext = context;
        mUpdateActivity = updateActivity;
    }

    /** The record's fields, one a line. */
    protected abstract String rowText(T person);

    protected abstract long getId(T person);

    protected abstract void deletePersonRecord(long id, Context context);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView personTxtV;

        public ViewHolder(View v) {
            super(v);
            // The inflated row view is itself cast to TextView, so the root of single_row must be
            // a TextView or this cast fails.
            personTxtV = (TextView) v;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.personTxtV.setText(rowText(mPeopleList.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(mContext)
                        .setItems(new String[]{"تعديل", "حذف"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Read when the choice is made, not when the row was bound,
                                // because an earlier delete shifts later rows up. For example,
                                // with three rows, deleting row 0 moves the old row 2 to position
                                // 1, and its bound position of 2 would now be past the end.
                                int position = holder.getAdapterPosition();
                                long id = getId(mPeopleList.get(position));
                                if (which == 0) {
                                    Intent intent = new Intent(mContext, mUpdateActivity);
                                    intent.putExtra("USER_ID", id);
                                    mContext.startActivity(intent);
                                } else {
                                    deletePersonRecord(id, mContext);
                                    mPeopleList.remove(position);
                                    notifyItemRemoved(position);
                                }
                            }
                        }).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPeopleList.size();
    }
}
