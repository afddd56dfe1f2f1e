/*
 * Shows the favourite images in a three-column grid and opens the tapped one in the image pager.
 * The list is read again from FavoritesDatabase on every onResume, so changes made on another
 * screen show on return. onPhotoClick uses the same imageList field the adapter was built from, so
 * the tapped position indexes the list on screen.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ads.FavoritesDatabase;
import app.gallery.OnPhotoClickListener;
import app.gallery.PhotoAdapter;
import model.ImageItem;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FullImageSlideActivity;

/** Favourites tab "Images": the favourite images in a grid; a tap opens them in the image pager. */
public class FavoriteImagesFragment extends Fragment implements OnPhotoClickListener {
    public RecyclerView recyclerView;
    public ArrayList<ImageItem> imageList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root view must be the RecyclerView itself, or this cast fails.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_favorite_images, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        imageList = new FavoritesDatabase(requireContext(), 0).getFavoriteImages();
        PhotoAdapter adapter = new PhotoAdapter(requireContext(), imageList);
        adapter.clickListener = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPhotoClick(View view, int position) {
        Intent intent = new Intent(requireContext(), FullImageSlideActivity.class);
        intent.putExtra("position", position);
        // The pager gets the start position, that image's URL and the whole list as parcelables.
        intent.putExtra("img_url", imageList.get(position).image);
        intent.putParcelableArrayListExtra("imagesList", imageList);
        startActivity(intent);
    }
}
