package handlers;

import ads.MainFetchListener;

/** Closes the home screen's loading dialog once the category list is in place. */
public final class DelayedCategoryRunnable implements Runnable {
    public final MainFetchListener listener;
    public final int kind;

    public DelayedCategoryRunnable(MainFetchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind is not read; every run just dismisses the home screen's loading dialog.
        listener.activity.loadingDialog.dismissDialog();
    }
}
