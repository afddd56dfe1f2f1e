/*
 * Turns a click into one of three actions picked by actionType. It passes a CategoryItem to a
 * NumberedImageAdapter's selection listener, forwards a menu tap with the holder's position to an
 * ItemActionListener, or toggles a status text in the FAVORITE_LIST table and flips the like icon
 * and label. owner and target are stored as Object and cast only inside onClick.
 */
package app.gallery;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.FavoritesDatabase;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import model.CategoryItem;
import model.FavoriteItem;
import bindings.ListTextStyleBinding;

/**
 * One listener for three owners. Type 0 expects a NumberedImageAdapter owner and CategoryItem target, type 1
 * a MediaViewHolder and View, and any other an StatusCardHolder and ListTextStyleBinding. A mismatch throws
 * ClassCastException.
 */
public final class GenericClickListener implements View.OnClickListener {

    public final int actionType;
    public final Object target;
    public final Object owner;

    public GenericClickListener(Object owner, Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                ((NumberedImageAdapter) this.owner).listener.onItemSelected((CategoryItem) this.target);
                return;
            case 1:
                MediaViewHolder mediaViewHolder = (MediaViewHolder) this.owner;
                // The listener comes from the adapter's fonts field; when it is null the click
                // does nothing.
                ItemActionListener listener = (ItemActionListener) mediaViewHolder.adapter.fonts;
                if (listener != null) {
                    // The position is read at click time; RecyclerView returns NO_POSITION (-1) if
                    // the holder is not bound to an item.
                    listener.onItemMenuClick((View) this.target, mediaViewHolder.getBindingAdapterPosition());
                    return;
                }
                return;
            default:
                StatusCardHolder statusHolder = (StatusCardHolder) this.owner;
                // A new FavoritesDatabase is built on every click from the adapter's payload, cast
                // to Context.
                FavoritesDatabase favoritesDatabase = new FavoritesDatabase((Context) statusHolder.adapter.payload, 0);
                // A NO_POSITION result of -1 would make items.get throw IndexOutOfBoundsException.
                int position = statusHolder.getBindingAdapterPosition();
                String statusText = ((FavoriteItem) statusHolder.adapter.items.get(position)).status;

                final MediaAdapter mediaAdapter = statusHolder.adapter;
                // The liked state is read from the adapter on each click, so the toggle follows
                // the database rather than the icon currently shown.
                boolean favorite = mediaAdapter.isLiked(statusText);
                ListTextStyleBinding binding = (ListTextStyleBinding) this.target;

                TextView textView = (TextView) binding.likeText;
                ImageView imageView = (ImageView) binding.likeIcon;
                if (favorite) {

                    Context context = v.getContext();

                    SQLiteDatabase writableDatabase = favoritesDatabase.getWritableDatabase();
                    // Deletes every row with this status text and closes the database before the
                    // icon is updated.
                    writableDatabase.delete("FAVORITE_LIST", "status=?", new String[]{statusText});
                    writableDatabase.close();
                    Toast.makeText(context, "Remove to Favorite", Toast.LENGTH_SHORT).show();
                    imageView.setImageResource(R.drawable.ic_like_1);
                    textView.setText("Like");
                    return;
                } else {
                    Context adapterContext = (Context) mediaAdapter.payload;
                    SQLiteDatabase writableDb = favoritesDatabase.getWritableDatabase();

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("status", statusText);
                    // Only the status column is written; the like icon and label change whether or
                    // not the insert succeeds.
                    writableDb.insert("FAVORITE_LIST", null, contentValues);
                    writableDb.close();
                    Toast.makeText(adapterContext, "Add to Favorite", Toast.LENGTH_SHORT).show();
                    imageView.setImageResource(R.drawable.ic_like_2);
                    textView.setText("Liked");
                    return;
                }
        }
    }

    /**
     * Always type 0; the CategoryRowHolder argument is not stored.
     */
    public GenericClickListener(NumberedImageAdapter owner, CategoryRowHolder rowHolder, CategoryItem target) {
        this.actionType = 0;
        this.target = target;
        this.owner = owner;
    }
}
