package com.google.android.gms.internal.measurement;

/** The app's small holders and listeners that the build merged into one class; kind selects which. */
public final class M1 implements database.ValueListener, app.ads.DownloadTask.Callback {
    public final int kind;
    public final Object t;
    public final Object u;

    /** A category row's views: its thumbnail (t) and name (u). */
    public M1(Object root, Object t, Object u) {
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
    public void onDataChange(com.google.android.gms.internal.ads.Ss snapshot) {
        switch (kind) {
            case 7: {
                com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingtoneListActivity activity =
                        (com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingtoneListActivity) t;
                if (snapshot.e()) {
                    activity.ringtoneList.clear();
                    for (com.google.android.gms.internal.ads.Ss child : snapshot.g()) {
                        Integer downCount = child.b("DownCount").j(Integer.class);
                        activity.ringtoneList.add(new model.RingItem(child.getKey(), downCount == null ? 0 : downCount,
                                child.b("title").j(String.class), child.b("url").j(String.class)));
                    }
                    if ("ON".equals(ads.BaseActivity.exitAdId)) {
                        activity.nativeAdapter = new app.gallery.NativeRingAdapter(activity, activity.ringtoneList,
                                activity.categoryName, ads.BaseActivity.nativeLoadLimit, "" + ads.BaseActivity.nativeAdId,
                                new library.version.TypedHolder(this, 7));
                        activity.binding.recyclerView.setHasFixedSize(true);
                        activity.binding.recyclerView.setAdapter(activity.nativeAdapter);
                    } else {
                        activity.videoAdapter = new app.gallery.RingVideoAdapter(activity, activity.ringtoneList,
                                activity.categoryName, "", activity);
                        activity.binding.recyclerView.setHasFixedSize(true);
                        activity.binding.recyclerView.setAdapter(activity.videoAdapter);
                    }
                    activity.binding.emptyText.setVisibility(android.view.View.GONE);
                } else {
                    activity.binding.emptyText.setVisibility(android.view.View.VISIBLE);
                }
                activity.delegate.dismissDialog();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCancelled(database.DbError error) {
        switch (kind) {
            case 7: {
                com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingtoneListActivity activity =
                        (com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingtoneListActivity) t;
                activity.binding.emptyText.setVisibility(android.view.View.VISIBLE);
                activity.delegate.dismissDialog();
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
    public void onDownloadComplete(String type, java.io.File file) {
        switch (kind) {
            case 9: {
                if (file == null) {
                    break;
                }
                app.gallery.VideoHolder holder = (app.gallery.VideoHolder) t;
                android.view.View view = (android.view.View) u;
                model.VideoItem item = (model.VideoItem) holder.adapter.items.get(holder.getBindingAdapterPosition());
                if ("Share".equals(type)) {
                    new app.gallery.FavoriteActionListener(holder, item, 1).onClick(view);
                } else if ("WP".equals(type)) {
                    new app.gallery.FavoriteActionListener(holder, item, 2).onClick(view);
                } else {
                    android.widget.Toast.makeText(view.getContext(), "Video Downloaded", android.widget.Toast.LENGTH_SHORT).show();
                    holder.thumbnailView.setImageResource(com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R.drawable.ic_download_download);
                    holder.downloadButton.setEnabled(false);
                }
                break;
            }
            default:
                break;
        }
    }
}
