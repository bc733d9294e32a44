/*
 * Loads the courses of one type together with their downloadable files. findByType reads the
 * matching rows of DB_COURSES_LIST_INFO, gathers their _id values, and passes them to a helper.
 * The helper reads the DB_COURSES_FILE_INFO rows whose RESOURCE_ID is one of those ids and appends
 * each file to the list kept for its course. Both reads share one transaction, and each course row
 * becomes a CoursesWithFiles that holds the course and its file list.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesFileInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesWithFiles;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesListInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type Course with files dao.
 */
public final class CourseWithFilesDaoImpl extends CourseWithFilesDao {
  /**
   * The database used for both queries and for the transaction that spans the course read and the
   * file read.
   */
  private final RoomDatabase __db;

  /**
   * Instantiates a new Course with files dao.
   *
   * @param __db the db
   */
  public CourseWithFilesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<CoursesWithFiles> findByType(final String type) {
    // One placeholder carries the type. A null type is bound as NULL, and since TYPE = NULL is
    // never true in SQL, the result is then an empty list.
    final String _sql = "SELECT * FROM DB_COURSES_LIST_INFO WHERE TYPE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the course query and the file query on the same data, so a write from
    // another connection cannot change the tables between the two reads.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
        final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRATION_TIME");
        // Maps each course _id to its file list. The first pass puts an empty list for each
        // distinct id, so the helper knows which RESOURCE_ID values to ask for and where to add
        // the rows it finds.
        final LongSparseArray<ArrayList<CoursesFileInfo>> _collectionFiles = new LongSparseArray<ArrayList<CoursesFileInfo>>();
        while (_cursor.moveToNext()) {
          // Rows with a null _id get no entry and so never receive files. A repeated id reuses the
          // list already in the map.
          if (!_cursor.isNull(_cursorIndexOfRowId)) {
            final long _key = _cursor.getLong(_cursorIndexOfRowId);
            ArrayList<CoursesFileInfo> _tmpFilesCollection = _collectionFiles.get(_key);
            if (_tmpFilesCollection == null) {
              _tmpFilesCollection = new ArrayList<CoursesFileInfo>();
              _collectionFiles.put(_key, _tmpFilesCollection);
            }
          }
        }
        // Rewinds to before the first row, so the second pass walks all rows again from the start.
        _cursor.moveToPosition(-1);
        __fetchRelationshipCoursesFileInfoAsComHuaweiAudiodevicekitCervicalvertebraeRoomTableCoursesFileInfo(_collectionFiles);
        final List<CoursesWithFiles> _result = new ArrayList<CoursesWithFiles>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DbCoursesListInfo _item_1;
          // A course object is built only if at least one column is non-null. A row with every
          // column NULL yields a CoursesWithFiles whose course is null.
          if (_cursor.isNull(_cursorIndexOfRowId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfExpirationTime)) {
            _item_1 = null;
          } else {
            _item_1 = new DbCoursesListInfo();
            final Long _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item_1.setRowId(_tmpRowId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final int _tmpVersion;
            // VERSION, STATUS and EXPIRATION_TIME are read without a null check, in line with how
            // CourseListDaoImpl binds them.
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _item_1.setVersion(_tmpVersion);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item_1.setType(_tmpType);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final long _tmpExpirationTime;
            _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
            _item_1.setExpirationTime(_tmpExpirationTime);
          }
          ArrayList<CoursesFileInfo> _tmpFilesCollection_1;
          final long _tmpKey;
          // Looks up the list that the helper filled. When the id is null or has no entry, an
          // empty list is used instead, so files is never null.
          if (!_cursor.isNull(_cursorIndexOfRowId)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfRowId);
            _tmpFilesCollection_1 = _collectionFiles.get(_tmpKey);
          } else {
            _tmpFilesCollection_1 = null;
          }
          if(_tmpFilesCollection_1 == null) {
            _tmpFilesCollection_1 = new ArrayList<CoursesFileInfo>();
          }
          CoursesWithFiles _item = new CoursesWithFiles();
          _item.setCourseInfo(_item_1);
          _item.setFiles(_tmpFilesCollection_1);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is built. An exception skips
        // this line, so endTransaction rolls back, while the finally blocks still close the cursor
        // and return the statement to Room's pool.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  private void __fetchRelationshipCoursesFileInfoAsComHuaweiAudiodevicekitCervicalvertebraeRoomTableCoursesFileInfo(
          final LongSparseArray<ArrayList<CoursesFileInfo>> _map) {
    // With no keys there is nothing to query, which also avoids building an IN () clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound parameters, so larger key sets are loaded in chunks
    if(_map.size() > 999) {
      // Copies the keys into chunk maps of at most 999 entries. The lists in each chunk are the
      // same objects as in _map, so filling a chunk fills the caller's map. For 2500 keys, the
      // method recurses on 999, then 999, and finally on the remaining 502 through the check after
      // the loop. Each chunk runs as its own query inside the caller's transaction.
      LongSparseArray<ArrayList<CoursesFileInfo>> _tmpInnerMap = new LongSparseArray<ArrayList<CoursesFileInfo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipCoursesFileInfoAsComHuaweiAudiodevicekitCervicalvertebraeRoomTableCoursesFileInfo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CoursesFileInfo>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCoursesFileInfoAsComHuaweiAudiodevicekitCervicalvertebraeRoomTableCoursesFileInfo(_tmpInnerMap);
      }
      return;
    }
    // Builds SELECT ... WHERE RESOURCE_ID IN with one placeholder per key; for example, three keys
    // give IN (?,?,?). The keys are then bound in map order, starting at index 1.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_id`,`TYPE`,`NAME`,`DOWNLOAD_URL`,`HASH`,`LABEL`,`VALUE`,`RESOURCE_ID` FROM `DB_COURSES_FILE_INFO` WHERE `RESOURCE_ID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no RESOURCE_ID column, the method returns early and every list stays
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "RESOURCE_ID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed positions 0 to 7 match the order of the SELECT list above, so that list and
      // these constants must change together.
      final int _cursorIndexOfRowId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfDownloadUrl = 3;
      final int _cursorIndexOfHash = 4;
      final int _cursorIndexOfLabel = 5;
      final int _cursorIndexOfValue = 6;
      final int _cursorIndexOfResourceId = 7;
      while(_cursor.moveToNext()) {
        // A file row is added only if its RESOURCE_ID is non-null and is one of the requested
        // keys. Each match is copied field by field, with NULL columns kept as null, and is
        // appended to that course's list in cursor order.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CoursesFileInfo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CoursesFileInfo _item_1 = new CoursesFileInfo();
            final Long _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item_1.setRowId(_tmpRowId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item_1.setType(_tmpType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            _item_1.setDownloadUrl(_tmpDownloadUrl);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            _item_1.setHash(_tmpHash);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item_1.setLabel(_tmpLabel);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item_1.setValue(_tmpValue);
            final Long _tmpResourceId;
            if (_cursor.isNull(_cursorIndexOfResourceId)) {
              _tmpResourceId = null;
            } else {
              _tmpResourceId = _cursor.getLong(_cursorIndexOfResourceId);
            }
            _item_1.setResourceId(_tmpResourceId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Gets required converters.
   *
   * @return the required converters
   */
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed for these columns.
    return Collections.emptyList();
  }
}
