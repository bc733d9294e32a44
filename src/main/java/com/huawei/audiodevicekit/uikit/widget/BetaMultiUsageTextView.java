package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.uikit.R;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

/**
 * The type Beta multi usage text view.
 */
public class BetaMultiUsageTextView extends MultiUsageTextView {
    private ImageView betaImageView;

    /**
     * Instantiates a new Beta multi usage text view.
     *
     * @param context the context
     */
    public BetaMultiUsageTextView(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Beta multi usage text view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public BetaMultiUsageTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getViewLayout() {
        View betaView = null;
        // carBg comes from the parent class and selects the card-background layout, whose click
        // animation is turned off.
        if (carBg) {
            // With a root and attach set, inflate returns this view, so later lookups search the
            // whole view.
            betaView = LayoutInflater.from(getContext()).inflate(R.layout.beta_view_multi_usage_textview_hm,
                    this);
            HwAdvancedCardView cardView = findViewById(R.id.container_bg);
            cardView.setClickAnimationEnable(false);
        } else {
            betaView = LayoutInflater.from(getContext()).inflate(R.layout.beta_view_multi_usage_textview,
                    this);
        }

        // Stays null until the layout is inflated, which is why the setter checks for null.
        betaImageView = betaView.findViewById(R.id.beta_imv);
        return betaView;
    }

    /**
     * 设置beta标记的显示和隐藏
     *
     * @param visibility the visibility
     */
    public void setBetaImvVisibility(int visibility) {
        if (betaImageView != null) {
            betaImageView.setVisibility(visibility);
        }
    }
}
