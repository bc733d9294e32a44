/*
 * Shows a nearby-device dialog that uses a still image (an HD image file or a vector drawable)
 * and, when no video file is present, offers a clickable link that downloads the device resources.
 * bindViews shows the download hint. A click on it runs startDownload, which hands a
 * MainProcessCall.Stub to NearbyServiceProxy. The stub's callbacks feed onFileProgress and
 * onDownloadProgress, which both go through updateProgressText, or they feed onDownloadFail.
 * Progress state (lastProgress, maxProgress, minProgress, isProgressAveraged, isDownloadFinished)
 * is shared across those callbacks, and UI changes are posted to the main looper. getPortraitParam
 * and getLandscapeParam apply size, padding and battery layout from NearbyLayoutBean, sizing the
 * landscape window only after the first layout pass.
 */
package com.huawei.audionearby.ui.view.vector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.audio.util.ResourceUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.utils.DeviceUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.MainProcessCall;
import com.huawei.audionearby.R;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.bean.StrategyBean;
import com.huawei.audionearby.bean.VideoBean;
import com.huawei.audionearby.control.NearbyServiceProxy;
import com.huawei.audionearby.helper.NearbyController;
import com.huawei.audionearby.helper.NearbyResourceUtil;
import com.huawei.audionearby.helper.NearbyUtils;
import com.huawei.audionearby.mvp.view.ConnectDialog;
import com.huawei.audionearby.offlinefind.NearbyOfflinePresenter;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.state.NearbyStatus;
import com.huawei.audionearby.theme.ThemeManager;
import com.huawei.audionearby.ui.view.NearbyView;
import com.huawei.audionearby.viewstrategy.NearbyViewFactory;
import com.huawei.libresource.bean.AnimContent;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.bean.NearbyLayoutBean;
import com.huawei.libresource.bean.NearbyThemeLayoutBean;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uilib.helper.DeviceSupportChecker;
import com.huawei.uilib.widget.BaseImageView;
import com.huawei.uilib.widget.BaseOnClickListener;
import com.huawei.uilib.widget.BaseScrollView;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.ClickTextView;

import java.io.File;
import java.math.BigDecimal;
import java.util.Locale;

public class NearbyVectorView extends NearbyView {
    private static final String TAG = "AudioNearby";

    private ImageView connectedImageView;

    private BaseTextView downloadText;

    private BaseTextView downloadProgressText;

    private ClickTextView cancelButton2;

    private HwProgressBar progressBar2;

    private BaseImageView downloadDoneImage;

    private BaseScrollView downloadTextScrollView;

    /**
     * True from startDownload until a failure resets it; it mirrors NearbyManager's ready flag and
     * lets onDownloadSuccess notify the bean when the dialog is not visible.
     */
    private boolean isDownloading;

    /**
     * Created on the first download and reused on retries, so each retry passes the same stub to
     * the service.
     */
    private MainProcessCall.Stub mainProcessCall;

    /**
     * Highest downloaded byte count accepted by onFileProgress; a report below it is dropped so
     * file progress cannot move backwards.
     */
    private long lastProgress = 0;

    /**
     * Switched on by the first service-side progress report, after which the displayed value is
     * the mean of both sources; cleared on completion.
     */
    private boolean isProgressAveraged = false;

    /**
     * Running maximum of the file-based percentage (first argument of updateProgressText).
     */
    private int maxProgress = 0;

    /**
     * Running maximum of the service-reported percentage (second argument of updateProgressText).
     */
    private int minProgress = 0;

    /**
     * Set once 100 is reached so several 100 reports trigger onDownloadSuccess only once per view.
     */
    private boolean isDownloadFinished = false;

