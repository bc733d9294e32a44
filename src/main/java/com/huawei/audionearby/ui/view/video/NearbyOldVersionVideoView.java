/*
 * Picks and applies the layout of the older nearby-connect video dialog. updateLayoutForScreen
 * stores portrait params for tablets and portrait phones and landscape params otherwise. The
 * landscape path stretches the dialog layout to full height, hides the detail text placeholder and
 * registers a one-shot global layout listener on the video container. After layout, that listener
 * caps the secondary text scroll height and sizes the dialog window from screen height, zoom and
 * the bean's width:height ratio. Reconnect padding and battery bias are applied only while the
 * manager reports RECONNECT.
 */
package com.huawei.audionearby.ui.view.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import app.audio.util.NumberParser;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.state.NearbyStatus;
import com.huawei.audionearby.mvp.view.ConnectDialog;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.bean.NearbyLayoutBean;

import huawei.android.widget.ScrollView;

import java.math.BigDecimal;

public class NearbyOldVersionVideoView extends NearbyVideoView {
    public NearbyOldVersionVideoView(Context context) {
        super(context);
    }

    public NearbyOldVersionVideoView(Context context, NearbyBean data, ConnectDialog connectDialog) {
        super(context, data, connectDialog);
    }

    @Override
    public void updateLayoutForScreen() {
        // The tablet check comes first, so a tablet held in landscape still receives portrait
        // params.
        if (DisplayUtils.isTablet(context)) {
            Object[] args = new Object[0];
            LogUtils.logInfo("AudioNearby", "vector isBigScreen", args);
            CompressLogger.instance().log(3, 1993, "AudioNearby", "vector isBigScreen", args);
            layoutParam = getPortraitParam();
        } else if (DisplayUtils.isLandscape(context)) {
            Object[] args = new Object[0];
            LogUtils.logInfo("AudioNearby", "vector Landscape", args);
            CompressLogger.instance().log(3, 1994, "AudioNearby", "vector Landscape", args);
            layoutParam = getLandscapeParam();
        } else {
            Object[] args = new Object[0];
            LogUtils.logInfo("AudioNearby", "vector Portrait", args);
            CompressLogger.instance().log(3, 1995, "AudioNearby", "vector Portrait", args);
            layoutParam = getPortraitParam();
        }
    }

    @Override
    public NearbyLayoutBean.Param getLandscapeParam() {
        // Returns null when the bean, its landscape section or its video param is missing, before
        // any view is changed, so layoutParam can end up null.
        if (nearbyLayoutBean == null) {
            Object[] args = new Object[0];
            LogUtils.logError("AudioNearby", "NearbyLandscapeVideoView nearbyLayoutBean null", args);
            CompressLogger.instance().log(5, 1996, "AudioNearby", "NearbyLandscapeVideoView nearbyLayoutBean null",
                args);
            return null;
        }
        NearbyLayoutBean.Landscape landscape = nearbyLayoutBean.getLandscape();
        if (landscape == null) {
            return null;
        }
        NearbyLayoutBean.VideoParam videoParam = landscape.getVideoParam();
        if (videoParam == null) {
            return null;
        }
        applyLayoutParams(videoParam);
        // This runs after applyLayoutParams, so MATCH_PARENT is the height applied to dialogLayout
        // on this path.
        dialogLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogLayout.setLayoutParams(dialogLayoutParams);
        setDetailTextPlaceholderVisible(View.GONE);
        // Window sizing is deferred to the first global layout pass of the video container, when
        // the dialog views have been laid out.
        addDialogLayoutListener(videoParam, dialogVideoLayout.getViewTreeObserver());
        return videoParam;
    }

    /**
     * Only called from adjustWindowSize in the RECONNECT state; the bias is applied only when
     * positive and both battery parent objects exist, and bottom padding is always set to 0.
     */
    private void applyReconnectLayout(NearbyLayoutBean.Param param) {
        if (param == null) {
            return;
        }
        float reconnectBatteryVerticalBias = param.getReconnectBatteryVerticalBias();
        if (reconnectBatteryVerticalBias > 0 && batteryLayoutParent != null && batteryLayoutParentParams != null) {
            batteryLayoutParentParams.verticalBias = reconnectBatteryVerticalBias;
            batteryLayoutParent.setLayoutParams(batteryLayoutParentParams);
        }
        dialogVideoLayout.setPaddingRelative(DisplayUtils.dpToPx(context, param.getVideoPaddingStart()),
            DisplayUtils.dpToPx(context, param.getVideoPaddingTop()), DisplayUtils.dpToPx(context,
            param.getVideoPaddingEnd()), 0);
    }

    private void addDialogLayoutListener(NearbyLayoutBean.Param param, ViewTreeObserver mainViewTree) {
        mainViewTree.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // remove 防止多次回调
                dialogVideoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The cap is four lines of secondary text, e.g. a 14dp size at density 3 gives
                // 42px and a 168px maximum height.
                secondaryScrollView.setmMaxHeight(DisplayUtils.dpToPx(context, param.getTextSecondarySize()) * 4);
                ((ScrollView) secondaryScrollView).requestLayout();
                if (dialog != null && dialog.getWindow() != null) {
                    adjustWindowSize(dialog, param);
                }
            }
        });
    }

    private void adjustWindowSize(ConnectDialog dialog, NearbyLayoutBean.Param param) {
        if (param == null || dialog == null || dialog.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        nearbyDialogParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        float videoPaddingTop = param.getVideoPaddingTop();
        float videoPaddingBottom = param.getVideoPaddingBottom();
        // For example, a 2000px screen with zoom 0.8 gives a height of 1600px.
        int height = (int)(DisplayUtils.getScreenHeight(context) * param.getZoom());
        BigDecimal padding = new BigDecimal(videoPaddingTop).add(new BigDecimal(videoPaddingBottom));
        // While reconnecting, the window loses the vertical video padding, e.g. 24dp plus 16dp at
        // density 3 is 120px, so 1600 becomes 1480.
        if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT) {
            params.height = height - DisplayUtils.dpToPx(context, padding.floatValue());
        } else {
            params.height = height;
        }
        // 不设置ratio就不处理视频动画的宽度，继续使用预设的宽度
        String ratioText = nearbyLayoutBean.getRatio();
        // A ratio without a colon yields one element, so the video height is still set but its
        // width stays unchanged.
        String[] ratio = ratioText == null ? new String[0] : ratioText.split(":");
        if (ratioText != null) {
            dialogVideoLayoutParams.height = height;
        }
        if (ratio.length > 1) {
            float width = NumberParser.parseIntOrDefault(ratio[0]).intValue();
            float height1 = NumberParser.parseIntOrDefault(ratio[1]).intValue();
            if (height1 > 0) {
                // Width keeps the ratio against the padded height, e.g. "16:9" with 1600 minus 120
                // gives 16/9 × 1480 ≈ 2631px.
                dialogVideoLayoutParams.width = (int)((width / height1)
                    * (height - DisplayUtils.dpToPx(context, padding.floatValue())));
            }
            // The window is 128dp wider than the video, 384px at density 3; if the ratio's height
            // part is not positive, the existing video width is used.
            params.width = dialogVideoLayoutParams.width + DisplayUtils.dpToPx(context, 128.0F);
            dialogVideoLayout.setLayoutParams(dialogVideoLayoutParams);
        }
        // Attributes are written back before the reconnect layout so the window has its new size
        // when the padding and bias change.
        dialog.getWindow().setAttributes(params);
        if (NearbyManager.getInstance().getState() == NearbyStatus.RECONNECT) {
            applyReconnectLayout(param);
        }
    }
}
