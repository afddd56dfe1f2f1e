package com.google.android.gms.internal.ads;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Stand-in for a Google Mobile Ads SDK internal: seeds one offline statistic row at 0. */
public final class zw {
    public static void A(SQLiteDatabase db, String name) {
        ContentValues values = new ContentValues();
        values.put("statistic_name", name);
        values.put("value", 0);
        db.insert("offline_signal_statistics", null, values);
    }
}
