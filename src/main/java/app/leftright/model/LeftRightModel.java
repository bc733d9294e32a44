/*
 * Contract for querying and setting a device's left/right recognition switch by address, with
 * results delivered through LeftRightCallback.
 */
package app.leftright.model;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface LeftRightModel extends Model {

    void queryRecognition(String deviceAddress);
    void setRecognition(String deviceAddress, boolean enabled);

    interface LeftRightCallback {
        void onQueryResult(boolean enabled);
        void onSetResult(boolean success);
    }
}
