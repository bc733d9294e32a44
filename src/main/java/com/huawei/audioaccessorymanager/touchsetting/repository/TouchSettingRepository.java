/*
 * Declares what the touch-setting screen needs from the device: reading a touch function, setting
 * the left or right function, reading control info, setting a hold function and checking
 * song-recognition support. getFunction and checkSongRecognitionCap report through
 * TouchSettingCallback. setLeftOrRightFunction and getAncControlInfo take their own
 * ResultCallback.
 */
package com.huawei.audioaccessorymanager.touchsetting.repository;

import com.huawei.audioaccessorymanager.touchsetting.bean.ContentBean;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCControlInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.TouchSettingsBaseFunction;

public interface TouchSettingRepository extends Model {

    interface TouchSettingCallback {
        /**
         * Gives back the parsed function together with the entry it was requested for.
         */
        void onFunctionLoaded(TouchSettingsBaseFunction rightFunction, ContentBean currentBean);

        void onSongRecognitionChecked(boolean isSupport);
    }

    /**
     * get Function.
     */
    void getFunction(ContentBean contentBean);

    /**
     * set leftOrRight Function.
     */
    void setLeftOrRightFunction(boolean iSLeft, int function, ResultCallback<Integer> callback);

    /**
     * get AncControlInfo.
     */
    void getAncControlInfo(ResultCallback<ANCControlInfo> callback);

    /**
     * set Hold Function.
     */
    void setHoldFunction(ContentBean contentBean, int function);

    /**
     * check SongRecognition Capatity.
     */
    void checkSongRecognitionCap();
}
