/*
 * Shows a non-cancelable connection dialog that closes itself when the Bluetooth adapter reports
 * STATE_OFF, by observing BluetoothStateNotifier from construction and again on each show. On
 * dismissal it reads the shared event info from the NearbyManager singleton and may show a toast
 * or hand the stored bundle to NearbyTaskManager before telling the DismissCallback. The nested
 * DialogBuilder picks one of three window styles from screen type, background name and theme, then
 * builds the NearbyView, adds a watermark and starts video. The builder's create must run before
 * attachView, refreshView or the video controls, and setCallback must run before any dismissal.
 */
package com.huawei.audionearby.mvp.view;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.R;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.bean.VideoBean;
import com.huawei.audionearby.control.NearbyTaskManager;
import com.huawei.audionearby.control.WatermarkHelper;
import com.huawei.audionearby.helper.NearbyController;
import com.huawei.audionearby.helper.NearbyUtils;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.state.NearbyStatus;
import com.huawei.audionearby.theme.ThemeManager;
import com.huawei.audionearby.viewstrategy.NearbyViewFactory;
import com.huawei.audionearby.ui.view.NearbyView;
import com.huawei.audionearby.ui.view.video.NearbyVideoView;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.bean.NearbyThemeLayoutBean;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.uilib.widget.MediaPlayerController;
import com.huawei.uilib.widget.ToastUtil;
import com.huawei.uilib.widget.transparentvideo.PreviewGLSurfaceView;

import java.io.File;
import java.util.Observable;
import java.util.Observer;

import app.cache.FileUtils;

/**
 * ConnectDialog
 */
public class ConnectDialog extends AlertDialog implements Observer {
    private static final String TAG = "AudioNearby";

    /**
     * Invoked at the end of dismiss without a null check, so it must be set before the dialog can
     * be dismissed, including by a Bluetooth-off notification.
     */
    private DismissCallback callback;

    /**
     * dismiss
     */
    @Override
    public void dismiss() {
        // Unregisters outside the try, so it happens even if the window call below throws, and a
        // later STATE_OFF notification cannot dismiss this dialog again.
        BluetoothStateNotifier.getInstance().deleteObserver(this);
        try {
            LogUtils.logInfo(TAG, "dialog dismiss ======");
            CompressLogger.instance().log(3, 1791, TAG, "dialog dismiss ======");
            super.dismiss();
            // Reads the process-wide event info, not a per-dialog copy, so the branch taken
            // depends on whatever event NearbyManager holds at dismissal time; with none, only the
            // callback runs.
            NearbyEventInfo info = stateManager.getEventInfo();
            if (info == null) {
                callback.onDismiss();
                return;
            }
            LogUtils.logInfo(TAG, "dismiss EVENT_ID: %s", info.getEventId());
            CompressLogger.instance().log(3, 1792,
                    TAG, "dismiss EVENT_ID: %s", info.getEventId());
            int eventId = info.getEventId();
            if (eventId == 112) {
                ToastUtil.showToast(getContext().getString(R.string.hd_spatial_audio_turn_to_disabled));
            }
            // For event 104 the resource request always happens, but the bundle is resubmitted
            // only while the state is still CONNECTING or NEARBY.
            if (eventId == 104) {
                NearbyController.getInstance().requestResource("oper_key", "01326007");
                if (stateManager.getState() == NearbyStatus.CONNECTING
                        || stateManager.getState() == NearbyStatus.NEARBY) {
                    LogUtils.logInfo(TAG, "RCONNECT dismiss currentStep=%s", stateManager.getState());
                    CompressLogger.instance().log(3, 1793,
                            TAG, "RCONNECT dismiss currentStep=%s", stateManager.getState());
                    NearbyTaskManager.getInstance().submitCommand(stateManager.getBundle());
                }
            }
            callback.onDismiss();
        } catch (IllegalArgumentException e) {
            LogUtils.logError(TAG, "ConnectDialog--dismiss--IllegalArgumentException");
            CompressLogger.instance().log(5, 1794,
                    TAG, "ConnectDialog--dismiss--IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            LogUtils.logError(TAG, "ConnectDialog--dismiss--WindowManager.BadTokenException");
            CompressLogger.instance().log(5, 1795,
                    TAG, "ConnectDialog--dismiss--WindowManager.BadTokenException");
        }
    }

    /**
     * Resolves the dialog theme by name at run time; when no such style exists getIdentifier
     * returns 0, and AlertDialog then falls back to the context's default alert dialog theme.
     */
    protected ConnectDialog(Context context) {
        this(context, context.getResources().getIdentifier(
            "androidhwext:style/Theme.Emui.Dialog.Alert", null, null));
    }

    protected ConnectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Registered here and again in show, so a dialog that was dismissed, which unregisters it,
        // and then shown again still reacts to Bluetooth turning off.
        BluetoothStateNotifier.getInstance().addObserver(this);
    }

