/*
 * Base for diagnostic checks that return a value of type V. Subclasses implement execute, and
 * getResult just runs execute again on every call, so nothing is cached. The Context given to the
 * four-argument constructor is not stored.
 */
package com.huawei.plugin.phone.audioui.check;

import android.content.Context;

import com.huawei.diagnosis.detection.device.Side;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

/**
 * 诊断检测项
 *
 */
public abstract class BaseTestItem<V> {
    String deviceAddress;
    
    int side;
    
    String productId;
    
    public BaseTestItem(String deviceAddress, int side, String productId) {
        this(deviceAddress, side, productId, null);
    }
    
    public BaseTestItem(String deviceAddress, int side, String productId, Context context) {
        this.deviceAddress = deviceAddress;
        this.side = side;
        this.productId = productId;
    }
    
    /**
     * Any side value other than the left one, including unknown values, is labelled as the right
     * side.
     */
    protected String getSideName(Context context) {
        if (side == Side.LEFT.getSideValue()) {
            return context.getString(R.string.dt_audio_left_side);
        } else {
            return context.getString(R.string.dt_audio_right_side);
        }
    }
    
    public abstract V execute();
    
    /**
     * 获取执行具体任务结果
     */
    public V getResult() {
        return execute();
    }
}
