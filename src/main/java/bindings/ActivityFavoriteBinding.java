/*
 * Holds the favourites screen's views as final references handed in once, so the activity finds
 * each view a single time and reaches them through this object.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** The favourites screen's views (activity_favorite), found by the activity. */
public final class ActivityFavoriteBinding {
    public final ViewPager viewpager;
    public final TabLayout tabLayout;
    public final ImageView imgBack;
    public final LinearLayout bannerContainer;
    public final ConstraintLayout root;

    /**
     * Takes the pager before the tab layout, the reverse of the downloads binding; their types
     * differ, so swapped arguments fail to compile.
     */
    public ActivityFavoriteBinding(ViewPager viewpager, TabLayout tabLayout, ImageView imgBack, LinearLayout bannerContainer,
            ConstraintLayout root) {
        this.viewpager = viewpager;
        this.tabLayout = tabLayout;
        this.imgBack = imgBack;
        this.bannerContainer = bannerContainer;
        this.root = root;
    }
}
