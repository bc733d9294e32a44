/*
 * Builds a settings-style row with a title area (primary title, optional secondary line, info
 * text) and one trailing control chosen by buttonType: switch (1), checkbox (2), radio button (3),
 * image (4), or a checked text view for any other value. The attribute constructor reads styled
 * attributes into fields and inflates the base layout, which is card-backed when carBg is set.
 * updateViews then inflates the control into boxContainer and applies text, divider and margins.
 * Later setters change single pieces, and setButtonType clears and rebuilds the control. The
 * title/info width split waits until setInfo has measured the title row.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwradiobutton.widget.HwRadioButton;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

import java.util.Locale;

/**
 * View fields are found once in initViews. Each control field (switchView, checkBox, radioButton,
 * checkedTextView, rightImageView) is filled only when that control is inflated, so it stays null
 * until then.
 */
public class MultiUsageTextView extends LinearLayout {
    private View titleLayout;
    private CharSequence primaryText;
    private int primaryTextColor;
    private float primaryTextSize;
    private String primaryFontFamily;
    /**
     * Unit passed to setTextSize for both primary and info text. readAttributes replaces this SP
     * default with the attribute value, or with PX when the attribute is absent.
     */
    private int primaryTextSizeUnit = TypedValue.COMPLEX_UNIT_SP;
    private BaseTextView primacyTextView;
    private BaseTextView secondaryTextView;
    /**
     * Selects the card-backed layout in getViewLayout, so it must be known before initViews runs.
     * Only the attribute constructor sets it from XML.
     */
    protected boolean carBg;
    private CheckedTextView checkedTextView;
    private HwSwitch switchView;
    private HwCheckBox checkBox;
    private HwRadioButton radioButton;
    private CharSequence infoText;
    private float infoTextSize = 14;
    private BaseTextView infoTextView;
    private ImageView rightImageView;
    private boolean showInfoText;
    private boolean hasPressEffect = true;
    private LinearLayout container;
    private View smallNullDivider;
    private View mediumNullDivider;
    private boolean hasArrowhead = true;
    /**
     * Width of the title row, recorded by setInfo's layout listener. While it is 0,
     * updateMaxWidths does nothing.
     */
    private int containerWidth = 0;

    public interface ClickCallback {
        void onClick();
    }

    private ProgressBar loadingProgressBar;
    private Drawable checkMarkDrawable;
    private Drawable switchTrackDrawable;
    private Drawable checkBoxDrawable;
    private Drawable radioButtonDrawable;
    private LinearLayout boxContainer;
    private View dividerLine;
    /**
     * Dispatch key for updateViews, getCheckedState and setCheckedState. Values other than 1 to 3
     * fall into the checked-text-view branch of the state methods.
     */
    private int buttonType = 0;
    private boolean hasDivider;
    private boolean hasSecondaryText;

