/*
 * Holds one status card and wires its buttons. The like button goes to GenericClickListener type
 * 2, and copyButton, shareButton and whatsappButton go to ShareClickListener, which calls
 * handleAction with the holder's binding position. handleAction checks the connection, then either
 * copies the status text with a store link to the clipboard or hands off to shareItem, which sends
 * the text as plain text.
 */
package app.gallery;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;
import ads.BaseActivity;
import bindings.ListTextStyleBinding;
import model.FavoriteItem;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

public final class StatusCardHolder extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;
    public final ListTextStyleBinding binding;

    public StatusCardHolder(MediaAdapter adapter, ListTextStyleBinding cardBinding) {
        // The card view is the binding's root and becomes itemView, which the methods below use
        // for their Context.
        super((CardView) cardBinding.root);
        this.adapter = adapter;
        this.binding = cardBinding;
        ((LinearLayout) cardBinding.likeButton).setOnClickListener(new GenericClickListener(this, cardBinding, 2));
        ((LinearLayout) cardBinding.copyButton).setOnClickListener(new ShareClickListener(this, 0));
        ((LinearLayout) cardBinding.shareButton).setOnClickListener(new ShareClickListener(this, 1));
        ((LinearLayout) cardBinding.whatsappButton).setOnClickListener(new ShareClickListener(this, 2));
    }

    /**
     * pos indexes adapter.items and type is "Share" or "WP"; the method checks the connection
     * again, so a direct call that skips handleAction is still gated.
     */
    public final void shareItem(int pos, String type) {
        View view = this.itemView;
        if (BaseActivity.isNetworkConnected(view.getContext())) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", ((FavoriteItem) this.adapter.items.get(pos)).status + "\n\nDownload '" + view.getContext().getString(R.string.app_name) + "' and try this App \n http://play.google.com/store/apps/details?id=" + view.getContext().getPackageName());
            // Only "WP" restricts the intent to one package; any other type leaves the chooser
            // open to every handler of text/plain.
            if ("WP".equals(type)) {
                intent.setPackage("com.whatsapp");
            }
            // createChooser makes the picker appear on every send instead of going straight to a
            // saved default app.
            view.getContext().startActivity(Intent.createChooser(intent, "Share Image"));
            return;
        }
        Toast.makeText(view.getContext(), "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
    }

    /**
     * itemPosition indexes adapter.items. Every type, Copy included, needs a connection first. An unknown
     * type only shows a toast.
     */
    public static void handleAction(StatusCardHolder statusHolder, String type, int itemPosition) {
        View view = statusHolder.itemView;
        boolean isNetworkConnected = BaseActivity.isNetworkConnected(view.getContext());
        MediaAdapter mediaAdapter = statusHolder.adapter;
        if (isNetworkConnected) {
            if ("Copy".equals(type)) {
                // getSystemService("clipboard") is the CLIPBOARD_SERVICE lookup; the copied text
                // is the status with an app link appended.
                ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService("clipboard");
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ((FavoriteItem) mediaAdapter.items.get(itemPosition)).status + "\n\nTry this App:\n http://play.google.com/store/apps/details?id=" + view.getContext().getPackageName()));
                Toast.makeText(view.getContext(), "Copied", Toast.LENGTH_SHORT).show();
                return;
            } else if ("Share".equals(type)) {
                statusHolder.shareItem(itemPosition, type);
                return;
            } else if ("WP".equals(type)) {
                statusHolder.shareItem(itemPosition, type);
                return;
            } else {
                Toast.makeText(view.getContext(), "Not Click Any Button", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Toast.makeText(view.getContext(), "Please Connect Your Internet Connection!", Toast.LENGTH_SHORT).show();
    }
}
