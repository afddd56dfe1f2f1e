package coordinator;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for CoordinatorLayout's private inset state that its insets listener writes
 * (mLastInsets, mDrawStatusBarBackground), which the real class does not expose.
 */
public class InsetsCoordinatorLayout extends CoordinatorLayout {
    public WindowInsetsCompat F_3;
    public boolean G;

    public InsetsCoordinatorLayout(Context context) {
        super(context);
    }
}
