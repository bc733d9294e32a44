/*
 * Runs the page for locating a pair of left and right headsets: it shows each side's image and
 * state, draws animated rings around a side while it sounds, shows a radar while reconnecting, and
 * hosts a map-app entry, an offline-find card and several dialogs. HeadsetFindPresenter, made by
 * createPresenter, holds the find logic. The activity calls it through getPresenter() for clicks,
 * Bluetooth and connection checks, and it calls back through the HeadsetFindView methods to switch
 * states and set images, alphas and texts. Ring sizes come from screenWidth times fixed ratios
 * times magnification. A configuration change or resetView posts onLayoutChanged, which measures
 * the laid-out width, restarts the rings and hides them. The text of statusDetailText doubles as
 * state: reconnect taps act only while it reads the reconnect prompt.
 */
package com.huawei.audiodevicekit.findmydevice.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.ImageLoader;

import com.didi.drouter.annotation.Router;
import com.google.gson.reflect.TypeToken;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiocardpage.view.BaseFeatureCompatActivity;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.findmydevice.R;
import com.huawei.audiodevicekit.findmydevice.presenter.HeadsetFindPresenter;
import com.huawei.audiodevicekit.findmydevice.view2.FindMyDeviceView;
import com.huawei.audiodevicekit.findmydevice.view2.HeadsetFindView;
import com.huawei.audiodevicekit.findmydevice.view.HeadSetStateView;
import com.huawei.audiodevicekit.findmydevice.view.animation.DeviceAnimationCenter;
import com.huawei.audiodevicekit.findmydevice.view.animation.FindDeviceCircleAnimation;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.RadarImageView;
import com.huawei.audiodevicekit.uikit.widget.circleanimation.AnimationStep;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 查找我的设备界面
 */
@Router(path = "/findmydevice/activity/FindMyDeviceActivity")
public class FindMyDeviceActivity extends BaseFeatureCompatActivity implements HeadsetFindView {
    private static final String TAG = "FindMyDeviceActivity";

    private static final String ORKEY = "oper_key";

    /**
     * Event codes sent through BigDataReporter2.dotEvent under the ORKEY key: the reconnect click,
     * leaving for the find app, and the page being shown.
     */
    private static final String FIND_PAGE_CLICKRECONNECT = "13301007";

    private static final String FIND_PAGE_ENTRYOUT = "13301008";

    private static final String FIND_PAGE_SHOW = "13301009";

    /**
     * Base sizes of the inner, middle and outer rings. Each is divided by 1440 below to give a
     * share of the layout width; DEFAULT_RIGHT_RADIUS_DP feeds the middle ring.
     */
    private static final Float DEFAULT_LEFT_RADIUS_DP = 293f;

    private static final Float DEFAULT_RIGHT_RADIUS_DP = 304f;

    private static final Float DEFAULT_OUTER_RADIUS_DP = 316f;

    /**
     * Values stored per preference key by showMapAppTip: 0 means the map tip has not been shown
     * yet, 1 means it has.
     */
    private static final int DIALOG_IS_FIRST = 0;

    private static final int DIALOG_NOT_FIRST_INT = 1;

    /**
     * Compared with appLayout's visibility; 0 is the value of View.VISIBLE.
     */
    private static final int APP_LAYOUT_VISIBLE = 0;

    private static final int RECONNECT = 126;

    /**
     * Static, so every instance of this activity shares it. getResId sets it from the device type,
     * and onLayoutChanged and updateDistance read it.
     */
    private static boolean isPad = false;

    private HmTitleBar titleBar;

    private LinearLayout windowLayout;

    private FindDeviceCircleAnimation leftOuterCircleAnimation;

    private ImageView leftHeadsetImage;

    private FindDeviceCircleAnimation leftMiddleCircleAnimation;

    private FindDeviceCircleAnimation leftInnerCircleAnimation;

    private FindDeviceCircleAnimation rightOuterCircleAnimation;

    private ImageView rightHeadsetImage;

    private FindDeviceCircleAnimation rightMiddleCircleAnimation;

    private FindDeviceCircleAnimation rightInnerCircleAnimation;

    private FrameLayout leftCircleContainer;

    private FrameLayout rightCircleContainer;

    /**
     * Holds the middle space params object that was in place before resetView's resize, so
     * showConnectDialog can put it back. It stays null until resetView finds LinearLayout params.
     */
    private LinearLayout.LayoutParams middleSpaceParams;

    private HeadSetStateView leftHeadSetStateView;

    private HwTextView switchingHintText;

    private HeadSetStateView rightHeadSetStateView;

    private String mac;

    private String deviceName;

    private TextView statusText;

    private TextView statusDetailText;

    private FrameLayout radarLayout;

    private ConstraintLayout headsetsLayout;

    private RadarImageView radarImage;

    private View appLayout;

    private View appDescribeView;

    private CustomDialog dialog;

    private String productId;

    private String subModelId;

    private View middleSpace;

    private CustomDialog.Builder builder;

    private NewCustomDialog bluetoothDialog;

    /**
     * Together with cachedWidth, lets updateLayoutForPad keep the first width it computes under
     * the Huawei Music config and reuse it on later layout passes.
     */
    private boolean firstWidthCheck = true;

    /**
     * Width the ring sizes are computed from. initView and onConfigurationChanged set it from
     * window metrics, and onLayoutChanged then replaces it with the laid-out width.
     */
    private int screenWidth;

    private int cachedWidth;

    /**
     * Pixels per dp, read once in initView; updateAddress uses it to turn asset offsets into
     * pixels.
     */
    private float density;

    /**
     * Each list holds that side's outer, middle and inner ring, filled in initView, so a side can
     * be started or stopped as a unit.
     */
    private List<FindDeviceCircleAnimation> leftAnimations = new ArrayList<>();

    private List<FindDeviceCircleAnimation> rightAnimations = new ArrayList<>();

    /**
     * Share of screenWidth used for each ring's diameter. Example: leftRatio is 293/1440, about
     * 0.2035, so on a 1000 px width with magnification 1.0 the inner ring is ceil(203.5) = 204 px.
     */
    private float leftRatio = DEFAULT_LEFT_RADIUS_DP / 1440f;

    private float middleRatio = DEFAULT_RIGHT_RADIUS_DP / 1440f;

    private float outerRatio = DEFAULT_OUTER_RADIUS_DP / 1440f;

    /**
     * Scale applied to all three rings. updateDistance only raises it, so it never drops below 1.0
     * or below its highest earlier value.
     */
    private float magnification = 1.0f;

    private FrameLayout offlineFindContainer;

