/*
 * Lists the favourite ringtones from FavoritesDatabase in a vertical list, rebuilding the adapter
 * on each onResume so removals made in the player show on return. Taps reach onItemAction through
 * OnItemActionListener and go on to RingtoneListActivity.openRingFullPlay with the ring, its row
 * view and the action string.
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
import app.gallery.OnItemActionListener;
import app.gallery.RingVideoAdapter;
import model.RingItem;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingtoneListActivity;

/** Favourites tab "Ringtone": the favourite ringtones; a tap opens the ringtone player. */
public class FavoriteRingtoneFragment extends Fragment implements OnItemActionListener {
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_favorite_ringtone, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter gets the label "Favorite" and an empty mode, unlike the "DOWN" mode used for
        // downloaded files.
        recyclerView.setAdapter(new RingVideoAdapter(requireContext(),
                new FavoritesDatabase(requireContext(), 0).getFavoriteRings(), "Favorite", "", this));
    }

    @Override
    public void onItemAction(RingItem ring, View itemView, String action) {
        RingtoneListActivity.openRingFullPlay(ring, itemView, action);
    }
}
