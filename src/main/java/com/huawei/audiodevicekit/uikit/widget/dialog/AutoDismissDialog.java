/*
 * Builds a bottom-anchored dialog that dismisses itself five seconds after it is shown, with one
 * phrase of its message turned into a tappable link. The dialog owns a CountDownTimer that show()
 * starts and whose finish calls dismiss(); the dialog registers itself as its own dismiss listener
 * so any dismissal cancels and drops the timer. The nested Builder collects the message, link text
 * and click listener, then create() inflates the layout, sizes the content column, positions the
 * window and styles the link span. Call setMessageWithLink before create(), because create() reads
 * both strings.
 */
package com.huawei.audiodevicekit.uikit.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutoDismissDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * Total lifetime of the dialog once shown; passed to the timer along with a one-second tick
     * interval that the timer ignores.
     */
    private static final Long dismissDelayMillis = 5000L;
    private CountDownTimer countDownTimer = new CountDownTimer(dismissDelayMillis,1000L) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        // Fires once the full delay has elapsed; nothing happens on ticks, so only this callback
        // has an effect.
        @Override
        public void onFinish() {
            dismiss();
        }
    };
    /**
     * Registering itself as the dismiss listener means onDismiss runs however the dialog is
     * closed: timer, link click or user action.
     */
    public AutoDismissDialog(@NonNull Context context, int style) {
        super(context,style);
        this.setOnDismissListener(this);

    }

    /**
     * Cancels a still-running timer when the window goes away, so onFinish cannot call dismiss()
     * on a detached dialog; the null check covers the case where onDismiss already ran.
     */
    @Override
    public void onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Stops the countdown after any dismissal and releases the timer reference.
     */
    @Override
    public void onDismiss(DialogInterface thisDialogInterface) {
        countDownTimer.cancel();
        countDownTimer = null;
    }

    /**
     * The timer starts only after the window is shown, so the five seconds are measured from when
     * the dialog becomes visible.
     */
    @Override
    public void show() {
        super.show();
        countDownTimer.start();


    }

    public static class Builder {
        private View.OnClickListener linkListener;
        private String message;
        private String linkText;
        private Context context;

        public Builder(Context context) {
            this.context = context;

        }

        /**
         * Returns true when the dialog has no window, which tells create() to stop early;
         * otherwise it removes the background dim, anchors the window to the bottom and lifts it
         * 150 pixels from that edge.
         */
        private boolean setupWindow(AutoDismissDialog dialog) {
            Window window = dialog.getWindow();
            if (window == null) {
                return true;
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setGravity(Gravity.BOTTOM);
            final WindowManager.LayoutParams attr = window.getAttributes();
            attr.y =  150;
            window.setAttributes(attr);
            return false;
        }

        /**
         * Styles the matched range in three ways: the functional blue color, a clickable span and
         * the medium font family. A tap first dismisses the dialog, which also cancels its timer,
         * and then forwards the view to the builder's link listener. EXCLUSIVE_INCLUSIVE means
         * text inserted at the end of the range joins the styled span, but text inserted at its
         * start does not.
         */
        private void highlightLink( SpannableString span, Matcher match, AutoDismissDialog myDialog) {
            ClickableSpan clickspan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    myDialog.dismiss();
                    linkListener.onClick(widget);
                }

                // Leaves out the underline that ClickableSpan draws by default, so the link is
                // marked only by color and font.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            int mStart = match.start();
            int mEnd = match.end();
            int link_color = context.getResources().getColor(R.color.accessory_emui_functional_blue);
            span.setSpan(new ForegroundColorSpan(link_color), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            span.setSpan(clickspan, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            span.setSpan(new TypefaceSpan(AppContextHolder.getContext().getString(R.string.emui_text_font_family_medium)),
                    mStart, mEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        /**
         * Sets the content frame's width to the column system's suggested width and lets its
         * height wrap its content. The change applies only when the frame sits in a LinearLayout;
         * with other parent params the layout width is left as inflated.
         */
        private void adjustContentWidth(View layout) {
            HwColumnSystem column = new HwColumnSystem(context, 12);
            FrameLayout flContent = layout.findViewById(R.id.fl_content_view);
            ViewGroup.LayoutParams params = flContent.getLayoutParams();
            if (params instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams dialogLayoutParams = (LinearLayout.LayoutParams) params;
                dialogLayoutParams.width = column.getSuggestWidth();
                dialogLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                flContent.setLayoutParams(dialogLayoutParams);
            }
        }

        /**
         * Layout sizing happens before the window check, and the content view is set only when a
         * window exists. Without a window, the returned dialog has no content and no link.
         */
        public AutoDismissDialog create() {
            final AutoDismissDialog dialog = new AutoDismissDialog(context, R.style.AddSceneDialog);
            LayoutInflater inflater = LayoutInflater.from(context);
            @SuppressLint("InflateParams")
            View layout = inflater.inflate(R.layout.layout_toast_hilinkservice_disable_privacy,
                    null);
            adjustContentWidth(layout);
            boolean windowError = setupWindow(dialog);
            if (windowError) {
                return dialog;
            }
            dialog.setContentView(layout);
            HwTextView tvContent = layout.findViewById(R.id.tv_tips_content);
            SpannableString span = new SpannableString(message);
            // the link text is matched literally inside the message
            Matcher match = Pattern.compile(Pattern.quote(linkText)).matcher(span);
            if (match.find()) {
                highlightLink(span, match, dialog);
            }
            tvContent.setText(span);
            // A ClickableSpan receives taps only when the TextView has a LinkMovementMethod.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());

            return dialog;
        }

        public Builder setLinkListener(View.OnClickListener listener) {
            this.linkListener = listener;
            return this;
        }

        /**
         * The link string is passed as the format argument of the message resource, so the message
         * normally contains the link text verbatim, which create() then searches for.
         */
        public Builder setMessageWithLink(@StringRes int resId, @StringRes int link) {
            linkText = AppContextHolder.getContext().getString(link);
            message = AppContextHolder.getContext().getString(resId, linkText);
            return this;
        }


    }
}
