/*
 * Shows the closing result of the gesture guidance. initViews only looks up the views, and
 * initData, which relies on those fields, reads the enabled and suspended flags from
 * GuidanceManager to choose the title, icon, button text and whether the content text and tapping
 * link are shown. The next button asks the hosting GestureGuidanceActivity for its next page and
 * then finishes it. The tapping link clears the suspended flag and moves the shared state to
 * TAPPING.
 */
package com.huawei.audiodevicekit.gestureguidance.view.fragment;

import android.view.View;

import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceState;
import com.huawei.audiodevicekit.gestureguidance.view.GestureGuidanceActivity;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * result fragment page
 *
 */
public class GuidanceResultFragment extends GuidanceBaseFragment {
    private HwImageView resultIcon;
    private HwTextView titleText;
    private HwTextView contentText;
    private HwButton nextButton;
    private HwTextView tappingText;

    @Override
    protected void initViews(View rootView) {
        resultIcon = rootView.findViewById(R.id.result_icon);
        titleText = rootView.findViewById(R.id.result_title);
        nextButton = rootView.findViewById(R.id.result_next);
        tappingText = rootView.findViewById(R.id.tv_tapping);
        contentText = rootView.findViewById(R.id.result_content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guidance_fragment_result;
    }

    @Override
    protected void initData() {
        boolean isEnabled = GuidanceManager.getInstance().getEnabled();
        boolean isSuspended = GuidanceManager.getInstance().getSuspended();
        // Three cases: suspended and enabled shows the tapping link and the adjusted button text
        // and hides the content; suspended and not enabled hides the link, shows the content and
        // says got it; not suspended hides the link, shows the content and takes the button text
        // from the guidance bean.
        if (isSuspended) {
            tappingText.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
            nextButton.setText(isEnabled ? R.string.nile_audio_ota_adjusted : R.string.mermaid_got_it);
            contentText.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
        } else {
            tappingText.setVisibility(View.GONE);
            contentText.setVisibility(View.VISIBLE);
            nextButton.setText(ResourceUtils.getString(
                GuidanceManager.getInstance().getGuidanceBean(getContext()).getResultBtnRes()));
        }

        // Title and icon depend only on the enabled flag, whatever the suspended flag is.
        titleText.setText(isEnabled ? R.string.mermaid_completed_practice
                : R.string.mermaid_practice_is_not_completed);
        resultIcon.setImageResource(isEnabled ? R.drawable.ic_done : R.drawable.ic_end);
        nextButton.setOnClickListener(view -> {
            // Only a GestureGuidanceActivity host reacts; under any other host the click does
            // nothing.
            if (getActivity() instanceof GestureGuidanceActivity) {
                ((GestureGuidanceActivity) getActivity()).showNextPage();
                getActivity().finish();
            }
        });
        tappingText.setOnClickListener(view -> {
            // Suspended is cleared before the state change, so the tapping step starts with the
            // flag already false.
            GuidanceManager.getInstance().setSuspended(false);
            GuidanceManager.getInstance().setState(GuidanceState.TAPPING);
        });
    }
}
