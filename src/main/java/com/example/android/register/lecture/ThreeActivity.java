/*
 * The list screen for lecture entries. Each time it resumes, it builds a new RecyclerView adapter
 * from sqliteLect.peopleList using the current filter. The floating button opens AddStudent. The
 * menu either opens MainActivity or deletes every entry and starts a new copy of this screen. A
 * banner ad is loaded and a rewarded video is requested when the screen is created.
 */
package com.example.android.register.lecture;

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
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class ThreeActivity extends AppCompatActivity {

    private RecyclerView mSRecyclerView;
    private RecyclerView.LayoutManager mSLayoutManager;
    /**
     * Nothing here changes this, so it stays empty and the list comes back in table order. A
     * non-empty value would be used as an ORDER BY term.
     */
    private String filter="";
    private sqliteLect sqliteLect;
    private personAdapterLec personAdapterLec;
    private AdView mAdView;
    private RewardedVideoAd mRewardedVideoAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);

        // Opens the add form. When the form finishes, the list screen runs onResume again.
        FloatingActionButton addLect = (FloatingActionButton) findViewById(R.id.fabStu);

        addLect.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Intent intent = new Intent(ThreeActivity.this,AddStudent.class);
                        startActivity(intent);
                    }
                });



        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mSRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewLec);
        // The RecyclerView's size does not depend on its contents, so a change to the adapter need
        // not re-measure it.
        mSRecyclerView.setHasFixedSize(true);
        mSLayoutManager = new LinearLayoutManager(this);
        mSRecyclerView.setLayoutManager(mSLayoutManager);


        // The rewarded instance is tied to this activity and requested once, in onCreate.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        loadRewardedVideoAd();
    }


    private void loadRewardedVideoAd() {

        // The check after loadAd shows the video only if one is already loaded at this moment.
        // Otherwise it can still be shown later from the menu.
        mRewardedVideoAd.loadAd("ca-app-pub-1111111111111111/1111111111", new AdRequest.Builder().build());
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        SQLiteDatabase db = sqliteLect.getWritableDatabase();

        String[] projections = {
                sqliteLect.COLUMN_PERSON_NAMED,
                sqliteLect.COLUMN_PERSON_NAMEO,
                sqliteLect.COLUMN_PERSON_TITLE,
                sqliteLect.COLUMN_PERSON_PHONE,
                sqliteLect.COLUMN_PERSON_HOUR,

        };

         db.query(
                sqliteLect.TABLE_NAME,
                projections,
                null,
                null,
                null,
                null,
                null).close();

        // Only the two ids below are acted on. Every item, handled or not, still goes to the
        // default handler at the end.
        int id = item.getItemId();
        if(id == R.id.info2){
            // The rewarded video shows only if one has loaded, and MainActivity is started either
            // way.
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
            startActivity(new Intent(this, MainActivity.class));
        }
        else if (id == R.id.mony2){
            // Every row is deleted, then a new ThreeActivity is started on top. Its onResume loads
            // the now empty list, and this copy stays in the back stack.
            sqliteLect.deletAll();
            startActivity(new Intent(this, ThreeActivity.class));
            Toast.makeText(this, "تم حذف الجميع", Toast.LENGTH_LONG).show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call makes a new helper and a new adapter from a fresh list, replacing the ones set
     * before.
     */
    private void populaterecyclerView(String filter) {
        sqliteLect = new sqliteLect(this);
        personAdapterLec = new personAdapterLec(sqliteLect.peopleList(filter),this,mSRecyclerView);
        mSRecyclerView.setAdapter(personAdapterLec);

    }
    /**
     * Opens the same screen as the floating button.
     */
    private void goToAddUserActivity() {
        Intent intent = new Intent(this, AddStudent.class);
        startActivity(intent);
    }

    /**
     * Reads the list each time the screen shows, so a screen returned to shows the rows as they
     * are now. This also creates sqliteLect and personAdapterLec, which onOptionsItemSelected uses.
     */
    @Override
    protected void onResume() {
        super.onResume();
        populaterecyclerView(filter);
        personAdapterLec.notifyDataSetChanged();
    }

}
