package pager;

import androidx.viewpager2.widget.ViewPager2;

/** Stand-in for ViewPager2's private PageAwareAccessibilityProvider: the pager it serves. */
public class PagerHost {
    public ViewPager2 viewPager;
}
