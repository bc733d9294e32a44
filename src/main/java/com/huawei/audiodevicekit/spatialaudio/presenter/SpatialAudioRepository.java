/*
 * Connects the spatial audio screens to three back ends. A cloud page request is filtered down to
 * one column, which is cached per device MAC and sent to the list listener. A deep link hands an
 * H5 page URL to an installed music app. The AAM service is addressed with byte-coded Bundles
 * under method 90, using subMethod 1 for the asynchronous support query, 2 in the getters and 3 in
 * the setters. Channel configuration goes through MbbCommandSender to the view given at
 * construction.
 */
package com.huawei.audiodevicekit.spatialaudio.presenter;

import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.cloudbase.ApiProxy;
import com.huawei.audiodevicekit.cloudbase.Environment;
import com.huawei.audiodevicekit.cloudbase.http.HttpUtils;
import com.huawei.audiodevicekit.cloudbase.server.ServerType;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.system.SystemProvider;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.net.model.SpatialAudioBean;
import com.huawei.audiodevicekit.spatialaudio.api.SpatialAudioCloudApi;
import com.huawei.audiodevicekit.spatialaudio.api.SpatialAudioConstants;
import com.huawei.audiodevicekit.spatialaudio.listener.SpatialAudioStateListener;
import com.huawei.audiodevicekit.spatialaudio.utils.SpatialAudioUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class SpatialAudioRepository implements Model {
    /**
     * Receives channel-config success and failure callbacks from loadCurrentDeviceConfig; it is
     * assigned once, in the constructor.
     */
    private SpatialAudioBluetoothCallback view;
    /**
     * Optional list callback set through setListener; every use is null-checked, so fetch results
     * that arrive before it is set are only cached and logged.
     */
    private SpatialAudioListCallback listener;
    /**
     * Holds the callback that the latest requestAamSupport call registered with AamSdkManager
     * under the tag "SpatialAudioRepository"; each call replaces the field.
     */
    private AamSdkManager.ServiceCallback configCallback;

    public SpatialAudioRepository(SpatialAudioBluetoothCallback view) {
        this.view = view;
    }

    /**
     * Runs on the thread that emitted the response, after fetchSpatialAudio has confirmed
     * getResult() is non-null. On result code "000000" it scans the columns for the environment's
     * content ID. The first match is serialized to JSON, cached under the MAC, and its simple
     * content infos go to the listener, which ends the scan. If no column matches, onListLoaded is
     * sent instead. Any other code is only logged and the listener gets no callback.
     */
    private void handleResponse(String mac, SpatialAudioBean res) {
        String message = res.getResult().getResultMessage();
        Object[] successArgs = {message};
        LogUtils.i("SpatialAudioRepository", "getSpatialAudioFromHwMusic onSuccess: %s", successArgs);
        CompressLogger.instance()
                .log(3, 6678, "SpatialAudioRepository", "getSpatialAudioFromHwMusic onSuccess: %s", successArgs);
        if (TextUtils.equals(res.getResult().getResultCode(), "000000")) {
            // RELEASE and TEST share one column ID and every other environment uses the second;
            // the same two IDs are embedded in the H5 URLs that openHuaweiMusic builds.
            String columnId = Environment.is(ServerType.RELEASE) || Environment.is(ServerType.TEST)
                    ? "N661ndnwc-4SZLYCB" : "N4kp0lk9-GwJkJdVf";
            List<SpatialAudioBean.ColumnInfoExsDTO> columnInfoExs = res.getColumnInfoExs();
            for (SpatialAudioBean.ColumnInfoExsDTO columnInfoEx : columnInfoExs) {
                if (TextUtils.equals(columnInfoEx.getColumnInfo().getContentID(), columnId)) {
                    String value = GsonUtils.objToJson(columnInfoEx);
                    DeviceAbilityCache.getInstance().setInfo(mac, value);
                    if (listener != null) {
                        listener.onListReceived(columnInfoEx.getContentSimpleInfos());
                    }
                    return;
                }
            }
            if (listener != null) {
                listener.onListLoaded();
            }
        } else {
            Object[] failArgs = new Object[0];
            LogUtils.w("SpatialAudioRepository", "RESPOND NOT SUCCESS", failArgs);
            CompressLogger.instance().log(5, 6679, "SpatialAudioRepository", "RESPOND NOT SUCCESS", failArgs);
        }
    }

    /**
     * This method is used to get hw music api.
     * @param context Context
     */
    public void fetchSpatialAudio(Context context, String mac) {
        // A network type of -1 counts as offline: the request is skipped and neither
        // onListReceived nor onListLoaded fires.
        if (NetworkUtils.getNetworkType(context) == -1) {
            Object[] args = new Object[0];
            LogUtils.w("SpatialAudioRepository", "NetWork Not Available", args);
            CompressLogger.instance().log(5, 6677, "SpatialAudioRepository", "NetWork Not Available", args);
            return;
        }

        // Requests page detail with the fixed arguments "543" and "1"; 543 also appears as the
        // pagetype in the H5 URLs. Only subscribeOn(io) is applied, with no observeOn, so both
        // callbacks and the listener calls they make run off the main thread.
        ApiProxy.getApi(SpatialAudioCloudApi.class).getPageDetail("543", "1")
                .subscribeOn(Schedulers.io())
                .subscribe(res -> {
                    // A null result is logged and dropped here because handleResponse reads it
                    // without checking.
                    if (res.getResult() == null) {
                        Object[] args = new Object[0];
                        LogUtils.w("SpatialAudioRepository", "res.getResult() is null", args);
                        CompressLogger.instance()
                                .log(5, 6681, "SpatialAudioRepository", "res.getResult() is null", args);
                        return;
                    }
                    // JsonSyntaxExceptions thrown while handling are printed and swallowed, so the
                    // listener gets no callback for that response.
                    try {
                        handleResponse(mac, res);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    // The throwable is parsed into a message. Every failure except "network
                    // disabled" reports onListLoaded, and String.valueOf keeps a null message
                    // usable as a log argument.
                    String message = HttpUtils.parseThrowable(throwable).getMessage();
                    if (listener != null && !TextUtils.equals(message, "network disabled")) {
                        listener.onListLoaded();
                    }
                    Object[] args = {String.valueOf(message)};
                    LogUtils.w("SpatialAudioRepository", "getSpatialAudioFromHwMusic onFail: %s", args);
                    CompressLogger.instance()
                            .log(5, 6680, "SpatialAudioRepository", "getSpatialAudioFromHwMusic onFail: %s", args);
                });
    }

    /**
     * This method is used to open Huawei Music H5 activity.
     */
    public void openHuaweiMusic(Context context, String mac) {
        // Goes on only if at least one of the two media app packages is installed; otherwise an
        // install prompt is shown and nothing is launched.
        if (!AppUtils.isAppInstalled(context, "com.huawei.music") &&
                !AppUtils.isAppInstalled(context, "com.android.mediacenter")) {
            LogUtils.d("SpatialAudioRepository", "Huawei Music uninstalled!");
            SpatialAudioUtils.showInstallMusicDialog(context);
            return;
        }
        Intent intent;
        try {
            // Deep-link prefix whose url parameter receives the encoded H5 address built below.
            String url = "hwmediacenter://com.android.mediacenter/showH5?name=vividaudio&url=";
            String encodeUrl;
            // RELEASE and TEST resolve the H5 host through GRS and use the production page path.
            // Other environments take the host from getH5BaseUrl and use a port-18084 test path.
            // Both paths carry the environment's column ID and end with songid=, which the MAC
            // fills.
            if (Environment.is(ServerType.RELEASE) || Environment.is(ServerType.TEST)) {
                GrsManager grsManager = GrsManager.getInstance();
                encodeUrl = grsManager.getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.SPATIAL_AUDIO_H5_RELEASE);
                encodeUrl += "/music-apph5-service/h5/index.html#/page?pagetype=543&backcolor=f1f3f5&title=%E7%A9%BA%E9%97%B4%E9%9F%B3%E9%A2%91%E4%BD%93%E9%AA%8C&titlecolor=f1f3f5&transparentstatusbar=true&hideactionbar=true&appsafearguments=true&nolandscapte=false&shareback=true&columnid=N661ndnwc-4SZLYCB&songid=";
            } else {
                encodeUrl = getH5BaseUrl()
                        + ":18084/camp/dist0606/index.html#/page?pagetype=543&backcolor=f1f3f5&title=%E7%A9%BA%E9%97%B4%E9%9F%B3%E9%A2%91%E4%BD%93%E9%AA%8C&titlecolor=f1f3f5&transparentstatusbar=true&hideactionbar=true&appsafearguments=true&nolandscapte=false&shareback=true&columnid=N4kp0lk9-GwJkJdVf&songid=";
            }
            // Example: for MAC AA:BB:CC:DD:EE:FF, the string ending in
            // songid=AA:BB:CC:DD:EE:FF&fromWhere=55 is URL-encoded as a whole. Its ':', '&', '='
            // and '#' become percent escapes, so the whole address stays inside the single url
            // parameter. URL_PARAMS is appended afterwards without encoding.
            encodeUrl = URLEncoder.encode(encodeUrl + mac + "&fromWhere=55", "UTF-8") + SpatialAudioConstants.URL_PARAMS;
            url = url + encodeUrl;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets the launch work from a non-Activity context, and together with
            // CLEAR_TASK any existing task of the target is cleared before the page opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException | UnsupportedEncodingException e) {
            Object[] args = new Object[0];
            LogUtils.w("SpatialAudioRepository", "ActivityNotFound", args);
            CompressLogger.instance().log(5, 6676, "SpatialAudioRepository", "ActivityNotFound", args);
        }
    }

    /**
     * Looks up the cloud-environment provider by its route and reads its "spaceAudioH5Test"
     * property as the host for non-release H5 pages. An absent provider yields an empty string.
     */
    private String getH5BaseUrl() {
        SystemProvider systemProvider = DRouterHelper.create(SystemProvider.class, "/cloudenvironment/service/CloudEnvironmentApi");
        if (systemProvider == null) {
            return "";
        }
        return systemProvider.getProperty("spaceAudioH5Test");
    }

    /**
     * get spatial audio support setting
     * @param mac mac
     * @param listener listener
     */
    public void requestAamSupport(String mac, SpatialAudioStateListener listener) {
        LogUtils.d("SpatialAudioRepository", "getAamSupportSpatialAudio");
        // A null listener is the only early exit with no callback; an invalid MAC or a
        // disconnected AamSdkManager client reports onStateChanged(false) at once.
        if (listener == null) {
            LogUtils.d("SpatialAudioRepository", "callback is null");
            return;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            LogUtils.d("SpatialAudioRepository", "mac is not valid");
            listener.onStateChanged(false);
            return;
        }
        if (!AamSdkManager.getInstance().isClientConnected()) {
            LogUtils.d("SpatialAudioRepository", "AAMClientManager is disconnect");
            listener.onStateChanged(false);
            return;
        }
        // The reply arrives asynchronously. Only messages with code 90, method byte 90 and
        // subMethod byte 1 are acted on: result byte 1 maps to true and any other value to false.
        // Other messages delivered to this callback are ignored.
        configCallback = (code, data1) -> {
            Object[] args = new Object[0];
            LogUtils.i("SpatialAudioRepository", "SpatialAudio setAsyncSystemConfig success!", args);
            CompressLogger.instance()
                    .log(3, 6682, "SpatialAudioRepository", "SpatialAudio setAsyncSystemConfig success!", args);
            if (code == 90 && data1.getByte("method")
                    == 90 && data1.getByte("subMethod") == 1) {
                listener.onStateChanged(data1.getByte("result") == 1);
            }
        };
        // Registration comes before sendMessage, so the handler is in place before any reply to
        // this request.
        AamSdkManager.getInstance().addServiceCallback("SpatialAudioRepository",
                configCallback);
        Bundle bundle = new Bundle();
        bundle.putByte("subMethod", (byte) 1);
        bundle.putString("mac", mac);
        AamSdkManager.getInstance().sendMessage((byte) 90, bundle);
    }
    /**
     * set spatial audio
     * @param mac mac
     * @param spatialAudioType spatialAudioEnum
     * @return boolean
     */
    public boolean setSpatialAudio2(String mac, SpatialAudioConstants.SpatialAudioType spatialAudioType) {
        LogUtils.d("SpatialAudioRepository", "setSpatialAudio()");
        if (spatialAudioType == null) {
            LogUtils.d("SpatialAudioRepository", "spatialAudioType unknown");
            return false;
        }
        LogUtils.d("SpatialAudioRepository", "mode = " + spatialAudioType.getMode());
        // Unlike requestAamSupport, the set and get methods check AamClient directly and call it
        // synchronously, and the reply Bundle may be null.
        if (!AamClient.getInstance().isConnected()) {
            LogUtils.d("SpatialAudioRepository", "AAMClientManager is disconnect");
            return false;
        }
        // Write request: subMethod 3 with param 1 selects this setting, and value carries the
        // type's mode cast to a byte. Success is an int code of 0 in the reply.
        Bundle bundle = new Bundle();
        bundle.putByte("subMethod", (byte) 3);
        bundle.putByte("param", (byte) 1);
        bundle.putByte("value", (byte) spatialAudioType.getMode());
        bundle.putString("mac", mac);
        Bundle resultBundle = AamClient.getInstance().call((byte) 90, bundle);
        if (resultBundle == null) {
            LogUtils.d("SpatialAudioRepository", "setSpatialAudioState: resultBundle is null");
            return false;
        }
        LogUtils.d("SpatialAudioRepository", "code = " + resultBundle.getInt("code"));
        return resultBundle.getInt("code") == 0;
    }
    /**
     * get spatial audio state
     * @param mac mac
     */
    public int getSpatialAudioState2(String mac) {
        LogUtils.d("SpatialAudioRepository", "getSpatialAudioState()");
        // Returns -1 for an invalid MAC, a disconnected client or a null reply, so callers cannot
        // tell these cases apart.
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            LogUtils.d("SpatialAudioRepository", "mac is not valid");
            return -1;
        }
        if (!AamClient.getInstance().isConnected()) {
            LogUtils.d("SpatialAudioRepository", "AAMClientManager is disconnect");
            return -1;
        }
        Bundle bundle = new Bundle();
        // Read request: subMethod 2 with param 1 addresses the same setting that setSpatialAudio2
        // writes with param 1.
        bundle.putByte("subMethod", (byte) 2);
        bundle.putByte("param", (byte) 1);
        bundle.putString("mac", mac);
        Bundle resultBundle = AamClient.getInstance().call((byte) 90, bundle);
        if (resultBundle == null) {
            LogUtils.d("SpatialAudioRepository", "getSpatialAudioState: resultBundle is null");
            return -1;
        }
        Object[] args = {(byte) 90};
        LogUtils.i("SpatialAudioRepository", "methodName:%s get success", args);
        CompressLogger.instance().log(3, 6675, "SpatialAudioRepository", "methodName:%s get success", args);
        // The result byte is widened to int with its sign, giving -128 to 127; Bundle.getByte
        // yields 0 when "result" is absent.
        return resultBundle.getByte("result");
    }

    /**
     * Replaces the list callback used by later fetch responses; passing null silences them.
     */
    public void setListener(SpatialAudioListCallback listener) {
        this.listener = listener;
    }

    public void loadCurrentDeviceConfig() {
        // Queries the channel configuration for the MAC from getCurrentDeviceMac. Success passes
        // the ChannelConfig to view.onDeviceInfo, and failure passes the raw error code to
        // view.onWidgetType.
        MbbCommandSender.getInstance().queryChannelConfig(
                getCurrentDeviceMac(), new ResultCallback<ChannelConfig>() {
                    @Override
                    public void onSuccess(ChannelConfig result) {
                        view.onDeviceInfo(result);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                         view.onWidgetType(errorCode);
                    }
                });
    }
    /**
     * set spatial audio room state
     * @param spatialAudioRoom spatialAudioRoom
     */
    public boolean setSpatialAudioRoomState2(SpatialAudioConstants.SpatialAudioRoom spatialAudioRoom) {
        LogUtils.d("SpatialAudioRepository", "setSpatialAudioRoomState()");
        if (spatialAudioRoom == null) {
            LogUtils.d("SpatialAudioRepository", "getSpatialAudioRoom unknown");
            return false;
        }
        LogUtils.d("SpatialAudioRepository", "Room mode = " + spatialAudioRoom.getMode());
        if (!AamClient.getInstance().isConnected()) {
            LogUtils.d("SpatialAudioRepository", "AAMClientManager is disconnect");
            return false;
        }
        // Same write shape as setSpatialAudio2, but param 2 selects the room setting. The returned
        // boolean is true only when the reply's int code is 0.
        Bundle bundle = new Bundle();
        bundle.putByte("subMethod", (byte) 3);
        bundle.putByte("param", (byte) 2);
        bundle.putByte("value", (byte) spatialAudioRoom.getMode());
        Bundle resultBundle = AamClient.getInstance().call((byte) 90, bundle);
        if (resultBundle == null) {
            LogUtils.d("SpatialAudioRepository", "setSpatialAudioState: resultBundle is null");
            return false;
        }
        LogUtils.d("SpatialAudioRepository", "code = " + resultBundle.getInt("code"));
        return resultBundle.getInt("code") == 0;
    }
    /**
     * get spatial audio room state
     * @param mac mac
     */
    public int getSpatialAudioRoomState2(String mac) {
        LogUtils.d("SpatialAudioRepository", "getSpatialAudioRoomState()");
        // Only the client connection is checked before the call; a disconnected client or a null
        // reply returns -1.
        if (!AamClient.getInstance().isConnected()) {
            LogUtils.d("SpatialAudioRepository", "AAMClientManager is disconnect");
            return -1;
        }
        Bundle bundle = new Bundle();
        // subMethod 2 with param 2 reads the room setting that setSpatialAudioRoomState2 writes.
        bundle.putByte("subMethod", (byte) 2);
        bundle.putByte("param", (byte) 2);
        bundle.putString("mac", mac);
        Bundle resultBundle = AamClient.getInstance().call((byte) 90, bundle);
        if (resultBundle == null) {
            LogUtils.d("SpatialAudioRepository", "getSpatialAudioRoomState: resultBundle is null");
            return -1;
        }
        // As in getSpatialAudioState2, the result byte is widened with its sign, and a missing
        // "result" key reads as 0.
        return resultBundle.getByte("result");
    }
}
