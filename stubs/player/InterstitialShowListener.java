package player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for an unidentified SDK's internal broadcast receiver that PlatformHelper registers. */
public class InterstitialShowListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
