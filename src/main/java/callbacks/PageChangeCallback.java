package callbacks;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import ads.BaseActivity;
import ads.VerticalVideoRunnable;
import ads2.AdsManager;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.VerticalVideoActivity;

/**
 * Page changes of the vertical video pager. On the last page the list is doubled so paging goes
 * on. Every interSliderCount-th page, with the slider interstitial switched "ON" and an AdMob
 * interstitial loaded, the loading dialog shows and VerticalVideoRunnable mode 0 shows the ad a
 * second later.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final VerticalVideoActivity activity;

    public PageChangeCallback(VerticalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        VerticalVideoActivity activity = this.activity;
        // Posted rather than run here, so the list changes only after this callback returns.
        if (position == activity.videoList.size() - 1) {
            new Handler(Looper.getMainLooper()).post(activity.backPressListener);
        }
        // The count is reset only when an ad is shown. Past the limit with no ad loaded, each
        // later swipe checks again.
        activity.swipeCount++;
        if (activity.swipeCount >= BaseActivity.interSliderCount && "ON".equals(BaseActivity.interSliderOnOff)
                && "ADMB".equals(BaseActivity.interAdType) && AdsManager.mbInterstitial != null) {
            activity.swipeCount = 0;
            activity.loadingDialog.showDialog();
            // The one-second delay leaves the loading dialog on screen before the ad covers it.
            new Handler(Looper.getMainLooper()).postDelayed(new VerticalVideoRunnable(activity, 0), 1000L);
        }
    }
}
