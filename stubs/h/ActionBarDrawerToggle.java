package h;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for AppCompat ActionBarDrawerToggle's private drawer layout, which its toolbar
 * navigation click reads and the real class does not expose.
 */
public class ActionBarDrawerToggle {
    public DrawerLayout b;
}
