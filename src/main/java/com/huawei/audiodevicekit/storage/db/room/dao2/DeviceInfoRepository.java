/*
 * Wraps the ThemeInfo DAO from DaoProvider in mac-keyed reads and writes that stamp timestamps
 * before storing. Inserts and single updates first look the row up through findByMac, so an insert
 * never repeats a stored mac and an update never creates a row. queryAll turns a null DAO result
 * into an empty list.
 */
package com.huawei.audiodevicekit.storage.db.room.dao2;

import android.content.Context;

import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.db.room.repository.BaseRepository;
import com.huawei.audiodevicekit.storage.db.room.dao.ThemeInfoDao;
import com.huawei.audiodevicekit.storage.db.room.entity.ThemeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * ThemeInfo 表管理类
 */
public class DeviceInfoRepository extends BaseRepository<ThemeInfo> {
    /**
     * Taken from DaoProvider in the constructor, not built from the context passed in.
     */
    private ThemeInfoDao dao;

    public DeviceInfoRepository(Context context) {
        super(context);
        this.dao = DaoProvider.getThemeInfoDao();
    }

    /**
     * 插入没有存储过的ThemeInfo
     *
     * @param themeInfo ThemeInfo
     */
    public void insertIfAbsent(ThemeInfo themeInfo) {
        if (themeInfo == null) {
            return;
        }

        ThemeInfo queryResult = findByMac(themeInfo.getMac());
        if (queryResult != null) {
            return;
        }

        // A row is stored only when its mac passes BluetoothUtils.checkMac, otherwise the call
        // returns without writing. The two timestamps come from separate clock reads, so they can
        // differ by a millisecond.
        if (BluetoothUtils.checkMac(themeInfo.getMac())) {
            themeInfo.setCreateTime(System.currentTimeMillis());
            themeInfo.setUpdateTime(System.currentTimeMillis());
            dao.insert(themeInfo);
        }
    }

    /**
     * 获取全部ThemeInfo列表
     *
     * @return List<ThemeInfo>
     */
    public List<ThemeInfo> queryAll() {
        List<ThemeInfo> allDeviceInfoList = dao.getAll();
        if (allDeviceInfoList == null) {
            return new ArrayList<>();
        } else {
            return allDeviceInfoList;
        }
    }

    /**
     * 根据mac地址获取ThemeInfo
     *
     * @param mac mac地址
     * @return ThemeInfo
     */
    public ThemeInfo findByMac(String mac) {
        return dao.findByMac(mac);
    }

    /**
     * 根据标志查询ThemeInfo
     *
     * @param flag 标志
     * @return ThemeInfo
     */
    public ThemeInfo findByFlag(boolean flag) {
        return dao.findInUse(flag);
    }

    /**
     * 根据mac地址修改ThemeInfo
     *
     * @param themeInfo themeInfo
     */
    public void update(ThemeInfo themeInfo) {
        // Rows whose mac is not already stored are ignored, so this never inserts.
        ThemeInfo queryResult = findByMac(themeInfo.getMac());
        if (queryResult == null) {
            return;
        }

        themeInfo.setUpdateTime(System.currentTimeMillis());
        dao.update(themeInfo);
    }

    /**
     * 批量根据mac地址执行更新
     *
     * @param themeInfo themeInfo
     */
    public void updateAll(List<ThemeInfo> themeInfo) {
        // Unlike update, no mac lookup is made: every element gets a fresh updateTime and the
        // whole list goes to the DAO in one call.
        for (ThemeInfo info : themeInfo) {
            info.setUpdateTime(System.currentTimeMillis());
        }

        dao.updateAll(themeInfo);
    }
}
