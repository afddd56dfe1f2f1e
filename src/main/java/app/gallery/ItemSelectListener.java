/*
 * Receives the CategoryItem chosen when a category row is clicked.
 */
package app.gallery;

import model.CategoryItem;

public interface ItemSelectListener {

    void onItemSelected(CategoryItem item);
}
