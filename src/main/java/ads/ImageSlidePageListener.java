/*
 * Keeps the slide screen's current-image state in step with the pager. On each page selection it
 * stores the image URL and index that ImageSlideClickListener later reads, updates the favourite
 * icon from the database, and refreshes the adapter. Scroll callbacks are ignored.
 */
package ads;

import androidx.viewpager.widget.ViewPager;

import app.gallery.FullImagePagerAdapter;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FullImageSlideActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import model.ImageItem;

public final class ImageSlidePageListener implements ViewPager.OnPageChangeListener {
    public final FullImageSlideActivity activity;

    public ImageSlidePageListener(FullImageSlideActivity fullImageSlideActivity) {
        activity = fullImageSlideActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int pos) {
        FullImageSlideActivity activity = this.activity;
        // pos must be a valid index into images. The URL is stored before the favourites check,
        // which reads it. In "DOWN" mode images holds file paths instead of ImageItems.
        Object item = activity.images.get(pos);
        activity.imageUrl = String.valueOf(item instanceof ImageItem ? ((ImageItem) item).image : item);
        // Without this, the favourite toggle and other actions would read images at a stale index.
        activity.position = pos;
        // Queries the database on every page change, so the icon follows the table and not a
        // cached flag.
        if (activity.isImageInFav(activity.imageUrl)) {
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_bookmark_selected);
        } else {
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_bookmark_normal);
        }
        // Any exception from setPrimaryItem is only printed, so the selection still finishes and
        // the adapter is still notified.
        try {
            FullImagePagerAdapter fullImagePagerAdapter = activity.sliderAdapter;
            if (fullImagePagerAdapter != null) {
                fullImagePagerAdapter.setPrimaryItem(activity.binding.viewPager, pos, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.sliderAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
