/*
 * Final page of the gesture guidance: it shows whether the practice was completed. newInstance
 * stores two flags in the arguments, onCreate reads them back, and onViewCreated binds the image,
 * title and button from them. The button closes the host activity in every case. Only its label
 * changes, and only when the practice was both completed and part of the close-cover flow.
 */
package com.huawei.audiodevicekit.gestureguidance.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.Objects;

/**
 * 手势引导完成结果的界面
 *
 */
public class GuidanceResultFragment extends Fragment {
    private static final String KEY_IS_COMPLETE = "isComplete";
    private static final String KEY_IS_COVER = "isCloseCover";

    private boolean isComplete;
    private boolean isCloseCover;
    private HwImageView resultImage;
    private HwTextView titleText;

    /**
     * 创建结果页面
     *
     * @param isComplete 是完成还是没完成的判断
     * @param isCloseCover   是否为合盖流程
     * @return GuidanceResultFragment
     */
    public static GuidanceResultFragment newInstance(boolean isComplete, boolean isCloseCover) {
        GuidanceResultFragment fragment = new GuidanceResultFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_COMPLETE, isComplete);
        args.putBoolean(KEY_IS_COVER, isCloseCover);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both flags stay false, so the page shows the not-completed state.
        if (getArguments() != null) {
            isComplete = getArguments().getBoolean(KEY_IS_COMPLETE);
            isCloseCover = getArguments().getBoolean(KEY_IS_COVER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guidance_result, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resultImage = view.findViewById(R.id.iv_result);
        titleText = view.findViewById(R.id.tv_title);

        HwButton button = view.findViewById(R.id.btn_got_it);
        // requireNonNull throws if the fragment is no longer attached when the button is tapped.
        button.setOnClickListener(v -> Objects.requireNonNull(getActivity()).finish());
        // The done label replaces the layout's default text only for a completed close-cover run;
        // every other combination keeps the default text.
        if (isComplete && isCloseCover) {
            button.setText(R.string.m1_fit_level_done_btn);
        }
        updateResultView(isComplete);
    }

    private void updateResultView(boolean isComplete) {
        // Guards against the views not being bound yet; it is called only after both have been
        // looked up.
        if (resultImage == null || titleText == null) {
            return;
        }
        // true shows the done icon and completed text; false shows the end icon and not-completed
        // text.
        if (isComplete) {
            resultImage.setImageResource(R.drawable.ic_done);
            titleText.setText(R.string.mermaid_completed_practice);
        } else {
            resultImage.setImageResource(R.drawable.ic_end);
            titleText.setText(R.string.mermaid_practice_is_not_completed);
        }
    }
}
