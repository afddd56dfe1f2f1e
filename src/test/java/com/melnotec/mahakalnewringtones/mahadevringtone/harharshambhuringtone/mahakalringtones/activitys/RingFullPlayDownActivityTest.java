/*
 * Robolectric tests of the ringtone player screen. Before each test the BaseActivity ad statics
 * are set, RING1 is given a 125000 ms length with no prepare delay, and WRITE_SETTINGS is allowed.
 * After each test the last activity is destroyed. start() opens the screen with id 1, a title, the
 * url, category Mahakal and a DownCount of 12. The tests cover playback and seeking, the time
 * label, player errors, favourites, download with share and the Firebase download counter, setting
 * system sounds, the permission round trip, and the back counter.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import ads.BaseActivity;
import app.AppTestBase;
import app.ads.FavoritesDatabase;
import app.ads.PrefsStore;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import model.RingItem;

import com.google.firebase.database.DataSnapshot;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class RingFullPlayDownActivityTest extends AppTestBase {
    private static final String RING1 = "http://127.0.0.1:8765/media/ring1.mp3";
    /**
     * Built from the Cate and id extras start() sends (Mahakal and 1); the download counter is
     * read here.
     */
    private static final String COUNT = "ZRingtoneListData/Mahakal/1/DownCount";

    private ActivityController<RingFullPlayDownActivity> controller;

    @Before
    public void adSettingsLoaded() {
        BaseActivity.interAdId = "inters";
        BaseActivity.bannerAmId = "banner";
        BaseActivity.nativeId = "native";
        BaseActivity.bannerOnOff = "OFF";
        BaseActivity.interBackCount = 3;
        // MediaInfo(125000, 0) means 125000 ms long and prepared at once; 125000 ms is 2 min 5 s,
        // shown as 02:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RING1), new ShadowMediaPlayer.MediaInfo(125000, 0));
        allowWriteSettings(true);
    }

    @After
    public void stopTimer() {
        // Destroying the activity ends its timer, so it does not keep writing to views into the
        // next test.
        controller.destroy();
    }

    private RingFullPlayDownActivity start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RingFullPlayDownActivity.class)
                .putExtra("id", "1").putExtra("Title", "Mahakal Tone One").putExtra("Url", url)
                .putExtra("Cate", "Mahakal").putExtra("DownCount", 12);
        controller = Robolectric.buildActivity(RingFullPlayDownActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * Sets the WRITE_SETTINGS app-op mode in the shadow AppOpsManager. This is the permission
     * state the activity's check sees when it sets a tone.
     */
    private static void allowWriteSettings(boolean allowed) {
        AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private static int iconOf(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The listener writes into a one-element array because the anonymous class cannot assign a
     * local variable. idle() lets the callback run. The result stays null if no value arrived, and
     * numbers are read as Long.
     */
    private static Object valueAt(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(Long.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value[0];
    }

    /**
     * Where a download is expected: a folder named after the app under the public Downloads
     * directory, with the Title extra as the file name.
     */
    private static File downloaded() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/Mahakal Tone One.mp3");
    }

    private static String systemSetting(String name) {
        return Settings.System.getString(RuntimeEnvironment.getApplication().getContentResolver(), name);
    }

    @Test
    public void playsPausesSeeksAndStopsAtTheEnd() {
        RingFullPlayDownActivity activity = start(RING1);
        assertEquals(View.GONE, activity.findViewById(R.id.player_progress).getVisibility());
        assertEquals("02:05", text(activity, R.id.player_total_time));
        View play = activity.findViewById(R.id.player_play);
        play.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause_circle_filled, iconOf(activity, R.id.player_play));
        play.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_circle_filled, iconOf(activity, R.id.player_play));
        SeekBar seekBar = activity.findViewById(R.id.player_seek_bar);
        // The listener is called as if the user moved the bar to 60000, and the player should seek
        // there.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 60000, true);
        idle();
        assertEquals(60000, activity.mediaPlayer.getCurrentPosition());
        play.performClick();
        // From 60000 of 125000 ms, 65000 ms remain, so 66 s runs past the end. Completion stops
        // playback and resets the icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(66));
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_circle_filled, iconOf(activity, R.id.player_play));
    }

    @Test
    public void timerCopiesThePlayerPositionOntoTheTimeLabelOnTheMainThread() throws InterruptedException {
        RingFullPlayDownActivity activity = start(RING1);
        // Records the thread that changes the label, to show that updates are posted to the main
        // thread.
        Thread[] writer = new Thread[1];
        ((TextView) activity.findViewById(R.id.player_current_time)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                writer[0] = Thread.currentThread();
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
        activity.mediaPlayer.seekTo(60000);
        idle();
        // The timer runs on another thread, so real time must pass before it posts. Up to 30 waits
        // of 100 ms give it 3 s, and idle() runs each posted update. 60000 ms shows as 01:00.
        for (int tries = 0; tries < 30 && !"01:00".equals(text(activity, R.id.player_current_time)); tries++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("01:00", text(activity, R.id.player_current_time));
        assertEquals(Looper.getMainLooper().getThread(), writer[0]);
    }

    @Test
    public void playerErrorHidesTheProgress() {
        String neverPrepared = "http://127.0.0.1:8765/media/ring2.mp3";
        // A preparation delay of -1 means this source never finishes preparing, so the progress
        // view stays visible until the error.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(neverPrepared), new ShadowMediaPlayer.MediaInfo(125000, -1));
        RingFullPlayDownActivity activity = start(neverPrepared);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player_progress).getVisibility());
        shadowOf(activity.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(View.GONE, activity.findViewById(R.id.player_progress).getVisibility());
    }

    @Test
    public void favouriteButtonAddsAndRemovesTheRingtone() {
        RingFullPlayDownActivity activity = start(RING1);
        // A second handle on the same database reads what the button stored.
        FavoritesDatabase favorites = new FavoritesDatabase(activity, 0);
        activity.findViewById(R.id.player_favorite).performClick();
        assertEquals(RING1, ((RingItem) favorites.getFavoriteRings().get(0)).url);
        assertEquals(R.drawable.ic_favorite, iconOf(activity, R.id.player_favorite));
        activity.findViewById(R.id.player_favorite).performClick();
        assertTrue(favorites.getFavoriteRings().isEmpty());
        assertEquals(R.drawable.ic_favorite_border, iconOf(activity, R.id.player_favorite));
    }

    @Test
    public void shareAndWhatsAppDownloadSendTheFileAndCountTheDownload() {
        RingFullPlayDownActivity activity = start(RING1);
        activity.findViewById(R.id.player_share).performClick();
        idle();
        // Share downloads the file first, then sends it through a chooser with a FileProvider URI.
        // The counter goes from 12 to 13.
        assertTrue(downloaded().length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".provider", stream.getAuthority());
        assertEquals(13L, valueAt(COUNT));
        activity.findViewById(R.id.player_whatsapp).performClick();
        idle();
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The second button sends the same file URI to a single target package and counts again,
        // 13 to 14.
        assertEquals(stream, whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(14L, valueAt(COUNT));
    }

    @Test
    public void urlThatFailsToDownloadSavesNothingAndCountsNothing() {
        // This url is expected to fail. There is a toast and no file, no intent is started, and
        // the counter stays at 12, the value before any download.
        RingFullPlayDownActivity activity = start("http://127.0.0.1:8765/media/missing.mp3");
        activity.findViewById(R.id.player_share).performClick();
        idle();
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(downloaded().exists());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(12L, valueAt(COUNT));
    }

    @Test
    public void setsRingtoneNotificationAndAlarmSounds() {
        RingFullPlayDownActivity activity = start(RING1);
        activity.findViewById(R.id.player_ringtone).performClick();
        idle();
        activity.findViewById(R.id.player_notification).performClick();
        idle();
        activity.findViewById(R.id.player_alarm).performClick();
        idle();
        // All three system sounds are expected to be the FileProvider URI of the same downloaded
        // file.
        String file = providerUri(activity);
        assertEquals(file, systemSetting(Settings.System.RINGTONE));
        assertEquals(file, systemSetting(Settings.System.NOTIFICATION_SOUND));
        assertEquals(file, systemSetting(Settings.System.ALARM_ALERT));
    }

    @Test
    public void withoutWriteSettingsPermissionTheSettingsScreenIsAskedAndTheToneSetOnReturn() {
        allowWriteSettings(false);
        RingFullPlayDownActivity activity = start(RING1);
        // Without the permission the tap shows a dialog. Its positive button starts
        // ACTION_MANAGE_WRITE_SETTINGS for request 1001, and no tone is set yet.
        activity.findViewById(R.id.player_alarm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
        assertEquals(1001, settings.requestCode);
        assertEquals(null, systemSetting(Settings.System.ALARM_ALERT));
        // The permission is granted before the result comes back. The result code is
        // RESULT_CANCELED, so the tone being set depends on the permission at return, not on the
        // result code.
        allowWriteSettings(true);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(providerUri(activity), systemSetting(Settings.System.ALARM_ALERT));
    }

    @Test
    public void backCountsUntilTheLimitThenLeavesThroughTheInterstitial() {
        // PrefsStore is initialised here because the counter is written before any activity has
        // started.
        PrefsStore.init(RuntimeEnvironment.getApplication());
        PrefsStore.putInt(1, "COUNT_INTERS_BACK");
        RingFullPlayDownActivity activity = start(RING1);
        // 1 is below the limit of 3, so back counts up to 2 and finishes.
        activity.onBackPressed();
        assertEquals(2, PrefsStore.getInt("COUNT_INTERS_BACK"));
        assertTrue(activity.isFinishing());
        // At the limit the count stays at 3, and the player_back button still finishes the screen.
        PrefsStore.putInt(3, "COUNT_INTERS_BACK");
        RingFullPlayDownActivity atLimit = start(RING1);
        atLimit.findViewById(R.id.player_back).performClick();
        assertEquals(3, PrefsStore.getInt("COUNT_INTERS_BACK"));
        assertTrue(atLimit.isFinishing());
    }

    /**
     * Builds the same FileProvider content URI for the downloaded file, which the system settings
     * are expected to hold.
     */
    private static String providerUri(Activity activity) {
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", downloaded()).toString();
    }
}
