/*
 * Adapts the nearby-device connect dialog for ink screens: each override first lets the parent
 * class bind or refresh, then recolours text and buttons black with a black emphasized background.
 * It also hides or shows sections and narrows some controls with side margins. setupVideoPlayer
 * does not call the parent version; it shows a still image, either the HD image file or the vector
 * resource from the VideoBean. After every battery update, the battery icons are re-tinted.
 * Visibility changes go through setViewVisibility, which ignores null views, so layouts lacking a
 * given view still work.
 */
package com.huawei.audionearby.ui.view.vector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audionearby.R;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.bean.VideoBean;
import com.huawei.audionearby.mvp.view.ConnectDialog;
import com.huawei.libresource.bean.NearbyBean;

import java.io.File;

/**
 * 适配墨水屏的适配view
 */
@SuppressLint("ViewConstructor")
public class InkScreenNearbyVectorView extends NearbyVectorView {
    private RelativeLayout knowLayout;
    private View viewLayout;
    private RelativeLayout goSettingLayout;
    /**
     * Found by R.id.connectedImageView in bindViews; setupVideoPlayer does nothing while this is
     * null, so it only has an effect after bindViews has run.
     */
    private ImageView connectedImageView2;

    /**
     * 赋值
     *
     * @param context       context
     * @param nearbyDevice  nearbyDevice
     * @param connectDialog connectDialog
     * @param videoBean     videoBean
     */
    public InkScreenNearbyVectorView(Context context, NearbyBean nearbyDevice, ConnectDialog connectDialog,
        VideoBean videoBean) {
        super(context, nearbyDevice, connectDialog, videoBean);
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindViews(View rootView) {
        super.bindViews(rootView);
        connectedImageView2 = rootView.findViewById(R.id.connectedImageView);
        knowLayout = rootView.findViewById(R.id.know_relayout);
        viewLayout = rootView.findViewById(R.id.view_layout);
        goSettingLayout = rootView.findViewById(R.id.rl_goSetting);
        // 设置墨水屏的字体颜色为黑色,以及按钮背景
        cancelButton.setTextColor(context.getResources().getColor(R.color.emui_black));
        connectButton.setTextColor(context.getResources().getColor(R.color.emui_black));
        detailSecondaryPlaceholder.setTextColor(context.getResources().getColor(R.color.emui_black));
        singleButton.setTextColor(context.getResources().getColor(R.color.emui_black));
        singleButton.applyBackgroundResource(context, R.drawable.emphasize_black_button);
        connectButton.applyBackgroundResource(context, R.drawable.emphasize_black_button);
        knowButton.setTextColor(context.getResources().getColor(R.color.emui_black));
        knowButton.applyBackgroundResource(context, R.drawable.emphasize_black_button);
        goSettingButton.setTextColor(context.getResources().getColor(R.color.emui_black));
        goSettingButton.applyBackgroundResource(context, R.drawable.emphasize_black_button);

        // viewLayout is hidden here and again in refreshConnectedInfo, in case the parent refresh
        // makes it visible.
        setViewVisibility(viewLayout, GONE);
        // Has an effect only when the view's parent is a LinearLayout; otherwise the margins are
        // left untouched.
        setHorizontalMargins(knowLayout);
        setHorizontalMargins(singleButton);
    }

    @Override
    public void refreshConnectedInfo() {
        super.refreshConnectedInfo();
        if (knowButton != null) {
            knowButton.setTextColor(context.getResources().getColor(R.color.emui_black));
            knowButton.applyBackgroundResource(context, R.drawable.emphasize_black_button);
        }

        // These run after super.refreshConnectedInfo, so the connected state on ink screens always
        // ends with the settings, secondary and divider views hidden and the two-row text shown.
        setViewVisibility(goSettingLayout, GONE);
        setViewVisibility(secondaryLayout, GONE);
        setViewVisibility(successDivider, GONE);
        setViewVisibility(goSettingButton, GONE);
        setViewVisibility(viewLayout, GONE);
        setViewVisibility(doubleRowTextLayout, VISIBLE);
    }

    @Override
    public void showConnectFailLayout(String nameStr, int connectionState) {
        super.showConnectFailLayout(nameStr, connectionState);
        // The failure layout drops the battery row and the two-button row in favour of the
        // single-button bottom layout.
        primaryText.setTextColor(context.getResources().getColor(R.color.emui_black));
        secondaryText.setTextColor(context.getResources().getColor(R.color.emui_black));
        setViewVisibility(batteryLayoutParent, GONE);
        setViewVisibility(twoButtonLayout, GONE);
        setViewVisibility(connectBottomLayout, VISIBLE);
        setViewVisibility(oneButtonLayout, VISIBLE);
        setViewVisibility(doubleRowTextLayout, VISIBLE);
        // Only when the current density is higher than the default display density, the dialog
        // text is pulled up by a negative top margin of 10 dp converted to pixels.
        if (getResources().getConfiguration().densityDpi > DisplayUtils.getDefaultDisplayDensity()) {
            dialogTextParams.topMargin = -DisplayUtils.dpToPx(getContext(), 10.0F);
            dialogTextLayout.setLayoutParams(dialogTextParams);
        }
    }

    @Override
    public void setupVideoPlayer(VideoBean videoBean, MediaPlayer.OnCompletionListener listener) {
        // 没有找到控件，不用往下走
        if (connectedImageView2 == null) {
            return;
        }
        // 判断高清图在不在
        if (!StringUtils.isEmpty(videoBean.getHdImage())) {
            // 高清图存在,用高清图展示
            connectedImageView2.setImageURI(Uri.fromFile(new File(videoBean.getHdImage())));
        } else {
            // 没有高清图,使用矢量图展示
            connectedImageView2.setImageResource(videoBean.getVector());
            // Called directly, without the null check in setViewVisibility.
            batteryLayoutParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateBatteryInfo(DeviceBatteryInfo batteryBean) {
        super.updateBatteryInfo(batteryBean);
        // Applied after the parent update so the level icon always ends black and the charging
        // icon white. Layouts that are null are skipped.
        setBatteryIconColors(battery1Layout, R.color.emui_black, R.color.emui_white);
        setBatteryIconColors(battery2Layout, R.color.emui_black, R.color.emui_white);
        setBatteryIconColors(battery3Layout, R.color.emui_black, R.color.emui_white);
    }

    private void setBatteryIconColors(View batteryLayout, int levelColor, int chargingColor) {
        // 判空
        if (batteryLayout == null) {
            return;
        }
        // Looked up inside each battery layout; the layout must contain both ids, since the
        // results are used without a null check.
        ImageView level = batteryLayout.findViewById(R.id.level);
        ImageView charging = batteryLayout.findViewById(R.id.charging);
        // 重新设置图标颜色
        level.setColorFilter(BaseUtils.getInstance().getContext().getResources().getColor(levelColor));
        charging.setColorFilter(BaseUtils.getInstance().getContext().getResources().getColor(chargingColor));
    }

    /**
     * 用于设置控件左边和右边的间距
     *
     * @param layout layout
     */
    private void setHorizontalMargins(View layout) {
        if (layout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            // Margins in LayoutParams are raw pixels, so this is 100 px on each side regardless of
            // screen density.
            layoutParams.leftMargin = 100;
            layoutParams.rightMargin = 100;
            layout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置控件的可见不可见性质
     *
     * @param view       实际控件
     * @param visibility 可见性质
     */
    public void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
