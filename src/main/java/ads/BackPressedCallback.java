package ads;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.FunctionReference;
import ui.AdDialog;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holder is enabled when created for a MainActivity and disabled for an AdDialog. A back press
 * on the home screen shows its rate dialog.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public FunctionReference callback;
    public boolean enabled;
    /**
     * Copy-on-write, so iterating stays valid while listeners are added or removed.
     */
    public final CopyOnWriteArrayList listeners;
    // 0 when created for a MainActivity, 1 for an AdDialog
    public int ownerKind;
    public Object owner;

    public BackPressedCallback(boolean initiallyEnabled) {
        // super receives the flag, so a callback built for a MainActivity starts enabled and one
        // built for an AdDialog starts disabled. A disabled callback is never sent back presses.
        super(initiallyEnabled);
        this.enabled = initiallyEnabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public BackPressedCallback(MainActivity mainActivity) {
        this(true);
        this.ownerKind = 0;
        this.owner = mainActivity;
    }

    public BackPressedCallback(AdDialog adDialog) {
        this(false);
        this.ownerKind = 1;
        this.owner = adDialog;
    }

    /**
     * This always casts owner to MainActivity. Only a callback built with the MainActivity
     * constructor may be enabled, or a back press throws ClassCastException.
     */
    @Override
    public final void handleOnBackPressed() {
        ((MainActivity) owner).showRateDialog();
    }
}
