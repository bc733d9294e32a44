/*
 * Shows the dialog content for a left and right earbud pair that do not match: a picture, a tag
 * marker placed over one side, and a message. playVideo loads the picture from a file downloaded
 * for the model and sub-model ids, falls back to the vector resource in the VideoBean, and then
 * schedules the dialog to close on its own. getLandscapeParam and getPortraitParam each reposition
 * the tag, rewrite the message from the event info in NearbyManager, set text sizes and size the
 * dialog window. The three-argument constructor sets nearbyBean, nearbyLayoutBean and dialog and
 * binds the views; the one-argument constructor leaves all of them null.
 */
package com.huawei.audionearby.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.R;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.bean.VideoBean;
import com.huawei.audionearby.offlinefind.NearbyOfflinePresenter;
import com.huawei.audionearby.helper.NearbyResourceUtil;
import com.huawei.audionearby.mvp.view.ConnectDialog;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.viewstrategy.NearbyViewFactory;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.bean.NearbyLayoutBean;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.uilib.widget.BaseScrollView;
import com.huawei.uilib.widget.BaseTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 左右耳机不匹配时显示的视图
 */
public class EarPhoneMismatchView extends NearbyView {
    private static final String TAG = "AudioNearby";

    /**
     * 左右耳均在此列表中时提示同型芯片的耳机pid
     */
    public final List<String> mismatchChipIds = new ArrayList<String>() {{
        add("000129");
        add("00012A");
    }};

    /**
     * Dialog that hosts this view; updateTextLayout dismisses it after a delay and the layout
     * param methods resize its window. Only the landscape layout listener checks it for null.
     */
    private ConnectDialog dialog;

    private ImageView connectedImage;
    private ImageView mismatchTagImage;
    private BaseTextView title;
    private BaseTextView content;
    private BaseScrollView textScrollView;

    public EarPhoneMismatchView(Context context) {
        super(context);
    }

