/*
 * Builds the themed nearby-connection popup from a per-device theme layout that ThemeManager looks
 * up by the bean's id and sub-model id. It picks a GL-surface or texture video holder and applies
 * the theme's background, text colours, sizes and positions, battery positions, small icons and
 * colours. It also sizes the hosting ConnectDialog window for tablet, landscape or portrait
 * screens. The constructor runs initThemeView, which binds views and then calls
 * updateLayoutForScreen and applyBatteryLayout. Later, hideSuccessLayout starts the video,
 * schedules a timed dismiss and refreshes background and font, and updateBatteryInfo draws either
 * separate left, right and box batteries or one unified earbud entry plus the box. initThemeView
 * and hideSuccessLayout return early when the theme lookup gives null, while updateBatteryInfo,
 * updateTextLayout and the styling helpers read themeLayoutBean2 directly and need it non-null.
 */
package com.huawei.audionearby.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.NumberParser;
import app.cache.FileUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.DeviceUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.R;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.bean.VideoBean;
import com.huawei.audionearby.helper.BatteryViewManager;
import com.huawei.audionearby.helper.NearbyUtils;
import com.huawei.audionearby.mvp.view.ConnectDialog;
import com.huawei.audionearby.offlinefind.NearbyOfflinePresenter;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.state.NearbyStatus;
import com.huawei.audionearby.theme.ThemeManager;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.bean.NearbyLayoutBean;
import com.huawei.libresource.bean.NearbyThemeLayoutBean;
import com.huawei.libresource.bean.NearbyThemeLayoutBean.NearbyBattery;
import com.huawei.libresource.bean.NearbyThemeLayoutBean.NearbyFont;
import com.huawei.libresource.bean.NearbyThemeLayoutBean.NearbyFont.TextBusiness;
import com.huawei.libresource.bean.NearbyThemeLayoutBean.NearbyFont.TextBusiness.TextSecondary;
import com.huawei.libresource.bean.NearbyThemeLayoutBean.NearbyFont.TextBusiness.TextThird;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.MediaPlayerController;
import com.huawei.uilib.widget.transparentvideo.PreviewGLSurfaceView;

import java.io.File;
import java.util.Locale;

public class NearbyThemeView extends NearbyView {

    /**
     * Receives the video holder layout that initThemeView inflates; it is made visible only by
     * playVideoAndScheduleDismiss when there is a video to play.
     */
    private ConstraintLayout videoContainer;

    /**
     * Dialog panel whose background loadBackground replaces with the theme image; it is left
     * unchanged when the theme names no background.
     */
    private ConstraintLayout dialogLayout2;

    /**
     * Looked up only after the video holder layout has been inflated into videoContainer, so it is
     * whichever view that layout declares with the videoView id; hideSuccessLayout tests whether
     * it is a PreviewGLSurfaceView.
     */
    private MediaPlayerController videoView;

    private BaseTextView primaryText2;

    /**
     * In left-to-right locales, the primary text is anchored to this view's top and start, and
     * this view then carries the theme's horizontal and vertical bias.
     */
    private BaseTextView baseText;

    /**
     * Small icons shown beside the battery entries; showSmallIcons hides all four or tints and
     * sizes them, and showSmallIcon may then hide the right and box icons.
     */
    private ImageView leftImage;

    private ImageView unifyImage;

    private ImageView rightImage;

    private ImageView boxImage;

    /**
     * Percentage texts and battery vectors inside the four battery layouts, found under the shared
     * ids textView and vector; the percentage-location helpers rewire their constraints against
     * each other.
     */
    private TextView leftText;

    private TextView rightText;

    private TextView unifyText;

    private TextView boxText;

    private ImageView leftVector;

    private ImageView rightVector;

    private ImageView unifyVector;

    private ImageView boxVector;

    /**
     * Hosting dialog. Its window is resized by the screen-type methods, and it is dismissed by the
     * timer, by updateTextLayout after the last repeat, or by the layout listener.
     */
    private ConnectDialog dialog;

    /**
     * Theme layout for the current device id and sub-model; it stays null when ThemeManager has
     * none, and initThemeView then stops before the rest of its setup.
     */
    private NearbyThemeLayoutBean themeLayoutBean2;

    /**
     * Counts video plays, with the first play counted as 1; updateTextLayout increments it on
     * every completion and compares it with the theme's repeat value.
     */
    private int repeatCount = 1;

    /**
     * Delay of the dismiss posted by playVideoAndScheduleDismiss; it is unboxed to a long of 7000
     * milliseconds when passed to postDelayed.
     */
    private static final Long DISMISS_DELAY_MS = 7000L;

    /**
     * Assigned by showPrimaryText only after a location with two values and ConstraintLayout
     * params has been found, just before applyPrimaryTextLocation writes constraints into it.
     */
    private ConstraintLayout.LayoutParams primaryTextParams;

    public NearbyThemeView(Context context) {
        super(context);
    }

    /**
     * context and nearbyBean must be set before the inflate call, because initThemeView reads
     * nearbyBean's ids, and dialog must be set too because updateLayoutForScreen sizes dialog's
     * window during initThemeView.
     */
    public NearbyThemeView(Context context, NearbyBean nearbyBean, ConnectDialog connectDialog) {
        this(context);
        this.context = context;
        this.nearbyBean = nearbyBean;
        this.dialog = connectDialog;
        initThemeView(LayoutInflater.from(context).inflate(R.layout.nearby_theme_view, this));
    }

