/*
 * Issues the cloud device HTTP requests: register, unregister, list and rename. Each public method
 * first checks login state and network, and fails the callback at once with a fixed message when
 * either is missing. It then builds a URL from the GRS-resolved base, takes headers from
 * RetrofitConfig and subscribes to the DeviceService call on the io scheduler. Results and errors
 * reach the caller only through the ResultCallback, and an error is reported as the throwable's
 * message. Only addDevice also validates the model, resolves a product id and builds a
 * registration body before posting.
 */
package com.huawei.audiodevicekit.devicemanager.cloud;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.TokenManager;
import com.huawei.audiodevicekit.net.api.RetrofitClient;
import com.huawei.audiodevicekit.net.api.RetrofitConfig;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.net.device.DeviceService;
import com.huawei.audiodevicekit.net.model.DeviceInfoFromCloud;
import com.huawei.audiodevicekit.net.model.DeviceNameBean;
import com.huawei.audiodevicekit.net.model.DeviceRegisterBean;
import com.huawei.audiodevicekit.net.model.DeviceRegisterDevInfoBean;
import com.huawei.audiodevicekit.net.model.DeviceRegisterServicesBean;
import com.huawei.audiodevicekit.net.model.HomeIdBean;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 上报设备管理类
 */
public class CloudDeviceRequests {
    private static final String tag = "q";


    /**
     * 添加设备到云端
     *
     * @param deviceInfo 设备信息。
     * @param callback   回调函数。
     */

    public static void addDevice(DeviceInfo2 deviceInfo, ResultCallback<String> callback) {
        // This check runs before any validation, so a logged-out or offline call fails through the
        // callback even when the model is invalid.
        if (!TokenManager.getInstance().isLogin() || !NetworkUtils.isNetworkConnected()) {
            callback.onFail("not login or network not connected");
            LogUtils.debug(tag, "addDevice:not login or network not connected");
            return;
        }
        // 获取型号。
        String deviceModel = deviceInfo.getDeviceModel();
        // Model problems are thrown rather than reported through the callback, so callers must
        // catch IllegalArgumentException. Only the login/network failure above uses the callback.
        if (TextUtils.isEmpty(deviceModel)) {
            throw new IllegalArgumentException("addDevice ModelId is null");
        }
        if (deviceModel.length() < 6) {
            throw new IllegalArgumentException("addDevice ModelId 长度小于6");
        }

        // 获取型号后六位（字符串从第一位开始算）。
        String subStr = deviceModel.substring(deviceModel.length() - 6, deviceModel.length());
        // 由产品的型号后六位，获取ProdId 。
        String prodId = ProductHelper.getProductId(subStr);
        if (TextUtils.isEmpty(prodId)) {
            throw new IllegalArgumentException("addDevice productId is null");
        }
        // Writes the resolved product id back into the caller's DeviceInfo2, so that object is
        // changed even if the request later fails.
        deviceInfo.setDeviceProductId(prodId);
        DeviceRegisterBean registerBean = buildRegisterBean(deviceInfo, subStr, prodId);

        registerDevice(callback, registerBean);
    }

    /**
     * Posts the registration body to <base>:443/open-api/v1/devices/device-register and passes the
     * response's devId field to onSuccess. No observeOn follows, so both callbacks run on the
     * thread that emits the response, not the caller's thread.
     */
    private static void registerDevice(ResultCallback<String> callback, DeviceRegisterBean registerBean) {
        String serverUrl = getServerUrl();
        String url = serverUrl + "/device-register";
        Map<String, String> headers = RetrofitConfig.getInstance().getHeaders();
        getDeviceApi().postDeviceRegister(url, headers, registerBean).subscribeOn(Schedulers.io())
                .subscribe(responseString -> {
                    // A body that is not JSON or lacks devId makes these calls throw inside the
                    // success consumer. RxJava then routes that exception to the error consumer
                    // below, so the caller gets onFail with its message.
                    JSONObject jsonObject = new JSONObject(responseString);
                    String homeId = jsonObject.getString("devId");
                    callback.onSuccess(homeId);

                    LogUtils.debug(tag, "responseBody = ");
                }, throwable -> {
                    callback.onFail(throwable.getMessage());
                    LogUtils.error(tag, "addDevice-error=");
                    CompressLogger.instance().log(5, 7615, tag, "addDevice-error=", new Object[0]);
                });
    }

