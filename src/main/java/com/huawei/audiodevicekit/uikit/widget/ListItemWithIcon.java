/*
 * A list row widget that inflates a layout with an optional left icon, a primary line, an optional
 * secondary line, an optional clickable right icon and a divider. The constructor reads up to four
 * XML attributes. initViews then binds the child views and pushes those values through the same
 * public setters callers use later, so XML and code follow identical visibility rules. A resource
 * id of zero or below hides an icon. Empty secondary text hides that line and drops the row's
 * minimum height to the single-line size.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.AccessibilityUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

public class ListItemWithIcon extends ConstraintLayout {
    private ImageView leftIconView;

    private TextView primaryTextView;

    private TextView secondaryTextView;

    private ImageView rightIconView;

    private ConstraintLayout textLayout;

    private FrameLayout rightIconContainer;

    private View dividerView;

    public ListItemWithIcon(Context context) {
        this(context, null);
    }

    public ListItemWithIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListItemWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with this view as parent, so the ids looked up in initViews are found in this
        // view's own tree.
        LayoutInflater.from(context).inflate(R.layout.layout_list_item_with_icon, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ListItemWithIcon);
        // Defaults used when an attribute is absent: id 0 hides an icon and empty text hides the
        // secondary line.
        int resIdL = 0;
        String textPrimary = "";
        String textSecondary = "";
        int resIdR = 0;
        // Walks only the attributes actually set in XML, so absent ones keep the defaults above;
        // unrecognised indices are just logged.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.ListItemWithIcon_lItemLeftIcon) {
                resIdL = typedArray.getResourceId(attr, 0);
            } else if (attr == R.styleable.ListItemWithIcon_lItemTextPrimary) {
                textPrimary = typedArray.getString(attr);
            } else if (attr == R.styleable.ListItemWithIcon_lItemTextSecondary) {
                textSecondary = typedArray.getString(attr);
            } else if (attr == R.styleable.ListItemWithIcon_lItemRightIcon) {
                resIdR = typedArray.getResourceId(attr, 0);
            } else {
                LogUtils.logDebug("attrId = " + attr);
            }
        }
        // Recycled before the views are bound, which is fine because every needed value was
        // already copied into locals.
        typedArray.recycle();
        initViews(resIdL, resIdR, textPrimary, textSecondary);
    }

    /**
     * Must run after inflation; the setters called here rely on every view field being bound.
     */
    private void initViews(int lRes, int rRes, String textPrimary, String textSecondary) {
        leftIconView = findViewById(R.id.iv_item_icon);
        primaryTextView = findViewById(R.id.tv_item_primary_text);
        secondaryTextView = findViewById(R.id.tv_item_secondary_text);
        rightIconView = findViewById(R.id.iv_item_click_right);
        textLayout = findViewById(R.id.layout_text);
        rightIconContainer = findViewById(R.id.fl_item_click_right);
        dividerView = findViewById(R.id.divider_line);
        setLeftIcon(lRes);
        setPrimaryText(textPrimary);
        setSecondaryText(textSecondary);
        setRightIcon(rRes);
    }

    /**
     * 设置右侧图标的无障碍代理
     */
    public void applyAccessibilityDelegate() {
        // Applies to the icon view itself, while clicks are handled by its container.
        rightIconView.setAccessibilityDelegate(AccessibilityUtils.createClickableDelegate());
    }

    /**
     * 设置分割线是否显示
     *
     * @param isVisible 是否可见
     */
    public void setDividerVisible(boolean isVisible) {
        dividerView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * 右侧图标描述
     *
     * @param accessibilityDes description
     */
    public void setAccessibilityDes(String accessibilityDes) {
        rightIconView.setContentDescription(accessibilityDes);
    }

    /**
     * 设置左侧图标
     *
     * @param res res id
     */
    public void setLeftIcon(int res) {
        // Non-positive ids, including the 0 default, hide the icon rather than clearing it, so the
        // row reflows without an empty slot.
        if (res <= 0) {
            leftIconView.setVisibility(GONE);
        } else {
            leftIconView.setVisibility(VISIBLE);
            leftIconView.setImageResource(res);
        }
    }

    /**
     * 设置主标题
     *
     * @param text text
     */
    public void setPrimaryText(String text) {
        // Null or empty text becomes an empty string; unlike the secondary line, the primary line
        // is never hidden.
        primaryTextView.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    /**
     * 设置主标题颜色
     *
     * @param color color
     */
    public void setPrimaryTextColor(int color) {
        // A colour of 0 is ignored, so fully transparent black cannot be set through this method
        // and the current colour stays.
        if (color == 0) {
            return;
        }
        primaryTextView.setTextColor(color);
    }

    /**
     * 设置右侧图标
     *
     * @param res res id
     */
    public void setRightIcon(int res) {
        // Hides the whole container, which also carries the click listener, so a hidden right icon
        // cannot be tapped.
        if (res <= 0) {
            rightIconContainer.setVisibility(GONE);
        } else {
            rightIconContainer.setVisibility(VISIBLE);
            rightIconView.setImageResource(res);
        }
    }

    /**
     * 设置点击事件
     *
     * @param listener 点击事件
     */
    public void setRightIconClickListener(OnClickListener listener) {
        // Attached to the container rather than the icon, so the touch target has the container's
        // size.
        rightIconContainer.setOnClickListener(listener);
    }

    /**
     * 设置副标题
     *
     * @param text text
     */
    public void setSecondaryText(String text) {
        // Hiding does not clear the previous text. It changes only visibility and the text block's
        // minimum height, switching between the single-line and double-line item heights.
        if (TextUtils.isEmpty(text)) {
            secondaryTextView.setVisibility(GONE);
            textLayout.setMinHeight(getResources().getDimensionPixelSize(R.dimen.emui_item_height_single_line_1));
        } else {
            secondaryTextView.setVisibility(VISIBLE);
            textLayout.setMinHeight(getResources().getDimensionPixelSize(R.dimen.emui_item_height_double_line_1));
            secondaryTextView.setText(text);
        }
    }
}