    /**
     * Binds the base view's text and battery views first, because the themed lookups below may
     * replace the battery layout fields and the later steps read all of them.
     */
    private void initThemeView(View root) {
        bindTextViews(root);
        bindBatteryViews(root);

        videoContainer = root.findViewById(R.id.videoLayout);
        dialogLayout2 = root.findViewById(R.id.nearby_dialog);
        // The lookup is keyed by both the device id and the sub-model id, so two sub-models of one
        // device can use different themes.
        themeLayoutBean2 = ThemeManager.getInstance().getNearbyThemeLayout(nearbyBean.getId(),nearbyBean.getSubModelId());

        // On a null theme, the video holder, videoView, the icons and the battery child views all
        // stay unset, and no layout or screen sizing is applied.
        if (themeLayoutBean2 == null) {
            LogUtils.logError("NearbyThemeView", "nearbyThemeLayoutBean null");
            CompressLogger.instance().log(5, 1946, "NearbyThemeView", "nearbyThemeLayoutBean null");
            return;
        }
        // A GL surface is used when the theme plays the default video, or when it is transparent
        // and names a video; any other theme gets a texture view. The bottom GL variant applies
        // only to a named transparent video that is not placed on top; the default video always
        // uses the top variant.
        if (themeLayoutBean2.isPlayDefaultVideo() || (themeLayoutBean2.isTransparent() && !StringUtils.isEmpty(themeLayoutBean2.getVideoName()))) {
            if (!themeLayoutBean2.getVideoTop() && !themeLayoutBean2.isPlayDefaultVideo()) {
                LogUtils.logInfo("NearbyThemeView", "initThemeView GLSurface_bottom");
                CompressLogger.instance().log(3, 1948, "NearbyThemeView", "initThemeView GLSurface_bottom");

                LayoutInflater.from(context).inflate(R.layout.nearby_glsurfaceview_bottom, videoContainer);
            } else {
                LogUtils.logInfo("NearbyThemeView", "initThemeView GLSurface");
                CompressLogger.instance().log(3, 1947, "NearbyThemeView", "initThemeView GLSurface");

                LayoutInflater.from(context).inflate(R.layout.nearby_glsurfaceview, videoContainer);
            }
        } else {
            LogUtils.logInfo("NearbyThemeView", "initThemeView TextureView");
            CompressLogger.instance().log(3, 1949, "NearbyThemeView", "initThemeView TextureView");

            LayoutInflater.from(context).inflate(R.layout.nearby_textureview, videoContainer);
        }
        NearbyBattery nearbyBattery = themeLayoutBean2.getNearbyBattery();
        // With a non-default battery section, the four battery fields are rebound to the themed
        // layouts; otherwise they keep the views set by bindBatteryViews.
        if (nearbyBattery != null && !nearbyBattery.isPlayDefaultBattery()) {
            battery1Layout = root.findViewById(R.id.device_battery_left);
            battery2Layout = root.findViewById(R.id.device_battery_right);
            battery3Layout = root.findViewById(R.id.device_battery_box);
            singleBatteryLayout = root.findViewById(R.id.device_battery_unify);
        }

        videoView = (MediaPlayerController) root.findViewById(R.id.videoView);
        primaryText2 = root.findViewById(R.id.text_primary);
        baseText = root.findViewById(R.id.base_tv);

        leftImage = root.findViewById(R.id.leftImage);
        unifyImage = root.findViewById(R.id.unifyImage);
        rightImage = root.findViewById(R.id.rightImage);
        boxImage = root.findViewById(R.id.boxImage);
        dialogTextLayout = root.findViewById(R.id.dialogTextLayout);

        // Requires all four battery layouts to be non-null at this point, because each one is
        // searched for its textView and vector children without a check.
        leftText = battery1Layout.findViewById(R.id.textView);
        rightText = battery2Layout.findViewById(R.id.textView);
        boxText = battery3Layout.findViewById(R.id.textView);
        unifyText = singleBatteryLayout.findViewById(R.id.textView);
        leftVector = battery1Layout.findViewById(R.id.vector);
        rightVector = battery2Layout.findViewById(R.id.vector);
        boxVector = battery3Layout.findViewById(R.id.vector);
        unifyVector = singleBatteryLayout.findViewById(R.id.vector);

        // Runs after every view is bound: updateLayoutForScreen applies background, font and
        // window size, and applyBatteryLayout then positions the batteries using those views.
        showSecondaryApng(DeviceUtils.getLosslessLevel());
        updateLayoutForScreen();
        applyBatteryLayout();
    }

    /**
     * Shared by updateLayoutForScreen and hideSuccessLayout; when the video holder is a GL
     * surface, hideSuccessLayout defers this call until the first frame is available.
     */
    private void refreshBackgroundAndFont() {
        loadBackground();
        showFont();
    }

    /**
     * Does nothing when the theme names no background, so the panel keeps its layout background.
     */
    private void loadBackground() {
        if (!StringUtils.isEmpty(themeLayoutBean2.getBackgroundName())) {
            String backgroundPath = ThemeManager.getInstance().getOfficialThemePath(themeLayoutBean2.getBackgroundName(), context);
            // The dark-variant file is preferred whenever it exists on disk, and the plain
            // background path is the fallback. getDarkVariantPath gives the plain name outside
            // dark mode, so light mode keeps the plain background.
            String backgroundPathD = NearbyUtils.getDarkVariantPath(themeLayoutBean2.getBackgroundName());
            String path = ThemeManager.getInstance().getOfficialThemePath(backgroundPathD, context);
            File file = new File(path);
            if (file.exists()) {
                backgroundPath = path;
            }
            LogUtils.logInfo("NearbyThemeView", "backgroundPath:%s", backgroundPath);
            CompressLogger.instance().log(3, 1952, "NearbyThemeView", "backgroundPath:%s", backgroundPath);
            dialogLayout2.setBackground(FileUtils.loadDrawable(backgroundPath));
        }
    }

    /**
     * A theme without a font section leaves the text rows as the layout defines them; otherwise
     * the double row is shown and the primary and business text are styled.
     */
    private void showFont() {
        NearbyFont nearbyFont = themeLayoutBean2.getNearbyFont();
        if (nearbyFont == null) {
            return;
        }
        doubleRowTextLayout.setVisibility(VISIBLE);
        showPrimaryText(nearbyFont);
        applyTextBusiness(nearbyFont);
    }

    private void showPrimaryText(NearbyFont nearbyFont) {
        NearbyFont.TextPrimary textPrimary = nearbyFont.getTextPrimary();
        if (textPrimary == null) {
            return;
        }
        // Both branches below overwrite this text, so the text shown is always the one the state
        // check chooses.
        primaryText2.setText(context.getResources().getString(R.string.nearby_connected,
                NearbyManager.getInstance().getCurrentModelName()));

        // When reconnecting to a device whose bean does not ask for the connected text, only the
        // model name is shown; every other case uses the formatted connected string.
        if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT && !nearbyBean.isShowConnectedText()) {
            primaryText2.setText(NearbyManager.getInstance().getCurrentModelName());
        } else {
            primaryText2.setText(context.getResources().getString(R.string.nearby_connected,
                    NearbyManager.getInstance().getCurrentModelName()));
        }
        // Dark mode takes the blur colour and light mode takes the plain colour. An empty value
        // keeps the current colour, and a malformed value makes Color.parseColor throw
        // IllegalArgumentException.
        if (DisplayUtils.isDarkMode(BaseUtils.getInstance().getContext())) {
            if (!StringUtils.isEmpty(textPrimary.getTextColorBlur())) {
                primaryText2.setTextColor(Color.parseColor(textPrimary.getTextColorBlur()));
            }
        } else {
            if (!StringUtils.isEmpty(textPrimary.getTextColor())) {
                primaryText2.setTextColor(Color.parseColor(textPrimary.getTextColor()));
            }
        }
        if (!StringUtils.isEmpty(textPrimary.getTextSize())) {
            primaryText2.setTextSize(NumberParser.parseIntOrDefault(textPrimary.getTextSize()));
        }

