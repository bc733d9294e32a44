/*
 * Shows a switch card that turns dual connection on and off for the current device, or audio auto
 * switching when the connection-center ability is above 2. onCardCreate reads the card arguments
 * and sets the title and description. It then creates a DualConnectSwitchPresenter, binds this
 * view to it and asks it to cancel dual connect for the device. A tap only asks the presenter for
 * the opposite state. showConfirmDialog and setSwitchCheck, the DualConnectDialogView methods,
 * show the confirmation and set the visible state, which is also passed to an optional listener.
 */
package com.huawei.audiodevicekit.dualconnect.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.drouter.api.DRouter;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.dualconnect.R;
import com.huawei.audiodevicekit.dualconnect.ui.DualConnectDialogView;
import com.huawei.audiodevicekit.dualconnect.presenter.DualConnectSwitchPresenter;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

public class DualConnectSwitchCard extends ConstraintLayout implements AudioCard, DualConnectDialogView {
    private static final String TAG = DualConnectSwitchCard.class.getSimpleName();

    private MultiUsageTextView switchView;

    private NewCustomDialog dialog;

    private DualConnectSwitchPresenter presenter;

    private OnCheckedChangeListener checkedChangeListener;

    private ViewLifecycle<DualConnectDialogView> mvpView;

    /**
     * Connection-center ability from the card arguments, 2 when absent; values above 2 select the
     * auto-switch texts and dialog, anything else the dual-connect ones.
     */
    private int connCenterAbility;

    private String productId;

    public DualConnectSwitchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.harmony_layout_switch, this);
        switchView = findViewById(R.id.sw_dual_connect);
        // A throttled tap asks the presenter for the inverse of the shown state without flipping
        // the switch; in this class the checked state changes only in setSwitchCheck. The
        // presenter is assigned in onCardCreate, so taps expect that to have run.
        ViewClickUtils.setThrottledClickListener(switchView.getSwitchViewHotZone(), 100L, () -> presenter.setDualConnectStatus(getCurrentDeviceMac(), !switchView.getCheckedState(), false));
    }

    /**
     * Builds the auto-switch description: the base_device_info_net_switch string is inserted into
     * the description, and its first occurrence in the result becomes a link to the help page for
     * this product.
     */
    private void setupDescriptionLink() {
        ClickableSpan secondaryTextClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Routes to the help WebViewActivity, passing the auto-switch title as deviceName,
                // a fixed function source and the productId read in onCardCreate.
                DRouter.build("/help/activity/WebViewActivity").putExtra("deviceName", getResources().getString(R.string.audio_auto_switch)).putExtra("FunctionSource",
                    "audio_auto_switch").putExtra("productId", productId).start();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                // Keeps the default link styling but recolors it and drops the underline.
                paint.setColor(getResources().getColor(R.color.emui_control_focused_outline));
                paint.setUnderlineText(false);
            }
        };
        // 点击文本链接，打开帮助页面
        String fullText = getResources().getString(R.string.audio_auto_switch_desc, getResources().getString(R.string.base_device_info_net_switch));

        String specialText = getResources().getString(R.string.base_device_info_net_switch);
        int index = fullText.indexOf(specialText);

        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(secondaryTextClick, index, index + specialText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        switchView.getSecondaryTextView().setVisibility(View.VISIBLE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside the TextView.
        switchView.getSecondaryTextView().setMovementMethod(LinkMovementMethod.getInstance());
        switchView.getSecondaryTextView().setText(spannableString);
    }

    @Override
    public void showConfirmDialog(String content, DialogInterface.OnClickListener clickListener) {
        String title;
        String message;
        // Texts follow the ability set in onCardCreate, e.g. 3 gives the close-audio-switch title
        // and tips, the default 2 the dual-connect prompt; content is quoted inside the message.
        if (connCenterAbility > 2) {
            title = getResources().getString(R.string.confirm_to_close);
            message = getResources().getString(R.string.dualconnect_close_audio_switch_tips, StringUtils.quotationMarkString(content));
        } else {
            title = getResources().getString(R.string.dualconn_close_prompt);
            message = getResources().getString(R.string.dualconnect_close_dual_tips, StringUtils.quotationMarkString(content));
        }
        int dialogBlueColor = getResources().getColor(R.color.audio_functional_blue);
        // The dialog cannot be cancelled from outside, so a button must close it: cancel only
        // dismisses, continue runs clickListener first and then dismisses.
        dialog = new NewCustomDialog.SecondaryTextBuilder(getContext()).setCancelable(false)
            .setTitle(title)
            .setContentText(message)
            .addButton(getResources().getString(R.string.accessory_audio_ota_cancel), dialogBlueColor, (dialog, which) -> {
                dialog.dismiss();
            })
            .addButton(getResources().getString(R.string.m1_fit_level_continue_btn), dialogBlueColor, (dialog, which) -> {
                clickListener.onClick(dialog, which);
                dialog.dismiss();
            })
            .create();
        dialog.show();
    }

    /**
     * 初始化布局.
     *
     * @param args 参数
     */
    @Override
    public void onCardCreate(Bundle args) {
        // Arguments are read before the presenter exists: prodId feeds the help link and
        // lens_or_headset picks one of the two dual-connect descriptions.
        productId = args.getString("prodId");
        boolean isLensOrHeadset = args.getBoolean("lens_or_headset");
        connCenterAbility = args.getInt("conn_center_ability", 2);
        if (connCenterAbility > 2) {
            switchView.setPrimacyTextView(getResources().getString(R.string.audio_auto_switch));
            setupDescriptionLink();
        } else {
            switchView.setPrimacyTextView(getResources().getString(R.string.accessory_device_dual_connect));
            int hottext = isLensOrHeadset ? R.string.dualconnect_double_devices_connect_desc_equipment : R.string.dualconnect_double_devices_connect_desc;
            switchView.setSecondaryText(getResources().getString(hottext), true);
        }
        presenter = new DualConnectSwitchPresenter();
        mvpView = new PresenterBinder<>(presenter, this);
        // The binder is attached before the first presenter call, so cancelDualConnect runs with
        // this view already bound.
        mvpView.attach();
        presenter.cancelDualConnect(getCurrentDeviceMac());
    }

    @Override
    public void onCardDestroy() {
        // mvpView stays null if onCardCreate never ran.
        if (mvpView != null) {
            mvpView.detach();
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    @Override
    public void setSwitchCheck(boolean isChecked) {
        switchView.setCheckedState(isChecked);
        LogUtils.logDebug(TAG, switchView.getCheckedState() + "===setSwitchCheck==" + isChecked);
            // The listener is notified on every call, even when the state did not change.
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(switchView, isChecked);
        }
    }
    /**
     * Receives states pushed through setSwitchCheck, not raw taps.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiUsageTextView buttonView, boolean isChecked);
    }
}
