/*
 * Presenter for the nearby device screen: it registers a callback with the NearbyManager
 * singleton, turns incoming nearby events into View2 calls and launches follow-up screens. Device
 * and battery updates go straight to the view, while events pass through receiveEvent, which
 * switches on the event id and may also update DeviceBatteryManager or NearbyManager visibility.
 * Discovery events go to a lazily created UsbEventHandler when the current NearbyBean supports a
 * USB hint. The other public methods build intents for device settings and find-network pairing,
 * stop scanning through the strategy cache, and start audio sharing by reflection.
 */
package com.huawei.audionearby.presenter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.audio.util.ActivityRedirectUtils;
import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoRepository;

import com.huawei.android.content.IntentExEx;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindServiceManager;
import com.huawei.audioaccessorymanager.offlinefind.bean.StandbyDataBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.UrlDataBean;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.control.DeviceBatteryManager;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.strategy.NearbyStrategyCache;
import com.huawei.audionearby.strategy.StrategyManager;
import com.huawei.libresource.bean.NearbyBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class NearbyPresenterImpl implements NearbyPresenter {

    private static final String TAG = "AudioNearby";

    /**
     * Target for all results; it is also handed to the UsbEventHandler created in showUsbHint.
     */
    private final View2 view;

    /**
     * Created on the first USB-hint discovery and reused afterwards, so it keeps the view passed
     * at that time.
     */
    private EventHandler eventHandler = null;

    public NearbyPresenterImpl(View2 view) {
        this.view = view;
        // listener is already assigned here, because field initializers run before the constructor
        // body.
        NearbyManager.getInstance().setCallback(listener);
    }

    /**
     * Bean and battery updates go straight to the view; events go through receiveEvent for
     * dispatch by id.
     */
    private final NearbyManager.NearbyCallback listener = new NearbyManager.NearbyCallback() {
        @Override
        public void onNearbyBeanUpdated(NearbyBean nearbyBean) {
            view.showNearbyDevice(nearbyBean);
        }

        @Override
        public void onEventInfoUpdated(NearbyEventInfo nearbyEventInfo) {
            receiveEvent(nearbyEventInfo);
        }

        @Override
        public void onBatteryInfoUpdated(DeviceBatteryInfo deviceBatteryInfo) {
            view.showBatteryLevel(deviceBatteryInfo);
        }
    };

    /**
     * Builds the device-settings intent from the event's model, sub-model and MAC, and resolves
     * the product id from the model id through DeviceInfoRepository. The MAC fills both
     * DEVICE_ADDRESS and DEVICE_ID. eventInfo and nearbyBean must be non-null, since both are
     * dereferenced.
     */
    @Override
    public void startDetailActivity(Context context, NearbyEventInfo eventInfo, NearbyBean nearbyBean) {
        Intent intent = new Intent();
        String productId = DeviceInfoRepository.getInstance().getProductId(eventInfo.getModelId());
        intent.putExtra("DEVICE_MODULE_ID", eventInfo.getModelId());
        intent.putExtra("DEVICE_PRODUCT_ID", productId);
        intent.putExtra("DEVICE_SUB_MODULE_ID", eventInfo.getSubModelId());
        intent.putExtra("DEVICE_ADDRESS", eventInfo.getMac());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("DEVICE_ID", eventInfo.getMac());

        IntentExEx.addHwFlags(intent, 16);
        intent.putExtra("DEVICE_NAME", NearbyManager.getInstance().getCurrentModelName());

        //智能生活跳转到设备详情页
        intent.putExtra("GO_AI_LIFE_DETAIL", nearbyBean.getGoSettingData());
        intent.putExtra("GO_TO_PACKAGE_NAME", nearbyBean.getPackageName());
        intent.putExtra("GO_TO_PACKAGE_ACTION", nearbyBean.getGoSettingAction());

        BaseUtils baseUtils = BaseUtils.getInstance();
        // ActivityRedirectUtils receives the fully built intent and the model id before BaseUtils
        // launches it.
        ActivityRedirectUtils.redirectToDeviceGesture(context, intent, eventInfo.getModelId());
        baseUtils.startActivitySafely(context, intent);
    }

    /**
     * With USB-hint support the event goes to the USB handler; otherwise the no-device view is
     * shown and the nearby window is marked not visible.
     */
    private void showUsbHint(NearbyEventInfo nearbyEventInfo) {
        if (NearbyManager.getInstance().getNearbyBean().getIsSupportUsbHint()) {
            if (eventHandler == null) {
                eventHandler = new UsbEventHandler(view);
            }
            eventHandler.handleEvent(nearbyEventInfo);
        } else {
            view.showNoDevice(nearbyEventInfo);
            NearbyManager.getInstance().setVisible(false);
        }
    }

    /**
     * Opens the find-network pairing deep link with a JSON payload that describes the box and both
     * earbuds. It returns without launching when the state is null or when any of the left, right
     * or box fid is empty, since all three go into the payload.
     */
    @Override
    public void goHmsActivity2(OfflineFindState offlineFindState, Context context) {
        LogUtils.debug(TAG, "goHmsActivity()");
        CompressLogger.instance().log(3, 1783, TAG, "goHmsActivity()");

        if (offlineFindState == null) {
            LogUtils.warn(TAG, "goHmsActivity OfflineFindBean is null");
            CompressLogger.instance().log(5, 1784, TAG, "goHmsActivity OfflineFindBean is null");
            return;
        }
        String leftFid = offlineFindState.getLeftFid();
        String rightFid = offlineFindState.getRightFid();
        String boxFid = offlineFindState.getBoxFid();
        if (TextUtils.isEmpty(leftFid) || TextUtils.isEmpty(rightFid) || TextUtils.isEmpty(boxFid)) {
            LogUtils.debug(TAG, "goHmsActivity fid is empty...");
            CompressLogger.instance().log(3, 1785, TAG, "goHmsActivity fid is empty...");
            return;
        }

        // The right title serves as the product id for the box entry and for both standby entries.
        String productId = offlineFindState.getRightTitle();
        Intent intent = new Intent();
        intent.setPackage("com.huawei.hwid");
        // The base URL comes from GrsManager for the find-network key, and the deep-link path is
        // appended to it.
        String url = GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.FIND_NETWORK)
                + "/findnetwork/pair/deeplink";
        intent.setData(Uri.parse(url));
        // Payload layout: the box is the main entry with sequence 0, and its fid also serves as
        // the device SN. Left and right follow in the standby list with sequences 1 and 2.
        UrlDataBean bean = new UrlDataBean();
        intent.setAction("android.nfc.action.NDEF_DISCOVERED");
        bean.setProductId(productId);
        bean.setMac(offlineFindState.getSerial());
        bean.setDeviceSn(offlineFindState.getBoxFid());
        bean.setSequence(0);
        bean.setMtu(0);
        bean.setFid(boxFid);
        List<StandbyDataBean> list = new ArrayList<>();

        StandbyDataBean leftBean = new StandbyDataBean();
        leftBean.setFid(leftFid);
        leftBean.setProductId(productId);
        leftBean.setSequence(1);
        list.add(leftBean);

        StandbyDataBean rightBean = new StandbyDataBean();
        rightBean.setFid(rightFid);
        rightBean.setProductId(productId);
        rightBean.setSequence(2);
        list.add(rightBean);

        bean.setDeviceList(list);
        intent.putExtra("data", GsonUtils.objToJson(bean));
        try {
            // OfflineFindServiceManager.getData runs before the launch. Only
            // ActivityNotFoundException is caught, which covers the case where no activity handles
            // the intent.
            OfflineFindServiceManager.getInstance().getData((byte) 3);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.warn(TAG, "activity notFoundException");
            CompressLogger.instance().log(5, 1786, TAG, "activity notFoundException");
        }
    }

    /**
     * Stores false under strategy key "100" in NearbyStrategyCache before asking StrategyManager
     * for the operation that matches the event's MAC. The result is passed to view.applyStrategy.
     */
    @Override
    public void stopNearbyScan(NearbyEventInfo eventInfo) {
        NearbyStrategyCache.getInstance().putStrategyBean("100", false);
        StrategyManager.getInstance().getOperation(eventInfo.getMac(), view::applyStrategy);
    }

    /**
     * Dispatches a nearby event by id, and logs and drops null events. Ids 103 and 104 set
     * NearbyManager visibility to true and false; 102 may clear it through showUsbHint or the USB
     * handler. Unknown ids are only logged.
     */
    public void receiveEvent(NearbyEventInfo eventInfo) {
        if (eventInfo == null) {
            LogUtils.warn(TAG, "receiveNearbyEvent eventInfo is null");
            CompressLogger.instance().log(5, 1779, TAG, "receiveNearbyEvent eventInfo is null");
            return;
        }

        int eventId = eventInfo.getEventId();
        LogUtils.debug(TAG, "receiveNearbyEvent, eventId: %s", eventId);
        CompressLogger.instance().log(3, 1780, TAG, "receiveNearbyEvent, eventId: %s", eventId);

        switch (eventId) {
            case 102://发现广播
                showUsbHint(eventInfo);
                break;
            case 103://开始搜索
                NearbyManager.getInstance().setVisible(true);
                view.showSearching(eventInfo);
                break;
            case 200:
                view.showSearchResult(eventInfo);
                break;
            case 110://开始连接
                // For 110 and 104, after the view update, the event's battery snapshot is stored
                // in DeviceBatteryManager under its MAC.
                view.showConnectSuccess(eventInfo);
                DeviceBatteryManager.getInstance().updateBatteryInfo(eventInfo.getMac(),
                        eventInfo.getDeviceBatteryInfo());
                break;
            case 104://配对失败
                view.showPairFailure(eventInfo);
                //更新电池电量
                DeviceBatteryManager.getInstance()
                        .updateBatteryInfo(eventInfo.getMac(), eventInfo.getDeviceBatteryInfo());
                NearbyManager.getInstance().setVisible(false);
                break;
            case 111://耳机从充电盒中取出
                view.showPowerState(eventInfo, false);
                break;
            case 112:// go to the settings
                view.showSettingsPage(eventInfo);
                break;
            case 203:
                // When the event came from the other entrance, the offline connect type is set to
                // 1 before the view shows it.
                if ("otherEntrance".equals(eventInfo.getOfflineEntrance())) {
                    OfflineFindServiceManager.getInstance().setOfflineConnectType(1);
                }
                view.showOtherEntrance(eventInfo);
                break;
            default:
                LogUtils.info(TAG, "receive unSupport event: %s", eventId);
                CompressLogger.instance().log(4, 1781, TAG, "receive unSupport event: %s", eventId);
                break;
        }
    }

    /**
     * Loads android.bluetooth.HwShareAudio by reflection, creates an instance and invokes
     * startShareAudio with the event's share-audio value. The result is true only for a Boolean
     * true return. A missing class or method, or a reflective failure, is logged and yields false.
     */
    @Override
    public boolean tryShareAudio(NearbyEventInfo eventInfo) {
        boolean isStartShareAudio = false;
        try {
            Class<?> shareAudioClass = Class.forName("android.bluetooth.HwShareAudio");
            Object shareAudioInstance = shareAudioClass.newInstance();
            Method method = shareAudioClass.getDeclaredMethod("startShareAudio", int.class);
            Object startResult = method.invoke(shareAudioInstance, eventInfo.getDeviceShareAudio());
            if (startResult instanceof Boolean) {
                isStartShareAudio = (boolean) startResult;
            }
            LogUtils.printLog(TAG, " DEVICE_SHARE_MEDIA: "
                    + eventInfo.getDeviceShareAudio() + "startShareAudio:" + startResult);
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException
                | NoSuchMethodException | InvocationTargetException e) {
            LogUtils.warn(TAG, "startShareAudio Exception");
            CompressLogger.instance().log(5, 1782, TAG, "startShareAudio Exception");
        }

        return isStartShareAudio;
    }
}