    /**
     * Order matters: attributes are read first because initViews depends on carBg and
     * hasPressEffect. applySecondaryAttributes then needs the views initViews found. The
     * TypedArray is recycled only after the secondary text has been read from it.
     */
    public MultiUsageTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MultiUsageTextView);
        readAttributes(typedArray);
        initViews();
        applySecondaryAttributes(typedArray);
        typedArray.recycle();
    }


    /**
     * No attributes are read here, so carBg and hasPressEffect keep their defaults and updateViews
     * does not run. boxContainer starts with no control until setButtonType or another inflating
     * setter is called.
     */
    public MultiUsageTextView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Each helper inflates its control into boxContainer, adding to any children already there. A
     * rebuild must therefore clear the holder first, as setButtonType does.
     */
    private void updateViews() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());

        switch (buttonType) {
            case 1:
                setSwitchBtn(mInflater);
                break;
            case 2:
                setCheckBox(mInflater);
                break;
            case 3:
                setRadioBtn(mInflater);
                break;
            case 4:
                setImageView(mInflater);
                break;
            default:
                setDefault(mInflater);
                break;
        }

        // Color, size and font are applied only when a primary title exists; otherwise the
        // layout's own styling remains.
        if (!TextUtils.isEmpty(primaryText)) {
            primacyTextView.setText(primaryText);
            primacyTextView.setTextColor(primaryTextColor);
            primacyTextView.setTextSize(primaryTextSizeUnit, primaryTextSize);
            Typeface typeface = Typeface.create(primaryFontFamily, Typeface.NORMAL);
            primacyTextView.setTypeface(typeface);
        }

        updateInfoText(infoText, showInfoText);

        // Divider follows the hasDivider attribute, hidden by default.
        dividerLine.setVisibility(hasDivider ? VISIBLE : GONE);

        // Without the arrow, the info text gets a 12dp end margin instead of sitting against the
        // row's end.
        if (!hasArrowhead && infoTextView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) infoTextView.getLayoutParams();
            params.setMarginEnd(DisplayUtils.dpToPx(getContext(), 12));
            infoTextView.setLayoutParams(params);
        }

        updateTitleVisibility();
    }

    /**
     * updateViews runs first so that setSecondaryText finds the spacers and container ready. If
     * hasSecondaryText is false, the secondary line is hidden even when text is given.
     */
    private void applySecondaryAttributes(TypedArray typedArray) {
        updateViews();
        CharSequence secondaryText = typedArray.getText(R.styleable.MultiUsageTextView_secondaryText);
        setSecondaryText(secondaryText, hasSecondaryText);
    }

    private void readAttributes(TypedArray typedArray) {
        primaryText = typedArray.getText(R.styleable.MultiUsageTextView_primaryText);
        primaryTextColor = typedArray.getColor(R.styleable.MultiUsageTextView_primaryTextColor,
                getResources().getColor(R.color.emui_color_text_primary));
        boolean hasSizeUnit = typedArray.hasValue(R.styleable.MultiUsageTextView_primaryTextSizeUnit);
        // With no size-unit attribute, the 16 and 14 defaults are converted from sp to pixels and
        // the unit becomes PX. For example, where 1sp equals 3px, primaryTextSize defaults to 48
        // with unit PX. With a unit attribute, the defaults stay 16 and 14 in that unit.
        float defaultSizeScale = hasSizeUnit ? 1 : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1,
                getResources().getDisplayMetrics());
        primaryTextSize = typedArray.getDimension(R.styleable.MultiUsageTextView_primaryTextSize, 16 * defaultSizeScale);
        primaryTextSizeUnit = typedArray.getInt(R.styleable.MultiUsageTextView_primaryTextSizeUnit, TypedValue.COMPLEX_UNIT_PX);
        infoTextSize = typedArray.getDimension(R.styleable.MultiUsageTextView_infoTextSize, 14 * defaultSizeScale);
        infoText = typedArray.getText(R.styleable.MultiUsageTextView_infoText);
        primaryFontFamily = typedArray.getString(R.styleable.MultiUsageTextView_primaryFontFamily);
        // A missing or empty font attribute falls back to the medium font-family string resource.
        if (TextUtils.isEmpty(primaryFontFamily)) {
            primaryFontFamily = getResources().getString(R.string.emui_text_font_family_medium);
        }
        typedArray.getBoolean(R.styleable.MultiUsageTextView_setCheckedState, false);

        carBg = typedArray.getBoolean(R.styleable.MultiUsageTextView_haeCarBg, false);
        hasPressEffect = typedArray.getBoolean(R.styleable.MultiUsageTextView_hasPressEffect, true);
        showInfoText = typedArray.getBoolean(R.styleable.MultiUsageTextView_hasShowInfoText, true);
        checkMarkDrawable = typedArray.getDrawable(R.styleable.MultiUsageTextView_setCheckedMark);
        switchTrackDrawable = typedArray.getDrawable(R.styleable.MultiUsageTextView_switchBtnDrawable);
        checkBoxDrawable = typedArray.getDrawable(R.styleable.MultiUsageTextView_checkBoxDrawable);
        radioButtonDrawable = typedArray.getDrawable(R.styleable.MultiUsageTextView_radioButtonDrawable);
        // Unknown values behave like 0 in updateViews and land on the checked text view.
        buttonType = typedArray.getInt(R.styleable.MultiUsageTextView_buttonType, 0);
        hasDivider = typedArray.getBoolean(R.styleable.MultiUsageTextView_hasDivider, false);
        hasSecondaryText = typedArray.getBoolean(R.styleable.MultiUsageTextView_hasSecondaryText, true);
        hasArrowhead = typedArray.getBoolean(R.styleable.MultiUsageTextView_hasArrowhead, true);
    }

    /**
     * carBg must already hold its final value, because it decides which layout gets inflated.
     */
    private void initViews() {
        View view = getViewLayout();

        titleLayout = view.findViewById(R.id.lLTitle);
        primacyTextView = view.findViewById(R.id.multi_primacy_TextView);
        secondaryTextView = view.findViewById(R.id.multi_secondary_textView);
        infoTextView = view.findViewById(R.id.btv_info);
        dividerLine = view.findViewById(R.id.divider_line);
        view.findViewById(R.id.layout_double_info);

        container = findViewById(R.id.container);
        boxContainer = findViewById(R.id.ll_box_widget);
        // The two spacer views are looked up only outside card mode. In card mode they stay null,
        // and setSecondaryText skips them.
        if (!carBg) {
            smallNullDivider = findViewById(R.id.divider_null_s);
            mediumNullDivider = findViewById(R.id.divider_null_m);
        }
        // With the press effect off, the container's background is cleared.
        if (!hasPressEffect) {
            container.setBackground(null);
        }
        // Gravity follows the default locale's direction at construction time. In right-to-left
        // locales titles align right and info aligns left; otherwise it is the reverse.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            infoTextView.setGravity(Gravity.LEFT);
            primacyTextView.setGravity(Gravity.RIGHT);
            secondaryTextView.setGravity(Gravity.RIGHT);
        } else {
            infoTextView.setGravity(Gravity.RIGHT);
            primacyTextView.setGravity(Gravity.LEFT);
            secondaryTextView.setGravity(Gravity.LEFT);
        }
    }

    /**
     * 通过标题内容设置标题是否显示
     */
    private void updateTitleVisibility() {
        // The whole title row is hidden only when both the primary title and the info text are
        // empty.
        boolean isTitleEmpty = TextUtils.isEmpty(primaryText) && TextUtils.isEmpty(infoText);
        titleLayout.setVisibility(isTitleEmpty ? GONE : VISIBLE);
    }

    /**
     * 动态调整主标题和信息最大宽度
     */
    private void updateMaxWidths() {
        if (containerWidth == 0) {
            return;
        }
        // Info keeps at least 34% of the row and the titles may take the rest. For example, a
        // width of 1000 gives info a 340 minimum and titles a 660 maximum; the int cast truncates
        // fractions.
        int infoTextMinWidth = (int) (containerWidth * 0.34F);
        int primacyTextMaxWidth = containerWidth - infoTextMinWidth;

        // The secondary line is width-limited only outside card mode.
        if (!carBg) {
            secondaryTextView.setMaxWidth(primacyTextMaxWidth);
        }
        primacyTextView.setMaxWidth(primacyTextMaxWidth);
        infoTextView.setMinWidth(infoTextMinWidth);
    }

    /**
     * 设置多选框
     */
    private void setCheckBox(LayoutInflater mInflater) {
        View view = mInflater.inflate(R.layout.widget_checkbox, boxContainer);
        checkBox = view.findViewById(R.id.hwCheckBox);
        // The custom drawable replaces the layout's default only when the attribute was given.
        if (checkBoxDrawable != null) {
            checkBox.setButtonDrawable(checkBoxDrawable);
        }
    }

    /**
     * 设置默认文本勾选框
     */
    private void setDefault(LayoutInflater mInflater) {
        View view = mInflater.inflate(R.layout.widget_checktextview, boxContainer);
        checkedTextView = view.findViewById(R.id.checked_TextView);
        if (checkedTextView != null && checkMarkDrawable != null) {
            checkedTextView.setCheckMarkDrawable(checkMarkDrawable);
        }
    }

    /**
     * 设置图片视图
     */
    private void setImageView(LayoutInflater mInflater) {
        View view = mInflater.inflate(R.layout.widget_imageview, boxContainer);
        rightImageView = view.findViewById(R.id.image);
        // The image type reuses the check-mark drawable attribute as its picture.
        if (rightImageView != null && checkMarkDrawable != null) {
            rightImageView.setImageDrawable(checkMarkDrawable);
        }
    }

    /**
     * 设置单选按钮
     */
    private void setRadioBtn(LayoutInflater mInflater) {
        View view;
        // Product configuration picks between two radio layouts; both must contain hwRadioButton
        // for the lookup below.
        if (ProductConfig2.getInstance().isHuaweiMusic()) {
            view = mInflater.inflate(R.layout.widget_huaweimusic_radiobutton, boxContainer);
        } else {
            view = mInflater.inflate(R.layout.widget_radiobutton, boxContainer);
        }
        radioButton = view.findViewById(R.id.hwRadioButton);
        if (radioButtonDrawable != null) {
            radioButton.setButtonDrawable(radioButtonDrawable);
        }
    }

    /**
     * 设置开关按钮
     */
    private void setSwitchBtn(LayoutInflater mInflater) {
        View view = mInflater.inflate(R.layout.widget_hwswitch, boxContainer);
        switchView = view.findViewById(R.id.hwswitch);
        if (switchTrackDrawable != null) {
            switchView.setTrackDrawable(switchTrackDrawable);
        }

        // The switch holder gets 16dp start and 6dp end margins. setButtonType resets both to 0
        // before rebuilding.
        ViewGroup.LayoutParams params = boxContainer.getLayoutParams();
        if (params instanceof LayoutParams) {
            LayoutParams childParams = (LayoutParams) params;
            childParams.setMarginStart(DisplayUtils.dpToPx(getContext(), 16));
            childParams.setMarginEnd(DisplayUtils.dpToPx(getContext(), 6));
            boxContainer.setLayoutParams(childParams);
        }
    }

    /**
     * 隐藏信息与控件
     */
    public void hideInfoAndSwitch() {
        // Clears the row background and hides both the info text and the control holder.
        container.setBackground(null);
        infoTextView.setVisibility(GONE);
        boxContainer.setVisibility(GONE);
    }

    public int getButtonType() {
        return buttonType;
    }

    /**
     * Reads the control that matches buttonType. Type 4 and unknown types read checkedTextView,
     * which exists only after the default type was built or setCheckedMark ran.
     */
    public boolean getCheckedState() {
        switch (buttonType) {
            case 1:
                return switchView.isChecked();
            case 2:
                return checkBox.isChecked();
            case 3:
                return radioButton.isChecked();
            default:
                return checkedTextView.isChecked();
        }
    }

    public BaseTextView getInfoTextView() {
        return infoTextView;
    }

    public BaseTextView getPrimacyTextView() {
        return primacyTextView;
    }

    public BaseTextView getSecondaryTextView() {
        return secondaryTextView;
    }

    /**
     * @return 获取switch控件对象
     */
    public HwSwitch getSwitchView() {
        // Reuses boxContainer's first child when it is already a switch; otherwise it replaces all
        // children with a freshly inflated switch. buttonType is left unchanged, so the
        // checked-state methods still dispatch on the earlier type.
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        if (boxContainer.getChildAt(0) instanceof HwSwitch) {
            switchView = (HwSwitch) boxContainer.getChildAt(0);
        } else {
            boxContainer.removeAllViews();
            View view = mInflater.inflate(R.layout.widget_hwswitch, boxContainer);
            // 每次通过接口获取到切换按钮都需要重设该值，因为进行了视图切换
            if (boxContainer.getLayoutParams() instanceof LayoutParams) {
                LayoutParams params = (LayoutParams) boxContainer.getLayoutParams();
                params.setMarginStart(DisplayUtils.dpToPx(getContext(), 16));
                params.setMarginEnd(DisplayUtils.dpToPx(getContext(), 6));
                boxContainer.setLayoutParams(params);
            }
            switchView = view.findViewById(R.id.hwswitch);
        }
        return switchView;
    }

    /**
     * @return 获取switch控件热区布局对象
     */
    public View getSwitchViewHotZone() {
        // Returns the holder that receives the click listeners set through setClickCallback.
        return boxContainer;
    }

    /**
     * Inflating with this view as root attaches the layout, so the returned view is the row
     * itself. In card mode the card's click animation is switched off.
     */
    protected View getViewLayout() {
        View view;
        if (carBg) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_multi_usage_textview_hm, this);

            HwAdvancedCardView hwBackgroundCardView = findViewById(R.id.container_bg);
            hwBackgroundCardView.setClickAnimationEnable(false);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_multi_usage_textview, this);
        }
        return view;
    }

    /**
     * 设置信息文本
     */
    public void updateInfoText(CharSequence infoText, boolean showInfoText) {
        // Info is shown only when requested and non-empty. The width split is reapplied first but
        // has no effect until setInfo has measured the row. The size uses primaryTextSizeUnit, so
        // info and primary text share a unit.
        if (showInfoText && !TextUtils.isEmpty(infoText)) {
            updateMaxWidths();

            infoTextView.setVisibility(VISIBLE);
            infoTextView.setTextSize(primaryTextSizeUnit, infoTextSize);
            infoTextView.setText(infoText);
        } else {
            infoTextView.setVisibility(GONE);
        }
    }

    /**
     * 设置副标题
     *
     * @param text 传入的标题
     */
    public void setSecondaryText(CharSequence text, boolean hasSecondaryText) {
        // Outside card mode, a visible secondary line swaps the small spacer for the medium one.
        if (hasSecondaryText && !TextUtils.isEmpty(text)) {
            if (!carBg) {
                smallNullDivider.setVisibility(GONE);
                mediumNullDivider.setVisibility(VISIBLE);
            }
            // Only the showing of the text goes through ThreadUtils.runOnUiThread. The spacer
            // changes and the hide branch touch views on the calling thread.
            ThreadUtils.runOnUiThread(() -> {
                secondaryTextView.setVisibility(VISIBLE);
                secondaryTextView.setText(text);
            });
        } else {
            secondaryTextView.setVisibility(GONE);
            // Hiding the secondary line also sets the container's padding to 0 on all sides.
            container.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 设置勾选控件点击监听
     * 需要支持连续多次点击防误触时调用
     *
     * @param callback  回调函数
     * @param delayTime 延迟时间(小于0不延时)
     */
    public void setClickCallback(ClickCallback callback, long delayTime, boolean isDoubleClick) {
        if (boxContainer == null) {
            return;
        }
        // Without the double-click flag, a plain listener calls the callback on every tap and
        // delayTime is ignored.
        if (!isDoubleClick) {
            boxContainer.setOnClickListener(v -> {
                // A null callback is accepted; taps are then consumed with no effect.
                if (callback != null) {
                    callback.onClick();
                }
            });
            return;
        }
        // delayTime is clamped at 0 before it reaches ViewClickUtils.setOnClickWithInterval; for
        // example, -50 becomes 0.
        long safeValue = delayTime;
        if (safeValue < 0) {
            safeValue = 0;
        }
        ViewClickUtils.setOnClickWithInterval(boxContainer, safeValue, () -> {
            if (callback != null) {
                callback.onClick();
            }
        });
    }

    /**
     * 设置点击监听
     *
     * @param callback 回调
     */
    public void setDefaultClickCallback(ClickCallback callback, boolean isDoubleClick) {
        // Same as setClickCallback with an interval of 0.
        setClickCallback(callback, 0, isDoubleClick);
    }

    /**
     * 设置是否显示右侧箭头
     *
     * @param arrowhead 是否显示
     */
    public void setArrowHead(boolean arrowhead) {
        hasArrowhead = arrowhead;
        // Turning the arrow off adds a 12dp end margin to the info text and hides the right image.
        // Turning it on only shows the image again and leaves the margin as it was.
        if (!arrowhead && infoTextView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) infoTextView.getLayoutParams();
            params.setMarginEnd(DisplayUtils.dpToPx(getContext(), 12));
            if (rightImageView != null) {
                rightImageView.setVisibility(GONE);
            }
            infoTextView.setLayoutParams(params);
        } else if (rightImageView != null) {
            rightImageView.setVisibility(VISIBLE);
        }
    }

    /**
     * 根据业务的需要修改信息控件的透明度
     *
     * @param alpha 透明度
     */
    public void setBtvInfoAlpha(float alpha) {
        if (infoTextView != null) {
            infoTextView.setAlpha(alpha);
        }
    }

    /**
     * 设置是否可以拖选文本
     *
     * @param show 控制是否可以拖选文本
     */
    public void setBtvInfoViewSelectable(boolean show) {
        infoTextView.setTextIsSelectable(show);
    }

    /**
     * 设置控件类型（包括无类型）
     */
    public void setButtonType(int buttonType) {
        // Drops the current control and zeroes the holder's margins, then rebuilds through
        // updateViews. That rebuild also reapplies title, info and divider from the stored fields.
        // It happens only when the holder has LinearLayout params.
        this.buttonType = buttonType;
        boxContainer.removeAllViews();

        if (boxContainer.getLayoutParams() instanceof LayoutParams) {
            LayoutParams layoutParams = (LayoutParams) boxContainer.getLayoutParams();
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(0);
            boxContainer.setLayoutParams(layoutParams);
            updateViews();
        }
    }

    /**
     * 设置多选框图标
     */
    public void setCheckBoxDrawable(Drawable checkBtnIcon) {
        if (checkBox != null) {
            checkBox.setButtonDrawable(checkBtnIcon);
        }
    }

    /**
     * 设置勾选图标
     */
    public void setCheckedMark(Drawable checkMarkIcon) {
        // Inflates another checked text view into boxContainer without removing existing children,
        // and points checkedTextView at the new one.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.base_checktextview, boxContainer);
        checkedTextView = view.findViewById(R.id.checked_TextView);
        if (checkedTextView != null && checkMarkIcon != null) {
            checkedTextView.setCheckMarkDrawable(checkMarkIcon);
        }
    }

    /**
     * 设置勾选状态
     */
    public void setCheckedState(boolean isChecked) {
        switch (buttonType) {
            case 1:
                switchView.setChecked(isChecked);
                break;
            case 2:
                checkBox.setChecked(isChecked);
                break;
            case 3:
                radioButton.setChecked(isChecked);
                break;
            default:
                checkedTextView.setChecked(isChecked);
                break;
        }
    }

    /**
     * 设置底部分割线显示
     *
     * @param dividerVisibility 是否显示分割线
     */
    public void setDividerVisiable(boolean dividerVisibility) {
        dividerLine.setVisibility(dividerVisibility ? VISIBLE : GONE);
    }

    /**
     * Acts only when a checkbox exists. Gray mode forces the state to checked through
     * setCheckedState and disables the box. Leaving gray mode re-enables it but keeps the checked
     * state.
     */
    public void setGrayAndUnClickable(boolean grayAndUnClickable) {
        if (checkBox == null) {
            return;
        }
        if (grayAndUnClickable) {
            setCheckedState(true);
            checkBox.setEnabled(false);
        } else {
            checkBox.setEnabled(true);
        }
    }

    /**
     * 显示title后信息
     */
    public void setInfo(String infoText) {
        // Stores the text so updateTitleVisibility sees it. Unlike updateInfoText, this ignores
        // showInfoText, and an empty value leaves the info view's visibility unchanged.
        this.infoText = infoText;
        infoTextView.setText(infoText);
        infoTextView.setTextSize(primaryTextSizeUnit, infoTextSize);

        if (!TextUtils.isEmpty(infoText)) {
            // Waits for the first layout pass that gives the title row a width, records it and
            // applies the width split. Each call registers its own listener, which removes itself
            // after that one pass.
            titleLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Zero-width passes are skipped, so containerWidth is never stored as 0, which
                    // would keep updateMaxWidths inactive.
                    if (titleLayout.getWidth() <= 0) {
                        return;
                    }
                    titleLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    containerWidth = titleLayout.getWidth();
                    updateMaxWidths();
                }
            });

            infoTextView.setVisibility(VISIBLE);
        }

        updateTitleVisibility();
    }

    /**
     * 设置信息文本的颜色
     */
    public void setInfoTextColor(@ColorRes int resId) {
        infoTextView.setTextColor(getResources().getColor(resId));
    }

    /**
     * The value is in dp and sets the physical right margin, not the locale-aware end margin.
     */
    public void setInfoTextRightMargin(int rightMargin) {
        if (infoTextView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = infoTextView.getLayoutParams();
        if (layoutParams instanceof LayoutParams) {
            LayoutParams params = (LayoutParams) layoutParams;
            params.rightMargin = DisplayUtils.dpToPx(getContext(), rightMargin);
            infoTextView.setLayoutParams(params);
        }
    }

    /**
     * 设置勾选控件点击监听
     *
     * @param callback 回调函数
     */
    public void setOnCheckedClickListener(ClickCallback callback) {
        // Uses the interval path with a 100 ms interval.
        setClickCallback(callback, 100, true);
    }

    /**
     * 设置主标题
     *
     * @param text 传入的标题
     */
    public void setPrimacyTextView(String text) {
        // Only the text changes; the color, size and font from updateViews remain.
        this.primaryText = text;
        primacyTextView.setText(text);
        updateTitleVisibility();
    }

    /**
     * 设置单选框图标
     */
    public void setRadioButtonDrawable(Drawable radioBtnIcon) {
        if (radioButton != null) {
            radioButton.setButtonDrawable(radioBtnIcon);
        }
    }

    /**
     * 设置加载状态
     */
    public void setRadioButtonLoading(boolean isLoading) {
        // Works only for the radio type. The progress bar is inflated into boxContainer once and
        // then toggled against the radio button.
        if (radioButton == null) {
            return;
        }
        if (loadingProgressBar == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.base_view_multi_loading, boxContainer);
            loadingProgressBar = view.findViewById(R.id.connect_progressBar);
        }
        if (isLoading) {
            radioButton.setVisibility(GONE);
            loadingProgressBar.setVisibility(VISIBLE);
        } else {
            loadingProgressBar.setVisibility(GONE);
            radioButton.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置显示图片
     */
    public void setRightImageRes(Drawable drawableRes) {
        if (rightImageView != null) {
            rightImageView.setImageDrawable(drawableRes);
        }
    }

    /**
     * 设置是否显示右侧图片
     */
    public void setRightImageView(boolean showImgView) {
        if (rightImageView == null) {
            return;
        }
        if (showImgView) {
            rightImageView.setVisibility(VISIBLE);
        } else {
            rightImageView.setVisibility(GONE);
        }
    }

    /**
     * 设置副标题的颜色
     */
    public void setSecondTextColor(@ColorRes int resId) {
        secondaryTextView.setTextColor(getResources().getColor(resId));
    }

    /**
     * 设置副标题
     *
     * @param text 传入的副标题
     */
    public void setSecondaryTextView(String text) {
        if (secondaryTextView == null) {
            return;
        }
        // Empty or null text hides the secondary line instead of showing it blank.
        if (TextUtils.isEmpty(text)) {
            secondaryTextView.setVisibility(GONE);
        } else {
            secondaryTextView.setText(text);
            secondaryTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置switch按钮背景
     */
    public void setSwitchBtnDrawable(Drawable switchTrackDrawable) {
        if (switchView != null) {
            switchView.setTrackDrawable(switchTrackDrawable);
        }
    }

    /**
     * enable=true时，开启控件，alpha=1
     * enable=false时、禁用控件，alpha=0.4
     */
    public void setViewEnable(boolean enable) {
        // Only the control holder loses clickability, but the whole row fades to 40% opacity.
        if (boxContainer == null) {
            return;
        }
        if (enable) {
            boxContainer.setEnabled(true);
            setAlpha(1.0f);
        } else {
            boxContainer.setEnabled(false);
            setAlpha(0.4F);
        }
    }
}
