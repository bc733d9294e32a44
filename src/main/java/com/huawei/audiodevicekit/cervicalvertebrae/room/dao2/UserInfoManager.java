/*
 * Loads and stores HealthUserInfo rows through a HealthUserInfoDao from DaoFactory, and supplies a
 * default profile when an account has none. insertUserInfo and queryByUserId wrap their work in
 * cold RxJava Observables. These run on the io scheduler when subscribed and deliver on the
 * Android main thread. queryUserInfos runs on the caller's thread. The default profile is built
 * once and cached on the instance, and every call that needs it rewrites its user id.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.huawei.aifitness.neckhealth.bean.NeckRangeRes;
import com.huawei.audiodevicekit.cervicalvertebrae.room.repository.BaseRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthUserInfoDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthUserInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * UserInfoManager class
 */
public class UserInfoManager extends BaseRepository<HealthUserInfo> {
    private static final String TAG = "DbHealthUserInfoManager";

    /**
     * Created lazily by getOrCreateUserInfo and then reused for every user id. It is only held in
     * memory; this class never writes it to the database.
     */
    private HealthUserInfo cachedInfo;
    private HealthUserInfoDao dao;

    /**
     * This is a constructor.
     */
    public UserInfoManager(Context context) {
        super(context);
        dao = DaoFactory.getHealthUserInfoDao();
    }

    /**
     * Returns the cached default user info, creating it on first use, with the given user id set.
     */
    public HealthUserInfo getOrCreateUserInfo(String userId) {
        // Built only on first use: all six neck ranges are set to 45, then the profile is given
        // false, 25, the current calendar year and the ranges serialized to JSON.
        if (null == cachedInfo) {
            NeckRangeRes neckRangeRes = new NeckRangeRes();
            neckRangeRes.setBackBendRange(45);
            neckRangeRes.setForwardBendRange(45);
            neckRangeRes.setLeftBendRange(45);
            neckRangeRes.setLeftRotateRange(45);
            neckRangeRes.setRightBendRange(45);
            neckRangeRes.setRightRotateRange(45);
            cachedInfo = new HealthUserInfo(userId, false, 25,
                    Calendar.getInstance().get(Calendar.YEAR), GsonUtils.objToJson(neckRangeRes));
        }
        // Runs on every call, so the single cached object takes the latest user id. A caller still
        // holding it from an earlier call sees that id change.
        cachedInfo.setUserId(userId);
        return cachedInfo;
    }

    /**
     * insert HealthUserInfo
     */
    public Observable<Object> insertUserInfo(HealthUserInfo healthUserInfo) {
        // Nothing runs until subscription; then the insert happens on an io thread.
        return Observable.create(emitter -> {
            // A null row is logged and the DAO is not called.
            if (healthUserInfo == null) {
                LogUtils.logError(TAG, "dbHealthUserInfo is null");
                CompressLogger.instance().log(5, 1431, TAG, "dbHealthUserInfo is null");
                return;
            }
            try {
                dao.insert(healthUserInfo);
                LogUtils.logInfo(TAG, "dbHealthUserInfo insert success");
                CompressLogger.instance().log(3, 1432, TAG, "dbHealthUserInfo insert success");
            } catch (SQLiteException e) {
                LogUtils.logError(TAG, "insertHealthUserInfo Failed");
                CompressLogger.instance().log(5, 1433, TAG, "insertHealthUserInfo Failed");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * queryByUserId
     */
    public Observable<List<HealthUserInfo>> queryByUserId(String accountId) {
        return Observable.<List<HealthUserInfo>>create(emitter -> {
            // A null or empty id is reported through onError before any DAO access.
            if (TextUtils.isEmpty(accountId)) {
                emitter.onError(new Exception("queryByUserId():userId is isEmpty"));
                return;
            }
            try {
                // Delegates to queryUserInfos, so an account without rows gets the cached default
                // profile instead of an empty list.
                List<HealthUserInfo> resultList = queryUserInfos(accountId);
                emitter.onNext(resultList);
                LogUtils.logInfo(TAG, "queryByUserId success");
                CompressLogger.instance().log(3, 1430,
                        TAG, "queryByUserId success");
            } catch (SQLiteException e) {
                // Database failures reach the subscriber as onError on the main thread.
                emitter.onError(e);
                LogUtils.logDebug(TAG, "queryByUserId Failed");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * queryUserInfos
     */
    public List<HealthUserInfo> queryUserInfos(String accountId) {
        // Runs synchronously on the caller's thread; SQLiteException is not caught here.
        List<HealthUserInfo> resultList = dao.loadByUserId(accountId);
        // Never returns an empty list: with no stored rows, the result is a new one-element list
        // holding the cached default, which is not inserted.
        if (resultList == null || resultList.size() == 0) {
            resultList = new ArrayList<>();
            resultList.add(getOrCreateUserInfo(accountId));
        }
        return resultList;
    }
}
