/*
 * Preparation screen shown before a hearing measurement: it lists four steps, dims or undims the
 * continue button, and starts or stops playback with visibility. onViewCreated runs initPresenter,
 * which builds the presenter from the "fromWhere" argument, registers its listener and starts a
 * self-reposting handler task that calls startMeasurement every 1200 ms until onDestroy removes
 * it. Continue moves on only when no music is active and no call is in progress; otherwise a toast
 * is shown. onResume and onPause start and stop playback on the shared HearingAidManager instance.
 */
package com.huawei.hearing.customsettings.ready.view;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.hearing.R;
import com.huawei.hearing.base.sdkmanager.HearingAidManager;
import com.huawei.hearing.customsettings.ready.presenter.BaseReadyPresenter;
import com.huawei.hearing.factory.HearingPresenterFactory;
import com.huawei.mvp.base.fragment.BaseFragment;
import com.huawei.uilib.widget.BaseButton;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.dialog.CustomDialog;

import app.audio.util.focus.AudioManagerUtils;

import java.text.DecimalFormat;

/**
 * fragment for prepare.
 */
public class HearingCustomReadyFragment extends BaseFragment {
    private static final String TAG = HearingCustomReadyFragment.class.getSimpleName();
    /**
     * Bound to the looper of the thread that creates the fragment, so the timer task runs there.
     */
    private final Handler handler = new Handler();
    private BaseButton continueButton;
    /**
     * Built on the first showQuitDialog call and reused afterwards.
     */
    private CustomDialog dialog;
    private BaseTextView step1Text;
    private BaseTextView step2Text;
    private BaseTextView step3Text;
    private BaseTextView step4Text;
    private String fromWhere;
    private BaseReadyPresenter presenter;
    /**
     * Kept in a field so onDestroy can remove its pending posts.
     */
    private Runnable timerTask;

    private void initPresenter() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromWhere = bundle.getString("fromWhere", "");
        }
        presenter = HearingPresenterFactory.createCustomReadyPresenter(this, fromWhere);
        presenter.registerListener();
        // timer
        timerTask = new Runnable() {
            @Override
            public void run() {
                presenter.startMeasurement();
                handler.postDelayed(this, 30 * 40);
            }
        };
        handler.postDelayed(timerTask, 0);
        // Replaces the calling thread's StrictMode policy with one that permits all operations.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        presenter.onDestroy();
    }

    /**
     * setButtonEnabled.
     *
     * @param enabled if phone is ready to enable continue button.
     */
    public void setButtonEnabled(boolean enabled) {
        // Returns when detached; the alpha change is posted to the UI thread, so other threads may
        // call this.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            // Alpha is 1.0 only when enabled and no music or call is active; otherwise 0.38 dims
            // the button. It stays clickable either way, and the click handler checks the audio
            // state again.
            if (enabled && !(AudioManagerUtils.getInstance().isMusicActive()
                    || AudioManagerUtils.getInstance().isInCallMode())) {
                continueButton.setAlpha(1.0f);
            } else {
                continueButton.setAlpha(0.38f);
            }
        });
    }

    /**
     * showToast.
     *
     * @param resId res id.
     */
    public void showToast(int resId) {
        ToastUtil.showShortToast(getResources().getString(resId));
    }

    /**
     * show the quit confirmation dialog.
     */
    public void showQuitDialog() {
        // A later call reuses the dialog and shows it only if it is hidden.
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.hearing_isquite));
        builder.setPositiveButton(getResources().getString(R.string.m1_fit_level_continue_btn),
                (dialog, which) -> {
                    presenter.navigateToAppraise();
                    dialog.cancel();
                });
        builder.setNegativeButton(getResources().getString(R.string.base_cancel),
                (dialog, which) -> dialog.cancel());
        dialog = builder.create();
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hearing_customsettings_fragment_ready;
    }

    @Override
    protected void initView(View rootView) {
        continueButton = rootView.findViewById(R.id.bt_continue);
        step1Text = rootView.findViewById(R.id.hearing_appraise_prepare_step1);
        step2Text = rootView.findViewById(R.id.hearing_appraise_prepare_step2);
        step3Text = rootView.findViewById(R.id.hearing_appraise_prepare_step3);
        step4Text = rootView.findViewById(R.id.hearing_appraise_prepare_step4);
        // Formats the number 3 with pattern "0", giving "3", into the step 4 string.
        String formatStr = getResources().getString(R.string.hearing_appraise_prepare_step4,
                new DecimalFormat("0").format(3));
        step4Text.setText(formatStr);
        // The button starts dimmed until setButtonEnabled(true) is called with audio idle.
        setButtonEnabled(false);
        // On Harmony OS each step gets a point drawable at its start edge.
        if (SystemUtils.isHarmonyOs()) {
            step1Text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.hm_hearing_shape_rect_point), null, null, null);
            step2Text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.hm_hearing_shape_rect_point), null, null, null);
            step3Text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.hm_hearing_shape_rect_point), null, null, null);
            step4Text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.hm_hearing_shape_rect_point), null, null, null);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        continueButton.setOnClickListener(v -> {
            if (AudioManagerUtils.getInstance().isInCallMode() || AudioManagerUtils.getInstance().isMusicActive()) {
                showToast(R.string.hearing_iscall_toast);
            } else {
                presenter.onNextClicked();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The dialog is dismissed but still referenced, so the next showQuitDialog shows it again.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.logDebug(TAG, "onDestroy");
        // The repeating timer is removed first, so no further startMeasurement is posted once the
        // presenter is released.
        if (handler != null) {
            handler.removeCallbacks(timerTask);
        }
        // The presenter is released, then its listener unregistered, before the fragment's own
        // teardown.
        presenter.release();
        presenter.unRegisterListener();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so playback runs only while the fragment is resumed.
        HearingAidManager.getInstance().stopPlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        HearingAidManager.getInstance().startPlayback();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenter();
    }
}