    /**
     * 删除云端的设备。
     *
     * @param deviceId 设备id。
     * @param callback 回调函数。
     */
    public static void deleteDevice(String deviceId, ResultCallback<String> callback) {
        if (!TokenManager.getInstance().isLogin() || !NetworkUtils.isNetworkConnected()) {
            callback.onFail("not login or network not connected");
            LogUtils.error(tag, "deleteDevice:not login or network not connected");
            CompressLogger.instance().log(5, 7606, tag, "deleteDevice:not login or network not connected",
                    new Object[0]);
            return;
        }
        String serverUrl = getServerUrl();
        // For deviceId "abc" this yields <base>:443/open-api/v1/devices/abc/device-unregister; the
        // id is inserted as is.
        String url = serverUrl + "/" + deviceId + "/device-unregister";

        Map<String, String> headers = RetrofitConfig.getInstance().getHeaders();
        // The body carries only the same fixed home id used for registration and renaming.
        HomeIdBean body = new HomeIdBean();
        body.setHomeId("1212");
        getDeviceApi().postHomeId(url, headers, body).subscribeOn(Schedulers.io())
                .subscribe(responseBodyResp -> {
                    // Success reports only whether the response object was null; none of the
                    // response's content is passed on.
                    callback.onSuccess(responseBodyResp != null ? "delete success res is not null" : "delete success res is null");
                }, throwable -> {
                    callback.onFail(throwable.getMessage());
                    LogUtils.error(tag, "deleteDevice-error=");
                    CompressLogger.instance().log(5, 7614, tag, "deleteDevice-error=", new Object[0]);
                });
    }


    /**
     * Looks up the DeviceService from the shared RetrofitClient on each request instead of keeping
     * it in a field.
     */
    private static DeviceService getDeviceApi() {
        return RetrofitClient.getInstance().getService(DeviceService.class);
    }

    /**
     * 获取云端的设备列表。
     *
     * @param callback 回调函数。
     */

