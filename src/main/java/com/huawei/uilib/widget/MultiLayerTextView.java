/*
 * Builds a settings-style list row with a primary title, an optional secondary line, an info
 * label, a divider and one end control chosen by multiType: a switch, check box, radio button,
 * image or arrow, trailing text, or a checked text view. Each constructor inflates the row, finds
 * its child views, applies the styled attributes, adds the end control and schedules width and
 * padding adjustment once the row has been laid out. State changes from setCheckedState and
 * setInfo go through onStateChanged. That method splits the comma-separated bigData string and
 * reports an "oper_key" event with BigDataReporter2, but only while the row is shown. Change
 * counters pick the digit in the reported key and are cleared by onReset.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.audio.util.DateTimeUtils;
import app.audio.util.TextLinksUtils;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.bigdata.manager.BigDataManager;
import com.huawei.commonutils.bean.TextLinkBean;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwradiobutton.widget.HwRadioButton;
import com.huawei.uikit.phone.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.huawei.uilib.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * 多样式控件
 */
public class MultiLayerTextView extends GroupLinearLayout implements StateCallback {

    private static final String logTag = MultiLayerTextView.class.getSimpleName();

    /**
     * The title, secondary line and info label come from the inflated layout, while lastTextView
     * exists only for multiType 5.
     */
    private BaseTextView primacyTextView;

    private BaseTextView secondaryTextView;

    private BaseTextView infoTextView;

    private BaseTextView lastTextView;

    private View dividerLine;

    private LinearLayout mainTextLayout;

    private RelativeLayout containerLayout;

    private RelativeLayout endLayout;

    private RelativeLayout checkoutLayout;

    /**
     * Comma-separated reporting tokens from the bigData attribute; when this is empty, no events
     * are reported.
     */
    private String bigData;

    /**
     * Selects the end control: 1 switch, 2 check box, 3 radio button, 4 image or arrow, 5 trailing
     * text, and any other value a checked text view.
     */
    private int multiType = 0;

    private HwSwitch switchView;

    private HwCheckBox checkBox;

    private HwRadioButton radioButton;

    private CheckedTextView checkedTextView;

    private ImageView arrowImage;

    private ProgressBar loadingBar;

    private String[] bigDataArray;

    /**
     * Counts setInfo calls since the last onReset; reportInfoData needs at least 2 before it
     * reports.
     */
    private int infoChangeCount = 0;

    /**
     * Incremented before each programmatic switch change, so the first change after a reset is
     * seen as 1 and reported with the digit "1".
     */
    private int switchChangeCount = 0;

    private int radioChangeCount = 0;

    /**
     * Stays true until a report is attempted while the row is shown, so that the first report
     * waits for layout or for a visibility change.
     */
    private boolean firstLayoutPending = true;

    private int bigDataIncrement;

    private int checkId;

    private View rootView;

    /**
     * Set to false for switch, check box and radio rows, which then pin the end layout instead of
     * capping text widths.
     */
    private boolean widthAdaptive = true;

    private boolean arrowMode;

    /**
     * Shown state from the previous global layout, used to rerun updateLayout when visibility on
     * screen flips.
     */
    private boolean shown;

    /**
     * Divider flag read from is_show_divider; the non-Harmony path uses it.
     */
    private boolean showDivider2;

    private boolean clickable;

    /**
     * 多样式控件的构造函数
     *
     * @param context 上下文
     */
    public MultiLayerTextView(Context context) {
        // Delegates with null attributes, so multiType stays 0 unless the attributes supply it,
        // and the checked text view row results.
        this(context, null);
    }

    /**
     * 控件初始化
     *
     * @param context context
     * @param type    type
     * @param arrow   箭头
     */
    public MultiLayerTextView(Context context, int type, boolean arrow) {
        super(context, null);
        // Set before applyPaddingAndMargin runs, because initAttributes reads the type from the
        // attributes only when this is not positive, so a type passed here wins.
        multiType = type;
        arrowMode = arrow;
        applyPaddingAndMargin();
    }

    /**
     * 控件属性初始化
     *
     * @param context           context
     * @param nullableAttribute nullableAttribute
     */
    public MultiLayerTextView(Context context, @Nullable AttributeSet nullableAttribute) {
        super(context, nullableAttribute);
        applyPaddingAndMargin();
    }

    /**
     * 获取BigDataIncrement
     *
     * @return int
     */
    public int getBigDataIncrement() {
        return bigDataIncrement;
    }

    /**
     * 设置BigDataIncrement
     *
     * @param incre incre
     */
    public void setBigDataIncrement(int incre) {
        bigDataIncrement = incre;
    }

    /**
     * 获取Check 的id
     *
     * @return Check id
     */
    public int getCheckId() {
        return checkId;
    }


    /**
     * 设置Check 的id
     *
     * @param checkId checkId
     */
    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    /**
     * 获取 开关状态
     *
     * @return boolean
     */
    public boolean getCheckedState() {
        // Reads the state of the control matching multiType; for types 4 and 5 the checked text
        // view is never inflated, so the result is false.
        switch (multiType) {
            case 1:
                return switchView != null && switchView.isChecked();
            case 2:
                return checkBox != null && checkBox.isChecked();
            case 3:
                return radioButton != null && radioButton.isChecked();
            default:
                return checkedTextView != null && checkedTextView.isChecked();
        }
    }


