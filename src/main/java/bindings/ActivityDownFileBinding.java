/*
 * Holds the downloads screen's views as final references handed in once, so the activity finds
 * each view a single time and then reaches the tabs, pager, back icon, banner container and root
 * through this object.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** The downloads screen's views (activity_down_file), found by the activity. */
public final class ActivityDownFileBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewpager;
    public final ImageView imgBack;
    public final LinearLayout bannerContainer;
    public final ConstraintLayout root;

    public ActivityDownFileBinding(TabLayout tabLayout, ViewPager viewpager, ImageView imgBack, LinearLayout bannerContainer,
            ConstraintLayout root) {
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
        this.imgBack = imgBack;
        this.bannerContainer = bannerContainer;
        this.root = root;
    }
}
