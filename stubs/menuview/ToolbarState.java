package menuview;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import callbacks.ToolbarCallback;

/**
 * Stand-in for Toolbar's private state that its menu callbacks read (menu host, item click
 * listener, menu builder callback, menu view), which the real class does not expose.
 */
public class ToolbarState extends Toolbar {
    public MenuHostState b0;
    public ToolbarItemListener d0;
    public ToolbarCallback j0;
    public ActionMenuViewState s;

    public ToolbarState(Context context) {
        super(context);
    }
}
