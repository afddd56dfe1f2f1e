package com.google.android.gms.internal.ads;

import android.util.Log;

import ads.ContentLoaderTask;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.WallpaperListActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * The app's small holders and listeners that the build merged into one class; kind selects which.
 * Kind 12 holds the home screen's content binding (t) and toolbar (u).
 * Kind 10 reads AllURLData for the wallpaper list (t, image type u): "Web" with a page URL scrapes
 * that page (ImageListUrl, or WishesListUrl for "Wishes"), anything else loads the database list.
 */
public final class jj implements ValueEventListener {
    public final int kind;
    public final Object t;
    public final Object u;

    /**
     * Note the order: target first, then kind. The four-argument form takes kind first.
     */
    public jj(Object t, int kind, Object u) {
        this.kind = kind;
        this.t = t;
        this.u = u;
    }

    public jj(int kind, Object t, Object u, boolean unused) {
        this(t, kind, u);
    }

    /** Failure callback of the library kind TaskRunner 0 uses (trigger-URI registration); compile-only. */
    public void h(Throwable error) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        switch (kind) {
            case 10: {
                WallpaperListActivity activity = (WallpaperListActivity) t;
                String type = (String) u;
                // A missing node, or a ShowDataWebFire value other than "Web", falls through to
                // the database list.
                if (snapshot.exists() && "Web".equals(snapshot.child("ShowDataWebFire").getValue(String.class))) {
                    // Only the exact type "Wishes" uses WishesListUrl; every other type uses
                    // ImageListUrl.
                    activity.pendingImageUrl = snapshot.child("Wishes".equals(type) ? "WishesListUrl" : "ImageListUrl").getValue(String.class);
                    // A "Web" setting with no URL also falls back to the database list below.
                    if (activity.pendingImageUrl != null) {
                        // Returns so the database list is not loaded as well.
                        new ContentLoaderTask(activity, 3).execute();
                        return;
                    }
                }
                WallpaperListActivity.loadImages(activity, type);
                break;
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        switch (kind) {
            case 10:
                // Only logged; nothing is loaded and the list stays as it is.
                Log.e("WallpaperListActivity", "AllURLData - " + error.getMessage());
                break;
        }
    }
}
