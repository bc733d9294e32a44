/*
 * Shows the slide gesture page: a gesture guide and an optional animation. A presenter for the
 * slide contract is created, but the page queries no key configuration and opens no dialogs.
 */
package com.huawei.productfeature.hero.touchsetting.ui.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.utils.FileUtils;
import app.config.ResourceLocator;
import com.huawei.mvp.base.basemvp.MyBaseFragment;
import com.huawei.mvp.view.MvpView;
import com.huawei.productfeature.R;
import com.huawei.productfeature.hero.touchsetting.ui.contract.HeroSlideContract;
import com.huawei.productfeature.hero.touchsetting.ui.presenter.HeroSlidePresenter;
import com.huawei.uilib.widget.BaseLayoutGuidance;

/**
 * 英雄滑动
 */
public class HeroTouchSettingSlideFragment
    extends MyBaseFragment
    implements HeroSlideContract.ViewInterface {
    private RelativeLayout animPicLayout;

    private ApngImageView apngImageView;

    @Override
    public MvpView createUi() {
        return getViewInterface();
    }

    public HeroSlideContract.Presenter createPresenter() {
        return new HeroSlidePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hero_touch_setting_slide;
    }

    @Override
    protected void initViews(View view) {
        animPicLayout = view.findViewById(R.id.ll_anim_pic);
        apngImageView = view.findViewById(R.id.apng_image);

        // Only the guide's tv_how_to_hold child gets the click handler.
        BaseLayoutGuidance baseLayoutGuidance = view.findViewById(R.id.gesture_guide);
        baseLayoutGuidance.findViewById(R.id.tv_how_to_hold)
                .setOnClickListener(HeroTouchSettingSlideFragment::onGuideClick);
    }

    @Override
    protected void initData() {
        // The animation is shown only if the resolved path is non-empty and the file exists;
        // otherwise the area keeps the visibility the layout gives it.
        String apngFile =
                ResourceLocator.getInstance().ensureResourcePath("ZA09", "hero_slide_v2.png");
        if (!TextUtils.isEmpty(apngFile) && FileUtils.isFileExist(apngFile)) {
            apngImageView.setApngFile(apngFile);
            animPicLayout.setVisibility(View.VISIBLE);
        }
    }

    private static void onGuideClick(View view) {
    }

    public HeroSlideContract.ViewInterface getViewInterface() {
        return this;
    }
}
