/*
 * Handles the result of an AppUpdateInfo request for MainScreenHelper, with kind choosing the job.
 * Kind 0 starts the flexible update flow when an update is both available and allowed. Any other
 * kind checks whether a download has finished and lets the helper react.
 */
package ads2;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;

import holder.MainScreenHelper;

public final class UpdateResultListener implements OnSuccessListener<AppUpdateInfo> {
    public final int kind;
    public final MainScreenHelper owner;

    public UpdateResultListener(MainScreenHelper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(AppUpdateInfo result) {
        switch (kind) {
            case 0:
                MainScreenHelper helper = owner;
                // 2 is UpdateAvailability.UPDATE_AVAILABLE. Both conditions must hold, or nothing
                // happens.
                boolean updateAvailable = result.updateAvailability() == 2;
                boolean updateAllowed = result.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE);
                if (updateAvailable) {
                    if (updateAllowed) {
                        try {
                            // helper.payload must hold the AppUpdateManager, and helper.target
                            // must hold the MainActivity that receives the result under request
                            // code 500.
                            AppUpdateManager appUpdateManager = (AppUpdateManager) helper.payload;
                            MainActivity mainActivity = (MainActivity) helper.target;
                            int requestCode = 500;
                            // The flexible flow's intent may only be launched once per AppUpdateInfo.
                            appUpdateManager.startUpdateFlowForResult(result, AppUpdateType.FLEXIBLE, mainActivity, requestCode);
                        } catch (IntentSender.SendIntentException e) {
                            // A failed intent launch is rethrown unchecked, so it propagates out
                            // of the success callback.
                            throw new RuntimeException(e);
                        }
                    }
                }
                break;
            default:
                MainScreenHelper installHelper = owner;
                // 11 is the downloaded status, the same check InstallStateListener makes on live
                // state updates.
                if (result.installStatus() == 11) {
                    installHelper.onUpdateDownloaded();
                }
                break;
        }
    }
}
