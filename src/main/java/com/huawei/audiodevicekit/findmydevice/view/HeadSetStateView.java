/*
 * A find-device card that shows one of five headset states, each as a fixed mix of caption text,
 * logo tint and opacity, card background, whole-view opacity and progress-bar visibility. Captions
 * and the logo image come from layout attributes, and both opacities come from dimension
 * resources, all read once in the constructor. setState picks the values for a state and hands
 * them to applyState for the outer view and to updateViews for the logo and caption. Clicks go to
 * the inner card.
 */
package com.huawei.audiodevicekit.findmydevice.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.audiodevicekit.findmydevice.R;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

public class HeadSetStateView extends FrameLayout {

    // 耳机查找UI状态
    public enum ViewState {
        DISABLED, // 未激活
        DISCOVERING, // 已连接，正在搜索耳机
        DISCONNECTED, // 已断开
        ENABLED, // 激活
        SOUNDING, // 正在响铃
    }

    // View的状态
    private ViewState state = ViewState.DISABLED;

    // 发声阶段的文案
    private String soundingText;

    // 可被查找阶段的文案
    private String enabledText;

    // 发现耳机阶段的文案
    private String discoveringText;

    // 耳机未连接阶段的文案
    private String disconnectedText;

    // 耳机不可定位阶段的文案
    private String disabledText;

    /**
     * Opacity read from R.dimen.view_enabled_alpha; used for the whole view in every state but
     * DISABLED and for the logo in every state but DISCONNECTED.
     */
    private float enabledAlpha;

    /**
     * Opacity read from R.dimen.emui_disabled_alpha; applied to the whole view only in DISABLED
     * and to the logo only in DISCONNECTED.
     */
    private float disabledAlpha;

    /**
     * Card background captured from the inflated layout before any state is applied, so that
     * leaving SOUNDING, which swaps in the accent color, can restore it.
     */
    private ColorStateList cardBackgroundColor;

    private HwAdvancedCardView cardView;

    private TextView titleView;

    private ImageView logoView;

    private HwProgressBar progressBar;

