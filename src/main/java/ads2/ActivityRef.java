package ads2;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import holder.ViewHolder;

/**
 * The install-state listener registered with the update manager: once a flexible update has
 * downloaded (install status 11) it tells the UpdateHelper.
 */
public final class ActivityRef implements InstallStateUpdatedListener {
    public final ViewHolder helper;

    public ActivityRef(ViewHolder helper) {
        this.helper = helper;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == 11) {
            helper.onUpdateDownloaded();
        }
    }
}
