package com.google.android.gms.internal.measurement;

import android.view.View;
import android.widget.Toast;

import ads.BaseActivity;
import app.ads.DownloadTask;
import app.gallery.FavoriteActionListener;
import app.gallery.NativeRingAdapter;
import app.gallery.RingVideoAdapter;
import app.gallery.VideoHolder;
import com.google.firebase.database.DataSnapshot;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingtoneListActivity;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import library.version.TypedHolder;
import model.RingItem;
import model.VideoItem;

import java.io.File;

/** The app's small holders and listeners that the build merged into one class; kind selects which. */
public final class M1 implements ValueEventListener, DownloadTask.Callback {
    public final int kind;
    public final Object t;
    public final Object u;

    /** A category row's views: its thumbnail (t) and name (u). */
    public M1(Object root, Object t, Object u) {
        // root is not kept. Kind -1 makes both listener methods fall to their do-nothing default.
        this(-1, t, u, false);
    }

    public M1(int kind, Object t, Object u, boolean unused) {
        this.kind = kind;
        this.t = t;
        this.u = u;
    }

    /**
     * Kind 7: the ringtone list's ZRingtoneListData/&lt;category&gt; listener (t the list screen, u the
     * category). Each child becomes RingItem(key, DownCount, title, url); the adapter is chosen as
     * ContentLoaderTask mode 1 does. A missing or empty node shows the empty text.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        switch (kind) {
            case 7: {
                RingtoneListActivity activity =
                        (RingtoneListActivity) t;
                // A missing node keeps the old ringtoneList but shows the empty text over it.
                if (snapshot.exists()) {
                    activity.ringtoneList.clear();
                    for (DataSnapshot child : snapshot.getChildren()) {
                        Integer downCount = child.child("DownCount").getValue(Integer.class);
                        // A missing DownCount counts as 0.
                        activity.ringtoneList.add(new RingItem(child.getKey(), downCount == null ? 0 : downCount,
                                child.child("title").getValue(String.class), child.child("url").getValue(String.class)));
                    }
                    // Only the exact value "ON" picks the native-ad adapter; null or any other
                    // value uses the plain video adapter.
                    if ("ON".equals(BaseActivity.nativeRecyclerStatus)) {
                        activity.nativeAdapter = new NativeRingAdapter(activity, activity.ringtoneList,
                                activity.categoryName, BaseActivity.nativeShowAfter, "" + BaseActivity.nativeId,
                                new TypedHolder(this, 7));
                        activity.binding.recyclerView.setHasFixedSize(true);
                        activity.binding.recyclerView.setAdapter(activity.nativeAdapter);
                    } else {
                        activity.videoAdapter = new RingVideoAdapter(activity, activity.ringtoneList,
                                activity.categoryName, "", activity);
                        activity.binding.recyclerView.setHasFixedSize(true);
                        activity.binding.recyclerView.setAdapter(activity.videoAdapter);
                    }
                    activity.binding.emptyText.setVisibility(View.GONE);
                } else {
                    activity.binding.emptyText.setVisibility(View.VISIBLE);
                }
                // Runs on both branches, so the loading dialog always closes.
                activity.loadingDialog.dismissDialog();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        switch (kind) {
            case 7: {
                RingtoneListActivity activity =
                        (RingtoneListActivity) t;
                // On failure the list is left unchanged and only the empty text shows.
                activity.binding.emptyText.setVisibility(View.VISIBLE);
                activity.loadingDialog.dismissDialog();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Kind 9: a video download has finished (t the video page holder, u the tapped view). "Down"
     * tells the user and marks the page downloaded, "Share" shares the file and "WP" shares it to
     * WhatsApp.
     */
    @Override
    public void onDownloadComplete(String type, File file) {
        switch (kind) {
            case 9: {
                // A failed download (null file) does nothing, with no message.
                if (file == null) {
                    break;
                }
                VideoHolder holder = (VideoHolder) t;
                View view = (View) u;
                // The item is looked up by the holder's current position, so the page must still
                // be bound.
                VideoItem item = (VideoItem) holder.adapter.items.get(holder.getBindingAdapterPosition());
                if ("Share".equals(type)) {
                    new FavoriteActionListener(holder, item, 1).onClick(view);
                } else if ("WP".equals(type)) {
                    new FavoriteActionListener(holder, item, 2).onClick(view);
                } else {
                    Toast.makeText(view.getContext(), "Video Downloaded", Toast.LENGTH_SHORT).show();
                    holder.downloadIcon.setImageResource(R.drawable.ic_download_download);
                    holder.downloadButton.setEnabled(false);
                }
                break;
            }
            default:
                break;
        }
    }
}
