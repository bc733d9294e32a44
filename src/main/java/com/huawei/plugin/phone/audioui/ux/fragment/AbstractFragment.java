/*
 * Shows the shared audio self-detection screen: it inflates one layout, binds its views and
 * applies every later UI change through a handler on the main looper. onAttach registers the
 * fragment with the host as progress listener and destroyable when the context implements
 * SwitchSideController. onViewCreated binds the views before readArguments creates the handler.
 * Connection callbacks and other senders post integer-coded messages, which FragmentHandler maps
 * onto private show, hide and update methods. The mac argument names the device whose connection
 * is re-checked when progress finishes.
 */
package com.huawei.plugin.phone.audioui.ux.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.device.ViewHelper;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.detect.DetectLauncher;
import com.huawei.plugin.phone.audioui.detect.callback.SwitchSideController;
import com.huawei.plugin.phone.audioui.helper.SelfDetectionHelper;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressindicator.widget.HwProgressIndicator;

import java.lang.ref.WeakReference;

public abstract class AbstractFragment extends Fragment implements SwitchSideController.ProgressListener, SwitchSideController.Destroyable {
    private static final String TAG = "AbstractFragment";

    /**
     * param - mac
     */
    public static final String PARAM_STRING_MAC = "mac";

    /**
     * Set in onAttach and used to format the percentage text.
     */
    protected Context context;

    protected HwButton autoDetectButton;

    protected TextView contentText;

    protected TextView abnormalHintsText;

    protected HwProgressIndicator progressBar;

    protected TextView progressNumText;

    /**
     * Stays null unless the attaching context implements SwitchSideController.
     */
    protected SwitchSideController host;

    protected ImageView deviceThumb;

    /**
     * Set only when the arguments contain PARAM_STRING_MAC, otherwise null; onFinish passes it as
     * is to DeviceUtils.isDeviceConnected.
     */
    protected String mac;

    /**
     * Created in readArguments and only when arguments exist; it targets the main looper.
     */
    protected Handler handler;

    @Override
    public void onResult(boolean connected) {
        // Posts message 5 or 6 instead of touching views, so the button state changes on the main
        // thread whatever thread reports the result.
        Log.i(TAG, "onChange: " + connected);
        if (connected) {
            Message.obtain(handler, 5).sendToTarget();
        } else {
            Message.obtain(handler, 6).sendToTarget();
        }
    }

    @Override
    public void onFinish() {
        // Re-checks the live connection and reports only the connected case; a disconnected device
        // leaves the button as it was.
        if (DeviceUtils.isDeviceConnected(mac)) {
            onResult(true);
        }
    }

    private void showLoading2() {
        // Swaps the thumbnail for the percentage text, resets the text to 0 and starts the waiting
        // animation; hideLoading2 reverses all three.
        deviceThumb.setVisibility(View.GONE);
        progressNumText.setVisibility(View.VISIBLE);
        setProgressNum(0);
        progressBar.setWaitingAnimationEnabled(true);
    }

    protected void hideLoading2() {
        deviceThumb.setVisibility(View.VISIBLE);
        progressNumText.setVisibility(View.GONE);
        progressBar.setWaitingAnimationEnabled(false);
    }

    protected void showAutoDetect() {
        autoDetectButton.setVisibility(View.VISIBLE);
        // Links in the abnormal hints become clickable only while the auto-detect button shows;
        // hideAutoDetect removes the movement method again.
        abnormalHintsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void hideAutoDetect() {
        autoDetectButton.setVisibility(View.GONE);
        abnormalHintsText.setMovementMethod(null);
    }

    private void updateDeviceState(boolean connected) {
        Log.i(TAG, "deviceOnChange:" + connected);
        // A disconnected device shows 0.38 alpha with clicks blocked. initViews sets only the
        // alpha, so clickability is decided when message 5 or 6 arrives.
        if (connected) {
            autoDetectButton.setClickable(true);
            autoDetectButton.setAlpha(1.0f);
        } else {
            autoDetectButton.setClickable(false);
            autoDetectButton.setAlpha(0.38f);
        }
    }

    private void setProgressNum(int progress) {
        progressNumText.setText(SelfDetectionHelper.getPercentText(context, progress));
    }

    private void showContentText(int resId) {
        contentText.setText(resId);
    }

    protected void readArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        if (arguments.containsKey(PARAM_STRING_MAC)) {
            mac = arguments.getString(PARAM_STRING_MAC);
        }
        // Created after initViews has run, so every message it dispatches finds bound view fields.
        handler = new FragmentHandler(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof SwitchSideController) {
            Log.i(TAG, "onAttach: ");
            host = (SwitchSideController) context;
            host.setProgressListener(this);
            host.setDestroyable(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView: ");
        // Subclasses share this layout; initViews looks up the ids it contains.
        return inflater.inflate(R.layout.audio_self_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Log.i(TAG, "onViewCreated: ");
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before readArguments so that the handler never runs against unset
        // fields.
        initViews(view);
        readArguments();
    }

    protected void initViews(View view) {
        progressBar = view.findViewById(R.id.progress_bar);
        progressNumText = view.findViewById(R.id.tv_progress_num);
        deviceThumb = view.findViewById(R.id.iv_device_thumb);
        autoDetectButton = view.findViewById(R.id.btn_self_auto_detect);
        contentText = view.findViewById(R.id.tv_content);
        String productId = DeviceUtils.getDeviceProductId();
        // When the device product id is empty, the id from DetectLauncher is used in its place.
        productId = productId.equals("") ? DetectLauncher.getDeviceId() : productId;
        // Products in ProductGroups.yarraProducts get the wear-side earphone hint, and all others
        // get the homepage hint.
        if (ProductGroups.yarraProducts.contains(productId)) {
            contentText.setText(getString(R.string.audio_wear_side_earphone_hints, "", ""));
        } else {
            contentText.setText(R.string.audio_homepage_hints);
        }
        abnormalHintsText = view.findViewById(R.id.tv_abnormal_hints);
        RelativeLayout relativeLayout = view.findViewById(R.id.frameLayout);
        ViewHelper.applyDialogSize(relativeLayout);
        autoDetectButton.setAlpha(0.38f);
    }

    /**
     * Holds the fragment weakly so that queued messages don't keep a destroyed fragment alive;
     * messages arriving after it is collected are dropped.
     */
    static class FragmentHandler extends Handler {
        WeakReference<AbstractFragment> fragmentRef;

        FragmentHandler(AbstractFragment fragment) {
            super(Looper.getMainLooper());
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            AbstractFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Codes map as follows: 1 and 7 show and hide loading, 3 and 0 show and hide
            // auto-detect, 5 and 6 mean connected and disconnected, 2 sets the percentage and 4
            // the content string resource. Any other code is ignored.
            switch (msg.what) {
                case 1:
                    fragment.showLoading2();
                    break;
                case 7:
                    fragment.hideLoading2();
                    break;
                case 3:
                    fragment.showAutoDetect();
                    break;
                case 0:
                    fragment.hideAutoDetect();
                    break;
                case 5:
                    fragment.updateDeviceState(true);
                    break;
                case 6:
                    fragment.updateDeviceState(false);
                    break;
                case 2:
                    // msg.obj must be a boxed Integer; it is cast and unboxed directly, as it is
                    // for code 4.
                    fragment.setProgressNum((int) msg.obj);
                    break;
                case 4:
                    fragment.showContentText((int) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }
}
