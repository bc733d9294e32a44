/*
 * Builds and shows a dialog for choosing a noise-cancelling level from rows for AI, comfortable,
 * balance and deep. The Builder collects options through chained setters, and build() inflates the
 * layout, hides or shows the optional rows, and checks the radio for the starting level. Each row
 * tap checks that row's radio and passes its NoiseMode to the listener. The cancel button
 * dismisses the dialog and reports NoiseMode.CANCEL, and the about icon calls onClose. The dialog
 * can only be created through the Builder, because its constructor is private.
 */
package com.huawei.audiodevicekit.noisecontrol.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.drouter.api.headset.HeadsetView;
import com.huawei.audiodevicekit.drouter.api.headset.model.NoiseMode;
import com.huawei.audiodevicekit.noisecontrol.R;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.BaseDialog;
import com.huawei.audiodevicekit.utils.ResourceUtils;

/**
 * Dialog to select the noise control level.
 *
 */
public class AncLevelDialog extends BaseDialog {
    private AncLevelDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The method is the builder of the AncLevelDialog.
     */
    public static class Builder {
        private Context context;
        private AncLevelDialog dialog;
        /**
         * Receives onSelect for every row tap and for cancel, and onClose for the about icon;
         * every use checks for null, so the dialog also works without a listener.
         */
        private HeadsetView.ViewCallback levelListener;
        private ImageView aboutIcon;
        private MultiUsageTextView aiRadio;
        private MultiUsageTextView comfortableRadio;
        private MultiUsageTextView balanceRadio;
        private MultiUsageTextView deeplyRadio;
        /**
         * Has an effect only when showAiLevel is also true, because the about icon sits with the
         * AI option.
         */
        private boolean showIntelligentAbout;
        /**
         * Must be set before build(): updateCheckedState switches on it, and switching on a null
         * enum throws NullPointerException.
         */
        private NoiseMode level;
        /**
         * Unlike the other flags, the deep row is shown unless it is turned off.
         */
        private boolean showDeeplyLevel = true;
        private boolean showAiLevel;
        /**
         * An empty value makes bindViews fall back to the built-in smart-detail string.
         */
        private String tipText = "";

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set tips text.
         *
         * @param value text
         * @return builder
         */
        public Builder setTipText(String value) {
            this.tipText = value;
            return this;
        }

        /**
         * The method is to set whether to display the tooltip button.
         *
         * @param value true to display, false by default
         * @return builder
         */
        public Builder setShowIntelligentAbout(boolean value) {
            this.showIntelligentAbout = value;
            return this;
        }

        /**
         * Set whether to display the AI level option.
         *
         * @param value true to display, false by default
         * @return builder
         */
        public Builder setShowAiLevel(boolean value) {
            this.showAiLevel = value;
            return this;
        }

        /**
         * Set whether to display the deep level radio button.
         *
         * @param show true to display, true by default
         * @return builder
         */
        public Builder setShowDeeplyLevel(boolean show) {
            this.showDeeplyLevel = show;
            return this;
        }

        /**
         * Set the initially checked level.
         *
         * @param value is a type enumeration.
         * @return builder
         */
        public Builder setLevel(NoiseMode value) {
            this.level = value;
            return this;
        }

        /**
         * The method is to set a user input events.
         *
         * @param listener listener
         * @return builder
         */
        public Builder setLevelListener(HeadsetView.ViewCallback listener) {
            this.levelListener = listener;
            return this;
        }

        /**
         * The method is to build the dialog.
         *
         * @return AncLevelDialog, or null if no layout inflater is available
         */
        public AncLevelDialog build() {
            // getSystemService can return null, so callers of build() must handle a null dialog.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater == null) {
                return null;
            }
            View layout = inflater.inflate(context.getResources().getLayout(R.layout.layout_dialog_anc_level), null);
            // Stored in the field so the cancel handler can dismiss this instance when it is
            // clicked later.
            dialog = new AncLevelDialog(context);
            bindViews(layout);
            initDialog(dialog, layout, context);
            return dialog;
        }