    private final NearbyManager stateManager = NearbyManager.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * show
     */
    @Override
    public void show() {
        try {
            LogUtils.logInfo(TAG, "dialog show ======");
            CompressLogger.instance().log(3, 1788, TAG, "dialog show ======");
            BluetoothStateNotifier.getInstance().addObserver(this);
            super.show();
        } catch (IllegalArgumentException e) {
            LogUtils.logError(TAG, "ConnectDialog--show--IllegalArgumentException");
            CompressLogger.instance().log(5, 1789,
                    TAG, "ConnectDialog--show--IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            LogUtils.logError(TAG, "ConnectDialog--show--WindowManager.BadTokenException");
            CompressLogger.instance().log(5, 1790,
                    TAG, "ConnectDialog--show--WindowManager.BadTokenException");
        }
    }

    @Override
    public void update(final Observable observable, Object data) {
        // Only Integer payloads are treated as adapter states; any other payload and any state
        // other than STATE_OFF are ignored.
        if (data instanceof Integer) {
            int blueToothState = (Integer) data;
            if (BluetoothAdapter.STATE_OFF == blueToothState) {
                LogUtils.logInfo(TAG, "BluetoothAdapter STATE_OFF mDialog dismiss");
                CompressLogger.instance().log(3, 1787,
                        TAG, "BluetoothAdapter STATE_OFF mDialog dismiss");
                dismiss();
            }
        }
    }

    /**
     * 设置dismiss回调
     *
     * @param callback 回调
     */
    public void setCallback(DismissCallback callback) {
        this.callback = callback;
    }

    /**
     * dismiss callback
     */
    public interface DismissCallback {
        /**
         * 消失时回调
         */
        void onDismiss();
    }

    /**
     * 有动画配置的弹框
     */
    public static class DialogBuilder {
        /**
         * Selects the window style in create: THEME uses a custom style, BACKGROUND a
         * backgroundless style with an image as the window background, DEFAULT the
         * runtime-resolved theme.
         */
        protected enum DialogType {
            DEFAULT,
            BACKGROUND,
            THEME;
        }

        private Context context;

        /**
         * Holds the dialog from the most recent create; attachView and setNearbyView put content
         * into this instance.
         */
        private ConnectDialog dialog;

        private NearbyView nearbyView;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        private NearbyView createNearbyView(NearbyBean nearbyBean, ConnectDialog dialog,
            VideoBean videoBean) {
            return NearbyViewFactory.createNearbyView(nearbyBean, dialog, context, videoBean);
        }

        /**
         * 创建弹窗
         *
         * @param nearbyBean  nearbyBean
         * @param buttonStyle 弹窗样式
         * @return 构建好的弹窗
         */
        public ConnectDialog create(NearbyBean nearbyBean, int buttonStyle) {
            if (nearbyBean == null) {
                LogUtils.logError(TAG, "nearbyBean null");
                CompressLogger.instance().log(5, 1751,
                    TAG, "nearbyBean null");
                // Returns the dialog from an earlier create, or null if none was built yet.
                return dialog;
            }
            NearbyThemeLayoutBean layoutBean = null;

            VideoBean videoBean = NearbyViewFactory.createVideoBean(nearbyBean, buttonStyle);
            // These ThemeManager calls run before getDialogType, which reads
            // ThemeManager.getThemeId.
            ThemeManager.getInstance().setOfficialThemeId(nearbyBean.getId(), nearbyBean.getSubModelId());
            ThemeManager.getInstance().setVideoBean(videoBean);
            layoutBean = ThemeManager.getInstance().getNearbyThemeLayout(nearbyBean.getId(), nearbyBean.getSubModelId());
            // An empty name when there is no layout means getDialogType cannot choose BACKGROUND.
            String backgroundName = layoutBean != null ? layoutBean.getNearbyBackgroundName() : "";
            DialogType type = getDialogType(nearbyBean, backgroundName);
            LogUtils.logInfo(TAG, "nearby create base dialog with:%s,typeId:%s", type.name(),
                    buttonStyle);
            CompressLogger.instance().log(3, 1752,
                TAG, "nearby create base dialog with:%s,typeId:%s", type.name(), buttonStyle);
            switch (type) {
                case THEME:
                    dialog = new ConnectDialog(context, R.style.custom_dialog);
                    break;
                case BACKGROUND:
                    // The background file is resolved from the bean, video and button style,
                    // loaded as a drawable and set on the decor view; clearDialogBlur is applied
                    // to the dialog in this branch only.
                    File file =
                        NearbyUtils.getVideoFile(nearbyBean, videoBean, buttonStyle, backgroundName);
                    dialog = new ConnectDialog(context, R.style.no_background_emui_dialog);
                    String canonicalPath = FileUtils.getCanonicalPathIfExists(file);
                    Drawable drawable = FileUtils.loadDrawable(canonicalPath);
                    dialog.getWindow().getDecorView().setBackground(drawable);
                    NearbyUtils.clearDialogBlur(dialog);
                    break;
                case DEFAULT:
                default:
                    dialog = new ConnectDialog(context);
                    break;
            }
            // Built after the dialog because the factory receives it; create never calls
            // setContentView, so the view appears only once attachView or setNearbyView runs.
            nearbyView = createNearbyView(nearbyBean, dialog, videoBean);
            // Back presses and outside touches cannot close it, so it closes only through explicit
            // dismiss calls or the Bluetooth-off observer.
            dialog.setCancelable(false);
            if (WatermarkHelper.getInstance().initWatermark(context)) {
                // View.post defers the watermark until the view is attached and its queue runs, so
                // it is drawn on a view that is in a window.
                nearbyView.post(() -> WatermarkHelper.getInstance().show(nearbyView));
            }
            nearbyView.playVideo(videoBean);
            return dialog;
        }

        /**
         * Checks run in order: an ink screen always gives DEFAULT; a non-empty background with
         * state NEARBY gives BACKGROUND even when the theme is "00_default"; the theme id
         * "00_default" gives DEFAULT; otherwise THEME only when shouldShowThemeDialog agrees, else
         * DEFAULT.
         */
        protected DialogType getDialogType(NearbyBean nearbyBean, String backgroundName) {
            if (DisplayUtils.isInkScreen()) {
                return DialogType.DEFAULT;
            }
            String officialTheme = ThemeManager.getInstance().getThemeId();
            LogUtils.logInfo(TAG, "getDialogType officialTheme: %s", officialTheme);
            CompressLogger.instance().log(3, 1753,
                TAG, "getDialogType officialTheme: %s", officialTheme);
            if (!StringUtils.isEmpty(backgroundName)
                    && NearbyManager.getInstance().getState()
                    == NearbyStatus.NEARBY) {
                return DialogType.BACKGROUND;
            } else if (StringUtils.isEquals(officialTheme, "00_default")) {
                return DialogType.DEFAULT;
            } else {
                if (ThemeManager.getInstance()
                        .shouldShowThemeDialog(nearbyBean.getId(), nearbyBean.getSubModelId(), context,
                                false)) {
                    return DialogType.THEME;
                }
                return DialogType.DEFAULT;
            }
        }

        public NearbyView getNearbyView() {
            return nearbyView;
        }

        /**
         * Returns a surface only when the view is a NearbyVideoView whose controller is a
         * PreviewGLSurfaceView; otherwise null, which makes pauseVideo and resumeVideo do nothing.
         */
        protected PreviewGLSurfaceView getPreviewSurface() {
            PreviewGLSurfaceView result = null;
            if (nearbyView instanceof NearbyVideoView) {
                MediaPlayerController mediaPlayerController =
                        ((NearbyVideoView) nearbyView).getBaseSurfaceInterface();
                if (mediaPlayerController instanceof PreviewGLSurfaceView) {
                    result = (PreviewGLSurfaceView) mediaPlayerController;
                }
            }
            return result;
        }
        /**
         * 暂停视频
         */
        public void pauseVideo() {
            PreviewGLSurfaceView surface = getPreviewSurface();
            if (surface != null) {
                surface.onPause();
            }
        }

        /**
         * 恢复视频
         */
        public void resumeVideo() {
            PreviewGLSurfaceView surface = getPreviewSurface();
            if (surface != null) {
                surface.onResume();
            }
        }

        /**
         * 刷新视图状态
         */
        public void refreshView() {
            // Assumes create or setNearbyView has already set a view.
            nearbyView.updateLayoutForScreen();
        }

        /**
         * 添加自己的布局
         */
        public void attachView() {
            if (nearbyView != null) {
                // The layout is updated for the current screen before the view is placed into the
                // dialog.
                nearbyView.updateLayoutForScreen();
                dialog.setContentView(nearbyView);
            }
        }

        /**
         * Replaces the view and immediately attaches it to the dialog from the last create.
         */
        public void setNearbyView(NearbyView nearbyView) {
            this.nearbyView = nearbyView;
            attachView();
        }

    }
}
