package com.example.android.register.student;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.example.android.register.MainActivity;
import com.example.android.register.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Lists student records from sqliteStu, with an add button and a delete-all menu entry.
 */
public class TowActivity extends AppCompatActivity {

    private RecyclerView mSRecyclerView;
    private RecyclerView.LayoutManager mSLayoutManager;
    private AdView mAdView;


    private personAdapterStu  AdapterStu;
    // column to order the list by; empty means no ordering

    private String filter = "";

    /**
     * Assigned only in populaterecyclerView. The options menu handler depends on onResume having
     * run that first.
     */
    private sqliteStu sqliteStu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tow);


        FloatingActionButton addStu = (FloatingActionButton) findViewById(R.id.fabStu);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Gets the ad view from the layout
        mAdView = (AdView) findViewById(R.id.adView);
        // Creates an ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts loading the ad in the background
        mAdView.loadAd(adRequest);
        addStu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TowActivity.this, AddTeacher.class);
                startActivity(intent);
            }

        });


        mSRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewStu);
        // to make the size of RecyclerView static and help it to work out fast
        mSRecyclerView.setHasFixedSize(true);
        //Layout manger to position the items inside th RecyclerView
        mSLayoutManager = new LinearLayoutManager(this);
        mSRecyclerView.setLayoutManager(mSLayoutManager);



    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the options menu from XML
        getMenuInflater().inflate(R.menu.menu2, menu);

        // Return true so that the options menu is displayed in the Toolbar
        return true;
    }

    // when the option item is selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Create and/or open a database to read from it
        SQLiteDatabase db = sqliteStu.getWritableDatabase();
        db.query(
                sqliteStu.TABLE_NAME,     // The table to query
                new String[]{sqliteStu.COLUMN_PERSON_NAME, sqliteStu.COLUMN_PERSON_TITLE, sqliteStu.COLUMN_PERSON_PHONE, sqliteStu.COLUMN_PERSON_HOUR},
                null,                     // The columns for the WHERE clause
                null,                  // The values for the WHERE clause
                null,                     // Don't group the rows
                null,   // Don't filter by row groups
                null).close();          // The sort order


        int id = item.getItemId();


         // Returning to MainActivity starts it as a new activity. This list stays on the back
         // stack.
         if (id == R.id.info2) {
            startActivity(new Intent(this, MainActivity.class));

        }
        else if (id == R.id.mony2) {
              // Deletes every student row, then starts a fresh TowActivity so the now-empty list
              // is re-read. The old instance stays on the back stack.
              sqliteStu.deletAll();
              startActivity(new Intent(this, TowActivity.class));
              Toast.makeText(this, "تم حذف الجميع", Toast.LENGTH_LONG).show();
        }


            // The superclass result is returned even for items handled above.
            return super.onOptionsItemSelected(item);
        }




    private void populaterecyclerView(String filter) {
        sqliteStu = new sqliteStu(this);
        AdapterStu = new personAdapterStu(sqliteStu.peopleList(filter), this, mSRecyclerView);
        mSRecyclerView.setAdapter(AdapterStu);
    }

    private void goToAddUserActivity() {
        Intent intent = new Intent(this, AddTeacher.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the list each time the screen shows, so a screen returned to shows the rows as they
        // are now. This also creates sqliteStu and AdapterStu, which onOptionsItemSelected uses.
        populaterecyclerView(filter);
        AdapterStu.notifyDataSetChanged();
    }
}
