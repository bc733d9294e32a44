/*
 * Card with a text block of primary and secondary lines and optional left, right and bottom
 * images, all inflated from one layout. The XML constructor reads the styled attributes kept by
 * the base class. applyProportions sets the minimum height and registers a one-time layout
 * listener that sizes the card; then applyImages and applyTextLayout fill the views, and the
 * attributes are recycled last. The one-argument constructor only inflates the views, leaving text
 * and images to the public setters.
 */
package com.huawei.audiodevicekit.uikit.widget.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;

/**
 * 一排或者多排 左侧功能应用图标 中间内容 右侧选中/次级页面图标
 * 卡片列表内容显示类
 *
 * */
public class OperateCardView extends BaseAudioAppCardView {


    private ConstraintLayout mainLayout;

    private LinearLayout textLayout;

    private TextView primacyText;

    private TextView secondaryText;

    private ImageView leftImage;

    private ImageView rightImage;

    private ImageView bottomImage;

    /**
     * Kept for dp conversion and color lookup in later calls.
     */
    private Context context;

    private View inflatedView;

    public OperateCardView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Reads image visibility, so it must run after applyImages has shown or hidden the images.
     */
    private void applyTextLayout() {
        if (textLayout != null && textLayout.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) textLayout.getLayoutParams();
            params.setMarginStart(DisplayUtils.dpToPx(context, 12.0F));
            // 无左图时，改变文本显示的位置
            if (leftImage.getVisibility() != View.VISIBLE) {
                // -1 is the ConstraintLayout unset value, so this drops the end constraint of the
                // text block.
                params.endToEnd = -1;
            }
            // 有下图时，改变文本显示的位置
            if (bottomImage.getVisibility() == View.VISIBLE) {
                // A visible bottom image takes the text out of vertical centering: the end, top
                // and bottom constraints are all cleared and a 12dp top margin is set.
                params.endToEnd = -1;
                params.topToTop = -1;
                params.bottomToBottom = -1;
                params.topMargin = DisplayUtils.dpToPx(context, 12.0F);
            }
            textLayout.setLayoutParams(params);
        }
        String strPrimacyText = attributes.getString(R.styleable.base_audioapp_cardView_attr_audioapp_cardView_primacyText);
        if (primacyText != null) {
            primacyText.setText(strPrimacyText);
            primacyText.setGravity(Gravity.CENTER);
            // Empty text hides the primary line; non-empty text leaves its visibility as inflated.
            if (StringUtils.isEmpty(strPrimacyText)) {
                primacyText.setVisibility(View.GONE);
            }
        }

