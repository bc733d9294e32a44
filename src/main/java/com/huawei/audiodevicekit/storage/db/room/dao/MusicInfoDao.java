/*
 * Declares a Room delete of every DB_MUSIC_INFO_V2 row, emitting the number of deleted rows
 * through an RxJava Single.
 */
package com.huawei.audiodevicekit.storage.db.room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Single;

@Dao
public abstract class MusicInfoDao {
    @Query("DELETE FROM DB_MUSIC_INFO_V2")
    public abstract Single<Integer> deleteAllMusicInfo();
}
