/*
 * Base class for the app's screens that sets up shared ad settings, network watching and storage
 * permission handling. onCreate initialises PrefsStore and registers a connectivity receiver,
 * which onDestroy unregisters. It also builds a full-screen dialog that the user cannot cancel,
 * and attaches Firebase Realtime Database listeners to ZAdS/Inters, ZAdS/Banner and ZAdS/Native
 * while the matching static ID is still null. The static fields hold ad settings and counters that
 * every activity in the process shares. requestStoragePermission and onRequestPermissionsResult
 * share request code 200.
 */
package ads;

import app.ads.PrefsStore;
import appupdate.ipc.ReceiverDispatcher;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;
import app.measurement.internal.BannerLoadCallback;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Built from BaseActivity.class rather than getClass(), so every subclass logs under the tag
     * BaseActivity.
     */
    public final String logTag = BaseActivity.class.getSimpleName();
    /**
     * Static, so the value lasts across activities for the life of the process; nothing in this
     * class changes it.
     */
    public static int adRetryCount = 0;
    public static Long interBackNo, interSliderNo, interActivityOpenNo, interDownShareCopyNo, interCateNo;

    /**
     * These stay null until some code sets them. onCreate checks interAdId, bannerAmId and
     * nativeId for null, so every new activity requests them again until they are set.
     */
    public static String adManagerId, interAllOnOff, nativeUnitKey, interAdType, bannerOnOff, bannerAdType, interFbId,
            nativeId, mediumAdId, interAdId, bannerAmId, nativeRecyclerStatus, bannerFbId, privacyUrl;

    /**
     * These are starting values only: being public static, any assignment elsewhere changes them
     * for every activity at once. interSliderCount has no initialiser and starts at 0.
     */
    public static int interActivityOpenCount = 2, interDownShareCopyCount = 2, nativeShowAfter = 15,
            interCateCount = 4, interBackCount = 4, interSliderCount;
    public static String interDownOnOff, interSliderOnOff, nativeFbId, nativeStatus;

    /**
     * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired, or the
     * receiver leaks or unregisterReceiver throws IllegalArgumentException.
     */
    public ReceiverDispatcher connectivityReceiver;
    /**
     * Built in onCreate with the dialog_update_layout view but not shown there; retryButton is
     * that layout's update_button.
     */
    public Dialog networkDialog;
    public Button retryButton;

    /**
     * Returns true only when a ConnectivityManager exists and reports an active network that is
     * connected. A missing service or no active network both give false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return false;
    }

    //File and Storage Access Work Here
    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 and above need no storage permission
            return true;
        } else {
            // Below API 29 only WRITE_EXTERNAL_STORAGE is checked; READ_EXTERNAL_STORAGE is not
            // consulted.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Below API 29 the context is cast to BaseActivity, so callers must pass the activity itself;
     * any other Context throws ClassCastException. Whatever the rationale check returns, write and
     * read storage are requested with code 200, which onRequestPermissionsResult matches.
     */
    public static void requestStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.e("BaseActivity", "Android 10 \u0914\u0930 \u0909\u0938\u0938\u0947 \u090a\u092a\u0930 - No Permission Required");
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                BaseActivity currentActivity = (BaseActivity) context;
                if (ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(
                            currentActivity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            200
                    );
                } else {
                    ActivityCompat.requestPermissions(
                            currentActivity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            200
                    );
                }
            } else {
                Log.d("BaseActivity", "Permission already granted");
            }
        }
    }

    /**
     * Final, so subclasses cannot replace this handling. super runs first so the AppCompat base
     * class still receives the result.
     */
    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 200) {
            // Only the first result is checked, which for the request above is
            // WRITE_EXTERNAL_STORAGE. An empty array, as for an interrupted request, counts as
            // denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d(logTag, "Permission granted by user");
            } else {
                // After a denial, a false rationale flag means the system will no longer show its
                // prompt, so the user is pointed to Settings. A true flag means a plain denial,
                // which is only logged.
                boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!shouldShowRationale) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Permission Required");
                    builder.setMessage("Storage permission is required to download images. Please enable it from Settings.");
                    builder.setPositiveButton("Go to Settings", new SettingsClickListener(this, 2));
                    builder.setNegativeButton("Cancel", new MainDialogClickListener(0));

                    AlertDialog dialog = builder.create();
                    dialog.show();

                    // getButton returns the buttons only after show() has created the dialog's
                    // views, which is why the colouring comes after dialog.show().
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);

                } else {
                    Log.d(logTag, "Permission denied by user");
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsStore.init(this);

        connectivityReceiver = new ReceiverDispatcher(this, 3);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Listens for CONNECTIVITY_ACTION broadcasts while the activity exists; onDestroy removes
        // the receiver.
        registerReceiver(connectivityReceiver, filter);

        networkDialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
        networkDialog.setContentView(R.layout.dialog_update_layout);
        networkDialog.setCancelable(false);

        retryButton = (Button) networkDialog.findViewById(R.id.update_button);
        // create() builds the dialog's window now without showing it, so the layout and
        // retryButton are ready before any later show().
        networkDialog.create();

        // Only the interstitial lookup is inside this try; an exception from FirebaseDatabase is
        // logged, and the banner and native lookups below still run.
        try {
            if (interAdId != null) {
                Log.e(logTag, "Inters ID is get Not Null in MyApp - Get Not Null");
            } else {
                Log.e(logTag, logTag + " = Call Load - Inters ID is Null - null");
                // ZAdS/Inters, the same parent node the banner and native requests reach.
                DatabaseReference adSettings = FirebaseDatabase.getInstance().getReference("ZAdS").child("Inters");
                // keepSynced(true) keeps this node's local copy current. The listener from
                // addValueEventListener stays attached until it is removed, so it fires again on
                // every change to the node.
                adSettings.keepSynced(true);
                adSettings.addValueEventListener(new library.version.TypedHolder(this, 20));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(logTag, "InterAd Get Exception - " + e.getMessage());
        }

        // Checked separately from the interstitial ID, so each node gets a listener only while its
        // own ID is still null.
        if (bannerAmId == null) {
            Log.e(logTag, logTag + " = Call Banner Load");
            DatabaseReference adSettings = FirebaseDatabase.getInstance().getReference("ZAdS").child("Banner");
            adSettings.keepSynced(true);
            adSettings.addValueEventListener(new BannerLoadCallback(21));
        }

        if (nativeId == null) {
            Log.e(logTag, logTag + " = Call Native Load");
            DatabaseReference adSettings = FirebaseDatabase.getInstance().getReference("ZAdS").child("Native");
            adSettings.keepSynced(true);
            adSettings.addValueEventListener(new app.bridge.TaggedDelegate(this, 19));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; super.onDestroy runs first.
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * On API 30 and up, hides the system bars through the window's insets controller and sets
     * WindowInsetsPaddingListener on the view. Older versions lack WindowInsetsController, so they
     * get an InsetsHandler through ViewCompat instead.
     */
    public void setWindowEdge(View layoutView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().getInsetsController().hide(WindowInsets.Type.systemBars());
            layoutView.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener());
        } else {
            insets.InsetsHandler insetsHandler = new insets.InsetsHandler(3);
            ViewCompat.setOnApplyWindowInsetsListener(layoutView, insetsHandler);
        }
    }
}
