/*
 * Shows the downloaded video files as a three-column grid and acts on them. onCreateView makes the
 * RecyclerView the whole view. onResume rereads the download folder and puts a new MediaAdapter on
 * it, handing this fragment over as the listener for a tap or a card's menu. Both callbacks index
 * pathList by adapter position, and fileUri turns that path into a FileProvider content URI for
 * the app that plays or receives the file.
 */
package fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.ads.DownloadTask;
import app.gallery.FileExtensionFilter;
import app.gallery.ItemActionListener;
import app.gallery.MediaAdapter;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

/**
 * Downloads tab "Video": the downloaded videos in Download/<app_name>. A tap plays the file; the
 * card's menu offers Share and Delete.
 */
public class VideoFragment extends Fragment implements ItemActionListener {
    public RecyclerView recyclerView;
    public ArrayList<String> pathList;
    public MediaAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_video, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The folder is reread on every resume, so files added or deleted while the screen was
        // hidden are shown as they now are.
        File folder = DownloadTask.folder(requireContext());
        pathList = ImagesFragment.listPaths(folder, new FileExtensionFilter(0));
        adapter = new MediaAdapter("Video", pathList);
        // The adapter's fonts field takes this fragment, so the ItemActionListener callbacks below
        // receive the taps.
        adapter.fonts = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemMenuClick(View view, int position) {
        PopupMenu popupMenu = new PopupMenu(requireContext(), view);
        popupMenu.getMenu().add(0, 1, 0, "Share");
        popupMenu.getMenu().add(0, 2, 1, "Delete");
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, fileUri(position));
                // Without this flag the receiving app cannot read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Share Video"));
            } else {
                // The file goes first, then its path and its row. notifyItemRemoved at the same
                // position shifts the later rows up, so positions stay in step with pathList.
                new File(pathList.get(position)).delete();
                pathList.remove(position);
                adapter.notifyItemRemoved(position);
            }
            return true;
        });
        popupMenu.show();
    }

    @Override
    public void onPositionClick(int position) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri(position), "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    private Uri fileUri(int position) {
        // The authority is the package name plus ".provider". The file must lie under a root that
        // provider declares, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider",
                new File(pathList.get(position)));
    }
}
