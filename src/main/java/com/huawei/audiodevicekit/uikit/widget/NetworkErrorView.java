/*
 * Shows a network error panel with a retry area and a system-settings button. Tapping the retry
 * area notifies the RefreshListener and switches to a loading panel. It also posts a message that
 * switches back to the error panel after one second, through a handler that holds the view weakly.
 * isLoading blocks repeat taps in that window, and hiding the view with GONE cancels the pending
 * message and clears the flag.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.lang.ref.WeakReference;

/**
 * 点击重试view
 */
public class NetworkErrorView extends FrameLayout {
    private RelativeLayout errorRoot;
    private LinearLayout loadingRoot;
    private TextView retryText;
    private boolean isLoading;
    private RefreshListener refreshListener;
    /**
     * Created in initViews; it can be null before then, hence the check in setVisibility.
     */
    private LoadingHandler loadingHandler;
    private RelativeLayout networkRoot;

    public NetworkErrorView(Context context) {
        super(context);
        initViews();
    }

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NetworkErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void showError() {
        isLoading = false;
        if (errorRoot != null && loadingRoot != null) {
            errorRoot.setVisibility(View.VISIBLE);
            loadingRoot.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_network_error, this);
        networkRoot = findViewById(R.id.network_root);
        errorRoot = findViewById(R.id.network_error_root);
        loadingRoot = findViewById(R.id.network_loading_root);
        retryText = findViewById(R.id.tv_retry);
        loadingHandler = new LoadingHandler(this);
        ViewClickUtils.setOnClick(networkRoot, this::startLoading);
        ViewClickUtils.setOnClick(findViewById(R.id.btn_network_setting), this::openNetworkSettings);
    }

    private void openNetworkSettings() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Opens the general system settings screen. If no activity handles it, the failure is only
        // logged.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logDebug("NetworkErrorView", "ActivityNotFoundException");
        }
    }

    private void startLoading() {
        // A tap during the loading window is logged to both the plain and the compressed log, then
        // ignored.
        if (isLoading) {
            Object[] args = new Object[0];
            LogUtils.logWarn("NetworkErrorView", "startLoading isLoading", args);
            CompressLogger.instance().log(5, 7401, "NetworkErrorView", "startLoading isLoading", args);
            return;
        }
        isLoading = true;
        if (refreshListener != null) {
            // The listener is called before the panels switch, with the retry area as its
            // argument.
            refreshListener.onRefresh(networkRoot);
        }
        errorRoot.setVisibility(View.GONE);
        loadingRoot.setVisibility(View.VISIBLE);
        // After 1000 ms, message 1 returns to the error panel whatever the refresh did. Hiding the
        // view with GONE is the way to end earlier.
        loadingHandler.sendEmptyMessageDelayed(1, 1000);
    }

    public void setOnRefreshClickListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setTipsText(String tipText) {
        // Null or empty text keeps the retry text from the layout.
        if (!TextUtils.isEmpty(tipText)) {
            retryText.setText(tipText);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only GONE cancels the timer; INVISIBLE leaves the pending message to run.
        if (visibility == View.GONE) {
            if (loadingHandler != null) {
                loadingHandler.removeCallbacksAndMessages(null);
                isLoading = false;
            }
        }
    }

    public interface RefreshListener {
        void onRefresh(View view);
    }

    private static class LoadingHandler extends Handler {
        /**
         * Weak, so a queued message does not keep the view reachable; if the view has been
         * collected, the message is dropped.
         */
        private WeakReference<NetworkErrorView> viewRef;

        private LoadingHandler(NetworkErrorView errorView) {
            viewRef = new WeakReference<>(errorView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            NetworkErrorView errorView = viewRef.get();
            if (errorView == null) {
                return;
            }
            switch (msg.what) {
                // 1 is the only message posted, by startLoading.
                case 1:
                    errorView.showError();
                    break;
                default:
                    break;
            }
        }
    }
}
