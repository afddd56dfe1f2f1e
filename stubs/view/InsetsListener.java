package view;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Stand-in for AndroidX core's OnApplyWindowInsetsListener (renamed method) as AppBarLayout uses it. */
public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
