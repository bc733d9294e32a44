/*
 * Activity shown as a bottom-anchored dialog that offers an app or firmware upgrade, with its
 * logic in VersionCheckDialogPresenter. initData hands the launch intent to the presenter.
 * showUpgradeDialog, part of the DialogView contract, fills the title, message and button text.
 * The two buttons forward to the presenter's startUpgrade or dismissDialog and then close the
 * activity. The activity acts as both the UiView and the DialogView, so the presenter talks to it
 * directly.
 */
package com.huawei.audiodevicekit.lib.versioncheck.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.huawei.audiodevicekit.lib.versioncheck.R;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.presenter.VersionCheckDialogPresenter;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.view.DialogPresenterContract;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.view.DialogView;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.prompt.DialogUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;

/**
 * 弹出的Activity式样的Dialog
 */
public class VersionCheckDialogActivity extends MyBaseAppCompatActivity implements DialogView {
    private BaseTextView messageTitleView;
    private BaseTextView dialogMessageView;
    private BaseTextView negativeButtonView;
    private BaseTextView positiveButtonView;

    @Override
    public DialogPresenterContract createPresenter() {
        return new VersionCheckDialogPresenter();
    }

    @Override
    public void showUpgradeDialog(boolean isComm, String productFullName, String message) {
        dialogMessageView.setText(message);
        // Common dialogs use no extra spacing and a 1.1 multiplier. Other dialogs add 6dp,
        // converted to pixels, with a 1.0 multiplier.
        dialogMessageView.setLineSpacing(isComm ? 0.0f : DisplayUtils.dpToPx(this, 6.0f), isComm ? 1.1f : 1.0f);
        // With an empty name the title keeps whatever visibility the layout gives it; this method
        // never hides it.
        if (!TextUtils.isEmpty(productFullName)) {
            messageTitleView.setText(productFullName);
            messageTitleView.setVisibility(View.VISIBLE);
        }
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        dialogMessageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                isComm ? R.dimen.accessory_cs_16_dp : R.dimen.margin_14));
        negativeButtonView.setText(getString(isComm ? R.string.mermaid_cancel : R.string.tell_you_later));
    }

    @Override
    protected int getResId() {
        return R.layout.dialog_layout_version_check;
    }

    @Override
    public UiView createUi() {
        getVersionCheckView();
        return this;
    }

    /**
     * The presenter reads its data from the intent that launched this activity.
     */
    @Override
    protected void initData() {
        ((DialogPresenterContract) getPresenter()).handleIntentData(getIntent());
    }

    @Override
    protected void initView() {
        initWindow();
        messageTitleView = findViewById(R.id.message_title);
        dialogMessageView = findViewById(R.id.dialog_message);
        negativeButtonView = findViewById(R.id.dialog_title_message_negative_button);
        positiveButtonView = findViewById(R.id.dialog_title_message_positive_button);
    }

    /**
     * Makes the window full width and wrap height, with a light 0.2 dim and no decor padding,
     * anchored to the bottom. Dialog attributes are applied once now and again after every global
     * layout pass, so they are restored whenever the layout changes.
     */
    public void initWindow() {
        Window win = getWindow();
        if (win != null) {
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            win.setDimAmount(0.2f);
            win.getDecorView().setPadding(0, 0, 0, 0);
            // 设置对接（居底）
            win.setGravity(Gravity.BOTTOM);
            win.getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(
                    () -> DialogUtils.setDialogAttributes(win, this));
            DialogUtils.setDialogAttributes(win, this);
        }
        // Zero animations make the dialog appear without the default activity transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void setOnclick() {
        // Each button calls the presenter first and then finish(), so the presenter acts before
        // the activity goes away.
        positiveButtonView.setOnClickListener(v -> {
            ((DialogPresenterContract) getPresenter()).startUpgrade();
            finish();
        });
        negativeButtonView.setOnClickListener(v -> {
            ((DialogPresenterContract) getPresenter()).dismissDialog();
            finish();
        });
    }

    public DialogView getVersionCheckView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
