package com.huawei.audiodevicekit.drouter.api.headset;

import android.content.Context;
import android.view.View;

import com.huawei.audiodevicekit.drouter.api.headset.model.ModeConfig;
import com.huawei.audiodevicekit.drouter.api.headset.model.NoiseMode;
import com.huawei.audiodevicekit.drouter.api.headset.model.TravelMode;
import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * 耳机降噪视图接口
 */
public interface HeadsetView extends RouterModule {
    /**
     * 设置静音
     *
     * @param mute 静音标志
     */
    void setMuted(boolean mute);

    /**
     * 初始化视图
     *
     * @param context context
     */
    void initView(Context context);

    /**
         * 绑定Context上下文
         *
         * @param context context
         */
    void bindContext(Context context);

    /**
         * 创建view
         *
         * @param context 程序环境
         * @return 创建的视图
         */
    View createView(Context context);

    /**
         * 释放Context上下文
         *
         * @param context 上下文
         */
    void releaseContext(Context context);

    /**
         * 设置连接的状态
         *
         * @param connect 状态
         */
    void setConnectState(boolean connect);

    /**
         * 重置
         */
    void reset();

    /**
         * 隐藏ANC的所有开关
         */
    void hideAll();

    /**
     * The page reports that the AI noise-cancelling mode was chosen
     *
     * @param context context
     */
    void onAiAncSelected(Context context);

    /**
     * Redraws the widget after its AI noise level changed
     *
     * @param context context
     */
    void refreshWidget(Context context);

    /**
         * 设置耳机是否可以显示在小窗列表中
         *
         * @param enable enable
         */
    void setEnabledState(boolean enable);

    /**
         * 设置降噪回调
         *
         * @param listener 监听
         */
    void setOnSetNoiseState(HeadsetView.NoiseStateListener listener);

    /**
         * 设置图片
         *
         * @param resId 资源Id
         */
    void setIconRes(int resId);

    /**
         * 设置文字
         *
         * @param resId resId
         */
    void setTextRes(int resId);

    /**
         * 更新进度
         *
         * @param level 进度当前值
         * @param maxLevel 进度最大值
         */
    void updateProgress(int level, int maxLevel);

    /**
         * 设置应用界面状态
         *
         * @param busy app是否繁忙
         */
    void setBusy(boolean busy);

    /**
         * 设置出行模式
         *
         * @param mTravelMode TravelMode
         */
    void setTravelMode(TravelMode mTravelMode);

    /**
         * setNoiseMode
         *
         * @param mode NoiseMode
         */
    void setNoiseMode(NoiseMode mode);

    /**
         * 显示降噪模式
         *
         * @param noiseMode NoiseMode
         */
    void showNoiseMode(NoiseMode noiseMode);

    /**
         * 设置正在搜索降噪效果
         *
         * @param visibility 是否可见
         */
    void setLoading(boolean visibility);

    /**
         * 根据配置来判定是否显示
         *
         * @param config 配置
         * @param callback 回调
         */
    void applyConfig(ModeConfig config, HeadsetView.ViewCallback callback);

    /**
         * setVisibility
         *
         * @param visibility visibility
         */
    void setVisibility(int visibility);

    /**
         * <T> notifyValue
         *
         * @param value value
         * @param type type
         * @param <T> 通用泛型
         */
    <T> void notifyValue(T value, String type);

    /**
     * 降噪监听
     */
    interface NoiseStateListener {
        /**
         * 开启降噪回调
         *
         * @param b b
         */
        void onAncChanged(boolean b);

        /**
         * 开启通透回调
         *
         * @param b b
         */
        void onTransparencyChanged(boolean b);

        /**
         * onModeChanged
         *
         * @param oldMode oldMode
         * @param newMode newMode
         */
        void onModeChanged(NoiseMode oldMode, NoiseMode newMode);

        /**
         * onModeDetail，包含了降噪开启情况
         *
         * @param mode 模式
         * @param isOpen isOpen
         * @param supportAiNoiseCance supportAiNoiseCance
         */
        void onModeDetail(NoiseMode mode, boolean isOpen, boolean supportAiNoiseCance);

        /**
         * 出现错误
         *
         * @param extra extra
         */
        void onError(String extra);

        /**
         * The noise settings entry was tapped
         *
         * @param url page to open
         */
        void onClickNoiseSetting(String url);
    }

    /**
     * View级别的降噪模式回调
     */
    interface ViewCallback {
        /**
         * onSelect
         *
         * @param mode mode
         */
        void onSelect(NoiseMode mode);

        /**
         * 关闭
         */
        void onClose();
    }
}
