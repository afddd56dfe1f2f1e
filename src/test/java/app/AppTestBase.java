package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import ads.BaseActivity;

import app.ads.PrefsStore;

import com.google.firebase.database.FirebaseDatabase;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import server.StaticServer;

/**
 * Starts the stand-in servers and gives each test a fresh start: a new database tree, ad settings
 * still to be read, the stored counters of this test's app, AsyncTasks run in place, and the public
 * folders under the external storage root as on a device (FileProvider's cached roots cleared).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @BeforeClass
    public static void startServer() throws IOException {
        StaticServer.start();
    }

    @Before
    public void freshState() {
        // Each test gets a new database tree, so data written by one test cannot reach the next.
        FirebaseDatabase.reset(null);
        // Null means the ad ids are still to be read. Values left by an earlier test would
        // otherwise carry over.
        BaseActivity.interAdId = BaseActivity.bannerAmId = BaseActivity.nativeId = null;
        PrefsStore.init(RuntimeEnvironment.getApplication());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Makes Pictures, Download and the other public folders sit under the external storage
        // root, as the screens' paths expect on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps its path roots in this static map. Without clearing it, the roots
        // built on the previous test's storage folder would be reused.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /**
     * Runs every main-looper task that is due now. Delayed tasks stay queued.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A screen's open counter (with interActivityOpenCount 3): opening counts up, and at the limit it starts
     * again and shows the interstitial two seconds later.
     */
    protected static void assertOpenCounterShowsTheInterstitialAtItsLimit(Runnable open) {
        // Below the limit, the stored 1 becomes 2.
        PrefsStore.putInt(1, "COUNT_INTERS_ACTIVITY_OPEN");
        open.run();
        assertEquals(2, PrefsStore.getInt("COUNT_INTERS_ACTIVITY_OPEN"));

        // Stored 5 is past the limit of 3. One open leaves 3 and queues the interstitial.
        PrefsStore.putInt(5, "COUNT_INTERS_ACTIVITY_OPEN");
        ShadowLog.clear();
        open.run();
        assertEquals(3, PrefsStore.getInt("COUNT_INTERS_ACTIVITY_OPEN"));
        // Nothing is logged yet because the navigation waits for its two-second delay.
        assertTrue(ShadowLog.getLogsForTag("DelayedNavigationTask").isEmpty());
        // Moving the looper clock forward exactly two seconds runs the delayed task once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ShadowLog.getLogsForTag("DelayedNavigationTask").size());
    }
}