        if (secondaryText != null) {
            String strSecondaryText = attributes.getString(R.styleable.base_audioapp_cardView_attr_audioapp_cardView_secondaryText);
            secondaryText.setGravity(Gravity.CENTER);
            secondaryText.setText(strSecondaryText);
            // Unlike the primary line, the secondary line is shown explicitly when text is
            // present.
            if (StringUtils.isEmpty(strSecondaryText)) {
                secondaryText.setVisibility(View.GONE);
            } else {
                secondaryText.setVisibility(View.VISIBLE);
            }
        }


    }



    /**
     * Must run before applyProportions, which reads these views through applyImages and
     * applyTextLayout.
     */
    private void initViews(Context context) {
        this.context = context;
        inflatedView = LayoutInflater.from(context).inflate(R.layout.operate_card_view_layout, this);
        mainLayout = inflatedView.findViewById(R.id.mainlayout);
        textLayout = inflatedView.findViewById(R.id.textLayout);
        primacyText = inflatedView.findViewById(R.id.primacyText);
        secondaryText = inflatedView.findViewById(R.id.secondaryText);

        leftImage = inflatedView.findViewById(R.id.operateLeftImage);
        rightImage = inflatedView.findViewById(R.id.operateRightImage);
        bottomImage = inflatedView.findViewById(R.id.operateBottomImage);

    }

    private void applyImages() {
        if (leftImage != null) {

            int imageId = attributes.getResourceId(R.styleable.base_audioapp_cardView_attr_left_image, -1);

            // A missing image attribute gives -1 and hides the view with INVISIBLE, so it keeps
            // its layout space.
            if (imageId < 0) {
                leftImage.setVisibility(View.INVISIBLE);
            } else {
                loadImage(imageId, attributes.getInteger(R.styleable.base_audioapp_cardView_attr_left_image_width, -1),
                        attributes.getInteger(R.styleable.base_audioapp_cardView_attr_left_image_height, -1),
                        leftImage);
            }
        }

        if (rightImage != null) {
            int imageId = attributes.getResourceId(R.styleable.base_audioapp_cardView_attr_right_image, -1);
            if (imageId < 0) {
                rightImage.setVisibility(View.INVISIBLE);
            } else {
                loadImage(imageId, attributes.getInteger(R.styleable.base_audioapp_cardView_attr_right_image_width, -1),
                        attributes.getInteger(R.styleable.base_audioapp_cardView_attr_right_image_height, -1),
                        rightImage);
            }
        }

        if (bottomImage != null) {

            int imageId = attributes.getResourceId(R.styleable.base_audioapp_cardView_attr_bottom_image, -1);

            if (imageId < 0) {
                bottomImage.setVisibility(View.INVISIBLE);
            } else {
                loadImage(imageId, attributes.getInteger(R.styleable.base_audioapp_cardView_attr_bottom_image_width, -1),
                        attributes.getInteger(R.styleable.base_audioapp_cardView_attr_bottom_image_height, -1),
                        bottomImage);
            }
        }
    }

    /**
     * Width and height come in dp. Positive values are converted to pixels, and zero or negative
     * values are stored as they are, so the -1 default becomes MATCH_PARENT. A resource id of 0 or
     * less hides the image with GONE instead.
     */
    private void loadImage(int imageId, int width, int height, ImageView image) {
        if (imageId > 0) {
            image.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = image.getLayoutParams();
            if (width > 0) {
                params.width = DisplayUtils.dpToPx(context, width);
            } else {
                params.width = width;
            }
            if (height > 0) {
                params.height = DisplayUtils.dpToPx(context, height);
            } else {
                params.height = height;
            }
            image.setLayoutParams(params);
            image.setImageResource(imageId);
        } else {
            image.setVisibility(View.GONE);
        }
    }

    private void applyProportions() {
        if (mainLayout != null) {
            mainLayout.setMinHeight(DisplayUtils.dpToPx(context, 64.0F));
        }
        if (attributes == null) {
            return;
        }
        // A missing proportion_width gives -1 and means full width; proportion_height defaults to
        // one row.
        int proportionWidth = attributes.getInt(R.styleable.base_audioapp_cardView_attr_proportion_width, -1);
        final int proportionHeight = attributes.getInt(R.styleable.base_audioapp_cardView_attr_proportion_height, 1);

        // Sizing waits for the first global layout, when the layout params and screen width are
        // available, and the listener removes itself so it runs once. It uses only the captured
        // ints, so recycling the attributes below does not affect it.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams param = getLayoutParams();
                if (!(param instanceof ViewGroup.MarginLayoutParams)) {
                    return;
                }
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) param;
                // 左边距12dp
                params.setMarginStart(DisplayUtils.dpToPx(context, 12.0F));
                // The screen is split into proportionWidth cards with 12dp gaps at both edges and
                // between cards. With proportionWidth 2, a 1080px screen and 3px per dp, the gaps
                // take 36dp = 108px, giving (1080 - 108) / 2 = 486px per card.
                if (proportionWidth > 0) {
                    params.width = (int) ((DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(context,
                            (proportionWidth + 1) * 12)) * (1.0f / proportionWidth));
                } else {
                    // 右边距12dp
                    params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    params.setMarginEnd(DisplayUtils.dpToPx(context, 12.0F));
                }

                // Height spans proportionHeight rows of 64dp plus the 12dp gaps between them; for
                // 2 rows at 3px per dp that is 192*2 + 36 = 420px.
                params.height = DisplayUtils.dpToPx(context, 64.0F) * proportionHeight + (proportionHeight - 1) * DisplayUtils.dpToPx(context, 12.0F);
                setLayoutParams(params);
            }
        });
        applyImages();
        applyTextLayout();
        // Recycled last, after every attribute read; nothing reads the attributes later in the
        // card's life.
        attributes.recycle();
    }

    public void setOperateLeftImage(int imageId) {
        if (leftImage != null) {
            leftImage.setImageResource(imageId);
        }
    }

    public void setOperateRightImage(int imageId) {
        if (rightImage != null) {
            rightImage.setImageResource(imageId);
        }
    }

    /**
     * Replaces the primary text with a string resource and resets its color to the default list
     * card primary color and its size to 12sp.
     */
    public void setPrimacyText(int textId) {
        if (primacyText != null && context != null) {
            primacyText.setText(textId);
            primacyText.setTextColor(context.getResources().getColor(R.color.defult_listcard_font_primacy));
            primacyText.setTextSize(12);
        }
    }

    /**
     * Also forces the secondary line visible, undoing a GONE set when the XML text was empty; the
     * size is 8sp.
     */
    public void setSecondaryText(int textId) {
        if (secondaryText != null && context != null) {
            secondaryText.setVisibility(View.VISIBLE);
            secondaryText.setText(textId);
            secondaryText.setTextColor(context.getResources().getColor(R.color.defult_listcard_font_secondary));
            secondaryText.setTextSize(8);
        }
    }

    public OperateCardView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        // Attributes are applied only on this XML path; null attributes make applyProportions
        // return right after setting the minimum height.
        applyProportions();
    }
}
