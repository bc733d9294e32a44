/*
 * Shows the offline-find card: it reflects the device's activation, switch state and availability,
 * and opens the dialogs and pages that go with them. The host calls getCacheData or
 * getOfflineFindInfo, which set isSppConnected before asking the presenter for data. The presenter
 * answers through onOfflineFindStatus, showTipDialog, onPrivacySignResult and
 * onGetOfflineUrlSuccess, and these repaint the card on the UI thread. A card tap goes through
 * setActivatedEnableAction: the privacy gate comes first, then handingAction picks the route from
 * isActivate and isSppConnected. Dialogs share one builder and one dialog field, so showing a new
 * dialog first dismisses the old one.
 */
package com.huawei.audioaccessorymanager.offlinefind.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.offlinefind.DialogTextBuilder;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHelper;
import com.huawei.audioaccessorymanager.offlinefind.R;
import com.huawei.audioaccessorymanager.offlinefind.bean.DialogTipsBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindInfoBean;
import com.huawei.audioaccessorymanager.offlinefind.devicetype.ABoxAndAHeadSetType;
import com.huawei.audioaccessorymanager.offlinefind.devicetype.IOfflineDialogTypeListener;
import com.huawei.audioaccessorymanager.offlinefind.view.contract.OfflineFindViewContract;
import com.huawei.audioaccessorymanager.offlinefind.view.presenter.OfflineFindViewPresenter;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.link.LinkSpan;
import com.huawei.audiodevicekit.uikit.widget.link.LinkTextHelper;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.util.Locale;

/**
 * 离线查找自定义控件
 *
 */
public class OfflineFindView extends ConstraintLayout implements AudioCard, OfflineFindViewContract.View {
    private static final String TAG = "OfflineFindView";

    /**
     * Set only by the "know more" dialog buttons and cleared in onGetOfflineUrlSuccess. A URL
     * result opens the browser only while this is true.
     */
    private boolean isClickKnowMore;

    /**
     * True after getOfflineFindInfo and false after getCacheData. It decides whether the card is
     * clickable, whether the switch row appears, and whether an inactive device can start the
     * service.
     */
    private boolean isSppConnected;

    /**
     * Last activation state from onOfflineFindStatus. handingAction reads it to choose between the
     * find-my-device app and starting the offline service.
     */
    private boolean isActivate;

    private HwAdvancedCardView offlineView;

    private BaseTextView offlineTitle;

    private HwButton offlineEnableBtn;

    private BaseTextView offlineContent;

    private BaseTextView offlineStatus;

    private LinearLayout statusLinear;

    private ImageView offlineArrow;

    private BaseTextView tipContent;

    private ViewLifecycle<OfflineFindViewContract.View> mAdapter;

    private OfflineFindViewPresenter mPresenter;

    private NewCustomDialog offlineDialog;

    private DialogTextBuilder mDialogBuilder;

    private Activity activity;

    /**
     * 构造器
     */
    public OfflineFindView(@NonNull Context context) {
        // Delegates so that both constructors inflate the views and bind the presenter.
        this(context, null);
    }