    private void initAttributes(TypedArray attributes) {
        // Base row padding is set first so that addLastTextView and addImageView, which run later
        // in this method, can override it for their row types.
        if (SystemUtils.isHarmonyOs()) {
            rootView.setPaddingRelative(DisplayUtils.dpToPx(getContext(), 12.0f), 0,
                    DisplayUtils.dpToPx(getContext(), 0.0f), 0);
        } else {
            rootView.setPaddingRelative(DisplayUtils.dpToPx(getContext(), 24.0f), 0,
                                        DisplayUtils.dpToPx(getContext(), 12.0f), 0);
        }
        bigData = attributes.getString(R.styleable.base_wight_multi_layer_textview_bigData);
        bigDataIncrement = attributes.getInt(R.styleable.base_wight_multi_layer_textview_bigDataIncrement, 0);
        // A positive type from the three-argument constructor takes priority over the multiType
        // attribute.
        if (multiType <= 0) {
            multiType = attributes.getInt(R.styleable.base_wight_multi_layer_textview_multiType, 0);
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        Drawable drawable = attributes.getDrawable(R.styleable.base_wight_multi_layer_textview_setCheckedMark);
        switch (multiType) {
            default:
                // This default case also covers type 0; if either the inflated checked view or the
                // setCheckedMark drawable is missing, the whole end area is hidden.
                checkedTextView = inflater.inflate(R.layout.base_checktextview, checkoutLayout).findViewById(
                    R.id.checked_TextView);
                if (checkedTextView != null && drawable != null) {
                    checkedTextView.setCheckMarkDrawable(drawable);
                } else {
                    checkoutLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
                addSwitch(inflater);
                break;
            case 2:
                addCheckBox(inflater);
                break;
            case 3:
                addRadioButton(inflater);
                break;
            case 4:
                // In arrow mode the built-in right-arrow icon replaces the attribute drawable,
                // which keeps addImageView from skipping its setup when no drawable was given.
                Drawable drawable1 = arrowMode ? getResources().getDrawable(R.drawable.ic_public_arrow_right) : drawable;
                addImageView(inflater, drawable1);
                break;
            case 5:
                addLastTextView(inflater);
                break;
        }
        // The title, secondary text and divider are applied after the end control, once all child
        // views exist.
        setSecondaryText(attributes);
    }

    private void setSecondaryText(TypedArray attributes) {
        CharSequence primacytext = attributes.getText(
            R.styleable.base_wight_multi_layer_textview_multi_view_primacyText);
        // An empty primacyText attribute leaves the title that the layout already holds.
        if (!TextUtils.isEmpty(primacytext)) {
            primacyTextView.setText(primacytext);
        }
        showDivider2 = attributes.getBoolean(R.styleable.base_wight_multi_layer_textview_is_show_divider, false);
        CharSequence secondarytext = attributes.getText(
            R.styleable.base_wight_multi_layer_textview_multi_view_secondaryText);
        // Outside HarmonyOS the secondary line shows only when the attribute text is non-empty.
        boolean secondaryState = !(secondarytext == null || StringUtils.isEmpty(secondarytext.toString()));
        if (SystemUtils.isHarmonyOs()) {
            // On HarmonyOS the inline secondary line follows secondaryTextDisengaged instead of
            // the text, and the divider follows showDivider rather than the is_show_divider
            // attribute.
            secondaryState = !secondaryTextDisengaged;
            dividerLine.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        } else {
            dividerLine.setVisibility(showDivider2 ? View.VISIBLE : View.GONE);
        }
        setSecondaryContent(secondarytext, secondaryState);
    }

    private void adjustEndLayout() {
        if (endLayout != null && endLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams endLL = (RelativeLayout.LayoutParams) endLayout.getLayoutParams();
            // A RelativeLayout rule with anchor 0 drops the END_OF anchor, and -1 is
            // RelativeLayout.TRUE, so the end control moves to the parent's end edge.
            endLL.addRule(RelativeLayout.END_OF, 0);
            endLL.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
            endLayout.setLayoutParams(endLL);
        }
        if (mainTextLayout != null && mainTextLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams mainLL = (RelativeLayout.LayoutParams) mainTextLayout.getLayoutParams();
            // Keeps 64dp at the end of the main text so that it does not run under the end control
            // that is now pinned to the edge.
            mainLL.setMarginEnd(DisplayUtils.dpToPx(getContext(), 64f));
            mainTextLayout.setLayoutParams(mainLL);
        }
    }

    private void findViews(View rootView) {
        // Text views and the divider are looked up on the inflated root, and the layouts on this
        // view; because the inflate call attached to this view, both searches cover the same tree.
        primacyTextView = rootView.findViewById(R.id.multi_primacy_TextView);
        secondaryTextView = rootView.findViewById(R.id.multi_secondary_textView);
        infoTextView = rootView.findViewById(R.id.btv_info);
        dividerLine = rootView.findViewById(R.id.divider_line);
        containerLayout = findViewById(R.id.container);
        checkoutLayout = findViewById(R.id.checkoutTextView_RelativeLayout);
        mainTextLayout = findViewById(R.id.mainTextLayout);
        endLayout = findViewById(R.id.endLayout);

        // Seeds the shown state that the layout listener in setupClickListener compares against.
        shown = isShown();
        // On ink screens the divider and both secondary labels are forced to black for contrast.
        if (DisplayUtils.isInkScreen()) {
            dividerLine.setBackgroundResource(R.color.nps_black_textColor);
            secondaryTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.icon_color_black_90));
            infoTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.icon_color_black_90));
        }

        // Reads the clickable attribute, so it has to run before applyPaddingAndMargin recycles
        // the attributes.
        setupClickListener();
    }

    /**
     * 按控件类型上报打点数据，只在控件可见时上报
     */
    private void dispatchBigData(String[] bigDatas, boolean hasBigDataChanged) {
        // Every report method below filters on multiType or on the token count, so at most the
        // matching ones emit an event.
        if (!isShown()) {
            LogUtils.logDebug(logTag, "is not Shown = " + Arrays.toString(bigDatas));
            return;
        }

        reportSwitchData(bigDatas, hasBigDataChanged);
        reportRadioData(bigDatas, hasBigDataChanged);
        reportCheckBoxData(bigDatas, hasBigDataChanged);
        reportInfoData(bigDatas, hasBigDataChanged);

    }

    private void reportSwitchData(String[] bigDatas, boolean hasBigDataChanged) {
        if (multiType != 1) {
            return;
        }
        // Needs exactly four tokens: prefix, middle, value when on, value when off. Example:
        // "a,b,on,off", first change, switched on, gives key "a1bon"; later changes use "3", and a
        // changed flag uses "2".
        if (bigDatas.length == 4) {
            if (switchChangeCount < 1) {
                return;
            }
            String key =
                bigDatas[0] + (hasBigDataChanged ? "2"
                    : (switchChangeCount == 1 ? "1" : "3")) + bigDatas[1] + (getCheckedState()
                    ? bigDatas[2] : bigDatas[3]);
            BigDataReporter2.dotEvent("oper_key", key);
        }
    }

    private void reportRadioData(String[] bigDatas, boolean hasBigDataChanged) {
        if (multiType != 3) {
            return;
        }
        // Nothing is reported until setCheckedState has changed the radio at least once since the
        // last reset.
        if (radioChangeCount < 1) {
            return;
        }
        String radioData = "";
        if (bigDatas.length == 4) {
            radioData = bigDatas[0] + (hasBigDataChanged ? "2"
                : (radioChangeCount == 1 ? "1" : "3")) + bigDatas[1] + (getCheckedState()
                ? bigDatas[2] : bigDatas[3]);
        } else if (bigDatas.length == 3 && getCheckedState() && (radioChangeCount == 1 || hasBigDataChanged)) {
            radioData = bigDatas[0] + (hasBigDataChanged ? 2 : 1) + bigDatas[1] + bigDatas[2];
        } else {
            LogUtils.logDebug(logTag, "RadioButtonData bigDatas.length != 3/4");
        }
        // An empty key means no format matched, so nothing is sent.
        if (StringUtils.isEmpty(radioData)) {
            return;
        }
        BigDataReporter2.dotEvent("oper_key", radioData);
    }

    private void adjustRtl() {
        // Acts only when the locale is right-to-left but this view is not laid out that way.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_RTL) {
            return;
        }

        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            return;
        }

        checkoutLayout.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Runs a single time, after the first layout, and stretches the trailing text
                    // to the full width of the end area.
                    checkoutLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams lp = lastTextView.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lastTextView.setLayoutParams(lp);
                }
            });
    }

    private void applyPaddingAndMargin() {
        // The checkBox_is_left attribute picks the layout variant that puts the control on the
        // start side.
        if (attributes.getBoolean(R.styleable.base_wight_multi_layer_textview_checkBox_is_left, false)) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.base_view_multi_layer_textview_left, this);
        } else {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.base_view_multi_layer_textview, this);
        }
        // Views must be found before initAttributes, whose add methods write into checkoutLayout,
        // dividerLine and rootView.
        findViews(rootView);
        initAttributes(attributes);
        updateLayout();
        // The attributes are recycled last, after every step that reads them.
        attributes.recycle();
    }

    private void wrapLastText(final String text, ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // For empty text the listener is kept and returns on every layout.
                if (StringUtils.isEmpty(text)) {
                    return;
                }
                // Single-line text needs no change; the listener is removed once a Layout exists,
                // so an early call before measurement tries again later.
                if (lastTextView.getLineCount() <= 1) {
                    if (lastTextView.getLayout() != null) {
                        lastTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    return;
                }

                Layout layout = lastTextView.getLayout();
                if (layout == null) {
                    return;
                }
                // Only text ending in a bracketed part is rewrapped. Example: "Volume (High)"
                // spanning two lines becomes "Volume", a line break, then "(High)".
                if (!text.contains("(")) {
                    return;
                }
                // Compares the last "(" with the end offset of the final line before inserting the
                // break.
                int lineEndPosition = layout.getLineEnd(lastTextView.getLineCount() - 1);
                int leftBracketPosition = text.lastIndexOf("(");
                if (leftBracketPosition < lineEndPosition) {
                    if (")".equals(text.substring(text.length() - 1))) {
                        int finalLeftBracketPosition = leftBracketPosition;
                        StringBuilder builder = new StringBuilder(text.substring(0, finalLeftBracketPosition)).append(
                            System.lineSeparator()).append(text.substring(finalLeftBracketPosition));
                        lastTextView.setText(builder);
                    }
                }

                // Removed after one rewrap attempt so that the setText call above does not cause
                // repeated rewrapping.
                lastTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }


    private void reportInfoData(String[] bigDatas, boolean hasBigDataChanged) {
        // Info reporting needs exactly two tokens, which are joined to form the lookup key.
        if (bigDatas.length != 2) {
            return;
        }
        // setInfo increments the counter after calling onStateChanged, so a synchronous dispatch
        // sees the count from before the current change; the key digit is "1" when it is 2 and "3"
        // above that.
        if (infoChangeCount >= 2) {
            String key = bigDatas[0] + bigDatas[1];
            String infoContent = "";
            // TAG2 maps the joined key to a table from the displayed info text to the reported
            // value. Example: "a,b" with info "High" mapped to "x", at count 2, gives "a1bx".
            HashMap<String, String> tag2Map = BigDataManager.getInstance().TAG2.get(key);
            if (null != tag2Map && null != getInfo()) {
                infoContent = tag2Map.get(getInfo());
            }
            if (StringUtils.isEmpty(infoContent)) {
                return;
            }

            String infoData = bigDatas[0] + (hasBigDataChanged ? "2"
                : (infoChangeCount == 2 ? "1" : "3")) + bigDatas[1] + infoContent;

            BigDataReporter2.dotEvent("oper_key", infoData);
        }
    }

    private void addLastTextView(LayoutInflater inflater) {
        // The trailing text is placed inside the end area, which is then shrunk to wrap its
        // content.
        lastTextView = inflater.inflate(R.layout.base_textview, checkoutLayout).findViewById(R.id.last_TextView);
        ViewGroup.LayoutParams lp = checkoutLayout.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (SystemUtils.isHarmonyOs()) {
            adjustRtl();
            checkoutLayout.setLayoutParams(lp);
            checkoutLayout.setPaddingRelative(0, 0, DisplayUtils.dpToPx(getContext(), 12f), 0);
        } else {
            // Outside HarmonyOS the divider loses its end margin and the row gets 24dp of padding
            // on both sides, replacing the padding from initAttributes.
            if (dividerLine.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) dividerLine.getLayoutParams();
                llp.setMarginEnd(0);
                dividerLine.setLayoutParams(llp);
            }
            rootView.setPaddingRelative(DisplayUtils.dpToPx(getContext(), 24f), 0,
                    DisplayUtils.dpToPx(getContext(), 24f), 0);
        }
    }

    private void addImageView(LayoutInflater inflater, Drawable setCheckedMark) {
        arrowImage = inflater.inflate(R.layout.base_imageview, checkoutLayout).findViewById(R.id.image);
        // With no drawable the image view is inflated but left empty and unpadded.
        if (arrowImage != null && setCheckedMark != null) {
            if (SystemUtils.isHarmonyOs()) {
                // On HarmonyOS the standard arrow icon always replaces the given drawable, and the
                // row gets a pressed-state selector with tighter 4dp side padding.
                arrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_public_arrow_right));
                containerLayout.setBackground(getResources().getDrawable(R.drawable.multitextview_selector));
                containerLayout.setPaddingRelative(DisplayUtils.dpToPx(getContext(), 8f), 0, 0, 0);
                rootView.setPaddingRelative(DisplayUtils.dpToPx(getContext(), 4f), 0,
                        DisplayUtils.dpToPx(getContext(), 4f), 0);
                checkoutLayout.setPaddingRelative(0, 0, DisplayUtils.dpToPx(getContext(), 8f), 0);
            } else {
                arrowImage.setImageDrawable(setCheckedMark);
                checkoutLayout.setPaddingRelative(0, 0, DisplayUtils.dpToPx(getContext(), 12f), 0);
            }
        }
    }

    private void addCheckBox(LayoutInflater inflater) {
        // Switch, check box and radio rows keep their text at natural width and rely on
        // adjustEndLayout instead.
        widthAdaptive = false;
        checkBox = inflater.inflate(R.layout.base_checkbox, checkoutLayout).findViewById(R.id.hwCheckBox);
        if (SystemUtils.isHarmonyOs()) {
            checkoutLayout.setPaddingRelative(0, 0, DisplayUtils.dpToPx(getContext(), 12f), 0);
        } else {
            checkoutLayout.setPaddingRelative(0, 0, DisplayUtils.dpToPx(getContext(), 10f), 0);
        }
    }

    private void addRadioButton(LayoutInflater inflater) {
        widthAdaptive = false;
        radioButton = inflater.inflate(R.layout.base_radiobutton, checkoutLayout).findViewById(R.id.hwRadioButton);
        // The radio button uses only 5dp of end padding; on HarmonyOS the container also gets the
        // pressed-state selector.
        checkoutLayout.setPaddingRelative(DisplayUtils.dpToPx(getContext(), 0f), 0,
                DisplayUtils.dpToPx(getContext(), 5f), 0);
        if (containerLayout != null) {
            if (SystemUtils.isHarmonyOs()) {
                containerLayout.setBackground(getResources().getDrawable(R.drawable.multitextview_selector));
            }
        }
    }

    private void addSwitch(LayoutInflater inflater) {
        widthAdaptive = false;
        switchView = inflater.inflate(R.layout.base_hwswitch, checkoutLayout).findViewById(R.id.hwswitch);
        ViewGroup.LayoutParams checkoutLP = checkoutLayout.getLayoutParams();
        if (checkoutLP instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) checkoutLP;
            // The margins apply only when the end area sits in a RelativeLayout; the start margin
            // is 8dp on HarmonyOS and 10dp otherwise.
            lp.setMarginEnd(DisplayUtils.dpToPx(getContext(), 8f));
            lp.setMarginStart(DisplayUtils.dpToPx(getContext(), SystemUtils.isHarmonyOs() ? 8f : 10f));
            checkoutLayout.setLayoutParams(lp);
        }
    }

    private void setupClickListener() {
        // This listener is never removed, so it runs on every global layout of this view.
        clickable = attributes.getBoolean(R.styleable.base_wight_multi_layer_textview_clickable, false);

        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (SystemUtils.isHarmonyOs() && clickable) {
                // Clickable rows whose grandparent is an HwAdvancedCardView turn on the card's
                // click animation and use the selector background.
                if (getParent() != null && getParent().getParent() != null) {
                    ViewParent parent = getParent().getParent();
                    if (parent instanceof HwAdvancedCardView) {
                        ((HwAdvancedCardView) parent).setClickAnimationEnable(true);
                        setBackground(getResources().getDrawable(R.drawable.multitextview_selector));
                    }
                }
            }

            // Recomputes widths whenever the row changes between shown and hidden, since hidden
            // rows report zero width.
            if (shown != isShown()) {
                updateLayout();
            }
            shown = isShown();
        });
    }

    /**
     * 动态调整宽度
     */
    public void updateLayout() {
        if (containerLayout == null) {
            return;
        }
        // Each call requests layout and then adds a one-time listener, which waits for a positive
        // width before removing itself.
        containerLayout.requestLayout();

        containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    if (containerLayout.getWidth() <= 0) {
                        return;
                    }
                    containerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // A row only slightly taller than its text, less than 16dp of spare height,
                    // gets 8dp of padding above and below.
                    if (Math.subtractExact(containerLayout.getHeight(),
                                           mainTextLayout.getHeight()) < DisplayUtils.dpToPx(getContext(), 16f)) {
                        int newPadding = DisplayUtils.dpToPx(getContext(), 8f);
                        containerLayout.setPaddingRelative(containerLayout.getPaddingStart(), newPadding,
                                containerLayout.getPaddingEnd(), newPadding);
                    }

                    if (!widthAdaptive) {
                        adjustEndLayout();
                        return;
                    }

                    // The cap is 67% of the container width, or 50% in multi-window mode,
                    // truncated. Example: 1000px gives 670px, or 500px in multi-window.
                    int maxWidth = (int) (containerLayout.getWidth() * (DisplayUtils.isInMultiWindow(
                        DateTimeUtils.getCurrentActivity()) ? 0.5 : 0.67));

                    if (primacyTextView != null) {
                        primacyTextView.setMaxWidth(maxWidth);
                    }

                    if (secondaryTextView != null) {
                        secondaryTextView.setMaxWidth(maxWidth);
                    }
                }
            });
    }

    /**
     * 数据箭头是否可见
     *
     * @param arrowVisibility boolean
     */
    public void setArrowVisible(boolean arrowVisibility) {
        // Only image rows have an arrow; the info label margin is adjusted to match it.
        if (arrowImage == null) {
            return;
        }

        arrowImage.setVisibility(arrowVisibility ? VISIBLE : GONE);
        if (infoTextView == null) {
            return;
        }
        if (infoTextView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams infoLayoutParams =
                (RelativeLayout.LayoutParams) infoTextView.getLayoutParams();
            if (arrowVisibility) {
                // Negative end margins pull the info label toward the end edge. With the arrow
                // visible the margin is -20dp; without it, it is -(48-8)=-40dp on HarmonyOS or
                // -36dp otherwise.
                infoLayoutParams.setMarginEnd(DisplayUtils.dpToPx(getContext(), -20f));
            } else {
                int marginEnd = 48 - (SystemUtils.isHarmonyOs() ? 8 : 12);
                infoLayoutParams.setMarginEnd(DisplayUtils.dpToPx(getContext(), -marginEnd));
            }
            infoTextView.setLayoutParams(infoLayoutParams);
        }
    }

    /**
     * 设置带链接的文案
     *
     * @param originText       原始文案
     * @param linkText         链接文案
     * @param linkSize         链接字体大小
     * @param onClickListener  链接文本点击回调
     */
    public void setLinkText(String originText, String linkText, int linkSize,
                            final TextLinksUtils.OnLinkClickListener onClickListener) {
        // The formatting runs in the callback because on HarmonyOS the target text view may become
        // available only later.
        getDisengagedTextView(new InflateListener() {
            @Override
            public void onInflated(TextView view) {
                if (view == null) {
                    Object[] args = new Object[0];
                    LogUtils.logError(logTag, "DisengagedTextView is empty", args);
                    CompressLogger.instance().log(5, 4144, logTag, "DisengagedTextView is empty", args);
                    return;
                }
                // originText is a format pattern into which linkText is substituted, so linkText
                // also serves as the clickable span.
                final String description = String.format(Locale.ROOT, originText, linkText);
                final TextLinkBean linkBean = new TextLinkBean(description, linkText);
                linkBean.setColor(SystemUtils.isHarmonyOs() ? R.color.emui_activated
                    : R.color.textColorPrimaryActivated);
                view.setTextSize(linkSize);
                view.setVisibility(VISIBLE);
                TextLinksUtils.setLinkText(getContext(), view, linkBean, onClickListener);
            }
        });
    }

    /**
     * setSecondaryContent
     *
     * @param text           text
     * @param contentVisable boolean
     */
    public void setSecondaryContent(CharSequence text, boolean contentVisable) {
        // When secondaryTextView or containerLayout is missing, nothing changes, not even the
        // cached secondaryText.
        CharSequence finalText = text;
        boolean isSecondTextEnabled = contentVisable;
        if (secondaryTextView == null || containerLayout == null) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            secondaryText = text.toString();
        }
        // On HarmonyOS the text goes to the detached label only when that label exists, the text
        // is non-empty, secondaryTextDisengaged is set and the content is enabled.
        if (SystemUtils.isHarmonyOs()) {
            if (tvDisengaged == null || TextUtils.isEmpty(text) || !secondaryTextDisengaged || !isSecondTextEnabled) {
                if (tvDisengaged != null) {
                    tvDisengaged.setVisibility(GONE);
                }
            } else {

                tvDisengaged.setVisibility(VISIBLE);
                tvDisengaged.setText(finalText);
            }
            // Past this point on HarmonyOS, the inline line shows exactly when the text is not
            // detached, whatever contentVisable was.
            isSecondTextEnabled = !secondaryTextDisengaged;
        }
        // A row with no inline secondary line keeps a 48dp minimum height; with the line it has
        // 64dp, or 48dp when the text is detached.
        if (!isSecondTextEnabled || TextUtils.isEmpty(text)) {
            secondaryTextView.setVisibility(GONE);
            containerLayout.setMinimumHeight(DisplayUtils.dpToPx(getContext(), 48.0f));
        } else {
            secondaryTextView.setVisibility(VISIBLE);
            if (!secondaryTextDisengaged) {
                containerLayout.setMinimumHeight(DisplayUtils.dpToPx(getContext(), 64.0f));
            } else {
                containerLayout.setMinimumHeight(DisplayUtils.dpToPx(getContext(), 48.0f));
            }
            secondaryTextView.setText(finalText);
            // Widths are recomputed because the new text can change the row height and the text
            // widths.
            updateLayout();
        }
    }

    @Override
    public void onStateChanged(boolean hasBigDataChanged) {
        // Rows without bigData never report, and the token array is rebuilt from bigData on every
        // call.
        if (StringUtils.isEmpty(bigData)) {
            return;
        }
        bigDataArray = bigData.split(",");
        // Until the first shown report, the report waits for the next layout and always uses false
        // for the changed flag. A row still hidden at that point keeps the flag set, so the next
        // call schedules again.
        if (firstLayoutPending) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (!isShown()) {
                        return;
                    }
                    firstLayoutPending = false;
                    dispatchBigData(bigDataArray, false);
                }
            });
        } else {
            dispatchBigData(bigDataArray, hasBigDataChanged);
        }
    }

    @Override
    public void onReset() {
        // After a reset, the next change counts as the first, so its key uses the digit "1" again.
        infoChangeCount = 0;
        switchChangeCount = 0;
        radioChangeCount = 0;
    }

    private void reportCheckBoxData(String[] bigDatas, boolean hasBigDataChanged) {
        if (multiType != 2) {
            return;
        }
        // Three tokens report only while checked. With an increment of exactly 100, the last token
        // is parsed and increased: "a,b,5" gives "a1b105". A non-numeric token is logged and sent
        // unchanged.
        if (bigDatas.length == 3) {
            if (getCheckedState()) {
                if (bigDataIncrement == 100) {
                    try {
                        bigDatas[2] = String.valueOf(Integer.parseInt(bigDatas[2]) + bigDataIncrement);
                    } catch (NumberFormatException e) {
                        Object[] args = new Object[0];
                        LogUtils.logError(logTag, "cheekBoxData NumberFormatException", args);
                        CompressLogger.instance().log(5, 4143, logTag, "cheekBoxData NumberFormatException", args);
                    }
                }
                String checkBoxData = bigDatas[0] + (hasBigDataChanged ? 2 : 1) + bigDatas[1] + bigDatas[2];
                BigDataReporter2.dotEvent("oper_key", checkBoxData);
            }
        }

        // Five tokens go to callBackListener along with the increment, the changed flag and the
        // current checked state, instead of being reported here.
        if (bigDatas.length == 5) {
            if (callBackListener != null) {
                callBackListener.onCheckedStateChange(bigDatas, bigDataIncrement, hasBigDataChanged, getCheckedState());
            }
        }
    }

    /**
     * 获取二级文本,注意hm使用回调获取
     *
     * @param listener 监听
     */
    public void getDisengagedTextView(InflateListener listener) {
        // On HarmonyOS the listener is stored with setOnInflateListener; otherwise it is called at
        // once with the inline secondary view.
        if (SystemUtils.isHarmonyOs()) {
            setOnInflateListener(listener);
        } else {
            listener.onInflated(secondaryTextView);
        }
    }

    /**
     * 获取InfoTextView的内容
     *
     * @return String
     */
    public String getInfo() {
        // Returns an empty string when there is no info view, which keeps reportInfoData's lookup
        // from failing.
        if (infoTextView != null) {
            return infoTextView.getText().toString();
        }
        return "";
    }

    /**
     * 返回主标题的内容
     *
     * @return PrimacyTextView
     */
    public String getPrimacyTextView() {
        return primacyTextView.getText().toString();
    }

    /**
     * onAttachedToWindow
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * onWindowFocusChanged
     *
     * @param hasWindowFocus boolean
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * 设置btv_info文字对齐
     *
     * @param gravity gravity
     */
    public void setBtvInfoGravity(int gravity) {
        if (infoTextView != null) {
            infoTextView.setGravity(gravity);
        }
    }

    /**
     * 设置checkMark
     *
     * @param checkMark checkMark
     */
    public void setCheckedMark(Drawable checkMark) {
        // Each call inflates one more checked text view into the end area and keeps the newest in
        // checkedTextView; a null drawable leaves it without a mark.
        checkedTextView = LayoutInflater.from(getContext()).inflate(R.layout.base_checktextview,
            checkoutLayout).findViewById(R.id.checked_TextView);
        if (checkedTextView != null && checkMark != null) {
            checkedTextView.setCheckMarkDrawable(checkMark);
        }

    }

    /**
     * 设置选中标志
     *
     * @param checkId checkId
     */
    public void setCheckedMark(int checkId) {
        // Takes a drawable resource id and applies it only when a checked text view already
        // exists.
        if (checkedTextView != null) {
            checkedTextView.setCheckMarkDrawable(checkId);
        }
    }

    /**
     * setCheckedState
     *
     * @param checked boolean
     */
    public void setCheckedState(boolean checked) {
        // Each programmatic change triggers a report with the changed flag false; only the switch
        // and radio counters advance here.
        switch (multiType) {
            case 1:
                if (switchView != null) {
                    switchView.setChecked(checked);
                    switchChangeCount++;
                    onStateChanged(false);
                }
                break;
            case 2:
                if (checkBox != null) {
                    checkBox.setChecked(checked);
                    onStateChanged(false);
                }
                break;
            case 3:
                if (radioButton != null) {
                    radioButton.setChecked(checked);
                    radioChangeCount++;
                    onStateChanged(false);
                }
                break;
            default:
                if (checkedTextView != null) {
                    checkedTextView.setChecked(checked);
                    onStateChanged(false);
                }
                break;
        }
    }

    /**
     * 设置ClickRelativeLayout
     *
     * @param clickRelativeLayout clickRelativeLayout
     */
    public void setClickRelativeLayout(View clickRelativeLayout) {
        if (checkoutLayout != null) {
            // Replaces every child of the end area with the given view.
            checkoutLayout.removeAllViews();
            checkoutLayout.addView(clickRelativeLayout);
        }
    }

    /**
     * 设置ClickRelativeLayout的可见性
     *
     * @param visibility visibility
     */
    public void setClickRelativeLayoutVisibility(int visibility) {
        if (checkoutLayout == null) {
            return;
        }
        checkoutLayout.setVisibility(visibility);
    }

    /**
     * 设置独立文本
     *
     * @param layoutView linearlayout
     */
    public void setDisengagedLayout(LinearLayout layoutView) {
        // Applies the visibility stored by setDisengagedLayoutVisibility, so calls made before the
        // layout exists still take effect.
        disengagedLayout = layoutView;

        if (disengagedLayout == null) {
            return;
        }
        // Only GONE and VISIBLE are applied; INVISIBLE or any other value is just logged.
        switch (pendingVisibility) {
            case GONE:
                disengagedLayout.setVisibility(GONE);
                break;
            case VISIBLE:
                disengagedLayout.setVisibility(VISIBLE);
                break;
            default:
                LogUtils.logDebug(logTag, "no valid disengagedLayoutShow value set");
                break;
        }
    }

    /**
     * 是否显示二级文本
     *
     * @param visibility 显示、不显示
     */
    public void setDisengagedLayoutVisibility(int visibility) {
        // On HarmonyOS the value is stored, applied to the detached layout if it exists, and
        // passed on to the card margin update.
        if (SystemUtils.isHarmonyOs()) {
            pendingVisibility = visibility;
            if (disengagedLayout != null) {
                disengagedLayout.setVisibility(visibility);
            }

            setdisengagedlayoutCardMargin(visibility);
            return;
        }

        // Elsewhere, GONE hides the inline line, clears the container padding and sets a 48dp
        // minimum height, while VISIBLE restores the line and a 64dp minimum. Any other value or a
        // missing view is logged.
        if (visibility == GONE && secondaryTextView != null && containerLayout != null) {
            secondaryTextView.setVisibility(GONE);
            containerLayout.setPaddingRelative(0, 0, 0, 0);
            containerLayout.setMinimumHeight(DisplayUtils.dpToPx(getContext(), 48.0f));
        } else if (visibility == VISIBLE && secondaryTextView != null && containerLayout != null) {
            secondaryTextView.setVisibility(visibility);
            containerLayout.setMinimumHeight(DisplayUtils.dpToPx(getContext(), 64.0f));
        } else {
            Object[] args = new Object[0];
            LogUtils.logWarning(logTag, "setDisengagedLayoutVisibility input invalid", args);
            CompressLogger.instance().log(4, 4142, logTag, "setDisengagedLayoutVisibility input invalid", args);
        }
    }

    /**
     * 设置分割线是否可见
     *
     * @param isVisable boolean
     */
    public void setDividerViewVisible(boolean isVisable) {
        if (dividerLine != null) {
            dividerLine.setVisibility(isVisable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * setGrayAndUnClickable
     *
     * @param isGray boolean
     */
    public void setGrayAndUnClickable(boolean isGray) {
        // Applies only to check box rows; graying forces the box on, which also triggers a report,
        // and un-graying re-enables the box without unchecking it.
        if (checkBox != null && checkoutLayout != null) {
            if (isGray) {
                setCheckedState(true);
                checkoutLayout.setEnabled(false);
                checkBox.setEnabled(false);
            } else {
                checkoutLayout.setEnabled(true);
                checkBox.setEnabled(true);
            }
        }
    }

    /**
     * 设置info文本内容
     *
     * @param infoText infoText
     */
    public void setInfo(String infoText) {
        // Empty text is ignored, so it neither clears the label nor advances the counter.
        if (TextUtils.isEmpty(infoText) || infoTextView == null) {
            return;
        }

        infoTextView.setText(infoText);
        // The report runs before the counter increments; see reportInfoData for the effect on the
        // key digit.
        onStateChanged(false);
        infoChangeCount++;
        infoTextView.setVisibility(VISIBLE);
    }

    /**
     * 设置InfoTextView对齐格式
     *
     * @param gravity int
     */
    public void setInfoGravity(int gravity) {
        if (infoTextView != null) {
            infoTextView.setGravity(gravity);
        }
    }

    /**
     * 设置LastText文本内容
     *
     * @param text text
     */
    public void setLastText(String text) {
        // Non-empty text is set and then rewrapped after layout; empty text leaves the previous
        // text in place.
        if (lastTextView != null && !StringUtils.isEmpty(text)) {
            lastTextView.setText(text);
            wrapLastText(text, lastTextView.getViewTreeObserver());
        }
        if (lastTextView == null) {
            return;
        }
        // Absolute LEFT or RIGHT gravity is used, so the text aligns to the end side of the
        // locale's reading direction.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            lastTextView.setGravity(Gravity.LEFT);
        } else {
            lastTextView.setGravity(Gravity.RIGHT);
        }
    }

    /**
     * 设置 点击事件的Listener
     *
     * @param listener listener
     */
    public void setOnCheckedClickListener(final CheckedClickListener listener) {
        if (checkoutLayout == null) {
            return;
        }
        // Clicks anywhere in the end area are forwarded; a null listener makes them no-ops.
        checkoutLayout.setOnClickListener(new BaseOnClickListener() {
            @Override
            public void onValidClick(View view) {
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
    }

    /**
     * 设置主标题的颜色
     *
     * @param color color
     */
    public void setPrimacyTextColor(int color) {
        if (primacyTextView == null) {
            return;
        }
        primacyTextView.setTextColor(color);
    }

    /**
     * 设置PrimacyTextView的内容
     *
     * @param primacyText primacyText
     */
    public void setPrimacyTextView(String primacyText) {
        if (primacyTextView != null) {
            primacyTextView.setText(primacyText);
            // A new title can change line counts, so the padding and width caps are recomputed.
            updateLayout();
        }
    }

    /**
     * 设置radioButton是否显示加载中
     *
     * @param isLoading boolean
     */
    public void setRadioButtonLoading(boolean isLoading) {
        if (radioButton == null) {
            return;
        }
        // The loading bar is inflated into the end area once and reused; the spinner and the radio
        // button swap visibility.
        if (loadingBar == null) {
            loadingBar = LayoutInflater.from(getContext()).inflate(R.layout.base_view_multi_loading, checkoutLayout)
                .findViewById(R.id.connect_progressBar);
        }
        if (isLoading) {
            radioButton.setVisibility(GONE);
            loadingBar.setVisibility(VISIBLE);
        } else {
            loadingBar.setVisibility(GONE);
            radioButton.setVisibility(VISIBLE);
        }
    }

    /**
     * 是否显示分割线
     *
     * @param showDivider showDivider
     */
    public void setShowDivider(boolean showDivider) {
        // dividerLine is looked up during construction, so this can be called once the view has
        // been built.
        dividerLine.setVisibility(showDivider ? View.VISIBLE : View.GONE);
    }

    /**
     * setShowDividerHM
     *
     * @param showDivider boolean
     */
    public void setShowDividerHM(boolean showDivider) {
        if (SystemUtils.isHarmonyOs()) {
            setShowDivider(showDivider);
        }
    }

    /**
     * 设置switchView是否可点击
     *
     * @param enable boolean
     */
    public void setSwitchEnable(boolean enable) {
        if (switchView != null) {
            // The switch uses the activated state, while the end area, which receives clicks, uses
            // the enabled state.
            switchView.setActivated(enable);
        }
        if (checkoutLayout != null) {
            checkoutLayout.setEnabled(enable);
        }
    }

    /**
     * setVisability
     *
     * @param visible visible
     */
    @Override
    public void setVisibility(int visible) {
        super.setVisibility(visible);
        // Until the first shown report, each visibility change reports at once with the changed
        // flag false; dispatchBigData itself drops the report while the row is not shown.
        if (firstLayoutPending) {
            if (StringUtils.isEmpty(bigData)) {
                return;
            }
            bigDataArray = bigData.split(",");
            if (isShown()) {
                firstLayoutPending = false;
            }
            dispatchBigData(bigDataArray, false);
        }
    }

    /**
     * 点击回调的接口
     */
    public interface CheckedClickListener {

        /**
         * 点击触发函数。
         *
         * @param view 控件View
         */
        void onClick(View view);
    }
}