    public EarPhoneMismatchView(Context context, NearbyBean bean, ConnectDialog connectDialog) {
        super(context);
        this.context = context;
        nearbyBean = bean;
        // When this comes back null, both layout param getters return an empty Param and skip all
        // repositioning.
        nearbyLayoutBean = NearbyViewFactory.getLayoutBean(bean);
        dialog = connectDialog;

        // Inflating with this as the root attaches the layout to this view, so the lookups below
        // find children of this view.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_earphone_mismatch, this);

        connectedImage = view.findViewById(R.id.connectedImageView);
        mismatchTagImage = view.findViewById(R.id.misMacthTag);
        title = view.findViewById(R.id.title);
        content = view.findViewById(R.id.content);
        textScrollView = view.findViewById(R.id.textSecondaryScrollview);
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void playVideo(VideoBean videoBean) {
        // Both are needed: nearbyBean supplies the ids for the file lookup and videoBean supplies
        // the fallback vector.
        if (videoBean == null || nearbyBean == null) {
            LogUtils.logWarning(TAG, "viewFirstStep bean null", new Object[0]);
            CompressLogger.instance().log(4, 1937, TAG, "viewFirstStep bean null", new Object[0]);
            return;
        }
        String modelId = nearbyBean.getId();
        String subModelId = nearbyBean.getSubModelId();
        String fileName = getEarSuccessFileName(nearbyBean);
        String configFolderId = getConfigFolderId();
        LogUtils.logInfo(TAG, "viewFirstStep modelId:%s, subModelId:%s, fileName:%s, configFolderId:%s", new Object[]{modelId, subModelId, fileName, configFolderId});
        CompressLogger.instance().log(3, 1938, TAG, "viewFirstStep modelId:%s, subModelId:%s, fileName:%s, configFolderId:%s", new Object[]{modelId, subModelId, fileName, configFolderId});
        // The file sits in the "mismatched" config folder and is keyed by model and sub-model id;
        // for id "A" and sub-model "B" the name is "A_B_ear_success.png".
        File file = NearbyResourceUtil.getDownloadFile2(configFolderId, modelId, subModelId, fileName);
        if (file != null && file.exists()) {
            connectedImage.setImageURI(Uri.fromFile(file));
        } else {
            // Used when no downloaded picture is found.
            connectedImage.setImageResource(videoBean.getVector());
        }
        // Posts the auto-dismiss task, so each call to playVideo adds another delayed dismissal.
        updateTextLayout();
    }

    private String getConfigFolderId() {
        return "mismatched";
    }

    private String getEarSuccessFileName(NearbyBean bean) {
        if (bean == null) {
            return "";
        }
        // Uses plain concatenation, so a null id or sub-model id appears as the text "null" in the
        // name.
        return bean.getId() + "_" + bean.getSubModelId() + "_ear_success.png";
    }

    @Override
    public void updateTextLayout() {
        // A duration of zero or less posts nothing, and the dialog stays open until something else
        // closes it.
        if (nearbyBean.getDialogDuration() > 0) {
            Runnable runnable = () -> {
                LogUtils.logInfo(TAG, "successlayoutDialogdismiss dismiss", new Object[0]);
                CompressLogger.instance().log(3, 1986, TAG, "successlayoutDialogdismiss dismiss", new Object[0]);
                dialog.dismiss();
            };
            // The task is kept in the inherited delayedRunnables list as well as posted with the
            // bean's delay.
            delayedRunnables.add(runnable);
            NearbyOfflinePresenter.postDelayedTask(runnable, nearbyBean.getDialogDuration());
        }
    }

    @Override
    public void setupVideoPlayer(VideoBean videoBean, MediaPlayer.OnCompletionListener listener) {

    }

    @Override
    public void refreshVideoView() {

    }

    @Override
    public void resetViews() {

    }

    @Override
    public void updateBatteryInfo(DeviceBatteryInfo batteryInfo) {

    }

    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    private void updateMatchLayout(boolean isLandscape) {
        // The event info supplies both chip ids and the match side that choose the tag position
        // and the message.
        NearbyEventInfo nearbyEventInfo = NearbyManager.getInstance().getEventInfo();
        String leftChipID = nearbyEventInfo.getLeftId();
        String rightChipID = nearbyEventInfo.getRightId();
        // If the tag does not use ConstraintLayout params, the method returns before the message
        // is set, so the content keeps its layout text.
        if (!(mismatchTagImage.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mismatchTagImage.getLayoutParams();
        String side = "";
        String deviceName = "";
        // Side 1 puts the tag at horizontal bias 0.36 and names the right earbud from the right
        // chip id. Side 2 uses bias 0.2 and the left earbud. Any other value keeps the current
        // horizontal bias and leaves the side and device name empty.
        switch (nearbyEventInfo.getMatchSide()) {
            case 1: {
                params.horizontalBias = 0.36f;
                side = context.getString(R.string.hero_right_earphone);
                deviceName = FeatureConfigManager.getInstance().getDeviceName(rightChipID);
                break;
            }
            case 2: {
                params.horizontalBias = 0.2f;
                side = context.getString(R.string.hero_left_earphone);
                deviceName = FeatureConfigManager.getInstance().getDeviceName(leftChipID);
                break;
            }
            default: {
                break;
            }
        }
        params.verticalBias = isLandscape ? 0.55f : 0.5f;
        mismatchTagImage.setLayoutParams(params);
        // A same-chip pair gets a message with the integer 10 as its format argument. Locale.ROOT
        // keeps the formatted digits the same in every locale.
        if (isSameChipPair(leftChipID, rightChipID)) {
            String message = String.format(Locale.ROOT,
                    context.getResources().getString(R.string.earphones_do_not_match_same_chips),
                    Integer.valueOf(10));
            content.setText(message);
        } else {
            // Any other pair gets a message built from the side label and device name picked by
            // the switch above. Both are empty strings when the match side was neither 1 nor 2.
            String message = context.getResources().getString(R.string.earphones_do_not_match_different_chips, side,
                    deviceName);
            content.setText(message);
        }
    }

    private boolean isSameChipPair(String leftChipID, String rightChipID) {
        // Both ids must be in the list: left "000129" with right "00012A" gives true, while only
        // one listed id gives false.
        return mismatchChipIds.contains(leftChipID) && mismatchChipIds.contains(rightChipID);
    }

    @Override
    public NearbyLayoutBean.Param getLandscapeParam() {
        // An empty Param here differs from the null returned below when the landscape entry has no
        // vector params.
        if (nearbyLayoutBean == null) {
            return new NearbyLayoutBean.Param();
        }

        NearbyLayoutBean.VectorParam vectorParam = nearbyLayoutBean.getLandscape().getVectorParam();
        if (vectorParam == null) {
            return null;
        }

        updateMatchLayout(true);
        title.setTextSize(14f);
        content.setTextSize(12f);
        // Window sizing waits for the first layout pass, and the listener removes itself first so
        // it runs only once.
        textScrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        textScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (dialog == null || dialog.getWindow() == null) {
                            return;
                        }
                        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                        // 根据屏幕大小，设置合适的dialog宽度和高度
                        int screenHeight = dialog.getWindow().getWindowManager().getDefaultDisplay().getHeight();
                        int statusHeight = StatusBarUtils.getStatusBarHeight(context);
                        // Height is the space below the status bar scaled by the dialog zoom; for
                        // example, a 2000 px screen, a 100 px status bar and a zoom of 0.5 give
                        // 950 px.
                        layoutParams.height = (int) ((screenHeight - statusHeight) * vectorParam.getDialogZoom());
                        layoutParams.width = DisplayUtils.getGutter(context, adjustWidthForScreen(vectorParam.getLatticedCount()));
                        // 限制滚动区域的最大高度
                        textScrollView.setmMaxHeight(300);
                        textScrollView.requestLayout();
                        dialog.getWindow().setAttributes(layoutParams);
                    }
                });
        return vectorParam;
    }

    @Override
    public NearbyLayoutBean.Param getPortraitParam() {
        if (nearbyLayoutBean == null) {
            return new NearbyLayoutBean.Param();
        }

        NearbyLayoutBean.VectorParam vectorParam = nearbyLayoutBean.getPortrait().getVectorParam();
        if (vectorParam != null) {
            updateMatchLayout(false);
            title.setTextSize(18f);
            content.setTextSize(14f);
            // Portrait sets the scroll view's maximum height to 0, where landscape sets 300.
            textScrollView.setmMaxHeight(0);
            textScrollView.requestLayout();
            // Portrait sizes the window at once through the inherited helper, while landscape
            // waits for layout.
            adjustDialogWindow(dialog);
        }
        return vectorParam;
    }
}
