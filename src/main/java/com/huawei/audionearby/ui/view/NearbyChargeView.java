/*
 * Shows the charging dialog content: a video and three battery readouts for the left earbud, right
 * earbud and case, each with level text, a device icon and a charging icon. The constructor
 * inflates the layout and binds every view. updateBatteryInfo refreshes the charge labels,
 * charging icons and colors, and keeps the last info to decide which earbud readouts to redraw.
 * updateLayoutForScreen chooses tablet, landscape or portrait sizing for the dialog window, and a
 * one-time layout listener corrects the size after measuring. hideSuccessLayout plays a follow-up
 * video whose completion calls updateTextLayout, which dismisses the dialog.
 */
package com.huawei.audionearby.ui.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.util.BaseUtils;
import app.audio.util.ResourceUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.DeviceUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.R;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.bean.StrategyBean;
import com.huawei.audionearby.bean.VideoBean;
import com.huawei.audionearby.helper.BatteryViewManager;
import com.huawei.audionearby.helper.NearbyUtils;
import com.huawei.audionearby.mvp.view.ConnectDialog;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.ui.view.widget.FastChargeTextView;
import com.huawei.audionearby.viewstrategy.NearbyViewFactory;
import com.huawei.libresource.bean.AnimContent;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.bean.NearbyLayoutBean;
import com.huawei.uilib.widget.MediaPlayerController;

/**
 * 充电时显示耳机及充电盒电量的视图
 */
public class NearbyChargeView extends NearbyView {
    private static final String TAG = "NearbyChargeView";

    /**
     * Window host that every sizing method changes. updateTextLayout dismisses it, and it is the
     * only one of these methods that checks it for null.
     */
    private ConnectDialog dialog;
    private MediaPlayerController videoView;
    private ConstraintLayout chargeLayout;
    private ImageView leftChargingIcon;
    private FastChargeTextView leftBatteryText;
    private ImageView leftBatteryIcon;
    private ImageView rightChargingIcon;
    private FastChargeTextView rightBatteryText;
    private ImageView rightBatteryIcon;
    private ImageView boxChargingIcon;
    private FastChargeTextView boxBatteryText;
    private ImageView boxBatteryIcon;
    /**
     * Info from the previous update. It stays null until the first update, so that update always
     * redraws both earbud readouts.
     */
    private DeviceBatteryInfo batteryInfo;

    public NearbyChargeView(Context context) {
        super(context);
    }

    public NearbyChargeView(Context context, NearbyBean bean, ConnectDialog connectDialog) {
        // The one-argument constructor only calls super, so this constructor sets the fields
        // itself before it inflates and binds the views.
        this(context);
        this.context = context;
        nearbyBean = bean;
        dialog = connectDialog;
        View view = LayoutInflater.from(context).inflate(R.layout.nearby_charge_view, this);
        initChargeView(view);
    }

    @Override
    public void playVideo(VideoBean videoBean) {
    }

    @Override
    public void resetViews() {

    }

