/*
 * Builds and shows the app's standard modal dialog. Builder collects text, colours, listeners and
 * a style. Its create() makes a CustomDialog2, attaches a ButtonHandler to it, inflates the layout
 * chosen by the style and binds the title, message, buttons and optional views into it. Button
 * clicks do not call listeners directly: each click sends a copy of a Message prepared at bind
 * time to the ButtonHandler, which calls the listener with the dialog and then handles a separate
 * AUTO_TIME_DISMISS message that closes the dialog. There are two independent auto-close paths: a
 * handler message delayed by dismissDelay and queued during create(), and a Timer started in
 * show() when a timeout was set.
 */
package com.huawei.audiodevicekit.uikit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.callback.SimpleListener;
import com.huawei.audiodevicekit.uikit.prompt.DialogUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HwButtonBarLayout;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 标准对话框封装类
 */
public class CustomDialog2 extends Dialog implements DialogHandle {

    private static final String TAG = "CustomDialog";

    /**
     * Message code for auto-dismiss in ButtonHandler. It shares a switch with the DialogInterface
     * button constants, which are -1, -2 and -3, so the positive value 1 cannot collide with them.
     */
    private static final int AUTO_TIME_DISMISS = 1;

    /**
     * Receiver for the window focus changes that onWindowFocusChanged forwards; when it is null,
     * the change is only logged.
     */
    private OnPositiveCallBack mFocusListener;

    /**
     * Created by show() only when timeout is positive. dismiss() cancels it so that a pending
     * timeout task does not fire after the dialog has closed.
     */
    private Timer timer;

    /**
     * Delay in milliseconds before show() auto-dismisses the dialog; zero or any negative value,
     * including the default -1, starts no timer.
     */
    private int timeout = -1;


    /**
     * The window style comes from DisplayUtils.isDarkMode(context): dark_dialog_style when dark
     * mode is on, custom_dialog otherwise.
     */
    public CustomDialog2(Context context, boolean darkTheme) {
        super(context,
            DisplayUtils.isDarkMode(context) ? R.style.dark_dialog_style : R.style.custom_dialog);
    }

    /**
     * Set the timeout for dismiss the dialog
     *
     * @param timeout in ms, such as 10 * 1000 mean 10 seconds
     */
    public void setTimeout(int timeout) {
        // Read only inside show(), so it must be set before show() to take effect; Builder calls
        // it from buildDialog when dialogTimeout is positive.
        this.timeout = timeout;
    }

