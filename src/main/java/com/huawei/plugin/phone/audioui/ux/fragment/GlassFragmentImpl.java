/*
 * Detailed test screen for glasses. A GlassPresenterImpl drives the detection and calls back
 * through the ResultView methods, each of which turns an update into a numbered message on the
 * handler inherited from AbstractFragment. The presenter is created in readArguments, after the
 * base class has read its arguments, and is started from the auto-detect button. A single reusable
 * dialog asks the user about wearing the device, and destroy releases the presenter.
 */
package com.huawei.plugin.phone.audioui.ux.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.detect.contract.DetectPresenter;
import com.huawei.plugin.phone.audioui.detect.contract.ResultView;
import com.huawei.plugin.phone.audioui.helper.SelfDetectionHelper;
import com.huawei.plugin.phone.audioui.presenter.GlassPresenterImpl;

/**
 * 眼镜详细测试类
 *
 */
public class GlassFragmentImpl extends AbstractFragment implements ResultView {
    private DetectPresenter controller;
    private AlertDialog dialog;

    @Override
    public void showWearTip() {
        // The host is asked to start its switch before the message is posted.
        host.startSwitch();
        Message.obtain(handler, 3).sendToTarget();
    }

    @Override
    public void updateItemResult(SelfDetectionHelper.GlassDetectItem item, int status) {
        Log.i("GlassFragmentImpl", "GlassFragmentImpl updateProgressUi: glassTaskEnum " + item);
        // Each item update posts two messages: the status first, then the item's progress id.
        Message.obtain(handler, 2, Integer.valueOf(status))
                .sendToTarget();
        Log.i("GlassFragmentImpl", "updateProgressUi:" + status);
        Message.obtain(handler, 4, Integer.valueOf(item.getProgressId())).sendToTarget();
    }

    @Override
    public void complete() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    @Override
    public void destroy() {
        controller.release();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        Message.obtain(handler, 1).sendToTarget();
    }

    @Override
    public void hideLoading() {
        Message.obtain(handler, 0).sendToTarget();
    }

    @Override
    public void showSwitchSide() {
        Message.obtain(handler, 7).sendToTarget();
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        // super.readArguments runs first so that the mac it reads is available to the presenter.
        controller = new GlassPresenterImpl(context, this, mac);
    }

    @Override
    public void onResume() {
        Log.i("GlassFragmentImpl", "GlassFragmentImpl onResume");
        super.onResume();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        contentText.setText(R.string.audio_homepage_hints_glass);
        // A click does nothing until the presenter exists and the host reports that it can switch.
        autoDetectButton.setOnClickListener(view1 -> {
            if (controller == null) {
                return;
            }
            if (!host.isSwitchable()) {
                Log.i("GlassFragmentImpl", "preCheck fail");
                return;
            }
            controller.start();
        });
    }

    @Override
    public void showError() {
        // The dialog is built once and reused on later errors. It cannot be dismissed with back or
        // an outside touch, so the user must pick one of the two buttons.
        if (dialog == null) {
            final String message = context.getString(R.string.audio_check_glass_device);
            dialog = new AlertDialog.Builder(context, 33951760)
                    .setMessage(message)
                    .setPositiveButton(R.string.audio_wear, (dialogInterface, i) -> {
                        // The positive button stops the presenter and the negative button resumes
                        // it.
                        dialogInterface.dismiss();
                        controller.stop();
                    })
                    .setNegativeButton(R.string.audio_unWear, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        controller.resume();
                    })
                    .setCancelable(false).create();
            // 设置对话框外触发无效
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }
}
