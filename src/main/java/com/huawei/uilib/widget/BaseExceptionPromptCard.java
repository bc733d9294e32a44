/*
 * Error prompt that inflates a failure layout with an icon and a message, then fills them from the
 * exceptionText and exceptionTextColor attributes. When isHarmonyOs() is false, the content only
 * gets horizontal padding. When it is true, the content is moved into a card on the first global
 * layout. The styled attributes stay open in a field until the card is built, because the card's
 * background color is read at that point and they are recycled there.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.uikit.phone.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uilib.R;

public class BaseExceptionPromptCard extends BaseLinearLayout {
    /**
     * Held open across the constructor and the layout listener; it must not be read after
     * recycle().
     */
    protected TypedArray styledAttributes;

    public BaseExceptionPromptCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        styledAttributes = getContext().obtainStyledAttributes(attrs,
                R.styleable.base_wight_multi_layer_textview);
        View view = LayoutInflater.from(context).inflate(R.layout.exception_prompt_card, this);
        BaseTextView baseTextView = view.findViewById(R.id.failText);
        String exceptionText = styledAttributes.getString(R.styleable.base_wight_multi_layer_textview_exceptionText);
        // A color of 0 counts as unset, so a fully transparent color cannot be chosen.
        int exceptionTextColor = styledAttributes.getColor(R.styleable.base_wight_multi_layer_textview_exceptionTextColor, 0);
        if (exceptionTextColor != 0) {
            baseTextView.setTextColor(exceptionTextColor);
        }
        if (!StringUtils.isEmpty(exceptionText)) {
            baseTextView.setText(exceptionText);
        }
        // The icon is tinted only when a color was given; otherwise the layout's own fail image
        // stays.
        VectorDrawableCompat drawable = VectorDrawableCompat.create(this.getResources(), R.drawable.ic_public_fail, null);
        if (drawable != null && exceptionTextColor != 0) {
            drawable.setTint(exceptionTextColor);
            BaseImageView baseImageView = view.findViewById(R.id.failImage);
            baseImageView.setImageDrawable(drawable);
        }

        View viewLayout = view.findViewById(R.id.failLayout);
        if (SystemUtils.isHarmonyOs()) {
            wrapInCard(context, viewLayout, getViewTreeObserver());
        } else {
            // Sets 24dp start and end padding, with 0 at top and bottom.
            viewLayout.setPaddingRelative(DisplayUtils.dpToPx(context, 24.0F), 0,
                    DisplayUtils.dpToPx(context, 24.0F), 0);
            styledAttributes.recycle();
        }
    }

    private void wrapInCard(Context context, View content, ViewTreeObserver treeObserver) {
        treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the content is wrapped only once.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Keeps the wrapped content at least 48dp tall.
                content.setMinimumHeight(DisplayUtils.dpToPx(context, 48.0F));
                // content must have no parent when cardView.addView runs, because addView throws
                // IllegalStateException for a view that still has one.
                removeAllViews();
                HwAdvancedCardView cardView = new HwAdvancedCardView(context, null);
                cardView.setClickAnimationEnable(false);
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Card margins are 12dp at the sides and 8dp at the bottom, with 12dp by 4dp of
                // content padding.
                layoutParams.leftMargin = DisplayUtils.dpToPx(context, 12.0F);
                layoutParams.rightMargin = DisplayUtils.dpToPx(context, 12.0F);
                layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 8.0F);
                cardView.setLayoutParams(layoutParams);
                cardView.setContentPadding(DisplayUtils.dpToPx(context, 12.0F), DisplayUtils.dpToPx(context, 4.0F),
                        DisplayUtils.dpToPx(context, 12.0F), DisplayUtils.dpToPx(context, 4.0F));
                cardView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.exception_card_bg));
                // Read here rather than in the constructor, then recycled at once.
                int backgroudColor = styledAttributes.getColor(R.styleable.base_wight_multi_layer_textview_exceptionBackgroudColor, 0);
                styledAttributes.recycle();
                // The color is applied only when it is set and the card background is a
                // GradientDrawable; otherwise the drawable keeps its own color.
                if (backgroudColor != 0 && cardView.getBackground() instanceof GradientDrawable) {
                    ((GradientDrawable)cardView.getBackground()).setColor(backgroudColor);
                }
                cardView.addView(content);
                addView(cardView);
            }
        });
    }
}
