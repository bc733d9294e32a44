/*
 * Builds and shows a themed modal dialog whose layout is chosen by DialogStyle, with an optional
 * title, plain or spanned message, sub message, list, progress bar, two text buttons and an about
 * icon. Builder collects settings through chained setters, and create() makes the dialog, binds a
 * ButtonHandler to it, inflates the chosen layout, fills its views and wires the clicks. A button
 * click posts its listener message and then a dismiss request (what 1) to the ButtonHandler, so
 * the listener runs before the dialog closes. show() and dismiss() turn window errors into log
 * entries, and a positive timeout makes show() schedule an automatic dismiss on a Timer.
 */
package com.huawei.audiodevicekit.uikit.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.observer.ObservableUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.prompt.DialogUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HwButtonBarLayout;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * CustomDialog
 */
public class CustomDialog extends Dialog {
    private static final String TAG = CustomDialog.class.getSimpleName();

    /**
     * Created by show() only when timeout is positive, and cancelled by dismiss() so a pending
     * timeout task is dropped.
     */
    private Timer timer;

    /**
     * Milliseconds before the dialog closes itself after show(); -1 and any value up to 0 mean it
     * stays open until dismissed.
     */
    private int timeout = -1;

    /**
     * Receives window focus changes; when null, focus changes are only logged.
     */
    private OnCheckedChangeListener focusListener;

    private CustomDialog(Context context, boolean darkMode) {
        // The theme follows DisplayUtils.isDarkMode(context): dark_dialog_style in dark mode,
        // custom_dialog otherwise.
        super(context, DisplayUtils.isDarkMode(context) ? R.style.dark_dialog_style : R.style.custom_dialog);
    }

    /**
     * set dialog timer delayTime
     *
     * @param timeout delay time
     */
    private void setTimeout(int timeout) {
        // Private, so only Builder.createDialog sets it, and only with a positive builder timeout.
        this.timeout = timeout;
    }

    /**
     * getDialogName
     *
     * @return the dialog name
     */
    public String getDialogName() {
        // Returns null until setDialogName has been called.
        return dialogName;
    }

    /**
     * dialog on dismiss method
     */
    @Override
    public void dismiss() {
        // The timer is cancelled before super.dismiss() so a scheduled timeout task cannot fire on
        // a dialog that is already closing.
        try {
            if (timer != null) {
                LogUtils.logDebug(TAG, " Timer cancel !");
                timer.cancel();
            }
            // If the window was already removed or its token is gone, the exceptions below are
            // logged instead of crashing the caller.
            super.dismiss();
        } catch (IllegalArgumentException e) {
            LogUtils.logWarn(TAG, "CustomDialog--dismiss--IllegalArgumentException");
            CompressLogger.instance()
                    .log(5, 7384, TAG, "CustomDialog--dismiss--IllegalArgumentException", new Object[0]);
        } catch (WindowManager.BadTokenException e) {
            LogUtils.logWarn(TAG, "CustomDialog--dismiss--WindowManager.BadTokenException");
            CompressLogger.instance()
                    .log(5, 7385, TAG, "CustomDialog--dismiss--WindowManager.BadTokenException", new Object[0]);
        }
    }

    /**
     * A free label for callers to tell dialogs apart; this class stores and returns it and never
     * reads it.
     */
    private String dialogName;

    /**
     * set dialog name
     *
     * @param name the dialog name
     */
    public void setDialogName(String name) {
        dialogName = name;
    }

