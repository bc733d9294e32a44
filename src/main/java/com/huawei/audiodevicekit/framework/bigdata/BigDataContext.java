package com.huawei.audiodevicekit.framework.bigdata;

import android.content.Context;

import com.huawei.audiodevicekit.datareport.receiver.ReportEarSide;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneEnv;
import com.huawei.audiodevicekit.framework.bigdata.bean.PhoneEnv;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

/**
 * BigData context
 *
 */
public class BigDataContext {

    /**
     * Random, and fixed once at construction, so every instance gets its own id even when built
     * from identical arguments.
     */
    private final String traceId = StringUtils.random();

    private final Context context;

    private final EarphoneEnv earphoneEnv;

    private final PhoneEnv phoneEnv;

    private final ReportEarSide earSide;

    /**
     * BigDataContext's constructor
     *
     * @param context application context
     * @param phoneEnv phone env
     * @param earphoneEnv earphoneEnv
     * @param earSide earSide
     */
    public BigDataContext(Context context, PhoneEnv phoneEnv, EarphoneEnv earphoneEnv, ReportEarSide earSide) {
        // Every field is final. A context bundles one report's phone env, earphone env and ear
        // side and never changes.
        this.context = context;
        this.phoneEnv = phoneEnv;
        this.earphoneEnv = earphoneEnv;
        this.earSide = earSide;
    }

    /**
     * get context
     *
     * @return context
     */
    public Context context() {
        return context;
    }

    public ReportEarSide earSide() {
        return earSide;
    }

    /**
     * get earphone env
     *
     * @return earphone env
     */
    public EarphoneEnv earphone() {
        return earphoneEnv;
    }

    /**
     * get mac address
     *
     * @return mac
     */
    public String mac() {
        // Returns null when no earphone env was given, as for nearby reports.
        if (earphoneEnv != null) {
            return earphoneEnv.getMac();
        } else {
            return null;
        }
    }

    /**
     * get phone env
     *
     * @return phone env
     */
    public PhoneEnv phone() {
        return phoneEnv;
    }

    public String traceId() {
        return traceId;
    }
}
