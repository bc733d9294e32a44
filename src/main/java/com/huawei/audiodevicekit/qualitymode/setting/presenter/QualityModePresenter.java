/*
 * MVP presenter for the HD-sound (codec quality) settings page. It checks MAC addresses and passes
 * state queries and toggles to a QualityModeRepositoryImpl, which is handed this presenter when it
 * is built. Codec state reported back through onCodecStateChanged is forwarded to the view.
 * initialize registers a broadcast receiver and a per-device connection callback, and release must
 * be called with the same MAC to undo both. When that callback reports a disconnect, the page is
 * closed on the UI thread.
 */
package com.huawei.audiodevicekit.qualitymode.setting.presenter;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.qualitymode.codec.CodecStateListener;
import com.huawei.audiodevicekit.qualitymode.contract.QualityModeView;
import com.huawei.audiodevicekit.qualitymode.repository2.QualityModeRepository;
import com.huawei.audiodevicekit.qualitymode.repository2.QualityModeRepositoryImpl;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * 音质模式设置页面逻辑处理
 */
public class QualityModePresenter extends ModelUiPresenter<QualityModeView, QualityModeRepository> implements
    com.huawei.audiodevicekit.qualitymode.contract.QualityModePresenter, CodecStateListener {
    /**
     * Registration key for the connection callback; initialize and release must use the same value
     * so unbindViewTag finds the callback that was added.
     */
    private static final String CALLER_TAG = "b";

    /**
     *Codec state changed
     *
     * @param support support
     * @param state state
     * @param isInCall isInCall
     */
    @Override
    public void onCodecStateChanged(boolean support, boolean state, boolean isInCall) {
        // Callbacks that arrive after the view is torn down are dropped instead of touching a dead
        // view.
        if (!isUiDestroy()) {
            getUi().updateState(support, state, isInCall);
        }
    }

    /**
     * Set the quality mode state
     *
     * @param mac device mac
     * @param state state
     */
    @Override
    public void toggleHdSound(String mac, boolean state) {
        // An invalid MAC is ignored silently; the view gets no update or error.
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        // The new state is not pushed to the view here; the page depends on the repository
        // reporting back.
        getModel().setHdSoundState(mac, state);
    }

    /**
     *Refresh state
     *
     * @param mac device mac
     */
    @Override
    public void refreshState(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        // Nothing is returned; any refreshed state has to come back through the repository's link
        // to this presenter.
        getModel().queryState(mac);
    }

    @Override
    public QualityModeRepository createModel() {
        // Passing this presenter gives the repository its way to report back to the page.
        return new QualityModeRepositoryImpl(this);
    }

    /**
     * Initialize
     *
     * @param mac mac
     * @param context context
     */
    @Override
    public void initialize(String mac, Context context) {
        // register receiver
        getModel().registerReceiver(context);

        // register callbacks
        BluetoothDeviceManager.getInstance().addDeviceCallback(mac, CALLER_TAG, new ConnectCallback(mac));
    }

    /**
     * release all data
     *
     * @param mac device mac
     */
    @Override
    public void release(String mac) {
        // Mirrors initialize in reverse: the receiver goes first, then the callback registered
        // under this MAC and CALLER_TAG.
        getModel().unregisterReceiver();
        // release callback
        BluetoothDeviceManager.getInstance().unbindViewTag(mac, CALLER_TAG);
    }

    /**
     * Connect callback
     */
    private class ConnectCallback extends ConnectStateListener {
        /**
         * The MAC given in initialize is used as the listener tag.
         */
        public ConnectCallback(String tag) {
            super(tag);
        }

        @Override
        public void notifyConnected(boolean connected) {
            // Only a disconnect acts; connected=true is ignored. The destroyed check runs before
            // posting, and the close itself runs on the UI thread.
            if (!connected && !isUiDestroy()) {
                // 如果设备断开连接则直接关闭页面
                ThreadUtils.runOnUiThread(() -> getUi().closePage());
            }
        }

        /**
         * Readiness changes do not affect this page.
         */
        @Override
        public void onReady(boolean isReady) {
        }
    }
}
