package ads;

import android.widget.ImageView;

import app.gallery.FullImagePagerAdapter;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FullImageSlideActivity;
import pager.PageChangeListener;

/**
 * Keeps the slide activity's current URL, position and favourite icon in step with the page the
 * user lands on.
 */
public final class ImageSlidePageListener implements PageChangeListener {
    public final FullImageSlideActivity activity;

    public ImageSlidePageListener(FullImageSlideActivity fullImageSlideActivity) {
        activity = fullImageSlideActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int pos) {
        FullImageSlideActivity activity = this.activity;
        // pos must be a valid index into imageList. The URL is stored before the favourites check,
        // which reads it.
        activity.imageUrl = String.valueOf((activity.imageList.get(pos)).image);
        activity.startPosition = pos;
        if (activity.isImageInFavorites(activity.imageUrl)) {
            ((ImageView) activity.viewBindings.favoriteButton).setImageResource(2131230908);
        } else {
            ((ImageView) activity.viewBindings.favoriteButton).setImageResource(2131230907);
        }
        // A failure while setting the adapter's primary item is only printed. notifyDataSetChanged
        // still runs afterwards.
        try {
            FullImagePagerAdapter fullImagePagerAdapter = activity.slideAdapter;
            if (fullImagePagerAdapter != null) {
                Object pager = activity.viewBindings.viewPager;
                fullImagePagerAdapter.setPrimaryItem(pos, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.slideAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onPageScrolled(int position, float offset) {
    }
}
