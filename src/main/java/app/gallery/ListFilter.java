package app.gallery;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import model.VideoItem;

/**
 * Filters CategoryAdapter.items by title, always starting from allItems. allItems itself is never
 * changed.
 */
public final class ListFilter extends Filter {
    public final CategoryAdapter adapter;

    public ListFilter(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults filterResults = new Filter.FilterResults();
        CategoryAdapter categoryAdapter = this.adapter;
        if (charSequence == null || charSequence.length() == 0) {
            filterResults.count = categoryAdapter.allItems.size();
            filterResults.values = categoryAdapter.allItems;
        } else {
            String trim = charSequence.toString();
            ArrayList arrayList = new ArrayList();
            for (VideoItem categoryItem : (ArrayList<VideoItem>) categoryAdapter.allItems) {
                if (categoryItem.title.toLowerCase().contains(trim.toLowerCase())) {
                    arrayList.add(categoryItem);
                }
            }
            filterResults.count = arrayList.size();
            filterResults.values = arrayList;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        CategoryAdapter categoryAdapter = this.adapter;
        // Runs on the main thread; items is replaced wholesale and the whole list redrawn.
        categoryAdapter.items = (List) filterResults.values;
        categoryAdapter.notifyDataSetChanged();
    }
}
