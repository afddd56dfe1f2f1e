/*
 * Accepts file names by extension for a directory listing. Kind 0 and any unknown kind accept .mp4
 * and .3gp, 1 accepts .jpg, .jpeg and .png, and 2 accepts .mp3.
 */
package app.gallery;

import java.io.File;
import java.io.FilenameFilter;

public final class FileExtensionFilter implements FilenameFilter {
    public final int filterType;

    public FileExtensionFilter(int kind) {
        this.filterType = kind;
    }

    @Override
    public final boolean accept(File file, String name) {
        // The checks are case-sensitive endsWith tests on the name only, so "clip.mp4" passes for
        // kind 0 but "CLIP.MP4" does not; the directory argument is ignored.
        switch (filterType) {
            case 0:
                if (!name.endsWith(".mp4")) {
                    if (!name.endsWith(".3gp")) {
                        return false;
                    }
                }
                return true;
            case 1:
                if (!name.endsWith(".jpg")) {
                    if (!name.endsWith(".jpeg")) {
                        if (!name.endsWith(".png")) {
                            return false;
                        }
                    }
                }
                return true;
            case 2:
                return name.endsWith(".mp3");
            default:
                if (!name.endsWith(".mp4")) {
                    if (!name.endsWith(".3gp")) {
                        return false;
                    }
                }
                return true;
        }
    }
}
