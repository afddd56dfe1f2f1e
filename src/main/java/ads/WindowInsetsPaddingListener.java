package ads;

import H.Insets;
import P.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // 7 = status bars | navigation bars | caption bar
        Insets bars = WindowInsetsCompat.h(null, insets)
                .a.f(7);
        v.setPadding(bars.a, bars.b, bars.c, bars.d);
        // Returning CONSUMED keeps these insets from reaching child views, so only this view is
        // padded.
        return WindowInsets.CONSUMED;
    }
}
