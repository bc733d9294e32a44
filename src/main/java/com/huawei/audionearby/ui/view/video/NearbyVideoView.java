/*
 * Renders the nearby-connection dialog for devices whose animation is a video. It inflates a GL or
 * texture surface into videoLayout, then chains playback so each clip's completion callback picks
 * the next clip from the NearbyManager state. playVideo plays the given clip, then the type 1
 * clip, then playVideoAfterConnect; on SUCCESS that plays the type 5 clip while scheduleStages
 * uses NearbyOfflinePresenter to time the stage texts, battery views and connected info.
 * updateTextLayout ends the chain with the type 3 clip and dismisses the dialog. getLandscapeParam
 * and getPortraitParam choose a param set, push it into the views through applyLayoutParams and
 * size the dialog window, partly in one-shot global-layout listeners that need measured sizes.
 */
package com.huawei.audionearby.ui.view.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.util.BaseUtils;
import app.audio.util.NumberParser;
import app.audio.util.ResourceUtils;
import app.audio.util.ViewAnimUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.audiodevicekit.utils.DeviceUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.R;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.bean.VideoBean;
import com.huawei.audionearby.helper.BatteryViewManager;
import com.huawei.audionearby.helper.NearbyController;
import com.huawei.audionearby.helper.NearbyUtils;
import com.huawei.audionearby.mvp.view.ConnectDialog;
import com.huawei.audionearby.offlinefind.NearbyOfflinePresenter;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.state.NearbyStatus;
import com.huawei.audionearby.theme.ThemeManager;
import com.huawei.audionearby.viewstrategy.NearbyViewFactory;
import com.huawei.audionearby.ui.view.NearbyView;
import com.huawei.libresource.bean.AnimContent;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.bean.NearbyLayoutBean;
import com.huawei.libresource.bean.NearbyThemeLayoutBean;
import com.huawei.libresource.bean.StageContent;
import com.huawei.uilib.widget.BaseTextureView;
import com.huawei.uilib.widget.ClickTextView;
import com.huawei.uilib.widget.MediaPlayerController;

import huawei.android.widget.ScrollView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 视频类型
 *
 */
public class NearbyVideoView extends NearbyView {
    /**
     * Maps a nearbyBean id to the integer that setStageText formats into the stage secondary
     * string; getGestureTeachingDecimal returns 0 for any id not listed here.
     */
    private static final HashMap<String, Integer> teachingDecimalMap = new HashMap<String, Integer>() {
        {
            put("00014F", 4);
        }
    };
    /**
     * Container that bindViews fills with the GL or texture surface; applyLayoutParams gives it
     * the aspect ratio from nearbyLayoutBean.
     */
    protected ConstraintLayout videoLayout;
    /**
     * Stays null when videoLayout's params are not ConstraintLayout params, yet applyLayoutParams
     * writes dimensionRatio into it, so the layout XML must keep videoLayout inside a
     * ConstraintLayout.
     */
    protected ConstraintLayout.LayoutParams videoLayoutParams;

    /**
     * The surface inflated into videoLayout, used as a MediaPlayerController; it is null for views
     * built with the one- or two-argument constructors, which is why playVideo checks it.
     */
    protected MediaPlayerController videoSurface;
    /**
     * Written by two separate layout listeners: updateConnectedText stores the primary text's line
     * count and initTextPlaceHolder stores the placeholder's, so the value holds whichever
     * measured last.
     */
    protected int detailTextLineCount;
    /**
     * Host dialog whose window this view resizes and which playback callbacks dismiss; only the
     * three-argument constructor sets it, and some paths check it for null while resetHintsState
     * does not.
     */
    protected ConnectDialog dialog;
    protected View skipLayout;
    protected ClickTextView skipButton;

    public NearbyVideoView(Context context) {
        super(context);
    }

    public NearbyVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The only constructor that inflates the layout and binds views; nearbyBean must be assigned
     * before initView because bindViews reads isTransparent and the theme lookup reads its ids.
     */
    public NearbyVideoView(Context context, NearbyBean nearbyBean, ConnectDialog dialog) {
        this(context);
        this.context = context;
        this.nearbyBean = nearbyBean;
        this.dialog = dialog;
        initView(LayoutInflater.from(context).inflate(R.layout.nearby_video_view, this));
    }

