/*
 * Abstract ConstraintLayout that drives a device connection dialog: it looks up its child views
 * from an inflated layout, fills buttons and text, and switches between success, hint,
 * connect-fail and offline-connect layouts while showing ear, combined and case battery levels
 * through BatteryViewManager. Subclasses supply the layout parameters for each orientation, the
 * text layout pass, video playback and how battery info is applied. bindViews must run before the
 * other methods, and nearbyBean must already be set when it does, because the battery binding
 * reads a layout bean derived from it. layoutParam is null until updateLayoutForScreen picks the
 * portrait or landscape param, and setHintsLayoutText(10) and the window layout listener both read
 * it. Dialog state comes from the NearbyManager singleton, and many updates are deferred through
 * View.post or global layout listeners that remove themselves after one useful pass.
 */
package com.huawei.audionearby.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.util.ResourceUtils;
import app.audio.util.ViewAnimUtils;
import c.d.g.locale.LocaleUtil;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.R;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.bean.StrategyBean;
import com.huawei.audionearby.bean.VideoBean;
import com.huawei.audionearby.control.ReceiverManager;
import com.huawei.audionearby.helper.BatteryViewManager;
import com.huawei.audionearby.helper.NearbyController;
import com.huawei.audionearby.helper.NearbyUtils;
import com.huawei.audionearby.mvp.view.ConnectDialog;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.state.NearbyStatus;
import com.huawei.audionearby.ui.view.vector.NearbyVectorView;
import com.huawei.audionearby.ui.view.video.NearbyVideoView;
import com.huawei.audionearby.viewstrategy.NearbyViewFactory;
import com.huawei.libresource.bean.AnimContent;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.bean.NearbyLayoutBean;
import com.huawei.libresource.bean.NearbyThemeLayoutBean;
import com.huawei.uilib.widget.BaseLinearLayout;
import com.huawei.uilib.widget.BaseScrollView;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.ClickTextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * UI And Animation Function
 *
 */
public abstract class NearbyView extends ConstraintLayout {
    private static final String TAG = "AudioNearby";

    /**
     * Largest difference between left and right levels that still allows one combined battery: 80
     * and 66 differ by 14 and qualify, while 80 and 64 differ by 16 and do not. Both
     * shouldUseSingleBattery and refreshBatteryState use it.
     */
    private static final int BATTERY_DIFF_POWER_IN_ONE = 15;

    /**
     * Passed with the key "oper_key" to NearbyController.requestResource when bindDialogViews
     * shows the temporary-connect row.
     */
    private static final String UNITE_CENTRAL_ASSISTANT_STATICS_BOX_CLOSED_ID = "01144001";

    /**
     * Returned by getConnectFailDecimal when nearbyBean is null or its id has no entry in
     * connectFailDecimalMap.
     */
    private static final int CONNECT_FAIL_DECIMAL_DEFAULT = 0;

    /**
     * Values 2 to 4 are the per-id numbers stored in connectFailDecimalMap.
     */
    private static final int CONNECT_FAIL_DECIMAL_TWO = 2;

    private static final int CONNECT_FAIL_DECIMAL_THREE = 3;

    private static final int CONNECT_FAIL_DECIMAL_FOUR = 4;

    /**
     * 打印日志格式
     */
    private static final String LOG_SHOW_CONFIG = "isShowSecondaryLayout=%s,isFastCharging=%s,isHighConfig=%s";


    private static final String LOG_DISPLAY_BOX_BATTERY = "isDisplayBoxBattery ==%s";


    /**
     * Logged by shouldUseSingleBattery just before it returns the device's power-in-one flag.
     */
    private static final String LOG_ISPOWERINONE = "isPowerInOne: %s";


    /**
     * Maps a nearbyBean id to the number that showConnectFailLayout formats into the fail text. An
     * instance initializer of an anonymous HashMap subclass fills it once during class
     * initialisation. Only getConnectFailDecimal reads it.
     */
    private static final java.util.HashMap<String, Integer>  connectFailDecimalMap = new HashMap<String, Integer>() {
        {
            put("000139",CONNECT_FAIL_DECIMAL_THREE);
            put("00014F",CONNECT_FAIL_DECIMAL_FOUR);
            put("000137",CONNECT_FAIL_DECIMAL_TWO);
            put("000147",CONNECT_FAIL_DECIMAL_THREE);
        }
    };


    /**
     * The offline reconnect layout clears the minimum height of this view's parent.
     */
    protected RelativeLayout firstTextLayout;

    protected ArrayList<Runnable> pendingRunnables = new ArrayList<>();

    protected ArrayList<Runnable> delayedRunnables = new ArrayList<>();


    /**
     * Main text line. It shows the model name, the connected string, the hint model name or the
     * fail title, depending on the layout shown.
     */
    protected TextView primaryText;

    /**
     * Icon next to the secondary text. applySecondaryApngSize sizes it, or showStrategyText fixes
     * it at 26 dp.
     */
    protected ApngImageView secondaryApngView;

    /**
     * Holds secondaryText and the apng icon. Its visibility decides whether updateSuperChargeLabel
     * and showStrategyText hide the super-charge label.
     */
    protected LinearLayout secondaryLayout;

    protected TextView titleText;


    /**
     * Optional clickable line under the secondary text. hideSmartCharge makes it INVISIBLE, which
     * keeps its space, instead of GONE.
     */
    protected TextView thirdText;

    /**
     * Shown only when updateSuperChargeLabel finds every one of its conditions true.
     */
    protected TextView superChargeText;

    protected ConstraintLayout nearbyDialog;


    /**
     * The LayoutParams fields below are cached by bindDialogViews only when the view's params are
     * ConstraintLayout params; otherwise they stay null.
     */
    protected View dialogLayout;
    protected ConstraintLayout.LayoutParams dialogLayoutParams;

    protected View dialogVideoLayout;
    protected ConstraintLayout.LayoutParams dialogVideoLayoutParams;

    protected View dialogTextLayout;
    /**
     * showConnectFailLayout never touches its vertical bias, but adjustSecondaryTextWidth and
     * setHintsLayoutText both change it.
     */
    protected ConstraintLayout.LayoutParams dialogTextParams;

    protected BaseScrollView secondaryScrollView;
    /**
     * Cached by bindBatteryLayoutParams only when the double-row text view sits in a
     * RelativeLayout.
     */
    protected RelativeLayout.LayoutParams doubleRowTextParams;
    protected ConstraintLayout.LayoutParams nearbyDialogParams;


    protected ClickTextView connectButton;


    protected ClickTextView cancelButton;

    protected ClickTextView singleButton;

    /**
     * The temporary-connect views are shown only when share audio is supported; otherwise they are
     * set to GONE.
     */
    protected ClickTextView tempConnectButton;
    protected BaseLinearLayout tempViewLayout;
    protected RelativeLayout tempRelativeLayout;

    /**
     * bindViews does not look this up, so setSecondaryButton acts only if something else assigns
     * it.
     */
    protected ClickTextView secondaryButton;

    protected View oneButtonLayout;

    protected View twoButtonLayout;

    protected BaseTextView knowButton;

    protected BaseTextView goSettingButton;


    /**
     * Success bottom row. showSuccessLayout and showConnectStateLayout keep it hidden while the
     * state is RECONNECT.
     */
    protected ConstraintLayout successBottomLayout;
    protected ConstraintLayout.LayoutParams successBottomParams;


