/*
 * Decides whether the sound-quality entry arrow should show for a device by asking the model's
 * feature check with the given MAC address. It then sends a single ARROW_QUALITY item back through
 * the base presenter's append-and-send helper.
 */
package com.huawei.emuisettingmenu.presenter;

import android.os.Message;
import android.os.Messenger;

import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.emuisettingmenu.bean.AudioMenuStatusBean;
import com.huawei.emuisettingmenu.model.FeatureFilter;

import java.util.ArrayList;
import java.util.List;

public class QualityArrowPresenter extends BasePresenter<FeatureFilter> {

    public QualityArrowPresenter(FeatureFilter model) {
        super(model);
    }

    /**
     * The item's visibility is the only status sent. A null Messenger or message turns the reply
     * into a no-op.
     */
    public void reportArrowStatus(String mac, Messenger messengerBack, Message message) {
        boolean isEntranceShow = model.isFeatureAllowed(mac);
        LogUtils.logDebug("SettingsQualityPagePresenter", BluetoothUtils
            .convertMac(mac) + " isSoundQualityEntranceShow " + isEntranceShow);
        List<AudioMenuStatusBean> list = new ArrayList<>();
        AudioMenuStatusBean arrowItem = new AudioMenuStatusBean();
        arrowItem.setVisible(isEntranceShow);
        arrowItem.setMenuKey("ARROW_QUALITY");
        appendAndSend(messengerBack, message, list, arrowItem);
    }
}
