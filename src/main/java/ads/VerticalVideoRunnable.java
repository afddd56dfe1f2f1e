package ads;

import android.app.Dialog;

import ads2.AdsManager;

import app.ads.AdEventForwarder;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.VerticalVideoActivity;

/**
 * mode 0 dismisses the refresh dialog before requesting the interstitial. Any other mode appends
 * videoList's current contents to itself, doubling its length, then calls videoAdapter.d().
 */
public final class VerticalVideoRunnable implements Runnable {

    public final int mode;
    public final VerticalVideoActivity activity;

    public VerticalVideoRunnable(VerticalVideoActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                VerticalVideoActivity a = activity;
                ((Dialog) a.refreshCallback.dialog).dismiss();
                AdsManager.mbInterstitial.getAdSize(a);
                AdsManager.mbInterstitial.loadFbInterstitial(new AdEventForwarder(this, 1));
                break;
            }
            default: {
                VerticalVideoActivity a = activity;
                a.videoList.addAll(a.videoList);
                a.videoAdapter.d();
                break;
            }
        }
    }
}
