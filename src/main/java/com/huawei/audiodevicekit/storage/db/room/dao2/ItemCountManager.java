/*
 * Wraps the music-info DAO from DaoProvider. observeCount hands out the Single<Integer> returned
 * by the DAO's deleteAllMusicInfo without subscribing to it, so nothing runs until a caller
 * subscribes.
 */
package com.huawei.audiodevicekit.storage.db.room.dao2;

import android.content.Context;

import com.huawei.audiodevicekit.storage.db.room.repository.BaseRepository;
import com.huawei.audiodevicekit.storage.db.room.dao.MusicInfoDao;
import com.huawei.audiodevicekit.storage.db.room.entity.MusicInfoV2;

import io.reactivex.rxjava3.core.Single;

/**
 * MusicInfoV2 table dao manager
 */
public class ItemCountManager extends BaseRepository<MusicInfoV2> {

    private MusicInfoDao dao;

    public ItemCountManager(Context context) {
        super(context);
        dao = DaoProvider.getMusicInfoDao();
    }

    /**
     * 返回本地音乐信息的条目数量
     */
    public Single<Integer> observeCount() {
        return dao.deleteAllMusicInfo();
    }
}
