package callbacks;

/**
 * The app's small callbacks that the build merged into one class; kind selects which.
 * Kind 23 receives the Status node for the status list (target the screen): each child's "status"
 * becomes a FavoriteItem shown as a card. Kind 25 opens a tapped wallpaper cell (target the
 * ContentLoaderTask whose target is the wallpaper list). Kind 22 opens a tapped scraped category
 * (target the ContentLoaderTask whose target is the home screen).
 */
public final class DeferredAction implements database.ValueListener, app.gallery.OnPhotoClickListener,
        app.gallery.ItemSelectListener {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDataChange(com.google.android.gms.internal.ads.Ss snapshot) {
        switch (kind) {
            case 23: {
                com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.StatusListActivity activity =
                        (com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.StatusListActivity) target;
                activity.statusList.clear();
                for (com.google.android.gms.internal.ads.Ss child : snapshot.g()) {
                    activity.statusList.add(new model.FavoriteItem(Integer.parseInt(child.getKey()), child.b("status").j(String.class)));
                }
                activity.binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
                activity.binding.recyclerView.setAdapter(new app.gallery.MediaAdapter(activity, activity.statusList));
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
            case 23: {
                com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.StatusListActivity activity =
                        (com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.StatusListActivity) target;
                activity.delegate.dismissDialog();
                android.util.Log.e("StatusListActivity", "Status - " + error.getMessage());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onPhotoClick(android.view.View view, int i) {
        com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.WallpaperListActivity.openFullImage(
                (com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.WallpaperListActivity) ((ads.ContentLoaderTask) target).target, view, i);
    }

    @Override
    public void onItemSelected(model.CategoryItem item) {
        ((com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity)
                ((ads.ContentLoaderTask) target).target).showInterstitialAd("Cate", item);
    }
}
