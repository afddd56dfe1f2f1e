/*
 * Backs a tabbed ViewPager whose pages are built in code: callers add each fragment with its
 * title, and the pager then asks for pages, page count and titles by position from two parallel
 * lists.
 */
package app.gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** The tabs of the favourites and downloads screens: one fragment and title per page, in order. */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept in step with titles, since addFragment appends to both, so index i in each list names
     * the same page.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        // With this behaviour only the visible page is resumed; off-screen pages stay at the
        // started state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