    /**
     * Cancels the timeout timer first so its task cannot call dismiss again later.
     */
    @Override
    public void dismiss() {
        // The window manager throws these exceptions when the dialog's window is no longer
        // attached or its token is invalid; they are logged and swallowed so callers need no
        // guard.
        try {
            if (timer != null) {
                LogUtils.d(TAG, " Timer cancel !");
                timer.cancel();
            }
            super.dismiss();
        } catch (IllegalArgumentException e) {
            LogUtils.e(TAG, "CustomDialog--dismiss--IllegalArgumentException");
            CompressLogger.instance()
                .log(5, 7365, TAG,
                    "CustomDialog--dismiss--IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            LogUtils.e(TAG, "CustomDialog--dismiss--WindowManager.BadTokenException");
            CompressLogger.instance()
                .log(5, 7366, TAG,
                    "CustomDialog--dismiss--WindowManager.BadTokenException");
        }

    }

    /**
     * Forwards each focus change to mFocusListener. The field is read once into a local so the
     * null check and the call use the same reference.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        LogUtils.d(TAG, "onWindowFocusChanged " + hasFocus);
        OnPositiveCallBack focusListener = mFocusListener;
        if (focusListener != null) {
            focusListener.onFocusChange(hasFocus);
        }
    }

    /**
     * Shows the dialog, then, when timeout is positive, schedules a one-shot Timer task that
     * dismisses it; for example, a timeout of 3000 closes it three seconds after show().
     */
    @Override
    public void show() {
        try {
            super.show();
            if (timeout > 0) {
                timer = new Timer();
                // The task runs on the Timer's own background thread, not the UI thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        LogUtils.d(TAG, "Timeout !");
                        // dismiss() cancels this same timer; a cancel from inside a running task
                        // makes it the last task that timer executes.
                        if (timer != null) {
                            CustomDialog2.this.dismiss();
                        }
                    }
                }, timeout);
            }
        } catch (IllegalArgumentException e) {
            LogUtils.e(TAG, "CustomDialog--show--IllegalArgumentException");
            CompressLogger.instance()
                .log(5, 7363, TAG,
                    "CustomDialog--show--IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            LogUtils.e(TAG, "CustomDialog--show--WindowManager.BadTokenException");
            CompressLogger.instance()
                .log(5, 7364, TAG,
                    "CustomDialog--show--WindowManager.BadTokenException");
        }
    }

    /**
     * DialogButtonHandler
     */
    private static final class ButtonHandler extends Handler {
        private WeakReference<DialogInterface> mDialog;

        public ButtonHandler(DialogInterface dialog) {
            mDialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the dialog has been collected, every message is dropped.
            if (mDialog.get() == null) {
                return;
            }
            switch (msg.what) {
                // Button messages carry their listener in obj, which the bind methods set through
                // obtainMessage. The listener receives the dialog and the button constant as
                // msg.what.
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    if (msg.obj instanceof DialogInterface.OnClickListener) {
                        ((DialogInterface.OnClickListener) msg.obj).onClick(mDialog.get(), msg.what);
                    }
                    break;
                // Closes the dialog only if it is still showing. It then removes any other queued
                // auto-dismiss message, such as the delayed one from dismissDelay after a button
                // click has already closed the dialog.
                case AUTO_TIME_DISMISS:
                    DialogInterface dialogInterface = mDialog.get();
                    CustomDialog2 dialog = null;
                    if (dialogInterface instanceof CustomDialog2) {
                        dialog = (CustomDialog2) dialogInterface;
                    }
                    if (dialog != null && dialog.isShowing()) {
                        try {
                            dialog.dismiss();
                        } catch (IllegalArgumentException e) {
                            LogUtils.d(TAG, "CustomDialog--ButtonHandler--IllegalArgumentException");
                        } catch (WindowManager.BadTokenException e) {
                            LogUtils.e(TAG, "CustomDialog--ButtonHandler--WindowManager.BadTokenException");
                            CompressLogger.instance()
                                .log(5, 7417,
                                    TAG,
                                    "CustomDialog--ButtonHandler--WindowManager.BadTokenException");
                        }
                    }
                    if (hasMessages(AUTO_TIME_DISMISS)) {
                        removeMessages(AUTO_TIME_DISMISS);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * CustomDialog Builder
     */
    public static class Builder implements DialogBuilder {
        /**
         * SpUtils key that holds the user-experience-plan checkbox state. It is read when the
         * value-added view binds, defaulting to true, and written when its OK text is tapped.
         */
        private static final String KEY_VALUE_ADDED_CB_STATE = "record_value_added_cb_status";

        private String title;

        private String message;

        private String positiveText;

        private String negativeText;

        /**
         * Only whether it is empty matters: a non-empty value shows the device title image and
         * changes the padding, but its text is never put on a view.
         */
        private String deviceTitle; // 此字段存储的是题头内容

        /**
         * Template messages built in the bind methods, with the handler as target and the listener
         * as obj. buttonClickListener sends copies of them.
         */
        private Message positiveMessage;

        private Message negativeMessage;

        private Context context;

        private boolean cancelable;

        private View customView;

        private DialogInterface.OnClickListener positiveListener;

        private DialogInterface.OnClickListener negativeListener;

        private DialogInterface.OnCancelListener cancelListener;

        private CompoundButton.OnCheckedChangeListener checkedChangeListener;

        /**
         * Chooses the layout in inflateView and which bind path runs; defaults to NORMAL.
         */
        private DialogType style;

        private Window window;

        private boolean darkTheme;

        /**
         * Zero keeps the layout's colour; any other value is applied as a colour int, not as a
         * resource id. The same applies to titleTextColor.
         */
        private int messageTextColor = 0;

        /**
         * Colour resource ids for the buttons, with -1 meaning unset. positiveTextColor is read
         * only by bindButtons, while bindNewButtons reads positiveBtnTextColor instead.
         */
        private int positiveTextColor = -1;

        private int negativeTextColor = -1;

        private int titleTextColor = 0;

        /**
         * Assigned in buildDialog before the layout is inflated. The bind methods and the click
         * listener call obtainMessage on it, so it must be non-null by then.
         */
        private Handler handler = null;

        /**
         * Initial state of the checkbox in bindButtons; bindNewButtons leaves the checkbox in its
         * layout state.
         */
        private boolean checked = true;

        /**
         * Handed to the dialog's Timer-based timeout only when positive. Unlike dismissDelay, that
         * countdown starts at show() rather than at create().
         */
        private int dialogTimeout = -1;

        /**
         * Milliseconds from create(), not from show(), until ButtonHandler closes the dialog; zero
         * disables it. For example, 5000 with show() called 1000 ms after create() leaves the
         * dialog visible for about 4 s.
         */
        private long dismissDelay;

        /**
         * Any value other than -1 is passed to the message view's setGravity in bindMessage.
         */
        private int messageGravity = -1;// 默认变量，作是否修改的标示

        /**
         * Applied together with lineSpacingMultiplier only when either value differs from what the
         * message view already has.
         */
        private float lineSpacingExtra = 0f;

        private float lineSpacingMultiplier = 1f;

        private CustomDialog2 dialog;

        /**
         * When true and no positiveBtnTextColor is set, bindNewButtons keeps the positive button's
         * layout colour instead of applying the default blue.
         */
        private boolean skipDefaultColor; // 确定按钮是否自定义颜色的标志位

        private int positiveBtnTextColor = -1;// 确定按钮颜色

        /**
         * Shown only when there is neither a custom view nor a non-empty message.
         */
        private SpannableString agreementMessage;

        /**
         * keyGuardMessage, dualAuthMessage and rootMessage each fill their own text view in the
         * agreement area, and each view is hidden when its text is empty.
         */
        private String keyGuardMessage;

        private String dualAuthMessage;

        private String rootMessage;

        /**
         * In the value-added style, receives onStateChanged with the saved checkbox state when OK
         * is tapped, and onStart when the plan sentence is tapped.
         */
        private SimpleListener valueAddedListener;

        /**
         * Defaults: NORMAL style, cancelable, no dark theme, default button colours.
         */
        public Builder(Context context) {
            this.context = context;
            style = DialogType.NORMAL;
            cancelable = true;
            darkTheme = false;
            skipDefaultColor = false;
        }

        /**
         * Binds the VALUE_ADDED_SERVICES layout. The title and message go to their own views, and
         * the plan name is inserted into the join string through String.format. The plan name's
         * range in the result is found with indexOf and styled with the highlight colour and the
         * medium font.
         */
        private void bindValueAddedView(View view) {
            BaseTextView tvTitle = view.findViewById(R.id.tv_title);
            BaseTextView tvSubTitle = view.findViewById(R.id.tv_sub_title);
            tvTitle.setText(title);
            tvSubTitle.setText(message);

            String txt = context.getString(R.string.huawei_user_experience_improvement_plan);
            String format = context.getString(R.string.join);
            String formateTxt = String.format(Locale.ROOT, format, txt);
            SpannableStringBuilder builder = new SpannableStringBuilder(formateTxt);
            // For example, format "Join %s" with plan name "Plan" gives "Join Plan", start 5 and
            // end 9. If the name is absent, start is -1 and no span is added.
            int start = formateTxt.indexOf(txt);
            int end = formateTxt.indexOf(txt) + txt.length();
            if (start >= 0 && end > 0) {
                builder.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.emui_control_highlight)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                builder.setSpan(
                    new TypefaceSpan(context.getResources().getString(R.string.emui_text_font_family_medium)), start,
                    end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            BaseTextView tvJoinUserPlan = view.findViewById(R.id.tv_join_user_plan);
            tvJoinUserPlan.setText(builder);

            CheckBox ckJoinUserPlan = view.findViewById(R.id.ck_join_user_plan);
            // The checkbox restores the last saved choice, or checked on first use. The choice is
            // saved only when OK is tapped while a listener is set, so toggling the box alone
            // persists nothing.
            boolean checkState = SpUtils.getDefault().getBooleanOrDefault(KEY_VALUE_ADDED_CB_STATE, true);
            ckJoinUserPlan.setChecked(checkState);

            BaseTextView tvJoinOk = view.findViewById(R.id.tv_ok);
            tvJoinOk.setOnClickListener(v -> {
                if (valueAddedListener != null) {
                    boolean newState = ckJoinUserPlan.isChecked();
                    SpUtils.getDefault().putBoolean2(KEY_VALUE_ADDED_CB_STATE, newState);
                    valueAddedListener.onStateChanged(newState);
                }
            });

            // Tapping the plan sentence only calls onStart; it does not save the checkbox state.
            tvJoinUserPlan.setOnClickListener(v -> {
                if (valueAddedListener != null) {
                    valueAddedListener.onStart();
                }
            });
        }

        /**
         * Classic button binding. A button with empty text is hidden, and the other one gets the
         * single-button background while the bar is set to one button. A button with text but no
         * listener is shown but gets no click listener, so tapping it neither calls back nor
         * dismisses.
         */
        private void bindButtons(View view) {
            Button positiveButton = view.findViewById(R.id.positive_btn);
            Button negativeButton = view.findViewById(R.id.negative_btn);
            CheckBox checkBox = view.findViewById(R.id.dialog_checkbox);
            checkBox.setChecked(checked);

            // Without a custom colour the positive button uses the functional blue, while the
            // negative button keeps its layout colour.
            if (positiveTextColor != -1) {
                positiveButton.setTextColor(ContextCompat.getColor(context, positiveTextColor));
            } else {
                positiveButton.setTextColor(ContextCompat.getColor(context, R.color.audio_functional_blue));
            }

            if (negativeTextColor != -1) {
                negativeButton.setTextColor(ContextCompat.getColor(context, negativeTextColor));
            }

            HwButtonBarLayout buttonBar = view.findViewById(R.id.llBtn);
            // positive button
            if (!TextUtils.isEmpty(positiveText)) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);
                LogUtils.d(TAG, "-----------------", positiveText);
                if (positiveListener != null) {
                    // Built once here as a template. The click listener sends Message.obtain
                    // copies, because a Message is recycled after dispatch and cannot be sent
                    // twice.
                    positiveMessage = handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, positiveListener);
                    positiveButton.setOnClickListener(buttonClickListener);
                }
            } else {
                positiveButton.setVisibility(View.GONE);
                negativeButton.setBackgroundResource(R.drawable.accessory_common_dialog_button_click_bg);
                // If both texts are empty, both else branches run: both buttons are hidden and the
                // bar is still set to one button.
                buttonBar.setButtonNum(1);
            }

            // negative button
            if (!TextUtils.isEmpty(negativeText)) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeText);
                if (negativeListener != null) {
                    negativeMessage = handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, negativeListener);
                    negativeButton.setOnClickListener(buttonClickListener);
                }
            } else {
                negativeButton.setVisibility(View.GONE);
                positiveButton.setBackgroundResource(R.drawable.accessory_common_dialog_button_click_bg);
                buttonBar.setButtonNum(1);
            }

            // The checkbox appears only when a change listener was given; its starting state comes
            // from checked.
            if (checkedChangeListener != null) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setOnCheckedChangeListener(checkedChangeListener);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        /**
         * Binds the shared new layout: title first, then the device-title padding, then the button
         * set, then the message area. NORMAL uses bindButtons, while NORMAL_NEW, NORMAL_RENEW,
         * NORMAL_NEW_NO_TITLE and BLE_DIALOG use bindNewButtons, although all of them inflate the
         * same layout.
         */
        private void bindContent(View layout) {
            TextView dialogMsgTV = layout.findViewById(R.id.dialog_message);
            bindTitle(layout, dialogMsgTV);

            LinearLayout dialogMsgLL = layout.findViewById(R.id.dialog_content);
            ImageView deviceTitleIV = layout.findViewById(R.id.dialog_device_title);
            if (!TextUtils.isEmpty(deviceTitle)) {
                deviceTitleIV.setVisibility(View.VISIBLE);

                // With a device title image, the content gets 16 dp side padding and none at the
                // top or bottom. Without one, only NORMAL_NEW_NO_TITLE changes the padding, to 24
                // dp on the top and sides.
                dialogMsgLL.setPadding(DisplayUtils.dpToPx(context, 16), 0, DisplayUtils.dpToPx(context, 16), 0);
            } else {
                deviceTitleIV.setVisibility(View.GONE);
                if (style == DialogType.NORMAL_NEW_NO_TITLE) {
                    dialogMsgLL.setPadding(DisplayUtils.dpToPx(context, 24), DisplayUtils.dpToPx(context, 24),
                            DisplayUtils.dpToPx(context, 24), DisplayUtils.dpToPx(context, 0));
                }
            }

            boolean isStyleNew =
                style == DialogType.NORMAL_NEW || style == DialogType.NORMAL_RENEW || style == DialogType.NORMAL_NEW_NO_TITLE || style == DialogType.BLE_DIALOG;

            // 显示 按钮
            if (isStyleNew) {
                bindNewButtons(layout);
            } else {
                bindButtons(layout);
            }

            // 显示 内容
            bindMessage(dialogMsgLL, dialogMsgTV);
        }

        /**
         * Fills the content area with exactly one of three things, checked in order: the custom
         * view, the plain message, or the agreement and notice texts. The message view is limited
         * to 12 lines and given a scrolling movement method, so longer text scrolls inside it.
         */
        private void bindMessage(LinearLayout dialogMsgLL, TextView dialogMsgTV) {
            dialogMsgTV.setMaxLines(12);
            if (messageGravity != -1) {
                dialogMsgTV.setGravity(messageGravity);
            }

            dialogMsgTV.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (lineSpacingMultiplier != dialogMsgTV.getLineSpacingMultiplier()
                || lineSpacingExtra != dialogMsgTV.getLineSpacingExtra()) {
                dialogMsgTV.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
            }

            // The custom view is detached from its current parent first, because addView throws if
            // the view already has a parent. removeAllViews also drops the old parent's other
            // children.
            if (customView != null) {
                dialogMsgLL.removeAllViews();
                ViewParent parent = customView.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup tempViewGroup = (ViewGroup) parent;
                    tempViewGroup.removeAllViews();
                }
                ViewGroup.LayoutParams parentLayoutParams7
                    = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
                dialogMsgLL.addView(customView, parentLayoutParams7);
            } else if (!TextUtils.isEmpty(message)) {
                dialogMsgTV.setText(message);

                // 正文多于一行时左对齐，否则居中
                dialogMsgLL.post(new Runnable() {
                    @Override
                    public void run() {
                        // 获取dialogMsgTV的行数
                        int lineCount = dialogMsgTV.getLineCount();
                        if (lineCount > 1) {
                            // 左对齐
                            dialogMsgTV.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        } else {
                            // 居中
                            dialogMsgTV.setGravity(Gravity.CENTER);
                        }
                    }
                });

                if (messageTextColor != 0) {
                    dialogMsgTV.setTextColor(messageTextColor);
                }

                // A minimum width from resources stops a short message from narrowing the content
                // area.
                int width = (int) context.getResources().getDimension(R.dimen.accessory_custom_dialog_min_width);
                dialogMsgLL.setMinimumWidth(width);
            } else {
                dialogMsgTV.setVisibility(View.GONE);
                //显示用户公约
                bindAgreement(dialogMsgLL);
            }
        }

        /**
         * Receives the content container, so the four text views are looked up inside it. Padding
         * is 16 dp on the top and sides and zero at the bottom, converted with the application
         * context. The agreement text uses LinkMovementMethod so clickable spans in it respond to
         * taps.
         */
        private void bindAgreement(View layout) {
            TextView dialogAgreeMsgTV = layout.findViewById(R.id.dialog_agreemessage);
            layout.setPadding(
                    DisplayUtils.dpToPx(AppContextHolder.getContext(), 16),
                    DisplayUtils.dpToPx(AppContextHolder.getContext(), 16),
                    DisplayUtils.dpToPx(AppContextHolder.getContext(), 16),
                    DisplayUtils.dpToPx(AppContextHolder.getContext(), 0));
            if (!TextUtils.isEmpty(agreementMessage)) {
                dialogAgreeMsgTV.setVisibility(View.VISIBLE);
                dialogAgreeMsgTV.setText(agreementMessage);
                dialogAgreeMsgTV.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                dialogAgreeMsgTV.setVisibility(View.GONE);
            }

            TextView keyGuardTV = layout.findViewById(R.id.dialog_message_key_guard);
            if (!TextUtils.isEmpty(keyGuardMessage)) {
                keyGuardTV.setVisibility(View.VISIBLE);
                keyGuardTV.setText(keyGuardMessage);
            } else {
                keyGuardTV.setVisibility(View.GONE);
            }

            TextView dualAuthTV = layout.findViewById(R.id.dialog_message_dual_auth);
            if (!TextUtils.isEmpty(dualAuthMessage)) {
                dualAuthTV.setVisibility(View.VISIBLE);
                dualAuthTV.setText(dualAuthMessage);
            } else {
                dualAuthTV.setVisibility(View.GONE);
            }

            TextView rootTV = layout.findViewById(R.id.dialog_message_root);
            if (!TextUtils.isEmpty(rootMessage)) {
                rootTV.setVisibility(View.VISIBLE);
                rootTV.setText(rootMessage);
            } else {
                rootTV.setVisibility(View.GONE);
            }
        }

        /**
         * Button binding for the new styles. Unlike bindButtons, it leaves the checkbox in its
         * layout state, takes the positive colour from positiveBtnTextColor, and when either
         * button is hidden it also hides the divider without changing button backgrounds.
         */
        private void bindNewButtons(View view) {
            TextView positiveButton = view.findViewById(R.id.positive_btn);
            HwButtonBarLayout buttonBar = view.findViewById(R.id.llBtn);
            View divider = view.findViewById(R.id.divider);

            // positive button
            if (!TextUtils.isEmpty(positiveText)) {
                // Colour order: an explicit positiveBtnTextColor first, otherwise the default blue
                // unless skipDefaultColor is set, in which case the layout colour stays.
                if (positiveBtnTextColor != -1) {
                    positiveButton.setTextColor(ContextCompat.getColor(context, positiveBtnTextColor));
                } else if (!skipDefaultColor) {
                    positiveButton.setTextColor(ContextCompat.getColor(context, R.color.audio_functional_blue));
                }

                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);

                if (positiveListener != null) {
                    positiveMessage = handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, positiveListener);
                    positiveButton.setOnClickListener(buttonClickListener);
                }
            } else {
                positiveButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                buttonBar.setButtonNum(1);
            }

            // negative button
            TextView negativeButton = view.findViewById(R.id.negative_btn);
            if (!TextUtils.isEmpty(negativeText)) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeText);

                if (negativeTextColor != -1) {
                    negativeButton.setTextColor(ContextCompat.getColor(context, negativeTextColor));
                }

                if (negativeListener != null) {
                    negativeMessage = handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, negativeListener);
                    negativeButton.setOnClickListener(buttonClickListener);
                }
            } else {
                negativeButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                buttonBar.setButtonNum(1);
            }

            // checkbox
            CheckBox checkBox = view.findViewById(R.id.dialog_checkbox);
            if (checkedChangeListener != null) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setOnCheckedChangeListener(checkedChangeListener);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        /**
         * With no title, the title and its divider are hidden. The message view then gets 24 dp
         * left and bottom padding when a device title exists, or applyNoTitlePadding otherwise.
         * With a title, the message padding is reset to zero, and the divider shows for NORMAL and
         * BLE_DIALOG but not for the three NORMAL_* new styles.
         */
        private void bindTitle(View layout, TextView dialogMsgTV) {
            TextView titleTV = layout.findViewById(R.id.dialog_title);
            ImageView dialogTitleDiv = layout.findViewById(R.id.title_divider);
            if (TextUtils.isEmpty(title)) {
                titleTV.setVisibility(View.GONE);
                dialogTitleDiv.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(deviceTitle)) {
                    dialogMsgTV.setPadding(
                        DisplayUtils.dpToPx(context, 24), 0, 0,
                        DisplayUtils.dpToPx(context, 24)
                    );
                } else {
                    applyNoTitlePadding(dialogMsgTV);
                }
            } else {
                titleTV.setVisibility(View.VISIBLE);
                boolean isNewStyle =
                    style == DialogType.NORMAL_NEW || style == DialogType.NORMAL_RENEW || style == DialogType.NORMAL_NEW_NO_TITLE;
                if (isNewStyle) {
                    dialogTitleDiv.setVisibility(View.GONE);
                } else {
                    dialogTitleDiv.setVisibility(View.VISIBLE);
                }
                titleTV.setText(title);
                dialogMsgTV.setPadding(0, 0, 0, 0);
                if (titleTextColor != 0) {
                    titleTV.setTextColor(titleTextColor);
                }
            }
        }

        /**
         * Each branch gives the message view 24 dp top padding and zero on the other sides.
         */
        private void applyNoTitlePadding(TextView dialogMsgTV) {
            if (style == DialogType.NORMAL_RENEW) {
                dialogMsgTV.setPadding(
                        0,
                        DisplayUtils.dpToPx(context, 24),
                        0,
                        DisplayUtils.dpToPx(context, 0)
                );
            } else if (!skipDefaultColor) {
                dialogMsgTV.setPadding(
                        0,
                        DisplayUtils.dpToPx(context, 24),
                        0,
                        DisplayUtils.dpToPx(context, 0)
                );
            } else {
                dialogMsgTV.setPadding(
                        0,
                        DisplayUtils.dpToPx(context, 24),
                        0,
                        DisplayUtils.dpToPx(context, 0)
                );
            }
        }

        /**
         * The handler must exist before inflateView, because the bind methods call
         * handler.obtainMessage while wiring the buttons. The delayed AUTO_TIME_DISMISS is queued
         * here, so its countdown starts at create() even if show() comes later.
         */
        private DialogHandle buildDialog() {
            dialog = new CustomDialog2(context, darkTheme);
            handler = new ButtonHandler(dialog);
            View layout = inflateView();
            dialog.addContentView(layout,
                new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));

            dialog.setContentView(layout);

            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(cancelListener);
            Message message;
            if (dismissDelay > 0) {
                message = handler.obtainMessage(AUTO_TIME_DISMISS);
                handler.sendMessageDelayed(message, dismissDelay);
            }

            window = dialog.getWindow();
            if (window != null) {
                // setDialogAttributes runs once directly below and again on every global layout of
                // the window's root view, so the attributes are reapplied after each layout pass.
                window.getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    DialogUtils.setDialogAttributes(window, context);
                });

            }
            DialogUtils.setDialogAttributes(window, context);

            // Only a positive dialogTimeout is passed on; the dialog's own default of -1 already
            // starts no timer.
            if (dialogTimeout > 0) {
                dialog.setTimeout(dialogTimeout);
            }

            return dialog;
        }

        /**
         * Shared by both buttons, which it tells apart by view id. Each click sends the button's
         * message and then always queues AUTO_TIME_DISMISS on the same handler. Because the queue
         * is processed in order, the listener runs first and the dialog closes after it.
         */
        private View.OnClickListener buttonClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int id = v.getId();
                Message msg = null;
                if (id == R.id.positive_btn) {
                    // A copy keeps the template valid for later clicks, since the sent copy is
                    // recycled after dispatch.
                    msg = Message.obtain(positiveMessage);
                } else if (id == R.id.negative_btn) {
                    msg = Message.obtain(negativeMessage);
                } else {
                    LogUtils.d(TAG, "mButtonHandler m is null");
                }
                if (msg != null) {
                    msg.sendToTarget();
                }
                handler.obtainMessage(AUTO_TIME_DISMISS).sendToTarget();
                // 按钮点击后，清除customView
                if (customView != null) {
                    // The cast matches bindMessage, which adds the custom view to the LinearLayout
                    // content container. Setting customView to null afterwards makes a later
                    // create() on this builder bind the message or agreement content instead.
                    LinearLayout llRoot = (LinearLayout) customView.getParent();
                    if (llRoot != null) {
                        llRoot.removeAllViews();
                    }
                    customView = null;
                }
            }
        };

        /**
         * setStyle
         */
        public DialogBuilder setStyle(DialogType dialogStyle) {
            // Style is read only while building, so it must be set before create().
            style = dialogStyle;
            return this;
        }

        @Override
        public DialogHandle create() {
            // Each call builds a new dialog; showing it is left to the caller.
            return buildDialog();
        }

        @Override
        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public DialogBuilder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            // Delegates so the text gets the same upper-casing as setPositive.
            setPositive(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        @Override
        public DialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        @Override
        public DialogBuilder setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            setNegative(text, listener);
            return this;
        }

        /**
         * Chooses the layout by style: the shared new layout for NORMAL, NORMAL_NEW,
         * NORMAL_NEW_NO_TITLE and BLE_DIALOG; the same layout with adjusted button widths for
         * NORMAL_RENEW; dedicated layouts for PERMISSIONS_DESCRIPTION and VALUE_ADDED_SERVICES;
         * and the wait layout for any other style. Returns null when the context provides no
         * LayoutInflater.
         */
        private View inflateView() {
            Object serviceObj = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (!(serviceObj instanceof LayoutInflater)) {
                return null;
            }
            LayoutInflater inflater = (LayoutInflater) serviceObj;
            View layout;
            LogUtils.d(TAG, "  createDialog Style.NORMAL=" + DialogType.NORMAL);
            if (style == DialogType.NORMAL_NEW || style == DialogType.NORMAL
                || style == DialogType.NORMAL_NEW_NO_TITLE || style == DialogType.BLE_DIALOG) {
                layout = inflater.inflate(context.getResources().getLayout(R.layout.accessory_custom_dialog_new), null);
                bindContent(layout);
            } else if (style == DialogType.NORMAL_RENEW) {
                layout = inflater.inflate(context.getResources().getLayout(R.layout.accessory_custom_dialog_new), null);
                // Widths are set before bindContent; bindNewButtons changes only visibility, text,
                // colour and listeners, so the weights remain.
                adjustButtonWidths(layout);
                bindContent(layout);
            } else if (style == DialogType.PERMISSIONS_DESCRIPTION) {
                layout = inflater.inflate(context.getResources().getLayout(R.layout.permissions_description_dialog), null);

                // Only the title and message are bound here, as given; a null value shows empty
                // text.
                TextView dialogTitle = layout.findViewById(R.id.dialog_title);
                TextView dialogMsgTV = layout.findViewById(R.id.dialog_message);
                dialogTitle.setText(title);
                dialogMsgTV.setText(message);
            } else if (style == DialogType.VALUE_ADDED_SERVICES) {
                layout = inflater.inflate(context.getResources().getLayout(R.layout.value_added_services_dialog), null);
                //绑定控件
                bindValueAddedView(layout);
            } else {
                // Every other style uses the wait layout. Only the message is bound there; title,
                // buttons, listeners and the custom view are not used.
                layout = inflater.inflate(context.getResources().getLayout(R.layout.accessory_wait_dialog), null);

                TextView bleTestMsgTV = layout.findViewById(R.id.wating_dialog_msg);
                if (!TextUtils.isEmpty(message)) {
                    bleTestMsgTV.setText(message);
                }
            }

            return layout;
        }

        /**
         * setPositive
         */
        public Builder setPositive(CharSequence text, final DialogInterface.OnClickListener listener) {
            // A null text keeps the previous positive text but still replaces the listener.
            // Non-empty text is upper-cased with Locale.ROOT, so "Ok" becomes "OK" whatever the
            // device locale.
            if (text != null) {
                positiveText = text.toString();
                if (!TextUtils.isEmpty(positiveText)) {
                    positiveText = positiveText.toUpperCase(Locale.ROOT);
                }
            }
            positiveListener = listener;
            return this;
        }

        /**
         * 按语言调整两个按钮的宽度比例：藏语时为4:6，否则平分
         *
         * @param dialogView 弹窗view对象
         */
        public void adjustButtonWidths(View dialogView) {
            // A width of 0 with a weight makes the LinearLayout share the row by weight alone, and
            // the new params replace the XML ones, including their height and margins. Under
            // language "bo" the positive button takes the smaller share.
            if (dialogView == null) {
                return;
            }

            String language = LocaleUtils.getLanguage();
            TextView positiveBtn = dialogView.findViewById(R.id.positive_btn);
            TextView negativeBtn = dialogView.findViewById(R.id.negative_btn);
            int newHeight = DisplayUtils.dpToPx(dialogView.getContext(), 36);
            if (TextUtils.equals(language, "bo")) {
                positiveBtn.setLayoutParams(new LinearLayout.LayoutParams(0, newHeight, 0.4f));
                negativeBtn.setLayoutParams(new LinearLayout.LayoutParams(0, newHeight, 0.6f));
            } else {
                positiveBtn.setLayoutParams(new LinearLayout.LayoutParams(0, newHeight, 0.5f));
                negativeBtn.setLayoutParams(new LinearLayout.LayoutParams(0, newHeight, 0.5f));
            }
        }

        /**
         * setNegative
         */
        public Builder setNegative(CharSequence text, final DialogInterface.OnClickListener listener) {
            // Follows the same rules as setPositive: a null text keeps the earlier text, and the
            // listener is always replaced.
            if (text != null) {
                negativeText = text.toString();
                if (!TextUtils.isEmpty(negativeText)) {
                    negativeText = negativeText.toUpperCase(Locale.ROOT);
                }
            }
            negativeListener = listener;
            return this;
        }

    }
}
