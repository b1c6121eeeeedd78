/*
 * Shows an information screen whose three methods, each taking a View as layout click handlers do,
 * hand off to another app. Two open fixed web links with ACTION_VIEW, and the third opens the
 * dialer with a fixed number filled in, without placing the call.
 */
package com.example.android.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdView;

public class InforActivity extends AppCompatActivity {
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infor);
    }

    public void facb(View view) {
        Intent intent =new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/profile.php?id=100000000000001"));
        startActivity(intent);
    }
    public void inst(View view) {
        Intent intent =new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_user/"));
        startActivity(intent);
    }
    public void phone(View view) {
        Intent intent =new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+15550100000"));
        startActivity(intent);
    }
}
