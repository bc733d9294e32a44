/*
 * Stores and refreshes repair records in the repair_data table through a lazily created singleton.
 * saveRepair is the only public entry point: it reads every stored repair_id, then either inserts
 * a new row or updates the existing row's date with DateUtil.now(). Each private helper opens the
 * database from the shared RepairDbHelper, does one operation and closes it again. SQLite and
 * state errors are logged instead of thrown.
 */
package c.d.h.repair;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.huawei.diagnosis.commonutil.component.ApplicationProvider;
import com.huawei.diagnosis.util2.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class RepairDbUtil {
    /**
     * Static but assigned in the private constructor, so it is set once the singleton exists;
     * RepairDbContext places its database under databases_repair.
     */
    private static RepairDbHelper dbHelper;
    private static volatile RepairDbUtil instance;

    private RepairDbUtil() {
        dbHelper = new RepairDbHelper(new RepairDbContext(ApplicationProvider.getApplication()));
    }

    /**
     * Double-checked locking; the volatile instance field lets threads that skip the lock see a
     * fully built object.
     */
    public static RepairDbUtil getInstance() {
        if (instance == null) {
            synchronized (RepairDbUtil.class) {
                if (instance == null) {
                    instance = new RepairDbUtil();
                }
            }
        }
        return instance;
    }

    private void closeResources(SQLiteDatabase db, Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
        if (db != null) {
            db.close();
        }
    }

    private void insertRecord(String repairId, String date) {
        SQLiteDatabase database = null;
        boolean success = true;
        try {
            database = dbHelper.getWritableDatabase();
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("repair_id", repairId);
            values.put("repair_date", date);
            // insert returns -1 on failure, which leaves the transaction unmarked, so
            // endTransaction rolls it back.
            if (database.insert("repair_data", null, values) < 0) {
                success = false;
            }
            if (success) {
                database.setTransactionSuccessful();
            }
        } catch (SQLiteException | IllegalStateException exp) {
            Log.e("RepairDbUtil", "insert error");
        } finally {
            // database is null when getWritableDatabase threw, so there is no transaction to end.
            if (database != null && database.isOpen()) {
                database.endTransaction();
                database.close();
            }
        }
    }

    /**
     * Returns every stored id, or those read before an error; the result is empty on failure, not
     * null.
     */
    private List<String> queryRepairIds() {
        ArrayList<String> list = new ArrayList<>(10);
        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getWritableDatabase();
            cursor = database.query("repair_data", new String[]{"repair_id"}, null, null, null, null, null);
            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndex("repair_id")));
            }
        } catch (SQLiteException | IllegalStateException exp) {
            Log.e("RepairDbUtil", "query error");
        } finally {
            closeResources(database, cursor);
        }
        return list;
    }

    private void updateRecord(String repairId, String date) {
        boolean success = true;
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getWritableDatabase();
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("repair_date", date);
            // update returns the affected row count, so zero matching rows still counts as success
            // and commits.
            if (database.update("repair_data", values, "repair_id = ?", new String[]{repairId}) < 0) {
                success = false;
            }
            if (success) {
                database.setTransactionSuccessful();
            }
        } catch (SQLiteException | IllegalStateException exp) {
            Log.e("RepairDbUtil", "update error");
        } finally {
            if (database != null && database.isOpen()) {
                database.endTransaction();
                database.close();
            }
        }
    }

    /**
     * synchronized keeps the read-then-write of one call from interleaving with another, so two
     * calls for a new id cannot both see it missing and insert twice. Example: saving "A" twice
     * leaves one row whose date is the second call's time.
     */
    public synchronized void saveRepair(String repairId) {
        List<String> queryList = queryRepairIds();
        if (queryList == null || !queryList.contains(repairId)) {
            insertRecord(repairId, DateUtil.now());
        } else {
            updateRecord(repairId, DateUtil.now());
        }
    }
}
