/*
 * Lists the favourite videos from FavoritesDatabase in a vertical list. The list is reloaded into
 * a new CategoryAdapter on each onResume, and the fragment itself is passed to the adapter so its
 * click handling can reach this fragment.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ads.FavoritesDatabase;
import app.gallery.CategoryAdapter;
import model.VideoItem;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

/**
 * Favourites tab "Videos": the favourite videos with title and thumbnail. A tap (ClickDispatcher
 * kind 7) opens the video screen with this list.
 */
public class FavoriteVideosFragment extends Fragment {
    public RecyclerView recyclerView;
    public ArrayList<VideoItem> videoList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_favorite_videos, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Kept in a field as well as in the adapter.
        videoList = new FavoritesDatabase(requireContext(), 0).getFavoriteVideos();
        recyclerView.setAdapter(new CategoryAdapter(videoList, this));
    }
}
