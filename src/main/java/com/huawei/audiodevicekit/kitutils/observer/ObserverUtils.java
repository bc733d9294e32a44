package com.huawei.audiodevicekit.kitutils.observer;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.util.Observable;
import java.util.Observer;

/**
 * 观察者工具类
 */
public class ObserverUtils implements Observer {
    private static final String TAG = "ObserverUtils";

    private final IAction observerAction;

    /**
     * Construction: ObserverUtils
     *
     * @param observerAction If observer status changed,
     *                       it will be notified by this action completed.
     *                       e.g. get topDeviceMac or baseView
     */
    public ObserverUtils(IAction observerAction) {
        // This must be non-null, because it is called on every matching update.
        this.observerAction = observerAction;
    }

    /**
     * According to the update method of updating arg,
     * to run corresponding do action.
     */
    @Override
    public void update(Observable o, Object arg) {

        // Other Observables, and args that are not String keys, are ignored.
        if (!(o instanceof ObservableUtils)) {
            return;
        }

        if (!(arg instanceof String)) {
            return;
        }

        Logger logger = Plugin.get(Logger.class);
        logger.d(TAG, "update arg = " + arg);

        switch ((String) arg) {
            case ObservableUtils.OBSERVABLE_TOP_DEVICE:
                // The value is read back from the observable rather than carried in the
                // notification.
                observerAction.doAction(ObservableUtils.OBSERVABLE_TOP_DEVICE, ((ObservableUtils) o).getTopDeviceMac());
                break;
            case ObservableUtils.OBSERVABLE_BASE_VIEW:
                observerAction.doAction(ObservableUtils.OBSERVABLE_BASE_VIEW, ((ObservableUtils) o).getBaseView());
                break;
            // Unknown keys are ignored.
            default:
        }
    }

    /**
     * observer interface
     * if observer status changed, it will be notified by this action completed.
     */
    public interface IAction {

        /**
         * To do any action
         *
         * @param state  observer state
         * @param object observer params
         */
        void doAction(String state, Object object);
    }
}
