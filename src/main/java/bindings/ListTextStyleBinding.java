/*
 * Holds one status card's views as final references handed in once, so the card's text and its
 * copy, like, share and WhatsApp controls are reached through one object.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * One status card's views (list_text_style): like icon, the copy, like, share and WhatsApp
 * buttons, the like label and the status text.
 */
public final class ListTextStyleBinding {
    public final CardView root;
    public final ImageView likeIcon;
    public final LinearLayout copyButton;
    public final LinearLayout likeButton;
    public final LinearLayout shareButton;
    public final LinearLayout whatsappButton;
    public final TextView likeText;
    public final TextView text;

    /**
     * Parameters follow the field order; the four LinearLayouts share a type, so swapping any two
     * of the copy, like, share and WhatsApp buttons still compiles and wires the wrong control.
     */
    public ListTextStyleBinding(CardView root, ImageView likeIcon, LinearLayout copyButton, LinearLayout likeButton,
            LinearLayout shareButton, LinearLayout whatsappButton, TextView likeText, TextView text) {
        this.root = root;
        this.likeIcon = likeIcon;
        this.copyButton = copyButton;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.whatsappButton = whatsappButton;
        this.likeText = likeText;
        this.text = text;
    }
}
