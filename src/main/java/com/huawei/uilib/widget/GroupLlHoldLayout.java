/*
 * Builds a settings row from base_ll_hold_layout, with a left label, a right value text, an arrow
 * and a divider, styled per display and OS. It also reports analytics keyed by the bigData
 * attribute. setRightText updates the value and calls onStateChanged(false), which reports only
 * while clickCount is 1; a call with true reports every time. clickCount counts setRightText calls
 * up to 2, and onReset returns it to 0, so after each reset the second value set is reported and
 * the first and later ones are not. Padding and the left text width cap are applied only after
 * setupMaxWidthListener is called.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.audio.util.DateTimeUtils;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.bigdata.manager.BigDataManager;
import com.huawei.uilib.R;

import java.util.HashMap;

public class GroupLlHoldLayout extends GroupLinearLayout implements StateCallback {
    private BaseTextView leftText;
    private BaseTextView rightText;
    private LinearLayout mainLayout;
    private ImageView arrowImage;
    private Context context;
    // 大数据统计key
    private String bigData;
    //大数据增加的量
    private int bigDataIncrement;
    private float maxWidthRatio = 0.67f;
    private float maxWidthRatioAlt = 0.5f;
    /**
     * Counts setRightText calls since the last onReset, capped at 2. Value 1 is the only one that
     * lets a non-pressed change be reported.
     */
    private int clickCount = 0;


    public GroupLlHoldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.base_ll_hold_layout, this);
        // Divider visibility comes from showDivider on HarmonyOS and from initialized elsewhere.
        // bigDataIncrement defaults to 0, which disables the +100 adjustment in reportDigData.
        showDivider = attributes.getBoolean(R.styleable.base_wight_multi_layer_textview_groupId_item_show_divider, true);
        initialized = attributes.getBoolean(R.styleable.base_wight_multi_layer_textview_is_show_divider, false);
        bigData = attributes.getString(R.styleable.base_wight_multi_layer_textview_bigData);
        bigDataIncrement = attributes.getInt(R.styleable.base_wight_multi_layer_textview_bigDataIncrement, 0);
        View line = findViewById(R.id.line);
        arrowImage = findViewById(R.id.iv_left_arrow);
        rightText = findViewById(R.id.right_text);
        leftText = findViewById(R.id.left_text);
        mainLayout = findViewById(R.id.main);
        // On ink screens the divider and value text switch to black colours before the OS-specific
        // branch runs.
        if (DisplayUtils.isInkScreen()) {
            line.setBackgroundResource(R.color.nps_black_textColor);
            rightText.setTextColor(ContextCompat.getColor(context, R.color.icon_color_black_90));
        }
        if (SystemUtils.isHarmonyOs()) {
            if (line != null) {
                line.setVisibility(showDivider ? View.VISIBLE : View.GONE);
            }
            if (arrowImage != null) {
                arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_public_arrow_right));
            }
        } else if (line != null) {
            line.setVisibility(initialized ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 上报大数据
     *
     * @param increment 为true时上报值中间的类型码为2，否则为1
     * @param bigData 大数据埋点数据
     */
    private void reportDigData(boolean increment, String[] bigData) {
        // Starts empty, so the report still goes out with no suffix when no group map exists for
        // the key.
        String bigDataStr = "";
        HashMap<String, String> stringStringHashMap =
            BigDataManager.getInstance().tag2GroupId.get(bigData[0] + bigData[1]);
        if (stringStringHashMap != null && getInfo() != null) {
            try {
                bigDataStr = stringStringHashMap.get(getInfo());
                // Only an increment of exactly 100 is applied; for example, a map value of 5
                // becomes 105. If parsing fails, the raw map value is kept, because bigDataStr was
                // assigned before parseInt.
                if (!StringUtils.isEmpty(bigDataStr) && bigDataIncrement == 100) {
                    bigDataStr = "" + (Integer.parseInt(bigDataStr) + bigDataIncrement);
                }
            } catch (NumberFormatException e) {
                Object[] os = new Object[0];
                LogUtils.logError(TAG, "reportDigData NumberFormatException", os);
                CompressLogger.instance().log(5, 4091, TAG, "reportDigData NumberFormatException", os);
            }
        }
        // Example: bigData "ab,cd", not pressed, with value 105 gives "ab1cd105"; pressed gives
        // "ab2cd105".
        BigDataReporter2.dotEvent("oper_key", bigData[0] + (!increment ? 1 : 2) + bigData[1] + bigDataStr);
    }

    private void applyLayoutPadding(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Removes the listener before anything else, so this runs once, on the first global
        // layout.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        // HarmonyOS gets no outer padding, 8 dp inner padding, 4 dp side margins and a selector
        // background on the main layout. Elsewhere the row gets only 24 dp outer padding.
        if (SystemUtils.isHarmonyOs()) {
            setPaddingRelative(DisplayUtils.dpToPx(context, 0.0F), 0,
                DisplayUtils.dpToPx(context, 0.0F), 0);
            mainLayout.setPaddingRelative(DisplayUtils.dpToPx(context, 8.0F), 0,
                DisplayUtils.dpToPx(context, 8.0F), 0);
            if (mainLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
                layoutParams.setMarginStart(DisplayUtils.dpToPx(context, 4.0F));
                layoutParams.setMarginEnd(DisplayUtils.dpToPx(context, 4.0F));
                mainLayout.setLayoutParams(layoutParams);
            }
            mainLayout.setBackground(getResources().getDrawable(R.drawable.multitextview_selector));
        } else {
            setPaddingRelative(DisplayUtils.dpToPx(context, 24.0F), 0,
                DisplayUtils.dpToPx(context, 24.0F), 0);
        }
    }

    @Override
    public void onStateChanged(boolean isPressed) {
        // 是否进行大数据的埋点
        if (!StringUtils.isEmpty(bigData) && (this.clickCount == 1 || isPressed)) {
            String[] bd = bigData.split(",");
            if (bd.length == 2) {
                //将大数据分割，增加的和原有的。
                reportDigData(isPressed, bd);
            }
        }
    }

    @Override
    public void onReset() {
        this.clickCount = 0;
    }

    /**
     * Supplies the lookup key for reportDigData. Returns an empty string when the value view is
     * missing.
     */
    public String getInfo() {
        if (rightText != null) {
            return rightText.getText().toString();
        }
        return "";
    }

    /**
     * 设置最大宽度的监听器，用于调整内边距并限制左边文本的最大宽度。
     *
     * @param view 需要设置监听器的视图
     */
    public void setupMaxWidthListener(final View view) {
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // applyLayoutPadding unregisters this listener, so the width cap below comes from
                // the first layout only and is not updated when the view later resizes.
                applyLayoutPadding(view, this);
                float dynamicRatio = DisplayUtils.isInMultiWindow(DateTimeUtils.getCurrentActivity())
                    ? maxWidthRatioAlt : maxWidthRatio;
                if (leftText != null) {
                    leftText.setMaxWidth((int)(view.getWidth() * dynamicRatio -
                        DisplayUtils.dpToPx(context, 40.0F)));
                }
            }
        });
    }

    /**
     * 设置箭头的可见性。
     *
     * @param visibility 可见性值（View.VISIBLE、View.INVISIBLE 或 View.GONE）
     */
    public void setArrowVisibility(int visibility) {
        if (arrowImage != null) {
            arrowImage.setVisibility(visibility);
        }
    }

    /**
     * 设置左侧文本的内容。
     *
     * @param text 左侧文本的字符串内容
     */
    public void setLeftText(String text) {
        if (leftText != null) {
            leftText.setText(text);
        }
    }

    /**
     * 设置主布局的点击监听器。
     *
     * @param listener 点击监听器
     */
    public void setOnClickListener(BaseOnClickListener listener) {
        // Attaches to the inner main layout, not to this view, so the debounce and event reporting
        // of BaseOnClickListener apply to taps on the row body.
        if (mainLayout != null) {
            mainLayout.setOnClickListener(listener);
        }
    }

    /**
     * 设置右侧文本的内容，并更新埋点。
     *
     * @param text 右侧文本的字符串内容
     */
    public void setRightText(String text) {
        if (rightText != null) {
            rightText.setText(text);
            // Reports before incrementing, so the report sees the count from before this call.
            onStateChanged(false);
            if (this.clickCount < 2) {
                this.clickCount++;
            }
        }
    }
}
