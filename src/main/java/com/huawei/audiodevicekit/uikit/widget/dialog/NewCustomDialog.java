/*
 * Builds and fills a custom dialog from one inflated layout. A base builder holds the title,
 * content texts, buttons and cancel flags, and each subclass reveals and fills one more region of
 * the content area: an icon or animation, a text input, a checkbox, a horizontal icon row, a
 * single-select list or secondary text. create() makes a new dialog, and recombined() (which
 * applyBuilder forwards to) refills an existing one. Both inflate the layout, run initViews
 * (title, then the overridable initContentLayout, then the overridable initButtons), set the
 * content view and cancel flags, and register a global layout listener that reapplies window
 * attributes. Builders keep their state between calls, and clear() resets it so a builder can be
 * reused.
 */
package com.huawei.audiodevicekit.uikit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.observer.ObservableUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.prompt.DialogUtils;
import com.huawei.audiodevicekit.uikit.widget.ErrorTipPwdLayout;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwedittext.widget.HwIconTextLayout;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.LinkedList;
import java.util.List;

/**
 * 通用对话框
 */
public class NewCustomDialog extends Dialog {
    /**
     * Global layout listener that create or recombined puts on the window's root view tree
     * observer. It is kept on the dialog so a later recombined can unregister it before adding its
     * own, which stops listeners from piling up.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * 使用默认样式构建对话框
     */
    public NewCustomDialog(Context context) {
        // A dialog built this way has no content until a builder fills it through create or
        // applyBuilder.
        super(context, R.style.accessory_smarthome_CustomDialog);
    }

    /**
     * 构建一个对话框
     */
    public NewCustomDialog(Context context, @StyleRes int dialogStyle) {
        super(context, dialogStyle);
    }

    /**
     * 应用构建对话框
     *
     * @param builder 使用 DialogBuilder 或者其子类构建好对话框内容
     */
    public void applyBuilder(DialogBuilder builder) {
        // A null builder is ignored. Otherwise the builder inflates fresh content and replaces
        // whatever the dialog showed, along with its cancel flags and layout listener.
        if (builder != null) {
            builder.recombined(this);
        }
    }

    /**
     * 显示对话框
     */
    @Override
    public void show() {
        // Only delegates to Dialog.show. All content comes from a builder, either beforehand or
        // through applyBuilder while the dialog is shown.
        super.show();
    }

    /**
     * 设置内容的回调
     */
    public interface ContentViewCallback {
        /**
         * set content
         *
         * @param contentView contentView
         */
        void onContentViewReady(TextView contentView);
    }

    /**
     * 带图标的对话框
     */
    public static class IconDialogBuilder extends DialogBuilder {
        /**
         * Shown in the icon block's title view. When it is empty that view is set to GONE so it
         * takes no space.
         */
        private String title;
        /**
         * Prompt line under the title. It is only made visible when not empty.
         */
        private String prompt;
        /**
         * Drawable resource applied only while showIcon is true. clear() does not reset it, but
         * the reset showIcon keeps it from being used.
         */
        private int iconResId;
        private boolean showIcon;
        /**
         * Asset path handed to the animation view. An empty or null value leaves the animation
         * view untouched and hidden.
         */
        private String animationPath;
        /**
         * Image assets folder for the animation. Setting it also switches the animation to loop
         * forever (repeat count -1).
         */
        private String animationFolder;

        /**
         * IconDialogBuilder 构造函数
         *
         * @param context context
         */
        public IconDialogBuilder(Context context) {
            super(context);
        }

        /**
         * 清理对话框
         *
         * @return DialogBuilder 实例
         */
        @Override
        public DialogBuilder clear() {
            // Resets the base builder first (title, texts, buttons), then the icon-specific text,
            // flag and animation fields.
            super.clear();
            title = "";
            prompt = "";
            showIcon = false;
            animationFolder = "";
            animationPath = "";
            return this;
        }

        /**
         * 设置提示语
         *
         * @param setIconPrompt 提示语
         * @return DialogBuilder 实例
         */
        public IconDialogBuilder setIconPrompt(String setIconPrompt) {
            prompt = setIconPrompt;
            return this;
        }

        /**
         * 设置图标
         *
         * @param iconResId 图标id
         * @param showIcon  是否显示图标
         * @return DialogBuilder 实例
         */
        public IconDialogBuilder setIcon(int iconResId, boolean showIcon) {
            this.iconResId = iconResId;
            this.showIcon = showIcon;
            return this;
        }

        /**
         * 设置动画文件
         *
         * @param animationPath   动画文件路径
         * @param animationFolder 动画图片文件夹
         * @return DialogBuilder 实例
         */
        public IconDialogBuilder setAnimation(String animationPath, String animationFolder) {
            this.animationPath = animationPath;
            this.animationFolder = animationFolder;
            return this;
        }

        /**
         * 设置标题
         *
         * @param setIconTitle 标题
         * @return DialogBuilder 实例
         */
        public IconDialogBuilder setIconTitle(String setIconTitle) {
            this.title = setIconTitle;
            return this;
        }

        @Override
        protected void initContentLayout(NewCustomDialog dialog, LinearLayout contentView) {
            // The base content texts are filled first, so the icon block appears below or
            // alongside them as the layout arranges it.
            super.initContentLayout(dialog, contentView);

            LinearLayout layout = contentView.findViewById(R.id.layout_icon_content);
            // The icon container is shown even when title, prompt, icon and animation are all
            // unset.
            layout.setVisibility(View.VISIBLE);

            TextView titleTxt = layout.findViewById(R.id.tv_icon_title);
            // Only the title is hidden explicitly when empty. The prompt, icon and animation views
            // are only ever switched to VISIBLE, and otherwise keep the visibility the layout
            // gives them.
            if (!TextUtils.isEmpty(title)) {
                titleTxt.setText(title);
                titleTxt.setVisibility(View.VISIBLE);
            } else {
                titleTxt.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(prompt)) {
                HwTextView promptTxt = layout.findViewById(R.id.tv_icon_prompt);
                promptTxt.setText(prompt);
                promptTxt.setVisibility(View.VISIBLE);
            }

            if (showIcon) {
                HwImageView icon = layout.findViewById(R.id.iv_icon);
                icon.setImageResource(iconResId);
                icon.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(animationPath)) {
                LottieAnimationView lottieView = layout.findViewById(R.id.complete_view_lottie);
                // The repeat count is reset to 0 first, so looping happens only when a folder was
                // also given. Otherwise a repeat count left from an earlier fill could carry over.
                lottieView.setRepeatCount(0);
                if (!TextUtils.isEmpty(animationFolder)) {
                    lottieView.setImageAssetsFolder(animationFolder);
                    lottieView.setRepeatCount(-1);
                }
                // Shown and started at once. Without an assets folder the animation plays one
                // time.
                lottieView.setVisibility(View.VISIBLE);
                lottieView.setAnimation(animationPath);
                lottieView.playAnimation();
            }
        }
    }

