/*
 * Holds process-wide helpers for the cervical health feature, reached through a lazily created
 * singleton. Callers store and look up history listeners in a concurrent map keyed by data id,
 * read the current user id from the user DAO, enlarge the digits of a text for display, and insert
 * a health user record through the health user DAO.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.huawei.audiodevicekit.cervicalvertebrae.cloud.GlassHistoryFetcher.GlassHistoryListener;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthUserInfo;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.display.DisplayUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 颈椎通用业务逻辑
 */
public class CervicalHealthManager {
    /**
     * Listeners keyed by data id, shared by all callers of the singleton; ConcurrentHashMap
     * rejects null keys and values, so empty ids are filtered out before every access.
     */
    private ConcurrentHashMap<String, GlassHistoryListener> healthInfoCache;

    private CervicalHealthManager() {
        healthInfoCache = new ConcurrentHashMap<>();
    }

    public static CervicalHealthManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取当前用户id
     *
     * @return 用户id
     */
    public String getCurrentUserId() {
        return String.valueOf(DaoManager.getUserInfoDao().queryCurrentUserId());
    }

    /**
     * 通过dataId当作键，取缓存数据
     *
     * @param dataId 数据id
     * @return entry
     */
    public GlassHistoryListener getCachedEntry(String dataId) {
        // A null or empty id returns null without touching the map, because
        // ConcurrentHashMap.get(null) would throw.
        if (TextUtils.isEmpty(dataId)) {
            return null;
        }
        return healthInfoCache.get(dataId);
    }

    /**
     * 填充缓存信息
     *
     * @param dataId 数据id
     * @param healthInfoEntry entry
     */
    public void putCachedEntry(String dataId, GlassHistoryListener healthInfoEntry) {
        // A null or empty id is silently ignored, so such entries are never cached.
        if (TextUtils.isEmpty(dataId)) {
            return;
        }
        healthInfoCache.put(dataId, healthInfoEntry);
    }

    /**
     * 将文本中的数字设置为指定字号
     */
    public SpannableStringBuilder buildSizedText(Context context, String originText, int fontSize) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(originText);
        // Each ASCII digit gets its own one-character span sized by spToPx; for "12 steps",
        // positions 0 and 1 are enlarged and other characters keep the default size.
        for (int i = 0; i < originText.length(); i++) {
            char number = originText.charAt(i);
            if (number >= '0' && number <= '9') {
                ssb.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(context, fontSize)), i, i + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    public Observable<Object> queryUserInfoData(HealthUserInfo userInfo) {
        // Inserts the record through the health user DAO and returns the DAO's Observable.
        return DaoRegistry.getHealthUserDao().insertUserInfo(userInfo);
    }

    /**
     * The holder class is loaded only on the first getInstance call, which makes the JVM create
     * the instance lazily and exactly once.
     */
    private static final class SingletonHolder {
        static CervicalHealthManager INSTANCE = new CervicalHealthManager();
    }
}
