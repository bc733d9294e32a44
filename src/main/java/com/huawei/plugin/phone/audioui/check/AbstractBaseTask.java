/*
 * Base for earbud diagnostic tasks run as a Callable: call() runs the subclass's execute(), which
 * must store its outcome in the shared result field, then returns that field. Subclasses share the
 * device address, side, product id and connection type set here, and use parseResult to turn a raw
 * command reply into a TaskResultBean.
 */
package com.huawei.plugin.phone.audioui.check;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;

import java.util.concurrent.Callable;

/**
 * 音频任务抽象类
 *
 */
public abstract class AbstractBaseTask implements Callable<TaskResultBean> {

    TaskResultBean result;

    String deviceAddress;

    int side;

    String productId;

    DeviceType connectType;

    /**
     * An empty or null reply gives a fresh bean with nothing set. A reply without "OK" is marked
     * failed. Otherwise the whole reply becomes the extra info.
     */
    public TaskResultBean parseResult(String dataResult) {
        if (TextUtils.isEmpty(dataResult)) {
            Log.e("AbstractBaseTask", "result is empty");
            return new TaskResultBean();
        }

        TaskResultBean taskResultBean = new TaskResultBean();
        if (!dataResult.contains("OK")) {
            taskResultBean.setExecuteSucc(false);
            return taskResultBean;
        }

        taskResultBean.setExecuteSucc(true);
        taskResultBean.setExtraInfo(dataResult);
        return taskResultBean;
    }

    /**
     * Shorter constructors chain down, defaulting productId to "" and the connection type to
     * DeviceType.TWS.
     */
    public AbstractBaseTask(String deviceAddress, int side) {
        this(deviceAddress, side, "");
    }

    public AbstractBaseTask(String deviceAddress, int side, String productId) {
        this(deviceAddress, side, productId, DeviceType.TWS);
    }

    public AbstractBaseTask(String deviceAddress, int side, String productId, DeviceType deviceType) {
        this.deviceAddress = deviceAddress;
        this.side = side;
        this.productId = productId;
        this.connectType = deviceType;
    }

    @Override
    public TaskResultBean call() {
        // If execute does not assign result, call returns null, or the value a previous run left
        // behind.
        execute();
        return result;
    }

    /**
     * 执行具体任务
     */
    public abstract void execute();
}
