/*
 * Switches the primary ear of the device named by the mac argument from the given side to the
 * opposite one. The switch runs on a private worker thread that starts when the view is created.
 * On success the fragment is popped at once; on failure a message is shown on the main thread and
 * the fragment is popped one second later. On destroy, pending work is cancelled, the thread is
 * stopped, and the listener is told whether the switch succeeded.
 */
package com.huawei.plugin.phone.audioui.ux.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.diagnosis.detection.device.Side;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.helper.SelfDetectionHelper;
import com.huawei.plugin.phone.audioui.support.PrimaryEarUtils;

/**
 * 左右耳切换
 *
 */
public class SwitchSideFragment extends Fragment {
    private String mac;
    private Side side;
    /**
     * Written on the worker thread and read in onDestroy; it stays false unless the switch call
     * returned true.
     */
    private boolean switchSucceeded;
    private TextView stateText;
    private SwitchResultListener listener;
    private HandlerThread workerThread;
    private Handler workerHandler;
    private Handler mainHandler;
    /**
     * Posted to the main thread because it sets text on a view. The message names the opposite ear
     * and the side being checked, and the close is delayed 1000 ms on the worker thread.
     */
    private Runnable failureRunnable = new Runnable() {
        @Override
        public void run() {
            Side opposite = SelfDetectionHelper.getOppositeEar(side);
            String message = getString(R.string.audio_witch_side_fail,
                    getUnknownDeviceLabel(opposite), getDetectLabel(side));
            stateText.setText(message);
            workerHandler.postDelayed(() -> closeFragment(), 1000L);
        }
    };

    private void startSideCheck() {
        // The thread and handlers are created before the arguments are read, so onDestroy has them
        // to clean up even when the arguments are missing.
        workerThread = new HandlerThread("SwitchSideFragment");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("mac")) {
            mac = bundle.getString("mac");
        }
        if (bundle.containsKey("side")) {
            // The integer argument is mapped by parseSide; if the side argument is missing, side
            // keeps its current value.
            side = parseSide(bundle.getInt("side"));
        }
        workerHandler.post(() -> {
            // If the fragment has been detached by the time the task runs, no switch is attempted
            // and the fragment stays open.
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            switchSucceeded = PrimaryEarUtils.switchPrimaryEar(activity, mac, side,
                    SelfDetectionHelper.getOppositeEar(side));
            if (switchSucceeded) {
                closeFragment();
            } else {
                mainHandler.post(failureRunnable);
            }
        });
    }

    private void bindViews(View view) {
        stateText = view.findViewById(R.id.tv_switch_state);
    }

    private void closeFragment() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Only LEFT's side value maps to LEFT; every other integer gives RIGHT.
     */
    private Side parseSide(int integer) {
        if (integer == Side.LEFT.getSideValue()) {
            return Side.LEFT;
        }
        return Side.RIGHT;
    }

    private String getDetectLabel(Side ear) {
        if (ear == Side.LEFT) {
            return getString(R.string.audio_detect_left_device);
        }
        return getString(R.string.audio_detect_right_device);
    }

    private String getUnknownDeviceLabel(Side ear) {
        if (ear == Side.LEFT) {
            return getString(R.string.audio_unknown_left_device);
        }
        return getString(R.string.audio_unknown_right_device);
    }

    /**
     * The listener is called once, from onDestroy, with the final result.
     */
    public void setListener(SwitchResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Log.i("SwitchSideFragment", "onAttach: ");
        super.onAttach(context);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i("SwitchSideFragment", "onCreateView: ");
        return inflater.inflate(R.layout.fragment_switch_side, container, false);
    }

    @Override
    public void onDestroy() {
        Log.i("SwitchSideFragment", "onDestroy: ");
        if (mainHandler != null) {
            mainHandler.removeCallbacks(failureRunnable);
        }
        if (workerHandler != null) {
            // Clears any delayed close still queued before the thread is quit.
            workerHandler.removeCallbacksAndMessages(null);
        }
        if (workerThread != null) {
            workerThread.quitSafely();
        }
        // Reported after cleanup, so a switch that never ran or did not finish reports false.
        if (listener != null) {
            listener.onSwitchResult(switchSucceeded);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        Log.i("SwitchSideFragment", "onDetach: ");
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Log.i("SwitchSideFragment", "onViewCreated: ");
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        startSideCheck();
    }

    public interface SwitchResultListener {
        void onSwitchResult(boolean result);
    }
}
