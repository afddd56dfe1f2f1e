package ads;

import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.NumberedImageAdapter;
import binding.ViewBindingHolder;
import com.google.android.gms.internal.ads.Ss;
import com.google.android.gms.internal.ads.jj;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;
import core.AdUnitList;
import database.AdRequest2;
import database.ChildIterable;
import database.DataListener;
import database.ReadError;
import handlers.DelayedCategoryRunnable;
import library.version.TypedHolder;
import model.CategoryItem;
import tasks.CompletionListener;
import tasks.TaskResult;
import tree.IndexedEntry;
import tree.NamedEntry;
import tree.TreeNode;

/**
 * Rebuilds the category list from a snapshot, and also logs the result of the messaging token
 * task.
 */
public final class MainFetchListener implements DataListener, CompletionListener {
    public final MainActivity activity;

    public MainFetchListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onComplete(TaskResult task) {
        // A failed token task is only logged as a warning and is not retried.
        if (!task.isSuccessful()) {
            Log.w("MainActivity", "Fetching FCM registration token failed", task.getException());
            return;
        }
        // The token is formatted into a string resource before it is logged.
        String string = activity.getString(2131951718, (String) task.getResult());
        Log.e("MainActivity", "FCM Token - " + string);
    }

    @Override 
    public void onData(Ss dataSnapshot) {
        // A snapshot that does not exist leaves the previous list and adapter untouched.
        if (dataSnapshot.e()) {
            MainActivity activity = this.activity;
            // The list is cleared first so a repeated snapshot replaces the categories instead of
            // appending to them. Item order follows the snapshot's child iteration.
            activity.itemList.clear();
            ChildIterable children = dataSnapshot.g();
            // reads the title and image of every category child
            while (children.iterator.hasNext()) {
                NamedEntry entry = (NamedEntry) children.iterator.next();
                // Each child's "title" and "image" values are read as String under that child's
                // key.
                AdRequest2 childRef = ((AdRequest2) children.parent.u).child(entry.key.name);
                IndexedEntry indexedEntry = IndexedEntry.of(entry.node);
                AdRequest2 titleRef = childRef.child("title");
                AdUnitList titlePath = new AdUnitList("title");
                TreeNode node = indexedEntry.node;
                TreeNode titleNode = node.child(titlePath);
                String str = (String) new Ss(7, titleRef, IndexedEntry.of(titleNode), false).j(String.class);
                AdRequest2 imageRef = childRef.child("image");
                TreeNode imageNode = node.child(new AdUnitList("image"));
                String str1 = (String) new Ss(7, imageRef, IndexedEntry.of(imageNode), false).j(String.class);
                CategoryItem dataItem = new CategoryItem();
                dataItem.title = str;
                dataItem.image = str1;
                activity.itemList.add(dataItem);
            }
            // Every snapshot gets a new adapter and layout manager rather than an update to the
            // existing ones.
            NumberedImageAdapter imageAdapter = new NumberedImageAdapter(activity.itemList, new TypedHolder(this, 21));
            ((RecyclerView) ((ViewBindingHolder) ((jj) activity.viewHolder.content).t).recyclerView).setLayoutManager(new LinearLayoutManager(1));
            ((RecyclerView) ((ViewBindingHolder) ((jj) activity.viewHolder.content).t).recyclerView).setAdapter(imageAdapter);
            // The follow-up runs one second after the list is set, on a Handler bound to the
            // current thread's looper.
            new Handler().postDelayed(new DelayedCategoryRunnable(this, 4), 1000L);
        }
    }

    @Override 
    public void onError(ReadError error) {
    }
}
