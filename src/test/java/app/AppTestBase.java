package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import database.AdManager;

import java.io.IOException;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.StaticServer;

/** Starts the stand-in servers, gives each test a fresh database tree, and runs AsyncTasks in place. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @BeforeClass
    public static void startServer() throws IOException {
        StaticServer.start();
    }

    @Before
    public void freshState() {
        AdManager.reset(null);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
