package ads;

import ads2.AdsManager;

import app.ads.AdEventForwarder;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.VerticalVideoActivity;

/**
 * mode 0 dismisses the refresh dialog, then shows the loaded interstitial. Any other mode appends
 * videoList's current contents to itself, doubling its length, then refreshes pagerAdapter.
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
                VerticalVideoActivity videoActivity = activity;
                videoActivity.loadingDialog.dismissDialog();
                AdsManager.mbInterstitial.show(videoActivity);
                AdsManager.mbInterstitial.setFullScreenContentCallback(new AdEventForwarder(this, 1));
                break;
            }
            default: {
                VerticalVideoActivity videoActivity = activity;
                videoActivity.videoList.addAll(videoActivity.videoList);
                videoActivity.pagerAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
