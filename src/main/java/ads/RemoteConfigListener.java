/*
 * Reads app settings from a Firebase Realtime Database snapshot into MainActivity, with mode
 * choosing which ones. Mode 0 picks where the category list comes from, and any other value stores
 * the privacy policy URL and the share text. In mode 0 each data change starts exactly one of two
 * loaders: ContentLoaderTask for a web URL, or MainActivity.loadCategories. A cancelled read does
 * nothing, so in mode 0 no loader runs then.
 */
package ads;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class RemoteConfigListener implements ValueEventListener {
    public final int mode;
    public final MainActivity activity;

    public RemoteConfigListener(MainActivity activity, int which) {
        mode = which;
        this.activity = activity;
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                if (dataSnapshot.exists()) {
                    // The comparison is case-sensitive, so a value such as "web" takes the
                    // loadCategories path.
                    String categorySource = dataSnapshot.child("ShowDataWebFire").getValue(String.class);
                    Log.e("MainActivity", "ShowDataWebFire ==  " + categorySource);
                    // Only the exact value "Web" with a non-null CateUrlList starts
                    // ContentLoaderTask. A missing snapshot, any other value, a null URL, or an
                    // exception while starting the task falls back to loadCategories.
                    if ("Web".equals(categorySource)) {
                        String cateUrlList = dataSnapshot.child("RingCateList").child("CateUrlList").getValue(String.class);
                        // categoryListUrl is assigned before the null check, so it holds null when the
                        // fallback runs for a missing URL.
                        activity.categoryListUrl = cateUrlList;
                        try {
                            if (cateUrlList != null) {
                                Log.e("MainActivity", "URL " + activity.categoryListUrl);
                                new ContentLoaderTask(activity, 0).execute(new Void[0]);
                            } else {
                                MainActivity.loadCategories(activity);
                            }
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            MainActivity.loadCategories(activity);
                            return;
                        }
                    } else {
                        MainActivity.loadCategories(activity);
                    }
                } else {
                    MainActivity.loadCategories(activity);
                }
                return;
            default:
                // There is no exists check here: a missing snapshot or child sets the field to
                // null and overwrites any earlier value.
                activity.privacyPolicyUrl = dataSnapshot.child("PrivacyUrl").getValue(String.class);
                activity.shareAppInfo = dataSnapshot.child("ShareAppInfo").getValue(String.class);
                return;
        }
    }

    @Override 
    public final void onCancelled(DatabaseError error) {
    }
}
