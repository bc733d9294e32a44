/*
 * Offers two follow-ups, a gesture guide reached through a DRouter path and the earbud type switch
 * page, and redirects when it closes. initView hands the launch intent to the presenter before any
 * view is wired. Unlike the other fitting pages, it registers no connection listener, never
 * queries the hear type and ignores onHearTypeChanged. finish() reuses the launch intent to open
 * another component before the activity closes.
 */
package com.huawei.audiodevicekit.fittingdetect.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.huawei.audiodevicekit.fittingdetect.R;
import com.huawei.audiodevicekit.fittingdetect.contract.FittingDetectView;
import com.huawei.audiodevicekit.fittingdetect.contract.HearTypeView;
import com.huawei.audiodevicekit.fittingdetect.presenter.EarbudHearPresenter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.didi.drouter.api.DRouter;

public class QuickHandsActivity extends MyBaseAppCompatActivity implements HearTypeView {
    private HmTitleBar titleBar;

    @Override
    public FittingDetectView createPresenter() {
        return new EarbudHearPresenter();
    }


    @Override
    protected int getResId() {
        return R.layout.activity_quick_hands;
    }

    @Override
    public UiView createUi() {
        asFittingView();
        return this;
    }

    @Override
    protected void initView() {
        ((FittingDetectView) getPresenter()).setIntent(getIntent());
        titleBar = findViewById(R.id.quick_back);
        // The routed page gets the MAC, product ID and sub-model ID plus the action of the intent
        // that launched this page, which is null if that intent had none.
        ViewClickUtils.setClickListener(findViewById(R.id.quick_hands_textview), () ->
            DRouter.build("/gestureguidance/activity/GestureGuidanceActivity")
                .putExtra("mac",getCurrentDeviceMac())
                .putExtra("productId", getCurrentDeviceProductId())
                .putExtra("subModelId", getCurrentDeviceSubModelId())
                .putExtra("action", getIntent().getAction())
                .start());
        ViewClickUtils.setClickListener(findViewById(R.id.quick_earbud_textview),
            () -> ActivityUtils.startIntentSafely(this, new Intent(this, EarbudHearSwitchActivity.class)));
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
    }

    public HearTypeView asFittingView() {
        return this;
    }

    @Override
    public void onHearTypeChanged(int type) {

    }
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void finish() {
        Intent intent = getIntent();
        // With no launch intent, nothing is started and super.finish() is skipped, so the activity
        // stays open and the title bar's back arrow has no effect.
        if (intent == null) {
            LogUtils.w("ICurrentDeviceRoute", "intent is null");
            CompressLogger.instance().log(4, 5934, "ICurrentDeviceRoute", "intent is null");
            return;
        }
        // The launch intent, extras included, is retargeted. A default component is set first and
        // replaced by the detail page when ProductHelper reports support for this product; that
        // branch also adds from_where.
        intent.setComponent(new ComponentName("com.huawei.smartaudioplugin", "com.huawei.smartaudioplugin.MainActivity"));
        if (ProductHelper.isAudioDetailPageSupportedFor(this, getCurrentDeviceProductId())) {
            intent.setComponent(new ComponentName("com.huawei.audioaccessorymanager", "com.huawei.productfeature.basefeature.audiodetailpage.FakeAudioDetailActivity"));
            intent.putExtra("from_where", "fromGestureGuidance");
        }
        ActivityUtils.startIntentSafely(this, intent);
        super.finish();
    }
}
