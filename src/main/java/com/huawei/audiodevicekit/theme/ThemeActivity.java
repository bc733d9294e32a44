/*
 * Shows theme previews for the current audio device once a privacy check passes. It reads the
 * device identifiers and asks the presenter to fetch the theme package, the preview configs and
 * the GIF. It then lays out a GIF banner above a grid of preview cards, sized from the screen's
 * column grid. The presenter answers through the ThemePreviewListView callbacks, and each carries
 * a try count that is compared with RETRY_MAX_TIMES to decide whether to ask again. refreshAll
 * re-runs GIF loading, column sizing and grid setup after a configuration change, a return from a
 * child screen, or a successful download.
 */
package com.huawei.audiodevicekit.theme;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.didi.drouter.api.DRouter;
import com.google.gson.Gson;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.service.privacy.model.PrivacyFeature;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.hwid.token.AppTokenManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.theme.service.ThemeApiImpl;
import com.huawei.audiodevicekit.theme.bean.ThemeConfigBean;
import com.huawei.audiodevicekit.theme.bean.ThemePreviewConfigBean;
import com.huawei.audiodevicekit.theme.ui.contract.ThemeConfigView;
import com.huawei.audiodevicekit.theme.ui.contract.ThemePreviewListView;
import com.huawei.audiodevicekit.theme.mvp.presenter.ThemePreviewPresenter;
import com.huawei.audiodevicekit.theme.download.ThemeManager;
import com.huawei.audiodevicekit.theme.ui.adapter.ThemePreviewAdapter;
import com.huawei.audiodevicekit.theme.ui.view.ThemeDetailActivity;
import com.huawei.audiodevicekit.theme.ui.view.ThemeMoreActivity;
import com.huawei.audiodevicekit.uikit.prompt.ExpressJumpUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.NetworkErrorView;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.uikit.widget.recycler.RecyclerViewLayoutManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 主页面Activity
 */
@Router(path = "/theme/activity/ThemeActivity")
public class ThemeActivity extends MyBaseAppCompatActivity implements ThemePreviewListView {

    private static final String TAG = "ThemeActivity";

    /**
     * Try-count ceiling for presenter retries: the download and preview-progress retries stop once
     * the count reaches 3, while the preview-list retry still runs at a count of 3.
     */
    private static final int RETRY_MAX_TIMES = 3;

    /**
     *产品ID
     */
    protected String productId;

    /**
     * 对应mac地址
     */
    protected String mac;
    /**
     * Model and sub-model identifiers come from the Intent or from the current device; with mac
     * they are passed to the presenter and to the ThemeManager lookups.
     */
    protected String modelId;
    protected String subModelId;

    protected HwColumnLinearLayout columnLayout;
    protected HwImageView gifBackView;
    protected HwImageView gifView;
    protected View gifMarginView;
    protected NetworkErrorView networkErrorView;
    protected HmTitleBar titleBar;
    protected RecyclerView themeRecyclerView;
    protected RelativeLayout loadingView;
    protected LinearLayout moreArrowView;
    protected NestedScrollView previewLayout;
    /**
     * Rebuilt by setupPreviewAdapter each time showPreviewList gets a list whose size is not 1;
     * until then it stays null.
     */
    protected ThemePreviewAdapter previewAdapter;

    /**
     * Grid column count, set in setupGridLayout from the total column count and orientation; it
     * stays 0 until that method matches 4, 8 or 12 columns.
     */
    protected int spanCount;
    /**
     * Counts setEmptyVisible(true) calls; nothing in this class resets it, so its match with
     * previewCountLimit can happen only once per limit value.
     */
    protected int loadedCount = 0;
    /**
     * Maximum number of cards the adapter displays; having more usable items than this makes the
     * more arrow visible.
     */
    protected int previewCountLimit;

    @Override
    protected int getResId() {
        return R.layout.activity_theme_preview;
    }

