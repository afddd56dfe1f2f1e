package compat;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Stand-in for AndroidX core's OnApplyWindowInsetsListener (renamed method) as CoordinatorLayout uses it. */
public interface AppConfig {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
