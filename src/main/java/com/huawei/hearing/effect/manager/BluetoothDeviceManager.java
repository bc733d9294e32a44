/*
 * Supplies hearing parameter beans from a cache keyed by a serial string. getDefaultBean first
 * looks for a cached entry under a fixed key. If none exists, it builds a bean with reference
 * thresholds at four frequencies, zero speaker adjustment and every limit at 100.0.
 */
package com.huawei.hearing.effect.manager;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.storage.ability.CacheManager;
import com.huawei.hearing.base.sdkmanager.HearingPelvifenBean;

import java.util.Arrays;

/**
 * 听力参数管理：下载的听力参数 json 按设备标识存在缓存中，取不到时用默认参数
 */
public class BluetoothDeviceManager {
    /**
     * 默认参数在缓存中的键
     */
    private static final String DEFAULT_KEY = "default";

    /**
     * 耳机的标准纯音听阈 (dB SPL)，500/1000/2000/4000Hz
     */
    private static final double[] REFERENCE_THRESHOLDS = {13.5, 7.5, 11.0, 10.5};

    private BluetoothDeviceManager() {
    }

    public static BluetoothDeviceManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 按标识取听力参数，缓存中没有时为 null
     *
     * @param serial 参数标识
     * @return 听力参数
     */
    public HearingPelvifenBean getBean(String serial) {
        // A null or empty serial returns null before any cache access.
        if (serial == null || serial.isEmpty()) {
            return null;
        }
        return CacheManager.getObject(serial, HearingPelvifenBean.class, BaseUtils.getInstance().getContext());
    }

    /**
     * 默认听力参数：缓存中的默认项，没有时为标准听阈、无扬声器补偿、无输出限制的参数
     *
     * @return 听力参数
     */
    public HearingPelvifenBean getDefaultBean() {
        // A cached default entry always takes priority over the built-in values.
        HearingPelvifenBean bean = getBean(DEFAULT_KEY);
        if (bean != null) {
            return bean;
        }
        bean = new HearingPelvifenBean();
        bean.setId(DEFAULT_KEY);
        // The array is cloned so that changes through the returned bean cannot alter the shared
        // constant.
        bean.setHlVal(REFERENCE_THRESHOLDS.clone());
        // Four zeros, one per threshold frequency, meaning no speaker adjustment on either side.
        bean.setSpkAdjL(new double[4]);
        bean.setSpkAdjR(new double[4]);
        // There are twelve rows of twelve values, each filled with 100.0. Every setter below gets
        // its own row, so no two limit fields share an array.
        double[][] limits = new double[12][12];
        for (double[] values : limits) {
            Arrays.fill(values, 100.0);
        }
        bean.setAhMpoL(limits[0]);
        bean.setAhMpoR(limits[1]);
        bean.setAhMpiL(limits[2]);
        bean.setAhMpiR(limits[3]);
        bean.setScoMpoL(limits[4]);
        bean.setScoMpoR(limits[5]);
        bean.setScoMpiL(limits[6]);
        bean.setScoMpiR(limits[7]);
        bean.setA2DpMpoL(limits[8]);
        bean.setA2DpMpoR(limits[9]);
        bean.setA2DpMpiL(limits[10]);
        bean.setA2DpMpiR(limits[11]);
        return bean;
    }

    private static class InstanceHolder {
        private static final BluetoothDeviceManager INSTANCE = new BluetoothDeviceManager();
    }
}
