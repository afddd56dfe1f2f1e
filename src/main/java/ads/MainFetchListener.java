/*
 * Acts for the main screen as two callbacks: it logs the result of an FCM token request, and it
 * turns a Firebase Realtime Database snapshot of categories into CategoryItems shown in the main
 * RecyclerView. Each data change rebuilds activity.dataList from scratch, sets a new layout
 * manager and adapter, then posts DelayedCategoryRunnable one second later. A cancelled read or a
 * missing snapshot leaves the list and the view as they were.
 */
package ads;

import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.NumberedImageAdapter;
import bindings.ContentMainBinding;
import com.google.firebase.database.DataSnapshot;
import com.google.android.gms.internal.ads.jj;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import handlers.DelayedCategoryRunnable;
import library.version.TypedHolder;
import model.CategoryItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

public final class MainFetchListener implements ValueEventListener, OnCompleteListener<String> {
    public final MainActivity activity;

    public MainFetchListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("MainActivity", "Fetching FCM registration token failed", task.getException());
            return;
        }
        // The token is formatted into a string resource before logging; a failed task logs its
        // exception as a warning instead.
        String tokenMessage = activity.getString(R.string.msg_token_fmt, task.getResult());
        Log.e("MainActivity", "FCM Token - " + tokenMessage);
    }

    @Override 
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            MainActivity activity = this.activity;
            // Cleared before refilling so that repeated data changes do not duplicate categories.
            activity.dataList.clear();
            // reads the title and image of every category child
            for (DataSnapshot child : dataSnapshot.getChildren()) {
                // A child with no title or image yields null for that field, and the item is still
                // added.
                String title = child.child("title").getValue(String.class);
                String thumbnail = child.child("image").getValue(String.class);
                CategoryItem dataItem = new CategoryItem();
                dataItem.name = title;
                dataItem.thumbnail = thumbnail;
                activity.dataList.add(dataItem);
            }
            NumberedImageAdapter imageAdapter = new NumberedImageAdapter(activity.dataList, new TypedHolder(this, 21));
            ((RecyclerView) ((ContentMainBinding) ((jj) activity.binding.target).t).recyclerView).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) ((ContentMainBinding) ((jj) activity.binding.target).t).recyclerView).setAdapter(imageAdapter);
            // The new Handler binds to the calling thread's looper, which for database callbacks
            // is the main thread, and runs the task after 1000 ms.
            new Handler().postDelayed(new DelayedCategoryRunnable(this, 4), 1000L);
        }
    }

    @Override 
    public void onCancelled(DatabaseError error) {
    }
}