    @Override
    public void setupVideoPlayer(VideoBean videoBean, MediaPlayer.OnCompletionListener listener) {
        LogUtils.logInfo(TAG, "NearbyChargeView changeView", new Object[0]);
        CompressLogger.instance().log(3, 1833, TAG, "NearbyChargeView changeView", new Object[0]);
        // Plays the bean's video path, and the listener runs when playback completes.
        videoView.play(videoBean.getVideoPath(), listener);
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void updateTextLayout() {
        // Dismisses the dialog at once when called. hideSuccessLayout ties this call to the end of
        // its video, so the dialog closes when that video finishes.
        if (dialog != null) {
            LogUtils.logInfo(TAG, "NearbyChargeView successLayoutDialogDismiss", new Object[0]);
            CompressLogger.instance().log(3, 1834, TAG, "NearbyChargeView successLayoutDialogDismiss", new Object[0]);
            dialog.dismiss();
        }
    }

    @Override
    public void refreshVideoView() {

    }

    @Override
    public void hideSuccessLayout() {
        LogUtils.logInfo(TAG, "chargeView showReconnectLayout", new Object[0]);
        CompressLogger.instance().log(3, 1829, TAG, "chargeView showReconnectLayout", new Object[0]);
        // Builds the follow-up video bean for this device with the literal type 7 and plays it.
        // Completion of that video closes the dialog through updateTextLayout.
        VideoBean videoBean = NearbyViewFactory.createVideoBean(nearbyBean, 7);
        setupVideoPlayer(videoBean, mediaPlayer -> updateTextLayout());
        int losslessLevel = DeviceUtils.getLosslessLevel();
        // Reads the device's lossless level and passes it to the inherited secondary APNG display.
        showSecondaryApng(losslessLevel);
    }

    @Override
    public void updateLayoutForScreen() {
        // The tablet check comes first, so a tablet gets the big-screen window in either
        // orientation and never reaches the landscape or portrait sizing.
        if (DisplayUtils.isTablet(context)) {
            LogUtils.logInfo(TAG, "chargeView isBigScreen", new Object[0]);
            CompressLogger.instance().log(3, 1830, TAG, "chargeView isBigScreen", new Object[0]);
            setBigScreenWindow();
            return;
        }
        if (DisplayUtils.isLandscape(context)) {
            LogUtils.logInfo(TAG, "chargeView Landscape", new Object[0]);
            CompressLogger.instance().log(3, 1831, TAG, "chargeView Landscape", new Object[0]);
            getLandscapeParam();
        } else {
            LogUtils.logInfo(TAG, "chargeView Portrait", new Object[0]);
            CompressLogger.instance().log(3, 1832, TAG, "chargeView Portrait", new Object[0]);
            getPortraitParam();
        }
    }

    @Override
    public NearbyLayoutBean.Param getLandscapeParam() {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            float high = 0.92f;
            // Window height is 92% of the screen height, and the width is the height divided by
            // the ratio. For a 1080 px screen the height is 993 px and the width is 1040 px.
            params.height = (int) (high * DisplayUtils.getScreenHeight(context));
            double ratio = 0.9545454545454546;
            params.width = (int) (params.height / ratio);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            // Queues a layout listener that applies the same landscape size again after the next
            // layout pass.
            adjustDialogSize(true);
        }
        // Both orientation methods size the window directly and return null instead of layout
        // params.
        return null;
    }