    /**
     * 销毁
     */
    @Override
    public void releaseResources() {
        // Asks NearbyController for a resource with fixed key and value arguments before the
        // pending stage work is cancelled.
        NearbyController.getInstance().requestResource("oper_key", "01326004");
        // Cancels the stage-start runnables that scheduleStages queued; the end-of-stage and final
        // runnables are not in this list and still fire.
        for (Runnable pendingRunnable : pendingRunnables) {
            NearbyOfflinePresenter.removeDelayedCallback(pendingRunnable);
        }
        // Emptying the list matters beyond cancellation: each queued end-of-stage runnable checks
        // pendingRunnables.size() > 0 and skips hiding the stage text once the list is empty.
        pendingRunnables.clear();
        // Restores the base secondary text size, since setStageText may have shrunk it by 2 or 4
        // for long stage text.
        secondaryText.setTextSize(layoutParam.getTextSecondarySize());
        showSuccessLayout();
    }

    /**
     * 绑定View
     *
     * @param view 视图
     */
    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        videoLayout = view.findViewById(R.id.videoViewLayout);
        if (videoLayout.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            videoLayoutParams = (ConstraintLayout.LayoutParams) videoLayout.getLayoutParams();
        }

        // Transparent beans get the GL surface layout, others the texture layout; both layouts
        // must expose R.id.videoView as a MediaPlayerController, because the next lookup casts it
        // without checking.
        if (nearbyBean.isTransparent()) {
            LayoutInflater.from(context).inflate(R.layout.nearby_glsurfaceview, videoLayout);
        } else {
            LayoutInflater.from(context).inflate(R.layout.nearby_textureview, videoLayout);
        }

        videoSurface = (MediaPlayerController) videoLayout.findViewById(R.id.videoView);
        // Only a texture-based surface gets the dialog background colour; the GL surface leaves
        // nearbyDialog's background as it is.
        if (videoSurface instanceof BaseTextureView) {
            nearbyDialog
                    .setBackground(context.getResources().getDrawable(R.color.nearby_dialog_Color));
        }

