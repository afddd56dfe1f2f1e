package menuview;

import android.content.Context;

import androidx.appcompat.widget.ActionMenuView;

import menu.MenuCallback;

/**
 * Stand-in for ActionMenuView's private state that its menu callbacks read (item click listener,
 * menu builder callback, presenter), which the real class does not expose.
 */
public class ActionMenuViewState extends ActionMenuView {
    public ItemClickHandler S;
    public MenuCallback N;
    public OverflowPresenter L;

    public ActionMenuViewState(Context context) {
        super(context);
    }
}
