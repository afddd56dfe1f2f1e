/*
 * Pads the view by the system bar insets on every side and consumes the insets.
 */
package ads;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // 7 = status bars | navigation bars | caption bar
        Insets bars = WindowInsetsCompat.toWindowInsetsCompat(insets)
                .getInsets(7);
        // setPadding replaces the view's existing padding, so padding from the layout is
        // overwritten rather than added to.
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Returning CONSUMED stops the insets from being dispatched further to the view's
        // children.
        return WindowInsets.CONSUMED;
    }
}