        skipLayout = view.findViewById(R.id.skiplayout);
        skipButton = view.findViewById(R.id.skip);
        // Runs last so skipButton is already bound when applyThemeColors sets its text colour.
        applyThemeColors();
    }

    /**
     * 刷新view
     */
    @Override
    public void refreshVideoView() {
        // Fades out the progress bar and title, then 200 ms later on the main looper hides the
        // progress bar for good (GONE) and brings the title back with the connect-success string.
        setViewVisibilityAnimated(progressBar, View.INVISIBLE);
        setViewVisibilityAnimated(titleText, View.INVISIBLE);

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            progressBar.setVisibility(View.GONE);
            setViewTextAndVisibility(titleText, View.VISIBLE,
                context.getResources().getString(R.string.nearby_connect_success));
        }, 200L);
    }

    /**
     * 播放视频，结束后按连接状态继续播放
     *
     * @param videoBean 视频
     */
    @Override
    public void playVideo(VideoBean videoBean) {
        // Skips playback entirely when no surface was inflated or when the screen is locked.
        if (videoSurface == null || ScreenStatusObservable.getInstance().isScreenOnLocked()) {
            return;
        }
        // Each completion re-reads the state: RECONNECT dismisses the dialog, FAIL stops the
        // chain, and any other state plays the type 1 clip, whose completion then goes to
        // playVideoAfterConnect.
        setupVideoPlayer(videoBean, mp -> {
            if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT) {
                dialog.dismiss();
                return;
            }
            if (NearbyManager.getInstance().getState() == NearbyStatus.FAIL) {
                return;
            }
            VideoBean connectingVideoBean =
                NearbyViewFactory.createVideoBean(nearbyBean, 1);
            setupVideoPlayer(connectingVideoBean, mp1 -> playVideoAfterConnect());
        });
    }

    /**
     * 更新指示灯和电量
     *
     * @param batteryInfo 电池信息
     */
    @Override
    public void updateBatteryInfo(DeviceBatteryInfo batteryInfo) {
        updateDeviceBattery(batteryInfo);
        // The super-charge label is updated only in the RECONNECT state, while the theme is
        // reapplied to all five battery layouts on every update, so new battery views pick up
        // theme colours.
        if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT) {
            updateSuperChargeLabel(batteryInfo);
        }
        BatteryViewManager.getInstance().applyTheme(battery1Layout, themeLayoutBean);
        BatteryViewManager.getInstance().applyTheme(singleBatteryLayout, themeLayoutBean);
        BatteryViewManager.getInstance().applyTheme(battery2Layout, themeLayoutBean);
        BatteryViewManager.getInstance().applyTheme(battery3Layout, themeLayoutBean);
        BatteryViewManager.getInstance().applyTheme(monoauralBatteryLayout, themeLayoutBean);
    }

    /**
     * 播放视频后关闭对话框
     */
    @Override
    public void updateTextLayout() {
        // Plays the type 3 clip and dismisses the dialog when it completes; playVideoAfterConnect
        // reaches this after the success clip ends.
        VideoBean connectFailVideo = NearbyViewFactory.createVideoBean(nearbyBean, 3);
        setupVideoPlayer(connectFailVideo, mp -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 恢复视图
     */
    @Override
    public void resetViews() {
        // Nothing is scheduled while the screen is locked, so the text and button layouts keep
        // their current visibility.
        if (ScreenStatusObservable.getInstance().isScreenOnLocked()) {
            return;
        }
        // Posted through the offline presenter so releaseResources-style cancellation can apply.
        // It waits firstTextTime, or 700 ms when unset, then runs on firstTextLayout's thread.
        NearbyOfflinePresenter.postDelayedTask(() -> firstTextLayout.post(() -> {
            // Shows the first-text, bottom and two-button layouts, hides the one-button layout and
            // titles the dialog with the current model name.
            setViewVisibilityAnimated(firstTextLayout, View.VISIBLE);
            setViewVisibilityAnimated(connectBottomLayout, View.VISIBLE);
            setViewVisibilityAnimated(twoButtonLayout, View.VISIBLE);
            setViewVisibilityAnimated(oneButtonLayout, View.INVISIBLE);
            setViewVisibilityAnimated(titleText, View.VISIBLE);
            titleText.setText(NearbyManager.getInstance().getCurrentModelName());
        }), NumberParser.parseLongOrDefault(nearbyLayoutBean.getFirstTextTime() == null ?
            "700" : nearbyLayoutBean.getFirstTextTime()));
    }

    /**
     * 隐藏成功视图
     */
    @Override
    public void hideSuccessLayout() {
        // The lossless level is passed here, while refreshConnectedInfo passes -1 to the same
        // method.
        super.hideSuccessLayout();
        showSecondaryApng(DeviceUtils.getLosslessLevel());
    }

    /**
     * 刷新已连接信息
     */
    @Override
    protected void refreshConnectedInfo() {
        super.refreshConnectedInfo();
        showSecondaryApng(-1);
    }

    /**
     * 重置提示状态
     */
    @Override
    protected void resetHintsState() {
        super.resetHintsState();
        // Phones only: the dialog height is scaled by the reconnect zoom. Landscape uses
        // screenHeight × zoom × reconnectZoom, for example 2000 × 0.5 × 0.8 = 800 px; portrait
        // uses the measured videoLayout height × reconnectZoom.
        if (!DisplayUtils.isTablet(context)) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if (DisplayUtils.isLandscape(context)) {
                params.height = (int) (DisplayUtils.getScreenHeight(context) * layoutParam.getZoom() * layoutParam.getReconnectZoom());
            } else {
                params.height = (int) (videoLayout.getMeasuredHeight() * layoutParam.getReconnectZoom());
            }
            dialog.getWindow().setAttributes(params);
        }
    }

    /**
     * 更新主题色
     */
    public void applyThemeColors() {
        // Without a bean there is no id for the theme lookup, so the text keeps its current
        // colours.
        if (nearbyBean == null) {
            return;
        }

        themeLayoutBean =
                ThemeManager.getInstance().getNearbyThemeLayout(nearbyBean.getId(), nearbyBean.getSubModelId());
        // Called before the theme null checks so the know button gets its activated colour even
        // when no theme exists.
        knowButton.applyActivatedColor();

        if (themeLayoutBean == null) {
            return;
        }

        NearbyThemeLayoutBean.NearbyConfig nearbyConfig = themeLayoutBean.getNearbyConfig();
        if (nearbyConfig == null) {
            return;
        }

        NearbyUtils.setTextColorByHex(titleText, nearbyConfig.getNearbyTitleColor());
        NearbyUtils.setTextColorByHex(primaryText, nearbyConfig.getTextPrimaryColor());
        NearbyUtils.setTextColorByHex(secondaryText, nearbyConfig.getTextSecondaryColor());
        NearbyUtils.setTextColorByHex(cancelButton, nearbyConfig.getBottomTextColor());
        NearbyUtils.setTextColorByHex(connectButton, nearbyConfig.getBottomTextColor());
        NearbyUtils.setTextColorByHex(tempConnectButton, nearbyConfig.getBottomTextColor());
        NearbyUtils.setTextColorByHex(singleButton, nearbyConfig.getBottomTextColor());
        NearbyUtils.setTextColorByHex(skipButton, nearbyConfig.getBottomTextColor());
        NearbyUtils.setTextColorByHex(knowButton, nearbyConfig.getBottomTextColor());
        // The button colour is applied only when the background is a GradientDrawable and a colour
        // string is given; Color.parseColor throws IllegalArgumentException for a malformed
        // string.
        if (goSettingButton.getBackground() instanceof GradientDrawable) {
            GradientDrawable background = (GradientDrawable) goSettingButton.getBackground();
            if (!TextUtils.isEmpty(nearbyConfig.getButtonColor())) {
                background.setColor(Color.parseColor(nearbyConfig.getButtonColor()));
            }
        }
    }

    /**
     * 启动视频播放器
     *
     * @param videoBean 视频
     * @param listener 播放结束回调
     */
    @Override
    public void setupVideoPlayer(VideoBean videoBean, MediaPlayer.OnCompletionListener listener) {
        LogUtils.logInfo("AudioNearby", "show Video");
        CompressLogger.instance().log(3, 1987, "AudioNearby", "show Video");
        // Makes the container visible before starting playback so the first frame has a visible
        // surface; the listener goes to the controller as the clip's completion callback.
        videoLayout.setVisibility(VISIBLE);
        videoSurface.play(videoBean.getVideoPath(), listener);
    }

    /**
     * Exposes the playback surface so callers outside this view can drive it.
     */
    public MediaPlayerController getBaseSurfaceInterface() {
        return this.videoSurface;
    }

    /**
     * Returns null when the layout bean, its landscape section or the landscape video param is
     * missing; otherwise it applies that param, stretches the dialog layout to full height and
     * lets the secondary text run to 10 lines.
     */
    @Override
    public NearbyLayoutBean.Param getLandscapeParam() {
        if (nearbyLayoutBean == null) {
            LogUtils.logError("AudioNearby", "NearbyLandscapeVideoView nearbyLayoutBean null");
            CompressLogger.instance().log(5, 1992, "AudioNearby", "NearbyLandscapeVideoView nearbyLayoutBean null");
            return null;
        }

        NearbyLayoutBean.Landscape landscape = nearbyLayoutBean.getLandscape();
        if (landscape == null) {
            return null;
        }

        NearbyLayoutBean.Param nearbyLandscapeVideoParam = landscape.getVideoParam();
        if (nearbyLandscapeVideoParam == null) {
            return null;
        }

        applyLayoutParams(nearbyLandscapeVideoParam);
        dialogLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogLayout.setLayoutParams(dialogLayoutParams);
        setDetailTextPlaceholderVisible(View.GONE);
        ViewTreeObserver textSecondaryObserver = dialogVideoLayout.getViewTreeObserver();
        detailSecondaryPlaceholder.setMaxLines(10);
        secondaryText.setMaxLines(10);
        // Runs once after the next layout pass: it caps the secondary scroll view at four times
        // the primary text size in px (16 dp at density 3 gives 48 × 4 = 192 px), then resizes the
        // dialog window if one exists.
        textSecondaryObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                dialogVideoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                secondaryScrollView.setmMaxHeight(
                    DisplayUtils.dpToPx(context, nearbyLandscapeVideoParam.getTextPrimarySize()) * 4);
                ((ScrollView) secondaryScrollView).requestLayout();
                if (dialog == null || dialog.getWindow() == null) {
                    return;
                }
                adjustWindowSize(dialog, nearbyLandscapeVideoParam);
            }
        });
        return nearbyLandscapeVideoParam;
    }

    /**
     * Portrait counterpart of getLandscapeParam with the same null returns; it makes the dialog
     * wrap its content and sets the scroll view's max height to 0 before the window is adjusted.
     */
    @Override
    public NearbyLayoutBean.Param getPortraitParam() {
        if (nearbyLayoutBean == null) {
            return null;
        }
        NearbyLayoutBean.Portrait portrait = nearbyLayoutBean.getPortrait();
        if (portrait == null) {
            return null;
        }
        NearbyLayoutBean.Param videoParam = portrait.getVideoParam();
        if (videoParam == null) {
            return null;
        }
        applyLayoutParams(videoParam);
        nearbyDialogParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        nearbyDialog.setLayoutParams(nearbyDialogParams);
        dialogLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogVideoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogVideoLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogVideoLayout.setLayoutParams(dialogVideoLayoutParams);
        dialogLayout.setLayoutParams(dialogLayoutParams);
        secondaryScrollView.setmMaxHeight(0);
        ((ScrollView) secondaryScrollView).requestLayout();
        adjustDialogWindow(dialog);
        // In RECONNECT only the video padding is applied; otherwise the placeholder measurement in
        // initTextPlaceHolder picks the text line limits and bias.
        if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT) {
            applyVideoPadding(videoParam, false);
        } else {
            initTextPlaceHolder();
        }
        // Tablets get a window layout listener, except ink screens.
        if (DisplayUtils.isTablet(getContext()) && !DisplayUtils.isInkScreen()) {
            setupWindowLayoutListener(dialog);
        }
        return videoParam;
    }

    /**
     * 转换到新参数
     *
     * @param param 参数
     */
    protected void applyLayoutParams(NearbyLayoutBean.Param param) {
        // 调整视频布局
        videoLayoutParams.dimensionRatio = nearbyLayoutBean.getRatio();
        // Padding comes from the param in dp and is converted to px for each of the four sides,
        // bottom included, unlike applyVideoPadding, which sets bottom to 0.
        videoLayout.setLayoutParams(videoLayoutParams);
        dialogVideoLayout.setPaddingRelative(DisplayUtils.dpToPx(context, param.getVideoPaddingStart()),
                DisplayUtils.dpToPx(context, param.getVideoPaddingTop()),
                DisplayUtils.dpToPx(context, param.getVideoPaddingEnd()),
                DisplayUtils.dpToPx(context, param.getVideoPaddingBottom()));

        // Centres the stage text block inside its parent.
        doubleRowTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        doubleRowTextLayout.setLayoutParams(doubleRowTextParams);
        updateLoadingSize(param.getZoom());
        // 更新指示灯布局
        battery1Params.horizontalBias = param.getLeftBatteryHorizontalBias();
        batteryLayoutParentParams.verticalBias = param.getBatteryVerticalBias();
        batteryLayoutParent.setLayoutParams(batteryLayoutParentParams);
        battery1Layout.setLayoutParams(battery1Params);
        if (singleBatteryLayout != null) {
            singleBatteryParams.horizontalBias = param.getSingleBatteryHorizontalBias();
            singleBatteryLayout.setLayoutParams(singleBatteryParams);
        }
        battery2Params.horizontalBias = param.getRightBatteryHorizontalBias();
        battery2Layout.setLayoutParams(battery2Params);

        battery3Params.horizontalBias = param.getBoxBatteryHorizontalBias();
        battery3Layout.setLayoutParams(battery3Params);
        // RECONNECT uses its own vertical bias for the text block, any other state uses the normal
        // one; dialogTextParams is only changed here, not re-applied to its view.
        if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT) {
            dialogTextParams.verticalBias = param.getReconnectTextVerticalBias();
        } else {
            dialogTextParams.verticalBias = param.getTextLayoutVerticalBias();
        }
        titleText.setTextSize(param.getNearbyTitleSize());
        primaryText.setTextSize(param.getTextPrimarySize());
        secondaryText.setTextSize(param.getTextSecondarySize());

        // The width adjustment is posted 10 ms later so it runs after the new text sizes have been
        // laid out.
        secondaryText.postDelayed(() -> {
            adjustSecondaryTextWidth();
        }, 10L);
    }

    /**
     * 播放完视频后执行
     */
    private void playVideoAfterConnect() {
        LogUtils.logError("AudioNearby", "changeVideoAfterConnectComplet");
        CompressLogger.instance().log(5, 1988, "AudioNearby", "changeVideoAfterConnectComplet");
        // The chain stops, and the surface is stopped, when the connection did not end in SUCCESS.
        if (NearbyManager.getInstance().getState() != NearbyStatus.SUCCESS) {
            videoSurface.stop();
            return;
        }
        // 播放配网成功视频
        VideoBean successVideo = NearbyViewFactory.createVideoBean(nearbyBean, 5);
        // When the success clip's file is missing or is not a video, the success layout is shown
        // right away with no stage texts.
        if (!successVideo.isFileExists() || !successVideo.isVideo()) {
            showSuccessLayout();
            return;
        }
        // Stage timing starts together with the success clip so stage texts line up with the
        // video.
        resetStageAnimation();
        // When the success clip ends, the base text size is restored and updateTextLayout plays
        // the type 3 clip.
        setupVideoPlayer(successVideo, mp -> {
            secondaryText.setTextSize(layoutParam.getTextSecondarySize());
            updateTextLayout();
        });
    }

    /**
     * Transparent beans defer sizing to a layout listener that also moves the battery block;
     * others just get start, top and end padding with no bottom padding.
     */
    private void applyVideoPadding(final NearbyLayoutBean.Param param, final boolean isReconnect) {
        if (nearbyBean.isTransparent()) {
            applyTransparentLayout(param, isReconnect);
        } else {
            dialogVideoLayout.setPaddingRelative(DisplayUtils.dpToPx(context, param.getVideoPaddingStart()),
                DisplayUtils.dpToPx(context, param.getVideoPaddingTop()),
                DisplayUtils.dpToPx(context, param.getVideoPaddingEnd()), 0);
        }
    }

    /**
     * Returns 0 when nearbyBean is null or its id is not a key in teachingDecimalMap.
     */
    private Integer getGestureTeachingDecimal() {
        if (nearbyBean != null && teachingDecimalMap.containsKey(nearbyBean.getId())) {
            return teachingDecimalMap.get(nearbyBean.getId());
        }
        return 0;
    }

    private void resetStageAnimation() {
        // Fades the first-text layout out over 500 ms before the stage texts start appearing.
        ViewAnimUtils.setVisibilityWithFade(firstTextLayout, View.INVISIBLE, 500L);
        scheduleStages();
    }

    /**
     * primaryCharacter is used as text, while secondaryCharacter is a string resource name that is
     * resolved twice: once to check it is not empty, then by id as a format string that gets the
     * teaching number.
     */
    private void setStageText(String primaryCharacter, String secondaryCharacter) {
        primaryText.setText(primaryCharacter);
        String secondaryString = ResourceUtils.getStringByName(secondaryCharacter);
        if (!StringUtils.isEmpty(secondaryString)) {
            // Pattern "0" prints the teaching value as a whole number, for example 4 → "4" and 0 →
            // "0".
            DecimalFormat df = new DecimalFormat("0");
            String text = context.getResources()
                    .getString(ResourceUtils.getStringId(secondaryCharacter),
                            df.format(getGestureTeachingDecimal()));
            secondaryText.setText(text);
        } else {
            secondaryText.setText("");
        }

        final ViewTreeObserver viewTreeObserver = secondaryText.getViewTreeObserver();
        // After layout, text under three lines or in landscape keeps the base size; longer
        // portrait text shrinks by 2, or by 4 for Tibetan ("bo"), so a base of 14 becomes 12 or
        // 10.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
                if (secondaryText.getLineCount() < 3 || DisplayUtils.isLandscape(context)) {
                    secondaryText.setTextSize(layoutParam.getTextSecondarySize());
                } else {
                    // 藏语文本需要更小的字号
                    if (TextUtils.equals(BaseUtils.getInstance()
                            .getContext().getResources()
                            .getConfiguration().getLocales().get(0).getLanguage(),
                            "bo")) {
                        secondaryText.setTextSize(layoutParam.getTextSecondarySize() - 4.0F);
                    } else {
                        secondaryText.setTextSize(layoutParam.getTextSecondarySize() - 2.0F);
                    }
                }
            }
        });
    }

    /**
     * Uses the stage list of the type 5 animation content; with no content or no stages, nothing
     * is scheduled and the battery and connected info are never revealed by this path.
     */
    private void scheduleStages() {
        AnimContent animContent = NearbyUtils.findAnimContent(nearbyBean, 5);
        if (animContent == null) {
            return;
        }
        // Any value above zero allows skipping, which shows the skip button with each stage text.
        final boolean isSupportSkipTutorial = animContent.getSupportSkipTutorial() > 0;
        ArrayList<StageContent> stageContents = animContent.getStageContents();
        LogUtils.logVerbose("AudioNearby", "isSupportSkipTutorial : " + isSupportSkipTutorial);
        if (stageContents != null && stageContents.size() > 0) {
            for (final StageContent stageContent : stageContents) {
                // The stage text is posted to doubleRowTextLayout's thread, and only these start
                // runnables are tracked so that releaseResources can cancel them.
                Runnable startRunnable = () -> doubleRowTextLayout.post(() -> {
                    setViewVisibilityAnimated(doubleRowTextLayout, View.VISIBLE);

                    setViewVisibilityAnimated(skipButton,
                            !isSupportSkipTutorial ? View.INVISIBLE
                            : View.VISIBLE);
                    // 设置animation里所有阶段text显示
                    setStageText(ResourceUtils
                            .getStringByName(stageContent.getStagePrimaryText()), stageContent.getStageSecondaryText());
                });
                NearbyOfflinePresenter
                        .postDelayedTask(startRunnable, stageContent.getStageBeginTime());
                pendingRunnables.add(startRunnable);
                // 每个阶段动画结束时候的阶段动画text消失
                NearbyOfflinePresenter.postDelayedTask(() -> doubleRowTextLayout.post(() -> {
                    if (pendingRunnables.size() > 0) {
                        setViewVisibilityAnimated(doubleRowTextLayout, View.INVISIBLE);
                        setSkipVisibility(false);
                    }
                }), stageContent.getStageEndTime());
            }
            // 最后一个阶段动画结束时候的下方text出现
            // 若animation有延迟显示时间，则进行最后一个阶段的text进行一次延迟显示
            long delay = 2100L;
            if (!StringUtils.isEmpty(nearbyLayoutBean.getLastTextTime())) {
                delay =
                        NumberParser.parseLongOrDefault(nearbyLayoutBean.getLastTextTime());
            }
            // Final reveal time is the last stage's end plus the delay, for example end 3000 +
            // default 2100 = 5100 ms. It relies on the stages being ordered so the last one ends
            // latest.
            final Long delayDuration = stageContents.get(stageContents.size() - 1).getStageEndTime()
                    + delay;
            // The final step hides skip, shows the battery block and current charge, shows the
            // success bottom layout except in RECONNECT, restores the text size and refreshes the
            // connected info; it is not tracked in pendingRunnables.
            NearbyOfflinePresenter.postDelayedTask(() -> {
                setSkipVisibility(false);
                setViewVisibilityAnimated(batteryLayout, View.VISIBLE);
                refreshBatteryState();
                if (NearbyManager.getInstance().getState() != NearbyStatus.RECONNECT) {
                    setViewVisibilityAnimated(successBottomLayout, View.VISIBLE);
                }
                secondaryText.setTextSize(layoutParam.getTextSecondarySize());
                refreshConnectedInfo();
            }, delayDuration);
        }
    }

    /**
     * Only changes the button when its visibility differs, and it switches between VISIBLE and
     * INVISIBLE, never GONE, so the button keeps its layout space.
     */
    private void setSkipVisibility(boolean show) {
        if (show && skipButton.getVisibility() != View.VISIBLE) {
            skipButton.setVisibility(View.VISIBLE);
        } else if (!show && skipButton.getVisibility() != View.INVISIBLE) {
            skipButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binding must come first, because updateLayoutForScreen reaches the param getters that write
     * into the bound views and their layout params.
     */
    private void initView(View view) {
        bindViews(view);
        updateLayoutForScreen();
    }

    /**
     * 调整对话框大小
     *
     * @param nearbyDialog 对话框
     * @param param 参数
     */
    private void adjustWindowSize(ConnectDialog nearbyDialog, NearbyLayoutBean.Param param) {
        // Without a window there is nothing to size, so the reconnect padding step is skipped as
        // well.
        Window dialogWindow = nearbyDialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        nearbyDialogParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        float videoPaddingTop = param.getVideoPaddingTop();
        float videoPaddingBottom = param.getVideoPaddingBottom();
        BigDecimal videoPadding =
                new BigDecimal(videoPaddingTop).add(new BigDecimal(videoPaddingBottom));
        // Example: screen 2000 px × zoom 0.5 gives 1000. In RECONNECT, top and bottom padding of
        // 10 dp each (60 px at density 3) make the height 940. Width uses the ratio on the padded
        // height, so "16:9" gives 16 / 9 × 940 ≈ 1671 px.
        int dialogHeight = (int) (DisplayUtils.getScreenHeight(context) * param.getZoom());
        if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT) {
            params.height = dialogHeight - DisplayUtils.dpToPx(context, videoPadding.floatValue());
        } else {
            params.height = dialogHeight;
        }
        // The new height and width are written back to the window only when the ratio has two
        // parts and its second number is positive.
        String[] sourceStrArr = nearbyLayoutBean.getRatio().split(":");
        if (sourceStrArr.length > 1) {
            int x = NumberParser.parseIntOrDefault(sourceStrArr[0]);
            int y = NumberParser.parseIntOrDefault(sourceStrArr[1]);
            if (y > 0) {
                params.width = (int) (((float) x / y) * (dialogHeight - DisplayUtils
                        .dpToPx(context, videoPadding.floatValue())));
                dialogWindow.setAttributes(params);
            }
        }
        if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT) {
            applyVideoPadding(param, true);
        }
    }

    private void updateConnectedText() {
        // In RECONNECT, a bean that does not ask for the connected wording shows just the model
        // name; every other case formats the model name into the connected string.
        if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT
                && !nearbyBean.isShowConnectedText()) {
            primaryText.setText(NearbyManager.getInstance().getCurrentModelName());
        } else {
            primaryText.setText(context.getResources()
                    .getString(R.string.nearby_connected, NearbyManager.getInstance().getCurrentModelName()));
        }
        primaryText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                primaryText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                detailTextLineCount = primaryText.getLineCount();
                LogUtils.logInfo("AudioNearby", "detailTextLineCount=%s", detailTextLineCount);
                CompressLogger.instance().log(3, 1659, "AudioNearby", "detailTextLineCount=%s", detailTextLineCount);
                // A single-line result leaves the height unchanged; two or more lines raise
                // dialogLayoutParams.height to the current height plus 18 dp.
                if (detailTextLineCount <= 1) {
                    return;
                }
                if (dialogLayout.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    dialogLayoutParams.height = dialogLayout.getHeight()
                            + DisplayUtils.dpToPx(context, 18.0F);
                }
            }
        });
    }

    private void applyTransparentLayout(NearbyLayoutBean.Param param, final boolean isReconnect) {
        // One-shot listener that waits for videoLayout to be measured, because the non-reconnect
        // branch sizes the window from its measured height.
        videoLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Reconnect sizes the window from the screen height, e.g. 2000 × 0.5 × 0.8 = 800
                // px, on all devices; otherwise only phones are resized, from the measured video
                // height. Both branches move the battery block to the reconnect vertical bias.
                if (isReconnect) {
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    params.height =
                            (int) (DisplayUtils.getScreenHeight(context)
                                    * param.getZoom() * param.getReconnectZoom());
                    dialog.getWindow().setAttributes(params);
                    batteryLayoutParentParams.verticalBias = param.getReconnectBatteryVerticalBias();
                    batteryLayoutParent.setLayoutParams(batteryLayoutParentParams);
                } else {
                    if (!DisplayUtils.isTablet(context)) {
                        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                        params.height =
                                (int) (videoLayout.getMeasuredHeight() * param.getReconnectZoom());
                        dialog.getWindow().setAttributes(params);
                    }

                    batteryLayoutParentParams.verticalBias = param.getReconnectBatteryVerticalBias();
                    batteryLayoutParent.setLayoutParams(batteryLayoutParentParams);
                }
                videoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Measures the longest stage secondary text in a hidden placeholder to choose the line limit
     * and text position before any stage runs.
     */
    public void initTextPlaceHolder() {
        LogUtils.logInfo("AudioNearby", "initTextPlaceHolder");
        CompressLogger.instance().log(3, 1989, "AudioNearby", "initTextPlaceHolder");

        // Without animation resources the placeholder is left unchanged and updateConnectedText is
        // not called from here.
        if (!NearbyUtils.isAnimResourceReady(nearbyBean)) {
            LogUtils.logError("AudioNearby", "no stageVideo");
            CompressLogger.instance().log(5, 1990, "AudioNearby", "no stageVideo");
            return;
        }
        String longestStageContent = "";
        ArrayList<StageContent> stageContents = NearbyUtils.getStageContents(nearbyBean);
        if (stageContents != null && stageContents.size() > 0) {
            // Keeps the longest resolved string, for example lengths 12, 40 and 25 pick the
            // 40-character text; ties keep the earlier stage.
            for (final StageContent stageContent : stageContents) {
                String stageSecondaryText = ResourceUtils.getStringByName(stageContent.getStageSecondaryText());
                if (longestStageContent.length() < stageSecondaryText.length()) {
                    longestStageContent = stageSecondaryText;
                }
            }
        }
        // INVISIBLE rather than GONE so the placeholder still takes part in layout and gets a real
        // line count.
        setDetailTextPlaceholderVisible(View.INVISIBLE);
        detailSecondaryPlaceholder.setText(longestStageContent);
        LogUtils.logInfo("AudioNearby", "detail_text_secondary_placeholder=%s",
                longestStageContent);
        CompressLogger.instance().log(3, 1991, "AudioNearby", "detail_text_secondary_placeholder=%s", longestStageContent);
        final ViewTreeObserver viewTreeObserver = detailSecondaryPlaceholder.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                detailSecondaryPlaceholder.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
                detailTextLineCount = detailSecondaryPlaceholder.getLineCount();
                LogUtils.logInfo("AudioNearby", "detailTextLineCount=%s", detailTextLineCount);
                CompressLogger.instance().log(3, 1809, "AudioNearby", "detailTextLineCount=%s", detailTextLineCount);
                // Up to two lines keeps the default layout and moves on to the connected text.
                // Three or more use the large-text bias if it is non-zero and cap both the
                // placeholder and the real secondary text at three lines.
                if (detailTextLineCount <= 2) {
                    updateConnectedText();
                    return;
                }
                if (layoutParam != null
                        && layoutParam.getLargeTextLayoutVerticalBias() != 0.0f) {
                    dialogTextParams
                            .verticalBias = layoutParam.getLargeTextLayoutVerticalBias();
                }
                detailSecondaryPlaceholder.setMaxLines(3);
                secondaryText.setMaxLines(3);
            }
        });
    }
}
