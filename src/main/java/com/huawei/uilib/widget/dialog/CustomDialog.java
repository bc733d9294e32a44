/*
 * Builds and shows a themed alert dialog from builder settings. Builder.create inflates one of the
 * style layouts and binds the title, message, progress, list adapter and two buttons into it. It
 * then attaches that view and a screen-dependent window placement to a new CustomDialog. Button
 * clicks travel as Messages to a ButtonHandler bound to that dialog: the listener's message runs
 * first, then a message with what 1 dismisses the dialog. show() installs the stored view as
 * content and, when a timeout is set, starts a Timer that dismisses the dialog, which dismiss()
 * cancels.
 */
package com.huawei.uilib.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.observer.ObservableUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uilib.R;
import com.huawei.uilib.widget.BaseLinearLayout;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.ClickTextView;
import com.huawei.uilib.widget.dialog.adapter.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class CustomDialog extends AlertDialog {
    private static final String TAG = CustomDialog.class.getSimpleName();

    /**
     * Auto-dismiss delay in milliseconds; zero or negative, including the default -1, means show()
     * starts no timer.
     */
    private int timeoutMillis = -1;

    /**
     * Created on each show() with a positive timeout; dismiss() cancels it so the scheduled task
     * cannot fire after a manual close.
     */
    private Timer timer;

    private FocusListener focusListener;

    /**
     * View handed over by the builder and passed to setContentView on every show().
     */
    private View customView;

    public CustomDialog(Context context) {
        // Looks the dialog theme up by resource name at runtime; if the name is not found,
        // getIdentifier returns 0 and AlertDialog falls back to the context's default alert dialog
        // theme.
        this(context, context.getResources().getIdentifier("androidhwext:style/Theme" + ".Emui" + ".Dialog" +
                ".Alert", null, null));
    }

    private CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Runs from show() after super.show(): AlertDialog sets up its own layout during its first
     * show, so applying the view afterwards makes the builder's view the content.
     */
    private void applyCustomView() {
        if (customView != null) {
            setContentView(customView);
        }
    }

    /**
     * 根据屏幕形态设置弹窗窗口的位置和宽度
     *
     * @param window 窗口
     * @param context 上下文
     */
    public static void applyWindowParams(Window window, Context context) {
        // A null window, context or attributes object leaves the window untouched.
        if (window == null || context == null) {
            return;
        }
        final WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) {
            return;
        }

        // Landscape, folded-landscape and pad layouts get a 448dp-wide centered window. All other
        // screens keep the default width and sit at the bottom, raised 16dp.
        if (DisplayUtils.isLandscape(context) || DisplayUtils.isFoldLandscape(context)
                || DisplayUtils.isPadLayout(context)) {
            String msg = "is landscape";
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, msg, args);
            // Each branch logs to the regular log and to the compressed logger, each with its own
            // numeric code.
            CompressLogger.instance().log(3, 4093, TAG, msg, args);
            attributes.width = DisplayUtils.dpToPx(context, 448.0f);
            attributes.gravity = Gravity.CENTER;
        } else {
            String msg = "is regular";
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, msg, args);
            CompressLogger.instance().log(3, 4094, TAG, msg, args);
            attributes.gravity = Gravity.BOTTOM;
            attributes.y = DisplayUtils.dpToPx(context, 16.0f);
        }
        // The changed attributes only take effect once they are written back to the window.
        window.setAttributes(attributes);
    }

    private void setCustomView(View customView) {
        this.customView = customView;
    }

    private void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Schedules one dismiss after timeoutMillis; the task runs on the Timer's own background
     * thread.
     */
    private void startTimeout() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtils.logDebug(getTag(), "Timeout !");
                if (timer != null) {
                    dismiss();
                }
            }
        }, timeoutMillis);
    }

    @Override
    public void dismiss() {
        try {
            if (timer != null) {
                LogUtils.logDebug(TAG, " Timer cancel !");
                timer.cancel();
            }
            super.dismiss();
        } catch (IllegalArgumentException e) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "CustomDialog--dismiss--IllegalArgumentException", args);
            CompressLogger.instance().log(5, 4097, TAG, "CustomDialog--dismiss--IllegalArgumentException", args);
        } catch (WindowManager.BadTokenException e) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "CustomDialog--dismiss--WindowManager.BadTokenException", args);
            CompressLogger.instance()
                    .log(5, 4098, TAG, "CustomDialog--dismiss--WindowManager.BadTokenException", args);
        }
    }

    @Override
    public void show() {
        try {
            super.show();
            applyCustomView();
            // With a timeout of 0 or -1 this returns, so the dialog stays open until it is
            // dismissed another way.
            if (timeoutMillis <= 0) {
                return;
            }
            startTimeout();
        } catch (IllegalArgumentException e) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "CustomDialog--show--IllegalArgumentException", args);
            CompressLogger.instance().log(5, 4095, TAG, "CustomDialog--show--IllegalArgumentException", args);
        } catch (WindowManager.BadTokenException e) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "CustomDialog--show--WindowManager.BadTokenException", args);
            CompressLogger.instance()
                    .log(5, 4096, TAG, "CustomDialog--show--WindowManager.BadTokenException", args);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        LogUtils.logDebug(TAG, "onWindowFocusChanged " + hasFocus);
        if (focusListener != null) {
            focusListener.onFocusChanged(hasFocus);
        }
    }

    /**
     * Selects what initViews inflates: NORMAL and NORMAL_WITHOUT_BG share one layout, the latter
     * with its background cleared, while NORMAL_WITHOUT_TITLE uses a separate layout.
     */
    public enum DialogStyle {
        NORMAL, NORMAL_WITHOUT_TITLE, NORMAL_WITHOUT_BG
    }

    /**
     * Runs button listeners and dismissals on the Looper of the thread that created it, the thread
     * calling create(). It holds the dialog only weakly, so queued or delayed messages do not keep
     * a dropped dialog alive.
     */
    private static final class ButtonHandler extends Handler {
        private WeakReference<DialogInterface> dialogRef;

        private ButtonHandler(DialogInterface dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        /**
         * Dismisses only a CustomDialog that is still showing. It then removes every other queued
         * dismiss message, so a delayed auto-dismiss does not fire again after a click.
         */
        private void dismissDialog() {
            DialogInterface dialog = dialogRef.get();
            if (dialog instanceof CustomDialog) {
                CustomDialog customDialog = (CustomDialog) dialog;

                if (customDialog.isShowing()) {
                    try {
                        customDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        LogUtils.logDebug(getTag(), "CustomDialog--ButtonHandler--IllegalArgumentException");
                    } catch (WindowManager.BadTokenException e) {
                        String tag = getTag();
                        Object[] args = new Object[0];
                        LogUtils.logError(tag, "CustomDialog--ButtonHandler--WindowManager.BadTokenException", args);
                        CompressLogger.instance()
                                .log(5, 4154, tag, "CustomDialog--ButtonHandler--WindowManager.BadTokenException",
                                        args);
                    }
                }
            }

            if (hasMessages(1)) {
                removeMessages(1);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the dialog has been garbage-collected, every message is ignored.
            if (dialogRef.get() == null) {
                return;
            }

            switch (msg.what) {
                // The button constants (-1, -2, -3) carry the listener in obj, which is called
                // with the dialog and the constant as its button id. Being negative, they cannot
                // clash with the dismiss code 1.
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    Object listener = msg.obj;
                    if (listener instanceof DialogInterface.OnClickListener) {
                        ((DialogInterface.OnClickListener) listener).onClick(dialogRef.get(), msg.what);
                    }
                    break;
                // What 1 is the dismiss request, queued after every click and, delayed, by
                // buildDialog.
                case 1:
                    // 关闭对话框
                    dismissDialog();
                default:
            }
        }
    }

    /**
     * Collects settings through chained setters and turns them into a CustomDialog on create().
     * The view fields are filled only during create(), so members that touch views, such as
     * setCustomView and setProgress, act only after a dialog has been built.
     */
    public static class Builder {
        /**
         * Views looked up in the inflated layout during create(); they stay null until then.
         */
        BaseTextView titleView;

        BaseTextView messageView;

        ClickTextView positiveButton;

        ClickTextView negativeButton;

        BaseLinearLayout buttonLayout;

        RecyclerView recyclerView;

        LinearLayout customContainer;

        RelativeLayout negativeLayout;

        RelativeLayout positiveLayout;

        View dividerView;

        ConstraintLayout progressLayout;
        BaseTextView progressDescView;
        BaseTextView progressValueView;
        ProgressBar progressBar;
        private boolean cancelable;
        private Context context;
        /**
         * -1 means unset. buildDialog passes any other value to ContextCompat.getColor, so off ink
         * screens it must be a color resource id; the dismiss listener resets it to -1.
         */
        private int buttonColor = -1;
        private Window dialogWindow;
        private String title;
        private String positiveText;
        private String negativeText;
        private String progressDesc;
        /**
         * Percentage shown both as text and on the bar; for example, 42 is displayed as "42%".
         */
        private int progressValue;
        private DialogStyle style;
        private View customView;
        private BaseAdapter adapter;
        /**
         * Built in the button binders with the listener as obj and the handler as target; each
         * click sends a copy, so the originals can be reused.
         */
        private Message positiveMessage;
        private Message negativeMessage;
        private View dialogView;
        private String message;
        /**
         * Requested message gravity; applyMessageGravity may override it with horizontal centering
         * for a one-line message in a dialog without a title.
         */
        int messageGravity = Gravity.LEFT;

        private SpannableStringBuilder spannableMessage;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnCancelListener cancelListener;
        /**
         * -1 keeps the layout's positive text color; any other value is applied directly as a
         * color int.
         */
        private int positiveColor = -1;
        private int timeoutMillis = -1;
        /**
         * Dialog from the latest create(); the dismiss listener reads its showing state.
         */
        private CustomDialog dialog;
        /**
         * ButtonHandler for that dialog; it must exist before the buttons are bound, because their
         * messages target it.
         */
        private Handler handler = null;
        /**
         * When positive, buildDialog queues a dismiss message delayed by this many milliseconds.
         */
        private long dismissDelay;

        /**
         * Shared by both buttons. It sends a copy of the matching prepared message, then always
         * queues a dismiss request. Both go to the same handler in order, so the listener runs
         * before the dialog closes.
         */
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message m = null;

                int vid = v.getId();
                if (vid == R.id.dialog_title_message_positive_button) {
                    // 正
                    m = Message.obtain(positiveMessage);
                } else if (vid == R.id.dialog_title_message_negative_button) {
                    // 负
                    m = Message.obtain(negativeMessage);
                } else {
                    LogUtils.logDebug(getTag(), "id = " + vid);
                }
                if (m != null) {
                    m.sendToTarget();
                }
                // 请求关闭对话框
                handler.obtainMessage(1).sendToTarget();
            }
        };

        /**
         * Defaults: NORMAL style, cancelable, with no timeout and no custom colors.
         */
        public Builder(Context context) {
            this.context = context;
            style = DialogStyle.NORMAL;
            cancelable = true;
        }

        /**
         * 堆叠按钮
         */
        private void stackButtons() {
            // Reached from the posted line-count checks when either button's text wraps. It turns
            // the button row into a vertical stack of full-width buttons with no divider, and
            // running it twice gives the same result.
            if (buttonLayout == null) {
                return;
            }
            // 修改底部父布局为垂直方向布局
            buttonLayout.setOrientation(LinearLayout.VERTICAL);

            // 对父布局的高度进行重置
            if (buttonLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            }

            // 重置宽度为MATCH_PARENT
            if (negativeLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) negativeLayout.getLayoutParams();
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }

            // 重置宽度为MATCH_PARENT
            if (positiveLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) positiveLayout.getLayoutParams();
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }

            // 隐藏分割线
            dividerView.setVisibility(View.GONE);

            positiveButton.setTextNoShrink(positiveButton.getText().toString(), false);
            negativeButton.setTextNoShrink(negativeButton.getText().toString(), false);
        }

        /**
         * Fills the views found by initViews from the builder fields. The positive button is bound
         * before the negative one, so bindNegativeButton can see whether the positive side is
         * visible.
         */
        private void bindContent(View dialogContentView) {
            findProgressViews();
            // 设置标题
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }

            // 设置消息内容
            if (messageView != null) {
                // A plain message takes priority over the spannable one; only the spannable path
                // enables link clicks and sets the link highlight color.
                if (TextUtils.isEmpty(message) && TextUtils.isEmpty(spannableMessage)) {
                    messageView.setVisibility(View.GONE);
                } else {
                    messageView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(message)) {
                        messageView.setText(message);
                    } else {
                        messageView.setText(spannableMessage);
                        messageView.setMovementMethod(LinkMovementMethod.getInstance());
                        messageView.setHighlightColor(context.getResources().getColor(R.color.base_bg));
                    }
                    applyMessageGravity();
                }
            }
            bindProgress();

            // 设置确定按钮
            bindPositiveButton();

            // 设置取消按钮
            bindNegativeButton();

            // 定制布局
            if (recyclerView == null) {
                return;
            }
            if (adapter != null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(adapter);
                recyclerView.setEnabled(true);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }

        /**
         * With a title, the requested gravity applies at once. Without a title, post() defers the
         * choice until after layout, when the line count is known. For example, with gravity LEFT,
         * a message that wraps stays left-aligned and a one-line message is centered.
         */
        private void applyMessageGravity() {
            if (!TextUtils.isEmpty(title)) {
                messageView.setGravity(messageGravity);
                return;
            }
            messageView.post(() -> {
                if (messageView.getLineCount() > 1) {
                    messageView.setGravity(messageGravity);
                } else {
                    messageView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            });
        }

        /**
         * Each call makes a new dialog and handler and re-inflates the views, replacing the
         * builder's view fields. The handler is created before initViews because binding the
         * buttons obtains messages from it.
         */
        private CustomDialog buildDialog() {
            dialog = new CustomDialog(context);
            handler = new ButtonHandler(dialog);
            initViews();
            // Adds the view now so it is part of the window before showing; show() later sets the
            // same view as the content.
            dialog.addContentView(dialogView, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(cancelListener);

            // 弹窗时间
            if (dismissDelay > 0) {
                Message msg = handler.obtainMessage(1);
                handler.sendMessageDelayed(msg, dismissDelay);
            }

            dialogWindow = dialog.getWindow();
            // dialog初始化弹窗大小
            applyWindowParams(dialogWindow, context);

            // dialog弹窗超时时间
            if (timeoutMillis > 0) {
                dialog.setTimeoutMillis(timeoutMillis);
            }

            // 设置弹窗关闭的监听器
            dialog.setOnDismissListener(dialogInterface -> {
                if (customView != null && !dialog.isShowing()) {
                    ViewParent parent = customView.getParent();
                    if (parent instanceof LinearLayout) {
                        ((LinearLayout) parent).removeAllViews();
                    }
                    customView = null;
                }

                buttonColor = -1;
            });

            // 设置按钮字体颜色
            if (buttonColor != -1) {
                negativeButton.setTextColor(DisplayUtils.isInkScreen() ?
                        ContextCompat.getColor(context, R.color.accessory_black_textColor) :
                        ContextCompat.getColor(context, buttonColor));
            }

            // 设置对话框布局
            dialog.setCustomView(dialogView);

            // Passes the dialog view to ObservableUtils' base-view-change notification once the
            // view is attached.
            dialogView.post(() -> ObservableUtils.getInstance().postBaseViewChange(dialogView));
            return dialog;
        }

        // 获取弹窗控件
        private void initViews() {
            // If the service is not a LayoutInflater, nothing is inflated or bound and dialogView
            // keeps its earlier value.
            Object serviceObj = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (!(serviceObj instanceof LayoutInflater)) {
                return;
            }
            LayoutInflater inflater = (LayoutInflater) serviceObj;

            // 3种不同样式的弹窗
            switch (style) {
                case NORMAL:
                    // NORMAL is the only style that looks up customContainer and, through
                    // findProgressViews, the progress views.
                    XmlResourceParser layoutParser = context.getResources().getLayout(R.layout.base_view_custom_dialog_aam);
                    dialogView = inflater.inflate(layoutParser, null);
                    messageView = dialogView.findViewById(R.id.dialog_content);
                    // 定制布局
                    recyclerView = dialogView.findViewById(R.id.dialog_style_recyclerView);
                    customContainer = dialogView.findViewById(R.id.ll_custom_view);
                    break;
                // This layout leaves recyclerView and customContainer unassigned, so the null
                // checks in bindContent skip them.
                case NORMAL_WITHOUT_TITLE:
                    dialogView = inflater.inflate(context.getResources()
                            .getLayout(R.layout.base_view_custom_dialog_without_title_aam), null);
                    messageView = dialogView.findViewById(R.id.dialog_content);
                    break;
                case NORMAL_WITHOUT_BG:
                    dialogView = inflater.inflate(context.getResources().getLayout(R.layout
                            .base_view_custom_dialog_aam), null);
                    messageView = dialogView.findViewById(R.id.dialog_content);
                    recyclerView = dialogView.findViewById(R.id.dialog_style_recyclerView);
                    // Uses the same layout as NORMAL with the background removed; customContainer
                    // and the progress views are not looked up for this style.
                    dialogView.setBackground(null);
                    break;
                default:
                    break;
            }

            // 墨水屏
            if (DisplayUtils.isInkScreen()) {
                dialogView.setBackground(context.getResources().getDrawable(R.drawable
                        .accessory_bg_capsule_shape_ink));
            }

            // 按钮布局
            negativeLayout = dialogView.findViewById(R.id.negative_relativeLayout);
            positiveLayout = dialogView.findViewById(R.id.positive_relativeLayout);
            dividerView = dialogView.findViewById(R.id.dialog_button_dividing_line);
            titleView = dialogView.findViewById(R.id.dialog_title);
            positiveButton = dialogView.findViewById(R.id.dialog_title_message_positive_button);
            negativeButton = dialogView.findViewById(R.id.dialog_title_message_negative_button);
            buttonLayout = dialogView.findViewById(R.id.bottomLayout);

            if (DisplayUtils.isInkScreen()) {
                positiveButton.setTextColor(ContextCompat.getColor(context, R.color.accessory_black_textColor));
                negativeButton.setTextColor(ContextCompat.getColor(context, R.color.accessory_black_textColor));
            }
            // 设置弹窗内容
            bindContent(dialogView);
        }

        /**
         * With text, shows the negative button and posts a check that stacks the buttons if the
         * text wraps. A click handler is attached only when a listener is set; without one, a
         * click neither calls anything nor dismisses the dialog.
         */
        private void bindNegativeButton() {
            if (!TextUtils.isEmpty(negativeText)) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeLayout.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeText);
                negativeButton.post(() -> {
                    if (negativeButton.getLineCount() > 1) {
                        stackButtons();
                    }
                });
                if (negativeListener != null) {
                    negativeMessage = handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE,
                            negativeListener);
                    negativeButton.setOnClickListener(clickListener);
                }
            } else {
                negativeLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                negativeButton.setVisibility(View.GONE);
                // Without a negative button, clears the visible positive button's margins so it
                // fills the row alone.
                if (positiveLayout.getVisibility() == View.VISIBLE) {
                    ViewGroup.LayoutParams positLayoutLp = positiveLayout.getLayoutParams();
                    if (positLayoutLp instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams pLp = (LinearLayout.LayoutParams) positLayoutLp;
                        pLp.setMargins(0, 0, 0, 0);
                        positiveLayout.setLayoutParams(pLp);
                    }
                }
            }
        }

        /**
         * Mirrors the negative binder, and additionally applies positiveColor. Because each binder
         * hides the divider when its text is empty, the divider shows only when both buttons have
         * text.
         */
        private void bindPositiveButton() {
            if (!TextUtils.isEmpty(positiveText)) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveLayout.setVisibility(View.VISIBLE);
                positiveButton.setTextNoShrink(positiveText, true);
                positiveButton.post(() -> {
                    if (positiveButton.getLineCount() > 1) {
                        stackButtons();
                    }
                });
                if (positiveColor != -1) {
                    positiveButton.setTextColor(positiveColor);
                }

                LogUtils.logDebug(getTag(), "-----------------", positiveText);

                if (positiveListener != null) {
                    positiveMessage = handler.obtainMessage(DialogInterface.BUTTON_POSITIVE,
                            positiveListener);
                    positiveButton.setOnClickListener(clickListener);
                }
            } else {
                positiveLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                positiveButton.setVisibility(View.GONE);
            }
        }

        /**
         * Only NORMAL has progress views, so other styles return here. A non-empty description
         * shows the block with the value as text and bar progress; with no description the block
         * is hidden even if a value was set.
         */
        private void bindProgress() {
            if (progressLayout == null) {
                return;
            }
            if (!TextUtils.isEmpty(progressDesc)) {
                progressDescView.setText(progressDesc);
                progressValueView.setText(progressValue + "%");
                progressBar.setProgress(progressValue);
                progressLayout.setVisibility(View.VISIBLE);
            } else {
                progressLayout.setVisibility(View.GONE);
            }
        }

        private void findProgressViews() {
            if (style == DialogStyle.NORMAL) {
                progressLayout = dialogView.findViewById(R.id.progress_layout);
                progressDescView = dialogView.findViewById(R.id.progress_desc);
                progressValueView = dialogView.findViewById(R.id.progress_value);
                progressBar = dialogView.findViewById(R.id.progress_bar);
            }
        }

        /**
         * On ink screens stores the resolved black color. Elsewhere it stores the argument, which
         * buildDialog resolves as a color resource id.
         */
        public Builder setButtonColor(int color) {
            buttonColor = DisplayUtils.isInkScreen() ?
                    ContextCompat.getColor(context, R.color.accessory_black_textColor) : color;
            return this;
        }

        /**
         * Upper-cases the text with English rules, so "ok" becomes "OK" on any device language.
         * Null text keeps the previous text, while empty text stores "", which hides the button.
         */
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveListener = listener;
            if (text != null && !TextUtils.isEmpty(positiveText = text.toString())) {
                positiveText = positiveText.toUpperCase(Locale.ENGLISH);
            }
            return this;
        }

        /**
         * On ink screens the argument is replaced with the black text color.
         */
        public Builder setPositiveColor(@ColorInt int color) {
            positiveColor = DisplayUtils.isInkScreen() ? ContextCompat.getColor(context, R.color.accessory_black_textColor) : color;
            return this;
        }

        /**
         * Read only by create(); the description must be non-empty for the progress block to
         * appear.
         */
        public Builder setProgressInfo(String progressDesc, int progressValue) {
            this.progressDesc = progressDesc;
            this.progressValue = progressValue;
            return this;
        }

        public Builder setStyle(DialogStyle style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置进度
         *
         * @param progress 进度值
         */
        public void setProgress(int progress) {
            // Updates the progress views of an already created NORMAL dialog in place; values
            // outside 0..100 are ignored. It leaves progressValue unchanged, so a later create()
            // still shows the value from setProgressInfo.
            if (progress < 0 || progress > 100) {
                return;
            }
            if (progressBar != null) {
                progressBar.setProgress(progress);
            }
            if (progressValueView != null) {
                progressValueView.setText(progress + "%");
            }
        }

        public CustomDialog create() {
            // Builds a new dialog from the current settings on every call.
            return buildDialog();
        }

        /**
         * Returns null until create() has run.
         */
        public BaseTextView getMessageView() {
            return messageView;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setAdapter(BaseAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setCustomView(View customView) {
            // Has an effect only after create() has found customContainer, which happens for the
            // NORMAL style. It replaces the container's children with the view and remembers it,
            // so the dismiss listener can detach it; otherwise the call does nothing.
            if (customContainer != null) {
                customContainer.removeAllViews();
                customContainer.addView(customView);
                this.customView = customView;
            }
            return this;
        }

        /**
         * Used only when no plain message is set.
         */
        public Builder setSpannableMessage(SpannableStringBuilder spannable) {
            this.spannableMessage = spannable;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageWithGravity(String message, int gravity) {
            this.message = message;
            this.messageGravity = gravity;
            return this;
        }

        /**
         * Same upper-casing and null handling as setPositiveButton; the listener is stored even
         * when the text is null.
         */
        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            if (text != null && !TextUtils.isEmpty(negativeText = text.toString())) {
                negativeText = negativeText.toUpperCase(Locale.ENGLISH);
            }
            negativeListener = listener;
            return this;
        }
    }
}
