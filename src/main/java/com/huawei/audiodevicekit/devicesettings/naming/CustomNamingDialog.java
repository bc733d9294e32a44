/*
 * Builds and shows a naming dialog with a title, a text field, a warning area and cancel and
 * confirm buttons. Builder holds the title and the two click listeners until build() inflates a
 * fresh content view, looks up its child views, wires the buttons and a text watcher, and returns
 * a dialog that outside taps cannot cancel. After build() the same Builder drives the warning
 * state: showWarningResource or showWarningMessage turns it on, and any edit in the text field
 * calls resetWarning to restore the prompt. show() catches window errors, so a dialog shown
 * against an unusable window only logs.
 */
package com.huawei.audiodevicekit.devicesettings.naming;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class CustomNamingDialog extends Dialog {

    /**
     * Private so that dialogs come only from Builder.build(), which supplies the dialog style.
     */
    private CustomNamingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        // Window-attachment failures thrown by super.show() are caught and logged to both loggers,
        // so the caller gets no exception back.
        try {
            super.show();
        } catch (IllegalArgumentException e) {
            // No format arguments are needed, so each branch passes an empty array to both
            // loggers.
            Object[] logArgs = new Object[]{};
            LogUtils.logError("CustomNewDialog", "CustomNewDialog--show--IllegalArgumentException",
                logArgs);
            CompressLogger.instance().log(Log.WARN, 5442, "CustomNewDialog",
                "CustomNewDialog--show--IllegalArgumentException", logArgs);
        } catch (WindowManager.BadTokenException e) {
            Object[] logArgs = new Object[]{};
            LogUtils.logError("CustomNewDialog", "CustomNewDialog--show--WindowManager.BadTokenException",
                logArgs);
            CompressLogger.instance().log(Log.WARN, 5443, "CustomNewDialog",
                "CustomNewDialog--show--WindowManager.BadTokenException", logArgs);
        }
    }

    /**
     * The view fields are reassigned on every build(), so getEditText and the warning helpers
     * always act on the views of the most recently built dialog.
     */
    public static class Builder {
        private Context context;

        private DialogInterface.OnClickListener positiveListener;

        private DialogInterface.OnClickListener negativeListener;

        private String title;

        private String warningMessage;

        private EditText editText;

        private View warningView;

        private View editTextView;

        private TextView titleView;

        private TextView warningText;

        /**
         * Inflated in the constructor and again in build(); only the copy made in build() is
         * attached to a dialog.
         */
        private View contentView;

        /**
         * Inflates a view early so setTitle has a title view before build(); build() discards it
         * and reapplies the stored title to the new view.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
            LayoutInflater inflater = LayoutInflater.from(context);
            contentView = inflater.inflate(R.layout.common_ui_custom_dialog_new, null);
            titleView = contentView.findViewById(R.id.common_ui_name_title);
        }

        /**
         * Returns null until build() has run; afterwards it is the field of the last built dialog,
         * where the entered name is read.
         */
        public EditText getEditText() {
            return editText;
        }

        /**
         * The listener receives the built dialog and BUTTON_NEGATIVE on a cancel tap; with a null
         * listener the button does nothing, and the button never dismisses the dialog itself.
         */
        public CustomNamingDialog.Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        /**
         * The listener receives the built dialog and BUTTON_POSITIVE on a confirm tap; with a null
         * listener the tap is ignored and the dialog stays open.
         */
        public CustomNamingDialog.Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        /**
         * dialogcontent里面的name textview title标题
         *
         * @param title id
         * @return builder
         */
        public CustomNamingDialog.Builder setTitle(int title) {
            // The text is stored so that build() can set it on the view it inflates; an unknown
            // resource id makes getString throw Resources.NotFoundException.
            this.title = context.getString(title);

            // Before build() this sets the discarded constructor view; after build() it sets the
            // title of the dialog last built.
            if (titleView != null) {
                titleView.setText(context.getString(title));
            }

            return this;
        }

        /**
         * 显示警告用resource
         *
         * @param message id
         */
        public void showWarningResource(int message) {
            // All three views are null until build() runs, so a warning requested earlier is
            // silently dropped.
            if (warningView != null && warningText != null && editTextView != null) {
                warningText.setText(message);
                warningText.setTextColor(
                    ContextCompat.getColor(context, R.color.scene_name_edit_warning_text));
                warningView.setVisibility(View.VISIBLE);
                editTextView.setBackgroundColor(Color.RED);
            }
        }

        /**
         * 显示警告用message
         *
         * @param message 警告提示语句
         */
        public void showWarningMessage(String message) {
            // Same effect as showWarningResource but with literal text, and also a no-op before
            // build().
            if (warningView != null && warningText != null && editTextView != null) {
                warningText.setText(message);
                warningText.setTextColor(
                    ContextCompat.getColor(context, R.color.scene_name_edit_warning_text));
                warningView.setVisibility(View.VISIBLE);
                editTextView.setBackgroundColor(Color.RED);
            }
        }

        /**
         * 布局重置
         */
        private void resetWarning() {
            // Restores the secondary text colour, the default prompt and a black field background;
            // the visibility of the warning view is left unchanged.
            if (warningText != null && editTextView != null) {
                warningText.setTextColor(
                    ContextCompat.getColor(context, R.color.emui_selector_text_secondary));
                warningText.setText(R.string.common_ui_naming_prompt);
                editTextView.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.black));
            }
        }

        /**
         * Must run after editText is looked up, because it registers the watcher on that field.
         */
        private void bindListeners(CustomNamingDialog dialog, Button cancelBut, Button confirmBut) {
            cancelBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });

            confirmBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });

            // Every text change, including one made through setText, clears a shown warning, so
            // the warning lasts only until the next edit.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    resetWarning();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        /**
         * Each call creates a new view and a new dialog and repoints the Builder's view fields, so
         * earlier dialogs no longer receive warnings.
         */
        public CustomNamingDialog build() {
            LayoutInflater inflater = LayoutInflater.from(context);

            contentView = inflater.inflate(R.layout.common_ui_custom_dialog_new, null);
            titleView = contentView.findViewById(R.id.common_ui_name_title);

            // An empty or null title leaves whatever text the layout defines.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }

            warningView = contentView.findViewById(R.id.common_ui_name_warning_view);
            warningText = contentView.findViewById(R.id.common_ui_name_warning_text);

            // When the message is empty the layout's own warning text stays.
            if (!TextUtils.isEmpty(warningMessage)) {
                warningText.setText(warningMessage);
            }

            editText = contentView.findViewById(R.id.common_ui_name_edittext);

            editTextView = contentView.findViewById(R.id.common_ui_name_edittext_view);

            Button neBut = contentView.findViewById(R.id.common_ui_name_cancle_btn);
            Button poBut = contentView.findViewById(R.id.common_ui_name_ok_btn);
            // The dialog is created before the listeners are bound so that the click callbacks can
            // pass it to the listeners.
            final CustomNamingDialog dialog = new CustomNamingDialog(context, R.style.Custom_Dialog_Style);

            bindListeners(dialog, neBut, poBut);

            dialog.addContentView(contentView, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(contentView);
            // Only outside taps are blocked; the back key still cancels as the dialog's default
            // cancelable setting allows.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