    /**
     * 最大长度输入过滤器
     */
    private static class MaxLengthInputFilter implements InputFilter {
        /**
         * Upper limit on the whole field, measured in the units returned by
         * DeviceIdUtils.getTextLength for both the old and the new text.
         */
        private int maxLength;

        /**
         * Notified on every filter pass, before any cutting, so the caller can flag input that
         * goes over the limit.
         */
        private InputListener listener;

        public MaxLengthInputFilter(int maxLength, InputListener listener) {
            this.maxLength = maxLength;
            this.listener = listener;
        }

        /**
         * Follows the InputFilter contract: returning null accepts source as typed, returning ""
         * rejects it, and returning a subsequence inserts only that part.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (listener != null) {
                // The text reported is dest with the whole of source appended, whatever range
                // dstart..dend the edit replaces.
                listener.onInputFiltered(dest.toString() + source);
            }
            // 旧内容的长度
            int destLen = DeviceIdUtils.getTextLength(dest);
            // 剩余可输入的长度
            int keep = maxLength - destLen;
            int sourceLen = DeviceIdUtils.getTextLength(source);
            // An insertion longer than the remaining room is dropped entirely rather than cut. For
            // example, with maxLength 10, an 8-unit old text (keep 2) and a 3-unit paste, nothing
            // is inserted.
            if (keep < sourceLen) {
                return "";
            }
            // subEnd starts as a count of kept chars and becomes an index into source once start
            // is added below.
            int subEnd = keep;
            // 新输入超出剩余长度时需要截断
            if (keep < end - start) {
                subEnd = subEnd + start;
                // The char at subEnd - 1 is the last one kept. If it is a high surrogate, its low
                // half would be cut off, so the pair is dropped as a whole.
                char highSurrogate = source.charAt(subEnd - 1);
                // 截断位置落在代理对的高位上时需要往前移
                if (Character.isHighSurrogate(highSurrogate)) {
                    subEnd--;
                    // 截断后为空时，则不能添加
                    if (subEnd == start) {
                        return "";
                    }
                }
                return source.subSequence(start, subEnd);
            }
            // 其他情况，保持原输入
            return null;
        }

        /**
         * Callback given the would-be full text on each filter pass. The input builder uses it to
         * toggle the error tip.
         */
        public interface InputListener {
            /**
             * input
             *
             * @param text text after filter
             */
            void onInputFiltered(String text);
        }
    }

    /**
     * 输入框式的对话框
     */
    public static class InputDialogBuilder extends DialogBuilder {
        /**
         * Hint shown in the field. getInputText also returns it in place of empty input.
         */
        private String hint;
        /**
         * Starting text for the field. The text watcher later overwrites it with the current
         * input, so it doubles as the result read by getInputText.
         */
        private String text;
        /**
         * Message put on the error layout while the input is over maxLength. A null or empty value
         * gives no visible message.
         */
        private String errorText;
        private boolean numericInput = false;
        private boolean singleLine = false;
        /**
         * Character limit. Zero or less turns off the watcher's trimming, and the watcher then
         * only mirrors the text.
         */
        private int maxLength;
        /**
         * When true, the limit is enforced by MaxLengthInputFilter on the field, and the watcher
         * only mirrors the text without trimming.
         */
        private boolean useInputFilter;
        /**
         * Found in initContentLayout and used by updateErrorTip. The watcher and filter callbacks
         * depend on it being set there.
         */
        private ErrorTipPwdLayout errorLayout;

        /**
         * Shows the input area even when no starting text was given.
         */
        private boolean alwaysShow = false;

        /**
         * 清理对话框
         *
         * @return DialogBuilder 实例
         */
        @Override
        public DialogBuilder clear() {
            // Delegates to clearInput. maxLength, errorText and the input flags are left as they
            // were.
            clearInput();
            return this;
        }

        /**
         * 清理输入框中的信息
         *
         * @return InputDialogBuilder 实例
         */
        public InputDialogBuilder clearInput() {
            // Resets the base builder, then empties text and hint, so getInputText returns ""
            // until something is typed.
            super.clear();
            text = "";
            hint = "";
            return this;
        }

        /**
         * InputDialogBuilder 构造函数
         *
         * @param context context
         */
        public InputDialogBuilder(Context context) {
            super(context);
        }

