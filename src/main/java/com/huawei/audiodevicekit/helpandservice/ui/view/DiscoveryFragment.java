/*
 * Builds the discovery screen. It shows a banner carousel, a popular-activities strip, a tips
 * card, the device card, a search box and an optional voice-service entry, all tied to one device
 * address passed in the arguments. initViews binds the layout, adds the child views, picks a phone
 * or pad activity header and then calls initData. initData observes three activity-scoped view
 * models, and their LiveData fills the banner and activity strip or swaps in the network error
 * view. Resume, pause and destroy forward to the device card and start or stop banner auto-play.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.databinding.FragmentDiscoveryBinding;
import com.huawei.audiodevicekit.helpandservice.databinding.LayoutTopActivityBinding;
import com.huawei.audiodevicekit.helpandservice.databinding.LayoutTopActivityPadBinding;
import com.huawei.audiodevicekit.helpandservice.contract.HelpMainPresenter;
import com.huawei.audiodevicekit.helpandservice.contract.HelpMainView;
import com.huawei.audiodevicekit.helpandservice.presenter.DiscoveryPresenter;
import com.huawei.audiodevicekit.helpandservice.ui.viewmodel.BannerViewModel;
import com.huawei.audiodevicekit.helpandservice.ui.viewmodel.NetworkViewModel;
import com.huawei.audiodevicekit.helpandservice.ui.viewmodel.PopularActivitiesViewModel;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.fragment.MyBaseFragment;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * DiscoveryFragment 发现
 *
 */
public class DiscoveryFragment extends MyBaseFragment implements HelpMainView {
    private static final String LOG_TAG = DiscoveryFragment.class.getSimpleName();
    private FragmentDiscoveryBinding binding;
    private LayoutTopActivityBinding topBinding;
    private LayoutTopActivityPadBinding padTopBinding;
    private BannerViewModel bannerViewModel;
    private PopularActivitiesViewModel popularViewModel;
    private TipsForUsingCard tipsCard;
    private NetworkViewModel networkViewModel;
    /**
     * Set by initTopActivityView from the large-screen check; it does not alone decide the layout,
     * since some pads still get the phone header.
     */
    private boolean isPadMode;
    /**
     * Clickable entry to the full activities list, taken from whichever header was inflated;
     * onViewReady needs it to be assigned already.
     */
    private TextView activitiesEntry;
    /**
     * Device address read from the arguments; it is passed to the tips card and the device card.
     */
    private String mac;

    private void reloadData() {
        // The view models are assigned only in initData, which returns early without a host
        // activity, so the refresh button can fire before they exist.
        if (bannerViewModel == null || popularViewModel == null) {
            // data view model has not initialized
            return;
        }
        bannerViewModel.fetchBanners();
        popularViewModel.loadTopActivities();
    }

    /**
     * Called after the network comes back so both cards refresh their state.
     */
    private void resumeCards() {
        if (binding != null) {
            LogUtils.logDebug(LOG_TAG, "myDeviceCard is not null");
            binding.myDeviceCard.onCardResume();
        }
        if (tipsCard != null) {
            tipsCard.onNetworkConnected();
        }
    }

    // 自动隐藏重新加载页面
    // automatically retry and load page data when show no network
    private void showNetworkTip(boolean isShow) {
        LogUtils.logInfo(LOG_TAG, "showNetworkTip isShow = %s", isShow);
        CompressLogger.instance().log(3, 991, LOG_TAG,
                "showNetworkTip isShow = %s", isShow);
        // When isShow is true the error view replaces the content. When it is
        // false the content is restored and the data and cards are reloaded on the main thread.
        if (binding == null) {
            // Network LiveData can deliver before the layout is bound; with no binding there is
            // nothing to toggle.
            return;
        }
        ThreadUtils.runOnMainThread(() -> {
            binding.viewNetworkError.setVisibility(isShow ? View.VISIBLE : View.GONE);
            binding.svContainer.setVisibility(isShow ? View.GONE : View.VISIBLE);
            if (!isShow) {
                reloadData();
                resumeCards();
            }
        });
    }

    private void initTopActivityView() {
        isPadMode = DisplayUtils.isLargeScreen(getContext());
        boolean isAudioInBestMode = DisplayUtils.isMagicWinEnabledForApp(getContext());
        // 仅手机或者多窗口模式下不展示平板链接
        boolean isDefaultModeOnPad = !isAudioInBestMode && SystemUtils.isHwPad(getContext())
                && ProductConfig2.getInstance().isSmartLife();
        if (!isPadMode || isDefaultModeOnPad) {
            topBinding = LayoutTopActivityBinding.inflate(getLayoutInflater());
            binding.topActivity.addView(topBinding.getRoot());
            activitiesEntry = topBinding.titleView;
        } else {
            // Pad header: the banner switches to its pad or fold layout, the page indicator is
            // hidden and the banner card loses its rounded corners.
            padTopBinding = LayoutTopActivityPadBinding.inflate(getLayoutInflater());
            binding.topActivity.addView(padTopBinding.getRoot());
            activitiesEntry = padTopBinding.moreText;
            binding.bannerViewPager.setPadOrFoldScreen(true);
            binding.indicatorView.setVisibility(View.GONE);
            binding.bannerRoot.setRadius(0F);
        }
    }

    /**
     * The address is stored under "mac" and read back in initViews, which falls back to an empty
     * string when the key is absent.
     */
    public static DiscoveryFragment newInstance(String mac) {
        DiscoveryFragment discoveryFragment = new DiscoveryFragment();
        Bundle bundle = new Bundle();
        // pass args if needed.   传递参数
        bundle.putString("mac", mac);
        discoveryFragment.setArguments(bundle);
        return discoveryFragment;
    }