    /**
     * Row holding the one-button layout. Fail and non-reconnect hint layouts show it, and hint
     * state 10 hides it.
     */
    protected ConstraintLayout connectBottomLayout;
    protected ConstraintLayout.LayoutParams connectBottomParams;

    /**
     * The constructors here leave this null. It must be assigned before any method that reads it,
     * such as those calling dpToPx or getResources through it.
     */
    protected Context context;

    /**
     * -1 leaves the choice to shouldUseSingleBattery's level check, 1 forces the combined battery
     * and 2 forces separate ears. refreshBatteryState sets it to 1 or 2.
     */
    protected int batteryLayoutState = -1;

    /**
     * Derived from nearbyBean in bindBatteryViews. A portrait single-battery horizontal bias of 0
     * in it turns off the combined battery.
     */
    protected NearbyLayoutBean nearbyLayoutBean;

    /**
     * Chosen by updateLayoutForScreen. It is read for the reconnect biases in setHintsLayoutText
     * and for the video paddings in setupWindowLayoutListener.
     */
    protected NearbyLayoutBean.Param layoutParam;


    /**
     * Left ear battery; battery2Layout is the right ear and battery3Layout is the charging case.
     */
    protected View battery1Layout;
    protected ConstraintLayout.LayoutParams battery1Params;


    /**
     * Combined battery used when both ears can be shown as one level.
     */
    protected View singleBatteryLayout;

    protected ConstraintLayout.LayoutParams singleBatteryParams;


    protected View battery2Layout;

    protected ConstraintLayout.LayoutParams battery2Params;


    protected View battery3Layout;
    protected ConstraintLayout.LayoutParams battery3Params;

    /**
     * 单耳电池显示
     */
    protected View monoauralBatteryLayout;

    /**
     * 电池布局父布局
     */
    protected ConstraintLayout batteryLayoutParent;

    protected ConstraintLayout.LayoutParams batteryLayoutParentParams;

    /**
     * 次要文字id
     */
    protected TextView  secondaryText;

    /**
     * updateLoadingSize sizes it as a square, and showSuccessTitleDelayed fades it in after the
     * title delay.
     */
    protected View progressBar;

    /**
     * setDetailTextPlaceholderVisible hides this together with detailPrimaryPlaceholder.
     */
    protected TextView detailSecondaryPlaceholder;

    protected View successDivider;

    protected TextView detailPrimaryPlaceholder;

    /**
     * Device configuration behind texts, animation content and battery rules. Many methods
     * dereference it, and bindBatteryViews needs it already set.
     */
    protected NearbyBean nearbyBean;

    protected NearbyThemeLayoutBean themeLayoutBean;


    /**
     * Text block that the success, hint, fail and connect-state layouts all make visible.
     */
    protected View doubleRowTextLayout;


    /**
     * Not looked up in bindViews. When it is set, the success, hint and connect-state layouts hide
     * it.
     */
    protected View overlayView;

    protected View batteryLayout;

    /**
     * Last state given to setHintsLayoutText. The value 10 makes updateLayoutForScreen reapply the
     * hint text after the next layout pass.
     */
    protected int hintsState;


    /**
     * Only forwards to the superclass; child views and context are assigned later.
     */
    public NearbyView(Context context) {
        super(context);
    }


