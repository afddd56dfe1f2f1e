/*
 * Supplies ViewPager pages that each show one image, loaded as a bitmap with Glide. Each page is a
 * newly inflated view that is added to the pager and returned as its own key, which is why
 * isViewFromObject compares with equals and destroyItem removes the key as a view. The fields have
 * no constructor and must be set before the pager asks for pages.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FullImageSlideActivity;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import model.ImageItem;

public final class FullImagePagerAdapter extends PagerAdapter
{
    /**
     * Last primary page seen by setPrimaryItem; starts at 0.
     */
    public int position;
    public ArrayList images;
    public FullImageSlideActivity activity;
    public String downMarker;

    @Override
    public final void destroyItem(ViewGroup viewPager, int pagePosition, Object pageKey) {
        viewPager.removeView((View) pageKey);
    }

    @Override
    public final int getCount() {
        return this.images.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int pagePosition) {
        View inflate = LayoutInflater.from(viewPager.getContext()).inflate(R.layout.item_full_image, viewPager, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_listthumbnail);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.rl_fullscreen_image);
        // With downMarker "DOWN", images holds values passed straight to Glide. Otherwise it holds
        // ImageItems, and their image URL is used.
        boolean fromDownloads = "DOWN".equals(this.downMarker);
        DiskCacheStrategy cacheMode = DiskCacheStrategy.AUTOMATIC;
        List list = this.images;
        FullImageSlideActivity activity = this.activity;
        if (fromDownloads) {
            // bg_place_holder shows until the bitmap is ready; Glide is tied to the activity.
            Glide.with(activity).asBitmap().load(list.get(pagePosition)).diskCacheStrategy(cacheMode).placeholder(R.drawable.bg_place_holder).into(imageView);
        } else {
            Glide.with(activity).asBitmap().load(((ImageItem) list.get(pagePosition)).image).diskCacheStrategy(cacheMode).placeholder(R.drawable.bg_place_holder).into(imageView);
        }
        // The page is added to the container here, since a PagerAdapter is expected to add the
        // view it returns from instantiateItem.
        viewPager.addView(inflate);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object pageKey) {
        return view.equals(pageKey);
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewPager, int pagePosition, Object pageKey) {
        // Only a change of current page triggers notifyDataSetChanged; repeated calls for the same
        // page do nothing, for example while staying on page 2.
        if (this.position != pagePosition) {
            this.position = pagePosition;
            notifyDataSetChanged();
        }
    }
}
