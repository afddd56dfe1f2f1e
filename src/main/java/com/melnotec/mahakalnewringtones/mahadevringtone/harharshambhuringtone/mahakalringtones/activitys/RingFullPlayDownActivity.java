/*
 * Plays one ringtone from the Url extra and acts on it through the buttons. onCreate reads the
 * extras into fields and binds every button to an ActionClickListener mode. It also builds the
 * banner from BaseActivity's shared settings and starts an asynchronous prepare, after which
 * MediaPreparedListener, RingFullPlayCompletionListener and MediaErrorListener drive the UI from
 * the player. The static helpers take the activity as a parameter so those listeners can call
 * pausePlayback, setAsTone and the three back paths. releasePlayer runs on every back path and in
 * onDestroy, and setAsTone and onActivityResult share pendingTone across the write-settings round
 * trip.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Timer;

import ads.ActionClickListener;
import ads.AdsInitListener;
import ads.HostBannerAdListener;
import ads.BaseActivity;
import ads.MediaErrorListener;
import ads.MediaPreparedListener;
import ads.RingFullPlayCompletionListener;
import ads2.AdsManager;
import app.ads.FavoritesDatabase;
import app.ads.PrefsStore;
import model.RingItem;
import ringtones.RingtoneSetter;

/**
 * The full ringtone player, opened from a ringtone row with the extras id, Title, Url, Cate and
 * DownCount. It prepares the ringtone from its URL; the buttons play and pause it, seek, toggle the
 * favourite, share it (SHARE / WhatsApp) and set it as ringtone, notification or alarm sound
 * through RingtoneSetter. Each button is an ActionClickListener whose mode picks the action.
 */
public class RingFullPlayDownActivity extends BaseActivity {
    /**
     * Log tag, used when the banner setting is off.
     */
    public final String tag = "RingFullPlayDownActivity";
    /**
     * Game id handed to UnityAds.initialize in onCreate.
     */
    public final String unityGameId = "YOUR_UNITY_GAME_ID";
    /** The placement that back (mode 3) shows at the COUNT_INTERS_BACK limit. */
    public final String interstitialPlacement = "Interstitial_Android";

    /**
     * Built in onCreate before any listener is attached; the listeners and static helpers reach
     * the views only through it.
     */
    public PlayerBinding binding;
    /**
     * Source passed to setDataSource, matched against favourites in isFavorite, and passed with
     * title, category and ringId to RingtoneSetter.perform.
     */
    public String url;
    public String title;
    public String category;
    public String ringId;
    /**
     * Defaults to 0 when the DownCount extra is missing.
     */
    public int downloadCount;
    public PrefsStore prefs;
    public FavoritesDatabase favoritesDb;
    /**
     * Null after releasePlayer; the seek listener and pausePlayback check for null before touching
     * it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Cleared by pausePlayback and by releasePlayer.
     */
    public boolean isPlaying;
    /** Set by MediaPreparedListener; cancelled with the player. */
    public Timer progressTimer;
    /** The write-settings dialog; its buttons are ActionClickListener modes 4 (grant) and 5 (cancel). */
    public Dialog permissionDialog;
    /** The tone kind waiting for the write-settings permission (request 1001). */
    public String pendingTone;
    /**
     * Only created when the banner type is FB; onDestroy destroys it when it is not null.
     */
    public AdView fbAdView;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout footerLayout;

    /** The views of activity_ring_full_play_down the listeners use. */
    public static final class PlayerBinding {
        public final ImageView backButton;
        public final TextView titleText;
        public final TextView countText;
        public final ProgressBar progressBar;
        public final ProgressBar bufferingView;
        public final SeekBar seekBar;
        public final TextView currentTimeText;
        public final TextView totalTimeText;
        public final ImageView playButton;
        public final ImageView favoriteButton;
        public final View shareButton;
        public final View whatsappButton;
        public final View setRingtoneButton;
        public final ConstraintLayout actionsLayout;
        public final View ringtoneButton;
        public final View notificationButton;
        public final View alarmButton;
        public final ImageView infoButton;
        public final LinearLayout bannerLayout;

