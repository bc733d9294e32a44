package com.huawei.audiodevicekit.eqadjust.contract;

import android.content.Context;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.DialogContentAdapter;
import com.huawei.audiodevicekit.uikit.widget.model.SwitchItem;

import java.util.List;

/**
 * EQ调节接口
 */
public interface EqAdjustView extends PresenterContract {
    /**
     * 获取模式列表
     *
     * @param context 传入上下文
     * @return list
     */
    List<SwitchItem> getModeList(Context context);

    /**
     * 获取当前模式名称
     *
     * @return 当前模式名称
     */
    String getCurrentModeName();

    /**
     * 设置当前名称
     *
     * @param name 名称
     */
    void setCurrentName(String name);

    /**
     * 获取模式总数
     *
     * @return 模式总数
     */
    int getModeCount();

    /**
     * 获取模式id列表
     *
     * @return 模式列表
     */
    List<Integer> getModeIds();

    /**
     * 设置Eq模式
     *
     * @param jsonString jsonString
     * @param mode mode
     */
    void setEqMode(String jsonString, int mode);

    /**
     * 判断是否是自定义模式
     *
     * @return boolean
     */
    boolean isCustomMode();

    /**
     * 展示Eq调节dialog
     *
     * @param context       上下文
     * @param adapter       适配器
     * @return 调节dialog
     */
    CustomDialog createDialog(Context context, DialogContentAdapter adapter);

    /**
     * EQ是否支持
     *
     * @return boolean
     */
    boolean isSupported();

    /**
     * EQ是否连接
     *
     * @return boolean
     */
    boolean isConnected();

    /**
     * EQ发送自定义数据
     *
     * @param macAddress macAddress
     * @param mode mode
     * @param title 标题
     * @param description 描述
     * @param value value
     */
    void sendCustomAdjust(String macAddress, int mode, String title, byte[] description, int value);

    /**
     * EQ设置调节模式
     *
     * @param deviceMac deviceMac
     * @param mode mode;
     */
    void setAdjustMode(String deviceMac, int mode);

    /**
     * EQ设置调节参数
     *
     * @param channelIndex channelIndex
     * @param gain gain
     */
    void setAdjustParam(int channelIndex, int gain);

    /**
     * 回复出厂设置
     */
    void resetEq();

    /**
     * 销毁连接
     */
    void destroy();

    /**
     * 初始化
     */
    void init();

    /**
     * 调音是否就绪
     *
     * @return boolean
     */
    boolean isAdjustReady();

    /**
     * 获取调音模式ID
     *
     * @param title title
     * @return int
     */
    int getAdjustParam(String title);
}
