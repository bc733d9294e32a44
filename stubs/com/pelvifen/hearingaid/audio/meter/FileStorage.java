// Stand-in for the hearing-aid fitting SDK class com.pelvifen.hearingaid.audio.meter.FileStorage
// (vendor SDK, not served by any registry): the directory where the noise meter puts its
// recording, and the file it records into.
package com.pelvifen.hearingaid.audio.meter;

import android.util.Log;

import java.io.File;
import java.io.IOException;

public class FileStorage {
    private static String directory;

    private FileStorage() {
    }

    public static void setDirectory(String path) {
        directory = path;
    }

    /**
     * Creates (or reuses) the named file in the directory; null when it cannot be made.
     */
    public static File createFile(String name) {
        if (directory == null) {
            return null;
        }
        File dir = new File(directory);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name);
        try {
            if (file.exists() || file.createNewFile()) {
                return file;
            }
        } catch (IOException e) {
            Log.e("FileStorage", "createFile failed");
        }
        return null;
    }
}
