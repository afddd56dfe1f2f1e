package appbar;

import android.content.Context;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stand-in for Material AppBarLayout's private inset state that its insets listener writes
 * (lastInsets) and its package-private getTopInset(), which the real class does not expose.
 */
public class InsetsAppBarLayout extends AppBarLayout {
    public WindowInsetsCompat y;

    public InsetsAppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return y != null ? y.getSystemWindowInsetTop() : 0;
    }
}