    public static void getDeviceList(ResultCallback<List<DeviceInfoFromCloud>> callback) {
        if (!TokenManager.getInstance().isLogin() || !NetworkUtils.isNetworkConnected()) {
            callback.onFail("not login or network not connected");
            LogUtils.error(tag, "getDeviceList:not login or network not connected");
            CompressLogger.instance().log(5, 7607, tag, "getDeviceList:not login or network not connected",
                    new Object[0]);
            return;
        }
        Map<String, String> headers = RetrofitConfig.getInstance().getHeaders();
        // The list is fetched from the bare devices base URL, with no path suffix.
        String url = getServerUrl();
        getDeviceApi().fetchDeviceList(url, headers)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    // The list is passed on unchanged, and its size is logged after the callback
                    // returns.
                    callback.onSuccess(result);
                    LogUtils.debug(tag, "responseBody = " + result.size());
                }, throwable -> {
                    callback.onFail(throwable.getMessage());
                    LogUtils.error(tag, "getDeviceList-error=");
                    CompressLogger.instance().log(5, 7613, tag, "getDeviceList-error=", new Object[0]);
                });
    }

    /**
     * 组建设备注册对象
     *
     * @param deviceInfo 设备信息
     * @param subStr     设备型号后6位
     * @param prodId     产品型号
     * @return 设备注册bean
     */
    private static DeviceRegisterBean buildRegisterBean(DeviceInfo2 deviceInfo, String subStr, String prodId) {
        // Assembles a registration with a fixed home id, a name, a devInfo block and a one-element
        // services list.
        DeviceRegisterBean registerBean = new DeviceRegisterBean();
        registerBean.setHomeId("1212");
        // An empty device name falls back to ProductHelper's name for the six-character model
        // suffix.
        if (TextUtils.isEmpty(deviceInfo.getDeviceName())) {
            registerBean.setDevName(ProductHelper.getDeviceName(subStr));
        } else {
            registerBean.setDevName(deviceInfo.getDeviceName());
        }
        DeviceRegisterDevInfoBean deviceRegisterDevInfoBean = new DeviceRegisterDevInfoBean();
        deviceRegisterDevInfoBean.setMac(deviceInfo.getDeviceBtMac());
        deviceRegisterDevInfoBean.setProdId(prodId);
        // Type, manufacturer and model all come from ProductHelper, keyed by the product id, not
        // from the device itself.
        deviceRegisterDevInfoBean.setDevType(ProductHelper.getDeviceType(prodId));
        deviceRegisterDevInfoBean.setManu(ProductHelper.getManufacturerName(prodId));
        deviceRegisterDevInfoBean.setModel(ProductHelper.getDeviceModel(prodId));
        deviceRegisterDevInfoBean.setSn(deviceInfo.getDeviceSn());
        deviceRegisterDevInfoBean.setProtType(4);
        deviceRegisterDevInfoBean.setFwv(deviceInfo.getDeviceSoftVersion());
        deviceRegisterDevInfoBean.setSwv(deviceInfo.getBtVersion());
        String deviceVersion = deviceInfo.getDeviceVersion();
        // Only a non-empty version is trimmed. Null or empty is stored as is, so trim never runs
        // on null.
        deviceRegisterDevInfoBean.setHwv(!TextUtils.isEmpty(deviceVersion) ? deviceVersion.trim() : deviceVersion);
        deviceRegisterDevInfoBean.setHiv("1.0");
        registerBean.setDevInfo(deviceRegisterDevInfoBean);

        DeviceRegisterServicesBean deviceRegisterServicesBean = new DeviceRegisterServicesBean();
        // Every registration carries this single SPP service entry with a fixed id.
        deviceRegisterServicesBean.setSt("SPP");
        deviceRegisterServicesBean.setSid("00001101-0000-1000-8000-00805F9B34FB");
        List<DeviceRegisterServicesBean> registerServicesBeans = new ArrayList<>();
        registerServicesBeans.add(deviceRegisterServicesBean);
        registerBean.setServices(registerServicesBeans);
        return registerBean;
    }

    /**
     * Resolves the base through GrsManager on each call and appends port 443 and the devices path,
     * so a base "<grs>" becomes "<grs>:443/open-api/v1/devices". Every request URL starts from
     * this value.
     */
    private static String getServerUrl() {

        GrsManager grsManager = GrsManager.getInstance();
        String baseGrsUrl = grsManager.getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.SMART_HOME);
        String baseUrl = baseGrsUrl + ":443/open-api/v1/devices";
        return baseUrl;
    }


    /**
     * 修改设备名称 。
     *
     * @param deviceId   设备id。
     * @param deviceName 设备名称。
     * @param callback   回调函数。
     */
    public static void modifyDeviceName(String deviceId, String deviceName, ResultCallback<String> callback) {
        if (!TokenManager.getInstance().isLogin() || !NetworkUtils.isNetworkConnected()) {
            callback.onFail("not login or network not connected");
            LogUtils.error(tag, "modifyDeviceName:not login or network not connected");
            CompressLogger.instance().log(5, 7609, tag, "modifyDeviceName:not login or network not connected",
                    new Object[0]);
            return;
        }
        String serverUrl = getServerUrl();
        // Renaming targets <base>:443/open-api/v1/devices/{deviceId} and sends the new name
        // together with the fixed home id.
        String url = serverUrl + "/" + deviceId;

        Map<String, String> headers = RetrofitConfig.getInstance().getHeaders();
        DeviceNameBean body = new DeviceNameBean();
        body.setHomeId("1212");
        body.setDeviceName(deviceName);
        getDeviceApi().postDeviceName(url, headers, body).subscribeOn(Schedulers.io())
                .subscribe(responseBodyResp -> {
                    // As with deletion, the success string depends only on whether the response
                    // object is null.
                    callback.onSuccess(responseBodyResp != null ? "delete success res is not null" : "delete success res is null");
                }, throwable -> {
                    callback.onFail(throwable.getMessage());
                    LogUtils.error(tag, "modifyDeviceName-error=");
                    CompressLogger.instance().log(5, 7611, tag, "modifyDeviceName-error=", new Object[0]);
                });
    }


}