        @Override
        protected void initContentLayout(NewCustomDialog dialog, LinearLayout contentView) {
            super.initContentLayout(dialog, contentView);

            // Without starting text or alwaysShow, the whole input area stays hidden and no filter
            // or watcher is attached.
            if (TextUtils.isEmpty(text) && !alwaysShow) {
                return;
            }

            errorLayout = contentView.findViewById(R.id.counter_tip_linear);
            errorLayout.setVisibility(View.VISIBLE);
            // This EditText gets the filter and the watcher. It is also the field that the clear
            // icon empties.
            EditText editText = errorLayout.getEditText();

            if (useInputFilter) {
                // The callback receives the concatenated text from the filter. A measured length
                // above maxLength shows the error tip, and anything else clears it.
                MaxLengthInputFilter.InputListener listener = text -> {
                    boolean isOverMaxLength = DeviceIdUtils.getTextLength(text) > maxLength;
                    updateErrorTip(isOverMaxLength);
                };
                InputFilter lengthLimitFilter = new MaxLengthInputFilter(maxLength, listener);
                InputFilter[] inputFilters = {lengthLimitFilter};
                // setFilters replaces any filters already on the field, so only the length filter
                // remains.
                editText.setFilters(inputFilters);
            }

            editText.addTextChangedListener(createTextWatcher(editText));

            // A second layout carries the visible text, hint, input type, single-line mode and
            // clear icon.
            final HwIconTextLayout editTextLayout = contentView.findViewById(R.id.icon_text_linear_text);
            editTextLayout.setVisibility(View.VISIBLE);
            editTextLayout.setText(text);
            if (!TextUtils.isEmpty(text)) {
                // Puts the caret after the starting text, so typing appends to it.
                editTextLayout.getEditText().setSelection(text.length());
            }

            editTextLayout.setHint(hint);
            if (numericInput) {
                editTextLayout.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            if (singleLine) {
                editTextLayout.getEditText().setSingleLine(true);
            }
            // Emptying the field goes through the watcher, so the builder's text becomes "" and a
            // maxLength check runs again.
            editTextLayout.setOnIconClickListener(iconTextView -> {
                errorLayout.getEditText().setText("");
            });
        }

        /**
         * The EditText is passed in because trimming must read and rewrite the field itself, not
         * just the CharSequence reported by the callback.
         */
        private TextWatcher createTextWatcher(EditText editText) {
            return new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Trims the field to maxLength chars and mirrors the text into the builder. It
                // only stores the text when maxLength is not positive or when the input filter
                // handles the limit.
                @Override
                public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {

                    boolean isOverMaxLength = true;

                    // This early return skips updateErrorTip, so in this mode the tip only changes
                    // through the filter's listener. Each change in this mode also writes the same
                    // message to both loggers.
                    if (maxLength <= 0 || useInputFilter) {
                        InputDialogBuilder.this.text = s.toString();
                        Object[] args = new Object[0];
                        LogUtils.logError("CustomDialog", "maxLength is zero or not check", args);
                        CompressLogger.instance().log(Log.WARN, 7386, "CustomDialog",
                            "maxLength is zero or not check", args);
                        return;
                    }

                    Editable editable = editText.getText();
                    // Counted in chars of the field's current content. For maxLength 5 and a paste
                    // that makes 8 chars, exceedLength is 3 and the first 5 chars are kept.
                    int exceedLength = editable.length() - maxLength;
                    if (exceedLength > 0) {

                        // The caret end is read before setText, because setText moves it.
                        int selEndIndex = Selection.getSelectionEnd(editable);
                        String contents = editable.toString();
                        String limitedStr = contents.substring(0, maxLength);
                        // setText runs this watcher again with the trimmed text. That nested pass
                        // finds no excess, so it stores the text and clears the tip.
                        editText.setText(limitedStr);
                        Editable newEditable = editText.getText();
                        // Puts the caret back where it was, clamped to the new length. A caret at
                        // 8 with 5 chars left lands at 5.
                        Selection.setSelection(newEditable,
                            (selEndIndex > newEditable.length() ? newEditable.length() : selEndIndex));
                    } else {
                        // Only text within the limit is mirrored here. Trimmed text is stored by
                        // the nested pass started by setText.
                        InputDialogBuilder.this.text = s.toString();
                    }

                    // The tip depends on the length of s as passed to this call, compared against
                    // maxLength.
                    if (s.length() <= maxLength) {
                        isOverMaxLength = false;
                    }

                    updateErrorTip(isOverMaxLength);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
        }

        /**
         * Passing null clears the error. The error layout must already have been looked up in
         * initContentLayout.
         */
        private void updateErrorTip(boolean isOverMaxLength) {
            if (isOverMaxLength) {
                errorLayout.setError(errorText);
            } else {
                errorLayout.setError(null);
            }
        }

        /**
         * 获取输入框中的文本
         *
         * @return 文本
         */
        public String getInputText() {
            // Falls back to the hint when nothing is entered. For example, with an empty field and
            // hint "Name", "Name" is returned.
            if (TextUtils.isEmpty(text)) {
                return hint;
            }
            return text;
        }

        /**
         * 设置提示信息
         *
         * @param hint 提示信息
         * @return InputDialogBuilder 实例
         */
        public InputDialogBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        /**
         * 设置输入框文本
         *
         * @param text 文本
         * @return InputDialogBuilder 实例
         */
        public InputDialogBuilder setText3(String text) {
            // Only sets the starting text. It is shown when the dialog is built, and the watcher
            // replaces it as the user types.
            this.text = text;
            return this;
        }

        /**
         * 设置输入最大长度
         *
         * @param maxLength 最大长度
         * @return InputDialogBuilder 实例
         */
        public InputDialogBuilder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        /**
         * 设置是否始终显示
         *
         * @param alwaysShow 控制是否显示
         * @return DialogBuilder 实例
         */
        public InputDialogBuilder setAlwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        /**
         * 设置是否为数字类
         *
         * @param numericInput 控制是否为数字类
         * @return DialogBuilder 实例
         */
        public InputDialogBuilder setNumericInput(boolean numericInput) {
            this.numericInput = numericInput;
            return this;
        }

        /**
         * 设置输入框是否单行
         *
         * @param singleLine 控制是否单行
         * @return DialogBuilder 实例
         */
        public InputDialogBuilder setSingleLine(boolean singleLine) {
            this.singleLine = singleLine;
            return this;
        }

        /**
         * 设置错误提示信息
         *
         * @param errorText 错误提示信息
         * @return DialogBuilder 实例
         */
        public InputDialogBuilder setErrorText(String errorText) {
            this.errorText = errorText;
            return this;
        }
    }

    /**
     * 带 checkbox 的对话框
     */
    public static class CheckboxDialogBuilder extends DialogBuilder {
        /**
         * Label beside the checkbox. The whole checkbox area is only shown when this is not empty.
         */
        private String text;
        /**
         * Starting state of the box. resetState does not reset it.
         */
        private boolean checked;
        /**
         * Installed on the checkbox itself, so it hears toggles from both the box and the label.
         */
        private CompoundButton.OnCheckedChangeListener listener;

        /**
         * CheckboxDialogBuilder 构造函数
         *
         * @param context context
         */
        public CheckboxDialogBuilder(Context context) {
            super(context);
        }

        /**
         * 清理对话框
         *
         * @return DialogBuilder 实例
         */
        @Override
        public DialogBuilder clear() {
            resetState();
            return this;
        }

        /**
         * 重置状态
         *
         * @return CheckboxDialogBuilder 实例
         */
        public CheckboxDialogBuilder resetState() {
            // Resets the base builder, then the label and the listener.
            super.clear();
            text = "";
            listener = null;
            return this;
        }

        /**
         * 设置 checkbox 后面的字符
         *
         * @param text 字符
         * @return CheckboxDialogBuilder 实例
         */
        public CheckboxDialogBuilder setText2(String text) {
            this.text = text;
            return this;
        }

        @Override
        protected void initContentLayout(NewCustomDialog dialog, LinearLayout contentView) {
            super.initContentLayout(dialog, contentView);
            // With an empty label, the checked state and listener are never applied.
            if (!TextUtils.isEmpty(text)) {
                ConstraintLayout checkboxLayout = contentView.findViewById(R.id.layout_checkbox);
                checkboxLayout.setVisibility(View.VISIBLE);
                final HwCheckBox checkBox = contentView.findViewById(R.id.dialog_checkbox);
                // The state is set before the listener is attached, so the starting value does not
                // trigger the callback.
                checkBox.setChecked(checked);
                final HwTextView checkBoxText = contentView.findViewById(R.id.text_checkbox);
                checkBoxText.setText(text);
                alignCheckBox(checkBox, checkBoxText, checkboxLayout);
                // Tapping the label flips the box, which reaches the listener through the
                // checkbox's own change event.
                View.OnClickListener checkClickListener = v -> checkBox.setChecked(!checkBox.isChecked());
                checkBox.setOnCheckedChangeListener(listener);
                checkBoxText.setOnClickListener(checkClickListener);
            }
        }

        /**
         * Posted so it runs after layout, when the label's line count is known. A single-line
         * label gets the checkbox's bottom constrained to the container's bottom, while a
         * multi-line label keeps the constraints from the layout.
         */
        private void alignCheckBox(HwCheckBox checkBox, HwTextView checkBoxText, ConstraintLayout checkboxLayout) {
            checkBox.post(() -> {
                if (checkBoxText.getLineCount() != 1) {
                    return;
                }

                ViewGroup.LayoutParams params = checkBox.getLayoutParams();
                if (params instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams childParams = (ConstraintLayout.LayoutParams) params;
                    childParams.bottomToBottom = checkboxLayout.getId();
                    checkBox.setLayoutParams(childParams);
                }
            });
        }

        /**
         * 设置 CheckboxDialogBuilder 处于选中状态
         *
         * @param checked 是否处于选中状态
         * @return CheckboxDialogBuilder 实例
         */
        public CheckboxDialogBuilder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        /**
         * 设置选中状态变更监听
         *
         * @param listener 监听
         * @return DialogBuilder 实例
         */
        public CheckboxDialogBuilder setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /**
     * 列表带图标的对话框构建器
     *
     * @param <T> 绑定的对象
     */
    public static class HorizontalIconListBuilder<T extends DialogItem> extends DialogBuilder {
        /**
         * Items shown left to right, one inflated cell each, in list order.
         */
        private List<T> items;
        /**
         * Read at click time, so it is not copied into the cells when they are built.
         */
        private OnSelectListener<T> listener;

        /**
         * HorizontalIconListBuilder 构造函数
         *
         * @param context context
         */
        public HorizontalIconListBuilder(Context context) {
            super(context);
        }

        /**
         * 设置对话框内容
         *
         * @param items List 列表
         * @return HorizontalIconListBuilder 实例
         */
        public HorizontalIconListBuilder<T> setItems(List<T> items) {
            this.items = items;
            return this;
        }

        /**
         * 设置 item 点击响应的监听
         *
         * @param listener 监听器
         * @return HorizontalIconListBuilder
         */
        public HorizontalIconListBuilder<T> setOnItemClickListener(OnSelectListener<T> listener) {
            this.listener = listener;
            return this;
        }

        @Override
        protected void initContentLayout(NewCustomDialog dialog, LinearLayout contentView) {
            super.initContentLayout(dialog, contentView);
            // A null or empty list leaves the horizontal row hidden.
            if (items == null || items.size() == 0) {
                return;
            }

            LinearLayout listView = contentView.findViewById(R.id.layout_horizontal_list);
            listView.setVisibility(View.VISIBLE);

            for (final T item : items) {
                // getLayout is called for each item and only its root's context is used for the
                // inflater. A null result skips that item.
                View root = getLayout();
                if (root == null) {
                    continue;
                }
                LayoutInflater inflater = LayoutInflater.from(root.getContext());
                // The row is passed as the parent so its LinearLayout params apply. attachToRoot
                // is false because the cell is added explicitly below, after it is wired.
                View view = inflater.inflate(R.layout.layout_horizontalicon_dialog, listView, false);
                if (view == null) {
                    continue;
                }
                HwImageView icon = view.findViewById(R.id.icon);
                icon.setImageResource(item.getIconResId());

                HwTextView name = view.findViewById(R.id.text);
                name.setText(item.getText());

                // Each cell's closure captures its own item, so a click reports exactly that item.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSelect(item);
                        }
                    }
                });

                if (view instanceof LinearLayout) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    // A weight sum of 1 means the cell's children share its space by weights that
                    // add up to 1.
                    linearLayout.setWeightSum(1.0f);
                }

