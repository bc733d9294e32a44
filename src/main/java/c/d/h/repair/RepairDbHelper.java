/*
 * Defines the repair_record.db schema at version 1: a single repair_data table keyed by an
 * autoincrement _id, holding repair_id and repair_date as text.
 */
package c.d.h.repair;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RepairDbHelper extends SQLiteOpenHelper {

    public RepairDbHelper(Context context) {
        super(context, "repair_record.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table repair_data ( _id integer primary key autoincrement, repair_id text, repair_date text)");
    }

    /**
     * Empty, so a version change leaves the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }
}
