/*
 * Plain holder around a row view; the constructor leaves rowViews null until something assigns it.
 */
package app.gallery;

import android.view.View;

import com.google.android.gms.internal.measurement.M1;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryRowHolder extends RecyclerView.ViewHolder {

    public M1 rowViews;

    public CategoryRowHolder(View item) {
        super(item);
    }
}