                listView.addView(view);
            }
        }
    }

    /**
     * 创建单选列表的对话框构建器
     */
    public static class SingleSelectListBuilder<T extends SelectItem> extends DialogBuilder {
        /**
         * Wrapped items handed straight to SingleSelectListAdapter.
         */
        private List<SelectWrapper<T>> items;
        private OnSelectListener<T> listener;

        /**
         * Position of the item selected at start. It begins at 0, the first item.
         */
        private int selectedIndex = 0;
        private SingleSelectListAdapter<T> adapter;
        /**
         * Milliseconds between a selection and the dismiss. 0 still posts the dismiss rather than
         * running it at once.
         */
        private long dismissDelay = 0L;
        /**
         * When true, a selection only notifies the listener and the dialog stays open.
         */
        private boolean keepOpen = false;

        /**
         * SingleSelectListBuilder 构造方法
         *
         * @param context context
         */
        public SingleSelectListBuilder(Context context) {
            super(context);
        }

        /**
         * 关闭弹窗时的延时时长
         */
        public SingleSelectListBuilder<T> setDismissDelay(long ms) {
            this.dismissDelay = ms;
            return this;
        }

        /**
         * 设置对话框内容
         */
        public SingleSelectListBuilder<T> setItems(List<SelectWrapper<T>> items) {
            this.items = items;
            return this;
        }

        /**
         * 设置选中 listener
         */
        public SingleSelectListBuilder<T> setSelectListener(OnSelectListener<T> listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 选择之后保持列表打开
         */
        public SingleSelectListBuilder<T> setKeepOpen(boolean keepOpen) {
            this.keepOpen = keepOpen;
            return this;
        }

        @Override
        protected void initContentLayout(NewCustomDialog dialog, LinearLayout contentView) {
            super.initContentLayout(dialog, contentView);

            // A null or empty list leaves the RecyclerView hidden.
            if (items == null || items.size() == 0) {
                return;
            }

            RecyclerView listView = contentView.findViewById(R.id.rv_list);
            listView.setVisibility(View.VISIBLE);
            Resources resources = listView.getResources();

            //判断是否有头部标题
            HwTextView tvContentText = contentView.findViewById(R.id.tv_content_text);
            // This depends on super.initContentLayout having run first, because that is what makes
            // the main content text visible. The extra top margin is only added when that text is
            // shown above the list.
            if (tvContentText.getVisibility() == View.VISIBLE) {
                ViewGroup.LayoutParams params = listView.getLayoutParams();
                if (params instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) params;
                    childParams.topMargin = resources.getDimensionPixelSize(R.dimen.margin_m);
                    listView.setLayoutParams(childParams);
                }
            }

            if (resources != null) {
                // Divider 1 px thick, inset on both sides by the list card corner radius, in the
                // given divider color.
                listView.addItemDecoration(new CommonItemDecoration(
                    resources.getColor(R.color.emui_color_divider_horizontal),
                    1,
                    resources.getDimensionPixelOffset(
                        com.huawei.uikit.hwresources.R.dimen.id_fa_corner_radius_list_card_bg),
                    resources.getDimensionPixelOffset(
                        com.huawei.uikit.hwresources.R.dimen.id_fa_corner_radius_list_card_bg)
                ));
                adapter = new SingleSelectListAdapter<>(mContext, items, selectedIndex);
                listView.setAdapter(adapter);

                // The listener is called right away. The dismiss is posted on the list view, so it
                // always runs after the callback returns, even with a delay of 0.
                adapter.setOnSelectListener(newItem -> {
                    if (!keepOpen) {
                        listView.postDelayed(dialog::dismiss, dismissDelay);
                    }
                    if (listener != null) {
                        listener.onSelect(newItem);
                    }
                });
            }
        }
    }

    /**
     * 垂直分布按钮的通用对话框
     */
    public static class VerticalButtonsBuilder extends DialogBuilder {
        public VerticalButtonsBuilder(Context context) {
            super(context);
        }

        /**
         * Overrides the base rule, which only stacks buttons when there are more than two. Here
         * any number of buttons is stacked vertically.
         */
        @Override
        protected void initButtons(NewCustomDialog dialog, LinearLayout contentView) {
            if (contentView == null) {
                return;
            }

            // initViews calls this only when the button list is not empty, so the count check
            // below guards direct calls.
            contentView.setVisibility(View.VISIBLE);
            int buttonNum = getButtonList().size();

            if (buttonNum <= 0) {
                return;
            }
            // Setting the orientation first sends each addButton call down its vertical branch:
            // full width, with gaps between the buttons.
            contentView.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            if (params instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) params;
                childParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            for (int i = 0; i < buttonNum; i++) {
                // The base class's private addButton can be reached here because both are nested
                // in the same outer class.
                super.addButton(contentView, getButtonList().get(i), i, dialog);
            }
        }
    }

    /**
     * 纯文本对话框; style 1 centers the content text, 0 keeps it start-aligned.
     */
    public static class TextDialogBuilder extends DialogBuilder {
        /**
         * Only the value 1 changes anything. Any other value leaves the content text's gravity as
         * the layout sets it.
         */
        private int style;

        public TextDialogBuilder(Context context) {
            super(context);
        }

        public TextDialogBuilder setStyle(int style) {
            this.style = style;
            return this;
        }

        @Override
        protected void initContentLayout(NewCustomDialog dialog, LinearLayout contentView) {
            super.initContentLayout(dialog, contentView);
            // The view is centered even if no content text was set, in which case it stays hidden.
            if (style == 1 && contentView != null) {
                HwTextView tvContentText = contentView.findViewById(R.id.tv_content_text);
                tvContentText.setGravity(Gravity.CENTER);
            }
        }
    }

    /**
     * 二级文本的通用对话框
     */
    public static class SecondaryTextBuilder extends DialogBuilder {
        /**
         * When true, the progress bar in the content area is shown.
         */
        private boolean showProgress = false;
        /**
         * Optional second line. It is only shown when not empty.
         */
        private CharSequence secondaryText;
        /**
         * Gravity applied as a layout param, which places the main text view in its parent rather
         * than aligning the text inside it. A fresh builder holds 0 until resetState or setGravity
         * runs, and 0 passes the check in initContentLayout.
         */
        private int gravity;

        /**
         * SecondaryTextBuilder 构造函数
         *
         * @param context 上下文
         */
        public SecondaryTextBuilder(Context context) {
            super(context);
        }

        /**
         * 清理对话框
         *
         * @return DialogBuilder 实例
         */
        @Override
        public DialogBuilder clear() {
            resetState();
            return this;
        }

        /**
         * 重置状态
         *
         * @return SecondaryTextBuilder 实例
         */
        public SecondaryTextBuilder resetState() {
            // Resets the base builder, then clears the secondary text, hides the progress bar and
            // returns gravity to START.
            super.clear();
            secondaryText = "";
            showProgress = false;
            // 默认起始对齐
            gravity = Gravity.START;
            return this;
        }

        /**
         * 设置主文本布局方向
         *
         * @param gravity 方向
         * @return SecondaryTextBuilder 实例
         */
        public SecondaryTextBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        @Override
        protected void initContentLayout(NewCustomDialog dialog, LinearLayout contentView) {
            super.initContentLayout(dialog, contentView);

            // 设置主文本对齐方式
            if (gravity >= 0) {
                HwTextView tvContentText = contentView.findViewById(R.id.tv_content_text);
                ViewGroup.LayoutParams params = tvContentText.getLayoutParams();
                if (params instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) params;
                    childParams.gravity = gravity;
                    tvContentText.setLayoutParams(childParams);
                }
            }

            if (!TextUtils.isEmpty(secondaryText)) {
                HwTextView tvContentSecondaryText = contentView.findViewById(R.id.tv_content_text_secondary);
                tvContentSecondaryText.setVisibility(View.VISIBLE);
                tvContentSecondaryText.setText(secondaryText);
            }
            if (showProgress) {
                View progress = contentView.findViewById(R.id.connectProgressBar);
                progress.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * item 分隔装饰器
     */
    public static class CommonItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Line color as a color int, used as is by the Paint.
         */
        private int color = 0;
        /**
         * Used both as the gap reserved under each item and as the Paint stroke width.
         */
        private int strokeWidth = 0;
        /**
         * Pixels the line starts in from the list's left padding edge.
         */
        private int leftOffset = 0;
        /**
         * Pixels the line ends short of the list's right padding edge.
         */
        private int rightOffset = 0;

        /**
         * item 分隔装饰器构造函数
         *
         * @param color        分隔颜色
         * @param strokeWidth  分隔线宽度
         * @param leftOffset   左侧偏移
         * @param rightOffset  右侧偏移
         */
        public CommonItemDecoration(@ColorInt int color, int strokeWidth, @DimenRes int leftOffset,
                                   @DimenRes int rightOffset) {
            this.color = color;
            this.strokeWidth = strokeWidth;
            this.leftOffset = leftOffset;
            this.rightOffset = rightOffset;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item gets a gap of strokeWidth under it, the last one included, even though no
            // line is drawn there.
            outRect.bottom = strokeWidth;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            drawVertical(c, parent);
        }

        /**
         * Draws one horizontal line per row between rl and rr. Each line sits just below the
         * child's bottom margin, inside the gap reserved by getItemOffsets.
         */
        private void drawVertical(@NonNull Canvas c, @NonNull RecyclerView parent) {
            int childCount = parent.getChildCount();
            int rl = leftOffset + parent.getPaddingLeft();
            int rr = parent.getWidth() - rightOffset - parent.getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                // The last attached child gets no line, so lines appear only between the rows on
                // screen.
                if (i == childCount - 1) {
                    break;
                }

                View child = parent.getChildAt(i);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params instanceof RecyclerView.LayoutParams) {
                    RecyclerView.LayoutParams childParams = (RecyclerView.LayoutParams) params;
                    // The y position is the child's bottom plus its bottom margin. For a child
                    // ending at 120 px with a 0 margin, the line is drawn at y = 120.
                    int ct = child.getBottom() + childParams.bottomMargin;
                    Paint paint = new Paint();
                    paint.setColor(color);
                    paint.setStrokeWidth(strokeWidth);
                    c.drawLine(rl, ct, rr, ct, paint);
                }
            }
        }
    }

    /**
     * 对话框的构建器（Builder）
     * <p>
     * 自定义按钮：
     * 自定义按钮放在底部。可能有“确定”。“取消”、“保存”等，如果按钮有 2 个，平均分配宽度
     * <p>
     * 说明：
     * 使用 Builder 模式创建自定义对话框
     * 支持 create/set/add
     */
    public static class DialogBuilder {
        /**
         * Used to create the dialog, inflate the layout and the buttons, and read resources.
         */
        protected Context mContext;
        /**
         * Defaults: the back key cancels the dialog, and touching outside it does not.
         */
        private boolean isCancelable = true;
        private boolean isCanceledOnTouchOutside = false;

        /**
         * Set by setTitle. The title is still skipped when the text is empty.
         */
        private boolean isShowTitle = false;
        private String mTextTitle;
        /**
         * -1 means no custom size, so the layout's title size is kept. Any other value is applied
         * in sp.
         */
        private float mTitleTxtDimen = -1;

        private boolean isShowTitleImage;
        /**
         * Callback that fills the title icon. The icon is only shown when this is set and
         * showTitleImage was called.
         */
        private TitleImageTask mSetImageTask;
        private DialogInterface.OnClickListener mImageClickListener;

        private CharSequence mContentText;
        private CharSequence mContentTextTwo;
        private CharSequence mContentTextCentered;
        /**
         * Given the main content TextView after it is filled, so the caller can adjust it further.
         * clear() does not reset it.
         */
        private ContentViewCallback mContentViewCallback;

        /**
         * Buttons in the order they were added. Their positions drive the margins and dividers in
         * addButton.
         */
        private final List<ButtonInfo> mButtonList = new LinkedList<>();

        public DialogBuilder(Context context) {
            mContext = context;
        }

        /**
         * The order is title, content, then buttons. Subclasses hook in through initContentLayout
         * and initButtons. The buttons area is only touched when at least one button was added.
         */
        private void initViews(NewCustomDialog dialog, View view) {
            if (isShowTitle && !TextUtils.isEmpty(mTextTitle)) {
                ConstraintLayout titleLayout = view.findViewById(R.id.layout_title);
                initTitle(dialog, titleLayout);
                LinearLayout layoutDialog = view.findViewById(R.id.ll_dialog);
                // With a title shown, the dialog container's padding is dropped to zero.
                layoutDialog.setPadding(0, 0, 0, 0);
            }

            LinearLayout contentView = view.findViewById(R.id.layout_content);
            initContentLayout(dialog, contentView);

            if (!mButtonList.isEmpty()) {
                LinearLayout buttonsLayout = view.findViewById(R.id.layout_button);
                initButtons(dialog, buttonsLayout);
            }
        }

        /**
         * Thin vertical divider for a horizontal button row: 2 px wide, margin_xl tall, pushed
         * down by margin_m, in the horizontal divider color.
         */
        private void addDivider(LinearLayout buttonsLayout, Resources resources) {
            View verticalLine = new View(mContext);
            LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(2,
                resources.getDimensionPixelOffset(R.dimen.margin_xl));
            lineParam.topMargin = resources.getDimensionPixelOffset(R.dimen.margin_m);
            verticalLine.setLayoutParams(lineParam);
            buttonsLayout.addView(verticalLine);
            verticalLine.setBackgroundColor(resources.getColor(R.color.emui_color_divider_horizontal));
        }

        /**
         * If any button is emphasized, the horizontal row gets no dividers at all.
         */
        private boolean hasEmphasizeButton() {
            for (ButtonInfo tmpButtonInfo : mButtonList) {
                if (tmpButtonInfo.emphasized) {
                    return true;
                }
            }
            return false;
        }

        /**
         * In a horizontal row each button has weight 1, so buttons share the width equally. With
         * two buttons, the first gets the side margin at its start and a small margin at its end,
         * and the second is the mirror image. In a vertical stack every button is full width with
         * side margins, each one after the first gets margin_s above it, and the last gets
         * margin_m below it.
         */
        private void addButton(LinearLayout buttonsLayout, ButtonInfo buttonInfo, int position,
                               final NewCustomDialog dialog) {
            if (buttonInfo == null) {
                return;
            }

            Resources resources = mContext.getResources();
            int buttonNum = mButtonList.size();
            int sideMargin = resources.getDimensionPixelOffset(R.dimen.margin_l);
            LinearLayout.LayoutParams params;
            if (buttonsLayout.getOrientation() == LinearLayout.HORIZONTAL) {
                // A divider goes before every button except the first, so n buttons get n - 1
                // dividers.
                if (position > 0 && !hasEmphasizeButton()) {
                    addDivider(buttonsLayout, resources);
                }
                params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                int partialMargin = resources.getDimensionPixelOffset(R.dimen.margin_s);
                if (buttonNum == 1) {
                    params.setMarginStart(sideMargin);
                    params.setMarginEnd(sideMargin);
                } else {
                    params.setMarginStart(position == 0 ? sideMargin : partialMargin);
                    params.setMarginEnd(position == buttonNum - 1 ? sideMargin : partialMargin);
                }
            } else {
                params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMarginStart(sideMargin);
                params.setMarginEnd(sideMargin);
                if (position > 0) {
                    params.topMargin = resources.getDimensionPixelOffset(R.dimen.margin_s);
                }
                if (position == buttonNum - 1) {
                    params.bottomMargin = resources.getDimensionPixelOffset(R.dimen.margin_m);
                }
            }
            // Text, color and click handling are applied after the button is added, in setButton.
            final HwButton button = newButton(buttonInfo.emphasized, resources);
            button.setLayoutParams(params);
            button.setMinHeight(resources.getDimensionPixelOffset(R.dimen.accessory_button_height));
            buttonsLayout.addView(button);
            setButton(button, buttonInfo, dialog);
        }

        /**
         * Fills the title text and, if requested, the title icon and its click handler. It is only
         * called when a non-empty title was set.
         */
        private void initTitle(NewCustomDialog dialog, ConstraintLayout titleLayout) {
            if (titleLayout == null) {
                return;
            }
            titleLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mTextTitle)) {
                // 主标题
                HwTextView mTitleTv = titleLayout.findViewById(R.id.tv_title_primary);
                mTitleTv.setAutoTextInfo(15, 1, 1);
                mTitleTv.setText(mTextTitle);

                // 用户自定义大小
                if (mTitleTxtDimen != -1) {
                    // mTitleTxtDimen is taken as sp, replacing the size set by the auto text setup
                    // above.
                    mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTxtDimen);
                }
            }

            if (isShowTitleImage && mSetImageTask != null) {
                // 标题使用的 icon
                final HwImageView iconView = titleLayout.findViewById(R.id.iv_title_icon);
                iconView.setVisibility(View.VISIBLE);
                // The caller's task sets the image on the now visible icon view.
                mSetImageTask.onTitleImageSet(iconView);

                // 标题图标点击事件
                iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mImageClickListener != null) {
                            // The click reports the dialog and the icon view's id as the "which"
                            // argument.
                            mImageClickListener.onClick(dialog, iconView.getId());
                        }
                    }
                });
            }
        }

        /**
         * 初始化按钮区域
         *
         * @param dialog        对话框
         * @param buttonsLayout 按钮区域私有的视图
         */
        protected void initButtons(final NewCustomDialog dialog, LinearLayout buttonsLayout) {
            // Stacks buttons vertically when there are more than two. With two or fewer, the
            // layout's own orientation is kept, and addButton picks its margins based on that.
            if (buttonsLayout == null) {
                return;
            }

            buttonsLayout.setVisibility(View.VISIBLE);
            int buttonNum = mButtonList.size();

            if (buttonNum > 2) {
                buttonsLayout.setOrientation(LinearLayout.VERTICAL);
                ViewGroup.LayoutParams params = buttonsLayout.getLayoutParams();
                if (params instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) params;
                    // WRAP_CONTENT height lets the stacked buttons grow the area instead of being
                    // clipped to its fixed height.
                    childParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                }
            }

            for (int i = 0; i < buttonNum; i++) {
                addButton(buttonsLayout, mButtonList.get(i), i, dialog);
            }
        }

        /**
         * Emphasized buttons keep the inverse text color from their style, because textColor is
         * only applied to the others. Every click reports 0 as "which", whatever the button's
         * position.
         */
        private void setButton(HwButton button, ButtonInfo buttonInfo, final NewCustomDialog dialog) {
            button.setText(buttonInfo.text);
            if (!buttonInfo.emphasized) {
                button.setTextColor(buttonInfo.textColor);
            }
            if (buttonInfo.listener != null) {
                ViewClickUtils.setOnClickListener(button, () -> buttonInfo.listener.onClick(dialog, 0));
            }
        }

        /**
         * Every button is 16 sp with the medium font family named in resources and borderless
         * horizontal padding. Only the background, and for emphasized buttons the text color,
         * differ.
         */
        private HwButton newButton(boolean emphasized, Resources resources) {
            final HwButton button = new HwButton(mContext);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setTypeface(Typeface.create(resources.getString(R.string.emui_text_font_family_medium), Typeface.NORMAL));
            int padding = resources.getDimensionPixelOffset(
                com.huawei.uikit.hwbutton.R.dimen.hwbutton_borderless_button_bg_padding);
            button.setPadding(padding, 0, padding, 0);
            if (emphasized) {
                // 强调的用强调的背景
                setEmphasizeButtonStyle(button);
            } else {
                // 其他的都用文字按钮样式
                setTextButtonStyle(button);
            }
            return button;
        }

        /**
         * 设置强调按钮的样式
         *
         * @param button 按钮
         */
        private void setEmphasizeButtonStyle(HwButton button) {
            button.setBackgroundResource(R.drawable.hwbutton_emphasize_audiokit);
            button.setTextColor(mContext.getResources().getColor(com.huawei.uikit.hwresources.R.color.emui_color_fg_inverse));
        }

        private void setTextButtonStyle(HwButton button) {
            button.setBackgroundResource(R.drawable.copy_hwbutton_selector_borderless_emui);
        }

        /**
         * 初始化中间的内容文本
         *
         * @param dialog        dialog
         * @param contentLayout dialog 的主要内容区域
         */
        protected void initContentLayout(NewCustomDialog dialog, LinearLayout contentLayout) {
            // Each text view is revealed only when its text is not empty, so unset texts stay in
            // whatever state the layout gives them.
            if (contentLayout == null) {
                return;
            }
            if (!TextUtils.isEmpty(mContentText)) {
                HwTextView tvContentText = contentLayout.findViewById(R.id.tv_content_text);
                tvContentText.setVisibility(View.VISIBLE);
                tvContentText.setText(mContentText);
                // The callback runs only when the main text is shown, after its text has been set.
                if (mContentViewCallback != null) {
                    mContentViewCallback.onContentViewReady(tvContentText);
                }
            }
            if (!TextUtils.isEmpty(mContentTextTwo)) {
                HwTextView tvContentTextTwo = contentLayout.findViewById(R.id.tv_content_text_two);
                tvContentTextTwo.setVisibility(View.VISIBLE);
                tvContentTextTwo.setText(mContentTextTwo);
            }

            if (!TextUtils.isEmpty(mContentTextCentered)) {
                final HwTextView tvContentTextCentered = contentLayout.findViewById(R.id.tv_content_text_centered);
                tvContentTextCentered.setVisibility(View.VISIBLE);
                tvContentTextCentered.setText(mContentTextCentered);
                // The listener is never removed, so it runs before every draw. One line is
                // centered, and several lines are start-aligned and vertically centered. Returning
                // true lets the draw go ahead.
                tvContentTextCentered.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (tvContentTextCentered.getLineCount() <= 1) {
                            tvContentTextCentered.setGravity(Gravity.CENTER);
                        } else {
                            tvContentTextCentered.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        }
                        return true;
                    }
                });
            }
        }

        /**
         * 清理对话框
         *
         * @return DialogBuilder 实例
         */
        public DialogBuilder clear() {
            // Resets the title, title image, content texts and buttons. The cancel flags, the
            // custom title size and the content view callback keep their values.
            isShowTitle = false;
            mTextTitle = "";
            isShowTitleImage = false;
            mSetImageTask = null;
            mImageClickListener = null;
            mContentText = "";
            mContentTextTwo = "";
            mContentTextCentered = "";
            mButtonList.clear();
            return this;
        }

        /**
         * 获取对话框的根布局
         *
         * @return 所有内容的根视图
         */
        protected View getLayout() {
            // Each call inflates a new view tree. Because the parent is null, the root's XML
            // layout params are dropped. null is returned only when the inflater service is
            // missing.
            LayoutInflater inflater =
                (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater == null) {
                LogUtils.logDebug("CustomDialog", "getLayout() inflater == null");
                return null;
            }

            return inflater.inflate(R.layout.layout_custom_dialog, null);
        }

        /**
         * 设置可取消的
         *
         * @param isCancelable true 则可取消，false 则不可取消（默认可取消）
         */
        public DialogBuilder setCancelable(boolean isCancelable) {
            // Applied to the dialog when it is built, by create or recombined.
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * 点击外部是否有 canceled 功能
         *
         * @param isCanceledOnTouchOutside true 表示可以，false 表示不可以（默认不可以）
         */
        public DialogBuilder setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
            this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
            return this;
        }

        /**
         * 设置标题
         */
        public DialogBuilder setTitle(String textTitle) {
            // Also marks the title for display. A null or empty text is still skipped when the
            // views are built.
            this.mTextTitle = textTitle;
            isShowTitle = true;
            return this;
        }

        /**
         * 设置标题文字大小
         *
         * @param py 大小
         */
        public DialogBuilder setTitleTxtDimen(float py) {
            // Taken as sp when the title is filled.
            this.mTitleTxtDimen = py;
            return this;
        }

        /**
         * 设置文本
         *
         * @param contentText 文本
         */
        public DialogBuilder setContentText(CharSequence contentText) {
            this.mContentText = contentText;
            return this;
        }

        /**
         * The alignment of this text is decided at draw time by the pre-draw listener in
         * initContentLayout, based on its line count.
         */
        public DialogBuilder setContentTextCentered(CharSequence contentText) {
            this.mContentTextCentered = contentText;
            return this;
        }

        /**
         * 设置文本
         *
         * @param contentText         文本
         * @param contentViewCallback 回调
         */
        public DialogBuilder setContentTextView(CharSequence contentText, ContentViewCallback contentViewCallback) {
            // Sets the same main text as setContentText, plus the callback that receives its view.
            this.mContentText = contentText;
            this.mContentViewCallback = contentViewCallback;
            return this;
        }

        /**
         * 第二个文本
         *
         * @param contentTextTwo 第二个文本
         */
        public DialogBuilder setContentTextTwo(CharSequence contentTextTwo) {
            this.mContentTextTwo = contentTextTwo;
            return this;
        }

        /**
         * 显示标题的 icon
         *
         * @param imageTask     设置图标的任务
         * @param clickListener clickListener
         */
        public DialogBuilder showTitleImage(TitleImageTask imageTask, DialogInterface.OnClickListener clickListener) {
            this.isShowTitleImage = true;
            this.mSetImageTask = imageTask;
            this.mImageClickListener = clickListener;
            return this;
        }

        /**
         * 添加按钮
         *
         * @param text         文本
         * @param textColor    文本颜色
         * @param clickListener 按钮监听器
         */
        public DialogBuilder addButton(String text, int textColor, DialogInterface.OnClickListener clickListener) {
            // Non-emphasized button with an explicit text color. setButton applies that color.
            ButtonInfo tempButtonInfo = new ButtonInfo();
            tempButtonInfo.text = text;
            tempButtonInfo.textColor = textColor;
            tempButtonInfo.emphasized = false;
            tempButtonInfo.listener = clickListener;
            mButtonList.add(tempButtonInfo);
            return this;
        }

        /**
         * 增加按钮
         *
         * @param text         文本
         * @param emphasized   按钮是否强调
         * @param clickListener 点击事件
         */
        public DialogBuilder addButton(String text, boolean emphasized, DialogInterface.OnClickListener clickListener) {
            // textColor stays at 0 here, and setButton applies it only to non-emphasized buttons.
            ButtonInfo tempButtonInfo = new ButtonInfo();
            tempButtonInfo.text = text;
            tempButtonInfo.emphasized = emphasized;
            tempButtonInfo.listener = clickListener;
            mButtonList.add(tempButtonInfo);
            return this;
        }

        /**
         * 创建不同类型的对话框
         *
         * @return NewCustomDialog
         */
        public NewCustomDialog create() {
            // Always uses the default dialog style. If inflation fails, the dialog comes back with
            // no content.
            final NewCustomDialog dialog = new NewCustomDialog(mContext);
            View contentView = getLayout();
            if (contentView == null) {
                return dialog;
            }

            initViews(dialog, contentView);

            dialog.addContentView(contentView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(contentView);
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
            final Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // The listener reapplies the window attributes on every global layout of the
                // window's view tree, so they stay fitted after size or layout changes.
                ViewTreeObserver observer = dialogWindow.getDecorView().getRootView().getViewTreeObserver();
                dialog.layoutListener = () -> {
                    // 布局变化时重新适配窗口属性
                    DialogUtils.setDialogAttributes(dialogWindow, mContext);
                };
                observer.addOnGlobalLayoutListener(dialog.layoutListener);
            }
            // The attributes are applied once right away, since the listener only fires on later
            // layout passes.
            DialogUtils.setDialogAttributes(dialogWindow, mContext);

            // 通知视图变化
            contentView.post(() -> {
                // Posted, so observers hear about the new view only after this build finishes and
                // the message queue reaches the post.
                ObservableUtils.getInstance().postBaseViewChange(contentView);
            });
            return dialog;
        }

        /**
         * 重新生成 dialog 的内容
         *
         * @param dialog dialog
         */
        public void recombined(NewCustomDialog dialog) {
            // Replaces the content of an existing dialog. Each call replaces the dialog's global
            // layout listener. Unlike create, no view-change notice is posted.
            if (dialog == null) {
                return;
            }

            View contentView = getLayout();
            if (contentView == null) {
                return;
            }
            initViews(dialog, contentView);

            // Replaces whatever content the dialog showed. Views from the previous fill are no
            // longer used.
            dialog.setContentView(contentView);
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);

            final Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                ViewTreeObserver observer = dialogWindow.getDecorView().getRootView().getViewTreeObserver();
                if (dialog.layoutListener != null) {
                    // The old listener is removed before the new one is added. Otherwise each
                    // refill would add one more listener doing the same work.
                    observer.removeOnGlobalLayoutListener(dialog.layoutListener);
                }
                dialog.layoutListener = () -> {
                    // 布局变化时重新适配窗口属性
                    DialogUtils.setDialogAttributes(dialogWindow, mContext);
                };
                observer.addOnGlobalLayoutListener(dialog.layoutListener);
            }
            DialogUtils.setDialogAttributes(dialogWindow, mContext);
        }

        /**
         * 得到按钮列表
         *
         * @return 按钮
         */
        public List<ButtonInfo> getButtonList() {
            // Returns the builder's own list, not a copy, so changes to it change which buttons
            // are built.
            return mButtonList;
        }
    }

    /**
     * 按钮信息
     */
    public static class ButtonInfo {
        /**
         * Filled only by the two addButton methods. textColor is read only when emphasized is
         * false.
         */
        String text;
        int textColor;
        boolean emphasized;
        DialogInterface.OnClickListener listener;
    }

    /**
     * 显示资源文件的任务
     */
    public interface TitleImageTask {
        /**
         * setImageResource
         *
         * @param image view
         */
        void onTitleImageSet(HwImageView image);
    }
}
