package commands;

import android.view.View;

/** Stand-in for AndroidX core's AccessibilityViewCommand in its one-argument form (DrawerLayout's dismiss action). */
public interface ViewCommand {
    boolean perform(View view);
}
