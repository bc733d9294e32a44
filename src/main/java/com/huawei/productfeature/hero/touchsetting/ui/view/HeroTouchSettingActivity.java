/*
 * Builds a touch-settings screen from a layout holding a back control, a sub-tab widget and a view
 * pager, and lets its presenter fill the tabs. The base-class hooks do the wiring: createPresenter
 * returns a new HeroTouchSettingPresenter, createUi returns the activity itself as the view, and
 * initView looks up the widgets. initData then passes the tab widget and pager to the presenter,
 * so it relies on initView having already stored both fields.
 */
package com.huawei.productfeature.hero.touchsetting.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.huawei.mvp.base.basemvp.MyBaseAppCompatActivity;
import com.huawei.mvp.presenter.BasePresenter;
import com.huawei.mvp.view.MvpView;
import com.huawei.productfeature.R;
import com.huawei.productfeature.hero.touchsetting.ui.contract.HeroTouchSettingContract;
import com.huawei.productfeature.hero.touchsetting.ui.presenter.HeroTouchSettingPresenter;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

public class HeroTouchSettingActivity extends MyBaseAppCompatActivity
        implements HeroTouchSettingContract.View {
    private HwSubTabWidget tabLayout;
    private ViewPager viewPager;

    @Override
    public BasePresenter createPresenter() {
        // Delegates to the public factory so the presenter is built in one place; it is a
        // HeroTouchSettingPresenter typed as the contract interface.
        return createTouchPresenter();
    }

    @Override
    public MvpView createUi() {
        // The activity is its own MVP view, so the presenter and the screen are the same object
        // the contract describes.
        return getTouchView();
    }

    /**
     * creat Touch Presenter
     *
     * @return HeroTouchSettingPresenter
     */
    public HeroTouchSettingContract.Presenter createTouchPresenter() {
        return new HeroTouchSettingPresenter();
    }

    @Override
    protected int getResId() {
        return (R.layout.activity_hero_touch_setting);
    }

    @Override
    protected void initView() {
        RelativeLayout backLayout = findViewById(R.id.back_layout);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        // Tapping the back layout behaves like the system back key, through onBackPressed.
        backLayout.setOnClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * The base presenter is cast to the contract type, which matches because createPresenter
     * returns the object built by createTouchPresenter.
     */
    @Override
    protected void initData() {
        ((HeroTouchSettingContract.Presenter) getPresenter()).setupTabs(tabLayout, viewPager);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, so the presenter gets an activity context.
        return HeroTouchSettingActivity.this;
    }

    public HeroTouchSettingContract.View getTouchView() {
        return HeroTouchSettingActivity.this;
    }
}
