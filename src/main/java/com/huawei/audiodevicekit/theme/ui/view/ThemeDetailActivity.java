/*
 * Shows one theme's detail page and drives its single action button through the use, download,
 * update, progress and in-use states. initView parses the theme config JSON from the intent,
 * stores themeId, finds the views, builds the preview banner and sizes the layout. initData, which
 * relies on that themeId, fills title, size and description and asks the presenter for the theme's
 * selection, detail and name. The ThemePreviewView callbacks then change the button. The
 * downloading and progress fields, shared by onDownloadStart, setPageIndex, showDetailPage and
 * resetDownloadState, decide whether progress is drawn. View changes are wrapped in runOnUiThread
 * so these callbacks work from any thread.
 */
package com.huawei.audiodevicekit.theme.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.didi.drouter.annotation.Router;
import com.google.gson.Gson;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.theme.R;
import com.huawei.audiodevicekit.theme.bean.ThemePreviewConfigBean;
import com.huawei.audiodevicekit.theme.bean.ThemePreviewTextBean;
import com.huawei.audiodevicekit.theme.download.ThemeManager;
import com.huawei.audiodevicekit.theme.ui.contract.ThemeManageView;
import com.huawei.audiodevicekit.theme.ui.contract.ThemePreviewView;
import com.huawei.audiodevicekit.theme.mvp.presenter.CurrentDevicePresenter;
import com.huawei.audiodevicekit.theme.ui.adapter.BannerPagerAdapter;
import com.huawei.audiodevicekit.uikit.prompt.DialogUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.BounceScrollView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.NetworkErrorView;
import com.huawei.audiodevicekit.uikit.widget.ProgressButton;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;
import com.huawei.uikit.hwdotspageindicator.widget.HwDotsPageIndicator;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.List;

/**
 * theme activity
 */
@Router(path = "/theme/activity/ThemeDetailActivity")
public class ThemeDetailActivity extends MyBaseAppCompatActivity implements ThemePreviewView {
    private static final String TAG = "ThemeActivity";

    /**
     * Intent extra key whose value is JSON for a ThemePreviewConfigBean; initView and initData
     * each parse it separately.
     */
    private static final String KEY_CONFIG = "themePreviewConfigJSon";

    /**
     * Theme id that gets special handling: its name comes straight from the config bean and the
     * banner adapter is built with isEmpty set to true.
     */
    private static final String NEW_THEME_ID = "00_default";

    /**
     * Last progress percentage accepted by setPageIndex; onDownloadStart sets it back to 0, and a
     * value of 100 blocks all later updates.
     */
    private int progress = 0;

    /**
     * True from onDownloadStart until resetDownloadState; progress is drawn on the button and
     * showDetailPage reacts only while it is set.
     */
    private boolean downloading;

    private NetworkErrorView networkErrorView;

    private LinearLayout detailLayout;

    private HmTitleBar titleBar;

    private HwDotsPageIndicator pageIndicator;

    private BaseTextView titleView;

    private BaseTextView sizeView;

    private BaseTextView detailView;

    private ProgressButton actionButton;

    private HwAdvancedCardView bannerCard;

    private ThemeBannerView bannerView;

    private AlertDialog downloadDialog;

    private BannerPagerAdapter bannerAdapter;

    private HwImageView downloadCloseButton;

    private RelativeLayout downloadCloseLayout;

    private BounceScrollView scrollView;

    /**
     * Size string from the config bean, shown as "<size> MB" and inserted into the download dialog
     * message.
     */
    private String resourceSize;

    private HwAdvancedCardView unPublishTipsCard;

    private String mac;

    /**
     * Set from the config bean's id in initView; every presenter call and preview lookup in the
     * activity uses it.
     */
    private String themeId;

    private String modelId;

    private String subModelId;

    /**
     * Treats an empty page as a full refresh: the button returns to its download look and the
     * theme state is reloaded.
     */
    @Override
    public void showEmptyPage() {
        refreshThemeState();
    }