    @Override
    public UiView createUi() {
        // Returns the activity itself as the UI view; asThemeView has no side effect and only
        // returns this.
        asThemeView();
        return this;
    }

    @Override
    public ThemeConfigView createPresenter() {
        // Every getPresenter() call in this class is cast to ThemeConfigView, so the presenter
        // created here must implement it.
        return new ThemePreviewPresenter();
    }

    @Override
    protected void initData() {
        // Requests an app token; the page data itself is loaded later, by initPageData, once
        // privacy agreement is confirmed.
        AppTokenManager.getInstance().requestAppToken();
    }

    @Override
    protected void initView() {
        columnLayout = findViewById(R.id.layout_theme_activity);
        networkErrorView = findViewById(R.id.theme_network_error);
        networkErrorView.setTipsText(getString(R.string.network_unavailable));
        gifMarginView = findViewById(R.id.theme_gif_margin);
        titleBar = findViewById(R.id.theme_bar);
        titleBar.setMenuIconVisibility(false);
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
        themeRecyclerView = findViewById(R.id.rv_theme);
        // This manager refuses scrolling in both directions, so the list never scrolls by itself;
        // setupGridLayout later replaces it with a GridLayoutManager.
        RecyclerViewLayoutManager layoutManager = new RecyclerViewLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        themeRecyclerView.setLayoutManager(layoutManager);

        loadingView = findViewById(R.id.view_loading);
        // The loading view stays visible until showPreviewList receives more than one preview or
        // updateNetworkVisibility(false) hides it.
        loadingView.setVisibility(View.VISIBLE);

        previewLayout = findViewById(R.id.layout_preview);
        moreArrowView = findViewById(R.id.arrow_more);
        gifBackView = findViewById(R.id.iv_theme_gif_back);
        gifView = findViewById(R.id.iv_theme_gif);
        // The listeners use moreArrowView, gifBackView and gifView, so this has to run after those
        // view lookups.
        bindClickListeners();
    }

    // ===================== 初始化辅助 =====================

    /**
     * 读取 Intent 参数并初始化业务数据
     */
    protected void readIntentParams() {
        Intent intent = getIntent();
        // Without an Intent the identifiers stay unset and none of the fallbacks below are
        // applied.
        if (intent == null) {
            return;
        }

        // Each identifier prefers its Intent extra and falls back to the current-device value when
        // StringUtils reports the extra empty.
        CurrentDeviceApi deviceApi = Plugin.get(CurrentDeviceApi.class);

        productId = intent.getStringExtra("productId");
        if (StringUtils.isEmpty(productId)) {
            productId = deviceApi.getProductId();
        }
        // The resolved product ID is pushed back to the current-device service, whichever source
        // it came from.
        Plugin.get(CurrentDeviceApi.class).setProductId2(productId);

        modelId = intent.getStringExtra("modelId");
        if (StringUtils.isEmpty(modelId)) {
            modelId = deviceApi.getModelId();
        }

        mac = intent.getStringExtra("mac");
        if (StringUtils.isEmpty(mac)) {
            mac = deviceApi.getCurrentMac();
        }

        subModelId = intent.getStringExtra("subModelId");
        if (StringUtils.isEmpty(subModelId)) {
            subModelId = deviceApi.getSubModelId();
        }

        // A model ID that is still empty after both sources is derived from the product ID.
        if (StringUtils.isEmpty(modelId)) {
            modelId = ProductHelper.getModelId(productId);
        }

        LogUtils.info(TAG, "productId:%s modelId:%ssubModelId:%s", productId, modelId, subModelId);
        CompressLogger.instance().log(3, 4687, TAG, "productId:%s modelId:%ssubModelId:%s", productId, modelId,
                subModelId);

        // The theme bound to this device is looked up only to tag the entry event; nothing is
        // reported when no theme ID is found.
        String themeId = ThemeManager.getThemeIdByMac(mac, modelId, subModelId);
        if (!StringUtils.isEmpty(themeId)) {
            BigDataReporter2.dotEvent("01131005", themeId);
        }
    }