        /**
         * Expects the inflated activity_ring_full_play_down root; findViewById returns null for an
         * id absent from that tree, so such a field fails only when a listener uses it.
         */
        public PlayerBinding(View root) {
            backButton = root.findViewById(R.id.player_back);
            titleText = root.findViewById(R.id.player_title);
            countText = root.findViewById(R.id.player_count);
            progressBar = root.findViewById(R.id.player_progress);
            bufferingView = root.findViewById(R.id.player_buffering);
            seekBar = root.findViewById(R.id.player_seek_bar);
            currentTimeText = root.findViewById(R.id.player_current_time);
            totalTimeText = root.findViewById(R.id.player_total_time);
            playButton = root.findViewById(R.id.player_play);
            favoriteButton = root.findViewById(R.id.player_favorite);
            shareButton = root.findViewById(R.id.player_share);
            whatsappButton = root.findViewById(R.id.player_whatsapp);
            setRingtoneButton = root.findViewById(R.id.player_set_ringtone);
            actionsLayout = root.findViewById(R.id.player_actions);
            ringtoneButton = root.findViewById(R.id.player_ringtone);
            notificationButton = root.findViewById(R.id.player_notification);
            alarmButton = root.findViewById(R.id.player_alarm);
            infoButton = root.findViewById(R.id.player_info);
            bannerLayout = root.findViewById(R.id.player_banner);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then set as content, so the views held by binding are the
        // ones on screen.
        View root = getLayoutInflater().inflate(R.layout.activity_ring_full_play_down, null, false);
        binding = new PlayerBinding(root);
        setContentView(root);
        prefs = PrefsStore.getInstance(this);
        favoritesDb = new FavoritesDatabase(this, 0);

        Intent intent = getIntent();
        ringId = intent.getStringExtra("id");
        title = intent.getStringExtra("Title");
        url = intent.getStringExtra("Url");
        category = intent.getStringExtra("Cate");
        // getIntExtra returns the default 0 when the extra is absent.
        downloadCount = intent.getIntExtra("DownCount", 0);
        binding.titleText.setText(title);
        // Concatenating with "" passes a String; TextView.setText(int) would treat the number as a
        // string resource id.
        binding.countText.setText(downloadCount + "");
        // isFavorite reads the whole favourites list once here, so the icon reflects the stored
        // state when the screen opens.
        binding.favoriteButton.setImageResource(isFavorite(url) ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);

        // Modes 0 to 3 and 6 to 11 go to the buttons here, while 4 and 5 go to the permission
        // dialog in setAsTone; the numbers must match the cases in ActionClickListener.
        binding.shareButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.favoriteButton.setOnClickListener(new ActionClickListener(this, 1));
        binding.infoButton.setOnClickListener(new ActionClickListener(this, 2));
        binding.backButton.setOnClickListener(new ActionClickListener(this, 3));
        binding.playButton.setOnClickListener(new ActionClickListener(this, 6));
        binding.setRingtoneButton.setOnClickListener(new ActionClickListener(this, 7));
        binding.ringtoneButton.setOnClickListener(new ActionClickListener(this, 8));
        binding.notificationButton.setOnClickListener(new ActionClickListener(this, 9));
        binding.alarmButton.setOnClickListener(new ActionClickListener(this, 10));
        binding.whatsappButton.setOnClickListener(new ActionClickListener(this, 11));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser skips changes made in code, such as the timer moving the bar, so only
                // drags seek; the null check covers drags after the player was released. Progress
                // is in milliseconds, since it goes straight to seekTo and formatDuration.
                if (fromUser && mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                    binding.currentTimeText.setText(formatDuration(RingFullPlayDownActivity.this, progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Banner, read from the same settings as the other screens.
        final String bannerOnOff = BaseActivity.bannerOnOff;
        final String bannerAdType = BaseActivity.bannerAdType;
        // With the constant first, a null setting counts as off instead of throwing.
        if ("ON".equals(bannerOnOff)) {
            // With the banner ON and a type that is neither ADMB nor FB, nothing is added and the
            // layout keeps its visibility from XML.
            if ("ADMB".equals(bannerAdType)) {
                binding.bannerLayout.setVisibility(View.VISIBLE);
                com.google.android.gms.ads.AdView adMobBanner = new com.google.android.gms.ads.AdView(this);
                adMobBanner.setAdUnitId(BaseActivity.bannerAmId);
                // The size comes from AdsManager.getAdSize for this activity instead of a fixed
                // banner size.
                adMobBanner.setAdSize(AdsManager.getAdSize(this));
                adMobBanner.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                binding.bannerLayout.addView(adMobBanner);
            } else if ("FB".equals(bannerAdType)) {
                binding.bannerLayout.setVisibility(View.VISIBLE);
                fbAdView = new AdView(this, "" + BaseActivity.bannerFbId, AdSize.BANNER_HEIGHT_50);
                binding.bannerLayout.addView(fbAdView);
                // Load success and failure go to HostBannerAdListener mode 1.
                fbAdView.loadAd(fbAdView.buildLoadAdConfig().withAdListener(new HostBannerAdListener(this, 1)).build());
            }
        } else {
            Log.e(tag, "Banner is Off");
            binding.bannerLayout.setVisibility(View.GONE);
        }
        // Boolean.parseBoolean gives true only for "true" in any case, so any other value of
        // unity_test turns test mode off.
        UnityAds.initialize(getApplicationContext(), unityGameId, Boolean.parseBoolean(getString(R.string.unity_test)), new AdsInitListener(this));

        // Prepared in the background; MediaPreparedListener fills in the times and the seek bar.
        binding.progressBar.setVisibility(View.VISIBLE);
        mediaPlayer = new MediaPlayer();
        // setDataSource throws on a missing or unreadable source; the catch hides the progress bar
        // so it does not spin forever, and no listeners are set or prepare started in that case.
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this, 0));
            mediaPlayer.setOnCompletionListener(new RingFullPlayCompletionListener(this));
            mediaPlayer.setOnErrorListener(new MediaErrorListener(this, 0));
            // Returns at once; readiness and failures arrive later through the listeners set
            // above.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /** "mm:ss" of a position in milliseconds, e.g. 125000 gives "02:05". */
    public static String formatDuration(RingFullPlayDownActivity activity, int millis) {
        // Integer division truncates, e.g. 125999 ms gives 125 s, that is 2 min 5 s, "02:05"; at
        // 100 minutes or more the minutes field grows, e.g. 6000000 ms gives "100:00".
        int seconds = millis / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Pauses (also at the end of playback) and shows the play icon again. */
    public static void pausePlayback(RingFullPlayDownActivity activity) {
        // The null check lets this run after releasePlayer; the flag and icon are reset either
        // way.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.pause();
        }
        activity.isPlaying = false;
        activity.binding.playButton.setImageResource(R.drawable.ic_play_circle_filled);
    }

    /**
     * Sets the ringtone as the default sound of kind (RING, NOTIFY or ALARM). Without the
     * write-settings permission it first shows permissionDialog, and onActivityResult carries on.
     */
    public static void setAsTone(RingFullPlayDownActivity activity, String kind) {
        // canWrite exists only from API 23; the short-circuit keeps it from being called below
        // that, where the permission is granted at install and the tone is set at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity)) {
            // Stored before the dialog opens so onActivityResult knows which kind to set when the
            // user returns.
            activity.pendingTone = kind;
            // The buttons get null listeners here and real ones after show(), because AlertDialog
            // creates its buttons only during show and getButton returns null before that.
            // Listeners set this way do not dismiss the dialog, so a click leaves it open unless
            // modes 4 and 5 close it through permissionDialog.
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.permission_title))
                    .setMessage(activity.getString(R.string.permission_message))
                    .setPositiveButton("OK", null)
                    .setNegativeButton("Cancel", null)
                    .create();
            activity.permissionDialog = dialog;
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(activity, 4));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ActionClickListener(activity, 5));
        } else {
            RingtoneSetter.perform(activity, activity.url, activity.title, kind, activity.category, activity.ringId);
        }
    }

    /** Back below the COUNT_INTERS_BACK limit. */
    public static void closeScreen(RingFullPlayDownActivity activity) {
        // Releasing first stops playback and the progress timer before the activity finishes; the
        // three back helpers do the same two steps.
        activity.releasePlayer();
        activity.superBackPressed();
    }

    /** Back after the interstitial failed to show. */
    public static void backAfterAdFailed(RingFullPlayDownActivity activity) {
        activity.releasePlayer();
        activity.superBackPressed();
    }

    /** Back after the interstitial was shown. */
    public static void backAfterAd(RingFullPlayDownActivity activity) {
        activity.releasePlayer();
        activity.superBackPressed();
    }

    /** True when ringUrl is among the favourite ringtones. */
    public final boolean isFavorite(String ringUrl) {
        // Compares by URL with equals on each stored item and stops at the first match, so a URL
        // saved twice still gives true.
        ArrayList<RingItem> favorites = favoritesDb.getFavoriteRings();
        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i).url.equals(ringUrl)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the write-settings screen (mode 4): carry on with the tone that asked for it.
        if (requestCode == 1001 && pendingTone != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(this)) {
            // Cleared before perform so a second result with request 1001 does not set the tone
            // again; when the user returns without granting, pendingTone stays until the next
            // setAsTone replaces it.
            String kind = pendingTone;
            pendingTone = null;
            RingtoneSetter.perform(this, url, title, kind, category, ringId);
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back takes the same path as the back button, so it also counts toward the
        // COUNT_INTERS_BACK limit.
        new ActionClickListener(this, 3).onClick(binding.backButton);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releasePlayer does nothing on a second call, since it nulls what it has released, so
        // running it after a back path has already released the player does no harm.
        releasePlayer();
        if (fbAdView != null) {
            fbAdView.destroy();
        }
    }

    /**
     * The timer is cancelled before the player is released so its task no longer reads a released
     * player; both fields are nulled so later calls and null checks see the released state.
     */
    public void releasePlayer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPlaying = false;
    }

    /**
     * The static back helpers cannot call super directly, and calling onBackPressed would go
     * through mode 3 again; this wrapper reaches the Activity default, which finishes the screen.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }
}
