/*
 * Builds the body of a NewCustomDialog from up to two text blocks. The setters only store values
 * and return the builder for chaining; nothing is shown until the parent builder calls
 * initContentLayout with the dialog's content layout. That method fills tv_content_text with the
 * first text, using side margins and the chosen gravity. It fills tv_content_text_centered with
 * the second text. Each block is filled only when its text is non-empty, and both views are looked
 * up inside the given layout.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.LinkedList;
import java.util.List;

public class DialogTextBuilder extends NewCustomDialog.DialogBuilder {
    /**
     * Zero means no gravity was chosen, and initContentLayout then uses Gravity.START.
     */
    private int mContentTextGravity = 0;
    private CharSequence mContentText;
    private CharSequence mContentTextCentered;
    private final List<NewCustomDialog.ButtonInfo> mButtonList = new LinkedList<>();

    public DialogTextBuilder(Context context) {
        super(context);
    }

    @Override
    protected void initContentLayout(NewCustomDialog customDialog, LinearLayout contentLayout) {
        // A null layout leaves the dialog without body text; the method returns without raising an
        // exception.
        if (contentLayout == null) {
            return;
        }
        if (!TextUtils.isEmpty(mContentText)) {
            HwTextView contentTextView =
                    contentLayout.findViewById(com.huawei.audiodevicekit.uikit.R.id.tv_content_text);
            contentTextView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are given in dp and converted to pixels for the current screen: 24 dp on the
            // left and right, 4 dp on top and none at the bottom.
            int spaceV = DisplayUtils.dpToPx(mContext, 4.0f);
            int spaceH = DisplayUtils.dpToPx(mContext, 24.0f);
            layoutParams.setMargins(spaceH, spaceV, spaceH, 0);
            // For example, setContentTextGravity(Gravity.CENTER) makes the text centered, while
            // leaving the default 0 gives Gravity.START.
            int gravity = mContentTextGravity == 0 ? Gravity.START : mContentTextGravity;
            contentTextView.setGravity(gravity);
            contentTextView.setLayoutParams(layoutParams);
            contentTextView.setVisibility(View.VISIBLE);
            contentTextView.setText(mContentText);
        }

        // The second block does not depend on the first. Either, both or neither can appear,
        // decided only by whether each text is empty.
        if (!TextUtils.isEmpty(mContentTextCentered)) {
            HwTextView contentTextView =
                    contentLayout.findViewById(com.huawei.audiodevicekit.uikit.R.id.tv_content_text_centered);
            contentTextView.setVisibility(View.VISIBLE);
            contentTextView.setText(mContentTextCentered);
            contentTextView.getViewTreeObserver();
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The second block gets a 12 dp top gap and no side margins, unlike the 24 dp sides of
            // the first block.
            layoutParams.setMargins(0, DisplayUtils.dpToPx(mContext, 12.0f), 0, 0);
            contentTextView.setLayoutParams(layoutParams);
            contentTextView.setGravity(8388627);
        }
    }

    /**
     * 显示的内容
     *
     * @param contentText 内容
     * @return DialogTextBuilder
     */
    public DialogTextBuilder setContent(CharSequence contentText) {
        mContentText = contentText;
        return this;
    }

    /**
     * 内容文字对齐格式
     *
     * @param gravity 对齐格式
     * @return DialogTextBuilder
     */
    public DialogTextBuilder setContentTextGravity(int gravity) {
        // Any Gravity value is accepted; 0 restores the START default that initContentLayout
        // applies.
        mContentTextGravity = gravity;
        return this;
    }

    /**
     * 显示的第二段内容文字
     *
     * @param contentTextCentered 内容
     * @return DialogTextBuilder
     */
    public DialogTextBuilder setContentTextTwoText(CharSequence contentTextCentered) {
        // Empty or null text keeps the second block hidden, because initContentLayout skips it.
        mContentTextCentered = contentTextCentered;
        return this;
    }
}