    /**
     * 初始化页面数据（门禁检查通过后调用）
     */
    protected void initPageData() {
        // Identifiers must be resolved first, because the presenter calls below receive modelId
        // and subModelId.
        readIntentParams();
        ThemeApiImpl.getInstance().loadDefaultTheme();

        ((ThemeConfigView) getPresenter()).showNoNetwork();
        ((ThemeConfigView) getPresenter()).showThemeProgress(modelId, subModelId, 1);
        ((ThemeConfigView) getPresenter()).showProgress(1);
        ((ThemeConfigView) getPresenter()).showLoading();
        ((ThemeConfigView) getPresenter()).showThemeError(modelId, subModelId);

        // When the network is available the preview area is shown; otherwise the error view
        // appears and the spinner is hidden.
        updateNetworkVisibility(NetworkUtils.isNetworkAvailable(AppContextHolder.getContext()));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result from the detail or the more screen (both started with request code 0) triggers
        // a full refresh, whatever the request or result code.
        super.onActivityResult(requestCode, resultCode, data);
        refreshAll();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The column count and orientation can change here, so GIF sizing and grid spans are
        // recomputed.
        refreshAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.info(TAG, "onCreate");
        CompressLogger.instance().log(3, 4683, TAG, "onCreate");
        BigDataReporter2.dotEvent("oper_key", "20321001");
        // Requested ahead of super.onCreate, since Android accepts window features only before the
        // content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);

        // Page data loads only after this privacy service reports the user's agreement.
        PrivacyManager privacyServiceAtDeviceSettings = DRouterHelper.create(PrivacyManager.class,
                "/aamprivacystatement/service/AamPrivacyStatementApi");
        if (privacyServiceAtDeviceSettings != null) {
            privacyServiceAtDeviceSettings.queryFeature(PrivacyFeature.AUDIO_DEVICE_MANAGEMENT,
                    (priAgree, checkBoxAgree) -> {
                        LogUtils.info(TAG, "checkPrivacyStatement: %s, %s", priAgree, checkBoxAgree);
                        CompressLogger.instance().log(3, 4689, TAG, "checkPrivacyStatement: %s, %s", priAgree,
                                checkBoxAgree);
                        // Agreement loads the page; refusal launches the theme app and then closes
                        // this screen.
                        if (checkBoxAgree) {
                            initPageData();
                        } else {
                            openThemeAppAndFinish();
                            finish();
                        }
                    });
        } else {
            // Without the privacy service no page data is loaded, and the screen keeps whatever
            // initView set up.
            LogUtils.error(TAG, "privacyServiceAtDeviceSettings is null !!!");
            CompressLogger.instance().log(5, 4684, TAG, "privacyServiceAtDeviceSettings is null !!!");
        }
    }

    // 以 FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_NEW_TASK 打开主题应用
    private void startThemeAppActivity() {
        DRouter.build("/themeapp/activity/ThemeAppActivity")
                .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .start(this);
    }

    @Override
    protected void onDestroy() {
        ((ThemeConfigView) getPresenter()).hideLoading();
        // Same theme lookup as in readIntentParams; an exit event is reported for that theme when
        // one exists.
        String themeId = ThemeManager.getThemeIdByMac(mac, modelId, subModelId);
        if (!StringUtils.isEmpty(themeId)) {
            BigDataReporter2.dotEvent("01231006", themeId);
        }
        super.onDestroy();
    }

