package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import ads.ClickDispatcher;

public final class CategoryHolder extends RecyclerView.ViewHolder {

    public final CategoryAdapter adapter;
    public final ImageView thumbnail;
    public final TextView title;

    /**
     * Views are looked up once per holder. Clicks go to ClickDispatcher with this holder and type
     * 7.
     */
    public CategoryHolder(CategoryAdapter categoryAdapter, View view) {
        super(view);
        this.adapter = categoryAdapter;
        this.thumbnail = (ImageView) view.findViewById(2131362098);
        this.title = (TextView) view.findViewById(2131362422);
        view.setOnClickListener(new ClickDispatcher(this, 7));
    }
}
