/*
 * Redirects database files for a wrapped Context into a separate databases_repair folder under the
 * app data directory reported by DirUtils. getDatabasePath creates that folder and an empty file
 * in it. Both openOrCreateDatabase overloads then open SQLite directly at the returned path, so a
 * helper built on this context keeps its databases there.
 */
package c.d.h.repair;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.huawei.diagnosis.oal.device.DirUtils;
import com.huawei.diagnosis.util2.FileConstants;

import java.io.File;
import java.io.IOException;

public class RepairDbContext extends ContextWrapper {
    public RepairDbContext(Context context) {
        super(context);
    }

    @Override
    public File getDatabasePath(String name) {
        File dbFile;
        File dbDir = new File(DirUtils.getAppDataDir(this) + File.separator + "databases_repair");
        boolean fileReady = true;
        // When the folder is missing and mkdirs fails, the folder itself is returned in place of a
        // file path.
        if (!dbDir.exists() && !dbDir.mkdirs()) {
            Log.d("DataBaseContext", "creat directory has failed");
            return dbDir;
        }

        try {
            dbFile = new File(dbDir.getCanonicalPath() + FileConstants.separator + name);
        } catch (IOException e) {
            Log.e("DataBaseContext", "getCanonicalPath IOException");
            return dbDir;
        }

        // Creates an empty file ahead of SQLite; fileReady stays true when the file already
        // exists, and a failed create falls back to returning the folder.
        if (!dbFile.exists()) {
            try {
                fileReady = dbFile.createNewFile();
            } catch (IOException e) {
                fileReady = false;
                Log.e("DataBaseContext", "creat file error");
            }
        }
        if (fileReady) {
            return dbFile;
        } else {
            return dbDir;
        }
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // mode and factory are not used; SQLite opens at the redirected path with no cursor
        // factory.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
        return db;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory,
                                               DatabaseErrorHandler errorHandler) {
        // The error handler is likewise not passed on, so this overload behaves the same as the
        // one above.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
        return db;
    }
}