    /**
     * build offline find view.
     *
     * @param context context
     * @param attrs attribute
     */
    public OfflineFindView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Views are inflated before the presenter exists. The button listener reads mPresenter
        // only when clicked, so this order is fine.
        initView();
        initPresenter();
    }

    @Override
    public void onCardCreate(Bundle args) {
    }

    /**
     * Detaches the presenter binding attached in initPresenter and drops the presenter's change
     * listener, so no callbacks reach a destroyed card.
     */
    @Override
    public void onCardDestroy() {
        if (mAdapter != null) {
            mAdapter.detach();
        }
        mPresenter.unregisterListener();
    }

    @Override
    public void onCardPause() {
        // Lets the presenter record leaving the card whenever it pauses.
        mPresenter.offlineLeaveDotting();
    }

    /**
     * 设置Activity
     * @param activity activity
     */
    public void setActivity(Activity activity) {
        // Needed by handingAction, which passes this activity to SystemUtils.gotoFindMyDeviceApp.
        this.activity = activity;
    }

    /**
     * 获取缓存数据
     */
    public void getCacheData() {
        LogUtils.logInfo(TAG, "getCacheData:");
        CompressLogger.instance()
                .log(android.util.Log.DEBUG, 2783, TAG,
                        "getCacheData:");
        // The flag is cleared before the presenter call, so the cached status arriving in
        // onOfflineFindStatus renders the disconnected layout.
        isSppConnected = false;
        mPresenter.getCacheData();
    }

    /**
     * 传递连接状态并更新UI状态为可用
     */
    public void getOfflineFindInfo(String deviceMac) {
        LogUtils.logInfo(TAG, "getData");
        CompressLogger.instance()
                .log(android.util.Log.DEBUG, 2784, TAG, "getData");
        // The flag is set before registering, so status callbacks for this MAC render the
        // connected layout with the switch row.
        isSppConnected = true;
        mPresenter.registerChangeListener(deviceMac);
    }

    @Override
    public void onGetOfflineUrlSuccess(String url) {
        // Only ActivityNotFoundException is caught, which covers the case where no installed app
        // can view the URL.
        try {
            LogUtils.logWarn(TAG, "%s_onGetOfflineUrlSuccess_%s", isClickKnowMore, url);
            CompressLogger.instance()
                    .log(android.util.Log.WARN, 2778, TAG, "%s_onGetOfflineUrlSuccess_%s", isClickKnowMore, url);
            if (isClickKnowMore) {
                // The flag is reset before launching, so one button press opens the page at most
                // once even if more URL results arrive.
                isClickKnowMore = false;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                getContext().startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            LogUtils.logWarn(TAG, "onGetOfflineUrlSuccess activity not found");
            CompressLogger.instance()
                    .log(android.util.Log.WARN, 2779, TAG, "onGetOfflineUrlSuccess activity not found");
        }
    }

    /**
     * 根据离线查找状态更新UI展示
     */
    @Override
    public void onOfflineFindStatus(boolean isActivate, boolean isOpen, int unAvailableReason) {
        // Stored before the UI work is posted, so a click handled later by handingAction sees this
        // state.
        this.isActivate = isActivate;
        LogUtils.logInfo(TAG, "onOfflineFindStatus isActivate:%s,isOpen:%s,status:%s", isActivate, isOpen,
                unAvailableReason);
        CompressLogger.instance()
                .log(android.util.Log.DEBUG, 2781, TAG,
                        "onOfflineFindStatus isActivate:%s,isOpen:%s,status:%s", isActivate, isOpen, unAvailableReason);
        // All view changes run on the UI thread because the presenter may call back from another
        // thread.
        ThreadUtils.runOnUiThread(() -> {
            offlineView.setVisibility(VISIBLE);
            // Starts enabled when connected or activated; a nonzero reason below overrides this.
            // Example: reason 101 shows the HMS tip, fades the card to 0.4 alpha and disables it.
            setViewAlpha(isSppConnected || isActivate);
            showTipContent(unAvailableReason);
            if (unAvailableReason != 0) {
                setViewAlpha(false);
                offlineView.setEnabled(false);
            } else {
                offlineView.setEnabled(true);
                // The card click listener is set only while available. In the unavailable branch
                // the card is disabled and not clickable.
                offlineView.setOnClickListener(v -> setActivatedEnableAction());
            }
            if (!isActivate) {
                offlineTitle.setText(R.string.offline_first_connect_title);
                offlineContent.setText(R.string.offline_find_device_enable_offline_describe);
                statusLinear.setVisibility(GONE);
            } else {
                // Activated but not connected: the title is left unchanged and the switch row is
                // hidden. The early return exits only this lambda.
                if (!isSppConnected) {
                    offlineContent.setText(R.string.offline_find_device_enable_offline_describe);
                    statusLinear.setVisibility(GONE);
                    return;
                }
                offlineTitle.setText(R.string.offline_find_device_enabled_offline_title);
                onOfflineSwitchStatus(isOpen);
            }
        });
    }

    /**
     * 隐私链接回调
     *
     * @param isSign isSign
     */
    @Override
    public void onPrivacySignResult(boolean isSign) {
        LogUtils.logInfo(TAG, "onPrivacySignResult:%s", isSign);
        CompressLogger.instance()
                .log(android.util.Log.DEBUG, 2782, TAG,
                        "onPrivacySignResult:%s", isSign);
        // Only a signed result continues the flow that setActivatedEnableAction paused for the
        // privacy dialog.
        if (isSign) {
            handingAction();
        }
    }

    /**
     * 获取不同类型的dialog
     */
    @Override
    public void showTipDialog(OfflineFindState state) {
        LogUtils.logInfo(TAG, "showTipDialog:");
        CompressLogger.instance()
                .log(android.util.Log.DEBUG, 2780, TAG, "showTipDialog:");
        // A null state is ignored here, so later dialog code can read state without a null check.
        if (state == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            // Dialog type 0 means no dialog: any open dialog is closed. Every other type builds a
            // dialog from its type.
            if (state.getDialogType() == 0) {
                dismissDialog();
            } else {
                showDifferentTypeDialog(state);
            }
        });
    }

    /**
     * 跳转离线查找页面
     */
    public void setActivatedEnableAction() {
        // If privacy is not yet agreed, the listener is registered before the dialog activity
        // starts, so its result comes back through onPrivacySignResult.
        if (!mPresenter.isAgreeOfflinePrivacy()) {
            mPresenter.registerPrivacySignListener();
            DRouter.build("/offline/dialog/activity/OfflinePrivacyDialogActivity").start();
            return;
        }
        handingAction();
    }

    private void initView() {
        // Inflates with this view as the parent, so the layout's children become the card's
        // content.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_find_device_offline, this);
        offlineView = findViewById(R.id.layout_offline_find_app);
        offlineTitle = findViewById(R.id.offline_title);
        offlineEnableBtn = findViewById(R.id.offline_enabled);
        offlineContent = findViewById(R.id.offline_content);
        offlineStatus = findViewById(R.id.offline_enabled_state);
        statusLinear = findViewById(R.id.status_linear);
        offlineArrow = findViewById(R.id.offline_enabled_arrow);
        tipContent = findViewById(R.id.offline_unEnable_tips);
        // The enable button asks the presenter for switch value 1. The disable link in the enabled
        // text asks for 0.
        offlineEnableBtn.setOnClickListener((view) -> {
            mPresenter.setOfflineSwitch(1);
            BigDataReporter2.dotEvent("oper_key", "13302013");
        });
    }

    private void initPresenter() {
        mPresenter = new OfflineFindViewPresenter();
        // Binds the presenter to this view as its contract. The binding is attached here and
        // detached in onCardDestroy.
        mAdapter = new PresenterBinder<>(mPresenter, this);
        mAdapter.attach();
    }

    /**
     * Open shows the arrow and status and hides the enable button; closed does the reverse. Each
     * branch also sets the description and its touch handling.
     */
    private void onOfflineSwitchStatus(boolean isOpen) {
        statusLinear.setVisibility(VISIBLE);
        offlineArrow.setVisibility(isOpen ? VISIBLE : GONE);
        offlineEnableBtn.setVisibility(isOpen ? GONE : VISIBLE);
        offlineStatus.setVisibility(isOpen ? VISIBLE : GONE);
        if (isOpen) {
            initEnabledOfflineDescribe();
        } else {
            offlineContent.setText(getResources().getString(R.string.offline_find_device_disabled_offline_describe));
            // The plain disabled text has no link, so the custom movement method is removed and
            // text taps are no longer turned into card actions.
            offlineContent.setMovementMethod(null);
        }
    }

    /**
     * Activated devices go to the find-my-device app. Inactive devices start the offline service
     * only when connected; otherwise nothing happens.
     */
    private void handingAction() {
        if (isActivate) {
            BigDataReporter2.dotEvent("oper_key", "13302026");
            SystemUtils.gotoFindMyDeviceApp(activity);
        } else {
            if (!isSppConnected) {
                return;
            }
            mPresenter.otherEntranceStartOfflineService(mPresenter.getOfflineFindBean());
            BigDataReporter2.dotEvent("oper_key", "13302009");
        }
    }

    /**
     * Builds the enabled description with the disable phrase formatted in, then colours, bolds and
     * makes clickable that phrase at the end of the text.
     */
    private void initEnabledOfflineDescribe() {
        String enabledOfflineDescribe = getResources().getString(R.string.offline_find_device_enabled_offline_describe,
                getResources().getString(R.string.offline_find_device_disable_offline));
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(enabledOfflineDescribe);
        int allStatusStrLength = getResources().getString(R.string.offline_find_device_disable_offline).length();
        // Assumes the disable phrase ends the formatted text. Example: 40 characters in total with
        // an 8-character phrase gives a span from 32 to 40.
        int statusStart = enabledOfflineDescribe.length() - allStatusStrLength;
        int statusEnd = enabledOfflineDescribe.length();
        // statusStart is 0 or below when the phrase fills or exceeds the whole text, and then no
        // span is applied.
        if (statusStart > 0 && statusEnd > 0) {
            spanBuilder.setSpan(new ForegroundColorSpan(
                    getResources().getColor(R.color.emui_functional_blue)), statusStart, statusEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanBuilder.setSpan(new TypefaceSpan("sans-serif-medium"), statusStart, statusEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanBuilder.setSpan(getClickableSpan(), statusStart, statusEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The custom movement method is needed so that taps on the text outside the link still act
        // as card clicks.
        offlineContent.setMovementMethod(new ClickableSpanMovementMethod());
        offlineContent.setText(spanBuilder);
    }

    /**
     * Clicking the span turns the switch off, with value 0. updateDrawState removes the default
     * underline while keeping the link colour set by the other span.
     */
    private ClickableSpan getClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                mPresenter.setOfflineSwitch(0);
                BigDataReporter2.dotEvent("oper_key", "13302012");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * 点击链接时执行链接动作，点击其余文字时执行卡片点击动作
     */
    private class ClickableSpanMovementMethod extends LinkMovementMethod {

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            // Clears the TextView's own click listener on every touch, so taps are decided only by
            // this method.
            widget.setOnClickListener(null);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Changes touch coordinates into layout coordinates by removing padding and adding
                // scroll, before looking up the line and character offset.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                // Queries a zero-length range at the touched offset, so it finds any clickable
                // span covering or touching that position.
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
                if (link.length != 0) {
                    ClickableSpan linkSpan = link[0];
                    actionByLink(action, off, linkSpan, widget, buffer);
                    // Link touches are consumed here, so the base LinkMovementMethod does not also
                    // fire the span.
                    return true;
                } else {
                    Selection.removeSelection(buffer);
                    if (action == MotionEvent.ACTION_UP) {
                        setActivatedEnableAction();
                    }
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }
    }

    /**
     * On down, the span's range is selected as pressed feedback. On up, the span fires only if the
     * offset is before the trimmed text length.
     */
    private void actionByLink(int action, int offset, ClickableSpan linkSpan, TextView widget, Spannable buffer) {
        if (action == MotionEvent.ACTION_UP) {
            int allLength = offlineContent.getText().toString().trim().length();
            // A tap in blank space past the last character maps to the final offset, so it goes to
            // the card action instead of the link.
            if (offset < allLength) {
                linkSpan.onClick(widget);
            } else {
                setActivatedEnableAction();
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            Selection.setSelection(buffer, buffer.getSpanStart(linkSpan), buffer.getSpanEnd(linkSpan));
        }
    }

    /**
     * Shows the warning for a box owned by another account, with the box id from state as the
     * sub-text. Cancel closes it, and "know more" requests URL type 3.
     */
    private void showUnOwnerBoxDialog(OfflineFindState state) {
        if (offlineDialog != null && offlineDialog.isShowing()) {
            offlineDialog.dismiss();
        }

        // The builder is created once and reused for every dialog this view shows.
        if (mDialogBuilder == null) {
            mDialogBuilder = new DialogTextBuilder(getContext());
        }

        mDialogBuilder.setContentTextTwoText(getResources().getString(R.string.offline_box_fid, state.getBoxFid()))
                .setContent(getResources().getString(R.string.offline_error_location_content))
                .clear()
                .setCancelable(false)
                .setTitle(getResources().getString(R.string.offline_find_device_unowner_box_warning))
                .addButton(getResources().getString(R.string.base_cancel),
                        ContextCompat.getColor(getContext(), R.color.audio_functional_blue), (dialog, which) -> {
                    BigDataReporter2.dotEvent("oper_key", "13302014");
                    dialog.dismiss();
                })
                .addButton(getResources().getString(R.string.base_device_info_net_switch),
                        ContextCompat.getColor(getContext(), R.color.audio_functional_blue), (dialog, which) -> {
                    isClickKnowMore = true;
                    BigDataReporter2.dotEvent("oper_key",
                            "13302015");
                    mPresenter.getOfflineFindUrl(3);
                });

        offlineDialog = mDialogBuilder.create();
        if (offlineDialog != null) {
            offlineDialog.show();
            LogUtils.logDebug(TAG, "showUnOwnerBoxDialog");
        }
    }

    /**
     * Builds the dialog text from the device-type handler chosen by dialog type. Types 1, 6 and 7
     * get only the cancel button, and type 1 centres its content.
     */
    private void showDifferentTypeDialog(OfflineFindState state) {
        if (offlineDialog != null && offlineDialog.isShowing()) {
            offlineDialog.dismiss();
        }

        if (mDialogBuilder == null) {
            mDialogBuilder = new DialogTextBuilder(getContext());
        }

        DialogTipsBean tipsBean = getDialogTips(state);
        LogUtils.logDebug(TAG, tipsBean.toString());

        // The builder is shared across dialogs, so clear() runs before the new content and buttons
        // are set.
        mDialogBuilder.clear();
        mDialogBuilder.setContentTextTwoText(tipsBean.getSubMessage())
                .setContent(tipsBean.getMessage())
                .setCancelable(false)
                .setTitle(tipsBean.getTitle())
                .addButton(tipsBean.getNegativeButtonText(), ContextCompat.getColor(getContext(),
                        R.color.audio_functional_blue), (dialog, which) -> {
                    BigDataReporter2.dotEvent("oper_key", "13302014");
                    // For type 5, cancel does not just close: it replaces the dialog with the
                    // box-owner warning from showUnOwnerBoxDialog.
                    if (state.getDialogType() == 5) {
                        showUnOwnerBoxDialog(state);
                    } else {
                        dialog.dismiss();
                    }
                });

        int dialogType = state.getDialogType();
        mDialogBuilder.setContentTextGravity(dialogType == 1 ? Gravity.CENTER : 0);
        if (dialogType != 7
                && dialogType != 6
                && dialogType != 1) {
            mDialogBuilder.addButton(tipsBean.getPositiveButtonText(),
                    getResources().getColor(R.color.audio_functional_blue), (dialog, which) -> {
                        // Setting the flag lets the URL result fetched by setPositiveButtonClick
                        // open in a browser through onGetOfflineUrlSuccess.
                        isClickKnowMore = true;
                        setPositiveButtonClick(dialogType);
                        BigDataReporter2.dotEvent("oper_key",
                                "13302015");
                    });
        }

        offlineDialog = mDialogBuilder.create();
        if (offlineDialog != null) {
            offlineDialog.show();
            LogUtils.logDebug(TAG, "_showDialog:" + dialogType);
        }
    }

    /**
     * Searches the helper's list linearly and returns the first handler whose type matches. If
     * none matches, a new ABoxAndAHeadSetType is the fallback.
     */
    private IOfflineDialogTypeListener<OfflineFindInfoBean> getDeviceType(int deviceType) {
        for (IOfflineDialogTypeListener<OfflineFindInfoBean> value : OfflineFindHelper.getDeviceTypeList()) {
            if (value.getDeviceType() == deviceType) {
                return value;
            }
        }
        return new ABoxAndAHeadSetType();
    }

    /**
     * Dialog types 2, 4 and 5 request URL type 2, and type 3 requests URL type 3. Any other type
     * requests nothing, so no page opens.
     */
    private void setPositiveButtonClick(int dialogType) {
        switch (dialogType) {
            case 2:
            case 4:
            case 5:
                mPresenter.getOfflineFindUrl(2);
                break;
            case 3:
                mPresenter.getOfflineFindUrl(3);
                break;
            default:
                break;
        }
    }

    /**
     * Defaults come from resources. With a null state they are returned, with the location text as
     * the message and an empty sub-message. Otherwise every field comes from the matched handler.
     */
    private DialogTipsBean getDialogTips(OfflineFindState state) {
        String message;
        String title = getResources().getString(R.string.offline_error_account);
        String subContent = getResources().getString(R.string.offline_error_location_content);
        String posButtonStr = getResources().getString(R.string.base_device_info_net_switch);
        String negotiveStr = getResources().getString(R.string.base_cancel);
        if (state == null) {
            return new DialogTipsBean(title, subContent, posButtonStr, negotiveStr, "");
        }
        IOfflineDialogTypeListener<OfflineFindInfoBean> findType = getDeviceType(state.getDialogType());
        message = findType.getMessage();
        subContent = findType.getSubMessage(state);
        title = findType.getTitle();
        posButtonStr = findType.getRightButtonText();
        negotiveStr = findType.getLeftButtonText();
        return new DialogTipsBean(title, message, posButtonStr, negotiveStr, subContent);
    }

    /**
     * 根据原因展示提示内容
     */
    private void showTipContent(int reason) {
        LogUtils.logInfo(TAG, "showTipContent:%s", reason);
        CompressLogger.instance()
                .log(android.util.Log.DEBUG, 2785, TAG,
                        "showTipContent:%s", reason);
        String content;
        String spanString;
        String isPrivacy;
        // Reason 0 shows the privacy details with a privacy link. Reason 101 shows the
        // HMS-not-supported tip. Any other nonzero reason shows the headset-not-ready tip with a
        // "know more" link.
        if (reason == 0) {
            content = getContext().getResources().getString(R.string.offline_activity_privacy_details);
            spanString = getContext().getResources().getString(R.string.offline_privacy_link);
            // This tag tells the link callback in setTipContent which page to open.
            isPrivacy = "offlinePrivacy";
        } else {
            content = (reason == 101) ? getContext().getResources().getString(R.string.offline_hms_not_support)
                    : getContext().getResources().getString(R.string.offline_headset_not_ready);
            spanString = getContext().getResources().getString(R.string.base_device_info_net_switch);
            isPrivacy = "unClickReason";
        }
        tipContent.setVisibility(VISIBLE);
        setTipContent(content, spanString, isPrivacy);
    }

    /**
     * Sets enabled, clickable and alpha together: fully opaque when enabled, 0.4 when not.
     */
    private void setViewAlpha(boolean enable) {
        LogUtils.logDebug(TAG, "setViewAlpha:" + enable);
        offlineView.setEnabled(enable);
        offlineView.setClickable(enable);
        offlineView.setAlpha(enable ? 1.0f : 0.4f);
    }

    private void setTipContent(String content, String spanString, final String isPrivacy) {
        // The content string is a format whose placeholder takes the link text. Locale.ROOT keeps
        // formatting the same across device locales.
        String formatLink = String.format(Locale.ROOT, content, spanString);
        LinkSpan linkSpan = new LinkSpan();
        linkSpan.setContent(spanString);
        linkSpan.setColor(
                SystemUtils.isHarmonyOs() ? R.color.emui_activated : R.color.textColorPrimaryActivated);

        // When the link is tapped, the tag picks the route: the privacy page, or the help web view
        // for the current product. Unknown tags do nothing.
        LinkTextHelper.applyLinkText(getContext(), tipContent, formatLink, linkSpan, () -> {
            switch (isPrivacy) {
                case "offlinePrivacy":
                    DRouter.build("/offline/dialog/activity/OfflinePrivacyActivity").start();
                    break;
                case "unClickReason":
                    DRouter.build("/help/activity/WebViewActivity").putExtra("deviceName",
                            getResources().getString(R.string.base_device_info_net_switch))
                            .putExtra("FunctionSource", "Offline_View_More")
                            .putExtra("productId", getCurrentDeviceProductId())
                            .start();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Dismisses only a dialog that is showing. With no dialog or a hidden one, this does nothing.
     */
    private void dismissDialog() {
        if (offlineDialog != null && offlineDialog.isShowing()) {
            offlineDialog.dismiss();
        }
    }
}