    /**
     * Auto-dismiss task posted by updateTextLayout after the dialog duration; startDownload
     * removes it so a running download is not closed by the timer.
     */
    private Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.d(TAG, "successlayoutDialogdismiss dismiss");
            CompressLogger.instance().log(3, 1807, TAG, "successlayoutDialogdismiss dismiss");
            dialog.dismiss();
        }
    };

    /**
     * Hosting dialog: its window is resized in setLayoutParams and resetHintsState, and it is
     * dismissed on cancel, failure or success.
     */
    private ConnectDialog dialog;

    private VideoBean videoBean;

    /**
     * Captured at construction; drives needsDownload and the portrait bottom padding, while
     * startDownload re-checks the file live.
     */
    private boolean isVideoFileExists;

    /**
     * When true the download hint is not shown and the battery area stays visible even for the
     * default drawable.
     */
    private boolean isUnpublished;

    /**
     * this(context) runs only the base constructor; the fields are assigned before initView
     * because bindViews reads nearbyBean, isUnpublished and isVideoFileExists through
     * needsDownload.
     */
    public NearbyVectorView(Context context, NearbyBean nearbyBean, ConnectDialog dialog, VideoBean videoBean) {
        this(context);
        this.context = context;
        this.nearbyBean = nearbyBean;
        this.dialog = dialog;
        this.videoBean = videoBean;
        if (videoBean != null) {
            isVideoFileExists = videoBean.isFileExists();
        }
        if (nearbyBean != null) {
            isUnpublished = nearbyBean.isUnpublished();
        }
        initView(context);
    }

    /**
     * Service-side progress goes in as the second argument, so it only competes with earlier
     * service values, and averaging is turned on from here on.
     */
    private void onDownloadProgress(int progress) {
        isProgressAveraged = true;
        updateProgressText(0, progress);
    }

    private void initView(Context context) {
        // Inflates into this view itself, so findViewById on this and on rootView search the same
        // tree.
        final View rootView = LayoutInflater.from(context).inflate(R.layout.nearby_vector_view, this);
        this.bindViews(rootView);
        // In RECONNECT state the failure wording is not preset.
        if (NearbyManager.getInstance().getState() != NearbyStatus.RECONNECT) {
            showConnectFailedText();
        }
        updateLayoutForScreen();
    }

    @SuppressLint("StringFormatMatches")
    private void showDownloadHint(View view) {
        downloadTextScrollView.setVisibility(View.VISIBLE);
        final String download = context.getResources().getString(R.string.nearby_download);
        String text;
        // Picks the wording for an animation download or a plain download; both templates get the
        // same arguments and the localized "download" word that becomes the link.
        if (NearbyUtils.needsAnimDownload(nearbyBean)) {
            text = String.format(Locale.ROOT, context.getResources().getString(R.string.nearby_downloadimage_text), 5, download);
        } else {
            text = String.format(Locale.ROOT, context.getResources().getString(R.string.nearby_download_text), 5, download);
        }
        setDownloadText(text, download);
    }

    private void showConnectFailedText() {
        // The secondary line falls back to the not-paired subtitle when the anim content's
        // secondary description resolves to an empty string; with no anim content it is left
        // untouched.
        final AnimContent animContent = NearbyUtils.findAnimContent(nearbyBean, 2);
        detailPrimaryPlaceholder.setText(ResourceUtils.getStringByName("nearby_connect_failed"));
        if (animContent != null) {
            if (StringUtils.isEmpty(ResourceUtils.getStringByName(animContent.getSecondaryDescText()))) {
                detailSecondaryPlaceholder.setText(ResourceUtils.getStringByName("nearby_subtitle_text_earphones_not_paired"));
            } else {
                detailSecondaryPlaceholder.setText(ResourceUtils.getStringByName(animContent.getSecondaryDescText()));
            }
        }
    }

    /**
     * Switches between hint mode (false) and progress mode (true) and sets NearbyManager's ready
     * flag, which setFailLayoutText later reads.
     */
    private void setDownloadingState(Boolean isDownloading) {
        this.isDownloading = isDownloading;
        NearbyManager.getInstance().setReady(isDownloading);
        dialogVideoLayout.setVisibility(isDownloading ? View.INVISIBLE : View.VISIBLE);
        if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT) {
            doubleRowTextLayout.setVisibility(isDownloading ? View.INVISIBLE : View.VISIBLE);
            batteryLayoutParent.setVisibility(isDownloading ? View.INVISIBLE : View.VISIBLE);
        } else {
            firstTextLayout.setVisibility(isDownloading ? View.INVISIBLE : View.VISIBLE);
        }
        downloadText.setVisibility(!isDownloading ? View.VISIBLE : View.INVISIBLE);
        // This later call decides the battery area: GONE while downloading in every state,
        // overriding the RECONNECT branch above.
        batteryLayoutParent.setVisibility(isDownloading ? View.GONE : View.VISIBLE);
        downloadProgressText.setVisibility(isDownloading ? View.VISIBLE : View.GONE);
        progressBar2.setVisibility(isDownloading ? View.VISIBLE : View.GONE);
        twoButtonLayout.setVisibility(isDownloading ? View.GONE : View.VISIBLE);
        oneButtonLayout.setVisibility(isDownloading ? View.VISIBLE : View.GONE);
        cancelButton2.setVisibility(!isDownloading ? View.GONE : View.VISIBLE);
        cancelButton2.setText(context.getResources().getString(R.string.nearby_download_cancel));
        // The label and listener are reapplied on every call, so the cancel button works after a
        // retry too.
        cancelButton2.setOnClickListener(view -> onCancelDownload());
    }

    /**
     * Turns the part of text that equals url into a clickable span that starts the download;
     * LinkMovementMethod is required for the span to receive touches.
     */
    private void setDownloadText(String text, String url) {
        final BaseOnClickListener toDownloadListener = new BaseOnClickListener() {
            @Override
            public void onValidClick(View view) {
                startDownload();
            }
        };
        final SpannableStringBuilder builder =
                DeviceSupportChecker.buildClickableSpan(this.context, text, url, toDownloadListener);
        downloadText.setMovementMethod(LinkMovementMethod.getInstance());
        downloadText.setText(builder);
    }

    /**
     * Binder callbacks from the download service; UI work they cause is moved to the main thread
     * by the Handler posts in updateProgressText and onDownloadFail.
     */
    private MainProcessCall.Stub getMainProcessCall() {
        return new MainProcessCall.Stub() {
            @Override
            public void notifyTag(String tag) {
                // A tag equal to this device's resource key, or to "00_default", counts as a
                // failure; any other tag is ignored.
                if (TextUtils.equals(tag,
                        NearbyResourceUtil.buildResourceKey(nearbyBean.getId(), nearbyBean.getSubModelId()))) {
                    onDownloadFail();
                } else if (TextUtils.equals(tag, "00_default")) {
                    onDownloadFail();
                }
            }

            @Override
            public void setMode(int classification) {
                // The int passed to setMode is treated as the service's percentage.
                onDownloadProgress(classification);
            }

            @Override
            public void reportStatus(String path, long fileDownloaded, long fileSize, boolean isDownloaded) {
                // Passes the path, downloaded bytes, total size and whether the file is already
                // present.
                onFileProgress(path, fileDownloaded, fileSize, isDownloaded);
            }
        };
    }

    /**
     * Skipped without a layout param or in RECONNECT. On a landscape phone the text shrinks to
     * 14/12 sp and the secondary scroll height is capped, unless the primary text fits one line
     * with no secondary text; otherwise sizes come from layoutParam and the cap is set back to 0.
     */
    private void updateTextSizes() {
        if ((this.layoutParam == null) || (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT)) {
            return;
        }
        if (DisplayUtils.isLandscape(this.context) && !DisplayUtils.isTablet(this.context)) {
            if (primaryText.getLineCount() <= 1 && StringUtils.isEmpty(secondaryText.getText().toString())) {
                return;
            }
            primaryText.setTextSize(14f);
            secondaryText.setTextSize(12f);
            thirdText.setTextSize(12f);
            secondaryScrollView.setmMaxHeight(DisplayUtils.dpToPx(
                    context, DisplayUtils.spToPx(context, 14f) + DisplayUtils.spToPx(context, 24f) + 8));
            secondaryScrollView.requestLayout();
            return;
        }
        primaryText.setTextSize(this.layoutParam.getTextPrimarySize());
        secondaryText.setTextSize(this.layoutParam.getTextSecondarySize());
        secondaryScrollView.setmMaxHeight(0);
        secondaryScrollView.requestLayout();
    }

    /**
     * Top padding is a quarter of height minus 8dp, truncated by intValue; for example height 800
     * px at density 3 gives 200 - 24 = 176 px. Hidden layouts use INVISIBLE, so they keep their
     * space, unlike the portrait variant.
     */
    private void applyReconnectPadding(NearbyLayoutBean.Param param, int height) {
        final int dp24 = DisplayUtils.dpToPx(context, 24);
        final int heightInPx = new BigDecimal(height).multiply(new BigDecimal("0.25"))
                .subtract(new BigDecimal(DisplayUtils.dpToPx(context, 8))).intValue();
        dialogTextLayout.setPaddingRelative(dp24, heightInPx, dp24, 0);
        batteryLayoutParent.setLayoutParams(batteryLayoutParentParams);
        connectBottomLayout.setVisibility(View.INVISIBLE);
        successBottomLayout.setVisibility(View.INVISIBLE);
        secondaryLayout.setVisibility(View.INVISIBLE);
        setDetailTextPlaceholderVisible(View.INVISIBLE);
    }

    /**
     * Reports the operation, then either dismisses the visible dialog or re-notifies the bean, and
     * finally cancels the service download using the same bundle that started it.
     */
    private void onCancelDownload() {
        NearbyController.getInstance().requestResource("oper_key", "01342002");
        if (NearbyManager.getInstance().isVisible()) {
            LogUtils.d(TAG, "cancelDownload,iconenctSendDismiss dismissDialog");
            CompressLogger.instance().log(3, 1719, TAG, "cancelDownload,iconenctSendDismiss dismissDialog");
            dialog.dismiss();
        } else {
            NearbyManager.getInstance().notifyNearbyBean(nearbyBean);
        }
        NearbyServiceProxy.getInstance().cancelDownload(NearbyManager.getInstance().getBundle());
    }

    /**
     * Bottom padding is 28dp unless a video file exists, in which case it comes from param; the
     * hidden layouts use GONE so they take no space.
     */
    private void applyPortraitPadding(NearbyLayoutBean.Param param) {
        dialogTextLayout.setPaddingRelative(
                DisplayUtils.dpToPx(context, 24),
                DisplayUtils.dpToPx(context, param.getDialogTextLayoutPaddingTop()),
                DisplayUtils.dpToPx(context, 24),
                DisplayUtils.dpToPx(context, isVideoFileExists ? param.getDialogTextLayoutPaddingBottom() : 28));
        batteryLayoutParent.setLayoutParams(batteryLayoutParentParams);
        connectBottomLayout.setVisibility(View.GONE);
        successBottomLayout.setVisibility(View.GONE);
        secondaryLayout.setVisibility(View.GONE);
        setDetailTextPlaceholderVisible(View.GONE);
    }

    /**
     * A one-shot listener: it removes itself before resizing the window, because the resize
     * triggers another layout pass that would otherwise call it again.
     */
    private void addLayoutListener(NearbyLayoutBean.Param param, ViewTreeObserver vto) {
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setLayoutParams(param);
                if (NearbyManager.getInstance().getState() != NearbyStatus.RECONNECT) {
                    connectBottomParams.bottomToBottom = R.id.dialogLayout;
                    successBottomParams.bottomToBottom = R.id.dialogLayout;
                    // Outside RECONNECT the bottom layouts anchor to the dialog bottom and the
                    // hint is capped at 16dp; in RECONNECT the cap is 32dp.
                    downloadTextScrollView.setmMaxHeight(DisplayUtils.dpToPx(context, 16));
                } else {
                    downloadTextScrollView.setmMaxHeight(DisplayUtils.dpToPx(context, 32));
                }
                downloadTextScrollView.requestLayout();
            }
        });
    }

    /**
     * stepSize is the file percentage and maxCount the service percentage; each is kept as a
     * running maximum. With averaging, file 60 and service 40 show (60 + 40) / 2 = 50, and integer
     * division makes 100 and 99 show 99, so completion needs both at 100.
     */
    private void updateProgressText(int stepSize, int maxCount) {
        maxProgress = Math.max(stepSize, maxProgress);
        minProgress = Math.max(maxCount, minProgress);
        // once the service reports its own progress, show the mean of both sources
        final int finalMax = isProgressAveraged ? (maxProgress + minProgress) / 2 : maxProgress;

        // finalMax is fixed before posting, while the reset of the shared fields happens later on
        // the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Completion needs exactly 100; the progress fields are reset so a later download
            // starts from zero.
            if ((finalMax == 100) && !isDownloadFinished) {
                isDownloadFinished = true;
                maxProgress = 0;
                minProgress = 0;
                isProgressAveraged = false;
                onDownloadSuccess();
            } else {
                final String text;
                text = String.format(
                        Locale.ROOT, context.getResources().getString(R.string.nearby_download_process), finalMax) + "%";
                downloadProgressText.setText(text);
            }
        });
    }

    /**
     * Does nothing without a dialog or window. The height is WRAP_CONTENT when the video layout is
     * GONE; otherwise it is (screen - status bar) * dialogZoom, for example (2400 - 100) * 0.5 =
     * 1150 px. The width comes from the lattice gutter.
     */
    private void setLayoutParams(NearbyLayoutBean.Param param) {
        if (dialog == null) {
            return;
        }

        if (dialog.getWindow() == null) {
            return;
        }

        final ViewGroup.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        final int screenHeight = dialog.getWindow().getWindowManager().getDefaultDisplay().getHeight();
        final int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        if (dialogVideoLayout.getVisibility() == View.GONE) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = (int) ((screenHeight - statusBarHeight) * param.getDialogZoom());
        }
        layoutParams.width = DisplayUtils.getGutter(context, adjustWidthForScreen(param.getLatticedCount()));

        // The cast holds because Window.getAttributes returns WindowManager.LayoutParams; the
        // ViewGroup type above only stores it.
        final WindowManager.LayoutParams windowLayoutParams = (WindowManager.LayoutParams) layoutParams;
        dialog.getWindow().setAttributes(windowLayoutParams);
        // The image height is a share of the window height; for example 1150 * 0.4 gives 460 px.
        final int imageHeight = (int) (windowLayoutParams.height * param.getImageZoom());
        if (connectedImageView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            final RelativeLayout.LayoutParams imageParams =
                    (RelativeLayout.LayoutParams) connectedImageView.getLayoutParams();
            imageParams.height = imageHeight;
            connectedImageView.setLayoutParams(imageParams);
        }
        if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT) {
            // In RECONNECT the text area gets the height left after the image and the video top
            // padding, which is read from layoutParam rather than param.
            applyReconnectPadding(
                    param, windowLayoutParams.height - imageHeight - DisplayUtils.dpToPx(context, layoutParam.getVideoPaddingTop()));
        }
        setDetailTextPlaceholderVisible(View.GONE);
        // Text is centered in its parent except in FAIL state.
        if (NearbyManager.getInstance().getState() == NearbyStatus.FAIL) {
            doubleRowTextParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            doubleRowTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        doubleRowTextLayout.setLayoutParams(doubleRowTextParams);
    }

    /**
     * Returns false and shows nothing while a download is still offered, so strategy text does not
     * cover the hint.
     */
    @Override
    public boolean showStrategyText(StrategyBean strategyText) {
        if (needsDownload()) {
            return false;
        }
        return super.showStrategyText(strategyText);
    }

    @Override
    public void showSuccessTitleDelayed(String texts) {
        super.showSuccessTitleDelayed(texts);
        // The download hint is removed once the success title is shown.
        downloadTextScrollView.setVisibility(View.GONE);
    }

    /**
     * Reports the failure and schedules a dismiss after 400 ms if the dialog is visible. On the
     * main thread it returns to hint mode, shows the failure title and turns the hint into a retry
     * link that calls startDownload again.
     */
    private void onDownloadFail() {
        LogUtils.d(TAG, "NearbyVectorView doDownLoadFail");
        CompressLogger.instance().log(3, 1722, TAG, "NearbyVectorView doDownLoadFail");
        NearbyController.getInstance().requestResource("oper_key", "01342004");
        if (NearbyManager.getInstance().isVisible()) {
            LogUtils.d(TAG, "doDownLoadFail,iconenctSendDismiss dismissDialog");
            CompressLogger.instance().log(3, 1723, TAG, "doDownLoadFail,iconenctSendDismiss dismissDialog");
            NearbyOfflinePresenter.postDelayedTask(() -> dialog.dismiss(), 400L);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            setDownloadingState(false);
            if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT) {
                primaryText.setText(context.getResources().getString(R.string.nearby_download_fail));
                // In RECONNECT the failure text also schedules the auto-dismiss through
                // updateTextLayout.
                updateTextLayout();
            } else {
                titleText.setText(context.getResources().getString(R.string.nearby_download_fail));
            }
            final String download = context.getResources().getString(R.string.nearby_download_retry);
            String text = context.getResources().getString(R.string.nearby_download_retry_text, download);
            setDownloadText(text, download);
        });
    }

    /**
     * videoBean must be non-null here. If the file now exists, the bean is just re-notified
     * instead of downloading.
     */
    @SuppressLint("StringFormatInvalid")
    private void startDownload() {
        NearbyController.getInstance().requestResource("oper_key", "01342001");
        if (videoBean.isFileExists()) {
            NearbyManager.getInstance().notifyNearbyBean(nearbyBean);
            return;
        }
        // The pending auto-dismiss is removed before the download starts so the dialog stays open
        // during progress.
        NearbyOfflinePresenter.removeDelayedCallback(dismissRunnable);
        if (mainProcessCall == null) {
            mainProcessCall = getMainProcessCall();
        }
        NearbyServiceProxy.getInstance().download(NearbyManager.getInstance().getBundle(), mainProcessCall);
        setDownloadingState(true);
    }

    /**
     * The parameters carry downloaded bytes and total size despite their names. Negative values or
     * a regression are dropped; 3,000,000 of 4,000,000 gives 75, and exists forces 100. A size of
     * 0 gives a non-finite float that the int cast turns into Integer.MAX_VALUE, or 0 when nothing
     * was downloaded.
     */
    private void onFileProgress(String fileName, long completedPercentage, long percentToComplete, boolean exists) {
        if ((completedPercentage < 0) || (percentToComplete < 0) || (lastProgress > completedPercentage)) {
            return;
        }
        lastProgress = completedPercentage;
        int percentage = !exists ? (int) (((float) completedPercentage / percentToComplete) * 100) : 100;
        updateProgressText(percentage, 0);
    }

    /**
     * Reached on the main thread from updateProgressText. It shows the done image and text, then
     * after 400 ms re-notifies the bean in RECONNECT, dismisses a visible dialog, or notifies the
     * bean if a download was running.
     */
    private void onDownloadSuccess() {
        LogUtils.d(TAG, "NearbyVectorView downloadSuccess");
        CompressLogger.instance().log(3, 1720, TAG, "NearbyVectorView downloadSuccess");
        NearbyController.getInstance().requestResource("oper_key", "01342003");
        progressBar2.setVisibility(View.GONE);
        cancelButton2.setVisibility(View.GONE);
        downloadDoneImage.setVisibility(View.VISIBLE);
        final String text = context.getResources().getString(R.string.nearby_download_done);
        downloadProgressText.setText(text);
        final long time = 400;
        if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT) {
            NearbyOfflinePresenter.postDelayedTask(() -> NearbyManager.getInstance().notifyNearbyBean(nearbyBean), time);
            return;
        }

        if (NearbyManager.getInstance().isVisible()) {
            LogUtils.d(TAG, "downloadSuccess, iconnectSendDismiss");
            CompressLogger.instance().log(3, 1721, TAG, "downloadSuccess, iconnectSendDismiss");
            NearbyOfflinePresenter.postDelayedTask(() -> dialog.dismiss(), time);
        } else if (isDownloading) {
            NearbyOfflinePresenter.postDelayedTask(() -> NearbyManager.getInstance().notifyNearbyBean(nearbyBean), time);
        }
    }

    /**
     * Schedules the auto-dismiss after the bean's dialog duration; startDownload cancels it.
     */
    @Override
    public void updateTextLayout() {
        NearbyOfflinePresenter.postDelayedTask(dismissRunnable, nearbyBean.getDialogDuration());
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        connectedImageView = view.findViewById(R.id.connectedImageView);
        downloadText = findViewById(R.id.downloadText);
        downloadProgressText = view.findViewById(R.id.downloadProgressText);
        downloadTextScrollView = view.findViewById(R.id.downloadTextScrollView);
        progressBar2 = view.findViewById(R.id.horizontalProgressbar);
        downloadDoneImage = view.findViewById(R.id.downLoadDoneImage);
        cancelButton2 = findViewById(R.id.cancelBtn);
        // The hint appears only when needsDownload holds and the bean is not unpublished.
        if (!needsDownload() || isUnpublished) {
            return;
        }
        showDownloadHint(view);
    }

    @Override
    protected void refreshConnectedInfo() {
        super.refreshConnectedInfo();
        // Text sizes are reapplied after the base refresh.
        updateTextSizes();
    }

    /**
     * Left empty: this view holds no MediaPlayer, because playVideo only sets an image.
     */
    @Override
    public void releaseResources() {
    }

    /**
     * Converts the video paddings from dp and applies battery biases; singleBatteryLayout may be
     * absent, so its bias is set only when present.
     */
    protected void applyVideoLayout(NearbyLayoutBean.Param params) {
        dialogVideoLayout.setPaddingRelative(
                DisplayUtils.dpToPx(context, params.getVideoPaddingStart()),
                DisplayUtils.dpToPx(context, params.getVideoPaddingTop()),
                DisplayUtils.dpToPx(context, params.getVideoPaddingEnd()),
                DisplayUtils.dpToPx(context, params.getVideoPaddingBottom()));
        updateLoadingSize(params.getZoom());
        setDetailTextPlaceholderVisible(View.INVISIBLE);
        batteryLayoutParentParams.verticalBias = params.getBatteryVerticalBias();
        battery1Params.horizontalBias = params.getLeftBatteryHorizontalBias();
        battery1Layout.setLayoutParams(battery1Params);
        if (singleBatteryLayout != null) {
            singleBatteryParams.horizontalBias = params.getSingleBatteryHorizontalBias();
            singleBatteryLayout.setLayoutParams(singleBatteryParams);
        }
        battery2Params.horizontalBias = params.getRightBatteryHorizontalBias();
        battery2Layout.setLayoutParams(battery2Params);
        battery3Params.horizontalBias = params.getBoxBatteryHorizontalBias();
        battery3Layout.setLayoutParams(battery3Params);
    }

    @Override
    public void resetViews() {
        // Posted through the presenter with no delay and then through firstTextLayout.post, so the
        // connect layout and model-name title are restored on that view's UI queue.
        NearbyOfflinePresenter.postDelayedTask(() -> {
            firstTextLayout.post(
                    () -> {
                        this.setViewVisibilityAnimated(firstTextLayout, View.VISIBLE);
                        this.setViewVisibilityAnimated(connectBottomLayout, View.VISIBLE);
                        this.setViewVisibilityAnimated(twoButtonLayout, View.VISIBLE);
                        this.setViewVisibilityAnimated(oneButtonLayout, View.INVISIBLE);
                        this.setViewVisibilityAnimated(titleText, View.VISIBLE);
                        titleText.setText(NearbyManager.getInstance().getCurrentModelName());
                    }
            );
        }, 0L);
    }

    @Override
    public void showConnectFailLayout(String devName, int batteryLvl) {
        super.showConnectFailLayout(devName, batteryLvl);
        updateTextSizes();
        // Theme colors are applied only when both the theme layout and its config exist.
        this.themeLayoutBean = ThemeManager.getInstance().getNearbyThemeLayout(nearbyBean.getId(), nearbyBean.getSubModelId());
        if (themeLayoutBean != null) {
            final NearbyThemeLayoutBean.NearbyConfig config = themeLayoutBean.getNearbyConfig();
            if (config != null) {
                NearbyUtils.setTextColorByHex(primaryText, config.getTextPrimaryColor());
                NearbyUtils.setTextColorByHex(secondaryText, config.getTextSecondaryColor());
                NearbyUtils.setTextColorByHex(singleButton, config.getBottomTextColor());
            }
        }
    }

    @Override
    public void playVideo(VideoBean bean) {
        // No playback: it only sets up the still image, with no completion listener.
        setupVideoPlayer(bean, null);
    }

    @Override
    public void hideSuccessLayout() {
        super.hideSuccessLayout();
        showSecondaryApng(DeviceUtils.getLosslessLevel());
    }

    @Override
    public void setupVideoPlayer(VideoBean videoBean, MediaPlayer.OnCompletionListener onCompletionListener) {
        // A non-empty HD image path wins over the vector drawable. The onCompletionListener is
        // ignored.
        if (!StringUtils.isEmpty(videoBean.getHdImage())) {
            connectedImageView.setImageURI(Uri.fromFile(new File(videoBean.getHdImage())));
        } else {
            connectedImageView.setImageResource(videoBean.getVector());
            // The battery area is hidden when the default drawable is shown for a published bean.
            if ((videoBean.getVector() == R.drawable.audionearby_default) && !isUnpublished) {
                batteryLayoutParent.setVisibility(View.GONE);
            } else {
                batteryLayoutParent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateLayoutForScreen() {
        super.updateLayoutForScreen();
        updateTextSizes();
    }

    /**
     * Returns null when there is no layout bean or no landscape section; otherwise it applies the
     * vector param now and sizes the window after the next layout pass.
     */
    @Override
    public NearbyLayoutBean.Param getLandscapeParam() {
        if (nearbyLayoutBean == null) {
            LogUtils.e(TAG, "NearbyLandscapeVideoView nearbyLayoutBean null");
            CompressLogger.instance().log(5, 1718, TAG, "NearbyLandscapeVideoView nearbyLayoutBean null");
            return null;
        }
        final NearbyLayoutBean.Landscape landscape = nearbyLayoutBean.getLandscape();
        if (landscape != null) {
            NearbyLayoutBean.VectorParam param = landscape.getVectorParam();
            applyVideoLayout(param);
            addLayoutListener(param, getViewTreeObserver());
            return param;
        }
        return null;
    }

    /**
     * Fades out the first text line, swaps in the image from the bean built with type 3, and shows
     * the success layout 200 ms later.
     */
    @Override
    public void refreshVideoView() {
        this.setViewVisibilityAnimated(firstTextLayout, View.INVISIBLE);
        LogUtils.d(TAG, "showAfterConnectLayout");
        CompressLogger.instance().log(3, 1717, TAG, "showAfterConnectLayout");
        setupVideoPlayer(NearbyViewFactory.createVideoBean(nearbyBean, 3), null);
        final long time = 200;
        new Handler(Looper.getMainLooper()).postDelayed(this::showSuccessLayout, time);
    }

    /**
     * Returns null without a layout bean or portrait section. Otherwise the image spans full width
     * at wrapped height, RECONNECT gets portrait padding, bottom layouts anchor below the text
     * layout outside RECONNECT, and the hint cap is reset to 0.
     */
    @Override
    public NearbyLayoutBean.Param getPortraitParam() {
        if (nearbyLayoutBean == null) {
            return null;
        }
        final NearbyLayoutBean.Portrait portrait = nearbyLayoutBean.getPortrait();
        if (portrait != null) {
            final NearbyLayoutBean.VectorParam params = portrait.getVectorParam();
            applyVideoLayout(params);
            adjustDialogWindow(dialog);
            if (connectedImageView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams paramsLayout = (RelativeLayout.LayoutParams) connectedImageView.getLayoutParams();
                paramsLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
                paramsLayout.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                connectedImageView.setLayoutParams(paramsLayout);
            }
            if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT) {
                applyPortraitPadding(params);
            }
            doubleRowTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            doubleRowTextLayout.setLayoutParams(doubleRowTextParams);
            if (NearbyManager.getInstance().getState() != NearbyStatus.RECONNECT) {
                connectBottomParams.topToBottom = R.id.dialogTextLayout;
                successBottomParams.topToBottom = R.id.dialogTextLayout;
            }
            downloadTextScrollView.setmMaxHeight(0);
            downloadTextScrollView.requestLayout();
            // Only tablets without an ink screen watch window layout changes.
            if (DisplayUtils.isTablet(getContext()) && !DisplayUtils.isInkScreen()) {
                setupWindowLayoutListener(dialog);
            }
            return portrait.getVectorParam();
        }
        return null;
    }

    @Override
    public void updateBatteryInfo(DeviceBatteryInfo batteryInfo) {
        updateDeviceBattery(batteryInfo);
    }

    /**
     * Requires a dialog with a window, as there is no null check. Landscape repeats the RECONNECT
     * padding math with the current window height: 1000 * 0.6 leaves 400 px minus the video top
     * padding.
     */
    @Override
    protected void resetHintsState() {
        super.resetHintsState();
        final WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        if (DisplayUtils.isLandscape(context)) {
            int pic = (int) (layoutParams.height * layoutParam.getImageZoom());
            applyReconnectPadding(layoutParam, layoutParams.height - pic - DisplayUtils.dpToPx(context, layoutParam.getVideoPaddingTop()));
        } else {
            applyPortraitPadding(layoutParam);
        }
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void setFailLayoutText(String text) {
        super.setFailLayoutText(text);
        // While the manager's ready flag is set (during a download) the fail text is replaced by
        // the done text.
        if (NearbyManager.getInstance().isReady()) {
            primaryText.setText(context.getResources().getString(R.string.nearby_download_done));
        }
    }

    /**
     * False with no bean, on an ink screen, when the video file existed at construction, or in
     * FAIL, SHARED, HINT or OFFLINE state.
     */
    public boolean needsDownload() {
        if (nearbyBean == null) {
            return false;
        }
        final boolean isNotFailNorSharedNorCloseNorHint = (NearbyManager.getInstance().getState() != NearbyStatus.FAIL)
                && (NearbyManager.getInstance().getState() != NearbyStatus.SHARED)
                && (NearbyManager.getInstance().getState() != NearbyStatus.HINT)
                && (NearbyManager.getInstance().getState() != NearbyStatus.OFFLINE);
        return !DisplayUtils.isInkScreen()
                && !isVideoFileExists
                && isNotFailNorSharedNorCloseNorHint;
    }

    /**
     * Does not inflate the layout; only the four-argument constructor calls initView.
     */
    public NearbyVectorView(Context context) {
        super(context);
    }

    /**
     * Leaves nearbyBean null, so needsDownload returns false for a view built this way.
     */
    public NearbyVectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
