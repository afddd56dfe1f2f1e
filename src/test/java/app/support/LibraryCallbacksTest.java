/*
 * Each test drives one callback directly, on Robolectric's application or on plain objects,
 * without opening any screen.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

import app.tasks.TaskRunner;
import appupdate.ipc.PlatformHelper;
import appupdate.ipc.ReceiverDispatcher;
import async.ListenerHolder;
import callbacks.ToolbarCallback;
import menu.MenuModel;
import menuview.ToolbarState;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Library code the screens do not reach: receiver export flags, toolbar menu and task callbacks. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {
    @Test
    public void receiversAreExportedOnlyThroughTheExportedHelper() {
        Application app = RuntimeEnvironment.getApplication();
        PlatformHelper.registerExportedReceiver(app, new ReceiverDispatcher(), new IntentFilter("a"));
        PlatformHelper.registerNotExportedReceiver(app, new ReceiverDispatcher(), new IntentFilter("b"));
        // Receivers are listed in registration order: index 0 came through the exported helper,
        // index 1 through the not-exported one.
        assertEquals(Context.RECEIVER_EXPORTED, shadowOf(app).getRegisteredReceivers().get(0).flags);
        assertEquals(Context.RECEIVER_NOT_EXPORTED, shadowOf(app).getRegisteredReceivers().get(1).flags);
    }

    @Test
    public void toolbarMenuItemReachesTheToolbarCallback() {
        ToolbarState toolbar = new ToolbarState(RuntimeEnvironment.getApplication());
        MenuItem[] selected = new MenuItem[1];
        // The callback records the item it receives and returns true, so both the routing and the
        // return value can be checked.
        toolbar.j0 = new ToolbarCallback() {
            @Override
            public boolean onItemSelected(MenuModel menu, MenuItem item) {
                selected[0] = item;
                return true;
            }
        };
        MenuItem item = new RoboMenuItem(1);
        // DelegatingAdapter kind 0, wrapping the toolbar, must hand the same item to the toolbar's
        // j0 callback and pass its true back.
        assertTrue(new DelegatingAdapter(toolbar, 0).onItemSelected(null, item));
        assertSame(item, selected[0]);
    }

    @Test
    public void completionIsSkippedForARemovedListenerAndSentToASetOne() {
        ListenerHolder holder = new ListenerHolder();
        // Tasks.forResult gives an already completed task, so run() has a result to deliver at
        // once.
        Task<String> task = Tasks.forResult("done");
        // The holder has no listener yet, so this run must complete without throwing and deliver
        // nothing.
        new TaskRunner(17, holder, task, false).run();

        Task[] completed = new Task[1];
        holder.listener = (OnCompleteListener<String>) done -> completed[0] = done;
        // With a listener set, the same finished task reaches it unchanged.
        new TaskRunner(17, holder, task, false).run();
        assertSame(task, completed[0]);
    }
}
