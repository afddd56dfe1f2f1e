/*
 * Callback for a click on a photo, given its view and position.
 */
package app.gallery;

import android.view.View;

public interface OnPhotoClickListener {
    void onPhotoClick(View view, int photoPosition);
}
