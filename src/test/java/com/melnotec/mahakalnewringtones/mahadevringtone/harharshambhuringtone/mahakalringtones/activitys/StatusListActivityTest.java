/*
 * Robolectric tests open StatusListActivity, lay out its card list and then act on single cards:
 * like, copy, share, send to one named package, and navigate back. The static helpers share the
 * common steps. open builds the activity, drains pending work and lays the RecyclerView out at
 * 1080 by 5000 so view holders exist. card finds the view at an adapter position, status reads the
 * text the activity holds there, and sent unwraps the intent nested in the started chooser. The
 * helpers are package-private statics, so other tests in this package can call them.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.BaseActivity;
import app.AppTestBase;
import app.ads.FavoritesDatabase;
import app.ads.PrefsStore;
import app.gallery.MediaAdapter;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import model.FavoriteItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StatusListActivityTest extends AppTestBase {
    static StatusListActivity open() {
        StatusListActivity list = Robolectric.buildActivity(StatusListActivity.class).setup().get();
        idle();
        RecyclerView cards = list.findViewById(R.id.recyclerView);
        int exactly = View.MeasureSpec.EXACTLY;
        // findViewHolderForAdapterPosition returns null for positions with no bound holder, so
        // measure and layout must run first; 5000 px of height fits all three cards.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(5000, exactly));
        cards.layout(0, 0, 1080, 5000);
        return list;
    }

    static View card(StatusListActivity list, int position) {
        RecyclerView cards = list.findViewById(R.id.recyclerView);
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    static String status(StatusListActivity list, int position) {
        // Reads the activity's own statusList, so assertions compare against whatever text was
        // actually loaded.
        return ((FavoriteItem) list.statusList.get(position)).status;
    }

    static Intent sent(StatusListActivity list) {
        // The activity starts a chooser, so the intent it built is found in the chooser's
        // EXTRA_INTENT extra.
        return shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void listShowsTheStatusTextsAsCardsInTheAppFonts() {
        StatusListActivity list = open();
        RecyclerView cards = list.findViewById(R.id.recyclerView);
        assertEquals(3, ((MediaAdapter) cards.getAdapter()).getItemCount());
        // The loading dialog must be dismissed once the three cards are in.
        assertFalse(((Dialog) list.loadingDialog.target).isShowing());
        TextView text = card(list, 0).findViewById(R.id.text_seting_font);
        assertEquals("Har Har Mahadev. May your day be blessed.", text.getText().toString());
        // The family name that Robolectric records for the typeface begins with fonts/, showing
        // the font was loaded from the app's font assets.
        assertTrue(shadowOf(text.getTypeface()).getFontDescription().getFamilyName().startsWith("fonts/"));
    }

    @Test
    public void likeStoresTheStatusAndAgainRemovesItWithLabelAndIcon() {
        StatusListActivity list = open();
        View card = card(list, 1);
        // The first click on the like area stores card 1's status as the only favourite and
        // switches the label and icon to the liked state. The second click empties the favourites
        // and restores both.
        card.findViewById(R.id.linear_like).performClick();
        FavoritesDatabase favourites = new FavoritesDatabase(list, 0);
        assertEquals(status(list, 1), ((FavoriteItem) favourites.getFavorites().get(0)).status);
        assertEquals("Liked", ((TextView) card.findViewById(R.id.text_likes)).getText().toString());
        ImageView icon = card.findViewById(R.id.image_background);
        assertEquals(R.drawable.ic_like_2, shadowOf(icon.getDrawable()).getCreatedFromResId());

        card.findViewById(R.id.linear_like).performClick();
        assertTrue(favourites.getFavorites().isEmpty());
        assertEquals("Like", ((TextView) card.findViewById(R.id.text_likes)).getText().toString());
        assertEquals(R.drawable.ic_like_1, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void copyShareAndWhatsAppSendTheTextWithTheAppNameAndStoreLink() {
        StatusListActivity list = open();
        View card = card(list, 2);
        // layout_two acts as copy here. The clip must begin with the status text; anything the
        // activity appends follows it.
        card.findViewById(R.id.layout_two).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(status(list, 2)));

        card.findViewById(R.id.linear_previous).performClick();
        Intent send = sent(list);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the status followed by the app name and a store link built from the
        // package name.
        assertTrue(text.startsWith(status(list, 2)));
        assertTrue(text.contains(list.getString(R.string.app_name)));
        assertTrue(text.contains("play.google.com/store/apps/details?id=" + list.getPackageName()));
        // The plain share names no target package. The next control must set the package asserted
        // below on its inner intent.
        assertNull(send.getPackage());

        card.findViewById(R.id.linear_whatsapp).performClick();
        assertEquals("com.whatsapp", sent(list).getPackage());
    }

    @Test
    public void backCountsUpBelowTheLimitAndAtTheLimitGoesThroughTheUnityStandIn() {
        StatusListActivity list = open();
        // Starting two below interBackCount keeps the test valid whatever that limit is. Below the
        // limit, back adds one to the counter and finishes the activity.
        int limit = BaseActivity.interBackCount;
        PrefsStore.putInt(limit - 2, "COUNT_INTERS_BACK");
        list.findViewById(R.id.img_back).performClick();
        assertEquals(limit - 1, PrefsStore.getInt("COUNT_INTERS_BACK"));
        assertTrue(list.isFinishing());

        list = open();
        // At the limit, onBackPressed leaves the counter unchanged and still finishes the
        // activity.
        PrefsStore.putInt(limit, "COUNT_INTERS_BACK");
        list.onBackPressed();
        assertEquals(limit, PrefsStore.getInt("COUNT_INTERS_BACK"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void withoutNetworkCopyShowsTheMessageAndCopiesNothing() {
        StatusListActivity list = open();
        ConnectivityManager connectivity = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the connectivity check fail, so the copy click shows
        // the toast and leaves the clipboard with no primary clip.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        card(list, 0).findViewById(R.id.layout_two).performClick();
        assertEquals("Please Connect Your Internet Connection!", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
    }
}
