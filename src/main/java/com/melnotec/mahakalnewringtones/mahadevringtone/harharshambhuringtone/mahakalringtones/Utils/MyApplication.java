package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.Utils;

import android.app.Application;

import app.ads.FacebookInitListener;
import app.ads.InitCompleteListener;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

import library.version.TypedHolder;

/**
 * The app's process start: starts the ad SDKs and reads the app-open ad settings, which create the
 * app-open manager when they are on.
 */
public class MyApplication extends Application {
    public String appOpenId;
    public String appOpenOnOff;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both ad SDKs start before any screen asks for an ad.
        MobileAds.initialize(this, new InitCompleteListener());
        AudienceNetworkAds.buildInitSettings(this).withInitListener(new FacebookInitListener()).initialize();
        DatabaseReference appOpenRef = FirebaseDatabase.getInstance().getReference("ZAdS").child("AppOpen");
        // Keeps the AppOpen node cached and synced locally, so its value is there even before the
        // network answers.
        appOpenRef.keepSynced(true);
        // The listener fires on every change of ZAdS/AppOpen, not just once.
        appOpenRef.addValueEventListener(new TypedHolder(this, 19));
    }
}
