/*
 * Shows a yes/no question whose two buttons notify an optional listener, then replace the question
 * with a fixed closing message and hide the buttons. Construction inflates the layout, binds the
 * children, wires both buttons and runs applyLayout. applyLayout is public and may be called again
 * to refit the text block and buttons through ColumnUtil.
 */
package com.huawei.plugin.phone.audioui.ux.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.diagnosis.e.ui.ColumnUtil;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * self faults question
 */
public class QuestionView extends LinearLayout {
    private TextView questionText;
    private HwColumnLinearLayout faultTextLayout;
    private LinearLayout buttonGroup;
    private HwButton noButton;
    private HwButton yesButton;
    /**
     * Null until setClickEvent is called; clicks without a listener still change the text and hide
     * the buttons.
     */
    private ClickListener clickListener;

    public QuestionView(Context context) {
        this(context, null);
    }

    public QuestionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The listener runs first, then the view switches to its answered state; GONE also frees the
     * buttons' space in the layout.
     */
    private void onNoClick() {
        if (this.clickListener != null) {
            this.clickListener.onNoClick();
        }
        questionText.setText(getResources().getString(R.string.self_finish_thunks));

        // After the "No" button is clicked, hide the buttons.
        buttonGroup.setVisibility(View.GONE);
    }

    private void onYesClick() {
        if (this.clickListener != null) {
            this.clickListener.onYesClick();
        }
        questionText.setText(getResources().getString(R.string.self_finish_thunks));

        // After the "Yes" button is clicked, hide the buttons.
        buttonGroup.setVisibility(View.GONE);
    }

    private void initView() {
        // This must come first, because every findViewById below looks up children added by this
        // inflate.
        inflate(getContext(), R.layout.question_view, this);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(LinearLayout.VERTICAL);
        // Only bottom padding is set; the other three sides become 0, replacing any padding from
        // XML.
        int paddingBottom = getResources().getDimensionPixelOffset(R.dimen.rr_default_padding_bottom_fixed);
        setPadding(0, 0, 0, paddingBottom);
        questionText = findViewById(R.id.question_tv);
        faultTextLayout = findViewById(R.id.fault_text_layout);
        buttonGroup = findViewById(R.id.button_group);
        noButton = findViewById(R.id.no_btn);
        yesButton = findViewById(R.id.yes_btn);
        noButton.setOnClickListener(view -> onNoClick());
        yesButton.setOnClickListener(view -> onYesClick());
        // Runs last, because it needs faultTextLayout, buttonGroup and both buttons already bound.
        applyLayout();
    }

    /**
     * apply layout change
     */
    public void applyLayout() {
        // Display metrics are refreshed before the width and button calls that follow.
        ColumnUtil.updateDisplayMetrics(getContext());
        ColumnUtil.applyColumnLinearLayoutWidth(getContext(), faultTextLayout);
        ColumnUtil.applyColumnWidthToView(faultTextLayout, false);
        ColumnUtil.layoutButtonColumns(getContext(), buttonGroup, noButton, yesButton);
        ColumnUtil.layoutButtons(getContext(), buttonGroup, noButton, yesButton);
    }

    /**
     * Set click events for buttons
     *
     * @param event Events.
     */
    public void setClickEvent(ClickListener event) {
        // Replaces any earlier listener; passing null stops notifications.
        this.clickListener = event;
    }

    /**
     * click listener
     */
    public interface ClickListener {
        /**
         * Click No.
         */
        void onNoClick();

        /**
         * Click Yes.
         */
        void onYesClick();
    }
}
