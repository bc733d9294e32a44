/*
 * Shows four text sections of a course, each taken from a string argument. A null or empty
 * argument leaves its view with whatever text the layout gives it. The precautions text is
 * reformatted so that each of its lines is followed by a blank line.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.mvp.base.fragment.BaseFragment;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class CoursesDescriptionFragment extends BaseFragment {
    private HwTextView descriptionView;

    private HwTextView suggestionsView;

    private HwTextView audienceView;

    private HwTextView precautionsView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_courses_description;
    }

    @Override
    protected void initViews(View view) {
        descriptionView = view.findViewById(R.id.courses_description);
        suggestionsView = view.findViewById(R.id.courses_suggestions);
        audienceView = view.findViewById(R.id.courses_intended_audience);
        precautionsView = view.findViewById(R.id.courses_precautions);

        // The arguments bundle is required here; a missing key gives a null string, which
        // TextUtils.isEmpty treats as empty.
        Bundle bundle = getArguments();
        String descriptionStr = bundle.getString("coursesDescription");
        String suggestionsStr = bundle.getString("trainingSuggestions");
        String audienceStr = bundle.getString("intendedAudience");
        String precautionsStr = bundle.getString("precautions");

        if (!TextUtils.isEmpty(descriptionStr)) {
            descriptionView.setText(descriptionStr);
        }
        if (!TextUtils.isEmpty(suggestionsStr)) {
            suggestionsView.setText(suggestionsStr);
        }
        if (!TextUtils.isEmpty(audienceStr)) {
            audienceView.setText(audienceStr);
        }

        if (!TextUtils.isEmpty(precautionsStr)) {
            // split drops trailing empty strings, so "a\nb\n" yields ["a", "b"]. Each piece then
            // gets two line separators, which gives "a", a blank line, "b" and a final blank line.
            String[] split = precautionsStr.split("\n");

            StringBuilder precautionStringBuilder = new StringBuilder();
            for (String text : split) {
                precautionStringBuilder.append(text).append(System.lineSeparator())
                        .append(System.lineSeparator());
            }
            precautionsView.setText(precautionStringBuilder);
        }
    }
}
