/*
 * Shows a close-the-case prompt with an icon chosen by the caller. The icon resource id travels in
 * the fragment arguments under "icon", is read in onCreate and is applied once the layout is
 * inflated. Its single button hands control back to the host activity, which must implement
 * PracticeActivityCallback for the tap to have any effect.
 */
package com.huawei.audiodevicekit.gestureguidance.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticeActivityCallback;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;

/**
 * 合上盒盖的引导界面
 *
 */
public class CloseCoverFragment extends Fragment {
    private int iconId;

    /**
     * 初始化
     *
     * @param iconId icon的资源
     * @return CloseCoverFragment
     */
    public static CloseCoverFragment newInstance(int iconId) {
        // Passing the id through the arguments bundle lets it survive the fragment being recreated
        // by the system, which a constructor parameter would not.
        CloseCoverFragment fragment = new CloseCoverFragment();
        Bundle args = new Bundle();
        args.putInt("icon", iconId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 点击下一步的代码块
     */
    private void onNextStep() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }
        // Asks the host to show the result page with both flags true; a host without
        // PracticeActivityCallback makes the tap a no-op.
        if (fragmentActivity instanceof PracticeActivityCallback) {
            ((PracticeActivityCallback) fragmentActivity).showResult(true, true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments iconId stays 0, which is then handed to setImageResource as is.
        if (getArguments() != null) {
            iconId = getArguments().getInt("icon");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guidance_close_cover, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        HwImageView iconImageView = view.findViewById(R.id.iv_icon);
        iconImageView.setImageResource(iconId);

        HwButton nextButton = view.findViewById(R.id.btn_ok);
        nextButton.setOnClickListener(v -> onNextStep());
    }
}
