package ads2;

import appupdate.UpdateGuard;
import appupdate.UpdateInfo;
import appupdate.UpdateManager;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;

import tasks.ResultListener;
import updates.UpdateHelper;

/**
 * Kind 0 handles an update-info result and may start the update flow. Any other kind reacts to
 * install status.
 */
public final class UpdateResultListener implements ResultListener {
    public final int kind;
    public final UpdateHelper owner;

    public UpdateResultListener(UpdateHelper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0:
                UpdateInfo r1 = (UpdateInfo) result;
                UpdateHelper ctx = owner;
                // Only availability value 2 can lead to launching the intent.
                boolean updateAvailable = r1.updateAvailability == 2;
                UpdateGuard.check();
                PendingIntent updateIntent = r1.updateIntent;
                if (updateAvailable != false) {
                    if (updateIntent != null) {
                        try {
                            UpdateManager appUpdateManager = (UpdateManager) ctx.updateManager;
                            MainActivity mainActivity = (MainActivity) ctx.activity;
                            // 500 is the request code MainActivity receives in onActivityResult
                            // for this flow.
                            int i = 500;
                            UpdateGuard.check();
                            // the update intent may only be launched once
                            if (updateIntent != null && !r1.intentUsed) {
                                // The intent is marked used before launching, so a repeated result
                                // carrying the same UpdateInfo cannot start it twice.
                                r1.intentUsed = true;
                                mainActivity.startIntentSenderForResult(updateIntent.getIntentSender(), i, null, 0, 0, 0, null);
                            }
                        } catch (IntentSender.SendIntentException e) {
                            // A failed send is rethrown unchecked to the caller of onResult.
                            throw new RuntimeException(e);
                        }
                    }
                }
                break;
            default:
                UpdateInfo r2 = (UpdateInfo) result;
                UpdateHelper ctx2 = owner;
                // Only install status 11 calls onUpdateDownloaded. Other statuses are ignored.
                if (r2.installStatus == 11) {
                    ctx2.onUpdateDownloaded();
                }
                break;
        }
    }
}
