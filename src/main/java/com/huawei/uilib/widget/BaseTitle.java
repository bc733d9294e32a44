/*
 * Builds a title bar by inflating the base_title layout into this view, then applies the title
 * text and the menu visibility from XML attributes. On HarmonyOS it first swaps the back and menu
 * icons and sets padding from the inherited padding string, so those changes happen before the
 * attributes are read. setBaseTextView later replaces the title text through the same titleView
 * reference found during construction.
 */
package com.huawei.uilib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.audio.util.NumberParser;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.uilib.R;

/**
 * 界面上方的标题栏部件
 *
 */
public class BaseTitle extends BaseLinearLayout {
    /**
     * Set once in the constructor from the inflated layout; setBaseTextView writes through it.
     */
    private BaseTextView titleView;

    @SuppressLint("CustomViewStyleable")
    public BaseTitle(Context context, AttributeSet attr) {
        super(context, attr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.base_title, this);
        if (view == null) {
            return;
        }
        ImageView backView = view.findViewById(R.id.back);
        ImageButton menuButton = view.findViewById(R.id.menuMore);
        titleView = view.findViewById(R.id.title);
        if (SystemUtils.isHarmonyOs()) {
            backView.setImageDrawable(getResources().getDrawable(R.drawable.ic_public_back));
            menuButton.setImageResource(R.drawable.ic_menu_more_hm);
            // The padding string is read as four comma-separated dp values in start, top, end,
            // bottom order, so "16,0,16,4" gives setPaddingRelative(dp(16), dp(0), dp(16), dp(4)).
            // Any other count of parts leaves the padding unchanged, while an empty string gives
            // only a 4dp bottom padding.
            if (!StringUtils.isEmpty(padding)) {
                String[] paddings = padding.split(",");
                if (paddings.length == 4) {
                    this.setPaddingRelative(DisplayUtils.dpToPx(context, NumberParser.parseIntOrDefault(paddings[0])),
                            DisplayUtils.dpToPx(context, NumberParser.parseIntOrDefault(paddings[1])),
                            DisplayUtils.dpToPx(context, NumberParser.parseIntOrDefault(paddings[2])),
                            DisplayUtils.dpToPx(context, NumberParser.parseIntOrDefault(paddings[3])));
                }
            } else {
                this.setPaddingRelative(0, 0, 0, DisplayUtils.dpToPx(context, 4.0F));
            }
        }
        // Starts as null so the finally block can tell whether obtainStyledAttributes returned
        // before recycling.
        TypedArray a = null;
        try {
            a = getContext().obtainStyledAttributes(attr, R.styleable.base_wight_multi_layer_textview);
            if (a != null) {
                CharSequence title = a.getText(R.styleable.base_wight_multi_layer_textview_title);
                if (title != null && titleView != null) {
                    titleView.setText(title);
                }
                // The menu button is only ever made visible here; when the attribute is false or
                // absent, the layout's own visibility stands.
                if (a.getBoolean(R.styleable.base_wight_multi_layer_textview_showmenuMore, false)) {
                    view.findViewById(R.id.menuMore).setVisibility(VISIBLE);
                }
            }
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    public void setBaseTextView(String title) {
        titleView.setText(title);
    }
}