    private void showVoiceServiceIfNeeded() {
        // Only ever shows the entry and never hides it, so once a device was connected the entry
        // stays visible on later resumes.
        if (((HelpMainPresenter) getPresenter()).isDeviceConnected()) {
            LogUtils.logDebug(LOG_TAG, "voiceService show");
            binding.voiceService.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discovery;
    }

    @Override
    protected void initData() {
        ((HelpMainPresenter) getPresenter()).onBackPressed();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Scoped to the host activity, so other fragments of the same activity get the same view
        // model instances and data. Observers are bound to the view lifecycle, so they stop when
        // this fragment's view is destroyed.
        ViewModelProvider dataProvider = new ViewModelProvider(activity);
        bannerViewModel = dataProvider.get(BannerViewModel.class);
        bannerViewModel.getBannerLiveData().observe(getViewLifecycleOwner(), bannerModels -> {
            // An empty list hides the whole banner card. A non-empty list shows it, turns on
            // auto-play and hands the models to the pager.
            if (bannerModels.isEmpty()) {
                binding.bannerRoot.setVisibility(View.GONE);
            } else {
                binding.bannerRoot.setVisibility(View.VISIBLE);
                binding.bannerViewPager.setAutoPlay(true);
                binding.bannerViewPager.setBanners(bannerModels);
            }
        });

        popularViewModel = dataProvider.get(PopularActivitiesViewModel.class);
        popularViewModel.getActivitiesLiveData().observe(getViewLifecycleOwner(), activityCards -> {
            // Only one of the two header bindings is inflated, so a non-null pad binding means the
            // pad header is in use.
            if (padTopBinding != null) {
                padTopBinding.setActivityCards(activityCards);
            } else {
                topBinding.setActivityCards(activityCards);
            }
        });

        networkViewModel = dataProvider.get(NetworkViewModel.class);
        // true means offline: the error view replaces the content. false restores the content and
        // reloads.
        networkViewModel.getNetworkLiveData().observe(getViewLifecycleOwner(), isShow ->
                showNetworkTip(isShow));
    }

    @Override
    protected void initViews(View contentView) {
        if (getArguments() != null) {
            // Missing arguments leave mac null, while a bundle without the key yields "".
            mac = getArguments().getString("mac", "");
        }
        binding = FragmentDiscoveryBinding.bind(contentView);
        binding.tvTitle.setVisibility(ProductConfig2.getInstance().isAudioGenesis() ? View.VISIBLE : View.GONE);

        // The banner stays hidden until the banner observer reports a non-empty list.
        binding.bannerRoot.setVisibility(View.GONE);
        binding.bannerViewPager.setPageIndicator(binding.indicatorView);

        tipsCard = new TipsForUsingCard(requireContext());
        tipsCard.init(mac);
        binding.knowledgeFl.addView(tipsCard);

        binding.myDeviceCard.initialize(mac);

        AudioSearchView searchView = new AudioSearchView(getContext());
        searchView.setDefaultContent(getResources().getString(R.string.headphone_maintenance));
        binding.searchViewFl.addView(searchView);

        // Must run before initData, because the popular-activities observer writes into topBinding
        // or padTopBinding.
        initTopActivityView();
        if (ProductConfig2.getInstance().isAudioGenesis()) {
            // add for configured statusBar's height
            StatusBarUtils.setStatusBarPadding(getContext(), binding.getRoot());
        }
        // Overseas locales never show the banner or the activities header.
        if (LocaleUtils.isOversea(getContext())) {
            binding.bannerRoot.setVisibility(View.GONE);
            binding.topActivity.setVisibility(View.GONE);
        }

        showVoiceServiceIfNeeded();
        // Reports 1 if the voice-service entry ended up visible and 0 otherwise.
        int isShown = binding.voiceService.getVisibility() == View.VISIBLE ? 1 : 0;
        BigDataReporter2.dotEvent("47106001", String.valueOf(isShown));

        // Called last, so that the binding and the header views the observers write into already
        // exist.
        initData();
    }

    @Override
    protected void onViewReady() {
        activitiesEntry.setOnClickListener(v -> startActivity(
            new Intent(getContext(), PopularActivitiesActivity.class)));
        // Retrying from the error view only refetches data; the view swap itself waits for the
        // network LiveData to report false.
        binding.viewNetworkError.setOnRefreshClickListener(v -> reloadData());
        binding.voiceService.setOnClickListener(v -> ((HelpMainPresenter) getPresenter()).loadHelpEntries());
    }

    @Override
    public UiView createUi() {
        return getDiscoveryView();
    }

    @Override
    public HelpMainPresenter createPresenter() {
        return new DiscoveryPresenter();
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            // The device card is released before the base fragment tears down.
            binding.myDeviceCard.onCardDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logInfo(LOG_TAG, "onPause");
        CompressLogger.instance().log(3, 990, LOG_TAG, "onPause");
        // Auto-play is only touched while the banner is showing; onResume restarts it under the
        // same condition.
        if (binding.bannerRoot.getVisibility() == View.VISIBLE) {
            binding.bannerViewPager.stopAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logInfo(LOG_TAG, "onResume");
        CompressLogger.instance().log(3, 989, LOG_TAG, "onResume");
        if (binding.bannerRoot.getVisibility() == View.VISIBLE) {
            binding.bannerViewPager.setAutoPlay(true);
            binding.bannerViewPager.updateAutoPlay();
        }
        binding.myDeviceCard.onCardResume();
        showVoiceServiceIfNeeded();
        ((HelpMainPresenter) getPresenter()).onItemClick();
    }

    public HelpMainView getDiscoveryView() {
        return this;
    }
}
