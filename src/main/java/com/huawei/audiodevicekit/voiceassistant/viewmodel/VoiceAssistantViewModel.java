/*
 * Holds the voice assistant settings screen state for the current device. The constructor
 * registers a packet receiver, and selectListener picks the double-click or long-press strategy
 * and sends its query frame. Responses with that module and response code replace the two stored
 * values and set a LiveData flag telling whether either equals the target function. Pushes with
 * the notify code go to the listener's onResultReceived. getFunctionActiveData must be called
 * before any response arrives, because the receiver posts to that LiveData without creating it.
 */
package com.huawei.audiodevicekit.voiceassistant.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.voiceassistant.function.DoubleClickListener;
import com.huawei.audiodevicekit.voiceassistant.function.LongPressListener;
import com.huawei.audiodevicekit.voiceassistant.function.VoiceAssistantListener;

import java.util.ArrayList;
import java.util.List;

/**
 * VoiceAssistantViewModel
 */
public class VoiceAssistantViewModel extends AndroidViewModel
    implements CurrentDeviceQuery {
    /**
     * 通过设备管理,订阅设备状态
     */
    private final PacketReceiver deviceCallback = new PacketReceiver() {
        // Packets for other devices, or packets that arrive before selectListener has picked a
        // listener, are ignored.
        @Override
        public void onPacket(ReceiveDataEvent eventMsg) {
            // 判断发生改变的设备是否为当前设备
            if (!StringUtils.isEquals(eventMsg.getExtra(),
                getCurrentDeviceMac())) {
                return;
            }
            if (currentListener == null) {
                return;
            }
            // 在线数据更新
            if (eventMsg.getServiceId() == currentListener.getModule()
                && eventMsg.getCommandId() == currentListener.getResponseCode()) {
                // Both values are replaced from the parsed pair. With target 0x0A and values 0x0A
                // and 0xFF, for example, the flag becomes true.
                int[] newValue = currentListener.parseStatus(eventMsg.getAppData());
                primaryValue = newValue[0];
                secondaryValue = newValue[1];
                // setValue must run on the main thread, so the update is posted there; the lambda
                // reads the fields when it runs.
                ThreadUtils.runOnMainThread(() -> functionActive.setValue(
                        primaryValue == targetFunction || secondaryValue == targetFunction));
            }else if (eventMsg.getServiceId() == currentListener.getModule()
                && eventMsg.getCommandId() == currentListener.getNotifyCode()) {
                currentListener.onResultReceived(eventMsg.getAppData());
            }
        }
    };

    private final Context appContext;

    private final List<VoiceAssistantListener> listeners;

    /**
     * Null until selectListener matches a key; getFunctionLabel and sendCommand log and return
     * early while it is null.
     */
    private VoiceAssistantListener currentListener;

    /**
     * Both values start at 0 and change only when a matching response arrives.
     */
    private int primaryValue;

    private int secondaryValue;

    private int targetFunction;

    private MutableLiveData<Boolean> functionActive;

    /**
     * 初始化功能监听器列表并注册设备通知
     *
     * @param application 应用上下文
     */
    public VoiceAssistantViewModel(@NonNull Application application) {
        super(application);
        appContext = application;
        listeners = new ArrayList<VoiceAssistantListener>() {
            {
                add(new DoubleClickListener());
                add(new LongPressListener());
            }
        };
        // Registered under the class's simple name for the device current at construction;
        // unregisterListener passes the same address and name.
        BluetoothDeviceManager.getInstance().registerNotifyListener(getCurrentDeviceMac(),
            VoiceAssistantViewModel.class.getSimpleName(), deviceCallback);
    }

    /**
     * 选择功能监听器
     *
     * @param functionKey 功能点Code
     * @param targetFunction 功能状态值
     */
    public void selectListener(String functionKey, int targetFunction) {
        // The target is stored even when no listener matches, in which case the previous listener
        // stays current.
        this.targetFunction = targetFunction;
        for (VoiceAssistantListener listener : listeners) {
            if (listener.matchesFunction(functionKey)) {
                // The first matching listener also sends its query frame, whose response fills the
                // primary and secondary values.
                currentListener = listener;
                // 发送默认模式指令
                listener.sendDefaultCommand();
                break;
            }
        }
    }

    /**
     * 根据索引返回文本
     *
     * @param first 是否取主值
     * @return 状态文本
     */
    public String getFunctionLabel(boolean first) {
        if (currentListener == null) {
            LogUtils.logError("VoiceAssistantViewModel",
                "currentListener is null !!!");
            CompressLogger.instance()
                .log(5, 1077, "VoiceAssistantViewModel",
                    "currentListener is null !!!");
            return "";
        }
        // Labels come from the stored codes, so they show default labels until the first response.
        return currentListener.getFunctionLabel(first ? primaryValue : secondaryValue);
    }

    /**
     * 获取双击或左耳或主耳标签
     *
     * @return 设置标签
     */
    public int getPrimaryValue() {
        return primaryValue;
    }

    /**
     * 获取三击或右耳或副耳标签
     *
     * @return 设置标签
     */
    public int getSecondaryValue() {
        return secondaryValue;
    }

    /**
     * getFunctionActiveData
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Boolean> getFunctionActiveData() {
        if (functionActive == null) {
            functionActive = new MutableLiveData<>(false);
        }
        return functionActive;
    }

    /**
     * 判断设置值是否被设置过
     *
     * @param isPrimary 是否为主值
     * @return 是否被设置
     */
    public boolean isValueSet(boolean isPrimary) {
        // 0xFF counts as unset, while the initial 0 counts as set, so before any response both
        // sides report true.
        return isPrimary ? primaryValue != 0xFF : secondaryValue != 0xFF;
    }

    /**
     * 前往帮助界面
     *
     * @param view view
     */
    public void openHelp(View view) {
        // 快速点击控制
        if (FastClickUtils.getInstance().isViewQuickClick(view) || view == null) {
            return;
        }

        // Starts the help web page through the router with the current product id, and requests a
        // single-top launch through the flags extra.
        DRouter.build("/help/activity/WebViewActivity")
            .putExtra("FunctionSource", "Xiaoyi_Control_Headphones")
            .putExtra("productId", getCurrentDeviceProductId())
            .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .start(appContext);
    }

    /**
     * 发送修改功能的命令
     *
     * @param first 第一项设置值
     * @param function 第二项设置值
     */
    public void sendCommand(int first, int function) {
        if (currentListener == null) {
            LogUtils.logError("VoiceAssistantViewModel",
                "currentListener is error!!!");
            CompressLogger.instance()
                .log(5, 1076, "VoiceAssistantViewModel",
                    "currentListener is error!!!");
            return;
        }
        // Negative arguments leave that setting out of the frame. The device's acknowledgement
        // returns through the receiver's notify branch.
        currentListener.sendFunctionCommand(first, function);
    }

    /**
     * unregisterListener
     */
    public void unregisterListener() {
        // Uses the same device address and class-name tag as the registration in the constructor.
        BluetoothDeviceManager.getInstance().setDeviceCategory(getCurrentDeviceMac(),VoiceAssistantViewModel.class.getSimpleName());
    }
}