    /**
     * Alpha that showUnconnectedState gives both headset images. updateCoordinates sets it; until
     * then it holds the float field default of 0.
     */
    private float headsetImageAlpha;

    /**
     * 关闭蓝牙未开启弹窗
     */
    private void dismissBluetoothDialog() {
        // Dismisses only a dialog that exists and is showing, so it can be called whenever
        // Bluetooth turns out to be on.
        if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
            bluetoothDialog.dismiss();
        }
    }

    /**
     * 添加离线查找界面
     */
    private void addOfflineFindView() {
        // The presenter builds the card view. A null or non-AudioCard result leaves the container
        // untouched.
        View offlineView = ((FindMyDeviceView) getPresenter()).getOfflineFindView(this);
        // 若子组件创建成功，则添加到界面中
        if (offlineView instanceof AudioCard) {
            // Clearing first keeps a single card in the container if this runs again; the card is
            // then passed to addCard under the offlineFindView key.
            offlineFindContainer.removeAllViews();
            offlineFindContainer.addView(offlineView);
            addCard("offlineFindView", (AudioCard) offlineView, null);
        }
    }

    /**
     * 根据布局宽度更新圆环尺寸
     */
    private void onLayoutChanged() {
        // Pads read middleSpace here, because this is the only path that looks it up, and get
        // their width from updateLayoutForPad.
        if (isPad) {
            middleSpace = findViewById(R.id.middle_space);
            updateLayoutForPad();
        } else {
            // On phones the laid-out window width is used. A fold showing a pad layout, or
            // isGreenLandFull, halves it: for example 2200 px becomes 1100 px.
            screenWidth = windowLayout.getWidth();
            if ((SystemUtils.isFoldDisplay() && DisplayUtils.isPadLayout(this)) || DisplayUtils.isGreenLandFull()) {
                screenWidth /= 2;
            }
            updateCircleSizes();
        }

        // Resizing restarts the ring animations and hides both ring containers. A caller that
        // wants a side visible afterwards must show it again, as onConfigurationChanged does after
        // 200 ms.
        updateCircleSizes();
    }

    /**
     * True once the activity is finishing or destroyed. The dialog buttons check it before
     * touching the dialog or starting an activity.
     */
    private boolean isActivityGone() {
        if (isDestroyed() || isFinishing()) {
            return true;
        }
        return false;
    }

    /**
     * 显示蓝牙已关闭的弹窗
     */
    @SuppressLint("NewApi")
    private void showBluetoothOffDialog() {
        // Returns early if the dialog is already showing, so repeated calls from onResume and
        // reconnectDevice show it only once.
        if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
            return;
        }
        // A new builder is made on each call, but a dialog is created from it only the first time;
        // later calls reshow the same dialog instance.
        final NewCustomDialog.DialogBuilder builder = new NewCustomDialog.SecondaryTextBuilder(FindMyDeviceActivity.this);
        // Not cancelable, so the user must pick one of the two buttons.
        builder.setCancelable(false);
        builder.addButton(getString(R.string.base_cancel), getColor(R.color.audio_functional_blue), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isActivityGone()) {
                    return;
                }
                dialog.dismiss();
            }
        });
        builder.addButton(getString(R.string.opennow), getColor(R.color.audio_functional_blue), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isActivityGone()) {
                    return;
                }
                dialog.dismiss();
                // Opens the system Bluetooth settings screen; onResume checks the adapter again
                // when the user comes back.
                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(intent);
            }
        });

        builder.setTitle(getString(R.string.bluetooth_not_open));
        builder.setContentText(getString(R.string.message_bluetooth_not_open));

        if (bluetoothDialog == null) {
            bluetoothDialog = builder.create();
        }

        bluetoothDialog.show();
    }

    // 更新圆环尺寸与颜色并设置动画
    private void updateCircleSizes() {
        // 内圈
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(leftInnerCircleAnimation.getLayoutParams());
        // Each ring's diameter is ceil(ratio × screenWidth × magnification), and one params object
        // is set on both sides' views. Example: a 1000 px width and magnification 1.2 give an
        // inner ring of ceil(244.2) = 245 px.
        params.height = params.width = (int) Math.ceil((double) leftRatio * screenWidth * magnification);
        params.gravity = Gravity.CENTER;
        leftInnerCircleAnimation.setLayoutParams(params);
        rightInnerCircleAnimation.setLayoutParams(params);

        // 中圈
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(leftMiddleCircleAnimation.getLayoutParams());
        params2.height = params2.width = (int) Math.ceil((double) middleRatio * screenWidth * magnification);
        params2.gravity = Gravity.CENTER;
        leftMiddleCircleAnimation.setLayoutParams(params2);
        rightMiddleCircleAnimation.setLayoutParams(params2);

        // 外圈
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(leftOuterCircleAnimation.getLayoutParams());
        params3.height = params3.width = (int) Math.ceil((double) outerRatio * screenWidth * magnification);
        params3.gravity = Gravity.CENTER;
        leftOuterCircleAnimation.setLayoutParams(params3);
        rightOuterCircleAnimation.setLayoutParams(params3);

        // Every ring on both sides is tinted with the functional blue color.
        leftOuterCircleAnimation.setCircleColor(getResources().getColor(R.color.audio_functional_blue));
        leftMiddleCircleAnimation.setCircleColor(getResources().getColor(R.color.audio_functional_blue));
        leftInnerCircleAnimation.setCircleColor(getResources().getColor(R.color.audio_functional_blue));

        rightOuterCircleAnimation.setCircleColor(getResources().getColor(R.color.audio_functional_blue));
        rightMiddleCircleAnimation.setCircleColor(getResources().getColor(R.color.audio_functional_blue));
        rightInnerCircleAnimation.setCircleColor(getResources().getColor(R.color.audio_functional_blue));

        // The ring animations restart with the new sizes, and both containers then stay hidden
        // until a side starts sounding.
        startCircleAnimations();
        leftCircleContainer.setVisibility(View.GONE);
        rightCircleContainer.setVisibility(View.GONE);
    }

    /**
     * 初始化外环动画
     */
    private void startOuterCircleAnimation() {
        // Step chain for the outer rings. desc1 and desc2 run once, then desc3 → desc4 → desc5
        // loop back to desc3, a cycle of 300 + 300 + 400 = 1000 ms. Every step is disabled with
        // setEnabled(false).
        AnimationStep desc1 = new AnimationStep(-1, -1, 0.0f, 0.15f, 600);
        desc1.setEnabled(false);
        AnimationStep desc2 = new AnimationStep(-1, -1, 0.11f, 0.08f, 700);
        desc2.setEnabled(false);
        AnimationStep desc3 = new AnimationStep(-1, -1, 0.08f, 0.08f, 300);
        desc3.setEnabled(false);
        AnimationStep desc4 = new AnimationStep(-1, -1, 0.08f, 0.11f, 300);
        desc4.setEnabled(false);
        AnimationStep desc5 = new AnimationStep(-1, -1, 0.11f, 0.08f, 400);
        desc5.setEnabled(false);
        desc1.setNext(desc2);
        desc2.setNext(desc3);
        desc3.setNext(desc4);
        desc4.setNext(desc5);
        desc5.setNext(desc3);
        // Both sides share the same step objects. This runs after startCircleAnimations has given
        // the outer rings the desc11 chain, and it passes different flags.
        leftOuterCircleAnimation.setAnimation(desc1, false, true);
        rightOuterCircleAnimation.setAnimation(desc1, false, true);
    }

    /**
     * 重新连接
     */
    private void reconnectDevice() {
        // Acts only while the detail text reads the reconnect prompt, so taps on the same view in
        // other states, such as connecting or tips, do nothing.
        if (!getResources().getString(R.string.accessory_main_reconnect).contentEquals(statusDetailText.getText())) {
            return;
        }
        ((FindMyDeviceView) getPresenter()).setReconnecting(true);
        // The presenter is marked as reconnecting before the Bluetooth check, so the flag is set
        // even when the off dialog ends the method. A middle space weight other than 1, as left by
        // resetView's resize, is set back to 1.
        if (middleSpace != null && middleSpaceParams != null && middleSpaceParams.weight != 1.0f) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(middleSpace.getLayoutParams());
            params.weight = 1.0f;
            middleSpace.setLayoutParams(params);
        }
        // With the adapter off, the reconnect stops at the Bluetooth dialog and the radar is not
        // shown.
        if (!BluetoothManager.getInstance().isAdapterEnabled()) {
            showBluetoothOffDialog();
            return;
        }
        dismissBluetoothDialog();
        // Swaps the headset images for the radar and the connecting texts before asking the
        // presenter to reconnect. showConnectDialog, clearState and hideView each stop the radar
        // and bring the headsets back.
        radarLayout.setVisibility(View.VISIBLE);
        headsetsLayout.setVisibility(View.GONE);
        statusText.setText(getResources().getString(R.string.find_device_connecting));
        statusDetailText.setText(getResources().getString(R.string.find_device_connecting_detail));
        statusDetailText.setTextColor(getResources().getColor(R.color.emui_color_text_secondary));
        radarImage.start(RECONNECT);
        ((FindMyDeviceView) getPresenter()).reconnect();
    }

    /**
     * 设置左右耳机的圆环动画
     */
    private void startCircleAnimations() {
        // Inner ring chain: desc1 and desc2 run once (100 + 500 ms), then desc3 and desc4 loop in
        // a 700 + 300 = 1000 ms cycle.
        AnimationStep desc1 = new AnimationStep(0.0f, 0.0f, 0.0f, 0.0f, 100);
        AnimationStep desc2 = new AnimationStep(0.0f, 1.0f, 0.0f, 0.3f, 500);
        AnimationStep desc3 = new AnimationStep(1.0f, 0.88f, 0.3f, 0.3f, 700);
        AnimationStep desc4 = new AnimationStep(0.88f, 1.0f, 0.3f, 0.3f, 300);
        desc1.setNext(desc2);
        desc2.setNext(desc3);
        desc3.setNext(desc4);
        desc4.setNext(desc3);

        leftInnerCircleAnimation.setAnimation(desc1, true, false);
        rightInnerCircleAnimation.setAnimation(desc1, true, false);

        // Middle ring chain: desc5 to desc7 run once, then desc8 → desc9 → desc10 loop back to
        // desc8, 150 + 300 + 550 = 1000 ms per cycle.
        AnimationStep desc5 = new AnimationStep(0.0f, 0.0f, 0.0f, 0.0f, 50);
        AnimationStep desc6 = new AnimationStep(0.0f, 1.4f, 0.0f, 0.3f, 550);
        AnimationStep desc7 = new AnimationStep(1.4f, 1.2f, 0.18f, 0.18f, 700);
        AnimationStep desc8 = new AnimationStep(1.2f, 1.1f, 0.18f, 0.18f, 150);
        AnimationStep desc9 = new AnimationStep(1.1f, 1.4f, 0.18f, 0.18f, 300);
        desc5.setNext(desc6);
        desc6.setNext(desc7);
        desc7.setNext(desc8);
        desc8.setNext(desc9);
        AnimationStep desc10 = new AnimationStep(1.4f, 1.2f, 0.18f, 0.18f, 550);
        desc9.setNext(desc10);
        desc10.setNext(desc8);
        leftMiddleCircleAnimation.setAnimation(desc5, true, false);
        rightMiddleCircleAnimation.setAnimation(desc5, true, false);

        // Outer ring chain: desc11 to desc13 run once, then desc14 → desc15 → desc16 loop in 150 +
        // 450 + 400 = 1000 ms. All three loops therefore last 1000 ms, and left and right share
        // the same step objects.
        AnimationStep desc11 = new AnimationStep(0.0f, 1.4f, -1f, -1f, 600);
        AnimationStep desc12 = new AnimationStep(1.4f, 1.7f, -1f, -1f, 150);
        AnimationStep desc13 = new AnimationStep(1.7f, 1.4f, -1f, -1f, 550);
        AnimationStep desc14 = new AnimationStep(1.4f, 1.3f, -1f, -1f, 150);
        AnimationStep desc15 = new AnimationStep(1.3f, 1.7f, -1f, -1f, 450);
        desc11.setNext(desc12);
        desc12.setNext(desc13);
        desc13.setNext(desc14);
        desc14.setNext(desc15);
        AnimationStep desc16 = new AnimationStep(1.7f, 1.4f, -1f, -1f, 400);
        desc15.setNext(desc16);
        desc16.setNext(desc14);
        leftOuterCircleAnimation.setAnimation(desc11, true, false);
        rightOuterCircleAnimation.setAnimation(desc11, true, false);

        // Called last, so the outer rings also receive the chain from startOuterCircleAnimation.
        startOuterCircleAnimation();
    }

    /**
     * 停止所有动画
     *
     * @param latency 延迟时间
     */
    private void stopAllAnimations(long latency) {
        // Passes the same latency to every ring on both sides. updateTimestamp calls this only
        // once both containers are hidden.
        for (int i = 0; i < leftAnimations.size(); i++) {
            leftAnimations.get(i).stopAnimation(latency);
        }
        for (int i = 0; i < rightAnimations.size(); i++) {
            rightAnimations.get(i).stopAnimation(latency);
        }
    }

    /**
     * 显示未连接状态
     */
    private void showUnconnectedState() {
        // Leaves the detail text reading the reconnect prompt in blue, which is the text
        // reconnectDevice checks before acting.
        statusText.setText(getResources().getString(R.string.find_device_device_unconnected));
        statusDetailText.setText(getResources().getString(R.string.accessory_main_reconnect));
        statusDetailText.setTextColor(getResources().getColor(R.color.audio_functional_blue));
        leftHeadSetStateView.setState(HeadSetStateView.ViewState.DISABLED);
        rightHeadSetStateView.setState(HeadSetStateView.ViewState.DISABLED);
        // Dims both headset images to headsetImageAlpha.
        leftHeadsetImage.setAlpha(headsetImageAlpha);
        rightHeadsetImage.setAlpha(headsetImageAlpha);
    }

    /**
     * 跳转到查找设备应用
     */
    private void openSettings() {
        // Reports the leave event before handing off to the find app.
        BigDataReporter2.dotEvent(ORKEY, FIND_PAGE_ENTRYOUT);
        SystemUtils.gotoFindMyDeviceApp(this);
    }

    private void updateLayoutForPad() {
        // Uses the full laid-out width unless magic window mode, the audio assistant config or the
        // health config applies; any of these halves it, so 1600 px becomes 800 px.
        int width = windowLayout.getWidth();
        screenWidth = !DisplayUtils.isMagicWinEnabledForApp(this)
                && !ProductConfig2.getInstance().isAudioAssistant()
                && !ProductConfig2.getInstance().isHealth() ? width : width / 2;

        // Under the Huawei Music config the width is halved in fold portrait, and only the first
        // computed value is kept. Later calls reuse cachedWidth even if the window has changed.
        if (ProductConfig2.getInstance().isHuaweiMusic()) {
            if (DisplayUtils.isFoldPortrait(this)) {
                screenWidth = width / 2;
            }

            // 首次计算的宽度缓存下来，之后沿用
            if (firstWidthCheck) {
                cachedWidth = screenWidth;
                firstWidthCheck = false;
            } else {
                screenWidth = cachedWidth;
            }
        }

        // This check comes after the cache, so a full-spread display gets half the current width
        // under any config.
        if (DisplayUtils.isGxxFullSpreadDisplay(this)) {
            screenWidth = width / 2;
        }
        // The app entry's bottom margin is 228 dp in fold portrait and 48 dp otherwise; it is
        // applied only when the entry's params are LinearLayout params.
        if (appLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams appLayoutParams = (LinearLayout.LayoutParams) appLayout.getLayoutParams();
            if (DisplayUtils.isFoldPortrait(this)) {
                appLayoutParams.setMargins(0, 0, 0, DisplayUtils.dpToPx(this, 228f));
            } else {
                appLayoutParams.setMargins(0, 0, 0, DisplayUtils.dpToPx(this, 48f));
            }
            appLayout.setLayoutParams(appLayoutParams);
        }
    }

    // 等待 windowLayout 完成布局后再获取宽度
    private void postLayoutChange() {
        // Both onConfigurationChanged and resetView come through here. The posted call is where
        // screenWidth and the ring sizes are settled.
        windowLayout.post(this::onLayoutChanged);
    }

    /**
     * 控制圆环显示
     *
     * @param side 耳机侧边
     */
    private void showSideCircle(int side) {
        // Side 0 is left and any other value is right. Unlike startSoundingAnimation, this does
        // not restart any animation.
        if (side == 0) {
            leftCircleContainer.setVisibility(View.VISIBLE);
        } else {
            rightCircleContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 同步开始动画
     *
     * @param side 耳机侧边
     */
    private void startSoundingAnimation(int side) {
        LogUtils.logInfo(TAG, "animationStart, side = %s", side);
        CompressLogger.instance()
                .log(Log.DEBUG, 5719, TAG, "animationStart, side = %s", side);
        // A side's three rings restart only if its outer ring reports the stop flag, so the outer
        // ring stands for the whole side.
        if (leftOuterCircleAnimation.isStopFlag()) {
            for (int i = 0; i < leftAnimations.size(); i++) {
                leftAnimations.get(i).start();
            }
        }
        if (rightOuterCircleAnimation.isStopFlag()) {
            for (int i = 0; i < rightAnimations.size(); i++) {
                rightAnimations.get(i).start();
            }
        }
        // Side 0 is left and any other value is right.
        if (side == 0) {
            leftCircleContainer.setVisibility(View.VISIBLE);
        } else {
            rightCircleContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns appLayout's current visibility value, which setLevel sets.
     */
    @Override
    public int getHeadsetType() {
        return appLayout.getVisibility();
    }

    /**
     * Enables or disables the detail text, which also serves as the reconnect button.
     */
    @Override
    public void setSwitchEnabled(boolean enabled) {
        statusDetailText.setEnabled(enabled);
    }

    /**
     * Switches the page to the connected view: the radar stops, the headset images show, the texts
     * reset, and the presenter then refreshes the headset info.
     */
    @Override
    public void showConnectDialog() {
        LogUtils.logInfo(TAG, "initViewState");
        CompressLogger.instance().log(Log.DEBUG, 5724, TAG, "initViewState");
        radarImage.stop();
        radarLayout.setVisibility(View.GONE);
        headsetsLayout.setVisibility(View.VISIBLE);
        ((FindMyDeviceView) getPresenter()).initHeadsetState();
        // Shows an empty string when the intent carried no device name.
        statusText.setText(TextUtils.isEmpty(deviceName) ? "" : deviceName);
        // The tip mentions the map only while the app entry is visible.
        if (appLayout.getVisibility() == APP_LAYOUT_VISIBLE) {
            statusDetailText.setText(getResources().getString(R.string.find_device_base_tip_with_map));
        } else {
            statusDetailText.setText(getResources().getString(R.string.find_device_base_tip));
        }
        statusDetailText.setTextColor(getResources().getColor(R.color.emui_color_text_secondary));
        if (middleSpace != null && middleSpaceParams != null) {
            // Puts back the middle space params saved in resetView. If resetView never saved them,
            // nothing is changed.
            middleSpace.setLayoutParams(middleSpaceParams);
        }
        ((FindMyDeviceView) getPresenter()).updateHeadsetInfo();
    }

    /**
     * Loads the named product image into the left image for side 0 and into the right image
     * otherwise.
     */
    @Override
    public void updateLocation(String imageName, int side) {
        if (side == 0) {
            ProductHelper.loadProductImage(this, productId, subModelId, imageName, leftHeadsetImage);
        } else {
            ProductHelper.loadProductImage(this, productId, subModelId, imageName, rightHeadsetImage);
        }
    }

    /**
     * On pads, the audio genesis config and non-landscape folds under the accessory manager config
     * ignore the new value. Otherwise magnification only grows: 1.0, then 1.3, then 1.1 leaves
     * 1.3. The new scale takes effect at the next onLayoutChanged.
     */
    @Override
    public void updateDistance(float magnification) {
        if (isPad) {
            if (ProductConfig2.getInstance().isAudioGenesis()) {
                LogUtils.logInfo(TAG, "updatesMagnification, isPad = true");
                CompressLogger.instance().log(Log.DEBUG, 5720, TAG, "updatesMagnification, isPad = true");
                return;
            }
            if (!DisplayUtils.isFoldLandscape(this) && ProductConfig2.getInstance().isAccessoryManager()) {
                LogUtils.logInfo(TAG, "updatesMagnification, isPadPort = true");
                CompressLogger.instance().log(Log.DEBUG, 5721, TAG, "updatesMagnification, isPadPort = true");
                return;
            }
        }
        if (magnification > this.magnification) {
            this.magnification = magnification;
        }
    }

    /**
     * Shows the map tip at most once per spKey. The flag is written only while the app entry is
     * visible, so a call while it is hidden shows nothing and leaves the tip pending for a later
     * call.
     */
    @Override
    public void showMapAppTip(String spKey, String string) {
        final int oldUser = SpUtils.getDefault().getIntOrDefault(spKey, DIALOG_IS_FIRST);
        if (oldUser == DIALOG_IS_FIRST) {
            // 查找页地图弹窗提示不再显示
            if (appLayout.getVisibility() == APP_LAYOUT_VISIBLE) {
                SpUtils.getDefault().putInt2(spKey, DIALOG_NOT_FIRST_INT);
            } else {
                return;
            }
        } else {
            return;
        }
        // Inflated with a null parent; the popup window supplies the wrap-content size.
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_map_popwindow, null);
        ((TextView) popView.findViewById(R.id.tv_popupwindow)).setText(string);
        final PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setOutsideTouchable(true);
        // measure(0, 0) uses unspecified specs, so bubbleLayout.getMeasuredWidth() has a value
        // before the popup is placed.
        popView.measure(0, 0);
        // Any touch on the popup dismisses it. Returning false lets the touch go on to the popup's
        // views.
        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (popWindow.isShowing()) {
                    popWindow.dismiss();
                }
                return false;
            }
        });
        HwBubbleLayout bubbleLayout = popView.findViewById(R.id.hw_popupwindow);
        // Centers the bubble over the app entry and places it one entry-height above it. Example:
        // an entry at x = 100 that is 400 px wide, with a 200 px bubble, gives x = 100 + 200 - 100
        // = 200.
        int[] location = new int[2];
        appLayout.getLocationInWindow(location);
        View findView = appLayout;
        popWindow.showAtLocation(findView, Gravity.NO_GRAVITY,
                location[0] + findView.getWidth() / 2 - bubbleLayout.getMeasuredWidth() / 2,
                location[1] - findView.getHeight());
        findView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popWindow.isShowing()) {
                    popWindow.dismiss();
                }
            }
        }, 5000); // 5000毫秒后窗口消失
    }

    /**
     * Hides one side's rings; side 0 is left and any other value is right. Once both sides are
     * hidden, every ring stops with stopped as the latency.
     */
    @Override
    public void updateTimestamp(int side, long stopped) {
        if (side == 0) {
            leftCircleContainer.setVisibility(View.GONE);
        } else {
            rightCircleContainer.setVisibility(View.GONE);
        }
        if (leftCircleContainer.getVisibility() == View.GONE && rightCircleContainer.getVisibility() == View.GONE) {
            stopAllAnimations(stopped);
        }
    }

    /**
     * This presenter is what every getPresenter() call in this class returns, cast to
     * FindMyDeviceView.
     */
    @Override
    public FindMyDeviceView createPresenter() {
        return new HeadsetFindPresenter();
    }

    @Override
    public void setHeadsetState(HeadSetStateView.ViewState viewState, int side) {
        LogUtils.logInfo(TAG, "setHeadSetViewState   side=%s , HeadSetStateView.State=%s", side, viewState);
        CompressLogger.instance()
                .log(Log.DEBUG, 5725, TAG, "setHeadSetViewState   side=%s , HeadSetStateView.State=%s", side, viewState);
        // Only sides 0 and 1 are applied; other values are logged and otherwise ignored.
        if (side == 0) {
            leftHeadSetStateView.setState(viewState);
        } else if (side == 1) {
            rightHeadSetStateView.setState(viewState);
        }
    }

    /**
     * Sets only the detail text's alpha; it shares nothing with the two-argument overload but the
     * name.
     */
    @Override
    public void updateTimestamp(float alpha) {
        statusDetailText.setAlpha(alpha);
    }

    /**
     * Loads find_left_icon.png and find_right_icon.png into the headset images. If the routed
     * settings service is absent or rejects the model id, the images come from ImageLoader by
     * normalized product id; otherwise they come from the service by model and sub-model id.
     */
    @Override
    public void onConnected() {
        String leftIconName = getLeftIconName();
        // This local shadows the field with its normalized form. The field keeps the raw id, from
        // which the model id is derived.
        String productId = ProductHelper.normalizeProductId(this.productId);
        String modelId = ProductHelper.getModelId(this.productId);
        ProfileSettingsView settings = DRouterHelper.create(ProfileSettingsView.class, "/resourcemanagement/service/AppResourceApi");
        LogUtils.logInfo(TAG, "leftImageName = %s, mProdId = %s, mModelId = %s, mSubModelId = %s", leftIconName, productId, modelId, subModelId);
        CompressLogger.instance()
                .log(Log.DEBUG, 5722, TAG, "leftImageName = %s, mProdId = %s, mModelId = %s, mSubModelId = %s", leftIconName, productId, modelId, subModelId);
        if (!TextUtils.isEmpty(leftIconName)) {
            if (settings == null || !settings.isProfileValid(modelId)) {
                ImageLoader.getInstance().loadImage(leftHeadsetImage, productId, leftIconName + ".png");
            } else {
                ImageLoader.getInstance().loadImageFromService(leftHeadsetImage, modelId, subModelId, leftIconName + ".png");
            }
        }

        String rightIconName = getRightIconName();
        if (!TextUtils.isEmpty(rightIconName)) {
            if (settings == null || !settings.isProfileValid(modelId)) {
                ImageLoader.getInstance().loadImage(rightHeadsetImage, productId, rightIconName + ".png");
            } else {
                ImageLoader.getInstance().loadImageFromService(rightHeadsetImage, modelId, subModelId, rightIconName + ".png");
            }
        }
    }

    /**
     * Sets one headset image's alpha; sides other than 0 and 1 change nothing.
     */
    @Override
    public void updateVolume(int side, float alpha) {
        LogUtils.logInfo(TAG, "setHeadSetImageAlpha  side=%s", side);
        CompressLogger.instance().log(Log.DEBUG, 5726, TAG, "setHeadSetImageAlpha  side=%s", side);
        if (side == 0) {
            leftHeadsetImage.setAlpha(alpha);
        } else if (side == 1) {
            rightHeadsetImage.setAlpha(alpha);
        }
    }

    /**
     * Replaces any showing dialog with the wearing warning. builder is reused across dialogs, so
     * each use sets its style, texts and both buttons again.
     */
    @Override
    public void showWearingTip() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (builder == null) {
            builder = new CustomDialog.Builder(this);
        }
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITH_NUM_TITLE);
        builder.setMessage(getResources().getString(R.string.find_device_wearing_warning));
        builder.setPositiveButton(getResources().getString(R.string.button_got_it), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The negative button has empty text, and both buttons only dismiss.
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Asks before playing a sound at the given progress; the positive button hands progress to the
     * presenter's startSound.
     */
    @Override
    public void showSoundConfirmDialog(int progress) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (builder == null) {
            builder = new CustomDialog.Builder(this);
        }
        builder.setStyle(CustomDialog.DialogStyle.NORMAL);
        builder.setTitle(getResources().getString(R.string.find_device_sound_level_warning_title));
        builder.setMessage(getResources().getString(R.string.find_device_sound_level_warning));
        builder.setPositiveButton(getResources().getString(R.string.find_device_start_sound), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((FindMyDeviceView) getPresenter()).startSound(progress);
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.button_cancle), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        // The presenter is told the warning was shown only when a dialog was actually created.
        if (dialog != null) {
            ((FindMyDeviceView) getPresenter()).setSoundWarningShown(true);
            dialog.show();
        }
    }

    /**
     * Shows the offline find area, then has the presenter load cached data and gives it this
     * activity.
     */
    @Override
    public void getCacheData() {
        offlineFindContainer.setVisibility(View.VISIBLE);
        ((FindMyDeviceView) getPresenter()).getCacheData();
        ((FindMyDeviceView) getPresenter()).setActivity(this);
    }

    @Override
    public void getOfflineFindInfo(String macAddress) {
        offlineFindContainer.setVisibility(View.VISIBLE);
        ((FindMyDeviceView) getPresenter()).getOfflineFindInfo(macAddress);
    }

    /**
     * Picks the layout: pads and full-spread displays get the pad layout. The result is kept in
     * the static isPad for onLayoutChanged and updateDistance.
     */
    @Override
    protected int getResId() {
        LogUtils.logInfo(TAG, "Pad:%s是否是平行视界模式:%s", DisplayUtils.isFoldDevice(this),
                DisplayUtils.isMagicWinEnabledForApp(this));
        CompressLogger.instance()
                .log(Log.DEBUG, 5717, TAG, "Pad:%s是否是平行视界模式:%s", DisplayUtils.isFoldDevice(this),
                DisplayUtils.isMagicWinEnabledForApp(this));
        isPad = DisplayUtils.isPadDevice(this) || DisplayUtils.isGxxFullSpreadDisplay(this);
        if (isPad) {
            return R.layout.activity_find_my_device_pad;
        }
        return R.layout.activity_find_my_device;
    }

    @Override
    public void updateFindStatus(int visibility) {
        switchingHintText.setVisibility(visibility);
    }

    /**
     * getView returns this, so the activity itself serves as the UI.
     */
    @Override
    public UiView createUi() {
        getView();
        return this;
    }

    @Override
    protected void initData() {
        // The dialog is created from a fresh builder before the intent is read. Without an intent,
        // the presenter gets no device info and loads nothing.
        builder = new CustomDialog.Builder(this);
        dialog = builder.create();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Any of these extras may be absent, giving null, and each is passed on to the presenter
        // as is.
        mac = intent.getStringExtra("mac");
        deviceName = intent.getStringExtra("deviceName");
        productId = intent.getStringExtra("productId");
        subModelId = intent.getStringExtra("subModelId");
        ((FindMyDeviceView) getPresenter()).initDeviceInfo(mac, deviceName, productId, subModelId);
        ((FindMyDeviceView) getPresenter()).loadDeviceData();
    }

    @Override
    protected void initView() {
        // screenWidth and density start from the window metrics, before any layout has run.
        DisplayMetrics metrics = DisplayUtils.getWindowMetrics(getWindow());
        screenWidth = metrics.widthPixels;
        density = metrics.density;
        BigDataReporter2.dotEvent(ORKEY, FIND_PAGE_SHOW);
        titleBar = findViewById(R.id.mand_bar_detail);
        titleBar.setMenuIconVisibility(false);
        titleBar.setTitleText(R.string.base_find_my_buds);

        windowLayout = findViewById(R.id.mand_window);
        leftHeadSetStateView = findViewById(R.id.left_headset);
        switchingHintText = findViewById(R.id.suport_swapping);
        rightHeadSetStateView = findViewById(R.id.right_headset);

        leftHeadsetImage = findViewById(R.id.iv_headset_left);
        rightHeadsetImage = findViewById(R.id.iv_headset_right);
        appLayout = findViewById(R.id.layout_find_app);
        appDescribeView = findViewById(R.id.find_app_describe);
        radarLayout = findViewById(R.id.layout_radar);
        radarImage = findViewById(R.id.scan_radar);

        headsetsLayout = findViewById(R.id.layout_headsets);
        statusText = findViewById(R.id.tv_status);
        statusDetailText = findViewById(R.id.tv_status_detail);

        //左侧耳机圆环动画
        leftCircleContainer = findViewById(R.id.find_device_circle_animation_left);
        leftOuterCircleAnimation = leftCircleContainer.findViewById(R.id.find_device_circle_animation_out);
        leftMiddleCircleAnimation = leftCircleContainer.findViewById(R.id.find_device_circle_animation_middle);
        leftInnerCircleAnimation = leftCircleContainer.findViewById(R.id.find_device_circle_animation_inner);
        //右侧耳机圆环动画
        rightCircleContainer = findViewById(R.id.find_device_circle_animation_right);
        rightOuterCircleAnimation = rightCircleContainer.findViewById(R.id.find_device_circle_animation_out);
        rightMiddleCircleAnimation = rightCircleContainer.findViewById(R.id.find_device_circle_animation_middle);
        rightInnerCircleAnimation = rightCircleContainer.findViewById(R.id.find_device_circle_animation_inner);
        // Brings the images in front of their siblings, so rings that share their parent draw
        // behind them.
        leftHeadsetImage.bringToFront();
        rightHeadsetImage.bringToFront();
        //圆环动画加入左右列表
        leftAnimations.add(leftOuterCircleAnimation);
        leftAnimations.add(leftMiddleCircleAnimation);
        leftAnimations.add(leftInnerCircleAnimation);
        rightAnimations.add(rightOuterCircleAnimation);
        rightAnimations.add(rightMiddleCircleAnimation);
        rightAnimations.add(rightInnerCircleAnimation);
        //初始化离线查找view
        offlineFindContainer = findViewById(R.id.offline_find_view);
        // offlineFindContainer must be found before addOfflineFindView uses it.
        addOfflineFindView();
    }

    /**
     * Shows the not-found state: radar stopped, both headsets disabled and the reconnect prompt in
     * blue. The map tip then shows under the key conn_failed if it has not been shown before.
     */
    @Override
    public void clearState() {
        LogUtils.logInfo(TAG, "Device not found!");
        CompressLogger.instance().log(Log.DEBUG, 5728, TAG, "Device not found!");
        radarImage.stop();
        radarLayout.setVisibility(View.GONE);
        headsetsLayout.setVisibility(View.VISIBLE);
        leftHeadSetStateView.setState(HeadSetStateView.ViewState.DISABLED);
        rightHeadSetStateView.setState(HeadSetStateView.ViewState.DISABLED);
        statusText.setText(getResources().getString(R.string.find_device_no_find));
        statusDetailText.setText(getResources().getString(R.string.accessory_main_reconnect));
        statusDetailText.setTextColor(getResources().getColor(R.color.audio_functional_blue));
        showMapAppTip("conn_failed", getResources().getString(R.string.find_device_map_app_without_conn_tip));
    }

    /**
     * Reads animation.json from assets and offsets both ring containers by this product's dp
     * distances. If several entries match, the last one wins, and with no match both distances
     * stay 0. An empty file returns without touching the margins.
     */
    @Override
    public void updateAddress(String productId) {
        String productId1 = ProductHelper.normalizeProductId(productId);
        int verticalDistance = 0;
        int horizontalDistance = 0;
        String jsonString = AssetsUtils.readAssetJsonFile(this, "animation.json");
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        List<DeviceAnimationCenter> resultArray = (List<DeviceAnimationCenter>) GsonUtils.jsonToType(jsonString,
                new TypeToken<List<DeviceAnimationCenter>>() {
        }.getType());
        if (resultArray != null && resultArray.size() > 0) {
            for (DeviceAnimationCenter item : resultArray) {
                if (TextUtils.equals(productId1, item.getProductId())) {
                    verticalDistance = item.getVerticalDistance();
                    horizontalDistance = item.getHorizontalDistance();
                }
            }
        }

        // Converts dp to px with truncation: 20 dp at density 2.75 gives (int) 55.0 = 55 px.
        verticalDistance = (int) (verticalDistance * density);
        horizontalDistance = (int) (horizontalDistance * density);
        // The margins are mirrored: the left rings get a right margin and the right rings a left
        // margin, each with the same bottom margin.
        if (leftCircleContainer.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.MarginLayoutParams leftCirclePam = (ConstraintLayout.LayoutParams) leftCircleContainer.getLayoutParams();
            leftCirclePam.setMargins(0, 0, horizontalDistance, verticalDistance);
            leftCircleContainer.setLayoutParams(leftCirclePam);
        }
        if (rightCircleContainer.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.MarginLayoutParams leftCirclePam = (ConstraintLayout.LayoutParams) rightCircleContainer.getLayoutParams();
            leftCirclePam.setMargins(horizontalDistance, 0, 0, verticalDistance);
            rightCircleContainer.setLayoutParams(leftCirclePam);
        }
    }

    /**
     * Side 0 returns the left state; any other value returns the right.
     */
    @Override
    public HeadSetStateView.ViewState getHeadsetState(int side) {
        if (side == 0) {
            return leftHeadSetStateView.getState();
        } else {
            return rightHeadSetStateView.getState();
        }
    }

    /**
     * Stores y as the alpha that showUnconnectedState applies to the headset images.
     */
    @Override
    public void updateCoordinates(float x, float y) {
        headsetImageAlpha = y;
    }

    /**
     * Logs the result and side, then cancels any showing dialog.
     */
    @Override
    public void updateBattery(int side, int error) {
        LogUtils.logInfo(TAG, "onHeadsetSoundStateSetResult    result=%s ,  side=%s", error, side);
        CompressLogger.instance().log(Log.DEBUG, 5727, TAG,
                "onHeadsetSoundStateSetResult    result=%s ,  side=%s", error, side);
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    /**
     * Refreshes the width and re-sizes the rings after layout. 200 ms later it restarts the rings
     * for each side still in the SOUNDING state, because resizing hides both containers.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        screenWidth = DisplayUtils.getWindowMetrics(getWindow()).widthPixels;
        postLayoutChange();
        ThreadUtils.runAfterDelayWithUnit(() -> {
            // 同步左右耳机的动画到当前界面
            if (leftHeadSetStateView.getState() == HeadSetStateView.ViewState.SOUNDING) {
                playSoundAnimation(0);
            }
            if (rightHeadSetStateView.getState() == HeadSetStateView.ViewState.SOUNDING) {
                playSoundAnimation(1);
            }
        }, 200, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 主题需在 super.onCreate 之前设置
        if (ProductConfig2.getInstance().isHealth() || ProductConfig2.getInstance().isHuaweiMusic()) {
            this.setTheme(R.style.healthsdk_Translucent);
        }
        super.onCreate(savedInstanceState);
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
    }

    @Override
    protected void onDestroy() {
        // Removes the whitelist entry, releases the presenter and stops every ring, checking each
        // list entry for null first.
        super.onDestroy();
        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
        ((FindMyDeviceView) getPresenter()).release();
        for (int i = 0; i < leftAnimations.size(); i++) {
            if (leftAnimations.get(i) != null) {
                leftAnimations.get(i).stopAnimation();
            }
        }
        for (int i = 0; i < rightAnimations.size(); i++) {
            if (rightAnimations.get(i) != null) {
                rightAnimations.get(i).stopAnimation();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks Bluetooth on every resume. If it is off, the dialog and the unconnected state
        // show; if it is on, the presenter checks the connection.
        if (!BluetoothManager.getInstance().isAdapterEnabled()) {
            showBluetoothOffDialog();
            showUnconnectedState();
        } else {
            ((FindMyDeviceView) getPresenter()).checkConnection();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setLevel(int level) {
        // level is used directly as appLayout's visibility, and the description view shows only
        // for 0, which is View.VISIBLE. The work runs through ThreadUtils.runOnMainThread.
        ThreadUtils.runOnMainThread(() -> {
            appLayout.setVisibility(level);
            if (level == 0) {
                appDescribeView.setVisibility(View.VISIBLE);
            } else {
                appDescribeView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void setOnclick() {
        // The back icon calls onBackPressed. The reconnect event is reported on every tap of the
        // detail text, even when reconnectDevice then ignores the tap.
        titleBar.setOnIvAppBarNavigateClickListener(view -> onBackPressed());
        ViewClickUtils.setSafeClickListener(statusDetailText, () -> {
            BigDataReporter2.dotEvent(ORKEY, FIND_PAGE_CLICKRECONNECT);
            reconnectDevice();
        });

        ViewClickUtils.setSafeClickListener(appLayout, () -> openSettings());
        // Each headset view forwards its side to the presenter only when the presenter reports
        // that side as clickable.
        ViewClickUtils.setSafeClickListener(leftHeadSetStateView, () -> {
            if (!((FindMyDeviceView) getPresenter()).isHeadsetClickable(0)) {
                return;
            }
            ((FindMyDeviceView) getPresenter()).onHeadsetClick(0);
        });
        ViewClickUtils.setSafeClickListener(rightHeadSetStateView, () -> {
            if (!((FindMyDeviceView) getPresenter()).isHeadsetClickable(1)) {
                return;
            }
            ((FindMyDeviceView) getPresenter()).onHeadsetClick(1);
        });
    }

    @Override
    public void resetView() {
        // Returns early while middleSpace is null, which holds until onLayoutChanged has run on
        // the pad path.
        postLayoutChange();
        if (middleSpace == null) {
            return;
        }
        if (middleSpace.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            middleSpaceParams = (LinearLayout.LayoutParams) middleSpace.getLayoutParams();
        }
        middleSpace.post(new Runnable() {
            @Override
            public void run() {
                // If the middle space is under 48 dp tall, the headsets layout takes the spare
                // height with weight 1 and loses its top padding, while the middle space is fixed
                // at 48 dp with weight 0. Example: at density 3 the limit is 144 px, so a 100 px
                // space triggers the resize.
                int minButtonLanding = DisplayUtils.dpToPx(FindMyDeviceActivity.this, 48f);
                if (middleSpace.getHeight() >= minButtonLanding) {
                    return;
                }
                LogUtils.logInfo(TAG, "resize middleSpace");
                CompressLogger.instance().log(Log.DEBUG, 5729, TAG, "resize middleSpace");
                LinearLayout.LayoutParams headSetLayoutParams = new LinearLayout.LayoutParams(headsetsLayout.getLayoutParams());
                headSetLayoutParams.height = 0;
                headSetLayoutParams.weight = 1;
                headsetsLayout.setLayoutParams(headSetLayoutParams);
                headsetsLayout.setPadding(headsetsLayout.getPaddingLeft(), 0,
                        headsetsLayout.getPaddingRight(), headsetsLayout.getPaddingBottom());
                // New params objects are set here, so middleSpaceParams still holds the values
                // from before the resize.
                LinearLayout.LayoutParams spaceLayoutParams = new LinearLayout.LayoutParams(middleSpace.getLayoutParams());
                spaceLayoutParams.weight = 0;
                spaceLayoutParams.height = minButtonLanding;
                middleSpace.setLayoutParams(spaceLayoutParams);
            }
        });
    }

    @Override
    public void showTip(String name) {
        // Any text other than the reconnect prompt makes reconnect taps do nothing.
        statusDetailText.setText(name);
    }

    @Override
    public void playSoundAnimation(int side) {
        LogUtils.logInfo(TAG, "rightOutAnimation.isStopFlag() == %s , startSoundingAnimation = %s = rightOutAnimation.isStopFlag()==%s",
                rightOuterCircleAnimation.isStopFlag(), side, leftOuterCircleAnimation.isStopFlag());
        CompressLogger.instance().log(Log.DEBUG, 5718, TAG,
                "rightOutAnimation.isStopFlag() == %s , startSoundingAnimation = %s = rightOutAnimation.isStopFlag()==%s",
                rightOuterCircleAnimation.isStopFlag(), side, leftOuterCircleAnimation.isStopFlag());
        // Starts both sides' rings only when both outer rings are stopped. Otherwise the rings are
        // already running, and only that side's container is shown.
        if (leftOuterCircleAnimation.isStopFlag() && rightOuterCircleAnimation.isStopFlag()) {
            startSoundingAnimation(side);
        } else {
            showSideCircle(side);
        }
    }

    @Override
    public void hideView() {
        LogUtils.logInfo(TAG, " initRadar");
        CompressLogger.instance().log(Log.DEBUG, 5723, TAG, " initRadar");
        radarImage.stop();
        radarLayout.setVisibility(View.GONE);
        headsetsLayout.setVisibility(View.VISIBLE);

        // showUnconnectedState sets the reconnect prompt, which reconnectDevice needs. The two
        // updateTimestamp calls hide both containers, and the second one stops every ring with a
        // 200 ms latency.
        showUnconnectedState();
        updateTimestamp(0, 200);
        updateTimestamp(1, 200);

        // Reconnects right away when the presenter asks for auto reconnect.
        if (((FindMyDeviceView) getPresenter()).isAutoReconnect()) {
            reconnectDevice();
        }
    }

    @Override
    public void showRetry() {
        // Hides the offline find area.
        offlineFindContainer.setVisibility(View.GONE);
    }

    /**
     * Base names of the headset icons; onConnected appends .png.
     */
    private String getLeftIconName() {
        return "find_left_icon";
    }

    private String getRightIconName() {
        return "find_right_icon";
    }

    /**
     * Returns this activity as the view; createUi calls it.
     */
    public HeadsetFindView getView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
