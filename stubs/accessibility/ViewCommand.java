package accessibility;

import android.view.View;

/** Stand-in for AndroidX core's AccessibilityViewCommand in its one-argument form. */
public interface ViewCommand {
    boolean perform(View view);
}
