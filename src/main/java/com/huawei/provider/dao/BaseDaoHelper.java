/*
 * Base for data helpers that each own a started HandlerThread and a Handler on its looper, and
 * serve provider queries by dispatching on a call type string. Subclasses supply a data key used
 * in logging, plus getData and setData. The Bundles those return reach the client as the extras of
 * an otherwise empty cursor.
 */
package com.huawei.provider.dao;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.provider.DataTarget;

/**
 * dao基类
 */
public abstract class BaseDaoHelper extends HandlerThread implements DataTarget {
    /**
     * handler
     */
    protected final Handler handler;

    /**
     * 构造
     * @param name 线程名
     */
    public BaseDaoHelper(String name) {
        super(name);
        // start() must come before getLooper(), which waits for the started thread to prepare its
        // looper and returns null only if the thread is not alive; the main looper is then the
        // fallback, so handler is never null. Because this runs inside super(), the thread is
        // already running before subclass fields are initialized.
        start();

        Looper mainLooper = getLooper();
        if (null == mainLooper) {
            mainLooper = Looper.getMainLooper();
        }
        handler = new Handler(mainLooper);
    }

    /**
     * 获取dataKey
     * @return dataKey
     */
    public abstract int getDataKey();

    /**
     * 设置data
     * @param selection 查询key
     * @param projection 查询字段
     * @param selectionArgs value
     * @return 结果
     */
    public abstract Bundle setData(String selection, String[] projection, String[] selectionArgs);

    /**
     * 获取data
     * @param selection 查询key
     * @param projection 查询字段
     * @param selectionArgs value
     * @return 结果
     */
    public abstract Bundle getData(String selection, String[] projection, String[] selectionArgs);

    /**
     * 查询
     * @param projection 查询字段
     * @param selection 查询key
     * @param selectionArgs value
     * @param callType 查询动作
     * @return cursor
     */
    @Override
    public Cursor query(String[] projection, String selection, String[] selectionArgs, String callType) {
        // callType comes from the provider's sortOrder. For example, setAamData calls setData and
        // returns a cursor with the single column setAamData, no rows and the result Bundle in its
        // extras; any other value, including null, returns null.
        if ("queryAamData".equals(callType) || "refreshAamData".equals(callType)) {
            LogUtils.logInfo("AamDataBaseDaoHelper", "%s ***** callType:%s", getDataKey(), callType);
            CompressLogger.instance().log(3, 2010, "AamDataBaseDaoHelper", "%s ***** callType:%s", getDataKey(),
                    callType);
            MatrixCursor cursor = new MatrixCursor(new String[] {callType});
            cursor.setExtras(getData(selection, projection, selectionArgs));
            return cursor;
        } else if ("setAamData".equals(callType)) {
            LogUtils.logInfo("AamDataBaseDaoHelper", "%s ***** callType:%s", getDataKey(), callType);
            CompressLogger.instance().log(3, 2011, "AamDataBaseDaoHelper", "%s ***** callType:%s", getDataKey(),
                    callType);
            MatrixCursor cursor = new MatrixCursor(new String[] {callType});
            cursor.setExtras(setData(selection, projection, selectionArgs));
            return cursor;
        } else {
            LogUtils.logInfo("AamDataBaseDaoHelper", "%s ***** callType:%s", getDataKey(), "unknownOperate");
            CompressLogger.instance().log(3, 2012, "AamDataBaseDaoHelper", "%s ***** callType:%s", getDataKey(),
                    "unknownOperate");
            return null;
        }
    }
}
