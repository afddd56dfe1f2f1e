package ads2;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import holder.MainScreenHelper;

/**
 * The install-state listener registered with the update manager: once a flexible update has
 * downloaded (install status 11) it tells the MainScreenHelper.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainScreenHelper helper;

    public InstallStateListener(MainScreenHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Every other status is ignored, so a failed or cancelled download never reaches the
        // helper.
        if (state.installStatus() == 11) {
            helper.onUpdateDownloaded();
        }
    }
}