    public NearbyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }



    /**
     * A null view leaves every field unbound. Dialog views are bound first, then text views, then
     * battery views; the battery step derives nearbyLayoutBean from nearbyBean, so that bean must
     * be set before this call. Each lookup expects its id to exist in the inflated layout, since
     * later casts and calls use the results without null checks.
     */
    protected void bindViews(View view) {
        if (view == null) {
            return;
        }

        bindDialogViews(view);
        bindTextViews(view);
        bindBatteryViews(view);
    }

    private void bindDialogViews(View view) {
        nearbyDialog = view.findViewById(R.id.nearby_dialog);
        // LayoutParams here means ConstraintLayout.LayoutParams through inheritance, so a view in
        // another parent type leaves its params field null.
        if (nearbyDialog.getLayoutParams() instanceof LayoutParams) {
            nearbyDialogParams = (LayoutParams) nearbyDialog.getLayoutParams();
        }
        dialogLayout = view.findViewById(R.id.dialogLayout);
        if (dialogLayout.getLayoutParams() instanceof LayoutParams) {
            dialogLayoutParams = (LayoutParams) dialogLayout.getLayoutParams();
        }

        dialogVideoLayout = view.findViewById(R.id.dialogVideoLayout);
        if (dialogVideoLayout.getLayoutParams() instanceof LayoutParams) {
            dialogVideoLayoutParams = (LayoutParams) dialogVideoLayout.getLayoutParams();
        }

        connectButton = view.findViewById(R.id.dialogConnectView);

        tempConnectButton = view.findViewById(R.id.temporary_dialogConnectView);
        tempViewLayout = view.findViewById(R.id.temporary_view_layout);
        tempRelativeLayout = view.findViewById(R.id.temporary_relativeLayout);
        // When the temporary row exists and share audio is supported, a receiver is registered and
        // a resource is requested on each bind before the row is shown. Otherwise both temporary
        // views are hidden through the null-tolerant setter.
        if (tempRelativeLayout != null && NearbyUtils.isShareAudioSupported()) {
            ReceiverManager.getInstance().registerTemporaryReceiver();
            NearbyController.getInstance().requestResource("oper_key",UNITE_CENTRAL_ASSISTANT_STATICS_BOX_CLOSED_ID);
            tempViewLayout.setVisibility(View.VISIBLE);
            tempRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            setViewVisible(tempViewLayout, View.GONE);
            setViewVisible(tempRelativeLayout, View.GONE);
        }

        cancelButton = view.findViewById(R.id.dialogConcelView);
        oneButtonLayout = view.findViewById(R.id.onebtnlayout);
        twoButtonLayout = view.findViewById(R.id.twobtnlayout);
        knowButton = view.findViewById(R.id.know);
        RelativeLayout knowRelayout = view.findViewById(R.id.know_relayout);
        singleButton = view.findViewById(R.id.singlebtn);
        goSettingButton = view.findViewById(R.id.goSetting);

        dialogTextLayout = view.findViewById(R.id.dialogTextLayout);
        if (dialogTextLayout.getLayoutParams() instanceof LayoutParams) {
            dialogTextParams = (LayoutParams) dialogTextLayout.getLayoutParams();
        }
        firstTextLayout = view.findViewById(R.id.firstTextLayout);

        successBottomLayout = view.findViewById(R.id.dialogSuccessLayoutBottom);
        connectBottomLayout = view.findViewById(R.id.dialogConnectBottomLayout);
        if (successBottomLayout.getLayoutParams() instanceof LayoutParams) {
            successBottomParams = (LayoutParams) successBottomLayout.getLayoutParams();
        }
        if (connectBottomLayout.getLayoutParams() instanceof LayoutParams) {
            connectBottomParams = (LayoutParams) connectBottomLayout.getLayoutParams();
        }

    }

    /**
     * bind text views
     *
     * @param view View
     */
    protected void bindTextViews(View view) {
        if (view == null) {
            return;
        }

        // 超快充
        superChargeText = view.findViewById(R.id.super_charge);
        primaryText = view.findViewById(R.id.dialog_text_primary);

        secondaryText = view.findViewById(R.id.dialog_text_secondary);
        // Lets long secondary text scroll inside its own bounds instead of growing the dialog.
        secondaryText.setMovementMethod(ScrollingMovementMethod.getInstance());
        secondaryLayout = view.findViewById(R.id.dialog_layout_secondary);

        thirdText = view.findViewById(R.id.dialog_text_third);

        titleText = view.findViewById(R.id.nearbyTitle);

        secondaryApngView = view.findViewById(R.id.dialog_apng_secondary);

        // 离线配网隐私声明文字
        LinearLayout privacy = view.findViewById(R.id.offline_privacy);

        doubleRowTextLayout = view.findViewById(R.id.dialogDoubleRowTextLayout);

        detailPrimaryPlaceholder = view.findViewById(R.id.detail_text_primary_placeholder);
        detailSecondaryPlaceholder = view.findViewById(R.id.detail_text_secondary_placeholder);
    }

    protected void bindBatteryViews(View view) {
        // Computed here so that nearbyLayoutBean matches the nearbyBean present at bind time; a
        // later change to nearbyBean does not update it.
        nearbyLayoutBean = NearbyViewFactory.getLayoutBean(nearbyBean);
        secondaryScrollView = view.findViewById(R.id.textSecondaryScrollview);

        successDivider = view.findViewById(R.id.successDivider);

        progressBar = view.findViewById(R.id.progressBar);

        // 电量布局
        batteryLayoutParent = view.findViewById(R.id.batterylayoutparent);
        batteryLayout = view.findViewById(R.id.batterylayout);
        battery1Layout = view.findViewById(R.id.device_battery_1);
        monoauralBatteryLayout = view.findViewById(R.id.device_battery_monoaural);
        singleBatteryLayout = view.findViewById(R.id.device_battery_single);
        battery2Layout = view.findViewById(R.id.device_battery_2);
        battery3Layout = view.findViewById(R.id.device_battery_3);

        // Runs last because it reads the layout params of the battery views looked up just above.
        bindBatteryLayoutParams();
    }

    /**
     * method of setViewVisible
     */
    private void setViewVisible(View view, int visible) {
        // Null-tolerant visibility setter used wherever an optional view may be absent from the
        // layout.
        if (view != null) {
            view.setVisibility(visible);
        }
    }

    /**
     * Decides between one combined battery and separate ears, checking in this order: ink screen,
     * missing combined view and a layout bias of 0 all return false; a forced batteryLayoutState
     * of 1 or 2 wins next; otherwise levels within 15 of each other defer to isPowerInOne. Example
     * with state -1: left 70 and right 60 differ by 10, so the device flag decides; left 90 and
     * right 50 return false.
     */
    protected boolean shouldUseSingleBattery(DeviceBatteryInfo deviceBatteryInfo) {
        if (DisplayUtils.isInkScreen()) {
            return false;
        }
        if (singleBatteryLayout == null) {
            LogUtils.logDebug(TAG, "deviceBatterySingle null");
            return false;
        }
        if (nearbyLayoutBean != null
            && nearbyLayoutBean.getPortrait() != null
            && nearbyLayoutBean.getPortrait().getVideoParam().getSingleBatteryHorizontalBias() == 0) {
            return false;
        }
        if (batteryLayoutState == 1) {
            return true;
        } else if (batteryLayoutState == 2) {
            return false;
        } else if (Math.abs(deviceBatteryInfo.getLeftBatteryLevel() - deviceBatteryInfo.getRightBatteryLevel())
            <= BATTERY_DIFF_POWER_IN_ONE) {
            // Logs the flag to both loggers and lets the device's power-in-one flag decide within
            // the allowed difference.
            Object[] objects = new Object[1];
            objects[0] = deviceBatteryInfo.isPowerInOne();
            LogUtils.logInfo(TAG, LOG_ISPOWERINONE, objects);
            CompressLogger.instance()
                .log(Log.DEBUG, 1734, TAG, LOG_ISPOWERINONE, objects);
            return deviceBatteryInfo.isPowerInOne();
        }
        return false;
    }

    private void updateBatteryViews(DeviceBatteryInfo deviceBatteryInfo) {
        if (shouldUseSingleBattery(deviceBatteryInfo)) {
            setViewVisible(singleBatteryLayout, View.VISIBLE);
            // The combined view shows the lower ear. A level of -1 marks an unknown side, so the
            // maximum is used instead: left 40 and right -1 give a min of -1, so 40 is shown. If
            // both are -1, -1 is passed on.
            int batteryLevel = Math.min(deviceBatteryInfo.getLeftBatteryLevel(), deviceBatteryInfo.getRightBatteryLevel());
            if (batteryLevel == -1) {
                batteryLevel = Math.max(deviceBatteryInfo.getLeftBatteryLevel(), deviceBatteryInfo.getRightBatteryLevel());
            }
            // The charging flag follows the lower side, or the known side when one reports -1. When
            // both levels are equal, the left ear's flag is used.
            boolean isCharging = deviceBatteryInfo.getLeftBatteryLevel() == -1
                || (deviceBatteryInfo.getRightBatteryLevel() != -1
                && deviceBatteryInfo.getLeftBatteryLevel() > deviceBatteryInfo.getRightBatteryLevel())
                ? deviceBatteryInfo.isRightBatteryCharging() : deviceBatteryInfo.isLeftBatteryCharging();
            // The level and charging flag chosen above go to the single combined view.
            BatteryViewManager.getInstance().showBattery(singleBatteryLayout, batteryLevel, isCharging);
        } else {
            // Separate mode shows the left ear in battery1Layout and the right ear in
            // battery2Layout, each with its own charging flag.
            setViewVisible(battery1Layout, View.VISIBLE);
            setViewVisible(battery2Layout, View.VISIBLE);
            // 显示左耳
            BatteryViewManager.getInstance().showBattery(battery1Layout, deviceBatteryInfo.getLeftBatteryLevel(),
                deviceBatteryInfo.isLeftBatteryCharging());
            // 显示右耳
            BatteryViewManager.getInstance().showBattery(battery2Layout, deviceBatteryInfo.getRightBatteryLevel(),
                deviceBatteryInfo.isRightBatteryCharging());
        }
    }

    private Integer getConnectFailDecimal(){
        // Looks up the bean id in the map: id "000139" gives 3, an id not in the map gives 0, and
        // a null bean gives 0. The result is boxed as an Integer for DecimalFormat.
        return (nearbyBean != null && connectFailDecimalMap.containsKey(nearbyBean.getId()) )?connectFailDecimalMap.get(nearbyBean.getId()):CONNECT_FAIL_DECIMAL_DEFAULT;

    }
    /**
     * Sizes the secondary apng icon from the apng type, or from the content when the type has no size.
     *
     * @param baseAnimContent 动画内容
     */
    private void applySecondaryApngSize(AnimContent baseAnimContent, VideoBean.ApngType apngType) {
        // The type is logged first, even when it is null; a null type then returns without
        // changing the icon size.
        Object[] objects = new Object[1];
        objects[0] = apngType;
        LogUtils.logInfo(TAG, "apngType==%s", objects);
        CompressLogger.instance().log(Log.DEBUG, 1742, TAG, "apngType==%s", objects);
        if (apngType == null) {
            return;
        }
        int width = 0;
        int height = 0;
        // The type's size is used only when both its width and height are positive. Otherwise the
        // content's size is used: a type of 0 by 20 falls back to content of 24 by 24, giving 24
        // dp each way. Each dimension is applied only when it is positive, so a zero keeps the
        // layout's existing value.
        if (apngType.getSecondaryIconWidth() > 0 && apngType.getSecondaryIconHeight() > 0) {
            width = apngType.getSecondaryIconWidth();
            height = apngType.getSecondaryIconHeight();
        } else {
            width = baseAnimContent.getSecondaryIconWidth();
            height = baseAnimContent.getSecondaryIconHeight();
        }
        ViewGroup.LayoutParams pngParams = secondaryApngView.getLayoutParams();
        if (width > 0) {
            pngParams.width = DisplayUtils.dpToPx(context, width);
        }
        if (height > 0) {
            pngParams.height = DisplayUtils.dpToPx(context, height);
        }
        secondaryApngView.setLayoutParams(pngParams);
    }

    /**
     * Each battery view is dereferenced without a null check, so bindBatteryViews must have looked
     * them all up first.
     */
    protected void bindBatteryLayoutParams() {
        // 电池布局父布局
        if (batteryLayoutParent.getLayoutParams() instanceof LayoutParams) {
            batteryLayoutParentParams = (LayoutParams) batteryLayoutParent.getLayoutParams();
        }
        if (doubleRowTextLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            doubleRowTextParams = (RelativeLayout.LayoutParams) doubleRowTextLayout.getLayoutParams();
        }
        // battery1
        if (battery1Layout.getLayoutParams() instanceof LayoutParams) {
            battery1Params = (LayoutParams) battery1Layout.getLayoutParams();
        }
        // single battery
        if (singleBatteryLayout.getLayoutParams() instanceof LayoutParams) {
            singleBatteryParams = (LayoutParams) singleBatteryLayout.getLayoutParams();
            // Sets the combined battery's horizontal bias to 0 at bind time, pinning it to the
            // start side of its constraints.
            singleBatteryParams.horizontalBias = 0;
        }
        // battery2
        if (battery2Layout.getLayoutParams() instanceof LayoutParams) {
            battery2Params = (LayoutParams) battery2Layout.getLayoutParams();
        }
        // battery3
        if (battery3Layout.getLayoutParams() instanceof LayoutParams) {
            battery3Params = (LayoutParams) battery3Layout.getLayoutParams();
        }

    }

    /**
     * Returns false without changes when there is no show config or the secondary or third view is
     * missing. Otherwise it queues two view tasks and returns true before either runs. If they run
     * in posting order, a non-empty click text re-shows thirdText after the first task has hidden
     * it for the show text.
     */
    public boolean showStrategyText(StrategyBean strategyBean) {
        if (strategyBean.getShowConfig() == null) {
            return false;
        }
        if (secondaryLayout == null || thirdText == null) {
            return false;
        }
        secondaryLayout.post(() -> {
            // Replaces the params with zero-margin LinearLayout params, which assumes the
            // secondary layout's parent is a LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            secondaryLayout.setLayoutParams(params);
            String showText = strategyBean.getShowConfig().getShowText();
            if (!TextUtils.isEmpty(showText)) {
                secondaryLayout.setVisibility(View.VISIBLE);
                secondaryText.setVisibility(View.VISIBLE);
                secondaryText.setText(showText);
                thirdText.setVisibility(View.GONE);
            }
            String logoPath = strategyBean.getShowConfig().getLogoPath();
            if (!TextUtils.isEmpty(logoPath)) {
                secondaryLayout.setVisibility(View.VISIBLE);
                secondaryApngView.setVisibility(View.VISIBLE);
                secondaryApngView.setApngFile(logoPath);
                ViewGroup.LayoutParams pngParams = secondaryApngView.getLayoutParams();
                pngParams.width = DisplayUtils.dpToPx(context, 26f);
                pngParams.height = DisplayUtils.dpToPx(context, 26f);
                secondaryApngView.setLayoutParams(pngParams);
            } else {
                secondaryApngView.setVisibility(View.GONE);
            }
            // The super-charge label and the secondary block do not appear together, matching the
            // rule in updateSuperChargeLabel.
            if (secondaryLayout.getVisibility() == View.VISIBLE) {
                superChargeText.setVisibility(View.GONE);
            }
        });
        thirdText.post(() -> {
            String clickText = strategyBean.getShowConfig().getClickText();
            if (!TextUtils.isEmpty(clickText)) {
                thirdText.setVisibility(View.VISIBLE);
                thirdText.setText(clickText);
            }
        });
        return true;
    }

    public void initTextThirdClick(View.OnClickListener clickListener) {
        if (thirdText != null) {
            thirdText.setOnClickListener(clickListener);
        }
    }

    /**
     * Non-empty text is upper-cased in the default locale, and an empty string is set as it is.
     * text must be non-null here because isEmpty is called on it directly. The listener is
     * replaced even when text is empty.
     */
    public void setConnectButton(String text, View.OnClickListener clickListener) {
        if (connectButton != null) {
            if (!text.isEmpty()) {
                connectButton.setText(text.toUpperCase(Locale.getDefault()));
            } else {
                connectButton.setText(text);
            }
            connectButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Same pattern as setConnectButton, but TextUtils.isEmpty accepts null, and null is then
     * handed to setText as it is.
     */
    public void setSingleButton(String text, View.OnClickListener clickListener) {
        if (singleButton != null) {
            if (!TextUtils.isEmpty(text)) {
                singleButton.setText(text.toUpperCase(Locale.getDefault()));
            } else {
                singleButton.setText(text);
            }
            singleButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Labels the temporary-connect button; empty or null text is set without upper-casing.
     */
    public void setTemporaryConnectButton(String text, View.OnClickListener clickListener) {
        if (tempConnectButton != null) {
            if (!TextUtils.isEmpty(text)) {
                tempConnectButton.setText(text.toUpperCase(Locale.getDefault()));
            } else {
                tempConnectButton.setText(text);
            }
            tempConnectButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Unlike the other setters, the text is not upper-cased, and empty text keeps the current text
     * while the listener is still replaced. The method is synchronized on this view.
     */
    public synchronized void setThirdTextButton(String text, View.OnClickListener clickListener) {
        if (thirdText != null) {
            if (!TextUtils.isEmpty(text)) {
                thirdText.setText(text);
            }
            thirdText.setOnClickListener(clickListener);
        }
    }

    /**
     * Upper-cases non-empty text for the cancel button and always replaces its listener.
     */
    public void setCancelButton(String text, View.OnClickListener clickListener) {
        if (cancelButton != null) {
            if (!TextUtils.isEmpty(text)) {
                cancelButton.setText(text.toUpperCase(Locale.getDefault()));
            } else {
                cancelButton.setText(text);
            }

            cancelButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Acts only when secondaryButton has been assigned, since bindViews never looks it up.
     */
    public void setSecondaryButton(String text, View.OnClickListener clickListener) {
        if (secondaryButton != null) {
            if (!TextUtils.isEmpty(text)) {
                secondaryButton.setText(text.toUpperCase(Locale.getDefault()));
            } else {
                secondaryButton.setText(text);
            }
            secondaryButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Same upper-case rule as the other buttons, applied to the know button.
     */
    public void setKnowButton(String text, View.OnClickListener clickListener) {
        if (knowButton != null) {
            if (!TextUtils.isEmpty(text)) {
                knowButton.setText(text.toUpperCase(Locale.getDefault()));
            } else {
                knowButton.setText(text);
            }
            knowButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Same upper-case rule as the other buttons; showConnectStateLayout and refreshConnectedInfo
     * later restyle this button.
     */
    public void setGoSettingButton(String text, View.OnClickListener clickListener) {
        if (goSettingButton != null) {
            if (!TextUtils.isEmpty(text)) {
                goSettingButton.setText(text.toUpperCase(Locale.getDefault()));
            } else {
                goSettingButton.setText(text);
            }
            goSettingButton.setOnClickListener(clickListener);
        }
    }

    /**
     * 以渐变动画设置控件可见性
     */
    protected void setViewVisibilityAnimated(View view, int visibility) {
        // Fades over 200 ms, the same length as the delay in showSuccessTitleDelayed.
        ViewAnimUtils.setVisibilityWithFade(view, visibility, 200L);
    }

    /**
     * Narrows by 2 on screens up to 520 dp wide, keeps the width up to 820 dp, and widens by 2
     * beyond that: width 100 on a 600 dp screen stays 100, and on a 900 dp screen becomes 102.
     */
    protected int adjustWidthForScreen(int width) {
        int screenWidth = DisplayUtils.getScreenWidthDp(context);
        if (screenWidth <= 520) {
            return width - 2;
        } else if (screenWidth <= 820) {
            return width;
        } else {
            return width + 2;
        }
    }

    /**
     * Shrinks the secondary text width to its widest line once it wraps to more than one line.
     */
    protected void adjustSecondaryTextWidth() {
        // Width is forced to wrap_content first so the text measures its natural line breaks. The
        // width is set only when it differs, which avoids a needless relayout.
        ViewGroup.LayoutParams params = secondaryText.getLayoutParams();
        if (params.width != LayoutParams.WRAP_CONTENT) {
            params.width = LayoutParams.WRAP_CONTENT;
            secondaryText.setLayoutParams(params);
        }
        secondaryText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = secondaryText.getLineCount();
                // A single line needs no shrinking, so the listener removes itself and leaves the
                // width alone.
                if (lineCount <= 1) {
                    // 文本只有一行的情况，不需要进行调整
                    secondaryText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                ViewGroup.LayoutParams textParams = secondaryText.getLayoutParams();
                // If the width is no longer wrap_content, the listener stays registered and tries
                // again on a later layout pass.
                if (textParams.width != LayoutParams.WRAP_CONTENT) {
                    return;
                }
                secondaryText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // While reconnecting, a bias below 0.9 is raised to 0.9, and this happens only
                // once because the listener was just removed.
                if (dialogTextParams != null
                    && dialogTextParams.verticalBias < 0.9F
                    && NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT) {
                    dialogTextParams.verticalBias = 0.9F;
                }
                float maxWidth = 0;
                Layout layout = secondaryText.getLayout();
                for (int i = 0;  i < lineCount; i++) {
                    maxWidth = Math.max(layout.getLineWidth(i), maxWidth);
                }
                // The widest line wins, and the cast truncates before 1 is added: lines of 180.4
                // and 150 px give 181, which is wider than any line.
                textParams.width = (int) maxWidth + 1;
                secondaryText.setLayoutParams(textParams);
            }
        });
    }

    /**
     * Called before the noise reduction hint is laid out; does nothing by default.
     */
    protected void resetHintsState() {}

    /**
     * Without battery info nothing changes and batteryLayoutState keeps its old value. Otherwise
     * it becomes 1 when the levels are within 15 and the device is power-in-one, else 2: left 50,
     * right 40 and power-in-one give 1. The info then goes to the subclass's updateBatteryInfo.
     */
    protected void refreshBatteryState() {
        if (NearbyManager.getInstance().getBatteryInfo() != null) {
            // 合并电量显示判断
            batteryLayoutState = Math.abs(NearbyManager.getInstance().getBatteryInfo().getLeftBatteryLevel()
                - NearbyManager.getInstance().getBatteryInfo().getRightBatteryLevel())
                <= BATTERY_DIFF_POWER_IN_ONE
                && NearbyManager.getInstance().getBatteryInfo().isPowerInOne()
                ? 1 : 2;
            // 刷新连接后电量显示
            updateBatteryInfo(NearbyManager.getInstance().getBatteryInfo());
        }
    }

    protected void refreshConnectedInfo() {
        doubleRowTextLayout.setVisibility(VISIBLE);
        // Reconnect shows the bare model name unless the bean asks for the connected text; every
        // other case formats the model name into the connected string.
        if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT && !nearbyBean.isShowConnectedText()) {
            primaryText.setText(NearbyManager.getInstance().getCurrentModelName());
        } else {
            primaryText.setText(context.getResources()
                .getString(R.string.nearby_connected, NearbyManager.getInstance().getCurrentModelName()));
        }
        AnimContent content =
            NearbyUtils.findAnimContent(nearbyBean, 3);
        if (content != null && !StringUtils.isEmpty(content.getSecondaryDescText())) {
            secondaryLayout.setVisibility(VISIBLE);
            secondaryText.setText(ResourceUtils.getStringByName(content.getSecondaryDescText()));
        } else {
            secondaryLayout.setVisibility(GONE);
        }
        // Restyling applies only when the go-setting text key is "nearby_setup". The divider is
        // shown and the button background replaced.
        if ("nearby_setup".equals(nearbyBean.getGoSettingButtonText())) {
            successDivider.setVisibility(View.VISIBLE);
            goSettingButton.setBackground(context.getResources().getDrawable(R.drawable.dialog_button));
            goSettingButton.applyBackgroundResource(context, R.drawable.dialog_button);
            goSettingButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removes itself before resizing, so the 36 dp height is applied once after
                    // the next layout pass.
                    goSettingButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams pngParams = goSettingButton.getLayoutParams();
                    pngParams.height = DisplayUtils.dpToPx(context, 36f);
                    goSettingButton.setLayoutParams(pngParams);
                }
            });
        }
    }

    protected void showSecondaryApng(int state) {
        // Ink screens never show the apng. Content and video bean both come from index 3.
        if (DisplayUtils.isInkScreen()) {
            return;
        }
        AnimContent content = NearbyUtils.findAnimContent(nearbyBean, 3);
        VideoBean videoBean = NearbyViewFactory.createVideoBean(nearbyBean, 3);
        if (content != null && secondaryLayout != null) {
            // When the content is forbidden overseas and the locale check passes, the method
            // returns and leaves the secondary layout as it was.
            if (content.isForbiddenOversea() && LocaleUtil.isEmui12()) {
                Object[] objects = new Object[0];
                LogUtils.logInfo(TAG, "isForbiddenOversea and locale isOverseaOrEmui12", objects);
                CompressLogger.instance()
                    .log(Log.DEBUG, 1740, TAG, "isForbiddenOversea and locale isOverseaOrEmui12", objects);
                return;
            }
            boolean hasApng = !StringUtils.isEmpty(videoBean.getApngPath());
            Object[] objects = new Object[1];
            objects[0] = hasApng;
            LogUtils.logInfo(TAG, "isHasApng=%s", objects);
            CompressLogger.instance().log(Log.DEBUG, 1741, TAG, "isHasApng=%s", objects);
            // With an apng, either of the two listed icon names hides the secondary block when
            // state is -1.
            if (hasApng && ("noise_less.png".equals(content.getSecondaryIcon())
                || "noise_less_2_3.png".equals(content.getSecondaryIcon())) && state == -1) {
                secondaryLayout.setVisibility(View.GONE);
                return;
            }
            // An apng is shown and sized. With an empty video description the text is hidden;
            // otherwise the description is set and the width shrunk to fit it.
            if (hasApng) {
                secondaryLayout.setVisibility(View.VISIBLE);
                secondaryApngView.setVisibility(View.VISIBLE);
                secondaryApngView.setApngFile(videoBean.getApngPath());
                applySecondaryApngSize(content, videoBean.getApngType());
                if (StringUtils.isEmpty(content.getVideoSecondaryDescText())) {
                    secondaryText.setVisibility(View.GONE);
                    LogUtils.logDebug(TAG, "show lossless");
                } else {
                    secondaryText.setText(ResourceUtils.getStringByName(content.getVideoSecondaryDescText()));
                    LogUtils.logDebug(TAG, "show heartbeat");
                    adjustSecondaryTextWidth();
                }
            } else if (!videoBean.isFileExists()) {
                secondaryLayout.setVisibility(View.GONE);
            }
        }
    }

    public void showSuccessTitleDelayed(String title) {
        // Fades the title and the two-button row out, then after 200 ms on the main looper sets
        // the new title and fades it in along with the progress bar. Each call posts a new task,
        // and earlier ones are not cancelled.
        setViewVisibilityAnimated(titleText, View.INVISIBLE);
        setViewVisibilityAnimated(twoButtonLayout, View.INVISIBLE);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            setViewTextAndVisibility(titleText, View.VISIBLE, title);
            setViewVisibilityAnimated(progressBar, View.VISIBLE);
        }, 200L);
    }

    protected void setViewTextAndVisibility(View view, int visibility, String text) {
        // Text is applied only to a TextView with non-empty text, but the visibility is always
        // animated.
        if (view instanceof TextView && !StringUtils.isEmpty(text)) {
            ((TextView) view).setText(text);
        }
        setViewVisibilityAnimated(view, visibility);
    }

    public void hideSuccessLayout() {
        // The full success layout runs first; the secondary block, two-button row and success
        // bottom are hidden afterwards, so its own showing of the success bottom is undone.
        showSuccessLayout();
        secondaryLayout.setVisibility(View.GONE);
        twoButtonLayout.setVisibility(View.GONE);
        successBottomLayout.setVisibility(View.GONE);
    }

    public void showSuccessLayout() {
        Object[] objects = new Object[0];
        LogUtils.logInfo(TAG, "showSuccessLayout", objects);
        CompressLogger.instance().log(Log.DEBUG, 1730, TAG, "showSuccessLayout", objects);
        // Title out and battery in. The battery state is then refreshed before the connected
        // texts, and the subclass text layout runs last so it measures the final text.
        setViewVisibilityAnimated(titleText, View.INVISIBLE);
        setViewVisibilityAnimated(batteryLayout, View.VISIBLE);
        //刷新电量显示状态
        refreshBatteryState();
        // Reconnect keeps the success bottom hidden.
        if (NearbyManager.getInstance().getState() != NearbyStatus.RECONNECT) {
            setViewVisibilityAnimated(successBottomLayout, View.VISIBLE);
        }
        if (overlayView != null) {
            overlayView.setVisibility(View.INVISIBLE);
        }
        refreshConnectedInfo();
        updateTextLayout();
    }

    /**
     * Same opening steps as showSuccessLayout, but the text comes from setHintsLayoutText. The
     * two-button row and success bottom are hidden after the subclass text layout.
     */
    public void showUsbHintsLayout(int state) {
        LogUtils.logDebug(TAG, "showUsbHintsLayout.");
        setViewVisibilityAnimated(titleText, View.INVISIBLE);
        setViewVisibilityAnimated(batteryLayout, View.VISIBLE);
        refreshBatteryState();
        if (overlayView != null) {
            overlayView.setVisibility(View.INVISIBLE);
        }
        setHintsLayoutText(state);
        updateTextLayout();
        twoButtonLayout.setVisibility(View.GONE);
        successBottomLayout.setVisibility(View.GONE);
    }

    /**
     * The label shows only when the secondary block is hidden, the device is high-config, either
     * ear is fast charging and the bean enables the label. Any one false hides it: a secondary
     * block already visible hides it even while fast charging.
     */
    public void updateSuperChargeLabel(DeviceBatteryInfo deviceBattery) {
        boolean isShowSecondaryLayout = secondaryLayout.getVisibility() == View.VISIBLE;
        boolean isFastCharging = deviceBattery.isLeftBatteryFastCharging() || deviceBattery.isRightBatteryFastCharging();
        boolean isShowSuperChargeLabel = nearbyBean != null && nearbyBean.isShowSuperChargeLabel();
        Object[] objects = new Object[3];
        objects[0] = isShowSecondaryLayout;
        objects[1] = isFastCharging;
        objects[2] = deviceBattery.isHighConfig();
        LogUtils.logInfo(TAG, LOG_SHOW_CONFIG, objects);
        CompressLogger.instance().log(Log.DEBUG, 1738, TAG, LOG_SHOW_CONFIG, objects);
        if (!isShowSecondaryLayout && deviceBattery.isHighConfig() && isFastCharging && isShowSuperChargeLabel) {
            superChargeText.setVisibility(View.VISIBLE);
        } else {
            superChargeText.setVisibility(View.GONE);
        }
    }

    /**
     * Runs in a task queued on thirdText, which must not be null. It shows the string for textId
     * in the secondary text, hides the apng, and re-fits the width only when this view is a
     * NearbyVideoView.
     */
    public void setContentVisible(int textId) {
        if (thirdText != null) {
            thirdText.post(() -> {
                thirdText.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                secondaryLayout.setLayoutParams(params);
                secondaryText.setText(getResources().getString(textId));
                secondaryLayout.setVisibility(View.VISIBLE);
                secondaryText.setVisibility(View.VISIBLE);
                secondaryApngView.setVisibility(View.GONE);
                if (this instanceof NearbyVideoView) {
                    ((NearbyVideoView) this).adjustSecondaryTextWidth();
                }
            });
        }
    }

    /**
     * thirdText becomes INVISIBLE so it keeps its space, and the secondary text switches to the
     * cancel tip.
     */
    public void hideSmartCharge() {
        Object[] objects = new Object[0];
        LogUtils.logInfo(TAG, "dissSmartCharge", objects);
        CompressLogger.instance()
            .log(Log.DEBUG, 1739, TAG, "dissSmartCharge", objects);
        thirdText.setVisibility(View.INVISIBLE);
        secondaryText.setText(getResources().getString(R.string.smart_charge_the_cancel_tip_text));
    }

    /**
     * 隐藏详情页占位文字，可见状态不做处理。
     *
     * @param visible 隐藏状态
     */
    protected void setDetailTextPlaceholderVisible(int visible) {
        // VISIBLE is ignored; another value is applied only when both placeholders exist.
        if (visible != View.VISIBLE) {
            if (detailPrimaryPlaceholder != null && detailSecondaryPlaceholder != null) {
                detailPrimaryPlaceholder.setVisibility(visible);
                detailSecondaryPlaceholder.setVisibility(visible);
            }
        }
    }

    protected void setFailLayoutTitle(String title) {
        // Replaces the title that setFailLayoutText sets.
        primaryText.setText(title);
    }

    /**
     * Stores the state for updateLayoutForScreen. State 10 applies the reconnect biases from
     * layoutParam, so updateLayoutForScreen must have run; it shows the model name and hides the
     * connect bottom. Any other state hides the primary text while keeping its space and shows the
     * single-button row.
     */
    protected void setHintsLayoutText(int state) {
        LogUtils.logDebug(TAG, "setUsbHintsLayoutText");
        hintsState = state;
        doubleRowTextLayout.setVisibility(VISIBLE);
        if (state == 10) {
            resetHintsState();
            // 更改竖向占比
            batteryLayoutParentParams.verticalBias = layoutParam.getReconnectBatteryVerticalBias();
            batteryLayoutParent.setLayoutParams(batteryLayoutParentParams);
            dialogTextParams.verticalBias = layoutParam.getReconnectTextVerticalBias();
            primaryText.setVisibility(VISIBLE);
            connectBottomLayout.setVisibility(View.GONE);
            primaryText.setText(NearbyManager.getInstance().getCurrentModelName());

        } else {
            primaryText.setVisibility(INVISIBLE);
            singleButton.setVisibility(VISIBLE);
            connectBottomLayout.setVisibility(View.VISIBLE);
            oneButtonLayout.setVisibility(View.VISIBLE);
        }
        twoButtonLayout.setVisibility(View.GONE);
        // The animation content for this state supplies the secondary text; if it is missing or
        // empty, the secondary block is hidden.
        AnimContent content = NearbyUtils.findAnimContent(nearbyBean, state);
        if (content != null && !StringUtils.isEmpty(content.getSecondaryDescText())) {
            secondaryLayout.setVisibility(VISIBLE);
            secondaryText.setText(ResourceUtils.getStringByName(content.getSecondaryDescText()));
            secondaryText.setVisibility(View.VISIBLE);
        } else {
            secondaryLayout.setVisibility(View.GONE);
        }
    }
    protected void setFailLayoutText(String errorTip) {
        // Sets the fixed failed title, puts the error tip in the secondary text and hides the
        // apng.
        primaryText.setText(context.getResources().getString(R.string.nearby_connect_failed));

        secondaryText.setText(errorTip);
        secondaryApngView.setVisibility(View.GONE);
    }
    /**
     * Type 112 shows the temporary-success text. Otherwise content index 2 is used: a non-empty
     * description gets the map number formatted with DecimalFormat "0" (3 becomes "3"), an empty
     * one leaves the secondary text as it was, and missing content shows the not-paired text.
     * errortip must be non-null; when it is non-empty it replaces the title.
     */
    public void showConnectFailLayout(String errortip,int connectFailType) {
        batteryLayoutParent.setVisibility(View.GONE);
        twoButtonLayout.setVisibility(View.GONE);
        connectBottomLayout.setVisibility(VISIBLE);
        oneButtonLayout.setVisibility(VISIBLE);
        doubleRowTextLayout.setVisibility(VISIBLE);
        if (connectFailType == 112){
            setFailLayoutText(ResourceUtils.getStringByName("nearby_temporay_success_new"));
        }else{
            // 设置次要信息
            AnimContent content = NearbyUtils.findAnimContent(nearbyBean, 2);
            if (content != null) {
                if (!StringUtils.isEmpty(ResourceUtils.getStringByName(content.getSecondaryDescText()))) {
                    DecimalFormat df = new DecimalFormat("0");
                    setFailLayoutText(context.getResources()
                            .getString(ResourceUtils.getStringId(content.getSecondaryDescText()),df.format(getConnectFailDecimal())));
                }
            } else {
                setFailLayoutText(
                        ResourceUtils.getStringByName("nearby_subtitle_text_earphones_not_paired"));
            }
        }
        if (!errortip.isEmpty()) {
            // 设置标题
            setFailLayoutTitle(errortip);
        }
    }

    public void showConnectStateLayout(int type) {
        setViewVisibilityAnimated(titleText, View.INVISIBLE);
        setViewVisibilityAnimated(batteryLayout, View.INVISIBLE);
        setViewVisibilityAnimated(doubleRowTextLayout,View.VISIBLE);
        if (NearbyManager.getInstance().getState() != NearbyStatus.RECONNECT) {
            setViewVisibilityAnimated(successBottomLayout, View.VISIBLE);
        }
        if (overlayView != null) {
            setViewVisibilityAnimated(overlayView,View.INVISIBLE);
        }
        // The go-setting button is tinted with the accent colour only when its background is a
        // GradientDrawable.
        if (goSettingButton.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) goSettingButton.getBackground()).setColor(
                getResources().getColor(R.color.emui_accent));
        }
        // Type 0 shows the first-connect offline texts with a 4-dimen top margin, type 1 switches
        // to the reconnect layout, and any other type keeps only the common steps above.
        switch (type) {
            case 0:
                goSettingButton.setText(
                    context.getResources().getString(R.string.offline_find_device_enable_offline));
                primaryText.setText(
                    context.getResources().getString(R.string.offline_first_connect_title));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.margin_4), 0, 0);
                secondaryLayout.setLayoutParams(params);
                secondaryText.setText(
                    context.getResources().getString(R.string.offline_first_connect_content));
                break;
            case 1:
                showOfflineReconnectLayout();
                break;
            default:
                break;
        }

    }

    private void showOfflineReconnectLayout() {
        // Video, secondary block and third line are faded out. The primary text becomes a
        // left-aligned, normal-weight 16 sp text with unlimited lines, so the whole reconnect
        // title can wrap.
        setViewVisibilityAnimated(dialogVideoLayout, View.GONE);
        setViewVisibilityAnimated(secondaryLayout, View.GONE);
        setViewVisibilityAnimated(thirdText, View.GONE);
        primaryText.setGravity(Gravity.LEFT);
        primaryText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        LinearLayout.LayoutParams reconnectLayoutParams =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        reconnectLayoutParams.setMargins(0, 0, 0, 0);
        primaryText.setLayoutParams(reconnectLayoutParams);
        primaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        primaryText.setText(context.getResources().getString(R.string.offline_reconnect_title));
        primaryText.setMaxLines(Integer.MAX_VALUE);
        if (detailPrimaryPlaceholder != null) {
            // The placeholder's parent is hidden only when it is a ViewGroup, and its minimum
            // height is cleared so the text block can shrink.
            if (detailPrimaryPlaceholder.getParent() instanceof ViewGroup) {
                setViewVisibilityAnimated((ViewGroup) detailPrimaryPlaceholder.getParent(), View.GONE);
            }
        }
        if (firstTextLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) firstTextLayout.getParent()).setMinimumHeight(0);
        }
        // Padding is 24 dp on three sides and 8 dp at the bottom. In landscape, a NearbyVectorView
        // also has getLandscapeParam called on it.
        dialogTextLayout.setPaddingRelative(DisplayUtils.dpToPx(getContext(), 24f),
            DisplayUtils.dpToPx(getContext(), 24f), DisplayUtils.dpToPx(getContext(), 24f),
            DisplayUtils.dpToPx(getContext(), 8f));
        if (DisplayUtils.isLandscape(context) && this instanceof NearbyVectorView) {
            ((NearbyVectorView) this).getLandscapeParam();
        }
    }

    /**
     * adjustDialogWindow
     *
     * @param connection ConnectDialog
     */
    protected void adjustDialogWindow(ConnectDialog connection) {
        // Does nothing without a dialog or window. Tablets get a centred window that wraps its
        // content; other devices get a full-width window at the bottom. Height always wraps.
        if (connection == null || connection.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams lp = connection.getWindow().getAttributes();
        if (DisplayUtils.isTablet(context)) {
            lp.width = LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
        } else {
            // 设置弹窗宽适应屏幕全屏
            lp.width = LayoutParams.MATCH_PARENT;
            // 设置弹窗在底部
            lp.gravity = Gravity.BOTTOM;
        }
        lp.height = LayoutParams.WRAP_CONTENT;
        connection.getWindow().setAttributes(lp);
    }

    public void updateLayoutForScreen() {
        // Tablets take the portrait param and return early, so the hint re-apply below never runs
        // on them. Other devices choose by orientation.
        if (DisplayUtils.isTablet(context)) {
            Object[] objects = new Object[0];
            LogUtils.logInfo(TAG, "vector isBigScreen", objects);
            CompressLogger.instance().log(Log.DEBUG, 1735, TAG, "vector isBigScreen", objects);
            layoutParam = getPortraitParam();
            return;
        } else if (DisplayUtils.isLandscape(context)) {
            Object[] objects = new Object[0];
            LogUtils.logInfo(TAG, "vector Landscape", objects);
            CompressLogger.instance().log(Log.DEBUG, 1736, TAG, "vector Landscape",
                objects);
            layoutParam = getLandscapeParam();
        } else {
            Object[] objects = new Object[0];
            LogUtils.logInfo(TAG, "vector Portrait", objects);
            CompressLogger.instance().log(Log.DEBUG, 1737, TAG, "vector Portrait",
                objects);
            layoutParam = getPortraitParam();
        }
        // 提示状态下，布局完成后重新设置提示文本
        if ((NearbyManager.getInstance().getState() == NearbyStatus.HINT) && (hintsState
            == 10)) {
            dialogLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        setHintsLayoutText(hintsState);
                        dialogLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        }


    }

    protected void setupWindowLayoutListener(ConnectDialog connection) {
        // Does nothing unless the dialog context is high density. Otherwise the window is adjusted
        // once after the next layout pass.
        if (!DisplayUtils.isHighDensity(connection.getContext())) {
            return;
        }

        nearbyDialog.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                WindowManager.LayoutParams lp = connection.getWindow().getAttributes();
                // Landscape outside RECONNECT sets the window to 85% of the decor width (2000 px
                // gives 1700) and applies paddings from layoutParam. Other cases wrap the width.
                if (DisplayUtils.isLandscape(context) && NearbyManager.getInstance().getState()
                    != NearbyStatus.RECONNECT) {
                    lp.width = (int) (connection.getWindow().getDecorView().getWidth() * 0.85);
                    dialogVideoLayout.setPaddingRelative(
                        DisplayUtils.dpToPx(context, layoutParam.getVideoPaddingStart()), 0,
                        DisplayUtils.dpToPx(context, layoutParam.getVideoPaddingEnd()),
                        DisplayUtils.dpToPx(context, layoutParam.getVideoPaddingBottom()));
                    dialogTextLayout.setPaddingRelative(DisplayUtils.dpToPx(context, 24f), 0,
                        DisplayUtils.dpToPx(context, 24f), DisplayUtils.dpToPx(context, 8f));

                } else {
                    lp.width = LayoutParams.WRAP_CONTENT;
                }
                lp.height = LayoutParams.WRAP_CONTENT;
                connection.getWindow().setAttributes(lp);
                nearbyDialog.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    protected void updateLoadingSize(float fontSizeScale) {
        // Applies only to a progress bar in a RelativeLayout. The side is 32 dp when
        // SystemUtils.isHarmonyOs is true and 25 dp otherwise, times the font scale: 25 × 1.2
        // gives about 30 dp, which is converted to px for both width and height.
        if (progressBar != null && progressBar.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
            int width;
            if (SystemUtils.isHarmonyOs()) {
                BigDecimal baseSize = new BigDecimal(32.0);
                width = DisplayUtils.dpToPx(context, baseSize.multiply(new BigDecimal(fontSizeScale)).floatValue());
            } else {
                BigDecimal baseSize = new BigDecimal(25.0);
                width = DisplayUtils.dpToPx(context, baseSize.multiply(new BigDecimal(fontSizeScale)).floatValue());
            }
            params.width = width;
            params.height = width;
            progressBar.setLayoutParams(params);
        }
    }

    public void updateDeviceBattery(DeviceBatteryInfo info) {
        // Null info logs a warning and returns. The info is logged before nearbyBean is checked,
        // and a null bean leaves the views unchanged.
        if (info == null) {
            Object[] objects = new Object[0];
            LogUtils.logWarn(TAG, "deviceBatteryInfo == null ", objects);
            CompressLogger.instance().log(Log.WARN, 1731, TAG, "deviceBatteryInfo == null ", objects);
            return;
        }
        Object[] objects = new Object[1];
        objects[0] = info.toString();
        LogUtils.logInfo(TAG, "deviceBatteryInfo ==%s", objects);
        CompressLogger.instance().log(Log.DEBUG, 1732, TAG, "deviceBatteryInfo ==%s", objects);
        if (nearbyBean == null) {
            return;
        }
        Object[] boxObjects = new Object[1];
        boxObjects[0] = nearbyBean.isDisplayBoxBattery();
        LogUtils.logInfo(TAG, LOG_DISPLAY_BOX_BATTERY, boxObjects);
        CompressLogger.instance().log(Log.DEBUG, 1733, TAG, LOG_DISPLAY_BOX_BATTERY, boxObjects);
        String deviceType = nearbyBean.getDeviceType();
        // Device types listed by BatteryViewManager show only the left level in the monaural view,
        // with every other battery view hidden.
        if (BatteryViewManager.getInstance().getSupportedSubModelIds().contains(deviceType)) {
            BatteryViewManager.getInstance().showBattery(monoauralBatteryLayout, info.getLeftBatteryLevel(),
                info.isLeftBatteryCharging());
            setViewVisible(battery1Layout, View.GONE);
            setViewVisible(singleBatteryLayout, View.GONE);
            setViewVisible(battery2Layout, View.GONE);
            setViewVisible(battery3Layout, View.GONE);
            setViewVisible(monoauralBatteryLayout, View.VISIBLE);
        } else {
            // The case view is always filled but shown only when the bean allows it. The ear views
            // are hidden before updateBatteryViews re-shows either the combined view or the pair.
            setViewVisible(monoauralBatteryLayout, View.GONE);
            // 显示充电盒
            BatteryViewManager.getInstance().showBattery(battery3Layout, info.getBoxBatteryLevel(),
                info.isBoxBatteryCharging());
            setViewVisible(battery3Layout, nearbyBean.isDisplayBoxBattery() ? View.VISIBLE : View.GONE);
            setViewVisible(battery1Layout, View.GONE);
            setViewVisible(battery2Layout, View.GONE);
            setViewVisible(singleBatteryLayout, View.GONE);
            updateBatteryViews(info);
        }
    }

    /**
     * Called last by showSuccessLayout and showUsbHintsLayout, after their texts are set.
     */
    public abstract void updateTextLayout();

    public abstract void releaseResources();

    public abstract void playVideo(VideoBean videoBean);

    public abstract void setupVideoPlayer(VideoBean videoBean,
        MediaPlayer.OnCompletionListener completionListener);

    /**
     * updateLayoutForScreen stores the result in layoutParam in landscape.
     */
    public abstract NearbyLayoutBean.Param getLandscapeParam();

    public abstract void resetViews();

    public abstract void refreshVideoView();

    /**
     * updateLayoutForScreen stores the result in layoutParam on tablets and in portrait.
     */
    public abstract NearbyLayoutBean.Param getPortraitParam();

    /**
     * Receives the manager's battery info from refreshBatteryState after batteryLayoutState has
     * been set.
     */
    public abstract void updateBatteryInfo(DeviceBatteryInfo deviceBattery);
}
