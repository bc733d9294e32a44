/*
 * A list row widget combining a primary text, an optional secondary text, an optional right-hand
 * text and one selection control. The buttonType attribute picks the control: 1 a switch, 2 a
 * checkbox, 3 a radio button, 4 an image, and anything else a checked text view. Construction
 * inflates the layout, binds views, then reads XML values in a fixed order. setShowButton first
 * picks the left or right container as activeCheckContainer, and only then is the control inflated
 * into it. Checked-state getters and setters dispatch on buttonType, and later additions such as
 * the check mark and the loading spinner also go into activeCheckContainer.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwradiobutton.widget.HwRadioButton;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

/**
 * An android linear Layout
 * Display multi style information sets. One is primary Information and the
 * other is Secondary Information
 */
public class MultiLayerTextView extends LinearLayout {
    /**
     * Right-hand host for the control, chosen when showLeftIcon is false.
     */
    private RelativeLayout checkContainer;

    /**
     * Left-hand host, chosen when showLeftIcon is true and also shown whenever a left drawable is
     * displayed.
     */
    private RelativeLayout checkContainerLeft;

    /**
     * Whichever container setShowButton selected; the control, the loading spinner and the checked
     * click listener all attach here.
     */
    private RelativeLayout activeCheckContainer;

    private CheckedTextView checkedTextView;

    private ProgressBar loadingProgressBar;

    private BaseTextView primacyTextView;

    private BaseTextView secondaryTextView;

    private BaseTextView rightSecondaryTextView;

    private HwSwitch switchView;

    private HwCheckBox checkBoxView;

    private HwRadioButton radioButtonView;

    /**
     * Holds the container returned when buttonType 4 inflates its layout, not the inner image
     * itself.
     */
    private View imageView;

    private View dividerView;

    /**
     * Selects the control built in setupCheckWidget and the widget read or written by the
     * checked-state methods; 0 until applyAttributes reads it.
     */
    private int buttonType = 0;

    private RelativeLayout rightTextContainer;

    private ConstraintLayout rootLayout;

    /**
     * 底部描述的行数，1：48dp/56dp；2：64dp/72dp；3：96dp
     */
    private int singleLine = 1;

    /**
     * The id which is associated with this view.
     */
    private int checkId;

    /**
     * 是否需要显示圆形icon
     */
    private boolean showIcon = false;

    /**
     * 是否显示左侧icon
     */
    private boolean showLeftIcon = false;

    /**
     * 是否显示button
     */
    private boolean showButton = false;

    /**
     * 是否去掉根布局的内边距
     */
    private boolean paddingEnabled = false;

    /**
     * 是否显示左侧图片
     */
    private boolean showLeftDrawable = false;

    private LinearLayout contentContainer;

    private LinearLayout listItemLayout;

    /**
     * Start margin in pixels for the list item layout; applied only when greater than zero.
     */
    private int marginStart;