        /**
         * Finds the child views, applies the visibility flags and tip text, wires the handlers,
         * and checks the starting level. The radio fields must be assigned before
         * bindClickListeners and updateCheckedState run, because both use them.
         */
        private void bindViews(View layout) {
            RelativeLayout aiLevelLayout = layout.findViewById(R.id.rl_anc_ai_level);
            View aiLine = layout.findViewById(R.id.ai_line);
            TextView aiSubText = aiLevelLayout.findViewById(R.id.tv_ai_sub);
            // TextUtils.isEmpty is true for both null and "", so either one keeps the default sub
            // text.
            if (TextUtils.isEmpty(tipText)) {
                aiSubText.setText(context.getString(R.string.base_noise_samrt_detail));
            } else {
                aiSubText.setText(ResourceUtils.getString(tipText));
            }
            // GONE removes the row and its divider from the layout, so the rows below move up
            // rather than leaving a gap.
            if (showAiLevel) {
                aiLevelLayout.setVisibility(View.VISIBLE);
                aiLine.setVisibility(View.VISIBLE);
            } else {
                aiLevelLayout.setVisibility(View.GONE);
                aiLine.setVisibility(View.GONE);
            }

            RelativeLayout deeplyLevelLayout = layout.findViewById(R.id.rl_anc_deeply_level);
            View deeplyLine = layout.findViewById(R.id.deeply_line);
            // The deep row and its divider are shown or hidden together in the same way as the AI
            // row.
            if (showDeeplyLevel) {
                deeplyLevelLayout.setVisibility(View.VISIBLE);
                deeplyLine.setVisibility(View.VISIBLE);
            } else {
                deeplyLevelLayout.setVisibility(View.GONE);
                deeplyLine.setVisibility(View.GONE);
            }

            deeplyRadio = layout.findViewById(R.id.rb_anc_deeply);
            aiRadio = layout.findViewById(R.id.rb_anc_ai);
            comfortableRadio = layout.findViewById(R.id.rb_anc_comfortable);
            balanceRadio = layout.findViewById(R.id.rb_anc_balance);
            deeplyRadio = layout.findViewById(R.id.rb_anc_deeply);

            aboutIcon = layout.findViewById(R.id.iv_anc_intelligent_about);
            // INVISIBLE keeps the icon's space, so the row layout stays the same whether or not
            // the icon shows. Example: showIntelligentAbout true but showAiLevel false still hides
            // it.
            if (showIntelligentAbout && showAiLevel) {
                aboutIcon.setVisibility(View.VISIBLE);
            } else {
                aboutIcon.setVisibility(View.INVISIBLE);
            }
            aboutIcon.setOnClickListener(view -> {
                if (levelListener != null) {
                    levelListener.onClose();
                }
            });
            // Handlers are wired to the row layouts, not to the radios, so a tap anywhere in a row
            // selects it.
            bindClickListeners(layout, aiLevelLayout, deeplyLevelLayout);
            // Runs after all four radios are found; otherwise the first setCheckedState call would
            // hit a null field.
            updateCheckedState(level);
        }

        /**
         * Each row handler updates the radios before notifying the listener, so the checked state
         * changes even when no listener is set.
         */
        private void bindClickListeners(View layout, RelativeLayout aiLevelLayout, RelativeLayout deeplyLevelLayout) {
            aiLevelLayout.setOnClickListener(view -> {
                updateCheckedState(NoiseMode.AI_NOISE_CANCLE);
                if (levelListener != null) {
                    levelListener.onSelect(NoiseMode.AI_NOISE_CANCLE);
                }
            });

            RelativeLayout comfortableLevelLayout = layout.findViewById(R.id.rl_anc_comfortable_level);
            comfortableLevelLayout.setOnClickListener(view -> {
                updateCheckedState(NoiseMode.LIGHT);
                if (levelListener != null) {
                    levelListener.onSelect(NoiseMode.LIGHT);
                }
            });

            RelativeLayout balanceLevelLayout = layout.findViewById(R.id.rl_anc_balance_level);
            balanceLevelLayout.setOnClickListener(view -> {
                updateCheckedState(NoiseMode.BALANCE);
                if (levelListener != null) {
                    levelListener.onSelect(NoiseMode.BALANCE);
                }
            });

            deeplyLevelLayout.setOnClickListener(view -> {
                updateCheckedState(NoiseMode.DEEPLY);
                if (levelListener != null) {
                    levelListener.onSelect(NoiseMode.DEEPLY);
                }
            });

            // Cancel dismisses first and then reports NoiseMode.CANCEL; updateCheckedState is not
            // called, so the radios keep their last state.
            layout.findViewById(R.id.btn_anc_cancel).setOnClickListener(view -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (levelListener != null) {
                    levelListener.onSelect(NoiseMode.CANCEL);
                }
            });
        }

        /**
         * Checks exactly one of the four radios and clears the other three. For example, BALANCE
         * checks balanceRadio only. Any other mode, such as CANCEL, reaches the default branch and
         * leaves all radios as they are.
         */
        private void updateCheckedState(NoiseMode level) {
            switch (level) {
                case AI_NOISE_CANCLE:
                    aiRadio.setCheckedState(true);
                    comfortableRadio.setCheckedState(false);
                    deeplyRadio.setCheckedState(false);
                    balanceRadio.setCheckedState(false);
                    break;
                case BALANCE:
                    aiRadio.setCheckedState(false);
                    comfortableRadio.setCheckedState(false);
                    deeplyRadio.setCheckedState(false);
                    balanceRadio.setCheckedState(true);
                    break;
                case DEEPLY:
                    aiRadio.setCheckedState(false);
                    comfortableRadio.setCheckedState(false);
                    deeplyRadio.setCheckedState(true);
                    balanceRadio.setCheckedState(false);
                    break;
                case LIGHT:
                    aiRadio.setCheckedState(false);
                    comfortableRadio.setCheckedState(true);
                    deeplyRadio.setCheckedState(false);
                    balanceRadio.setCheckedState(false);
                    break;
                default:
                    break;
            }
        }
    }
}