        // The location is "horizontal,vertical", for example "0.1,0.3". A value with no comma
        // yields one element and is ignored, and extra elements after the second are dropped here.
        if (StringUtils.isEmpty(textPrimary.getLocation())) {
            return;
        }
        String[] split = textPrimary.getLocation().split(",");
        if (split.length <= 1) {
            return;
        }
        String horizontalBias = split[0];
        String verticalBias = split[1];

        // Bias constraints need ConstraintLayout params; any other parent type leaves the primary
        // text where the layout puts it.
        if (!(primaryText2.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        primaryTextParams = (ConstraintLayout.LayoutParams) primaryText2.getLayoutParams();

        applyPrimaryTextLocation(horizontalBias, verticalBias);
    }

    /**
     * Chooses the lattice count passed to DisplayUtils.getGutter for the tablet window width: 3 at
     * widths up to 520 dp, and 5 above that.
     */
    private int getBigScreenLatticedCount() {
        if (DisplayUtils.getScreenWidthDp(context) <= 520) {
            return 3;
        } else {
            return 5;
        }
    }

    /**
     * Used for percentage location "1". Each battery vector's top is moved from its parent's top
     * to the bottom of its own percentage text, which stacks the vector under the number. Nothing
     * changes unless all four vectors have ConstraintLayout params.
     */
    private void alignVectorsBelowTexts() {
    if (leftVector.getLayoutParams() instanceof ConstraintLayout.LayoutParams &&
            rightVector.getLayoutParams() instanceof ConstraintLayout.LayoutParams &&
            boxVector.getLayoutParams() instanceof ConstraintLayout.LayoutParams &&
            unifyVector.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
        
        ConstraintLayout.LayoutParams leftVectorParams = (ConstraintLayout.LayoutParams) leftVector.getLayoutParams();
        leftVectorParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        leftVectorParams.topToBottom = leftText.getId();

        ConstraintLayout.LayoutParams rightVectorParams = (ConstraintLayout.LayoutParams) rightVector.getLayoutParams();
        rightVectorParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        rightVectorParams.topToBottom = rightText.getId();

        ConstraintLayout.LayoutParams boxVectorParams = (ConstraintLayout.LayoutParams) boxVector.getLayoutParams();
        boxVectorParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        boxVectorParams.topToBottom = boxText.getId();

        ConstraintLayout.LayoutParams unifyVectorParams = (ConstraintLayout.LayoutParams) unifyVector.getLayoutParams();
        unifyVectorParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        unifyVectorParams.topToBottom = unifyText.getId();

        leftVector.setLayoutParams(leftVectorParams);
        rightVector.setLayoutParams(rightVectorParams);
        boxVector.setLayoutParams(boxVectorParams);
        unifyVector.setLayoutParams(unifyVectorParams);
    }
}

/**
 * Overrides the left small icon for the two product ids handled here and hides the right and box
 * icons, leaving one icon; any other id shows all three. productId must not be null, because
 * hashCode is called on it.
 */
private void showSmallIcon(String smallIconColor, String productId) {
    // Branch selector: 65535 reaches the default case. The hash of "02" is 48*31+50 = 1538 and
    // that of "03" is 1539; the equals check inside each case stops another string with the same
    // hash from matching.
    char c = 65535;
    switch (productId.hashCode()) {
        case 1538:
            if (productId.equals("02")) {
                c = 1;
            }
            break;
        case 1539:
            if (productId.equals("03")) {
                c = 0;
            }
            break;
    }
    // Branch 0 is "03" and uses the glass icon; branch 1 is "02" and uses the earphone icon. Each
    // is tinted with the theme colour when one is given and is otherwise drawn untinted.
    switch (c) {
        case 0:
            setViewVisibilityAnimated(leftImage, VISIBLE);
            if (!StringUtils.isEmpty(smallIconColor)) {
                int color = Color.parseColor(smallIconColor);
                BatteryViewManager.setTintedVectorDrawable(color, R.drawable.ic_device_glass_filled, leftImage);
            } else {
                leftImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_device_glass_filled));
            }
            setViewVisibilityAnimated(rightImage, GONE);
            setViewVisibilityAnimated(boxImage, GONE);
            break;
        case 1:
            setViewVisibilityAnimated(leftImage, VISIBLE);
            if (!StringUtils.isEmpty(smallIconColor)) {
                int color = Color.parseColor(smallIconColor);
                BatteryViewManager.setTintedVectorDrawable(color, R.drawable.ic_device_earphone_nile, leftImage);
            } else {
                leftImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_device_earphone_nile));
            }
            setViewVisibilityAnimated(rightImage, GONE);
            setViewVisibilityAnimated(boxImage, GONE);
            break;
        default:
            setViewVisibilityAnimated(leftImage, VISIBLE);
            setViewVisibilityAnimated(rightImage, VISIBLE);
            setViewVisibilityAnimated(boxImage, VISIBLE);
            break;
    }
}

    /**
     * A missing battery section or the default style uses the portrait video params, and the
     * themed style uses per-battery locations.
     */
    private void applyBatteryLayout() {
        NearbyBattery batteryInfo = themeLayoutBean2.getNearbyBattery();
        if (batteryInfo == null || batteryInfo.isPlayDefaultBattery()) {
            applyDefaultBatteryLayout();
            return;
        }
        applyBatteryStyle(batteryInfo);
    }

    /**
     * Only the portrait video param is read here, whatever the orientation. Nothing is
     * repositioned when the base layout bean or its portrait section is absent, but the battery
     * layout is still shown.
     */
    private void applyDefaultBatteryLayout() {
        setViewVisibilityAnimated(batteryLayout, VISIBLE);

        // The base params objects are updated in place and then reassigned to their views so the
        // new biases take effect. The single battery is skipped when its layout is absent.
        if (nearbyLayoutBean != null && nearbyLayoutBean.getPortrait() != null) {
            NearbyLayoutBean.Param videoParam = nearbyLayoutBean.getPortrait().getVideoParam();
            battery1Params.horizontalBias = videoParam.getLeftBatteryHorizontalBias();
            batteryLayoutParentParams.verticalBias = videoParam.getBatteryVerticalBias();

            batteryLayoutParent.setLayoutParams(batteryLayoutParentParams);
            battery1Layout.setLayoutParams(battery1Params);
            if (null != singleBatteryLayout) {
                singleBatteryParams.horizontalBias = videoParam.getSingleBatteryHorizontalBias();
                singleBatteryLayout.setLayoutParams(singleBatteryParams);
            }
            battery2Params.horizontalBias = videoParam.getRightBatteryHorizontalBias();
            battery2Layout.setLayoutParams(battery2Params);
            battery3Params.horizontalBias = videoParam.getBoxBatteryHorizontalBias();
            battery3Layout.setLayoutParams(battery3Params);
        }
    }

    /**
     * Each location string is split on commas and passed to setViewBias. An empty string skips
     * that battery, and a string without exactly two parts is ignored there.
     */
    private void applyBatteryStyle(NearbyBattery batteryInfo) {
        if (!StringUtils.isEmpty(themeLayoutBean2.getNearbyBattery().getLocationLeftEarOrSingle())) {
            // For example, "0.2,0.8" sets horizontal bias 0.2 and vertical bias 0.8 on the left or
            // single battery layout.
            setViewBias(battery1Layout, batteryInfo.getLocationLeftEarOrSingle().split(","));
        }
        if (!StringUtils.isEmpty(themeLayoutBean2.getNearbyBattery().getLocationRightEar())) {
            setViewBias(battery2Layout, batteryInfo.getLocationRightEar().split(","));
        }
        if (!StringUtils.isEmpty(themeLayoutBean2.getNearbyBattery().getLocationBox())) {
            setViewBias(battery3Layout, batteryInfo.getLocationBox().split(","));
        }

        // Icons, the percentage position, vector size, border and text colour are applied in this
        // order. The border and text colour come last and look up the vectors and texts again
        // through the battery layouts.
        showSmallIcons(batteryInfo);

        if (!StringUtils.isEmpty(batteryInfo.getPercentageLocation())) {
            applyPercentageLocation(batteryInfo);
        }
        // The theme gives sizes in dp, and they are converted to pixels for the current display.
        // The same height and width go to all four vectors.
        if (!StringUtils.isEmpty(batteryInfo.getBatteryHeight())) {
            Integer height = NumberParser.parseIntOrDefault(batteryInfo.getBatteryHeight());
            leftVector.getLayoutParams().height = DisplayUtils.dpToPx(context, height);
            rightVector.getLayoutParams().height = DisplayUtils.dpToPx(context, height);
            boxVector.getLayoutParams().height = DisplayUtils.dpToPx(context, height);
            unifyVector.getLayoutParams().height = DisplayUtils.dpToPx(context, height);
        }
        if (!StringUtils.isEmpty(batteryInfo.getBatteryWidth())) {
            Integer width = NumberParser.parseIntOrDefault(batteryInfo.getBatteryWidth());
            leftVector.getLayoutParams().width = DisplayUtils.dpToPx(context, width);
            rightVector.getLayoutParams().width = DisplayUtils.dpToPx(context, width);
            boxVector.getLayoutParams().width = DisplayUtils.dpToPx(context, width);
            unifyVector.getLayoutParams().width = DisplayUtils.dpToPx(context, width);
        }
        setBatteryBorder(batteryInfo);
        setBatteryTextColor(batteryInfo);
    }

    /**
     * A theme that turns small icons off hides all four. When icons are on, the colour, height and
     * width are each applied only if the theme gives them.
     */
    private void showSmallIcons(NearbyBattery batteryInfo) {
        if (!batteryInfo.isDisplaySmallIcon()) {
            setViewVisibilityAnimated(leftImage, GONE);
            setViewVisibilityAnimated(unifyImage, GONE);
            setViewVisibilityAnimated(rightImage, GONE);
            setViewVisibilityAnimated(boxImage, GONE);
        } else {
            String smallIconColor = batteryInfo.getSmallIconColor();
            // All four icons are retinted with the shared colour; without a colour they keep their
            // layout drawables until showSmallIcon runs.
            if (!StringUtils.isEmpty(smallIconColor)) {
                int color = Color.parseColor(smallIconColor);
                BatteryViewManager.setTintedVectorDrawable(color,
                        R.drawable.ic_device_audioaccessorymanager_battery_earphone_left, leftImage);
                BatteryViewManager.setTintedVectorDrawable(color,
                        R.drawable.ic_device_audioaccessorymanager_battery_earphone_unify, unifyImage);
                BatteryViewManager.setTintedVectorDrawable(color,
                        R.drawable.ic_device_audioaccessorymanager_battery_earphone_right, rightImage);
                BatteryViewManager.setTintedVectorDrawable(color,
                        R.drawable.ic_device_battery_earphone_case01, boxImage);
            }

            String smallIconHeight = batteryInfo.getSmallIconHeight();
            if (!StringUtils.isEmpty(smallIconHeight)) {
                Integer height = NumberParser.parseIntOrDefault(smallIconHeight);
                leftImage.getLayoutParams().height = DisplayUtils.dpToPx(context, height);
                unifyImage.getLayoutParams().height = DisplayUtils.dpToPx(context, height);
                rightImage.getLayoutParams().height = DisplayUtils.dpToPx(context, height);
                boxImage.getLayoutParams().height = DisplayUtils.dpToPx(context, height);
            }
            String smallIconWidth = batteryInfo.getSmallIconWidth();
            if (!StringUtils.isEmpty(smallIconWidth)) {
                Integer width = NumberParser.parseIntOrDefault(smallIconWidth);
                leftImage.getLayoutParams().width = DisplayUtils.dpToPx(context, width);
                unifyImage.getLayoutParams().width = DisplayUtils.dpToPx(context, width);
                rightImage.getLayoutParams().width = DisplayUtils.dpToPx(context, width);
                boxImage.getLayoutParams().width = DisplayUtils.dpToPx(context, width);
            }
            // Called last so that its per-product icon choice replaces the left icon set above. It
            // receives the same colour string, which may be empty.
            showSmallIcon(smallIconColor,
                    DeviceInfoRepository.getInstance().getNearbyDialogTheme(nearbyBean.getId()));
        }
    }

