/*
 * Backs two kinds of lists, chosen by the constructor and fixed in mode: mode 0 shows image or
 * video thumbnails from file paths, mode 1 shows text status cards with a like state and a random
 * font. The fields source, payload and fonts change meaning with the mode, so onBindViewHolder and
 * onCreateViewHolder switch on mode before casting them. In mode 0, video rows send clicks through
 * PositionClickListener, which reads fonts as an ItemActionListener and ignores the click while it
 * is null. In mode 1 each bind checks the favorites database to draw the like icon.
 */
package app.gallery;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.io.File;
import java.util.ArrayList;

import app.ads.FavoritesDatabase;
import app.ads.PrefsStore;
import bindings.ListTextStyleBinding;
import model.FavoriteItem;
import androidx.recyclerview.widget.RecyclerView;

public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * 0 for file thumbnails, 1 for status cards; fixed by the constructor used.
     */
    public final int mode;
    public final ArrayList items;
    /**
     * A String "Image" or "Video" in mode 0, the FavoritesDatabase in mode 1.
     */
    public final Object source;
    /**
     * Mode 1: font asset names picked on bind. Mode 0: the ItemActionListener that
     * PositionClickListener calls.
     */
    public Object fonts;
    /**
     * Mode 0: the File of the row bound last, overwritten on every bind. Mode 1: the context.
     */
    public Object payload;

    /**
     * Mode 0 constructor: each path is one row; fonts starts null, so video clicks do nothing
     * until a listener is stored there.
     */
    public MediaAdapter(String sourceType, ArrayList<String> filePaths) {
        this.mode = 0;
        this.items = filePaths;
        this.source = sourceType;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int rowPosition) {
        Bitmap createVideoThumbnail;
        switch (this.mode) {
            case 0:
                MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
                this.payload = new File((String) this.items.get(rowPosition));
                String type = (String) this.source;
                // Images are decoded from the path; videos get a thumbnail from the same path,
                // taken via String.valueOf of the File, which yields its path.
                if ("Image".equals(type)) {
                    createVideoThumbnail = BitmapFactory.decodeFile((String) this.items.get(rowPosition));
                    mediaViewHolder.thumbnail.setImageBitmap(createVideoThumbnail);
                } else {
                    createVideoThumbnail = ThumbnailUtils.createVideoThumbnail(String.valueOf((File) this.payload), 1);
                    mediaViewHolder.thumbnail.setImageBitmap(createVideoThumbnail);
                    // Only video rows get this listener; it reports rowPosition as bound, which
                    // stays fixed if rows move later.
                    mediaViewHolder.itemView.setOnClickListener(new PositionClickListener(rowPosition, 0, this));
                }
                return;
            default:
                StatusCardHolder statusHolder = (StatusCardHolder) viewHolder;
                FavoriteItem favoriteItem = (FavoriteItem) this.items.get(rowPosition);
                ((TextView) statusHolder.binding.text).setText(favoriteItem.status);
                // Checked on every bind against the whole favorites table, so a change in the
                // database shows when the row is rebound.
                boolean liked = isLiked(favoriteItem.status);
                ListTextStyleBinding cardBinding = statusHolder.binding;
                if (liked) {
                    ((ImageView) cardBinding.likeIcon).setImageResource(R.drawable.ic_like_2);
                    ((TextView) cardBinding.likeText).setText("Liked");
                } else {
                    ((ImageView) cardBinding.likeIcon).setImageResource(R.drawable.ic_like_1);
                    ((TextView) cardBinding.likeText).setText("Like");
                }
                try {
                    // Math.random is in [0, 1), so the index runs from 0 to size - 1; for example
                    // 0.6 with four fonts gives 2, Poppins-Medium.ttf. A new font is picked on
                    // each bind, so a rebound card may change font.
                    double random = Math.random();
                    ArrayList fontNames = (ArrayList) this.fonts;
                    int size = (int) (random * fontNames.size());
                    Typeface createFromAsset = Typeface.createFromAsset(statusHolder.itemView.getContext().getAssets(), String.valueOf(new StringBuilder("fonts/").append((String) fontNames.get(size))));
                    ((TextView) cardBinding.text).setTypeface(createFromAsset);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("h", "Text Typographic font - " + e.getMessage());
                    return;
                }
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = null;
        switch (this.mode) {
            case 0:
                String type = (String) this.source;
                if ("Image".equals(type)) {
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_image, viewGroup, false);
                } else if ("Video".equals(type)) {
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_video, viewGroup, false);
                }
                // view is null here when source is neither "Image" nor "Video", so source must be
                // one of the two.
                return new MediaViewHolder(this, view);
            default:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_text_style, viewGroup, false);
                // missingId is set just before each lookup, so the exception names the first missing
                // view.
                int missingId = R.id.ad_frame;
                if (((ConstraintLayout) inflate.findViewById(R.id.ad_frame)) != null) {
                    missingId = R.id.image_background;
                    ImageView likeIconView = inflate.findViewById(R.id.image_background);
                    if (likeIconView != null) {
                        missingId = R.id.layout_three;
                        if (((LinearLayout) inflate.findViewById(R.id.layout_three)) != null) {
                            missingId = R.id.layout_two;
                            LinearLayout copyButton = inflate.findViewById(R.id.layout_two);
                            if (copyButton != null) {
                                missingId = R.id.linear_like;
                                LinearLayout likeButton = inflate.findViewById(R.id.linear_like);
                                if (likeButton != null) {
                                    missingId = R.id.linear_previous;
                                    LinearLayout shareButton = inflate.findViewById(R.id.linear_previous);
                                    if (shareButton != null) {
                                        missingId = R.id.linear_whatsapp;
                                        LinearLayout whatsappButton = inflate.findViewById(R.id.linear_whatsapp);
                                        if (whatsappButton != null) {
                                            missingId = R.id.text_likes;
                                            TextView likeLabel = inflate.findViewById(R.id.text_likes);
                                            if (likeLabel != null) {
                                                missingId = R.id.text_seting_font;
                                                TextView statusText = inflate.findViewById(R.id.text_seting_font);
                                                if (statusText != null) {
                                                    // ad_frame and layout_three are only checked for
                                                    // presence; the root must be a CardView for the
                                                    // binding.
                                                    return new StatusCardHolder(this, new ListTextStyleBinding((CardView) inflate, likeIconView, copyButton, likeButton, shareButton, whatsappButton, likeLabel, statusText));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Gathers the database's favorites into a new list and scans them for an exact, case-sensitive
     * match on status. Works only in mode 1, where source is a FavoritesDatabase; text must not be
     * null.
     */
    public final boolean isLiked(String text) {
        ArrayList<FavoriteItem> likedItems = new ArrayList<>();
        likedItems.addAll(((FavoritesDatabase) this.source).getFavorites());
        for (int favoriteIndex = 0; favoriteIndex < likedItems.size(); favoriteIndex++) {
            if (text.equals(((FavoriteItem) likedItems.get(favoriteIndex)).status)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mode 1 constructor: the context is kept in payload, fonts lists four asset names under
     * fonts/, and source gets a new FavoritesDatabase that isLiked reads on every bind.
     */
    public MediaAdapter(Context context, ArrayList list) {
        this.mode = 1;
        this.payload = context;
        this.items = list;
        ArrayList fontList = new ArrayList();
        fontList.add("Arya-Regular.ttf");
        fontList.add("Tillana-Medium.ttf");
        fontList.add("Poppins-Medium.ttf");
        fontList.add("Baloo-Regular.ttf");
        this.fonts = fontList;
        this.source = new FavoritesDatabase(context, 0);
        PrefsStore.init(context);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
    }
}