    /**
     * 切换详情与网络错误页的显示
     *
     * @param downloadable downloadable
     */
    @Override
    public void setDownloadEnabled(boolean downloadable) {
        // Passing true also runs refreshThemeState (inside showContent), so enabling downloads
        // reloads the theme state as well.
        showContent(downloadable);
    }

    @Override
    public ThemeManageView createPresenter() {
        return new CurrentDevicePresenter();
    }

    @Override
    public void hideProgress() {
        refreshThemeState();
    }

    @Override
    public void onRefreshComplete() {
        runOnUiThread(() -> ToastUtil.showShortToast(R.string.theme_used));
    }

    private void resetDownloadState() {
        // Cleared right away rather than inside the posted block, so a progress runnable still
        // queued from setPageIndex sees false and draws nothing.
        downloading = false;
        runOnUiThread(() -> {
            downloadCloseLayout.setVisibility(View.GONE);
            actionButton.showCompleted();
            actionButton.setText(getString(R.string.theme_resource_download));
            // The text turns white only outside dark mode; in dark mode the button keeps its
            // current text color.
            if (!DisplayUtils.isDarkMode(getContext())) {
                actionButton.setTextColor(getResources().getColor(R.color.white));
            }
            actionButton.setClickable(true);
            actionButton.setEnabled(true);
        });
    }

    /**
     * Resets the button to its download look first, then asks the presenter for the current
     * theme's selection, detail and name, in that order, using the mac and themeId held by the
     * activity.
     */
    private void refreshThemeState() {
        resetDownloadState();
        ((ThemeManageView) getPresenter()).showThemeSelected(themeId);
        ((ThemeManageView) getPresenter()).showThemeDetail(mac, themeId);
        ((ThemeManageView) getPresenter()).showThemeName(themeId);
    }

    /**
     * Sizes the scroll view, action button and banner card from the total column count. Counts
     * other than 4, 8 and 12 leave the params unchanged, though they are still set again below.
     * With 4 columns the banner keeps its layout size.
     */
    public void adjustColumnLayout() {
        HwColumnSystem columnSystem = new HwColumnSystem(this);
        ViewGroup.LayoutParams scrollViewLayout = scrollView.getLayoutParams();
        ViewGroup.LayoutParams buttonLayout = actionButton.getLayoutParams();
        ViewGroup.LayoutParams bannerLayout = bannerCard.getLayoutParams();
        int columnCount = columnSystem.getTotalColumnCount();
        if (columnCount == 4) {
            scrollViewLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
            buttonLayout.width = (int) columnSystem.getSingleColumnWidth() * 2 + columnSystem.getGutter() * 3;
        } else if (columnCount == 8) {
            scrollViewLayout.width = (int) columnSystem.getSingleColumnWidth() * 4 + columnSystem.getGutter() * 3;
            buttonLayout.width = (int) columnSystem.getSingleColumnWidth() * 3 + columnSystem.getGutter() * 3;
            bannerLayout.width = (int) columnSystem.getSingleColumnWidth() * 4 + columnSystem.getGutter() * 3;
            // Banner height keeps a 312:326 width-to-height ratio. For example, a column width of
            // 100 and a gutter of 24 give a width of 4*100+3*24 = 472 and a height of 472*326/312
            // = 493 after integer division.
            bannerLayout.height = ((int) (columnSystem.getSingleColumnWidth() * 4 + columnSystem.getGutter() * 3)) * 326 / 312;
        } else if (columnCount == 12) {
            // On 12 columns, landscape keeps the phone-like full-width scroll view with a 4-column
            // banner, and portrait widens everything to a 6-column span.
            if (DisplayUtils.isLandscape(getContext())) {
                scrollViewLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
                buttonLayout.width = (int) columnSystem.getSingleColumnWidth() * 2 + columnSystem.getGutter() * 3;
                bannerLayout.width = (int) columnSystem.getSingleColumnWidth() * 4 + columnSystem.getGutter() * 3;
                bannerLayout.height = ((int) (columnSystem.getSingleColumnWidth() * 4 + columnSystem.getGutter() * 3)) * 326 / 312;
            } else {
                scrollViewLayout.width = (int) columnSystem.getSingleColumnWidth() * 6 + columnSystem.getGutter() * 5;
                buttonLayout.width = (int) columnSystem.getSingleColumnWidth() * 5 + columnSystem.getGutter() * 4;
                bannerLayout.width = (int) columnSystem.getSingleColumnWidth() * 6 + columnSystem.getGutter() * 5;
                bannerLayout.height = ((int) (columnSystem.getSingleColumnWidth() * 6 + columnSystem.getGutter() * 5)) * 326 / 312;
            }
        }
        scrollView.setLayoutParams(scrollViewLayout);
        actionButton.setLayoutParams(buttonLayout);
        bannerCard.setLayoutParams(bannerLayout);
        // The close area spans from the parent's left edge to the button's left edge, read after
        // the next layout pass so the widths set above apply.
        actionButton.post(() -> {
            ViewGroup.LayoutParams layoutParams = downloadCloseLayout.getLayoutParams();
            layoutParams.width = actionButton.getLeft();
            downloadCloseLayout.setLayoutParams(layoutParams);
        });
    }

