/*
 * Lists the files in the app's download folder that FileExtensionFilter kind 2 accepts. They are
 * turned into RingItems on each onResume and shown with RingVideoAdapter in "DOWN" mode. Taps go
 * through onItemAction to RingtoneListActivity.openRingFullPlay, as in the favourites tab, so the
 * player gets a local path as its URL.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.ads.DownloadTask;
import app.gallery.FileExtensionFilter;
import app.gallery.OnItemActionListener;
import app.gallery.RingVideoAdapter;
import model.RingItem;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingtoneListActivity;

/**
 * Downloads tab "Ringtone": the mp3 files in Download/<app_name>, listed in "DOWN" mode; a tap
 * opens the ringtone player on the file.
 */
public class RingtoneFragment extends Fragment implements OnItemActionListener {
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_ringtone, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The folder comes from DownloadTask.folder, so downloads and this list use the same
        // place.
        File folder = DownloadTask.folder(requireContext());
        ArrayList<RingItem> ringList = new ArrayList<>();
        File[] files = folder.listFiles(new FileExtensionFilter(2));
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                String name = files[i].getName();
                // The id is the index in this listing, the count is 0, and the title is the name
                // without its last extension, e.g. "Om Namah.mp3" gives "Om Namah"; the URL is the
                // absolute path.
                ringList.add(new RingItem(String.valueOf(i), 0, name.substring(0, name.lastIndexOf(".")),
                        files[i].getAbsolutePath()));
            }
        }
        recyclerView.setAdapter(new RingVideoAdapter(requireContext(), ringList, "Downloaded", "DOWN", this));
    }

    @Override
    public void onItemAction(RingItem ring, View itemView, String action) {
        RingtoneListActivity.openRingFullPlay(ring, itemView, action);
    }
}
