/*
 * Checks two MainActivity dialogs: the no-network dialog with its Retry button, and the answer to
 * a storage permission denial. Each test builds the home screen through home(), which idles the
 * main looper so work posted during start-up has run.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;

import app.AppTestBase;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

public class BaseActivityTest extends AppTestBase {
    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return home;
    }

    @Test
    public void noNetworkShowsTheDialogAndRetryClosesItOnceTheNetworkIsBack() {
        MainActivity home = home();
        ShadowConnectivityManager connectivity =
                shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE));
        // No active network, followed by the connectivity broadcast, makes the dialog appear.
        connectivity.setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertTrue(home.networkDialog.isShowing());
        View retry = home.networkDialog.findViewById(R.id.update_button);
        retry.performClick();
        // Retry while still offline keeps the dialog open.
        assertTrue(home.networkDialog.isShowing());
        // A connected Wi-Fi network; the next Retry finds it and closes the dialog.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        retry.performClick();
        assertFalse(home.networkDialog.isShowing());
    }

    @Test
    public void aStorageDenialThatMayNotBeAskedAgainOffersTheAppSettings() {
        MainActivity home = home();
        // Request code 200 with a denied WRITE_EXTERNAL_STORAGE result, delivered directly to the
        // activity.
        home.onRequestPermissionsResult(200, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button leads to the settings screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this app's package, so the settings page opened is its own details
        // page.
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
    }
}
