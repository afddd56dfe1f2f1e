/*
 * One SQLiteOpenHelper serves three unrelated schemas, picked by the variant fixed in the
 * constructor. Variant 0 uses favorites.db at version 3, with four favorites tables that the add,
 * remove and get methods read and write. Variant 1 uses OfflineUpload.db at version 1 for offline
 * signal contents and statistics, and other variants get the serverCache, writes, trackedQueries
 * and trackedKeys tables. onCreate, onUpgrade and onDowngrade all switch on variant, so the
 * favorites methods need a database whose tables were created by variant 0.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import asserts.Assertions;

import com.google.android.gms.internal.ads.Nv;
import com.google.android.gms.internal.ads.zw;

import java.util.ArrayList;

import model.FavoriteItem;
import model.ImageItem;
import model.RingItem;
import model.VideoItem;

public final class FavoritesDatabase extends SQLiteOpenHelper {
    /**
     * The first constructor stores its argument as is; the second always stores 2.
     */
    public final int variant;

    public FavoritesDatabase(Context context, int i) {
        // i = 1 gives OfflineUpload.db at version 1 and any other value gives favorites.db at
        // version 3; the file and tables are only created on the first getReadableDatabase or
        // getWritableDatabase call.
        super(context, i == 1 ? "OfflineUpload.db" : "favorites.db", null, i == 1 ? 1 : 3);
        this.variant = i;
        if (i != 1) Log.e("e", "Database Created");
    }

    public FavoritesDatabase(Context context, String dbName, SQLiteDatabase.CursorFactory factory, int i) {
        super(context, dbName, factory, i);
        // Name and version come from the caller; this variant's onUpgrade accepts only version 2
        // as the target.
        this.variant = 2;
    }

    public final void addFavorite(String ringUrl, String ringTitle, int count, Context context) {
        SQLiteDatabase sqliteDb = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // url is not unique, so adding the same ringtone twice stores two rows, and removeFavorite
        // then deletes both.
        contentValues.put("url", ringUrl);
        contentValues.put("title", ringTitle);
        contentValues.put("downCount", Integer.valueOf((int) count));
        sqliteDb.insert("FAVORITE_LIST_RING", null, contentValues);
        // Only this method closes the database after use; the helper opens it again on the next
        // get call.
        sqliteDb.close();
        Toast.makeText(context, "Add to Favorite", Toast.LENGTH_SHORT).show();
    }

    public final void removeFavorite(Context context, String ringUrl) {
        // The toast appears even when no row matched the url.
        getWritableDatabase().delete("FAVORITE_LIST_RING", "url=?", new String[]{ringUrl});
        Toast.makeText(context, "Remove to Favorite", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(SQLiteDatabase sqliteDb) {
        switch (this.variant) {
            case 0:
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS FAVORITE_LIST(id INTEGER PRIMARY KEY AUTOINCREMENT,status TEXT NOT NULL);");
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS FAVORITE_LIST_IMAGE(id INTEGER PRIMARY KEY AUTOINCREMENT,image TEXT NOT NULL);");
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS FAVORITE_LIST_RING(id INTEGER PRIMARY KEY AUTOINCREMENT,url TEXT NOT NULL,title TEXT NOT NULL,downCount INTEGER NOT NULL);");
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS FAVORITE_LIST_VIDEO(id INTEGER PRIMARY KEY AUTOINCREMENT,video TEXT NOT NULL,title TEXT NOT NULL,thumb TEXT NOT NULL,videoid TEXT NOT NULL);");
                return;
            case 1:
                sqliteDb.execSQL("CREATE TABLE offline_signal_contents (timestamp INTEGER PRIMARY_KEY, serialized_proto_data BLOB)");
                sqliteDb.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT PRIMARY_KEY, value INTEGER)");
                zw.A(sqliteDb, "failed_requests");
                zw.A(sqliteDb, "total_requests");
                zw.A(sqliteDb, "completed_requests");
                // Seeds last_successful_request_time with 0 so the statistic has a row before any
                // request succeeds.
                ContentValues contentValues = new ContentValues();
                contentValues.put("statistic_name", "last_successful_request_time");
                contentValues.put("value", Long.valueOf((long) 0));
                sqliteDb.insert("offline_signal_statistics", null, contentValues);
                return;
            default:
                // Reached by variant 2 and by any value other than 0 and 1.
                sqliteDb.execSQL("CREATE TABLE serverCache (path TEXT PRIMARY KEY, value BLOB);");
                sqliteDb.execSQL("CREATE TABLE writes (id INTEGER, path TEXT, type TEXT, part INTEGER, node BLOB, UNIQUE (id, part));");
                sqliteDb.execSQL("CREATE TABLE trackedQueries (id INTEGER PRIMARY KEY, path TEXT, queryParams TEXT, lastUse INTEGER, complete INTEGER, active INTEGER);");
                sqliteDb.execSQL("CREATE TABLE trackedKeys (id INTEGER, key TEXT);");
                return;
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase sqliteDb, int oldVersion, int newVersion) {
        switch (this.variant) {
            case 1:
                // Variant 1 treats a version drop like an upgrade, dropping and recreating both
                // tables and losing their rows; other variants keep the platform default, which
                // throws.
                onUpgrade(sqliteDb, oldVersion, newVersion);
                return;
            default:
                super.onDowngrade(sqliteDb, oldVersion, newVersion);
                break;
        }
    }

    public final ArrayList getFavoriteImages() {
        SQLiteDatabase sqliteDb = getReadableDatabase();
        ArrayList imageList = new ArrayList<>();
        Cursor cursor = sqliteDb.rawQuery("SELECT * FROM FAVORITE_LIST_IMAGE", null);
        // An empty table leaves moveToFirst false, so an empty list is returned; column 0 is the
        // integer id, read as text and parsed back.
        if (cursor.moveToFirst()) {
            do {
                imageList.add(new ImageItem(Integer.parseInt(cursor.getString(0)), cursor.getString(1)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return imageList;
    }

    public final ArrayList getFavoriteRings() {
        SQLiteDatabase sqliteDb = getReadableDatabase();
        ArrayList ringList = new ArrayList<>();
        Cursor cursor = sqliteDb.rawQuery("SELECT * FROM FAVORITE_LIST_RING", null);
        if (cursor.moveToFirst()) {
            do {
                // The schema order is id, url, title, downCount, so RingItem receives id,
                // downCount, title and url in that order.
                ringList.add(new RingItem(cursor.getString(0), cursor.getInt(3), cursor.getString(2), cursor.getString(1)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ringList;
    }

    public final ArrayList getFavorites() {
        SQLiteDatabase sqliteDb = getReadableDatabase();
        ArrayList favoriteList = new ArrayList<>();
        Cursor cursor = sqliteDb.rawQuery("SELECT * FROM FAVORITE_LIST", null);
        if (cursor.moveToFirst()) {
            do {
                favoriteList.add(new FavoriteItem(Integer.parseInt(cursor.getString(0)), cursor.getString(1)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return favoriteList;
    }

    public final ArrayList getFavoriteVideos() {
        SQLiteDatabase sqliteDb = getReadableDatabase();
        ArrayList videoList = new ArrayList<>();
        Cursor cursor = sqliteDb.rawQuery("SELECT * FROM FAVORITE_LIST_VIDEO", null);
        if (cursor.moveToFirst()) {
            do {
                cursor.getString(0);
                String videoUrl = cursor.getString(1);
                String videoTitle = cursor.getString(2);
                String thumbUrl = cursor.getString(3);
                // videoid is stored as TEXT; a value that is not a decimal integer makes parseInt
                // throw NumberFormatException.
                int videoid = Integer.parseInt(cursor.getString(4));
                VideoItem videoItem = new VideoItem();
                videoItem.videoId = videoid;
                videoItem.thumb = thumbUrl;
                videoItem.title = videoTitle;
                videoItem.video = videoUrl;
                videoList.add(videoItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return videoList;
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqliteDb, int oldVersion, int newVersion) {
        switch (this.variant) {
            case 0:
                // Any version change of favorites.db rebuilds all four tables empty, losing every
                // saved favorite.
                sqliteDb.execSQL("DROP TABLE IF EXISTS FAVORITE_LIST");
                sqliteDb.execSQL("DROP TABLE IF EXISTS FAVORITE_LIST_IMAGE");
                sqliteDb.execSQL("DROP TABLE IF EXISTS FAVORITE_LIST_RING");
                sqliteDb.execSQL("DROP TABLE IF EXISTS FAVORITE_LIST_VIDEO");
                onCreate(sqliteDb);
                return;
            case 1:
                sqliteDb.execSQL("DROP TABLE IF EXISTS offline_signal_contents");
                sqliteDb.execSQL("DROP TABLE IF EXISTS offline_signal_statistics");
                onCreate(sqliteDb);
                break;
            default:
                // newVersion must be 2, and only an oldVersion of 1 or lower is migrated; a higher
                // oldVersion reaches the AssertionError below.
                Assertions.hardAssert("Why is onUpgrade() called with a different version?", newVersion == 2);
                if (oldVersion <= 1) {
                    sqliteDb.execSQL("DROP TABLE IF EXISTS ".concat("serverCache"));
                    sqliteDb.execSQL("CREATE TABLE serverCache (path TEXT PRIMARY KEY, value BLOB);");
                    sqliteDb.execSQL(("DROP TABLE IF EXISTS " + "complete"));
                    // trackedKeys and trackedQueries are created without IF NOT EXISTS, so this
                    // step expects them to be absent, while serverCache is dropped first and
                    // rebuilt empty.
                    sqliteDb.execSQL("CREATE TABLE trackedKeys (id INTEGER, key TEXT);");
                    sqliteDb.execSQL("CREATE TABLE trackedQueries (id INTEGER PRIMARY KEY, path TEXT, queryParams TEXT, lastUse INTEGER, complete INTEGER, active INTEGER);");
                    return;
                }
                throw new AssertionError(Nv.i(newVersion, "We don't handle upgrading to "));
        }
    }
}
