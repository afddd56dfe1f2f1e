package app.measurement.internal;

import ads.BaseActivity;

import com.google.firebase.database.DataSnapshot;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Stores the "ZAdS/Banner" settings in BaseActivity's statics for every screen's banner. Unlike
 * the home screen's listener it loads no banner itself.
 */
public final class BannerLoadCallback implements ValueEventListener {
    public final int kind;

    public BannerLoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // A missing child gives null, which overwrites any earlier value for every screen.
        BaseActivity.bannerAmId = snapshot.child("BannerAM").getValue(String.class);
        BaseActivity.bannerFbId = snapshot.child("BannerFB").getValue(String.class);
        BaseActivity.bannerOnOff = snapshot.child("BannerONOFF").getValue(String.class);
        BaseActivity.bannerAdType = snapshot.child("AdType").getValue(String.class);
    }

    /**
     * A cancelled read leaves the statics as they were.
     */
    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
