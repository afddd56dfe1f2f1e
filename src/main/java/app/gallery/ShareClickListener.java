package app.gallery;

import android.view.View;

/**
 * Routes the copy, share and WhatsApp buttons to ImageHolder.handleAction. actionType 0 is Copy, 1
 * is Share, and any other value is WP.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int actionType;
    public final ImageHolder owner;

    public ShareClickListener(ImageHolder owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                ImageHolder copyHolder = this.owner;
                // The position is read on each click rather than stored when the listener is made.
                ImageHolder.handleAction(copyHolder, "Copy", copyHolder.getBindingAdapterPosition());
                break;
            case 1:
                ImageHolder shareHolder = this.owner;
                ImageHolder.handleAction(shareHolder, "Share", shareHolder.getBindingAdapterPosition());
                break;
            default:
                ImageHolder whatsAppHolder = this.owner;
                ImageHolder.handleAction(whatsAppHolder, "WP", whatsAppHolder.getBindingAdapterPosition());
                break;
        }
    }
}
