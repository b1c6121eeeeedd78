/*
 * Shows the stored patient records as a one-column scrolling list, read through the sqlite helper.
 * onCreate wires the add button to AddRecordingActivity, sets up the list and opens the helper.
 * onResume then uses that helper to build a new personAdapter each time the screen comes to the
 * front, so it relies on onCreate having run first. The options menu either goes back to
 * MainActivity, or deletes every record and starts this screen again.
 */
package com.example.android.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.example.android.register.SQL.sqlite;

/**
 * Lists the patients from sqlite, with an add button and a delete-all menu entry.
 */
public class Main1Activity extends AppCompatActivity {

    /**
     * Created once in onCreate and kept for the life of the activity; onResume and the delete-all
     * menu entry both use it.
     */
    private sqlite sqlite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        FloatingActionButton add = (FloatingActionButton) findViewById(R.id.fab);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main1Activity.this, AddRecordingActivity.class));
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sqlite = new sqlite(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the list, so a screen returned to shows the rows as they are now.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new personAdapter(sqlite.peopleList(""), this, recyclerView));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.info2) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (id == R.id.mony2) {
            // Once the table is emptied, a fresh instance of this screen is started, and its
            // onResume reads the now empty table.
            sqlite.deletAll();
            startActivity(new Intent(this, Main1Activity.class));
            Toast.makeText(this, "تم حذف الجميع", Toast.LENGTH_LONG).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
