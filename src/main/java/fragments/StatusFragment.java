/*
 * Shows the liked status texts from FavoritesDatabase in a vertical list, reloading them into a
 * new MediaAdapter on each onResume so statuses liked or unliked elsewhere show on return.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.FavoritesDatabase;
import app.gallery.MediaAdapter;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

/** Favourites tab "Status": the liked status texts as cards. */
public class StatusFragment extends Fragment {
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_status, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the MediaAdapter constructor that takes a context and the favourites list, not the
        // one ImagesFragment uses with a type string and file paths.
        recyclerView.setAdapter(new MediaAdapter(requireContext(), new FavoritesDatabase(requireContext(), 0).getFavorites()));
    }
}
