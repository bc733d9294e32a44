/*
 * Shows an NPS feedback bubble in a PopupWindow built from the nps_bubble layout, with a title and
 * two buttons. The constructor creates the window and binds the views only when the inflated root
 * is a ViewGroup. showAsDropDown places the bubble under an anchor using offsets that depend on
 * product config, layout direction and system version. A tap on either button is forwarded to the
 * optional listener, and the bubble is then dismissed.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;

/**
 * NPS 反馈气泡弹窗
 */
public class NpsBubbleWindow implements View.OnClickListener {
    private PopupWindow popupWindow;
    private Context context;
    private HwButton enterButton;
    private HwButton rejectButton;
    private TextView titleView;
    /**
     * Optional; when unset, button taps still close the bubble.
     */
    private View.OnClickListener listener = null;

    /**
     * NpsBubbleWindow
     *
     * @param context context
     */
    public NpsBubbleWindow(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.nps_bubble, null, false);
        // Without a ViewGroup root, popupWindow and all view fields stay null.
        if (contentView instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) contentView;
            popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            bindViews(root);
        }
    }

    private void bindViews(ViewGroup root) {
        rejectButton = root.findViewById(R.id.nps_reject);
        enterButton = root.findViewById(R.id.nps_enter);
        titleView = root.findViewById(R.id.nps_bubble_title);
        HwBubbleLayout bubbleLayout = root.findViewById(R.id.bubble_layout_popup);
        // Both buttons share this object's onClick, so the forwarded View is what tells the
        // listener which button was tapped.
        rejectButton.setOnClickListener(this);
        enterButton.setOnClickListener(this);
    }

    /**
     * dismiss
     */
    public void dismiss() {
        // Guarded so it can be called before the window exists or after it is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 弹窗是否正在显示
     *
     * @return 是否正在显示
     */
    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    /**
     * 在锚点 View 下方显示气泡
     *
     * @param anchor anchor
     * @param string 标题文字，为空时不修改
     */
    public void showAsDropDown(View anchor, String string) {
        if (anchor == null || context == null) {
            return;
        }
        // For smart-life builds the offset is 185 - 20 = 165dp, otherwise 198 - 20 = 178dp; it is
        // negated below, so the bubble moves that far toward the start.
        int x =
                DisplayUtils.dpToPx(anchor.getContext(), ProductConfig2.getInstance().isSmartLife() ? 185 - 20 : 198 - 20);
        // Also negated below: smart-life builds raise the bubble 8dp, others lower it 8dp.
        int y = DisplayUtils.dpToPx(anchor.getContext(), ProductConfig2.getInstance().isSmartLife() ? 8 : -8);
        if (LocaleUtils.isRtl()) {
            // In RTL the left-to-right offset is replaced: 73dp on Harmony 4 or later, 23dp before
            // it.
            x = DisplayUtils.dpToPx(anchor.getContext(), SystemUtils.isHarmonyBigVersionAtLeast(4) ? 73 : 23);
        }
        if (!TextUtils.isEmpty(string)) {
            // The title is replaced only when the text is non-empty and LocaleUtils.isEnabled() is
            // false; otherwise the layout's own title stays.
            if (!LocaleUtils.isEnabled()) {
                titleView.setText(string);
            }
        }
        popupWindow.showAsDropDown(anchor, -x, -y);
    }

    /**
     * onClick
     *
     * @param v v
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        // Dismisses after the listener returns, so the listener runs while the bubble is still
        // showing.
        popupWindow.dismiss();
    }

    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
