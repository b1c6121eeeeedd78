/*
 * Home menu that loads ads on start and, from four click handlers, opens Main1Activity,
 * TowActivity, ThreeActivity or InforActivity. onCreate starts the ads SDK, loads a banner and
 * requests two interstitials. Each handler shows the first interstitial that reports itself
 * loaded, falling back to the second, and then starts its target activity whether or not an ad was
 * shown.
 */
package com.example.android.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.android.register.lecture.ThreeActivity;
import com.example.android.register.student.TowActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MainActivity extends AppCompatActivity {
    //إعلان البانر
    private AdView mAdView;
    //متغيرات كائنات العرض الداخلي
    private InterstitialAd mInterstitialAd;
    //متغيرات إعلانات الفيديو المكافئة
    private RewardedVideoAd mRewardedVideoAd;
    //متغيرات كائنات العرض الداخلي
    private InterstitialAd lInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //تهيئة الإعلانات
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        //تحميل إعلان البانر
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //إنشاء الإعلان الداخلي
        mInterstitialAd = new InterstitialAd(this);
        //تعيين معرف الوحدة الإعلانية
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        //تحميل الإعلان الداخلي
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // A second interstitial with its own request gives the handlers a fallback when the first
        // has not finished loading.
        lInterstitialAd = new InterstitialAd(this);
        lInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        lInterstitialAd.loadAd(new AdRequest.Builder().build());


    }

    public void dectors(View view) {


        // The else-if means at most one interstitial is shown per click, and if neither is loaded
        // the handler goes straight on to navigation with no ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (lInterstitialAd.isLoaded()) {
            lInterstitialAd.show();
        }


        // The target activity is started right after show returns, without waiting for the ad to
        // be closed.
        Intent intent = new Intent(this, Main1Activity.class);
        startActivity(intent);
    }


    /**
     * Same ad step as dectors, then opens TowActivity.
     */
    public void teacher(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else if(lInterstitialAd.isLoaded()) {
            lInterstitialAd.show();

        }

        Intent intent = new Intent(this, TowActivity.class);
        startActivity(intent);
    }



    /**
     * Same ad step, then opens ThreeActivity.
     */
    public void student(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else if(lInterstitialAd.isLoaded()) {
            lInterstitialAd.show();

        }
        Intent intent = new Intent(this, ThreeActivity.class);
        startActivity(intent);
    }

    /**
     * Same ad step, then opens InforActivity.
     */
    public void information(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else if(lInterstitialAd.isLoaded()) {
            lInterstitialAd.show();

        }
        Intent intent = new Intent(this, InforActivity.class);
        startActivity(intent);
    }
}
