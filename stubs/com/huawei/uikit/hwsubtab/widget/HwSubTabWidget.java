/*
 * Stand-in for com.huawei.uikit.hwsubtab.widget.HwSubTabWidget: the vendor UI kit's row of sub
 * tabs, a vendor SDK that no registry serves. A LinearLayout that makes the tab objects the app
 * hands to its tab helpers. Only the members the app calls.
 */
package com.huawei.uikit.hwsubtab.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HwSubTabWidget extends LinearLayout {
    public HwSubTabWidget(Context context) {
        super(context);
    }

    public HwSubTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwSubTabWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Makes a tab with a title; it is not added to the row yet.
     *
     * @param text title
     * @return the tab
     */
    public SubTab newSubTab(CharSequence text) {
        return new SubTab(text);
    }

    /**
     * One tab of the row.
     */
    public class SubTab {
        private CharSequence text;

        SubTab(CharSequence text) {
            this.text = text;
        }

        public CharSequence getText() {
            return text;
        }
    }
}
