/*
 * Filters a CategoryAdapter by title. performFiltering builds the result from allItems, and
 * publishResults stores it as the adapter's items and calls notifyDataSetChanged.
 */
package app.gallery;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import model.VideoItem;

public final class ListFilter extends Filter {
    public final CategoryAdapter adapter;

    public ListFilter(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        Filter.FilterResults filterResults = new Filter.FilterResults();
        CategoryAdapter categoryAdapter = this.adapter;
        // A null or empty query returns allItems itself, which restores the full list.
        if (constraint == null || constraint.length() == 0) {
            filterResults.count = categoryAdapter.allItems.size();
            filterResults.values = categoryAdapter.allItems;
        } else {
            String query = constraint.toString();
            ArrayList matches = new ArrayList();
            for (VideoItem videoItem : (ArrayList<VideoItem>) categoryAdapter.allItems) {
                // Case-insensitive substring match: the query "om" matches the title "Har Om"; a
                // null title throws NullPointerException.
                if (videoItem.title.toLowerCase().contains(query.toLowerCase())) {
                    matches.add(videoItem);
                }
            }
            filterResults.count = matches.size();
            filterResults.values = matches;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults filterResults) {
        CategoryAdapter categoryAdapter = this.adapter;
        categoryAdapter.items = (List) filterResults.values;
        categoryAdapter.notifyDataSetChanged();
    }
}
