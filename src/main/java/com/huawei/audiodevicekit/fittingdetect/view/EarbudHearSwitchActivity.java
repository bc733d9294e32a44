/*
 * Shows memory and silicone rows for the earbud type, a product-specific animation and a help
 * icon. initView wires each row to the FittingDetectView presenter and then asks it for the
 * current type. Checked states are set only in onHearTypeChanged. A row tap therefore just sends
 * setHearType, and the rows change only when onHearTypeChanged is called. The connection listener
 * registered in initView under the device MAC and TAG is removed in onDestroy with the same pair.
 */
package com.huawei.audiodevicekit.fittingdetect.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.fittingdetect.R;
import com.huawei.audiodevicekit.fittingdetect.contract.FittingDetectView;
import com.huawei.audiodevicekit.fittingdetect.contract.HearTypeView;
import com.huawei.audiodevicekit.fittingdetect.presenter.EarbudHearPresenter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.didi.drouter.api.DRouter;
import app.config.ResourceLocator;

public class EarbudHearSwitchActivity extends MyBaseAppCompatActivity implements HearTypeView {
    private static final String TAG = "EarbudHearSwitchActivity";
    private MultiUsageTextView levelMemoryTextView;
    private MultiUsageTextView siliconeTextView;
    private ApngImageView apngImageView;
    private HmTitleBar titleBar;

    @Override
    public FittingDetectView createPresenter() {
        return new EarbudHearPresenter();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_earbud_hear_switch;
    }

    @Override
    public UiView createUi() {
        // The returned view is discarded; the activity itself is the UiView handed back.
        asFittingView();
        return this;
    }

    @Override
    protected void initView() {
        registerConnectionListener(getCurrentDeviceMac(), TAG);
        levelMemoryTextView = findViewById(R.id.level_memory_textview);
        siliconeTextView = findViewById(R.id.silicone_textview);
        apngImageView = findViewById(R.id.apng_image);
        titleBar = findViewById(R.id.earplug_back);
        levelMemoryTextView.setOnCheckedClickListener(() -> {
            // Sends a change only when the tapped row is not already checked, so tapping the
            // current choice does nothing. Type 2 stands for this row, matching the type == 2
            // check in onHearTypeChanged.
            if (!levelMemoryTextView.getCheckedState()) {
                ((FittingDetectView) getPresenter()).setHearType(2);
            }
        });
        siliconeTextView.setOnCheckedClickListener(() -> {
            // Same guard for the silicone row, which maps to type 1.
            if (!siliconeTextView.getCheckedState()) {
                ((FittingDetectView) getPresenter()).setHearType(1);
            }
        });
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
        titleBar.updateMenuIcon(getDrawable(R.drawable.ic_wenhao), "0");
        // Opens the help web page through DRouter with the product ID and a single-top flag, so an
        // instance already on top is reused rather than stacked.
        titleBar.setOnIvMenuIconClickListener(v -> DRouter.build("/help/activity/WebViewActivity")
            .putExtra("FunctionSource", "Question_Mark_More")
            .putExtra("productId", getCurrentDeviceProductId())
            .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP).start());
        Object[] deviceArgs = {getCurrentDeviceProductId(), getCurrentDeviceSubModelId()};
        LogUtils.i(TAG, "productId:%s,subModelId:%s", deviceArgs);
        CompressLogger.instance().log(3, 5932, TAG, "productId:%s,subModelId:%s", deviceArgs);
        String resourcePath = ResourceLocator.getInstance()
            .resolveResourcePath(getCurrentDeviceProductId(), getCurrentDeviceSubModelId(), "sponge_earbud_animation.png");
        // The animation is skipped when no resource resolves for this product and sub-model,
        // leaving apngImageView as laid out.
        if (!TextUtils.isEmpty(resourcePath)) {
            apngImageView.setApngFile(resourcePath);
            apngImageView.setPlaying(true);
        }
        ((FittingDetectView) getPresenter()).queryHearType();
    }

    @Override
    public void onHearTypeChanged(int type) {
        LogUtils.i(TAG, "onEarplugsType type:%s", type);
        CompressLogger.instance().log(3, 5931, TAG, "onEarplugsType type:%s", type);
        // -1 is ignored: nothing is reported and both rows keep their current states.
        if (type == -1) {
            return;
        }
        BigDataReporter2.dotEvent("08301008", String.valueOf(type));
        // Both states derive from one value: type 2 checks only the memory row, type 1 checks only
        // the silicone row, and any other value unchecks both.
        levelMemoryTextView.setCheckedState(type == 2);
        siliconeTextView.setCheckedState(type == 1);
    }

    @Override
    protected void onDestroy() {
        unregisterConnectionListener(getCurrentDeviceMac(), TAG);
        super.onDestroy();
    }

    public HearTypeView asFittingView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
