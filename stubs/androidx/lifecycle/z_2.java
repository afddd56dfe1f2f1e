package androidx.lifecycle;

import org.json.JSONObject;

import config.Settings;

/**
 * Stand-in for a renamed class that R8 merged into this package: Crashlytics' settings parser /
 * cached settings file (f, t) and AppCompat's toolbar menu-item listener holder (t).
 */
public class z_2 implements menuview.ToolbarItemListener {
    public Object t;

    public Settings f(JSONObject json) {
        return null;
    }
}