    /**
     * Only the true branch triggers refreshThemeState; showing the error page leaves the button
     * and theme state alone.
     */
    protected void showContent(boolean showContent) {
        if (showContent) {
            runOnUiThread(() -> {
                networkErrorView.setVisibility(View.GONE);
                detailLayout.setVisibility(View.VISIBLE);
            });
            refreshThemeState();
        } else {
            runOnUiThread(() -> {
                networkErrorView.setVisibility(View.VISIBLE);
                detailLayout.setVisibility(View.GONE);
            });
        }
    }

    /**
     * 显示下载dialog
     */
    public void showDownloadDialog(boolean isUpdate) {
        // The dialog style follows the current dark mode setting.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this,
                DisplayUtils.isDarkMode(this) ? R.style.dark_dialog_style : R.style.custom_dialog);
        downloadDialog = dialogBuilder.create();
        Window window = downloadDialog.getWindow();
        if (window == null) {
            LogUtils.logDebug(TAG, "showDownloadDialog window is null");
            return;
        }
        // A ColorDrawable with no color is transparent, so only the inflated layout's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_theme_download, null);
        BaseTextView messageTextView = dialogView.findViewById(R.id.dialog_message);
        messageTextView.setText(String.format(getString(R.string.theme_download_text), resourceSize));
        dialogView.findViewById(R.id.dialog_title_message_negative_button).setOnClickListener(v -> {
            downloadDialog.dismiss();
        });
        dialogView.findViewById(R.id.dialog_title_message_positive_button).setOnClickListener(v -> {
            ((ThemeManageView) getPresenter()).updateThemeState(themeId, isUpdate);
            downloadDialog.dismiss();
        });
        downloadDialog.setView(dialogView);
        // Not cancelable and, with the key listener consuming search and back, the dialog closes
        // only through its two buttons.
        downloadDialog.setCancelable(false);
        downloadDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK);
        downloadDialog.show();
        WindowManager.LayoutParams params = window.getAttributes();
        if (params == null) {
            return;
        }
        float density = DisplayUtils.getWindowMetrics(window).density;
        // The pixel dimension is divided by density to get dp, truncated to an int, and turned
        // back into pixels for params.y below. For example, 48 px at density 3 becomes 16.
        int bottomMargin = (int) (getResources().getDimensionPixelSize(R.dimen.emui_dimens_dialog_bottom) / density);
        HwColumnSystem columnSystem = new HwColumnSystem(this);
        // On a 4-column screen the dialog sits at the bottom with a fixed 448 dp width; otherwise
        // it is centered and spans 4 columns plus 3 gutters.
        if (columnSystem.getTotalColumnCount() == 4) {
            params.gravity = Gravity.BOTTOM;
            params.width = DisplayUtils.dpToPx(this, 448.0F);
        } else {
            params.gravity = Gravity.CENTER;
            params.width = (int) columnSystem.getSingleColumnWidth() * 4 + columnSystem.getGutter() * 3;
        }
        params.y = DisplayUtils.dpToPx(this, bottomMargin);
        window.setAttributes(params);
        // DialogUtils.setDialogAttributes runs again after every global layout pass, in addition
        // to the direct call that follows.
        window.getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            DialogUtils.setDialogAttributes(window, this);
        });
        DialogUtils.setDialogAttributes(window, this);
        downloadDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_theme_detail;
    }

    @Override
    public UiView createUi() {
        getThemeView();
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        modelId = intent.getStringExtra("modelId");
        subModelId = intent.getStringExtra("subModelId");
        mac = intent.getStringExtra("mac");
        ThemePreviewConfigBean bean = new Gson().fromJson(intent.getStringExtra(KEY_CONFIG), ThemePreviewConfigBean.class);
        // The unpublished tips card is shown only when the bean reports the theme as not
        // available.
        unPublishTipsCard.setVisibility(bean.isAvailable() ? View.GONE : View.VISIBLE);
        resourceSize = bean.getResourceSize();
        if (StringUtils.isEquals(bean.getId(), NEW_THEME_ID)) {
            titleBar.setTitleText(bean.getName());
            titleView.setText(bean.getName());
        } else {
            // Other themes take their name and description from the stored preview text for
            // themeId. When that lookup returns null, the title and description views keep
            // whatever the layout gives them.
            ThemePreviewTextBean themePreviewTextBean = ThemeManager.loadPreviewText(themeId);
            if (themePreviewTextBean != null) {
                titleBar.setTitleText(themePreviewTextBean.getStringName());
                titleView.setText(themePreviewTextBean.getStringName());
                detailView.setText(themePreviewTextBean.getStringDescription());
            }
        }
        // The size text is always set but hidden when resourceSize is null or empty.
        sizeView.setText(String.format("%s MB", resourceSize));
        sizeView.setVisibility(TextUtils.isEmpty(resourceSize) ? View.GONE : View.VISIBLE);
        // The description is hidden when it is empty, which always holds for NEW_THEME_ID because
        // this method never sets its text.
        detailView.setVisibility(TextUtils.isEmpty(detailView.getText()) ? View.GONE : View.VISIBLE);
        ((ThemeManageView) getPresenter()).showThemeSelected(themeId);
        ((ThemeManageView) getPresenter()).showThemeDetail(mac, themeId);
        ((ThemeManageView) getPresenter()).showThemeName(themeId);
        ((ThemeManageView) getPresenter()).hideLoading();
    }

    /**
     * Must run before initData, because initData's preview text lookup and presenter calls use the
     * themeId stored here.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView() {
        Intent intent = getIntent();
        ThemePreviewConfigBean bean = new Gson().fromJson(intent.getStringExtra(KEY_CONFIG), ThemePreviewConfigBean.class);
        networkErrorView = findViewById(R.id.theme_network_error);
        networkErrorView.setTipsText(getString(R.string.network_unavailable));
        detailLayout = findViewById(R.id.layout_detail);
        themeId = bean.getId();
        modelId = intent.getStringExtra("modelId");
        subModelId = intent.getStringExtra("subModelId");
        mac = intent.getStringExtra("mac");
        titleBar = findViewById(R.id.theme_bar);
        titleBar.setMenuIconVisibility(false);
        titleBar.setOnIvAppBarNavigateClickListener(v -> {
            finish();
        });
        titleView = findViewById(R.id.theme_title);
        sizeView = findViewById(R.id.theme_size);
        detailView = findViewById(R.id.theme_detail);
        scrollView = findViewById(R.id.scroll_view);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        unPublishTipsCard = findViewById(R.id.theme_un_publish_tips);
        actionButton = findViewById(R.id.theme_detail_button);
        // Progress runs from 0 to 100, the same percentages setPageIndex writes into the button
        // text.
        actionButton.setMaxProgress(100);
        actionButton.setText(getString(R.string.theme_use));
        // Initial action is to use the theme; setLikeState and setAllowApply later replace this
        // listener.
        actionButton.setOnClickListener(v -> {
            ((ThemeManageView) getPresenter()).showPreviewImage(themeId);
        });
        bannerView = findViewById(R.id.frame_layout);
        bannerCard = findViewById(R.id.BannerCard);
        pageIndicator = findViewById(R.id.indicator_view);
        bannerView.setPadOrFoldScreen(true);
        bannerView.setAutoPlay(true);
        List<String> bannerImages = ThemeManager.getPreviewLargeImages(mac, modelId, subModelId, themeId);
        // The page indicator is attached only when there are at least two images. With one or
        // none, the touch listener returns true and consumes every touch, so the banner cannot be
        // swiped.
        if (bannerImages.size() > 1) {
            pageIndicator.setVisibility(View.VISIBLE);
            bannerView.setPageIndicator(pageIndicator);
        } else {
            bannerView.setOnTouchListener((v, event) -> true);
        }
        boolean isEmpty = StringUtils.isEquals(bean.getId(), NEW_THEME_ID);
        bannerAdapter = new BannerPagerAdapter(this, bannerImages, isEmpty);
        bannerView.setBannerAdapter(bannerAdapter);
        downloadCloseLayout = findViewById(R.id.layout_download_close);
        downloadCloseButton = findViewById(R.id.theme_download_close);
        // Closing during a download asks the presenter for its empty state, which reaches
        // showEmptyPage and the full reset.
        downloadCloseButton.setOnClickListener(v -> {
            ((ThemeManageView) getPresenter()).showEmpty();
        });
        // Called last because it reads the layout params of scrollView, actionButton, bannerCard
        // and downloadCloseLayout, which are all assigned above.
        adjustColumnLayout();
    }

    @Override
    public void showDetailPage() {
        if (!downloading) {
            return;
        }
        runOnUiThread(() -> {
            downloadCloseLayout.setVisibility(View.GONE);
            ToastUtil.showShortToast(getString(R.string.theme_network_exception));
        });
        refreshThemeState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        runOnUiThread(() -> adjustColumnLayout());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
    }

    @Override
    protected void onDestroy() {
        ((ThemeManageView) getPresenter()).showLoading();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setAllowApply(boolean isAllowApply) {
        LogUtils.logInfo(TAG, "onGetNeedUpdateFullResource:%s", isAllowApply);
        CompressLogger.instance().log(Log.DEBUG, 4700, "ThemeActivity", "onGetNeedUpdateFullResource:%s", isAllowApply);
        if (isAllowApply) {
            runOnUiThread(() -> {
                actionButton.setClickable(true);
                actionButton.setEnabled(true);
                actionButton.setOnClickListener(v -> {
                    // Any network type other than Wi-Fi, including no network, goes through the
                    // confirmation dialog first. On Wi-Fi the update starts directly.
                    if (NetworkUtils.getNetworkType(AppContextHolder.getAppContext()) != ConnectivityManager.TYPE_WIFI) {
                        showDownloadDialog(true);
                    } else {
                        ((ThemeManageView) getPresenter()).updateThemeState(themeId, true);
                    }
                });
                actionButton.setText(getString(R.string.theme_resource_update));
                actionButton.setButtonColor(getResources().getColor(R.color.theme_button_default_color));
            });
        }
    }

    @Override
    public void setUseButtonState(boolean isUsed) {
        if (isUsed) {
            runOnUiThread(() -> {
                actionButton.setClickable(false);
                actionButton.setEnabled(false);
                actionButton.setText(getString(R.string.theme_in_use));
                actionButton.setButtonColor(getResources().getColor(R.color.theme_button_applied_color));
            });
        }
    }

    @Override
    public void setLikeState(boolean isExist) {
        LogUtils.logInfo(TAG, "onGetThemeFullResourceExist:%s", isExist);
        CompressLogger.instance().log(Log.DEBUG, 4699, "ThemeActivity", "onGetThemeFullResourceExist:%s", isExist);
        runOnUiThread(() -> {
            if (isExist) { // 使用主题
                actionButton.setText(getString(R.string.theme_use));
                actionButton.setOnClickListener(v -> {
                    ((ThemeManageView) getPresenter()).showPreviewImage(themeId);
                });
            } else { // 下载主题
                actionButton.setText(getString(R.string.theme_resource_download));
                actionButton.setOnClickListener(v -> {
                    // Same Wi-Fi rule as the update path, but with isUpdate false.
                    if (NetworkUtils.getNetworkType(AppContextHolder.getAppContext()) != ConnectivityManager.TYPE_WIFI) {
                        showDownloadDialog(false);
                    } else {
                        ((ThemeManageView) getPresenter()).updateThemeState(themeId, false);
                    }
                });
            }
            actionButton.setClickable(true);
            actionButton.setEnabled(true);
        });
    }

    @Override
    public void setPageIndex(int progress) {
        // Once a value of 100 has been stored, every later call returns here and the button stops
        // taking progress until onDownloadStart clears the field for a new download.
        if (this.progress == 100) {
            return;
        }
        // A value is accepted only when it reaches 100 or is at least 5 above the stored one. For
        // example, with 10 stored, 13 is skipped and 15 is accepted and stored.
        if (progress == 100 || progress - this.progress >= 5) {
            this.progress = progress;
            runOnUiThread(() -> {
                // The lambda draws the parameter value, and only if a download is still running
                // when it executes.
                if (downloading) {
                    actionButton.setProgress(progress);
                    actionButton.setText(progress + "%");
                }
            });
            LogUtils.logInfo(TAG, "setProgress：%s", this.progress);
            CompressLogger.instance().log(Log.DEBUG, 4701, "ThemeActivity", "setProgress：%s", this.progress);
        }
    }

    @Override
    public void onDownloadStart() {
        // Clearing progress lets setPageIndex accept values again after a previous download
        // reached 100.
        progress = 0;
        downloading = true;
        runOnUiThread(() -> {
            downloadCloseLayout.setVisibility(View.VISIBLE);
            if (!DisplayUtils.isDarkMode(getContext())) {
                actionButton.setTextColor(getResources().getColor(R.color.black));
            }
            actionButton.reset();
            actionButton.setProgress(0);
            actionButton.setText("0%");
            // The button stays disabled for the whole download; resetDownloadState or the other
            // callbacks re-enable it.
            actionButton.setClickable(false);
            actionButton.setEnabled(false);
        });
    }

    @Override
    public void setShowMore(boolean isShow) {
        runOnUiThread(() -> {
            downloadCloseLayout.setVisibility(View.GONE);
            if (!DisplayUtils.isDarkMode(getContext())) {
                actionButton.setTextColor(getResources().getColor(R.color.theme_button_text_color));
            }
        });
        // When isShow is true the button is only relabeled to use. Otherwise the presenter's
        // showPreviewImage is called instead. Both paths then refresh selection and detail.
        if (isShow) {
            runOnUiThread(()-> actionButton.setText(getString(R.string.theme_use)));
        } else {
            ((ThemeManageView) getPresenter()).showPreviewImage(themeId);
        }
        ((ThemeManageView) getPresenter()).showThemeSelected(themeId);
        ((ThemeManageView) getPresenter()).showThemeDetail(mac, themeId);
    }

    public ThemePreviewView getThemeView() {
        return this;
    }
}
