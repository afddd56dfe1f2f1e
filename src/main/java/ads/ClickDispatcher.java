/*
 * Routes click events from several screens through one View.OnClickListener. The mode given at
 * construction picks a branch in onClick, and target is cast to the type that branch needs, such
 * as an activity, a view holder, a drawer helper or a dialog controller. Modes 3 and 4 keep a
 * back-press count in PrefsStore under COUNT_INTERS_BACK. The ad show listeners set that same key
 * to 1 after a completed interstitial, so one count is shared across those screens. Other branches
 * forward to static helpers, launch the video player, toggle drawer or menu state, or forward
 * dialog button messages, and modes outside 0 to 12 collapse a Toolbar.
 */
package ads;

import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.NavigationMenuItemView;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.DownFileActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FavoriteActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.StatusListActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.VerticalVideoActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.WallpaperListActivity;
import com.unity3d.ads.UnityAds;

import app.gallery.CategoryAdapter;
import app.gallery.CategoryHolder;
import app.gallery.OnPhotoClickListener;
import app.gallery.PhotoViewHolder;
import app.ads.PrefsStore;

import model.VideoItem;
import fragments.FavoriteVideosFragment;
import h.ActionBarDrawerToggle;
import h.AlertController;
import com.google.android.material.internal.NavigationMenuPresenter;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch of onClick and never changes afterwards, so each instance serves one
     * purpose.
     */
    public final int mode;
    /**
     * Held as Object and cast inside each branch. A target whose type does not match mode fails
     * with ClassCastException only when the view is clicked, not at construction.
     */
    public final Object target;

    public ClickDispatcher(Object target, int mode) {
        this.mode   = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case 0: {
                BaseActivity a = (BaseActivity) target;
                // The dialog is dismissed only when a connection is found. With no network the
                // click leaves it showing.
                if (BaseActivity.isNetworkConnected(a)) {
                    a.networkDialog.dismiss();
                }
                break;
            }

            case 1:
                DownFileActivity.callSuperBackPressed((DownFileActivity) target);
                break;

            case 2:
                FavoriteActivity.callSuperBackPressed((FavoriteActivity) target);
                break;

            case 3: {
                StatusListActivity a = (StatusListActivity) target;
                // If the value read is above interBackCount, interBackCount is passed to g under the
                // same key. The test below then uses a fresh read.
                int currentCount = PrefsStore.getInt("COUNT_INTERS_BACK");
                // Clamping handles a stored count above interBackCount, which would otherwise
                // never equal it. For example, a stored 7 with interBackCount 3 is rewritten as 3,
                // the value the test below looks for.
                if (BaseActivity.interBackCount < currentCount)
                    PrefsStore.putInt(BaseActivity.interBackCount, "COUNT_INTERS_BACK");
                int newCount = PrefsStore.getInt("COUNT_INTERS_BACK");
                // With interBackCount 3, reads of 0, 1 and 2 pass 1, 2 and 3 to g and leave without
                // an ad. A read of 3 shows the interstitial, whose completion passes 1.
                if (newCount == BaseActivity.interBackCount) {
                    // The count is not written on this path, and StatusListAdShowListener writes 1
                    // only in onUnityAdsShowComplete. Its failure callback writes nothing.
                    StatusListAdShowListener showListener = new StatusListAdShowListener(a);
                    UnityAds.show(a, a.interstitialPlacementId, showListener);
                } else {
                    // The increment happens only on the no-ad path, so the count advances once per
                    // back press until it equals interBackCount.
                    newCount++;
                    PrefsStore.putInt(newCount, "COUNT_INTERS_BACK");
                    StatusListActivity.proceedWithoutAd(a);
                }
                break;
            }

            case 4: {
                // Same counting as mode 3 on the same key, so back presses here and in
                // StatusListActivity advance one shared count. Only the ad listener and the
                // fallback call differ.
                VerticalVideoActivity a = (VerticalVideoActivity) target;
                int currentCount = PrefsStore.getInt("COUNT_INTERS_BACK");
                if (BaseActivity.interBackCount < currentCount)
                    PrefsStore.putInt(BaseActivity.interBackCount, "COUNT_INTERS_BACK");
                int newCount = PrefsStore.getInt("COUNT_INTERS_BACK");
                if (newCount == BaseActivity.interBackCount) {
                    VerticalVideoAdShowListener showListener = new VerticalVideoAdShowListener(a);
                    // VerticalVideoAdShowListener resets the count to 1 on completion. On failure
                    // it calls invokeSuperBackPressedFromList, a different helper from the
                    // invokeSuperBackPressedFromAd used on the no-ad path below.
                    UnityAds.show(a, a.interstitialPlacementId, showListener);
                } else {
                    newCount++;
                    PrefsStore.putInt(newCount, "COUNT_INTERS_BACK");
                    VerticalVideoActivity.invokeSuperBackPressedFromAd(a);
                }
                break;
            }

            case 5:
                WallpaperListActivity.invokeSuperBackPressedFromList((WallpaperListActivity) target);
                break;

            case 6: {
                PhotoViewHolder h = (PhotoViewHolder) target;
                // The position is read at click time rather than captured at bind time. It is
                // handed to the adapter's listener, and a null listener makes the click do
                // nothing.
                int position = h.getBindingAdapterPosition();
                OnPhotoClickListener l = h.adapter.clickListener;
                if (l != null) l.onPhotoClick(v, position);
                break;
            }

            case 7: {
                CategoryHolder h = (CategoryHolder) target;
                CategoryAdapter categoryAdapter = h.adapter;
                // The fragment held by the adapter supplies the Context, the full videoList and
                // startActivity, so the player opens from the fragment with the whole list as well
                // as the tapped item.
                FavoriteVideosFragment callback = categoryAdapter.callback;
                VideoItem item = (VideoItem) categoryAdapter.items.get(h.getBindingAdapterPosition());
                Intent intent = new Intent(callback.requireContext(), VerticalVideoActivity.class);
                intent.putExtra("video", item.video);
                intent.putExtra("title", item.title);
                intent.putExtra("id", item.videoId);
                intent.putExtra("thumb", item.thumb);
                intent.putParcelableArrayListExtra("videoList", callback.videoList);
                callback.startActivity(intent);
                // Looks the item up again by position instead of reusing item, repeating the list
                // access after startActivity.
                Log.e("VideoRecycler", "" + ((VideoItem) h.adapter.items.get(h.getBindingAdapterPosition())).videoId);
                break;
            }

            case 8: {
                com.google.android.material.datepicker.j_2 picker = (com.google.android.material.datepicker.j_2) target;
                // Swaps between the two handled values of q0 by calling N with the other one: 2
                // leads to N(1) and 1 leads to N(2). Any other value does nothing.
                switch (picker.q0) {
                    case 2: picker.N(1); break;
                    case 1: picker.N(2); break;
                }
                break;
            }

            case 9: {
                ActionBarDrawerToggle helper = (ActionBarDrawerToggle) target;
                DrawerLayout drawerLayout = helper.b;
                // A visible start drawer that is not locked open is closed with closeDrawers,
                // which closes every drawer, not only the start one. Otherwise the drawer is
                // opened unless it is locked closed. So a visible drawer locked open reaches
                // openDrawer again, and a hidden drawer locked closed gets no call.
                int lockMode = drawerLayout.getDrawerLockMode(Gravity.START);
                boolean isGravity = drawerLayout.isDrawerVisible(Gravity.START);
                if (isGravity && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                    drawerLayout.closeDrawers();
                } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                    drawerLayout.openDrawer(Gravity.START);
                }
                break;
            }

            case 10: {
                AlertController d = (AlertController) target;
                Message m = null;
                // The clicked view is matched by identity against three button fields, each with
                // its own stored Message. Message.obtain(msg) sends a copy, so the stored message
                // keeps its contents for later clicks. A matched button with no message sends
                // nothing here.
                if (v == d.g_3) {
                    Message msg = d.i;
                    if (msg != null) m = Message.obtain(msg);
                } else if (v == d.j) {
                    Message msg = d.l;
                    if (msg != null) m = Message.obtain(msg);
                } else if (v == d.m) {
                    Message msg = d.o;
                    if (msg != null) m = Message.obtain(msg);
                }
                if (m != null) m.sendToTarget();
                // Sent on every click, even when v matches none of the three fields or the matched
                // message is null.
                d.C.obtainMessage(1, d.b).sendToTarget();
                break;
            }

            case 11: {
                NavigationMenuItemView itemView = (NavigationMenuItemView) v;
                NavigationMenuPresenter presenter = (NavigationMenuPresenter) target;
                boolean markChecked = true;
                // Menu updates are suspended before the menu call and resumed after it, on every
                // path.
                presenter.setUpdateSuspended(true);
                MenuItemImpl item = itemView.getItemData();
                // Short-circuit evaluation skips invoke when the view has no item data.
                boolean invoked = item != null && item.invoke();
                // The item is marked checked only when it exists, is checkable and invoke returned
                // true.
                if (item == null || !item.isCheckable() || !invoked) {
                    markChecked = false;
                } else {
                    presenter.setCheckedItem(item);
                }
                presenter.setUpdateSuspended(false);
                // The menu view is refreshed only when an item was marked checked. Otherwise
                // resuming updates is the last step.
                if (markChecked) presenter.updateMenuView(false);
                break;
            }

            case 12:
                ((ActionMode) target).finish();
                break;

            default: {
                // Reached for any mode other than 0 to 12, so a target that is not a Toolbar fails
                // here with ClassCastException.
                Toolbar toolbar = (Toolbar) target;
                toolbar.collapseActionView();
                break;
            }
        }
    }
}
