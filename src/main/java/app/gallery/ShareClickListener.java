package app.gallery;

import android.view.View;

/**
 * Routes the copy, share and WhatsApp buttons to StatusCardHolder.handleAction. actionType 0 is Copy, 1
 * is Share, and any other value is WP.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int actionType;
    public final StatusCardHolder owner;

    public ShareClickListener(StatusCardHolder owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                StatusCardHolder copyHolder = this.owner;
                // The position is read on each click rather than stored when the listener is made.
                StatusCardHolder.handleAction(copyHolder, "Copy", copyHolder.getBindingAdapterPosition());
                break;
            case 1:
                StatusCardHolder shareHolder = this.owner;
                StatusCardHolder.handleAction(shareHolder, "Share", shareHolder.getBindingAdapterPosition());
                break;
            default:
                StatusCardHolder whatsAppHolder = this.owner;
                StatusCardHolder.handleAction(whatsAppHolder, "WP", whatsAppHolder.getBindingAdapterPosition());
                break;
        }
    }
}
