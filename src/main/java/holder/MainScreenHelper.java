package holder;

import android.app.Activity;

import ads2.InstallStateListener;
import ads2.ClickListener;
import ads2.UpdateResultListener;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The home screen's small holders that the build merged into one class; kind selects which.
 * Kind 25 binds activity_main (payload the drawer, target the content binding, extra the
 * navigation view); 23 runs the consent flow (target the activity, extra the consent info, payload
 * the once-only flag for starting the ad SDK); 24 checks for app updates (target the activity,
 * payload the update manager, extra its install-state listener).
 */
public final class MainScreenHelper {
    public final int kind;
    public Object target;
    public Object payload;
    public Object extra;

    /**
     * root is not stored; kind 25 passes all three fields in from the caller.
     */
    public MainScreenHelper(Object root, Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public MainScreenHelper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        // Starts false so the ad SDK is started only once, even if the consent callbacks arrive
        // more than once.
        if (kind == 23) {
            payload = new AtomicBoolean(false);
        } else if (kind == 24) {
            AppUpdateManager updateManager = AppUpdateManagerFactory.create((Activity) target);
            payload = updateManager;
            extra = new InstallStateListener(this);
            // Registered at construction, so install-state events reach this helper before any
            // update is asked for.
            updateManager.registerListener((InstallStateListener) extra);
        }
    }

    /** Asks for update info; an available flexible update starts its flow (request code 500). */
    public final void checkForUpdate() {
        ((AppUpdateManager) payload).getAppUpdateInfo().addOnSuccessListener(new UpdateResultListener(this, 0));
    }

    /** A flexible update finished downloading: offer the restart that installs it. */
    public final void onUpdateDownloaded() {
        Activity activity = (Activity) target;
        // Indefinite, so the prompt stays until the user acts; RESTART goes to ClickListener kind
        // 0.
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new ClickListener(this, 0));
        snackbar.show();
    }
}
