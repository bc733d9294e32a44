/*
 * Adapts an HdMbbModel to the SmartHdService interface. It keeps one HdStatusBean per device mac
 * in statusMap and sends status to callbacks keyed by uuid plus mac. Support and priority reports
 * from the model's listener update or create the cached bean, then run notifyStatus. notifyStatus
 * fills codec data from CodecUtils, marks the bean INIT_DONE and calls each callback whose key
 * contains the mac. Registering a callback starts switch-report listening for the mac and
 * disconnecting stops it; the level, codec-type and codec-config setters return false without
 * acting.
 */
package com.huawei.audiodevicekit.qualitymode.hdthirdparty;

import android.text.TextUtils;

import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdService;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdStatusCallback;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.InitState;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.qualitymode.codec.CodecUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class HdThirdPartyService implements SmartHdService {
    private final HdMbbModel hdManager;
    /**
     * Both handlers write the bean back into statusMap before notifying, so a bean created here is
     * the one getHdStatus later returns and notifyStatus later fills in; fields a report does not
     * set keep their earlier values.
     */
    private final HdMbbModel.Listener hdListener = new HdMbbModel.Listener() {

        @Override
        public void onSupportSwitchGot(String mac, SmartHdType hdType, PriorityMode priority) {
            HdStatusBean hdBean = statusMap.get(mac);
            if (hdBean == null) {
                hdBean = new HdStatusBean();
            }
            hdBean.setHdCapability(hdType);
            hdBean.setHdSwitch(priority);
            statusMap.put(mac, hdBean);
            notifyStatus(mac, hdBean);
        }

        @Override
        public void onHdSwitchChanged(String mac, PriorityMode priority) {
            // Unlike onSupportSwitchGot, this report changes only the switch, so a bean first
            // created here has no HD capability set.
            HdStatusBean hdBean = statusMap.get(mac);
            if (hdBean == null) {
                hdBean = new HdStatusBean();
            }
            hdBean.setHdSwitch(priority);
            statusMap.put(mac, hdBean);
            notifyStatus(mac, hdBean);
        }
    };
    /**
     * Keys are uuid concatenated with mac, so one mac can have several callbacks, one per uuid;
     * ConcurrentHashMap rejects a null value, so a null callback throws on put.
     */
    protected final ConcurrentHashMap<String, SmartHdStatusCallback> callbacks = new ConcurrentHashMap<>();
    /**
     * Latest status per mac, created on the first model report for that mac; getHdStatus returns
     * null until then.
     */
    protected final ConcurrentHashMap<String, HdStatusBean> statusMap = new ConcurrentHashMap<>();

    public HdThirdPartyService() {
        // The listener field is initialised before the constructor body runs, so the model
        // receives a ready listener.
        hdManager = new HdMbbModel(hdListener);
    }

    @Override
    public HdStatusBean getHdStatus(String mac) {
        return statusMap.get(mac);
    }

    @Override
    public void registerHdStatus(String uuid, String mac, SmartHdStatusCallback callback) {
        // Registering the same uuid and mac again replaces the earlier callback.
        callbacks.put(uuid + mac, callback);
        hdManager.listenHdSwitchReport(mac);
    }

    @Override
    public void removeHdStatus(String uuid, String mac) {
        // An invalid mac returns before touching the model; a valid one triggers a fresh support
        // query, and the callback stays in callbacks.
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        hdManager.querySupportSwitch(mac);
    }

    @Override
    public void setPriority(String mac, PriorityMode type) {
        hdManager.changeHdSwitch(mac, type);
    }

    @Override
    public boolean setHdLevel(String mac, String uuid, int level) {
        // This setter and the two below return false and leave the device unchanged.
        return false;
    }

    @Override
    public boolean setCodecType(String mac, String uuid, CodecType codecType) {
        return false;
    }

    @Override
    public boolean setCodecConfig(String mac, String UUID, CodecConfig codecConfig) {
        return false;
    }

    @Override
    public void disconnectHd(String uuid, String mac) {
        // Removes only this uuid's callback while stopping model listening for the mac itself.
        callbacks.remove(uuid + mac);
        hdManager.stopListening(mac);
    }

    /**
     * Fills in missing codec information and passes the status to the callbacks registered for this mac.
     */
    protected void notifyStatus(String mac, HdStatusBean bean) {
        if (!BluetoothUtils.checkMac(mac) || bean == null) {
            return;
        }
        CodecConfig currentConfig = CodecUtils.getCurrentConfig(mac);
        // The current codec is filled only while the bean has none, and the bean is the cached
        // one, so once set, a later report for the same mac keeps it even if CodecUtils would now
        // return another.
        if (currentConfig != null && bean.getCurrentCodecConfig() == null) {
            final Object[] formatArgs2 = {BluetoothUtils.convertMac(mac), currentConfig.toString()};
            LogUtils.logInfo("HdThirdPartyService", "%s sdk service notifyStatus currentConfig %s", formatArgs2);
            CompressLogger.instance().log(3, 0x1597,"HdThirdPartyService", "%s sdk service notifyStatus currentConfig %s", formatArgs2);
            bean.setCurrentCodecConfig(currentConfig);
            // The codec type is derived from the codec value together with the bean's HD
            // capability and enable state, so a capability set in the same report affects it.
            bean.setCurrentCodecType(CodecType.getEnumByStatus(currentConfig.getCodecType(), bean.getHdCapability(),
                    bean.getHdEnableState()));
        }
        // The local and selectable lists are likewise fetched once per cached bean, only while
        // still null.
        if (bean.getLocalCapabilityList() == null) {
            final List<CodecConfig> codecs = CodecUtils.getLocalCodecs(mac);
            bean.setLocalCapabilityList(codecs);
            final Object[] formatArgs2 = {BluetoothUtils.convertMac(mac), codecs.toString()};
            LogUtils.logInfo("HdThirdPartyService", "%s sdk service notifyStatus phoneCodecs %s", formatArgs2);
            CompressLogger.instance().log(3, 0x1598,"HdThirdPartyService", "%s sdk service notifyStatus phoneCodecs %s", formatArgs2);
        }
        if (bean.getSelectableCapabilityList() == null) {
            final List<CodecConfig> codecs = CodecUtils.getSelectableCodecs(mac);
            bean.setSelectableCapabilityList(codecs);
            final Object[] formatArgs2 = {BluetoothUtils.convertMac(mac), codecs.toString()};
            LogUtils.logInfo("HdThirdPartyService", "%s sdk service notifyStatus headsetCodecs %s", formatArgs2);
            CompressLogger.instance().log(3, 0x1599,"HdThirdPartyService", "%s sdk service notifyStatus headsetCodecs %s", formatArgs2);
        }
        // Set on every pass that gets past the mac and null checks.
        bean.setHdInitFlag(InitState.INIT_DONE);
        final Object[] formatArgs2 = {BluetoothUtils.convertMac(mac), bean.mainInfo()};
        LogUtils.logInfo("HdThirdPartyService", "%s sdk service notifyStatus %s", formatArgs2);
        CompressLogger.instance().log(3, 0x159A,"HdThirdPartyService", "%s sdk service notifyStatus %s", formatArgs2);
        // Matching is by substring: with uuid u1 and mac AA:BB:CC:DD:EE:FF the key
        // u1AA:BB:CC:DD:EE:FF contains the mac and is notified; callbacks run on the calling
        // thread.
        for (String key : callbacks.keySet()) {
            if (TextUtils.isEmpty(key) || !key.contains(mac)) {
                continue;
            }
            SmartHdStatusCallback callback = callbacks.get(key);
            // A key removed by disconnectHd during iteration yields null here and is skipped.
            if (callback == null) {
                continue;
            }
            callback.onHdStatusChanged(bean);
        }
    }
}
