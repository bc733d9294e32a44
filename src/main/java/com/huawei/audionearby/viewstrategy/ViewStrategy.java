/*
 * Each constant pairs a match test with the view it builds for the nearby connection dialog.
 * NearbyViewFactory tries the constants in declaration order, so that order is their priority. An
 * ink screen wins first, then a theme dialog, then a mismatch event, then reconnect charging in
 * video mode, then plain video, then vector. Because VIDEO_STRATEGY matches whenever video is true
 * and VECTOR_STRATEGY whenever it is false, one constant always matches.
 */
package com.huawei.audionearby.viewstrategy;

import android.content.Context;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.bean.VideoBean;
import com.huawei.audionearby.helper.NearbyController;
import com.huawei.audionearby.mvp.view.ConnectDialog;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.state.NearbyStatus;
import com.huawei.audionearby.theme.ThemeManager;
import com.huawei.audionearby.ui.view.EarPhoneMismatchView;
import com.huawei.audionearby.ui.view.NearbyChargeView;
import com.huawei.audionearby.ui.view.NearbyThemeView;
import com.huawei.audionearby.ui.view.NearbyView;
import com.huawei.audionearby.ui.view.vector.InkScreenNearbyVectorView;
import com.huawei.audionearby.ui.view.vector.NearbyVectorView;
import com.huawei.audionearby.ui.view.video.NearbyOldVersionVideoView;
import com.huawei.audionearby.ui.view.video.NearbyVideoView;
import com.huawei.libresource.bean.NearbyBean;

/**
 * 配网展示的界面的策略，包含创建方法和适配方法
 */
public enum ViewStrategy {
    /**
     * 墨水屏
     */
    INKSCREEN_STRATEGY {
        @Override
        public NearbyView createView(NearbyBean nearbyBean, ConnectDialog connectDialog, Context context,
            VideoBean videoBean) {
            // Ink screens take the vector view variant and still receive the video bean.
            return new InkScreenNearbyVectorView(context, nearbyBean, connectDialog, videoBean);
        }

        @Override
        public boolean isAdaptStrategy(NearbyBean nearbyBean, ConnectDialog connectDialog, Context context,
            boolean video) {
            // Depends only on the display, so on an ink screen no later constant is consulted.
            return DisplayUtils.isInkScreen();
        }
    },
    /**
     * 主题界面
     */
    THEMES_STRATEGY {
        @Override
        public NearbyView createView(NearbyBean nearbyBean, ConnectDialog connectDialog, Context context,
            VideoBean videoBean) {
            // Issues the resource request before the theme view is built.
            NearbyController.getInstance().requestResource("oper_key", "01431001");
            return new NearbyThemeView(context, nearbyBean, connectDialog);
        }

        @Override
        public boolean isAdaptStrategy(NearbyBean nearbyBean, ConnectDialog connectDialog, Context context,
            boolean video) {
            // ThemeManager decides from the device id, sub-model id and context.
            return ThemeManager.getInstance().shouldShowThemeDialog(nearbyBean.getId(), nearbyBean.getSubModelId(),
                context, true);
        }
    },
    /**
     * 错配界面
     */
    MISMATCH_STRATEGY {
        @Override
        public NearbyView createView(NearbyBean nearbyBean, ConnectDialog connectDialog, Context context,
            VideoBean videoBean) {
            return new EarPhoneMismatchView(context, nearbyBean, connectDialog);
        }

        @Override
        public boolean isAdaptStrategy(NearbyBean nearbyBean, ConnectDialog connectDialog, Context context,
            boolean video) {
            NearbyEventInfo nearbyEventInfo = NearbyManager.getInstance().getEventInfo();
            // Matches only when the current event info exists with event id 200, regardless of the
            // video flag.
            return nearbyEventInfo != null && nearbyEventInfo.getEventId() == 200;
        }
    },
    /**
     * 充电界面
     */
    CHARGE_STRATEGY {
        @Override
        public NearbyView createView(NearbyBean nearbyBean, ConnectDialog connectDialog, Context context,
            VideoBean videoBean) {
            return new NearbyChargeView(context, nearbyBean, connectDialog);
        }

        @Override
        public boolean isAdaptStrategy(NearbyBean nearbyBean, ConnectDialog connectDialog, Context context,
            boolean video) {
            // All three must hold: video mode, super-charge support and the RECONNECT state;
            // otherwise video mode falls through to VIDEO_STRATEGY.
            return video && nearbyBean.isSupportSuperCharge() && NearbyManager.getInstance().getState()
                == NearbyStatus.RECONNECT;
        }
    },
    /**
     * 视频化配网界面
     */
    VIDEO_STRATEGY {
        @Override
        public NearbyView createView(NearbyBean nearbyBean, ConnectDialog connectDialog, Context context,
            VideoBean videoBean) {
            // Beans flagged with isOldVersionDialog get the older video view; others get
            // NearbyVideoView.
            if (nearbyBean.isOldVersionDialog()) {
                return new NearbyOldVersionVideoView(context, nearbyBean, connectDialog);
            }
            NearbyVideoView nearbyVideoView = new NearbyVideoView(context, nearbyBean, connectDialog);
            return nearbyVideoView;
        }

        @Override
        public boolean isAdaptStrategy(NearbyBean nearbyBean, ConnectDialog connectDialog, Context context,
            boolean video) {
            // Catches every remaining video case not taken by an earlier constant.
            return video;
        }
    },
    /**
     * 矢量界面
     */
    VECTOR_STRATEGY {
        @Override
        public NearbyView createView(NearbyBean nearbyBean, ConnectDialog connectDialog, Context context,
            VideoBean videoBean) {
            return new NearbyVectorView(context, nearbyBean, connectDialog, videoBean);
        }

        @Override
        public boolean isAdaptStrategy(NearbyBean nearbyBean, ConnectDialog connectDialog, Context context,
            boolean video) {
            // Catches every remaining non-video case, which makes the factory's own fallback
            // unreachable.
            return !video;
        }
    };

    /**
     * 创建配网界面
     *
     * @param nearbyBean nearbyBean
     * @param connectDialog connectDialog
     * @param context context
     * @param videoBean videoBean
     * @return 返回配网界面
     */
    public abstract NearbyView createView(NearbyBean nearbyBean, ConnectDialog connectDialog, Context context,
        VideoBean videoBean);

    /**
     * 策略适配方法
     *
     * @param nearbyBean nearbyBean
     * @param connectDialog connectDialog
     * @param context context
     * @param video video
     * @return 是否匹配
     */
    public abstract boolean isAdaptStrategy(NearbyBean nearbyBean, ConnectDialog connectDialog, Context context,
        boolean video);
}
