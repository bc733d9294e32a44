/*
 * A constraint layout that pairs an animated circular device icon with a name label, a working
 * indicator and a width spacer, inflated from one of two layouts. Each state method passes the
 * matching animation on to the icon view and then styles the label to match. Connected and
 * connect-success use the functional blue colour with a medium face, and every other state uses
 * the secondary text colour with the default face. The constructor runs applyColors after
 * inflation, so the icon view gets its colours before any state call.
 */
package com.huawei.audiodevicekit.dualconnect.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiodevicekit.dualconnect.R;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 带设备图片的信息
 *
 */

public class DeviceIconLayout extends ConstraintLayout {

    private static final String TAG = "DeviceIconLayout";

    private DeviceIconView iconView;

    private TextView nameView;

    private MelodyView businessView;

    private View widthControlView;

    private int connectedColor;

    private int defaultTextColor;

    public DeviceIconLayout(Context context, AttributeSet attrs) {
        // This two-argument form is the one used when inflating from XML. It shows the width
        // spacer and uses the standard, non smart-audio layout.
        this(context, attrs, true, false);
    }

    public DeviceIconLayout(Context context, AttributeSet attrs, boolean showWidth, boolean isSmartAudioScene) {
        super(context, attrs);
        int layoutResource = isSmartAudioScene ? R.layout.common_item_circle_icon_on_smart_audio : R.layout.common_item_circle_icon;
        LayoutInflater.from(context).inflate(layoutResource, this);
        iconView = findViewById(R.id.icon_view);
        nameView = findViewById(R.id.tv_name);
        businessView = findViewById(R.id.iv_business);
        widthControlView = findViewById(R.id.view_width_control);
        widthControlView.setVisibility(showWidth ? VISIBLE : GONE);

        businessView.setMelodyCount(4);
        init();
    }

    private void init() {
        applyColors();
    }

    /**
     * 设置为已连接状态
     */
    public void showConnected() {
        LogUtils.logDebug(TAG, "showConnected");
        iconView.showConnected();
        nameView.setTextColor(connectedColor);
        // If no font family of this name exists, Typeface.create falls back to the default face,
        // so the label still renders.
        Typeface typeface = Typeface.create("HwChinese-medium", Typeface.NORMAL);
        nameView.setTypeface(typeface);
    }

    /**
     * 设置为正在连接状态
     */
    public void showConnecting() {
        LogUtils.logDebug(TAG, "showConnecting");
        iconView.showConnecting();
        nameView.setTextColor(defaultTextColor);
        nameView.setTypeface(Typeface.DEFAULT);
    }

    /**
     * 设置为断开连接状态
     */
    public void showDisconnected() {
        LogUtils.logDebug(TAG, "showDisconnected");
        iconView.showDisconnected();
        nameView.setTextColor(defaultTextColor);
        nameView.setTypeface(Typeface.DEFAULT);
    }

    /**
     * 设置工作状态
     *
     * @param isWorking 是否正在工作，正在工作则文本最多显示一行，非工作状态则最多显示两行
     */
    public void setWorkingState(boolean isWorking){
        businessView.setWorking(isWorking);
        if (isWorking){
            // While working, the label is held to one line; otherwise it may wrap to two. The same
            // text is then set again so it is laid out under the new limit.
            nameView.setMaxLines(1);
        } else {
            nameView.setMaxLines(2);
        }
        nameView.setText(nameView.getText());
    }

    /**
     * 连接失败动画
     */
    public void connectFailed() {
        LogUtils.logDebug(TAG, "connectFailed");
        iconView.connectFailed();
        nameView.setTextColor(defaultTextColor);
        nameView.setTypeface(Typeface.DEFAULT);
    }

    public DeviceIconView getIconView() {
        return iconView;
    }

    /**
     * 连接成功动画
     */
    public void connectSuccess() {
        LogUtils.logDebug(TAG, "connectSuccess");
        iconView.connectSuccess();
        nameView.setTextColor(connectedColor);
        Typeface typeface = Typeface.create("HwChinese-medium", Typeface.NORMAL);
        nameView.setTypeface(typeface);

    }

    /**
     * 开始连接设备
     */
    public void startConnect() {
        LogUtils.logDebug(TAG, "startConnect");
        iconView.startConnect();
        nameView.setTextColor(defaultTextColor);
        nameView.setTypeface(Typeface.DEFAULT);
    }

    /**
     * 执行断开连接动画
     *
     * @param onExecuteAnim 动画执行后，下一步执行的操作
     */
    public void disconnect(Runnable onExecuteAnim) {
        LogUtils.logDebug(TAG, "disconnect");
        // The runnable is handed on to the icon view. It runs after the disconnect animation
        // finishes, or once if another state call cuts that animation short.
        iconView.disconnect(onExecuteAnim);
        nameView.setTextColor(defaultTextColor);
        nameView.setTypeface(Typeface.DEFAULT);
    }

    /**
     * 应用颜色
     */
    public void applyColors() {
        Resources resources = getResources();
        // These values replace any colours the icon view read from its own attributes, because
        // this method runs after inflation. Calling it again re-reads the current resources.
        connectedColor = resources.getColor(R.color.audio_functional_blue);
        defaultTextColor = resources.getColor(R.color.emui_color_text_secondary);

        int defaultIconBgColor = resources.getColor(R.color.common_icon_bg_color_default);
        int connectingBgColor = resources.getColor(R.color.color_device_disconnecting);
        iconView.setBgColors(connectedColor, defaultIconBgColor);
        // 加载动画
        int loadingActiveColor = resources.getColor(R.color.audio_functional_blue);
        // The blue loading colour is used for the balls while connecting and during the connect
        // fades. The disconnecting colour is used for the balls in all three disconnect states.
        iconView.setLoadingColors(loadingActiveColor, connectingBgColor);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        iconView.setEnabled(isEnabled);
    }

    public void setLayoutWidth(int width) {
        // A new ConstraintLayout.LayoutParams is built with the given width and a height of 1 px,
        // so any constraints the spacer had from the layout file are not carried over.
        LayoutParams params = new LayoutParams(width, 1);
        widthControlView.setLayoutParams(params);
    }

    public void setText(String text) {
        nameView.setText(text);
    }

    public void setIconResIds(int resId1, int resId2) {
        // The first id is drawn in the connected and connect-success states. The second is drawn
        // while disconnected, starting to connect or failing.
        iconView.setIconResIds(resId1, resId2);
    }

}
