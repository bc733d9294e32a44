/*
 * Stand-in for com.huawei.uikit.hwalphaindexerlistview.widget.HwAlphaIndexerListView: the vendor
 * UI kit's alphabet index bar beside a list, a vendor SDK that no registry serves. A working view
 * that draws the labels ("#", A to Z, or the alphabet of the device's language) top to bottom,
 * marks the label of the rows shown, tells its listener which label was touched, and shows the
 * label large in a popup over the list. Where the device's language has an alphabet of its own,
 * a last entry switches between that alphabet and the Latin one. Only the members the app calls.
 */
package com.huawei.uikit.hwalphaindexerlistview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.icu.text.AlphabeticIndex;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HwAlphaIndexerListView extends View {
    private static final String SWITCH_ENTRY = "\u2026";

    private static final float LABEL_SP = 12f;

    private static final float LANDSCAPE_LABEL_SP = 10f;

    private static final float POPUP_SP = 40f;

    private static final float SHADOW_RADIUS_DP = 2f;

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<String> labels = new ArrayList<>();

    private final List<String> nativeLabels = new ArrayList<>();

    private ListView listView;

    private OnItemClickListener itemClickListener;

    private String overlayLabel = "";

    private boolean isNativeShown;

    private boolean isLandscape;

    private boolean isLabelShadowEnabled;

    private int labelShadowColor = 0x33000000;

    private PopupWindow popup;

    private TextView popupText;

    public HwAlphaIndexerListView(Context context) {
        this(context, null);
    }

    public HwAlphaIndexerListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwAlphaIndexerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        for (String label : new AlphabeticIndex<String>(Locale.getDefault()).getBucketLabels()) {
            if (label.length() == 1 && !(label.charAt(0) >= 'A' && label.charAt(0) <= 'Z')
                && Character.isLetter(label.charAt(0))) {
                nativeLabels.add(label);
            }
        }
        buildIndexer(false, false);
    }

    /**
     * Builds the labels shown.
     *
     * @param isLandscape true for the smaller labels of landscape screens
     * @param isNativeIndexer true to show the alphabet of the device's language, where it has one
     */
    public void buildIndexer(boolean isLandscape, boolean isNativeIndexer) {
        this.isLandscape = isLandscape;
        isNativeShown = isNativeIndexer && !nativeLabels.isEmpty();
        labels.clear();
        if (isNativeShown) {
            labels.addAll(nativeLabels);
        } else {
            labels.add("#");
            for (char c = 'A'; c <= 'Z'; c++) {
                labels.add(String.valueOf(c));
            }
        }
        if (!nativeLabels.isEmpty()) {
            labels.add(SWITCH_ENTRY);
        }
        invalidate();
    }

    /**
     * Sets the list this bar indexes; the popup is shown over it.
     *
     * @param listView the list
     */
    public void setListViewAttachTo(ListView listView) {
        this.listView = listView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Marks the label of the rows shown.
     *
     * @param label label
     */
    public void setOverLayInfo(String label) {
        overlayLabel = label == null ? "" : label;
        invalidate();
    }

    /**
     * Marks the label of the rows shown after a touch on an entry.
     *
     * @param index entry touched
     * @param label label
     */
    public void setOverLayInfo(int index, String label) {
        setOverLayInfo(label);
    }

    /**
     * Whether a section label matches a touched label. The switch entry matches no section.
     *
     * @param label label touched
     * @param section section label of the list
     * @param index entry touched
     * @return true when they match
     */
    public boolean equalsChar(String label, String section, int index) {
        if (label == null || section == null || needSwitchIndexer(index)) {
            return false;
        }
        return label.equalsIgnoreCase(section);
    }

    /**
     * Whether an entry is the one switching between the two alphabets.
     *
     * @param index entry
     * @return true for the switch entry
     */
    public boolean needSwitchIndexer(int index) {
        return index >= 0 && index < labels.size() && SWITCH_ENTRY.equals(labels.get(index));
    }

    /**
     * Whether the alphabet of the device's language is shown, rather than the Latin one.
     *
     * @return true for the device's alphabet
     */
    public boolean isNativeIndexerShow() {
        return isNativeShown;
    }

    public void setLabelShadowEnabled(boolean enabled) {
        isLabelShadowEnabled = enabled;
        invalidate();
    }

    public void setLabelShadowColor(int color) {
        labelShadowColor = color;
        invalidate();
    }

    /**
     * Shows the marked label large over the list.
     */
    public void showPopup() {
        showPopup(overlayLabel);
    }

    /**
     * Shows a label large over the list.
     *
     * @param label label
     */
    public void showPopup(String label) {
        View anchor = listView != null ? listView : this;
        if (label == null || label.isEmpty() || anchor.getWindowToken() == null) {
            return;
        }
        if (popup == null) {
            popupText = new TextView(getContext());
            popupText.setTextSize(TypedValue.COMPLEX_UNIT_SP, POPUP_SP);
            popupText.setTextColor(Color.WHITE);
            popupText.setGravity(Gravity.CENTER);
            int size = Math.round(POPUP_SP * 2 * getResources().getDisplayMetrics().density);
            popup = new PopupWindow(popupText, size, size, false);
            popup.setBackgroundDrawable(new ColorDrawable(0x99000000));
            popup.setTouchable(false);
        }
        popupText.setText(label);
        if (!popup.isShowing()) {
            popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Hides the popup.
     */
    public void dismissPopup() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        dismissPopup();
        super.onDetachedFromWindow();
    }

    private float entryHeight() {
        return labels.isEmpty() ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / labels.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float entryHeight = entryHeight();
        if (entryHeight <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
            isLandscape ? LANDSCAPE_LABEL_SP : LABEL_SP, getResources().getDisplayMetrics()));
        if (isLabelShadowEnabled) {
            labelPaint.setShadowLayer(SHADOW_RADIUS_DP * density, 0f, 0f, labelShadowColor);
        } else {
            labelPaint.clearShadowLayer();
        }
        float centerX = getWidth() / 2f;
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i);
            labelPaint.setColor(label.equalsIgnoreCase(overlayLabel) ? 0xFF256FFF : 0x99000000);
            float centerY = getPaddingTop() + entryHeight * (i + 0.5f);
            canvas.drawText(label, centerX, centerY - (metrics.ascent + metrics.descent) / 2f, labelPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float entryHeight = entryHeight();
                if (entryHeight <= 0) {
                    return true;
                }
                int index = (int) ((event.getY() - getPaddingTop()) / entryHeight);
                index = Math.max(0, Math.min(labels.size() - 1, index));
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE && needSwitchIndexer(index)) {
                    return true;
                }
                String label = labels.get(index);
                if (needSwitchIndexer(index)) {
                    buildIndexer(isLandscape, !isNativeShown);
                    // the switch entry stays last
                    index = labels.size() - 1;
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(label, index);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dismissPopup();
                return true;
            default:
                return true;
        }
    }

    /**
     * Listener of touches on the labels.
     */
    public interface OnItemClickListener {
        /**
         * A label was touched.
         *
         * @param label label
         * @param index entry
         */
        void onItemClick(String label, int index);
    }
}
