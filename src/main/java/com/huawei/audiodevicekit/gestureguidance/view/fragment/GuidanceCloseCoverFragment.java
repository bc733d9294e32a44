/*
 * Shows the close-cover tip step of the gesture guidance. It reads the close tip from the guidance
 * bean held by GuidanceManager and fills the title, content and icon from the resource names it
 * carries. Its OK button marks the guidance as enabled and moves the shared guidance state to
 * RESULT.
 */
package com.huawei.audiodevicekit.gestureguidance.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.bean.CloseCoverBean;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * close fragment page
 *
 */
public class GuidanceCloseCoverFragment extends GuidanceBaseFragment {
    private HwTextView titleText;
    private HwTextView contentText;
    private HwImageView iconImage;
    private HwButton okButton;

    @Override
    protected int getLayoutId() {
        return R.layout.guidance_fragment_close_cover;
    }

    @Override
    protected void initViews(View rootView) {
        CloseCoverBean coverBean =
            GuidanceManager.getInstance().getGuidanceBean(getContext()).getCloseTip();
        // Without a close tip the method returns before any view is looked up, so every view field
        // stays null, no click listener is set and the page shows only its bare layout; the error
        // goes to both the plain and the compressed logger.
        if (coverBean == null) {
            Object[] logArgs = new Object[0];
            LogUtils.logError(GuidanceCloseCoverFragment.class.getSimpleName(),
                "coverBean is null !!!", logArgs);
            CompressLogger.instance().log(5, 5742, "GuidanceCloseCoverFragment",
                "coverBean is null !!!", logArgs);
            return;
        }
        iconImage = rootView.findViewById(R.id.close_cover_icon);
        titleText = rootView.findViewById(R.id.close_cover_title);
        contentText = rootView.findViewById(R.id.close_cover_content);
        okButton = rootView.findViewById(R.id.close_cover_ok);

        titleText.setText(ResourceUtils.getString(coverBean.getTitle()));
        contentText.setText(ResourceUtils.getString(coverBean.getContent()));

        String headPicName = coverBean.getImageName();
        // The bean carries two image names: sub-model id "04" selects the alternate one, and any
        // other id keeps the default one.
        if (TextUtils.equals("04", getCurrentDeviceSubModelId())) {
            headPicName = coverBean.getImageNameOther();
        }
        iconImage.setImageResource(ResourceUtils.getMipmapId(headPicName));
        okButton.setOnClickListener(view -> {
            // Enabled is set before the state change, so anything reacting to RESULT already sees
            // true; the result page reads this flag to choose its completed title and icon.
            GuidanceManager.getInstance().setEnabled(true);
            GuidanceManager.getInstance().setState(GuidanceState.RESULT);
        });
    }
}
