package com.huawei.audiodevicekit.hearing.fitting.util;

import com.huawei.audiodevicekit.hearing.fitting.FittingParams;
import com.huawei.audiodevicekit.storage.ability.CacheManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import java.util.Arrays;

/**
 * 验配参数缓存：下载的参数 json 按型号存在缓存中，取不到时用默认参数
 */
public class CacheHolder {
    /**
     * 默认参数在缓存中的键
     */
    private static final String DEFAULT_KEY = "default";

    /**
     * 耳机的标准纯音听阈 (dB SPL)，500/1000/2000/4000Hz
     */
    private static final double[] REFERENCE_THRESHOLDS = {13.5, 7.5, 11.0, 10.5};

    private CacheHolder() {
    }

    public static CacheHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 按型号取验配参数，缓存中没有时为 null
     *
     * @param name 参数标识
     * @return 验配参数
     */
    public FittingParams getParams(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        return CacheManager.getObject(name, FittingParams.class, AppContextHolder.getContext());
    }

    /**
     * 默认验配参数：缓存中的默认项，没有时为标准听阈、无扬声器补偿、无输出限制的参数
     *
     * @return 验配参数
     */
    public FittingParams getDefaultParams() {
        FittingParams params = getParams(DEFAULT_KEY);
        if (params != null) {
            return params;
        }
        params = new FittingParams();
        params.setGainTable(REFERENCE_THRESHOLDS.clone());
        params.setOutputLimit(new double[4]);
        params.setOutputGain(new double[4]);
        double[][] mpo = new double[6][12];
        for (double[] values : mpo) {
            Arrays.fill(values, 100.0);
        }
        params.setMidRatio(mpo[0]);
        params.setMidThreshold(mpo[1]);
        params.setMidGain(mpo[2]);
        params.setHighRatio(mpo[3]);
        params.setHighThreshold(mpo[4]);
        params.setHighGain(mpo[5]);
        params.setLowCurve(new double[16]);
        params.setMidCurve(new double[16]);
        params.setHighCurve(new double[16]);
        params.setLowRatio(new double[16]);
        params.setLowThreshold(new double[16]);
        params.setLowGain(new double[16]);
        return params;
    }

    private static class InstanceHolder {
        private static final CacheHolder INSTANCE = new CacheHolder();
    }
}