    /**
     * Sizes the spacer above the preview after the next layout pass, when real heights are known.
     * The listener removes itself on its first run, so each call measures only once.
     */
    private void adjustGifMarginHeight(final HwColumnLinearLayout columnLayout) {
        final HwColumnSystem hwColumnSystem = new HwColumnSystem(this);
        final int totalColumnCount = hwColumnSystem.getTotalColumnCount();
        columnLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams gifMarginParams = gifMarginView.getLayoutParams();
                int previewHeight = previewLayout.getHeight();
                int layoutHeight = columnLayout.getHeight();
                int titleHeight = titleBar.getHeight();
                // Example: with a 2000 layout, a 150 title and a 1200 preview, the sum 1350 fits,
                // so outside 12-column portrait the margin becomes 2000-150-1200=650; with a 1900
                // preview the sum 2050 overflows and the margin is left as it was.
                if (previewHeight + titleHeight > layoutHeight) {
                    // 无法在一页显示，则silently断开监听，无需改变现状
                    columnLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                if (totalColumnCount == 12 && !DisplayUtils.isLandscape(getContext())) {
                    // 12栅格的竖屏，gif区域抽真空，把preview安排贴着底部边缘展示
                    gifMarginParams.height = 0;
                } else {
                    // 其他情况，用间隔填满剩余高度
                    gifMarginParams.height = layoutHeight - titleHeight - previewHeight;
                }

                gifMarginView.setLayoutParams(gifMarginParams);
                // Removing the listener after one pass keeps later layouts, including the one this
                // height change causes, from recalculating the margin.
                columnLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * true shows the preview and hides the error view; false shows the error view and hides both
     * the preview and the spinner. runOnUiThread lets callbacks on any thread call this.
     */
    protected void updateNetworkVisibility(final boolean isShowNoNetwork) {
        runOnUiThread(() -> {
            if (isShowNoNetwork) {
                networkErrorView.setVisibility(View.GONE);
                previewLayout.setVisibility(View.VISIBLE);
            } else {
                networkErrorView.setVisibility(View.VISIBLE);
                previewLayout.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Picks the card limit and span count from the column grid. 4 columns give 4 cards in 2 spans.
     * 8 columns give 3 spans, with 6 cards on an expanded foldable and 12 otherwise. 12 columns
     * give 2 spans and 4 cards in landscape, else 4 spans and 12 cards.
     */
    protected void setupGridLayout() {
        HwColumnSystem hwColumnSystem = new HwColumnSystem(this);
        if (hwColumnSystem.getTotalColumnCount() == 4) {
            previewCountLimit = 4;
            spanCount = 2;
        }
        if (hwColumnSystem.getTotalColumnCount() == 8) {
            boolean isFoldExpand = SystemUtils.isFoldDisplay() && DisplayUtils.isPadLayout(getContext());
            previewCountLimit = isFoldExpand ? 6 : 12;
            spanCount = 3;
        }
        if (hwColumnSystem.getTotalColumnCount() == 12) {
            boolean isLandscape = DisplayUtils.isLandscape(getContext());
            previewCountLimit = isLandscape ? 4 : 12;
            spanCount = isLandscape ? 2 : 4;
        }
        ((ThemeConfigView) getPresenter()).showThemeItem(mac, modelId, subModelId, 1);

        // The presenter is asked for items before the grid is installed; a column count other than
        // 4, 8 or 12 keeps the previous span count and limit.
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        themeRecyclerView.setLayoutManager(layoutManager);
    }


    /**
     * Only launches the theme app screen; closing this activity is left to the callers, and
     * onCreate and showDownloadState call finish() right after it.
     */
    protected void openThemeAppAndFinish() {
        startThemeAppActivity();
    }

    public ThemePreviewListView asThemeView() {
        return this;
    }

    @Override
    public void setDownloadEnabled(boolean state) {
        // The same flag drives updateNetworkVisibility, so false shows the network error view
        // before the whole page is refreshed.
        updateNetworkVisibility(state);
        refreshAll();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void showDownloadState(boolean isSuccess, final int time) {
        LogUtils.info(TAG, "showThemeMarket:%s  time:%s", isSuccess, time);
        CompressLogger.instance().log(3, 4685, TAG, "showThemeMarket:%s  time:%s", isSuccess, time);

        // A failed download retries with the count plus one while the count is below 3: attempts 1
        // and 2 retry as 2 and 3, and a failure at 3 hands over to the theme app and closes.
        if (!isSuccess) {
            if (time < RETRY_MAX_TIMES) {
                ((ThemeConfigView) getPresenter()).showThemeProgress(modelId, subModelId, time + 1);
            } else {
                openThemeAppAndFinish();
                finish();
            }
        } else {
            // On success an event is reported and the GIF, the layout and the grid are redrawn.
            BigDataReporter2.dotEvent("oper_key", "01131003");
            refreshAll();
        }
    }

    /**
     * Hands the config list straight back to the presenter, unchanged, with the same try count.
     */
    @Override
    public void showThemeConfigs(List<ThemeConfigBean> list, int time) {
        ((ThemeConfigView) getPresenter()).showThemeList(modelId, subModelId, list, time);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void showPreviewList(List<ThemePreviewConfigBean> themePreviewConfigs, int time) {
        LogUtils.info(TAG, "onGetThemePreviewList size:%s", themePreviewConfigs.size(), " time:" + time);
        CompressLogger.instance().log(3, 4686, TAG, "onGetThemePreviewList size:%s", themePreviewConfigs.size(),
                " time:" + time);
        // A one-item list is treated as not ready: items are requested again with the count plus
        // one while the count is at most 3, and no adapter is built. For example, count 3 requests
        // count 4, and count 4 stops.
        if (themePreviewConfigs.size() == 1) {
            if (time <= RETRY_MAX_TIMES) {
                ((ThemeConfigView) getPresenter()).showThemeItem(mac, modelId, subModelId, time + 1);
            }
            return;
        }
        // Items are built and the adapter is created before the UI post; only the view changes run
        // inside runOnUiThread.
        List<SelectWrapper<ThemePreviewConfigBean>> itemData = buildPreviewItems(themePreviewConfigs);
        setupPreviewAdapter(itemData, previewCountLimit);
        runOnUiThread(() -> {
            adjustColumnLayout();
            // Every list that reaches this point passes this check except an empty one, which
            // leaves the loading view showing.
            if (themePreviewConfigs.size() > 1) {
                loadingView.setVisibility(View.GONE);
            }
            themeRecyclerView.setAdapter(previewAdapter);
            // The arrow appears only when more usable items exist than the grid shows, for example
            // 14 items with a limit of 12.
            if (itemData.size() > previewCountLimit) {
                moreArrowView.setVisibility(View.VISIBLE);
            } else {
                moreArrowView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 根据皮肤ID查询资源并构建预览项列表
     *
     * @param themePreviewConfigs 皮肤包列表
     * @return 预览项列表
     */
    protected List<SelectWrapper<ThemePreviewConfigBean>> buildPreviewItems(List<ThemePreviewConfigBean> themePreviewConfigs) {
        List<SelectWrapper<ThemePreviewConfigBean>> itemData = new ArrayList<>();

        for (ThemePreviewConfigBean themePreviewConfig : themePreviewConfigs) {
            // Items whose resource key comes back empty are dropped, so the result can be shorter
            // than the input.
            String key = ((ThemeConfigView) getPresenter()).buildThemeResourceKey(mac, modelId, subModelId, themePreviewConfig.getId());
            if (!StringUtils.isEmpty(key)) {
                // Non-default entries get their small preview path replaced by the key, and the
                // default entry keeps its own path; the input beans are changed in place.
                if (!StringUtils.isEquals(themePreviewConfig.getId(), "00_default")) {
                    themePreviewConfig.setPreviewSmallPath(key);
                }
                itemData.add(new SelectWrapper<>(themePreviewConfig));
            }
        }
        return itemData;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setEmptyVisible(boolean isVisible) {
        // Only true calls count; when loadedCount reaches previewCountLimit exactly, the presenter
        // is asked for the items again with count 1.
        if (isVisible) {
            loadedCount++;
            if (loadedCount == previewCountLimit) {
                ((ThemeConfigView) getPresenter()).showThemeItem(mac, modelId, subModelId, 1);
            }
        }
    }

    /**
     * 从主题文件加载背景图与GIF并播放
     */
    protected void showGifPreview() {
        // ImageDecoder exists only from Android P, so older systems show neither the GIF nor the
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // The background is decoded first; an IOException here skips the GIF as well,
                // since both decodes share one try block.
                gifBackView.setImageDrawable(ImageDecoder.decodeDrawable(
                    ImageDecoder.createSource(new File(ThemeManager.getThemeBackgroundPath()))));

                Drawable mDrawable = ImageDecoder.decodeDrawable(
                    ImageDecoder.createSource(new File(ThemeManager.getThemeGifPath())));
                gifView.setImageDrawable(mDrawable);
                // Animated sources decode to an Animatable drawable, which has to be started
                // explicitly to play.
                if (gifView.getDrawable() instanceof Animatable) {
                    ((Animatable) gifView.getDrawable()).start();
                }
            } catch (IOException e) {
                LogUtils.error(TAG, "showGIF err");
                CompressLogger.instance().log(5, 4688, TAG, "showGIF err");
            }
        }
    }

    /**
     * 刷新展示：
     * 1.GIF区域
     * 2.preview区域的布局
     * 3.网格布局
     */
    protected void refreshAll() {
        // The order matters: the GIF loads first, then widths and heights are fixed, then the grid
        // is rebuilt, which also asks the presenter for items.
        runOnUiThread(() -> {
            showGifPreview();
            adjustColumnLayout();
            setupGridLayout();
        });
    }

    @Override
    public void showPreviewProgress(boolean isSuccess, final int time) {
        // On success the GIF is loaded on the UI thread; on failure the request is retried with
        // the count plus one while the count is below 3, and then stops without notice.
        if (isSuccess) {
            runOnUiThread(this::showGifPreview);
        } else {
            if (time < RETRY_MAX_TIMES) {
                ((ThemeConfigView) getPresenter()).showProgress(time + 1);
            }
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Only a true value acts: it rebuilds the grid, which re-requests the items.
        if (isRefreshing) {
            runOnUiThread(this::setupGridLayout);
        }
    }

    /**
     * Sizes the preview, GIF and background from the column grid. Example on 8 columns with 60px
     * columns and 24px gutters: preview and background are 6*60+5*24=480 wide, and the GIF is
     * 4*60+3*24=312 wide and 312*9/16=175 high.
     */
    public void adjustColumnLayout() {
        final HwColumnSystem hwColumnSystem = new HwColumnSystem(this);
        ViewGroup.LayoutParams previewParams = previewLayout.getLayoutParams();
        ViewGroup.LayoutParams gifParams = gifView.getLayoutParams();
        ViewGroup.LayoutParams gifBackParams = gifBackView.getLayoutParams();

        if (hwColumnSystem.getTotalColumnCount() == 4) {
            // With 4 columns, the preview spans the widest column plus both side margins, while
            // the GIF and the background span only the column.
            previewParams.width = hwColumnSystem.getMaxColumnWidth() + 2 * hwColumnSystem.getMargin();
            gifParams.width = hwColumnSystem.getMaxColumnWidth();
            gifBackParams.width = hwColumnSystem.getMaxColumnWidth();
        } else if (hwColumnSystem.getTotalColumnCount() == 8) {
            previewParams.width = 6 * (int) hwColumnSystem.getSingleColumnWidth() + 5 * hwColumnSystem.getGutter();
            gifParams.width = 4 * (int) hwColumnSystem.getSingleColumnWidth() + 3 * hwColumnSystem.getGutter();
            gifBackParams.width = 6 * (int) hwColumnSystem.getSingleColumnWidth() + 5 * hwColumnSystem.getGutter();
        } else if (hwColumnSystem.getTotalColumnCount() == 12) {
            if (DisplayUtils.isLandscape(getContext())) {
                previewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                gifParams.width = 4 * (int) hwColumnSystem.getSingleColumnWidth() + 3 * hwColumnSystem.getGutter();
                gifBackParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                previewParams.width = 8 * (int) hwColumnSystem.getSingleColumnWidth() + 7 * hwColumnSystem.getGutter();
                gifParams.width = 4 * (int) hwColumnSystem.getSingleColumnWidth() + 3 * hwColumnSystem.getGutter();
                gifBackParams.width = 8 * (int) hwColumnSystem.getSingleColumnWidth() + 7 * hwColumnSystem.getGutter();
            }
        }

        previewLayout.setLayoutParams(previewParams);

        // Heights follow a 16:9 ratio of the GIF width with integer division; the background gets
        // the same height because it is computed from the GIF width, not from its own.
        gifParams.height = gifParams.width * 9 / 16;
        gifView.setLayoutParams(gifParams);

        gifBackParams.height = gifParams.width * 9 / 16;
        gifBackView.setLayoutParams(gifBackParams);

        ViewGroup.LayoutParams gifMarginParams = gifMarginView.getLayoutParams();
        // The spacer is reset to 0 so the listener below starts from no spacer and sets a fresh
        // height after layout.
        gifMarginParams.height = 0;
        gifMarginView.setLayoutParams(gifMarginParams);
        adjustGifMarginHeight(columnLayout);
    }

    /**
     * 初始化预览的Adapter
     *
     * @param itemData     下载好的皮肤包
     * @param countDisplay 待展示的Item数量
     */
    protected void setupPreviewAdapter(List<SelectWrapper<ThemePreviewConfigBean>> itemData, int countDisplay) {
        // A click reports the theme ID and opens the detail screen with the bean serialized to
        // JSON plus the device identifiers; coming back triggers refreshAll through
        // onActivityResult.
        previewAdapter = new ThemePreviewAdapter(this, itemData, countDisplay);
        previewAdapter.setOnPreviewClickListener(data -> {
            BigDataReporter2.dotEvent("01331007", data.getId());
            Intent intent = new Intent(this, ThemeDetailActivity.class);
            intent.putExtra("themePreviewConfigJSon", new Gson().toJson(data));
            intent.putExtra("mac", mac);
            intent.putExtra("modelId", modelId);
            intent.putExtra("subModelId", subModelId);
            startActivityForResult(intent, 0);
        });
    }

    // ===================== 点击事件绑定 =====================

    private void bindClickListeners() {
        // Opens the more screen for a result, so returning from it refreshes the page.
        moreArrowView.setOnClickListener(v -> {
            BigDataReporter2.dotEvent("oper_key", "01331012");
            Intent intent = new Intent(this, ThemeMoreActivity.class);
            intent.putExtra("mac", mac);
            intent.putExtra("modelId", modelId);
            intent.putExtra("subModelId", subModelId);
            startActivityForResult(intent, 0);
        });
        // Both GIF views show the prompt under the same key, and confirming in either callback
        // launches the theme app.
        gifBackView.setOnClickListener(v -> {
            BigDataReporter2.dotEvent("oper_key", "01331011");
            ExpressJumpUtils.promptJump(getContext(), "firstInThemeApp",
                    new FirstUseGifBackCallback(this));
        });
        // Returning true consumes long presses, so they trigger nothing else.
        gifBackView.setOnLongClickListener(v -> true);
        gifView.setOnClickListener(v -> {
            BigDataReporter2.dotEvent("oper_key", "01331011");
            ExpressJumpUtils.promptJump(getContext(), "firstInThemeApp", new FirstUseGifCallback(this));
        });
        gifView.setOnLongClickListener(v -> true);
    }
}
