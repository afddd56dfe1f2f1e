/*
 * Holds the vertical video screen's views as final references handed in once, so the activity
 * reaches the progress bar, pager, back button, ad container and root through one object.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/** The vertical video screen's views (activity_vertical_video), found by the activity. */
public final class ActivityVerticalVideoBinding {
    public final ProgressBar progressBar;
    /**
     * A ViewPager2 rather than a ViewPager, so page changes are watched through
     * ViewPager2.OnPageChangeCallback.
     */
    public final ViewPager2 viewPager;
    public final ImageView backButton;
    public final LinearLayout adContainer;
    public final ConstraintLayout root;

    public ActivityVerticalVideoBinding(ProgressBar progressBar, ViewPager2 viewPager, ImageView backButton,
            LinearLayout adContainer, ConstraintLayout root) {
        this.progressBar = progressBar;
        this.viewPager = viewPager;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.root = root;
    }
}
