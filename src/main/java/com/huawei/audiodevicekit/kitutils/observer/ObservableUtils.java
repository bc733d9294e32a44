package com.huawei.audiodevicekit.kitutils.observer;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;

import java.util.Observable;

/**
 * 可观察者工具类
 */
public class ObservableUtils extends Observable {
    /**
     * 当前显示界面改变
     */
    public final static String OBSERVABLE_BASE_VIEW = "ObservableBaseView";

    /**
     * 置顶设备改变
     */
    public final static String OBSERVABLE_TOP_DEVICE = "ObservableTopDevice";

    private static final String TAG = "ObservableUtils";

    /**
     * This must be volatile so the unlocked first check never sees a partly built instance.
     */
    private static volatile ObservableUtils mInstance;

    private volatile String mTopDeviceMac = "";

    private volatile Object mBaseView = null;

    /**
     * get instance
     *
     * @return instance
     */
    public static ObservableUtils getInstance() {
        // The double check means only the first callers take the lock.
        if (mInstance == null) {
            synchronized (ObservableUtils.class) {
                if (mInstance == null) {
                    mInstance = new ObservableUtils();
                }
            }
        }

        return mInstance;
    }

    /**
     * get current show base view instance
     *
     * @return Object, current show view
     */
    public synchronized Object getBaseView() {
        // The getters share the monitor with the post methods, so an observer calling back during
        // a notification reads the value just posted.
        return mBaseView;
    }

    /**
     * get current show device
     *
     * @return String, mac address
     */
    public synchronized String getTopDeviceMac() {
        return mTopDeviceMac;
    }

    /**
     * Observer current base view change [e.g.Home]
     *
     * @param baseView Current Show base view
     */
    public synchronized void postBaseViewChange(Object baseView) {
        Logger logger = Plugin.get(Logger.class);
        logger.d(TAG, "postBaseViewChange = " + baseView);

        // A null view is logged but neither stored nor announced.
        if (baseView == null) {
            return;
        }

        mBaseView = baseView;

        // Observable only notifies while its changed flag is set, and notifyObservers clears it
        // again.
        setChanged();
        // Observers run on the posting thread while this monitor is held, and the key tells them
        // which getter to read.
        notifyObservers(OBSERVABLE_BASE_VIEW);
    }

    /**
     * Observer current show top device change
     *
     * @param topDeviceMac String value is top device mac address
     */
    public synchronized void postTopDeviceChange(String topDeviceMac) {
        Logger logger = Plugin.get(Logger.class);
        logger.d(TAG, "postTopDeviceChange = " + BluetoothUtils.convertMac(topDeviceMac));

        // The MAC is stored and announced on every call, even when it is null or unchanged.
        mTopDeviceMac = topDeviceMac;

        setChanged();
        notifyObservers(OBSERVABLE_TOP_DEVICE);
    }
}