    /**
     * Shown in the left container when showLeftDrawable is set; null when the attribute is absent.
     */
    private Drawable leftDrawable;

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public MultiLayerTextView(Context context) {
        super(context);
        // With null attrs, obtainStyledAttributes yields only theme values, so each attribute
        // falls back to the default given in applyAttributes.
        initAttributes(null);
    }

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes
     * that were specified in the XML file. This version uses a default style of
     * 0, so the only attribute values applied are those in the Context's Theme
     * and the given AttributeSet.
     * <p>
     * <p/>
     * The method onFinishInflate() will be called after all children have been
     * added.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     * @see View#View(Context, AttributeSet, int)
     */
    public MultiLayerTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    /**
     * 初始化
     */
    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MultiUsageTextView);
        // Inflating with this view as parent attaches the layout and returns this view, so
        // rootView and this search the same tree in bindViews.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.base_widget_view_multi_layer_textview,
                this);
        bindViews(rootView);
        applyAttributes(typedArray);
        // Recycled only after applyAttributes has read every value it needs.
        typedArray.recycle();
    }

    /**
     * 设置各种属性
     */
    private void applyAttributes(TypedArray typedArray) {
        // buttonType starts at 0, so at construction the attribute is always read; a positive
        // value already set would be kept.
        if (buttonType <= 0) {
            buttonType = typedArray.getInt(R.styleable.MultiUsageTextView_buttonType, 0);
        }
        singleLine = typedArray.getInt(R.styleable.MultiUsageTextView_single_line, 1);
        checkId = typedArray.getInt(R.styleable.MultiUsageTextView_checked_id, 1);
        showIcon = typedArray.getBoolean(R.styleable.MultiUsageTextView_isShowIcon, false);
        paddingEnabled = typedArray.getBoolean(R.styleable.MultiUsageTextView_isPadding, false);
        showLeftIcon = typedArray.getBoolean(R.styleable.MultiUsageTextView_isShowleftIcon, false);
        // The button defaults to shown, unlike the other flags, which default to false.
        showButton = typedArray.getBoolean(R.styleable.MultiUsageTextView_isShowButton, true);
        showLeftDrawable = typedArray.getBoolean(R.styleable.MultiUsageTextView_isShowLeftDrawable, false);
        marginStart = (int) typedArray.getDimension(R.styleable.MultiUsageTextView_textLayout_MarginStart, 0);
        leftDrawable = typedArray.getDrawable(R.styleable.MultiUsageTextView_leftDrawable);
        // Must come before setupCheckWidget, because it sets activeCheckContainer, which the
        // control is inflated into. It also relies on showLeftIcon, showLeftDrawable and
        // leftDrawable, which are loaded just above.
        setShowButton(showButton);
        CharSequence multiRightSecond = typedArray
            .getText(R.styleable.MultiUsageTextView_multi_view_right_secondaryText);
        // The right text container is made visible only when this attribute has text; otherwise it
        // keeps the layout's visibility.
        if (!TextUtils.isEmpty(multiRightSecond)) {
            rightTextContainer.setVisibility(View.VISIBLE);
            rightSecondaryTextView.setText(multiRightSecond);
        }
        applyStartMargin();
        setupCheckWidget(typedArray, LayoutInflater.from(getContext()));
        // Uses singleLine and showIcon, read above, to set the row's minimum height.
        updateContentMinHeight();
        // When the flag is true all root padding is removed; otherwise the layout's padding stays.
        if (paddingEnabled) {
            rootLayout.setPadding(0, 0, 0, 0);
        }
        CharSequence multiPrimacy = typedArray.getText(R.styleable.MultiUsageTextView_multi_view_primacyText);
        CharSequence multiSecond = typedArray.getText(R.styleable.MultiUsageTextView_multi_view_secondaryText);
        // Secondary text is shown by default when present; setSecondaryText still hides it when
        // the text is empty.
        boolean isShowSecondText = typedArray.getBoolean(R.styleable.MultiUsageTextView_isShowsecondaryText, true);
        if (!TextUtils.isEmpty(multiPrimacy)) {
            primacyTextView.setText(multiPrimacy);
        }
        setSecondaryText(multiSecond, isShowSecondText);
        boolean isShowDivider = typedArray.getBoolean(R.styleable.MultiUsageTextView_is_show_divider, false);
        // The divider defaults to hidden.
        dividerView.setVisibility(isShowDivider ? View.VISIBLE : View.GONE);
    }

    private void bindViews(View rootView) {
        primacyTextView = rootView.findViewById(R.id.multi_primacy_TextView);
        secondaryTextView = rootView.findViewById(R.id.multi_secondary_textView);
        rightSecondaryTextView = rootView.findViewById(R.id.multi_view_right_secondarytext);
        rightTextContainer = rootView.findViewById(R.id.re_right_textview);
        dividerView = rootView.findViewById(R.id.divider_line);
        contentContainer = findViewById(R.id.container);
        listItemLayout = rootView.findViewById(R.id.ll_list_item);
        checkContainer = findViewById(R.id.checkoutTextView_RelativeLayout);
        checkContainerLeft = findViewById(R.id.checkoutTextView_RelativeLayout_left);
        rootLayout = findViewById(R.id.ll_main_textview);
    }

    private void setupCheckWidget(TypedArray typedArray, LayoutInflater inflate) {
        Drawable checkMarker = typedArray.getDrawable(R.styleable.MultiUsageTextView_setCheckedMark);
        // Each case inflates its layout into activeCheckContainer; inflate returns the container,
        // and findViewById then locates the new control inside it. For example, buttonType 2 sets
        // only checkBoxView and leaves switchView, radioButtonView and checkedTextView null.
        switch (buttonType) {
            case 1:
                switchView = inflate.inflate(R.layout.hearing_base_widget_view_mlt_hwswitch,
                        activeCheckContainer).findViewById(R.id.hwswitch);
                // A switch on the right gets a 10 dp start margin and a 6 dp end margin. These
                // apply only when the container's params are LinearLayout params, so the cast
                // holds.
                if (!showLeftIcon && activeCheckContainer.getLayoutParams() instanceof LayoutParams) {
                    LayoutParams layoutParam = (LayoutParams) activeCheckContainer.getLayoutParams();
                    layoutParam.setMarginEnd(DisplayUtils.dpToPx(getContext(), 6.f));
                    layoutParam.setMarginStart(DisplayUtils.dpToPx(getContext(), 10.f));
                    activeCheckContainer.setLayoutParams(layoutParam);
                }
                break;
            case 2:
                checkBoxView = inflate.inflate(R.layout.hearing_base_widget_view_mlt_checkbox,
                        activeCheckContainer).findViewById(R.id.hwCheckBox);
                break;
            case 3:
                radioButtonView = inflate.inflate(R.layout.hearing_base_widget_view_mlt_radiobutton,
                        activeCheckContainer).findViewById(R.id.hwRadioButton);
                break;
            case 4:
                // Only this case keeps the inflate result itself; the marker drawable, if given,
                // replaces the inner image's source.
                imageView = inflate.inflate(R.layout.hearing_base_widget_view_mlt_imageview, activeCheckContainer);
                ImageView image = imageView.findViewById(R.id.image);
                if (image == null) {
                    break;
                }
                if (checkMarker != null) {
                    image.setImageDrawable(checkMarker);
                }
                break;
            // Any value other than 1 to 4, including the 0 default, builds a checked text view
            // whose check mark is the marker drawable when one is given.
            default:
                checkedTextView = inflate.inflate(R.layout.hearing_base_widget_view_mlt_checktextview,
                        activeCheckContainer).findViewById(R.id.checked_TextView);
                if (checkedTextView == null) {
                    break;
                }
                if (checkMarker != null) {
                    checkedTextView.setCheckMarkDrawable(checkMarker);
                }
        }
    }

    private void applyStartMargin() {
        // Skipped when marginStart is zero or the params are not LinearLayout params.
        if (marginStart > 0 && listItemLayout.getLayoutParams() instanceof LayoutParams) {
            LayoutParams layoutParams = (LayoutParams) listItemLayout.getLayoutParams();
            layoutParams.setMarginStart(marginStart);
            listItemLayout.setLayoutParams(layoutParams);
        }
    }

    private void updateContentMinHeight() {
        // Maps line count and icon flag to a minimum height in dp. One line gives 48, or 56 with
        // the round icon, and two lines give 64, or 72. Three lines give 96 either way. Other
        // values only log and keep the layout's minimum height.
        switch (singleLine) {
            case 1:
                if (showIcon) {
                    // 底部描述有一行字，且显示圆形icon
                    contentContainer.setMinimumHeight(DisplayUtils.dpToPx(getContext(), 56.f));
                } else {
                    // 底部描述有一行字，且不显示圆形icon：
                    contentContainer.setMinimumHeight(DisplayUtils.dpToPx(getContext(), 48.f));
                }
                break;
            case 2:
                if (showIcon) {
                    // 底部描述有两行字，且显示圆形icon
                    contentContainer.setMinimumHeight(DisplayUtils.dpToPx(getContext(), 72.f));
                } else {
                    // 底部描述有两行字，且不显示圆形icon
                    contentContainer.setMinimumHeight(DisplayUtils.dpToPx(getContext(), 64.f));
                }
                break;
            case 3:
                contentContainer.setMinimumHeight(DisplayUtils.dpToPx(getContext(), 96.f));
                break;
            default:
                LogUtils.logDebug("MultiLayerTextView", "content line is empty");
                break;
        }
    }

    /**
     * 获取checkId
     *
     * @return checkId
     */
    public int getCheckId() {
        return checkId;
    }

    /**
     * 获取是否选择
     *
     * @return true为已选择， false为未选择
     */
    public boolean getCheckedState() {
        // Reads the control matching buttonType; type 4 and unknown types read checkedTextView.
        switch (buttonType) {
            case 1:
                return switchView.isChecked();
            case 2:
                return checkBoxView.isChecked();
            case 3:
                return radioButtonView.isChecked();
            default:
                return checkedTextView.isChecked();
        }
    }

    /**
     * 获取primaryTextView
     *
     * @return primaryTextView
     */
    public BaseTextView getPrimacyTextView() {
        return primacyTextView;
    }

    /**
     * 设置右侧的第二个textView的值
     *
     * @param mulRightSecond second string
     * @param isShow         is show
     */
    public void setRightSecondaryText(String mulRightSecond, boolean isShow) {
        // A false flag does not hide the container; it only skips showing it, and the text is set
        // either way.
        if (isShow) {
            rightTextContainer.setVisibility(View.VISIBLE);
        }
        rightSecondaryTextView.setText(mulRightSecond);
    }

    /**
     * 设置底部描述文字
     * hidden if secondaryText is empty or isShow is set "false"
     *
     * @param second second string
     * @param isShow is show
     */
    public void setSecondaryText(CharSequence second, boolean isShow) {
        // Visibility changes at once, but the text is set through post, so it lands after the
        // current work on the UI thread; reading the text right after this call can still give the
        // old value.
        if (isShow && !TextUtils.isEmpty(second)) {
            secondaryTextView.setVisibility(View.VISIBLE);
            secondaryTextView.post(() -> secondaryTextView.setText(second));
        } else {
            secondaryTextView.setVisibility(View.GONE);
            // Hiding also zeroes the content container's padding, and showing the text again does
            // not restore it.
            contentContainer.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * CheckBox 设置不可点击并设置相应UI样式
     *
     * @param enable true : can click setting
     */
    public void setCheckBoxEnabled(boolean enable) {
        // Does nothing unless a checkbox was built, which happens only for buttonType 2.
        if (checkBoxView == null || activeCheckContainer == null) {
            return;
        }
        // Enables or disables the row, its container and the checkbox together.
        setEnabled(enable);
        activeCheckContainer.setEnabled(enable);
        checkBoxView.setEnabled(enable);
    }

    /**
     * 设置check id
     *
     * @param checkId check id
     */
    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    /**
     * 设置checkedTextView
     *
     * @param drawable drawable
     */
    public void setCheckedMark(Drawable drawable) {
        // Each call inflates a further checked text view into the active container and keeps a
        // reference to the newest one; a null drawable leaves that view's default mark.
        checkedTextView = LayoutInflater.from(getContext())
                .inflate(R.layout.hearing_base_widget_view_mlt_checktextview, activeCheckContainer)
                .findViewById(R.id.checked_TextView);
        if (checkedTextView == null) {
            return;
        }
        if (drawable == null) {
            return;
        }
        checkedTextView.setCheckMarkDrawable(drawable);
    }

    /**
     * set check status
     *
     * @param checked true is checked and false is uncheck
     */
    public void setCheckedState(boolean checked) {
        // Writes to the control matching buttonType; type 4 and unknown types write to
        // checkedTextView.
        switch (buttonType) {
            case 1:
                switchView.setChecked(checked);
                break;
            case 2:
                checkBoxView.setChecked(checked);
                break;
            case 3:
                radioButtonView.setChecked(checked);
                break;
            default:
                checkedTextView.setChecked(checked);
                break;
        }
    }

    /**
     * set check widget click listener
     *
     * @param listener listener
     */
    public void setOnCheckedClickListener(final CheckedClickListener listener) {
        if (activeCheckContainer == null) {
            return;
        }
        // The listener goes on the container rather than the control; with a null listener the
        // container still takes clicks but does nothing.
        activeCheckContainer.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onCheckedClick(view);
            }
        });
    }

    /**
     * set second title listener
     *
     * @param listener listener
     */
    public void setOnSecondaryTextViewClickListener(final SecondaryTextClickListener listener) {
        if (secondaryTextView == null) {
            return;
        }
        // Click handling is routed through ViewClickUtils; a null listener makes the click a
        // no-op.
        ViewClickUtils.setClickListener(secondaryTextView,
            () -> {
                if (listener != null) {
                    listener.onSecondaryTextClick(secondaryTextView);
                }
            });
    }

    /**
     * 设置primaryTextView
     *
     * @param primacy text
     */
    public void setPrimacyTextView(String primacy) {
        primacyTextView.setText(primacy);
    }

    /**
     * Invalidate radiobutton
     *
     * @param isGray the radiobutton is gray if true
     */
    public void setRadioButtonGray(boolean isGray) {
        if (radioButtonView == null) {
            return;
        }
        if (isGray) {
            // 0.38 alpha only dims the radio button and does not disable it; 1 restores full
            // opacity.
            radioButtonView.setAlpha(0.38f);
        } else {
            radioButtonView.setAlpha(1f);
        }
    }

    /**
     * Show a loading indicator in place of the radiobutton
     *
     * @param isLoading radiobutton loading state
     */
    public void setRadioButtonLoading(boolean isLoading) {
        if (radioButtonView == null) {
            return;
        }
        // The spinner is inflated once, on first use, into the active container and reused
        // afterwards.
        if (loadingProgressBar == null) {
            loadingProgressBar = LayoutInflater.from(getContext())
                    .inflate(R.layout.hearing_base_widget_view_mlt_loading, activeCheckContainer)
                    .findViewById(R.id.connect_progressBar);
        }
        // Loading swaps the radio button for the spinner; ending it swaps back and also clears any
        // dimming.
        if (isLoading) {
            radioButtonView.setVisibility(View.GONE);
            loadingProgressBar.setVisibility(View.VISIBLE);
        } else {
            loadingProgressBar.setVisibility(View.GONE);
            radioButtonView.setVisibility(View.VISIBLE);
            setRadioButtonGray(false);
        }
    }

    /**
     * 根据资源id设置颜色,改变底部text的字体颜色
     *
     * @param color 修改后的颜色
     */
    public void setSecondaryTextColor(@ColorRes int color) {
        // Takes a colour resource id, not a colour value, and resolves it through the resources.
        secondaryTextView.setTextColor(getResources().getColor(color));
    }

    /**
     * set show button
     *
     * @param isShowButton true to show the button, false to hide it
     */
    public void setShowButton(boolean isShowButton) {
        // Calling this after construction can switch activeCheckContainer without moving the
        // control already inflated, so later spinners, check marks and listeners go into the newly
        // chosen container.
        showButton = isShowButton;
        // Chooses which container hosts the control; the right-hand choice also passes 12 as the
        // first margin of listItemLayout through DisplayUtils.setMargins.
        if (showLeftIcon) {
            activeCheckContainer = checkContainerLeft;
            checkContainerLeft.setVisibility(View.VISIBLE);
            checkContainer.setVisibility(View.GONE);
        } else {
            activeCheckContainer = checkContainer;
            checkContainerLeft.setVisibility(View.GONE);
            checkContainer.setVisibility(View.VISIBLE);
            DisplayUtils.setMargins(listItemLayout, 12, 0, 0, 0);
        }
        // A left drawable makes the left container visible and zeroes the item margins even when
        // the control sits on the right; the image is inflated into the left container on each
        // call.
        if (showLeftDrawable && leftDrawable != null) {
            DisplayUtils.setMargins(listItemLayout, 0, 0, 0, 0);
            checkContainerLeft.setVisibility(View.VISIBLE);
            View leftImageView = LayoutInflater.from(getContext())
                    .inflate(R.layout.hearing_base_widget_view_mlt_imageview_left, checkContainerLeft);
            ((ImageView) leftImageView.findViewById(R.id.image)).setImageDrawable(leftDrawable);
        }
        // Hides only the active container, after the branches above have made it visible.
        if (!isShowButton) {
            // 活动装饰隐藏
            activeCheckContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 设置分割线是否显示
     *
     * @param isShowDivider isShowDivider
     */
    public void setShowDivider(boolean isShowDivider) {
        dividerView.setVisibility(isShowDivider ? View.VISIBLE : View.GONE);
    }

    /**
     * CheckedClickListener.
     * <p/>
     * Interface definition for a callback to be invoked when a toggle button is clicked.
     */
    public interface CheckedClickListener {
        void onCheckedClick(View view);
    }

    /**
     * SecondaryTextClickListener
     * <p/>
     * Interface definition for a callback to be invoked when a second title is clicked.
     */
    public interface SecondaryTextClickListener {
        void onSecondaryTextClick(View view);
    }
}