    public HeadSetStateView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        // Inflating into this frame must come before the findViewById calls, and those must come
        // before initAttributes, which writes the logo image and the caption text.
        LayoutInflater.from(context).inflate(R.layout.layout_headset_state, this);
        cardView = findViewById(R.id.base_view);
        titleView = findViewById(R.id.iv_title);
        logoView = findViewById(R.id.tv_logo);
        progressBar = findViewById(R.id.connect_progressBar);
        initAttributes(context, attributeset);
        cardBackgroundColor = cardView.getCardBackgroundColor();
        // The card, not this frame, is the clickable and focusable target, and it is the view that
        // receives the listener passed to setOnClickListener.
        cardView.setFocusable(true);
        cardView.setClickable(true);
        // Runs last because DISABLED needs both opacities and the captured background; it also
        // replaces the enabledText caption set in initAttributes with disabledText.
        setState(ViewState.DISABLED);
    }

    /**
     * 初始化自定义的属性
     *
     * @param context 上下文
     * @param attrs 属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeadSetStateView);
        try {
            // A text attribute left out of the layout yields null, and setState then shows an
            // empty caption for that state.
            soundingText = typedArray.getString(R.styleable.HeadSetStateView_soundingText);
            enabledText = typedArray.getString(R.styleable.HeadSetStateView_enabledText);
            discoveringText = typedArray.getString(R.styleable.HeadSetStateView_discoveringText);
            disconnectedText = typedArray.getString(R.styleable.HeadSetStateView_disconnectedText);
            disabledText = typedArray.getString(R.styleable.HeadSetStateView_disabledText);
            // Falls back to R.drawable.ic_map when headsetImage is not set.
            logoView.setImageResource(
                typedArray.getResourceId(R.styleable.HeadSetStateView_headsetImage, R.drawable.ic_map)
            );
            titleView.setText(enabledText);
            // One TypedValue is reused; each getValue overwrites it, so each float must be read
            // right after its own lookup.
            TypedValue typedValue = new TypedValue();

            getResources().getValue(R.dimen.emui_disabled_alpha, typedValue, true);
            disabledAlpha = typedValue.getFloat();
            getResources().getValue(R.dimen.view_enabled_alpha, typedValue, true);
            enabledAlpha = typedValue.getFloat();
        } finally {
            // Recycled in finally so the TypedArray is returned even if a lookup throws.
            typedArray.recycle();
        }
    }

    /**
     * 同步改变View的状态
     *
     * @param state View的状态
     * @param alpha 透明度
     * @param visibility 是否显示progressBar
     * @param backgroundColor 卡片的背景色
     */
    private void applyState(ViewState state, float alpha, int visibility, ColorStateList backgroundColor) {
        this.state = state;
        // This alpha covers the whole frame, so it multiplies with the logo alpha set in
        // updateViews: in DISABLED the logo shows at disabledAlpha times enabledAlpha.
        this.setAlpha(alpha);
        this.progressBar.setVisibility(visibility);
        this.cardView.setCardBackgroundColor(backgroundColor);
    }

    /**
     * 同步改变View内部控件的状态
     *
     * @param logoAlpha Logo ImageView的透明度
     * @param logoVisibility Logo ImageView 的可现状态
     * @param logoColorId Logo ImageView的颜色Id
     * @param textColor TextView的颜色Id
     * @param text TextView的文案
     */
    private void updateViews(float logoAlpha, int logoVisibility, int logoColorId, int textColor, String text) {
        this.logoView.setAlpha(logoAlpha);
        this.logoView.setVisibility(logoVisibility);
        // SRC_IN keeps the drawable's shape and replaces its colors with the given tint.
        this.logoView.setColorFilter(getResources().getColor(logoColorId), PorterDuff.Mode.SRC_IN);
        this.titleView.setTextColor(getResources().getColor(textColor));
        this.titleView.setText(text);
    }

    public ViewState getState() {
        return state;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener is attached to the card rather than to this frame, so it is the card's
        // click handling and focus that trigger it.
        this.cardView.setOnClickListener(listener);
    }

    /**
     * 根据状态设置耳机UI状态
     *
     * @param state 耳机状态
     */
    public void setState(ViewState state) {
        // Every constant has its own case, so the default branch is not reached; a null state
        // makes this enum switch throw a NullPointerException.
        switch (state) {
            case DISABLED:
                applyState(ViewState.DISABLED, disabledAlpha, GONE, cardBackgroundColor);
                updateViews(enabledAlpha, VISIBLE, R.color.emui_color_secondary, R.color.emui_color_text_primary,
                    disabledText);
                break;
            case ENABLED:
                applyState(ViewState.ENABLED, enabledAlpha, GONE, cardBackgroundColor);
                updateViews(enabledAlpha, VISIBLE, R.color.audiodevicekit_accent, R.color.emui_color_text_primary,
                    enabledText);
                break;
            case SOUNDING:
                // Only SOUNDING replaces the card background, using a solid accent color, and it
                // tints both logo and caption with head_primary_inverse so they stand out on it.
                applyState(ViewState.SOUNDING, enabledAlpha, GONE,
                    ColorStateList.valueOf(getResources().getColor(R.color.audiodevicekit_accent)));
                updateViews(enabledAlpha, VISIBLE, R.color.head_primary_inverse, R.color.head_primary_inverse,
                    soundingText);
                break;
            case DISCOVERING:
                // DISCOVERING is the only state that shows the progress bar and the only one that
                // hides the logo.
                applyState(ViewState.DISCOVERING, enabledAlpha, VISIBLE, cardBackgroundColor);
                updateViews(enabledAlpha, GONE, R.color.audiodevicekit_accent, R.color.emui_color_text_primary,
                    discoveringText);
                break;
            case DISCONNECTED:
                applyState(ViewState.DISCONNECTED, enabledAlpha, GONE, cardBackgroundColor);
                // DISCONNECTED keeps the frame at enabledAlpha but fades the logo and draws the
                // caption in audio_functional_blue.
                updateViews(disabledAlpha, VISIBLE, R.color.emui_color_secondary, R.color.audio_functional_blue,
                    disconnectedText);
                break;
            default:
                break;
        }
    }
}
