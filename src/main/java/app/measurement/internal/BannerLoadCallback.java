package app.measurement.internal;

import ads.BaseActivity;

import com.google.android.gms.internal.ads.Ss;

import database.DbError;
import database.ValueListener;

/**
 * Stores the "ZAdS/Banner" settings in BaseActivity's statics for every screen's banner. Unlike
 * the home screen's listener it loads no banner itself.
 */
public final class BannerLoadCallback implements ValueListener {
    public final int kind;

    public BannerLoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDataChange(Ss snapshot) {
        BaseActivity.bannerAmId = snapshot.b("BannerAM").j(String.class);
        BaseActivity.bannerFbId = snapshot.b("BannerFB").j(String.class);
        BaseActivity.bannerOnOff = snapshot.b("BannerONOFF").j(String.class);
        BaseActivity.bannerAdType = snapshot.b("AdType").j(String.class);
    }

    @Override
    public final void onCancelled(DbError error) {
    }
}