    /**
     * dialog on focus changed method
     *
     * @param hasFocus if the dialog is focus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // super is not called here; the focus flag goes only to the log and to focusListener.
        LogUtils.logDebug(TAG, "onWindowFocusChanged " + hasFocus);
        if (focusListener != null) {
            focusListener.onCheckedChanged(hasFocus);
        }
    }

    /**
     * dialog on show method
     */
    @Override
    public void show() {
        // super.show() runs first so the timeout is counted from the moment the dialog is on
        // screen.
        try {
            super.show();
            if (timeout > 0) {
                // Each show() with a positive timeout creates a new Timer; dismiss() cancels only
                // the one held in this field.
                timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        LogUtils.logDebug(TAG, "Timeout !");
                        if (timer != null) {
                            // Runs on the Timer's background thread and goes through the
                            // overridden dismiss(), which cancels the timer and catches window
                            // errors.
                            dismiss();
                        }
                    }
                };
                // Example: with timeout 3000, the task runs once about 3 seconds after show() and
                // closes the dialog.
                timer.schedule(task, timeout);
            }
        } catch (IllegalArgumentException e) {
            // Thrown when the dialog's window cannot be added, for example when the owning
            // activity has gone away; the dialog stays hidden and only a warning is logged.
            LogUtils.logWarn(TAG, "CustomDialog--show--IllegalArgumentException");
            CompressLogger.instance()
                    .log(5, 7382, TAG, "CustomDialog--show--IllegalArgumentException", new Object[0]);
        } catch (WindowManager.BadTokenException e) {
            LogUtils.logWarn(TAG, "CustomDialog--show--WindowManager.BadTokenException");
            CompressLogger.instance()
                    .log(5, 7383, TAG, "CustomDialog--show--WindowManager.BadTokenException", new Object[0]);
        }
    }

    /**
     * Handles button messages and dismiss requests for one dialog; the WeakReference keeps queued
     * or delayed messages from holding the dialog in memory, and once it is collected every
     * message is ignored.
     */
    private static final class ButtonHandler extends Handler {
        /**
         * The Handler uses the Looper of the thread that ran create(), so messages are handled on
         * that thread.
         */
        private WeakReference<DialogInterface> dialogRef;

        private ButtonHandler(DialogInterface dialog) {
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (dialogRef.get() == null) {
                return;
            }

            // msg.what is either one of the DialogInterface button constants or 1, which is the
            // dismiss request sent by clicks and the auto-dismiss delay.
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    // obj is the listener stored by Builder.bindButtons; the about button may
                    // carry a null listener, which this check skips.
                    if (msg.obj instanceof DialogInterface.OnClickListener) {
                        ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), msg.what);
                    }
                    break;
                case 1:
                    // request to dismiss the dialog
                    if (!(dialogRef.get() instanceof CustomDialog)) {
                        return;
                    }
                    CustomDialog dialog = null;
                    if (dialogRef.get() instanceof CustomDialog) {
                        dialog = (CustomDialog) dialogRef.get();
                    }
                    // Dismisses only a dialog that is still showing, so a second request after a
                    // click or a delay does nothing.
                    if (dialog != null && dialog.isShowing()) {
                        try {
                            dialog.dismiss();
                        } catch (IllegalArgumentException e) {
                            LogUtils.logDebug(TAG, "CustomDialog--ButtonHandler--IllegalArgumentException");
                        } catch (WindowManager.BadTokenException e) {
                            LogUtils.logWarn(TAG, "CustomDialog--ButtonHandler--WindowManager.BadTokenException");
                            CompressLogger.instance().log(5, 7392, TAG,
                                    "CustomDialog--ButtonHandler--WindowManager.BadTokenException", new Object[0]);
                        }
                    }
                    // After closing, any other pending dismiss request, such as the delayed
                    // auto-dismiss from createDialog, is removed so it cannot fire later.
                    boolean isDelay = hasMessages(1);
                    if (isDelay) {
                        removeMessages(1);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holds every setting until create(); views are looked up and filled in create(), so setters
     * called after create() do not change a dialog already built.
     */
    public static class Builder {
        /**
         * The dialog from the latest create() call; each call makes a new one.
         */
        private CustomDialog dialog;

        private Context context;

        /**
         * Copied into the dialog by createDialog only when positive, and left at -1 by the setters
         * shown here.
         */
        private int timeout = -1;

        private View rootView;

        private View customView;

        private Window window;

        private BaseTextView titleView;

        private BaseTextView contentView;

        private BaseTextView subContentView;

        private BaseTextView linkView;

        private BaseTextView positiveButton;

        private BaseTextView negativeButton;

        private BaseTextView bottomContentView;

        private String title;

        private String message;

        private String subMessage;

        private String bottomContent;

        private String positiveText;

        private String negativeText;

        private boolean cancelable;

        private boolean darkMode;

        /**
         * -1 means leave the divider as the layout defines it; any other value is passed to
         * setVisibility when a positive button is shown.
         */
        private int dividerVisibility = -1;

        /**
         * 0 means keep the layout's text color, so a fully transparent color (0) cannot be
         * applied.
         */
        private int negativeTextColor = 0;

        private int positiveTextColor = 0;

        private DialogInterface.OnClickListener positiveListener;

        private DialogInterface.OnClickListener negativeListener;

        private DialogInterface.OnClickListener aboutListener;

        private DialogInterface.OnCancelListener cancelListener;

        /**
         * When positive, createDialog posts a dismiss request delayed by this many milliseconds.
         */
        private long delayMillis;

        private DialogStyle style;

        /**
         * Created in createDialog before the views are inflated, because bindButtons needs it to
         * build the button messages.
         */
        private Handler handler = null;

        /**
         * Template messages per button; each click sends a copy made by Message.obtain so the
         * template can be reused for later clicks.
         */
        private Message positiveMessage;

        private Message negativeMessage;

        private Message aboutMessage;

        private HwButtonBarLayout buttonBar;

        /**
         * Used only when message is empty; a plain message takes priority over it.
         */
        private SpannableStringBuilder spannedMessage;

        private View dividerLine;

        private DialogContentAdapter adapter;

        private RecyclerView recyclerView;

        private LinearLayout numTitleLayout;

        private ImageView titleImage;

        private Drawable titleDrawable;

        private String numTitle;

        private ProgressBar progressBar;

        private int progress;

        private TextView progressTextView;

        private String progressLabel;

        private ImageView aboutButton;

        private Drawable positiveBackground;

        /**
         * Applied to the content and sub content text, not to the title.
         */
        private int gravity = Gravity.START;

        /**
         * Defaults: NORMAL style, cancelable by back press or outside touch, and no buttons until
         * their text is set.
         */
        public Builder(Context context) {
            this.context = context;
            this.style = DialogStyle.NORMAL;
            this.cancelable = true;
            this.darkMode = false;
        }

        /**
         * Text first, then icon, progress and link, then buttons, then the list; each optional
         * view is touched only if the chosen layout contains it.
         */
        private void bindContent(View rootView) {
            bindTexts();
            if (numTitleLayout != null && titleImage != null) {
                // The number title row is shown only when a drawable was set; its text is still
                // filled so it is ready if the row becomes visible.
                if (titleDrawable == null) {
                    numTitleLayout.setVisibility(View.GONE);
                } else {
                    numTitleLayout.setVisibility(View.VISIBLE);
                    titleImage.setImageDrawable(titleDrawable);
                }
                TextView numTitleText = numTitleLayout.findViewById(R.id.num_title_text);
                if (numTitleText != null) {
                    numTitleText.setText(numTitle);
                }
            }
            if (progressBar != null) {
                // Shows the stored progress value, which stays 0 unless changed.
                progressBar.setProgress(progress);
            }
            if (linkView != null) {
                // The link view is shown only if the caller put text into the view returned by
                // getLinkView before create().
                if (TextUtils.isEmpty(linkView.getText())) {
                    linkView.setVisibility(View.GONE);
                } else {
                    linkView.setVisibility(View.VISIBLE);
                }
            }
            bindButtons();
            if (recyclerView != null) {
                // With an adapter the list is laid out vertically by a LinearLayoutManager;
                // without one the list area is hidden.
                if (adapter != null) {
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setEnabled(true);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }

        @SuppressLint("WrongConstant")
        private void bindButtons() {
            // One shared listener serves both text buttons and the about icon; it tells them apart
            // by view id.
            View.OnClickListener clickListener = createButtonListener();
            // Empty or unset positive text hides the button and the divider and tells the button
            // bar to lay out a single button.
            if (!TextUtils.isEmpty(positiveText)) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);
                if (positiveTextColor != 0) {
                    positiveButton.setTextColor(positiveTextColor);
                }
                if (positiveBackground != null) {
                    positiveButton.setBackground(positiveBackground);
                }
                // An explicit divider visibility applies only while the positive button is shown;
                // hiding either button still forces the divider to GONE.
                if (dividerVisibility != -1) {
                    dividerLine.setVisibility(dividerVisibility);
                }
                LogUtils.logDebug(TAG, "-----------------", positiveText);
                // With no listener the button is visible but gets no click handler, so tapping it
                // neither calls anything nor closes the dialog.
                if (positiveListener != null) {
                    // what is BUTTON_POSITIVE and obj is the listener; ButtonHandler calls
                    // onClick(dialog, BUTTON_POSITIVE) when a copy of this message arrives.
                    positiveMessage = this.handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, positiveListener);
                    positiveButton.setOnClickListener(clickListener);
                }
            } else {
                dividerLine.setVisibility(View.GONE);
                positiveButton.setVisibility(View.GONE);
                // If both texts are empty, setButtonNum(1) is called twice with the same value.
                buttonBar.setButtonNum(1);
            }

            if (!TextUtils.isEmpty(negativeText)) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeText);
                if (negativeTextColor != 0) {
                    negativeButton.setTextColor(negativeTextColor);
                }
                if (negativeListener != null) {
                    negativeMessage = this.handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, negativeListener);
                    negativeButton.setOnClickListener(clickListener);
                }
            } else {
                dividerLine.setVisibility(View.GONE);
                negativeButton.setVisibility(View.GONE);
                buttonBar.setButtonNum(1);
            }
            // The about icon exists only in the NORMAL, NORMAL_WITH_EMPHASIZE and
            // NORMAL_WITH_PROGRESS layouts; its message may carry a null listener, which
            // ButtonHandler skips.
            if (aboutButton != null) {
                aboutMessage = this.handler.obtainMessage(DialogInterface.BUTTON_NEUTRAL, aboutListener);
                aboutButton.setOnClickListener(clickListener);
            }
        }

        private void bindTexts() {
            // titleView has no null check, so every layout used must contain the dialog_title
            // view.
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }
            if (contentView != null) {
                // The content view is hidden only when both the plain and the spanned message are
                // empty.
                if (TextUtils.isEmpty(message) && TextUtils.isEmpty(spannedMessage)) {
                    contentView.setVisibility(View.GONE);
                } else {
                    contentView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(message)) {
                        contentView.setText(message);
                    } else {
                        contentView.setText(spannedMessage);
                        // LinkMovementMethod makes clickable spans in the spanned text react to
                        // taps; the highlight color sets how a tapped span is shaded.
                        contentView.setMovementMethod(LinkMovementMethod.getInstance());
                        contentView.setHighlightColor(context.getResources().getColor(R.color.base_bg));
                    }
                    contentView.setGravity(gravity);
                }
            }

            if (subContentView != null) {
                // Only the NORMAL_WITH_NUM_TITLE layout provides the sub content view, so
                // subMessage has no effect in other styles.
                if (TextUtils.isEmpty(subMessage)) {
                    subContentView.setVisibility(View.GONE);
                } else {
                    subContentView.setVisibility(View.VISIBLE);
                    subContentView.setText(subMessage);
                    subContentView.setGravity(gravity);
                }
            }

            if (bottomContentView != null) {
                // Only the NORMAL_PERMISSION_LIST layout provides this view, so bottomContent has
                // no effect in other styles.
                if (TextUtils.isEmpty(bottomContent)) {
                    bottomContentView.setVisibility(View.GONE);
                } else {
                    bottomContentView.setVisibility(View.VISIBLE);
                    bottomContentView.setText(bottomContent);
                }
            }

            if (progressTextView != null) {
                // Only the NORMAL_WITH_PROGRESS layout provides the progress label view.
                if (TextUtils.isEmpty(progressLabel)) {
                    progressTextView.setVisibility(View.GONE);
                } else {
                    progressTextView.setVisibility(View.VISIBLE);
                    progressTextView.setText(progressLabel);
                }
            }
        }

        /**
         * create the customDialog
         *
         * @return CustomDialog
         */
        public CustomDialog create() {
            // Each call builds a fresh dialog and inflates the layout again from the current
            // settings.
            return createDialog();
        }

        private CustomDialog createDialog() {
            dialog = new CustomDialog(context, darkMode);
            // The handler must exist before inflateView, since binding the buttons obtains
            // messages from it.
            handler = new ButtonHandler(dialog);
            inflateView();
            // rootView is first added with full width and wrapped height, and then set as the
            // content view of the dialog.
            dialog.addContentView(rootView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(rootView);
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(cancelListener);
            // Example: with delayMillis 5000, a dismiss request reaches ButtonHandler 5 seconds
            // after create(), whether or not show() was called.
            if (delayMillis > 0) {
                // dismiss the dialog automatically after the delay
                Message message = this.handler.obtainMessage(1);
                this.handler.sendMessageDelayed(message, delayMillis);
            }
            window = dialog.getWindow();
            if (window != null) {
                ViewTreeObserver vto = window.getDecorView().getRootView().getViewTreeObserver();
                // Dialog attributes are applied again on every global layout pass of the window,
                // so they follow later size or configuration changes.
                vto.addOnGlobalLayoutListener(() -> DialogUtils.setDialogAttributes(window, context));
            }
            // Also applied once at once, before the first layout pass.
            DialogUtils.setDialogAttributes(window, context);
            if (timeout > 0) {
                dialog.setTimeout(timeout);
            }
            dialog.setOnDismissListener((dialogInterface) -> {
                // Runs only when a custom view exists and the dialog has really closed; then the
                // custom view's LinearLayout parent is emptied and the reference dropped.
                if (customView == null || dialog.isShowing()) {
                    return;
                }

                LinearLayout parent = customView.getParent() instanceof LinearLayout ? (LinearLayout) customView
                    .getParent() : null;
                if (null != parent) {
                    parent.removeAllViews();
                }
                customView = null;
            });
            // Posted so the view change notice goes out after rootView is attached and queued for
            // layout.
            rootView.post(() -> {
                ObservableUtils.getInstance().postBaseViewChange(rootView);
            });
            return dialog;
        }

        private void inflateView() {
            // If the system service is not a LayoutInflater, nothing is inflated and rootView
            // keeps its earlier value.
            Object service = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (!(service instanceof LayoutInflater)) {
                return;
            }
            LayoutInflater layoutInflater = (LayoutInflater) service;
            switch (style) {
                case NORMAL:
                    inflateNormalView(layoutInflater);
                    break;
                // This style sets only rootView and dividerLine; contentView keeps any earlier
                // value, so the message is bound only if that view is still present.
                case NORMAL_WITHOUT_TITLE:
                    Resources res1 = context.getResources();
                    rootView = layoutInflater.inflate(res1.getLayout(R.layout.base_view_custom_dialog_without_title),
                        null);
                    dividerLine = rootView.findViewById(R.id.divider);
                    break;
                case NORMAL_WITH_EMPHASIZE:
                    inflateEmphasizeView(layoutInflater);
                    break;
                case NORMAL_PERMISSION_LIST:
                    inflatePermissionListView(layoutInflater);
                    break;
                case NORMAL_WITH_NUM_TITLE:
                    inflateNumTitleView(layoutInflater);
                    break;
                case NORMAL_WITH_PROGRESS:
                    inflateProgressView(layoutInflater);
                    break;
                // TEXT_LINK has no branch, so with that style the dialog uses the rootView already
                // inflated by an earlier getLinkView call.
                default:
                    break;
            }
            // These ids are shared by all layouts: every layout needs the button bar, title and
            // both text buttons, since binding uses them without null checks.
            buttonBar = rootView.findViewById(R.id.llBtn);
            titleView = rootView.findViewById(R.id.dialog_title);
            positiveButton = rootView.findViewById(R.id.dialog_title_message_positive_button);
            negativeButton = rootView.findViewById(R.id.dialog_title_message_negative_button);
            bindContent(rootView);
        }

        private View.OnClickListener createButtonListener() {
            // The lambda captures the builder, so it always uses the messages and handler from its
            // latest create() call.
            return view -> {
                Message m;
                int id = view.getId();
                if (id == R.id.dialog_title_message_positive_button) {
                    m = Message.obtain(positiveMessage);
                } else if (id == R.id.dialog_title_message_negative_button) {
                    m = Message.obtain(negativeMessage);
                } else {
                    // Any id other than the two text buttons is treated as the about icon.
                    m = Message.obtain(aboutMessage);
                }
                if (m != null) {
                    // The listener message is queued before the dismiss request, so the listener
                    // runs while the dialog is still showing.
                    m.sendToTarget();
                }

                // The text buttons close the dialog after their listener; the about icon leaves it
                // open.
                if (id != R.id.dialog_iv_about) {
                    // every button except "about" closes the dialog
                    this.handler.obtainMessage(1).sendToTarget();
                }
            };
        }

        /**
         * Inflates the link layout at once and replaces rootView, contentView, linkView and
         * dividerLine with views from that layout.
         */
        private void inflateLinkView() {
            Object service = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (!(service instanceof LayoutInflater)) {
                return;
            }
            LayoutInflater layoutInflater = (LayoutInflater) service;
            Resources tempRes = context.getResources();
            rootView = layoutInflater.inflate(tempRes.getLayout(R.layout.base_view_custom_dialog_link), null);
            contentView = rootView.findViewById(R.id.dialog_content);
            linkView = rootView.findViewById(R.id.dialog_link_content);
            dividerLine = rootView.findViewById(R.id.dialog_button_dividing_line);
        }

        private void inflateNormalView(LayoutInflater layoutInflater) {
            Resources tempRes = context.getResources();
            // The NORMAL layout has a list area and an about icon but no sub content, bottom
            // content or progress views.
            rootView = layoutInflater.inflate(tempRes.getLayout(R.layout.base_view_custom_dialog), null);
            contentView = rootView.findViewById(R.id.dialog_content);
            recyclerView = rootView.findViewById(R.id.dialog_style_recyclerView);
            dividerLine = rootView.findViewById(R.id.dialog_button_dividing_line);
            aboutButton = rootView.findViewById(R.id.dialog_iv_about);
        }

        private void inflatePermissionListView(LayoutInflater layoutInflater) {
            Resources res = context.getResources();
            // This layout adds the bottom content view but has no about icon.
            rootView = layoutInflater.inflate(res.getLayout(R.layout.base_view_custom_permisson_list_dialog), null);
            contentView = rootView.findViewById(R.id.dialog_content);
            recyclerView = rootView.findViewById(R.id.dialog_style_recyclerView);
            bottomContentView = rootView.findViewById(R.id.dialog_bottom_content);
            dividerLine = rootView.findViewById(R.id.dialog_button_dividing_line);
        }

        private void inflateEmphasizeView(LayoutInflater layoutInflater) {
            Resources res = context.getResources();
            rootView = layoutInflater
                .inflate(res.getLayout(R.layout.base_view_custom_dialog_without_title_imphasize), null);
            contentView = rootView.findViewById(R.id.dialog_content);
            recyclerView = rootView.findViewById(R.id.dialog_style_recyclerView);
            dividerLine = rootView.findViewById(R.id.dialog_button_dividing_line);
            aboutButton = rootView.findViewById(R.id.dialog_iv_about);
        }

        private void inflateNumTitleView(LayoutInflater layoutInflater) {
            Resources res = context.getResources();
            rootView = layoutInflater
                .inflate(res.getLayout(R.layout.base_view_custom_dialog_with_num_title), null);
            contentView = rootView.findViewById(R.id.dialog_content);
            numTitleLayout = rootView.findViewById(R.id.num_title);
            titleImage = rootView.findViewById(R.id.image_title);
            subContentView = rootView.findViewById(R.id.dialog_content_sub);
            dividerLine = rootView.findViewById(R.id.dialog_button_dividing_line);
        }

        private void inflateProgressView(LayoutInflater layoutInflater) {
            Resources res = context.getResources();
            rootView = layoutInflater
                    .inflate(res.getLayout(R.layout.base_view_custom_dialog_with_progress), null);
            contentView = rootView.findViewById(R.id.dialog_content);
            dividerLine = rootView.findViewById(R.id.dialog_button_dividing_line);
            aboutButton = rootView.findViewById(R.id.dialog_iv_about);
            progressBar = rootView.findViewById(R.id.pb_progress);
            progressTextView = rootView.findViewById(R.id.tv_progress);
        }

        public Builder setMessage(String message) {
            // Takes priority over any spanned message set with setSpannedMessage.
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            // A null text keeps the earlier text but still replaces the listener; non-empty text
            // is upper-cased with Locale.ROOT, so "Cancel" becomes "CANCEL".
            if (null != text) {
                this.negativeText = text.toString();
                if (!TextUtils.isEmpty(this.negativeText)) {
                    this.negativeText = this.negativeText.toUpperCase(Locale.ROOT);
                }
            }
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeTextColor(int color) {
            this.negativeTextColor = color;
            return this;
        }

        /**
         * Same rules as setNegativeButton: "Ok" is stored as "OK", an empty string hides the
         * button, and a null text keeps the old one.
         */
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            if (null != text) {
                this.positiveText = text.toString();
                if (!TextUtils.isEmpty(this.positiveText)) {
                    this.positiveText = this.positiveText.toUpperCase(Locale.ROOT);
                }
            }
            this.positiveListener = listener;
            return this;
        }

        /**
         * Replaces the button background only when the positive button is shown.
         */
        public Builder setPositiveBackground(Drawable div) {
            this.positiveBackground = div;
            return this;
        }

        public Builder setPositiveTextColor(int color) {
            this.positiveTextColor = color;
            return this;
        }

        /**
         * Decides which layout inflateView loads; TEXT_LINK relies on getLinkView having been
         * called first.
         */
        public Builder setStyle(DialogStyle style) {
            this.style = style;
            return this;
        }

        public Builder setSubMessage(String subMessage) {
            this.subMessage = subMessage;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Filled only by create() with the NORMAL_PERMISSION_LIST style; null before that.
         */
        public BaseTextView getBottomContentView() {
            return bottomContentView;
        }

        public BaseTextView getLinkView() {
            // Each call inflates the link layout again, dropping views from earlier calls; set the
            // link text on the returned view before create().
            inflateLinkView();
            return linkView;
        }

        /**
         * Null until create() has inflated a layout.
         */
        public BaseTextView getTitleView() {
            return titleView;
        }

        /**
         * Not chainable; the listener is sent only if the chosen layout has the about icon.
         */
        public void setAboutButtonListener(DialogInterface.OnClickListener listener) {
            this.aboutListener = listener;
        }

        public Builder setAdapter(DialogContentAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Pass a View visibility constant; -1 restores the default of leaving the layout's divider
         * alone.
         */
        public Builder setDividerVisibility(int visibility) {
            this.dividerVisibility = visibility;
            return this;
        }

        /**
         * Shown only by the NORMAL_WITH_NUM_TITLE style; null hides the whole number title row.
         */
        public Builder setTitleDrawable(Drawable drawable) {
            this.titleDrawable = drawable;
            return this;
        }

        /**
         * Step text beside the title icon of the NORMAL_WITH_NUM_TITLE style, such as "1/2".
         */
        public Builder setNumTitle(String numTitle) {
            this.numTitle = numTitle;
            return this;
        }

        /**
         * Shown only when no plain message is set; its clickable spans respond to taps.
         */
        public Builder setSpannedMessage(SpannableStringBuilder message) {
            this.spannedMessage = message;
            return this;
        }
    }

    /**
     * DialogStyle
     */
    public enum DialogStyle {
        /**
         * NORMAL
         */
        NORMAL,
        /**
         * NORMAL_WITHOUT_TITLE
         */
        NORMAL_WITHOUT_TITLE,
        /**
         * TEXT_LINK
         */
        TEXT_LINK,
        /**
         * NORMAL_WITH_EMPHASIZE
         */
        NORMAL_WITH_EMPHASIZE,
        /**
         * NORMAL_PERMISSION_LIST
         */
        NORMAL_PERMISSION_LIST,
        /**
         * NORMAL_WITH_NUM_TITLE
         */
        NORMAL_WITH_NUM_TITLE,
        /**
         * NORMAL_WITH_PROGRESS
         */
        NORMAL_WITH_PROGRESS
    }
}