/**
 * Tints the plain battery outline only when the theme's battery resource is 0; nonzero resources
 * draw image files in showBatteryLevel instead. Each vector is looked up again inside its layout,
 * and absent layouts are skipped.
 */
private void setBatteryBorder(NearbyBattery batteryInfo) {
    if (batteryInfo == null) {
        return;
    }

    // Built-in border colour, used when the theme gives none. A malformed theme colour makes
    // Color.parseColor throw.
    int borderColor = Color.parseColor("#E5000000");
    if (!StringUtils.isEmpty(batteryInfo.getBorderColor())) {
        borderColor = Color.parseColor(batteryInfo.getBorderColor());
    }

    if (battery1Layout != null && batteryInfo.getBatteryResource() == 0) {
        ImageView leftVector = battery1Layout.findViewById(R.id.vector);
        BatteryViewManager.setTintedVectorDrawable(borderColor, R.drawable.battery_vector, leftVector);
    }

    if (singleBatteryLayout != null && batteryInfo.getBatteryResource() == 0) {
        ImageView unifyVector = singleBatteryLayout.findViewById(R.id.vector);
        BatteryViewManager.setTintedVectorDrawable(borderColor, R.drawable.battery_vector, unifyVector);
    }

    if (battery2Layout != null && batteryInfo.getBatteryResource() == 0) {
        ImageView rightVector = battery2Layout.findViewById(R.id.vector);
        BatteryViewManager.setTintedVectorDrawable(borderColor, R.drawable.battery_vector, rightVector);
    }

    if (battery3Layout != null && batteryInfo.getBatteryResource() == 0) {
        ImageView boxVector = battery3Layout.findViewById(R.id.vector);
        BatteryViewManager.setTintedVectorDrawable(borderColor, R.drawable.battery_vector, boxVector);
    }
}


    /**
     * Applies one colour to the percentage text of every battery layout that exists, using the
     * same built-in default as the border when the theme gives none.
     */
    private void setBatteryTextColor(NearbyBattery batteryInfo) {
        int textColor = Color.parseColor("#E5000000");
        if (!StringUtils.isEmpty(batteryInfo.getBatteryTextColor())) {
            textColor = Color.parseColor(batteryInfo.getBatteryTextColor());
        }
        if (null != battery1Layout) {
            TextView textView1 = battery1Layout.findViewById(R.id.textView);
            textView1.setTextColor(textColor);
        }
        if (null != singleBatteryLayout) {
            TextView textView1 = singleBatteryLayout.findViewById(R.id.textView);
            textView1.setTextColor(textColor);
        }

        if (null != battery2Layout) {
            TextView textView2 = battery2Layout.findViewById(R.id.textView);
            textView2.setTextColor(textColor);
        }

        if (null != battery3Layout) {
            TextView textView3 = battery3Layout.findViewById(R.id.textView);
            textView3.setTextColor(textColor);
        }
    }

    private void applyTextBusiness(NearbyFont nearbyFont) {
        TextBusiness textBusiness = nearbyFont.getTextBusiness();
        // The text block is hidden first, so a font section without business text leaves it hidden
        // even if the layout showed it.
        dialogTextLayout.setVisibility(GONE);
        if (textBusiness != null) {
            dialogTextLayout.setVisibility(VISIBLE);
            secondaryText.setVisibility(VISIBLE);
            TextSecondary textSecondary = textBusiness.getTextSecondary();
            if (textSecondary != null) {
                applySecondaryText(textSecondary);
            }
            TextThird textThird = textBusiness.getTextThird();
            if (textThird != null) {
                applyThirdText(textThird);
            }
            // The animated image is resized only when both width and height are given; a single
            // value is ignored.
            String width = textBusiness.getApngWidth();
            String height = textBusiness.getApngHeight();
            if (!StringUtils.isEmpty(width) && !StringUtils.isEmpty(height)) {
                setApngSize(width, height);
            }
        }
    }

    /**
     * Colours follow the same dark-mode rule as the primary text. A location moves the whole
     * dialog text block, not only this text.
     */
    private void applySecondaryText(TextSecondary textSecondary) {
        if (DisplayUtils.isDarkMode(BaseUtils.getInstance().getContext())) {
            if (!StringUtils.isEmpty(textSecondary.getTextColorBlur())) {
                secondaryText.setTextColor(Color.parseColor(textSecondary.getTextColorBlur()));
            }
        } else {
            if (!StringUtils.isEmpty(textSecondary.getTextColor())) {
                secondaryText.setTextColor(Color.parseColor(textSecondary.getTextColor()));
            }
        }
        if (!StringUtils.isEmpty(textSecondary.getTextSize())) {
            // Unlike the NumberParser calls elsewhere, Float.parseFloat throws
            // NumberFormatException on a malformed size.
            secondaryText.setTextSize(Float.parseFloat(textSecondary.getTextSize()));
        }
        // Only null is checked here; an empty location splits to a single element and setViewBias
        // ignores it.
        if (textSecondary.getLocation() != null) {
            setViewBias(dialogTextLayout, textSecondary.getLocation().split(","));
        }
    }

    /**
     * Styles only the colour and size of the third text; its position follows the text block
     * placed by applySecondaryText.
     */
    private void applyThirdText(TextThird textThird) {
        if (DisplayUtils.isDarkMode(BaseUtils.getInstance().getContext())) {
            if (!StringUtils.isEmpty(textThird.getTextColorBlur())) {
                thirdText.setTextColor(Color.parseColor(textThird.getTextColorBlur()));
            }
        } else {
            if (!StringUtils.isEmpty(textThird.getTextColor())) {
                thirdText.setTextColor(Color.parseColor(textThird.getTextColor()));
            }
        }
        if (!StringUtils.isEmpty(textThird.getTextSize())) {
            thirdText.setTextSize(Float.parseFloat(textThird.getTextSize()));
        }
    }

    /**
     * Width and height are dp strings converted to pixels; a malformed value throws
     * NumberFormatException from Float.parseFloat.
     */
    private void setApngSize(String width, String height) {
        ViewGroup.LayoutParams layoutParams = secondaryApngView.getLayoutParams();
        layoutParams.width = DisplayUtils.dpToPx(context, Float.parseFloat(width));
        layoutParams.height = DisplayUtils.dpToPx(context, Float.parseFloat(height));
        secondaryApngView.setLayoutParams(layoutParams);
    }

    /**
     * Needs exactly two values, horizontal then vertical, and a ConstraintLayout parent. Otherwise
     * the view is left unchanged. Values are parsed with NumberParser's default for unreadable
     * input.
     */
    private void setViewBias(View view, String[] biasValues) {
        if (biasValues == null || biasValues.length != 2) {
            return;
        }
        if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.horizontalBias = NumberParser.parseFloatOrDefault(biasValues[0]);
            params.verticalBias = NumberParser.parseFloatOrDefault(biasValues[1]);
            view.setLayoutParams(params);
        }
    }

    /**
     * Codes: "2" puts each text after its vector, "1" stacks each vector under its text, "0" puts
     * each vector after its text, and "3" leaves the layout constraints as they are. Nothing
     * happens unless all four texts have ConstraintLayout params.
     */
    private void applyPercentageLocation(NearbyBattery batteryInfo) {
        if (!(leftText.getLayoutParams() instanceof ConstraintLayout.LayoutParams) ||
                !(rightText.getLayoutParams() instanceof ConstraintLayout.LayoutParams) ||
                !(boxText.getLayoutParams() instanceof ConstraintLayout.LayoutParams) ||
                !(unifyText.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams leftTextParams = (ConstraintLayout.LayoutParams) leftText.getLayoutParams();
        ConstraintLayout.LayoutParams unifyTextParams = (ConstraintLayout.LayoutParams) unifyText.getLayoutParams();
        ConstraintLayout.LayoutParams rightTextParams = (ConstraintLayout.LayoutParams) rightText.getLayoutParams();
        ConstraintLayout.LayoutParams boxTextParams = (ConstraintLayout.LayoutParams) boxText.getLayoutParams();

        switch (batteryInfo.getPercentageLocation()) {
            case "2":
                chainVectorsStart(leftTextParams, rightTextParams, boxTextParams, unifyTextParams);
                break;
            case "1":
                alignVectorsBelowTexts();
                break;
            case "0":
                alignVectorsRightOfTexts();
                break;
            default:
        }

        // For every code except "3", including unknown ones, the texts lose their start, end,
        // bottom and top-to-bottom links. This leaves only the links set above and any the layout
        // still has.
        if (!"3".equals(batteryInfo.getPercentageLocation())) {
            leftTextParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            leftTextParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            leftTextParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            leftTextParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;

            rightTextParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            rightTextParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            rightTextParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            rightTextParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;

            boxTextParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            boxTextParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            boxTextParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            boxTextParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;

            unifyTextParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            unifyTextParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            unifyTextParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            unifyTextParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        }
        leftText.setLayoutParams(leftTextParams);
        rightText.setLayoutParams(rightTextParams);
        boxText.setLayoutParams(boxTextParams);
        unifyText.setLayoutParams(unifyTextParams);
    }

/**
 * Links each percentage text's start to the end of its battery vector, so the number follows the
 * vector in reading direction.
 */
private void chainVectorsStart(ConstraintLayout.LayoutParams leftTextParams,
                               ConstraintLayout.LayoutParams rightTextParams,
                               ConstraintLayout.LayoutParams boxTextParams,
                               ConstraintLayout.LayoutParams unifyTextParams) {
    leftTextParams.startToEnd = leftVector.getId();
    unifyTextParams.startToEnd = unifyVector.getId();
    rightTextParams.startToEnd = rightVector.getId();
    boxTextParams.startToEnd = boxVector.getId();
}

/**
 * Moves each vector's start from its parent to the end of its own text, so the vector follows the
 * number in reading direction. Nothing changes unless all four vectors have ConstraintLayout
 * params.
 */
private void alignVectorsRightOfTexts() {
    if (!(leftVector.getLayoutParams() instanceof ConstraintLayout.LayoutParams) ||
            !(rightVector.getLayoutParams() instanceof ConstraintLayout.LayoutParams) ||
            !(boxVector.getLayoutParams() instanceof ConstraintLayout.LayoutParams) ||
            !(unifyVector.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
        return;
    }

    ConstraintLayout.LayoutParams leftVectorParams = (ConstraintLayout.LayoutParams) leftVector.getLayoutParams();
    leftVectorParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
    leftVectorParams.startToEnd = leftText.getId();

    ConstraintLayout.LayoutParams rightVectorParams = (ConstraintLayout.LayoutParams) rightVector.getLayoutParams();
    rightVectorParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
    rightVectorParams.startToEnd = rightText.getId();

    ConstraintLayout.LayoutParams boxVectorParams = (ConstraintLayout.LayoutParams) boxVector.getLayoutParams();
    boxVectorParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
    boxVectorParams.startToEnd = boxText.getId();

    ConstraintLayout.LayoutParams unifyVectorParams = (ConstraintLayout.LayoutParams) unifyVector.getLayoutParams();
    unifyVectorParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
    unifyVectorParams.startToEnd = unifyText.getId();

    leftVector.setLayoutParams(leftVectorParams);
    rightVector.setLayoutParams(rightVectorParams);
    boxVector.setLayoutParams(boxVectorParams);
    unifyVector.setLayoutParams(unifyVectorParams);
}

/**
 * "-1" in either value selects the centred-in-dialog placement below. Otherwise the placement
 * depends on the layout direction of the default locale.
 */
private void applyPrimaryTextLocation(String horizontalBias, String verticalBias) {
    if (!"-1".equals(horizontalBias) && !"-1".equals(verticalBias)) {
        // In right-to-left locales the text is bound to all four sides of the dialog and only the
        // vertical bias is applied.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                == LAYOUT_DIRECTION_RTL) {
            primaryTextParams.startToStart = R.id.nearby_dialog;
            primaryTextParams.bottomToBottom = R.id.nearby_dialog;
            primaryTextParams.endToEnd = R.id.nearby_dialog;
            primaryTextParams.topToTop = R.id.nearby_dialog;
            primaryTextParams.verticalBias = NumberParser.parseFloatOrDefault(verticalBias);
        } else {
            // In left-to-right locales the text is pinned to base_tv's top and start. Moving
            // base_tv by both biases below then moves the text with it.
            primaryTextParams.topToTop = R.id.base_tv;
            primaryTextParams.startToStart = R.id.base_tv;
        }
        primaryText2.setLayoutParams(primaryTextParams);
        if (!(baseText.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams baseTextLayoutParams = (ConstraintLayout.LayoutParams) baseText.getLayoutParams();
        baseTextLayoutParams.verticalBias = NumberParser.parseFloatOrDefault(verticalBias);
        baseTextLayoutParams.horizontalBias = NumberParser.parseFloatOrDefault(horizontalBias);
        baseText.setLayoutParams(baseTextLayoutParams);
        // A 48 dp end padding when the text follows base_tv, and 16 dp on both sides in the
        // dialog-centred placement.
        int padding = DisplayUtils.dpToPx(context, 48.0f);
        primaryText2.setPaddingRelative(0, 0, padding, 0);
    } else {
        // Uses left and right rather than start and end, so this placement ignores layout
        // direction; both parsed values become the biases.
        primaryTextParams.leftToLeft = R.id.nearby_dialog;
        primaryTextParams.bottomToBottom = R.id.nearby_dialog;
        primaryTextParams.rightToRight = R.id.nearby_dialog;
        primaryTextParams.topToTop = R.id.nearby_dialog;
        primaryTextParams.horizontalBias = NumberParser.parseFloatOrDefault(horizontalBias);
        primaryTextParams.verticalBias = NumberParser.parseFloatOrDefault(verticalBias);
        primaryText2.setLayoutParams(primaryTextParams);
        int padding = DisplayUtils.dpToPx(context, 16.0f);
        primaryText2.setPaddingRelative(padding, 0, padding, 0);
    }
}

    /**
     * Restyles the background and font first, then sizes the window: tablets take priority over
     * orientation, then landscape, then portrait.
     */
    @Override
    public void updateLayoutForScreen() {
        refreshBackgroundAndFont();

        if (DisplayUtils.isTablet(context)) {
            LogUtils.logInfo("NearbyThemeView", "theme isBigScreen");
            CompressLogger.instance().log(3, 1956, "NearbyThemeView", "theme isBigScreen");

            adjustBigScreenWindow();
        } else if (DisplayUtils.isLandscape(context)) {
            LogUtils.logInfo("NearbyThemeView", "theme Landscape");
            CompressLogger.instance().log(3, 1957, "NearbyThemeView", "theme Landscape");

            getLandscapeParam();
        } else {
            LogUtils.logInfo("NearbyThemeView", "theme Portrait");
            CompressLogger.instance().log(3, 1958, "NearbyThemeView", "theme Portrait");

            getPortraitParam();
        }
    }

    /**
     * Width comes from the gutter helper for 3 or 5 lattices, and height keeps a 22:21 ratio; for
     * example, a width of 1050 px gives a height of 1100 px. The window is centred, and nothing
     * changes when the dialog has no window.
     */
    public void adjustBigScreenWindow() {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DisplayUtils.getGutter(context, getBigScreenLatticedCount());
            params.height = (int) (params.width * (22.0 / 21.0));
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    /**
     * Has no body here; this view starts its video from hideSuccessLayout through
     * playVideoAndScheduleDismiss.
     */
    @Override
    public void playVideo(VideoBean videoBean) {
    }

    @Override
    public void setupVideoPlayer(VideoBean videoBean, MediaPlayer.OnCompletionListener listener) {

    }

    @Override
    public void refreshVideoView() {

    }

    /**
     * Returns early without a theme. Otherwise it starts playback and the dismiss timer, refreshes
     * the batteries, restyles, and registers the callback from the offline-find presenter.
     */
    @Override
    public void hideSuccessLayout() {
        LogUtils.logInfo("NearbyThemeView", "NearbyThemeView showReconnectLayout");
        CompressLogger.instance().log(3, 1950, "NearbyThemeView", "NearbyThemeView showReconnectLayout");

        if (themeLayoutBean2 == null) {
            LogUtils.logError("NearbyThemeView", "nearbyThemeLayoutBean null");
            CompressLogger.instance().log(5, 1951, "NearbyThemeView", "nearbyThemeLayoutBean null");
            return;
        }
        playVideoAndScheduleDismiss();
        refreshBatteryState();

        // A GL surface restyles only when its frame-available callback fires, so the background
        // and font change together with the first video frame; other holders restyle at once.
        if (videoView != null && videoView instanceof PreviewGLSurfaceView) {
            ((PreviewGLSurfaceView) videoView).setframeAvailableCallBack(() -> refreshBackgroundAndFont());
        } else {
            refreshBackgroundAndFont();
        }
        // When the presenter fires, the dialog panel is hidden and a one-shot layout listener is
        // added, which closes the dialog once the hidden state has been laid out.
        NearbyOfflinePresenter.setDialogCallback(() -> {
            findViewById(R.id.nearby_dialog).setVisibility(GONE);
            addLayoutListener(findViewById(R.id.nearby_dialog).getViewTreeObserver());
        });
    }

    @Override
    public void resetViews() {

    }

    @Override
    public void releaseResources() {

    }

    /**
     * A default-video theme shows the container even when the video bean or its path is missing,
     * but plays only when a path exists. A named theme video is shown and played only when its
     * name is non-empty.
     */
    private void playVideoAndScheduleDismiss() {
        if (themeLayoutBean2.isPlayDefaultVideo()) {
            VideoBean videoBean = ThemeManager.getInstance().getVideoBean();
            setViewVisibilityAnimated(videoContainer, VISIBLE);
            if (videoBean != null && !StringUtils.isEmpty(videoBean.getVideoPath())) {
                // Each completion calls updateTextLayout, which counts plays and dismisses after
                // the last one.
                videoView.play(videoBean.getVideoPath(), mediaPlayer -> updateTextLayout());
            }
        } else {
            if (!StringUtils.isEmpty(themeLayoutBean2.getVideoName())) {
                setViewVisibilityAnimated(videoContainer, VISIBLE);
                videoView.play(ThemeManager.getInstance().getOfficialThemePath(themeLayoutBean2.getVideoName(), context),
                        mediaPlayer -> updateTextLayout());
            }
        }
        // The timed dismiss is posted whether or not a video plays. The isShowing check skips a
        // dialog that was already closed by the repeat logic or the layout listener.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }, DISMISS_DELAY_MS);
    }

    /**
     * Called on each video completion. With a repeat value of 2, the first completion raises the
     * count to 2 and calls stop, and the second raises it to 3 and dismisses. A repeat value of 0
     * or 1 dismisses on the first completion.
     */
    @Override
    public void updateTextLayout() {
        repeatCount++;
        if (repeatCount <= themeLayoutBean2.getRepeat()) {
            videoView.stop();
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * The listener runs once: it removes itself on its first layout pass and then closes the
     * dialog only if the panel is still hidden and the manager has not returned to idle.
     */
    private void addLayoutListener(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removal goes through a fresh getViewTreeObserver call, because an observer
                // obtained earlier can stop being alive, and removing from a dead observer throws
                // IllegalStateException.
                findViewById(R.id.nearby_dialog).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (findViewById(R.id.nearby_dialog).getVisibility() == GONE
                        && NearbyManager.getInstance().getState() != NearbyStatus.IDLE) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Sizes the window to 80% of the screen height, with width = height * 21 / 22, centred. For
     * example, a screen height of 1000 px gives 800 by 763. It returns null, and
     * updateLayoutForScreen ignores the result.
     */
    @Override
    public NearbyLayoutBean.Param getLandscapeParam() {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = (int) (DisplayUtils.getScreenHeight(context) * 0.8f);
            params.width = (int) (params.height / (22.0 / 21.0));
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        return null;
    }

    /**
     * Width is the window width minus 32 dp, and height keeps the 22:21 ratio, pinned to the
     * bottom. For example, 1080 px at density 3 gives 1080 - 96 = 984 wide and 1030 high. It
     * returns null, which updateLayoutForScreen ignores.
     */
    @Override
    public NearbyLayoutBean.Param getPortraitParam() {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DisplayUtils.getWindowMetrics(window).widthPixels - DisplayUtils.dpToPx(context, 32.0f);
            params.height = (int) (params.width * (22.0 / 21.0));
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        return null;
    }

    /**
     * Themes with no battery section or the default battery use the base view's battery display.
     * A null battery info changes nothing.
     */
    @Override
    public void updateBatteryInfo(DeviceBatteryInfo deviceBatteryInfo) {
        LogUtils.logInfo("NearbyThemeView", "NearbyThemeView showBattery");
        CompressLogger.instance().log(3, 1953, "NearbyThemeView", "NearbyThemeView showBattery");

        NearbyBattery batteryConfig = themeLayoutBean2.getNearbyBattery();
        if (batteryConfig == null || batteryConfig.isPlayDefaultBattery()) {
            updateDeviceBattery(deviceBatteryInfo);
            return;
        }
        if (deviceBatteryInfo != null) {
            LogUtils.logInfo("NearbyThemeView", "deviceBatteryInfo ==%s", deviceBatteryInfo);
            CompressLogger.instance().log(3, 1954, "NearbyThemeView", "deviceBatteryInfo ==%s", deviceBatteryInfo);

            // Built-in lightning and level colours, used when the theme gives none; a malformed
            // theme colour makes Color.parseColor throw.
            int lightningColor = Color.parseColor("#E5000000");
            if (!StringUtils.isEmpty(themeLayoutBean2.getNearbyBattery().getChargeLightningColor())) {
                lightningColor = Color.parseColor(themeLayoutBean2.getNearbyBattery().getChargeLightningColor());
            }
            int defaultColor = Color.parseColor("#7DD12A");
            int batteryColor = defaultColor;
            if (!StringUtils.isEmpty(themeLayoutBean2.getNearbyBattery().getBatterySafeColor())) {
                batteryColor = Color.parseColor(themeLayoutBean2.getNearbyBattery().getBatterySafeColor());
            }
            // The unified entry is used only when shouldUseSingleBattery agrees and the theme
            // places both the unified earbud and the box for that mode; any missing piece falls
            // back to three separate entries.
            if (!shouldUseSingleBattery(deviceBatteryInfo) || StringUtils.isEmpty(batteryConfig.getLocationUnify())
                    || StringUtils.isEmpty(batteryConfig.getLocationBoxUnify())) {
                showBatteryLevel(battery1Layout, deviceBatteryInfo.getLeftBatteryLevel(),
                        deviceBatteryInfo.isLeftBatteryCharging(), batteryColor, lightningColor);
                showBatteryLevel(battery2Layout, deviceBatteryInfo.getRightBatteryLevel(),
                        deviceBatteryInfo.isRightBatteryCharging(), batteryColor, lightningColor);
                showBatteryLevel(battery3Layout, deviceBatteryInfo.getBoxBatteryLevel(),
                        deviceBatteryInfo.isBoxBatteryCharging(), batteryColor, lightningColor);
                showSeparateBatteries();
            } else {
                String unifyBias = batteryConfig.getLocationUnify();
                setViewBias(singleBatteryLayout, unifyBias.split(","));
                String boxUnifyBias = batteryConfig.getLocationBoxUnify();
                setViewBias(battery3Layout, boxUnifyBias.split(","));
                // The unified level is the lower earbud level unless that is negative, in which
                // case the higher one is used. For example, 70 and 40 give 40, and 70 and -1 give
                // 70; when both are negative the result stays negative.
                int unifyBatteryLevel = Math.min(deviceBatteryInfo.getLeftBatteryLevel(),
                        deviceBatteryInfo.getRightBatteryLevel());
                if (unifyBatteryLevel < 0) {
                    unifyBatteryLevel = Math.max(deviceBatteryInfo.getLeftBatteryLevel(),
                            deviceBatteryInfo.getRightBatteryLevel());
                }
                // The charging flag comes from the earbud whose level was used, or from the left
                // one when they are equal. For example, left 60 and right 80 uses the left flag,
                // and left 80 and right -1 uses the left flag.
                boolean isSingleCharging = deviceBatteryInfo.getLeftBatteryLevel() != unifyBatteryLevel
                        ? deviceBatteryInfo.isRightBatteryCharging() : deviceBatteryInfo.isLeftBatteryCharging();
                showBatteryLevel(singleBatteryLayout, unifyBatteryLevel, isSingleCharging, batteryColor, lightningColor);
                showBatteryLevel(battery3Layout, deviceBatteryInfo.getBoxBatteryLevel(),
                        deviceBatteryInfo.isBoxBatteryCharging(), batteryColor, lightningColor);
                showUnifiedBattery();
            }
        }
    }

    /**
     * singleBatteryLayout and the three separate layouts must be non-null here, since their
     * visibility is set without a check.
     */
    private void showSeparateBatteries() {
        battery1Layout.setVisibility(VISIBLE);
        battery2Layout.setVisibility(VISIBLE);
        singleBatteryLayout.setVisibility(GONE);
        battery3Layout.setVisibility(VISIBLE);
    }

    /**
     * Hides the separate earbud entries and shows the unified entry and the box; as above, none of
     * the four layouts may be null.
     */
    private void showUnifiedBattery() {
        battery1Layout.setVisibility(GONE);
        battery2Layout.setVisibility(GONE);
        singleBatteryLayout.setVisibility(VISIBLE);
        battery3Layout.setVisibility(VISIBLE);
    }

    /**
     * Draws one battery entry. The charging view is updated only when the theme places the left or
     * single battery, and the lightning shows only if the earbud is charging and the theme allows
     * it.
     */
    private void showBatteryLevel(View batteryLayout, int level, boolean isCharging, int color, int lightningColor) {
        NearbyBattery batteryConfig = themeLayoutBean2.getNearbyBattery();
        boolean isShowLightning = batteryConfig.isDisplayChargeLightning();
        // 设置电池充电闪电状态
        if (!StringUtils.isEmpty(batteryConfig.getLocationLeftEarOrSingle())) {
            BatteryViewManager.getInstance().updateChargingView(batteryLayout, level,
                    isCharging && isShowLightning, lightningColor);
        }

        // 设置电池等级
        int battery = batteryConfig.getBatteryResource();
        // A positive resource draws an image file from the theme folder and is skipped when the
        // file is absent; otherwise a coloured level bar is drawn. setVectorImage, setBatteryLevel
        // and setChargingImage take no layout argument, so which view they change is decided
        // inside BatteryViewManager.
        if (battery > 0) {
            String fileName = "";
            // Only values 1 and 12 produce a file name. Value 1 always uses the single image
            // battery0.png, whatever the level.
            if (battery == 1) {
                fileName = "battery" + 0 + ".png";
            } else if (battery == 12) {
                int m;
                // Value 12 picks an image by tens, rounding up from 95: level 47 gives
                // battery4.png, 94 gives battery9.png, 95 gives battery10.png and 100 gives
                // battery11.png. Integer division truncates toward zero, so -1 gives battery0.png.
                if (level < 95) {
                    m = level / 10;
                } else {
                    m = level / 10 + 1;
                }
                fileName = "battery" + m + ".png";
            }
            LogUtils.logInfo("NearbyThemeView", "showBatteryByThemeLayout batteryResource fileName:%s", fileName);
            CompressLogger.instance().log(3, 1955, "NearbyThemeView", "showBatteryByThemeLayout batteryResource fileName:%s", fileName);

            String batteryPath = ThemeManager.getInstance().getOfficialThemePath(fileName, context);
            File file = new File(batteryPath);
            if (file.exists()) {
                BatteryViewManager.getInstance().setVectorImage(batteryPath);
            }
        } else {
            BatteryViewManager.getInstance().setBatteryLevel(level, color);
        }
        // 设置电池充电闪电
        if (!StringUtils.isEmpty(batteryConfig.getChargeLightningStyle())) {
            // A theme lightning style replaces the charging image with a file from the theme
            // folder; it is set whether or not the entry is charging.
            String chargingPath = ThemeManager.getInstance().getOfficialThemePath(batteryConfig.getChargeLightningStyle(), context);
            BatteryViewManager.getInstance().setChargingImage(chargingPath);
        }
    }
}