    @Override
    public NearbyLayoutBean.Param getPortraitParam() {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is the full window width, and the height is that width times the ratio. A 1080
            // px width gives a height of 1131 px. The window is anchored to the bottom.
            params.width = DisplayUtils.getWindowMetrics(window).widthPixels;
            double ratio = 1.0476190476190477;
            params.height = (int) (params.width * ratio);
            params.gravity = Gravity.BOTTOM;
            dialog.getWindow().setAttributes(params);
            // After layout, the portrait listener replaces this height with 92% of the measured
            // chargeLayout height.
            adjustDialogSize(false);
        }
        return null;
    }

    private void setBigScreenWindow() {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            float small = 0.84f;
            float big = 1.25f;
            // WRAP_CONTENT is -2, so the height works out to -2 × 1.25 × 0.84 = -2.1, which casts
            // to -2, the WRAP_CONTENT value again.
            params.height = (int) (params.width * big * small);
            params.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public boolean showStrategyText(StrategyBean bean) {
        // Margins change only when the superclass reports that strategy text was shown.
        boolean result = super.showStrategyText(bean);
        if (result) {
            // A layout whose params are not ConstraintLayout params leaves its inherited params
            // field as it was before this call.
            if (battery1Layout.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                battery1Params = (ConstraintLayout.LayoutParams) battery1Layout.getLayoutParams();
            }
            if (battery2Layout.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                battery2Params = (ConstraintLayout.LayoutParams) battery2Layout.getLayoutParams();
            }
            if (battery3Layout.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                battery3Params = (ConstraintLayout.LayoutParams) battery3Layout.getLayoutParams();
            }

            // 设置电量底边距
            int bottomMarginOffset = -2;
            // Each call that returns true lowers all three bottom margins by another 2 px, so the
            // offset adds up over repeated calls.
            battery1Params.bottomMargin += bottomMarginOffset;
            battery2Params.bottomMargin += bottomMarginOffset;
            battery3Params.bottomMargin += bottomMarginOffset;
            battery1Layout.setLayoutParams(battery1Params);
            battery2Layout.setLayoutParams(battery2Params);
            battery3Layout.setLayoutParams(battery3Params);
        }

        return result;
    }

    @Override
    public void updateBatteryInfo(DeviceBatteryInfo batteryInfo) {
        if (batteryInfo == null) {
            LogUtils.logError(TAG, "NearbyChargeView batteryInfo is null", new Object[0]);
            CompressLogger.instance().log(5, 1835, TAG, "NearbyChargeView batteryInfo is null", new Object[0]);
            return;
        }

        LogUtils.logInfo(TAG, "showBattery batteryInfo %s", new Object[]{batteryInfo.toString()});
        CompressLogger
                .instance()
                .log(3, 1836, TAG, "showBattery batteryInfo %s", new Object[]{batteryInfo.toString()});
        // The order runs from the super-charge label to charging-icon visibility to the level text
        // and colors. All three steps read the same info object.
        updateSuperChargeLabel(batteryInfo);
        updateChargingVisibility(batteryInfo);
        updateBatteryInfo2(batteryInfo);
    }


    private void adjustDialogSize(boolean isLandscape) {
        // Resizes the window once after chargeLayout is measured, and the listener removes itself
        // at the end of the first callback. Neither branch checks getWindow() for null.
        chargeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isLandscape) {
                    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                    float high = 0.92f;
                    double ratio = 0.9545454545454546;
                    lp.height = (int) (high * DisplayUtils.getScreenHeight(context));
                    lp.width = (int) (lp.height / ratio);
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // Portrait uses the measured content height, so a 1200 px layout gives a 1104
                    // px window.
                    int height = chargeLayout.getMeasuredHeight();
                    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                    float high = 0.92f;
                    layoutParams.height = (int) (height * high);
                    dialog.getWindow().setAttributes(layoutParams);
                }
                chargeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void initChargeView(View view) {
        LogUtils.logInfo(TAG, "initChargeView");
        bindTextViews(view);
        nearbyDialog = view.findViewById(R.id.nearby_dialog);
        chargeLayout = view.findViewById(R.id.videoLayout);
        // The video surface layout is inflated into chargeLayout first, so the videoView lookup
        // after it can find the player.
        LayoutInflater.from(context).inflate(R.layout.nearby_glsurfaceview, chargeLayout);
        videoView = view.findViewById(R.id.videoView);
        battery1Layout = view.findViewById(R.id.device_battery_left);
        battery2Layout = view.findViewById(R.id.device_battery_right);
        battery3Layout = view.findViewById(R.id.device_battery_box);
        // Each battery layout holds its own charging, value and imageview children under the same
        // ids, so each lookup is scoped to its layout.
        leftChargingIcon = battery1Layout.findViewById(R.id.charging);
        leftBatteryText = battery1Layout.findViewById(R.id.value);
        leftBatteryIcon = battery1Layout.findViewById(R.id.imageview);
        rightChargingIcon = battery2Layout.findViewById(R.id.charging);
        rightBatteryText = battery2Layout.findViewById(R.id.value);
        rightBatteryIcon = battery2Layout.findViewById(R.id.imageview);
        boxChargingIcon = battery3Layout.findViewById(R.id.charging);
        boxBatteryText = battery3Layout.findViewById(R.id.value);
        boxBatteryIcon = battery3Layout.findViewById(R.id.imageview);

        // bindTextViews above must run first, because it supplies primaryText and the secondary
        // views used here and in the next two calls.
        primaryText.setText(NearbyManager.getInstance().getCurrentModelName());
        showSecondaryDesc();
        setupTextSizeListener();
    }

    private void updateTextAndIcon(int batteryLevel, boolean isCharging,
                                   FastChargeTextView textView, ImageView imageView, int drawableResId) {
        int colorResId;
        // Levels 0 to 10 are red and 11 to 20 are the warning color. Anything else, including -1
        // or values above 100, uses the primary color.
        if (batteryLevel >= 0 && batteryLevel <= 10) {
            // <= 10，设置为红色
            colorResId = R.color.emui_functional_red;
        } else if (batteryLevel > 10 && batteryLevel <= 20) {
            // > 10 <= 20，设置为橙色
            colorResId = R.color.emui_color_warning;
        } else {
            // 默认设置为主色
            colorResId = R.color.emui_primary;
        }

        // 如果正在充电且为特定电量，更新颜色
        if (isCharging && batteryLevel == 10) {
            colorResId = R.color.emui_color_warning;
        } else if (isCharging && batteryLevel == 20) {
            colorResId = R.color.emui_primary;
        }

        // 设置文本和图标颜色
        int textColor = BaseUtils.getInstance().getContext().getResources().getColor(colorResId);
        textView.setTextColor(textColor);
        // The charging icon gets the same color as the level text, tinted onto the given drawable.
        BatteryViewManager.setTintedVectorDrawable(BaseUtils.getInstance().getContext().getResources()
                .getColor(colorResId), drawableResId, imageView);
    }

    /**
     * Uses the same bands as updateTextAndIcon, but the default color is the secondary color. It
     * colors only the device icon.
     */
    private void updateIconColor(int batteryLevel, boolean isCharging, ImageView imageView, int drawableResId) {
        int colorResId;
        if (batteryLevel >= 0 && batteryLevel <= 10) {
            // <= 10，设置颜色为红色
            colorResId = R.color.emui_functional_red;
        } else if (batteryLevel > 10 && batteryLevel <= 20) {
            // > 10 <= 20，设置颜色为橙色
            colorResId = R.color.emui_color_warning;
        } else {
            // 默认设置为次要色
            colorResId = R.color.emui_color_secondary;
        }

        if (isCharging && batteryLevel == 10) {
            colorResId = R.color.emui_color_warning;
        } else if (isCharging && batteryLevel == 20) {
            colorResId = R.color.emui_color_secondary;
        }

        // 使用資源id获取颜色
        int color = BaseUtils.getInstance().getContext().getResources().getColor(colorResId);
        // 设置图标颜色
        BatteryViewManager.setTintedVectorDrawable(color, drawableResId, imageView);
    }

    private void updateBatteryInfo2(DeviceBatteryInfo batteryInfo) {
        // The earbud readouts are redrawn on the first update. After that, each side is redrawn
        // only when its charging flag differs from the stored info, so a level change with an
        // unchanged flag does not refresh that side.
        if (this.batteryInfo == null) {
            updateLeftBatteryView(batteryInfo);
            updateRightBatteryView(batteryInfo);
        } else {
            if (this.batteryInfo.isLeftBatteryCharging() != batteryInfo.isLeftBatteryCharging()) {
                updateLeftBatteryView(batteryInfo);
            }
            if (this.batteryInfo.isRightBatteryCharging() != batteryInfo.isRightBatteryCharging()) {
                updateRightBatteryView(batteryInfo);
            }
        }

        // The case readout is refreshed on every call and always marked as not charging, whatever
        // isBoxBatteryCharging reports.
        boxBatteryText.setLevel(batteryInfo.getBoxBatteryLevel());
        boxBatteryText.setCharge(false);
        updateBoxBattery(batteryInfo);
        // Stored last, so the comparisons above use the previous update.
        this.batteryInfo = batteryInfo;
    }

    private void updateBoxBattery(DeviceBatteryInfo batteryInfo) {
        int boxLevel = batteryInfo.getBoxBatteryLevel();
        // The case is colored with charging false, so levels 10 and 20 keep their normal bands.
        // Its charging icon always uses the normal-charge drawable.
        updateIconColor(
                boxLevel,
                false,
                boxBatteryIcon,
                R.drawable.ic_device_battery_earphone_case02);
        updateTextAndIcon(
                boxLevel,
                false,
                boxBatteryText,
                boxChargingIcon,
                R.drawable.ic_normal_charge);
    }

    private void setupTextSizeListener() {
        final ViewTreeObserver vto = primaryText.getViewTreeObserver();
        // Starts at 18 before layout. After the first layout pass, text that wraps to more than
        // one line drops to 16, and the listener then removes itself.
        primaryText.setTextSize(18);
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (primaryText.getLineCount() <= 1) {
                    primaryText.setTextSize(18);
                } else {
                    primaryText.setTextSize(16);
                }
                primaryText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void updateChargingVisibility(DeviceBatteryInfo batteryInfo) {
        leftChargingIcon.setVisibility(
                (batteryInfo.isLeftBatteryCharging() && batteryInfo.getLeftBatteryLevel() != -1)
                        ? View.VISIBLE : View.INVISIBLE);
        rightChargingIcon.setVisibility(
                (batteryInfo.isRightBatteryCharging() && batteryInfo.getRightBatteryLevel() != -1)
                        ? View.VISIBLE : View.INVISIBLE);
        boxChargingIcon.setVisibility(
                (batteryInfo.isBoxBatteryCharging() && batteryInfo.getBoxBatteryLevel() != -1)
                        ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateLeftBattery(DeviceBatteryInfo batteryInfo) {
        int leftLevel = batteryInfo.getLeftBatteryLevel();
        boolean isLeftCharging = batteryInfo.isLeftBatteryCharging();
        updateIconColor(
                leftLevel,
                isLeftCharging,
                leftBatteryIcon,
                R.drawable.ic_device_audioaccessorymanager_battery_earphone_left);
        // High-config devices show the super-charge drawable on the charging icon, and all others
        // show the normal-charge drawable.
        if (batteryInfo.isHighConfig()) {
            updateTextAndIcon(
                    leftLevel,
                    isLeftCharging,
                    leftBatteryText,
                    leftChargingIcon,
                    R.drawable.ic_super_charge);
        } else {
            updateTextAndIcon(
                    leftLevel,
                    isLeftCharging,
                    leftBatteryText,
                    leftChargingIcon,
                    R.drawable.ic_normal_charge);
        }
    }

    private void updateRightBattery(DeviceBatteryInfo batteryInfo) {
        int rightLevel = batteryInfo.getRightBatteryLevel();
        boolean isRightCharging = batteryInfo.isRightBatteryCharging();
        updateIconColor(
                rightLevel,
                isRightCharging,
                rightBatteryIcon,
                R.drawable.ic_device_audioaccessorymanager_battery_earphone_right);

        if (batteryInfo.isHighConfig()) {
            updateTextAndIcon(
                    rightLevel,
                    isRightCharging,
                    rightBatteryText,
                    rightChargingIcon,
                    R.drawable.ic_super_charge);
        } else {
            updateTextAndIcon(
                    rightLevel,
                    isRightCharging,
                    rightBatteryText,
                    rightChargingIcon,
                    R.drawable.ic_normal_charge);
        }
    }

    private void showSecondaryDesc() {
        primaryText.setVisibility(View.VISIBLE);
        // The secondary description comes from the animation content looked up with the literal 3.
        // Its text is a string resource name that is resolved at runtime.
        AnimContent animContent = NearbyUtils.findAnimContent(nearbyBean, 3);

        if (animContent != null && !StringUtils.isEmpty(animContent.getSecondaryDescText())) {
            secondaryLayout.setVisibility(View.VISIBLE);
            secondaryText.setText(ResourceUtils.getStringByName(animContent.getSecondaryDescText()));
        } else {
            // With no content or an empty description, the secondary area is removed from the
            // layout.
            secondaryLayout.setVisibility(View.GONE);
        }
    }

    private void updateLeftBatteryView(DeviceBatteryInfo batteryInfo) {
        // Level, charge mode and both charge speeds are set on the text view before the charging
        // flag. updateLeftBattery then applies the colors.
        leftBatteryText.setLevel(batteryInfo.getLeftBatteryLevel());
        leftBatteryText.setSuperCharge(batteryInfo.isHighConfig());
        leftBatteryText.setSuperChargeSpeed(nearbyBean.getSuperChargeSpeed());
        leftBatteryText.setNormalChargeSpeed(nearbyBean.getNormalChargeSpeed());
        leftBatteryText.setCharge(batteryInfo.isLeftBatteryCharging());

        updateLeftBattery(batteryInfo);
    }

    private void updateRightBatteryView(DeviceBatteryInfo batteryInfo) {
        // Mirrors updateLeftBatteryView for the right earbud, using the right level and charging
        // flag.
        rightBatteryText.setLevel(batteryInfo.getRightBatteryLevel());
        rightBatteryText.setSuperCharge(batteryInfo.isHighConfig());
        rightBatteryText.setSuperChargeSpeed(nearbyBean.getSuperChargeSpeed());
        rightBatteryText.setNormalChargeSpeed(nearbyBean.getNormalChargeSpeed());
        rightBatteryText.setCharge(batteryInfo.isRightBatteryCharging());

        updateRightBattery(batteryInfo);
    }
}
