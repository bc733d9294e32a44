// Stand-in for the system extension com.huawei.android.os.FileUtilsEx (vendor framework class,
// not served by any registry). Hands on to android.os.FileUtils.
package com.huawei.android.os;

import android.os.FileUtils;
import java.io.File;
import java.io.IOException;

/**
 * Passes each constant and call straight to android.os.FileUtils.
 */
public class FileUtilsEx {
    public static int getSIRWXU() {
        return FileUtils.S_IRWXU;
    }

    public static int getSIRWXG() {
        return FileUtils.S_IRWXG;
    }

    public static int getSIROTH() {
        return FileUtils.S_IROTH;
    }

    public static int getSIXOTH() {
        return FileUtils.S_IXOTH;
    }

    public static int setPermissions(String path, int mode, int uid, int gid) {
        return FileUtils.setPermissions(path, mode, uid, gid);
    }

    public static boolean copyFile(File srcFile, File destFile) {
        return FileUtils.copyFile(srcFile, destFile);
    }

    public static String readTextFile(File file, int max, String ellipsis) throws IOException {
        return FileUtils.readTextFile(file, max, ellipsis);
    }
}
