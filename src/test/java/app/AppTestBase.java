package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import ads.BaseActivity;

import app.ads.PrefsStore;

import database.AdManager;

import java.io.IOException;
import java.util.HashMap;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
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
        AdManager.reset(null);
        BaseActivity.interstitialAdId = BaseActivity.bannerAdId = BaseActivity.nativeAdId = null;
        PrefsStore.init(RuntimeEnvironment.getApplication());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
