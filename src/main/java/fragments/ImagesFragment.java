/*
 * Lists the image files saved in the public Pictures/Mahadev Wallpaper folder in a three-column
 * grid, reading the folder again on each onResume. The adapter reports taps through
 * ItemActionListener. onItemMenuClick opens a popup whose Open item leads to onPositionClick,
 * Share sends the file through FileProvider, and Delete removes the file and its row. pathList is
 * the list the adapter shows, so positions from the adapter index it directly.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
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

import app.gallery.FileExtensionFilter;
import app.gallery.ItemActionListener;
import app.gallery.MediaAdapter;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FullImageSlideActivity;

/**
 * Downloads tab "Images": the saved wallpapers in Pictures/Mahadev Wallpaper. A tap on a card
 * opens its menu: Open (the image pager in "DOWN" mode), Share or Delete.
 */
public class ImagesFragment extends Fragment implements ItemActionListener {
    public RecyclerView recyclerView;
    public ArrayList<String> pathList;
    public MediaAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_images, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The public Pictures directory is used, not app-private storage.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Mahadev Wallpaper");
        // FileExtensionFilter kind 1 decides which files count as images here.
        pathList = listPaths(folder, new FileExtensionFilter(1));
        adapter = new MediaAdapter("Image", pathList);
        // Hands this fragment, as an ItemActionListener, to the adapter.
        adapter.fonts = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemMenuClick(View view, int position) {
        PopupMenu popupMenu = new PopupMenu(requireContext(), view);
        // The item ids 0, 1 and 2 are what the click listener below tests; any id other than 0 or
        // 1 deletes.
        popupMenu.getMenu().add(0, 0, 0, "Open");
        popupMenu.getMenu().add(0, 1, 1, "Share");
        popupMenu.getMenu().add(0, 2, 2, "Delete");
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 0) {
                onPositionClick(position);
            } else if (item.getItemId() == 1) {
                File file = new File(pathList.get(position));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                // The authority package name plus ".provider" must match a FileProvider declared
                // in the manifest, or getUriForFile throws; the read-grant flag lets the chosen
                // app open the content URI.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireContext(),
                        requireContext().getPackageName() + ".provider", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Share Image"));
            } else {
                // The result of delete is not checked, so the row is removed from the list and the
                // adapter even when the file stays.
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
        Intent intent = new Intent(requireContext(), FullImageSlideActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("img_url", pathList.get(position));
        intent.putStringArrayListExtra("imagesList", pathList);
        // The "DOWN" extra tells the pager it is showing local file paths, not favourites.
        intent.putExtra("DOWN", "DOWN");
        startActivity(intent);
    }

    /** The paths of the files in folder that filter accepts; none when the folder is missing. */
    static ArrayList<String> listPaths(File folder, FileExtensionFilter filter) {
        // The order is whatever listFiles returns; listFiles also returns null when the path is
        // not a directory or cannot be read, which likewise gives an empty list.
        ArrayList<String> paths = new ArrayList<>();
        File[] files = folder.listFiles(filter);
        if (files != null) {
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}
