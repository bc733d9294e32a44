/*
 * Shows one section of second-level help articles for a product, chosen by the "volKey" extra, and
 * reports which kind of help page was opened. The activity serves as its own SelfDetectView, and a
 * ContextPresenter acts as its presenter. initView finds the views, and initData then reads the
 * intent, fills the list from KnowledgeVolManager and registers a Bluetooth connection callback
 * for the "mac" device. That callback, together with an initial status check on troubleshooting
 * pages, decides whether the smart-detect button is shown. setOnclick makes the button start
 * detection through the presenter.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report.BigDataReporter2;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.adapter.TipsFaqAdapter;
import com.huawei.audiodevicekit.helpandservice.bean.VolKnowledgeInfoBean;
import com.huawei.audiodevicekit.helpandservice.contract.SelfDetectPresenter;
import com.huawei.audiodevicekit.helpandservice.contract.SelfDetectView;
import com.huawei.audiodevicekit.helpandservice.manager.KnowledgeVolManager;
import com.huawei.audiodevicekit.helpandservice.presenter.ContextPresenter;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用指导详情页面
 */
public class TipsDetailActivity extends MyBaseAppCompatActivity implements SelfDetectView {
    private static final String TAG = "TipsDetailActivity";
    private HmTitleBar titleBar;
    private RecyclerView recyclerView;
    private RelativeLayout emptyDataRoot;
    private HwColumnLinearLayout faqColumnLayout;
    private HwButton smartDetectButton;
    /**
     * productId and macAddress are filled from the intent in initData. The adapter, the visibility
     * check and the connection callback read them afterwards.
     */
    private String productId;
    private String macAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public SelfDetectPresenter createPresenter() {
        // updateSmartDetectVisibility and setOnclick cast getPresenter() to SelfDetectPresenter,
        // so the presenter created here must keep that type.
        return new ContextPresenter();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_tips_detail;
    }

    @Override
    public UiView createUi() {
        // The activity is its own UI view, and getTipsView simply returns this.
        return getTipsView();
    }

    @Override
    protected void initView() {
        // titleBar must be assigned here, because initData sets its title text.
        initTitleBar();
        recyclerView = findViewById(R.id.rv_tips_detail);
        emptyDataRoot = findViewById(R.id.empty_data_root);
        faqColumnLayout = findViewById(R.id.faq_cll);
        smartDetectButton = findViewById(R.id.smart_detect);
    }

    private void initTitleBar() {
        titleBar = findViewById(R.id.hm_title_bar);
        titleBar.setOnIvAppBarNavigateClickListener(view -> {
            finish();
        });
        titleBar.setMenuIconVisibility(false);
    }

    @Override
    protected void initData() {
        String pageTitle = getIntent().getStringExtra("pageTitle");
        productId = getIntent().getStringExtra("productId");
        macAddress = getIntent().getStringExtra("mac");
        // If there is no title extra, the usage-guide string becomes the title. The adapter and
        // the report below still receive the original, possibly empty, pageTitle.
        if (TextUtils.isEmpty(pageTitle)) {
            titleBar.setTitleText(getResources().getString(R.string.help_server_usage_guide));
        } else {
            titleBar.setTitleText(pageTitle);
        }

        // 初始化列表
        TipsFaqAdapter tipsFaqAdapter = new TipsFaqAdapter(this, productId, new ArrayList<>(), pageTitle);
        // The adapter starts with an empty list. Items are appended below only when the manager
        // returns some for this product and volKey.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(tipsFaqAdapter);
        String volKey = getIntent().getStringExtra("volKey");
        List<VolKnowledgeInfoBean> secondLevel =
                KnowledgeVolManager.getInstance().getSecondLevelList(productId, volKey);
        // A null or empty list hides the FAQ column and shows the empty-data view. A non-empty
        // list does the reverse and hands the items to the adapter.
        if (secondLevel != null && secondLevel.size() > 0) {
            faqColumnLayout.setVisibility(View.VISIBLE);
            emptyDataRoot.setVisibility(View.GONE);
            tipsFaqAdapter.appendItems(productId, secondLevel);
        } else {
            faqColumnLayout.setVisibility(View.GONE);
            emptyDataRoot.setVisibility(View.VISIBLE);
        }

        // The button starts hidden. Only the troubleshooting branch checks the connection now;
        // after that, connection events drive it.
        smartDetectButton.setVisibility(View.GONE);
        // The title is compared with three resource strings, and any other non-empty title is
        // treated as troubleshooting. An empty title reports nothing, even though the title bar
        // shows the usage-guide text.
        if (!TextUtils.isEmpty(pageTitle)) {
            if (getString(R.string.help_server_usage_guide).equals(pageTitle)) {
                // 使用指导
                BigDataReporter2.logState("sa_operation_guide");
            } else if (getString(R.string.help_server_maintenance_products).equals(pageTitle)) {
                // 日常维护
                BigDataReporter2.logState("sa_routine_maintenance");
            } else if (getString(R.string.help_server_product_functions).equals(pageTitle)) {
                // 产品功能介绍
                BigDataReporter2.logState("sa_function_description");
            } else {
                // 故障自查
                BigDataReporter2.logState("sa_troubleshooting");
                // The device counts as connected only when getDeviceStatus returns 3 for this
                // address.
                boolean isConnected = BluetoothDeviceManager.getInstance().getDeviceStatus(macAddress) == 3;
                updateSmartDetectVisibility(isConnected);
            }
        }
        // The callback is registered under this TAG for the address whatever the page title. Later
        // connection changes therefore reach updateSmartDetectVisibility on every kind of page.
        BluetoothDeviceManager.getInstance().addDeviceCallback(macAddress,
                TAG, new ConnectionCallback(macAddress));
    }

    private void updateSmartDetectVisibility(boolean isConnected) {
        // The change is posted to the UI thread so the connection callback can call this from any
        // thread.
        runOnUiThread(() -> {
            if (isConnected) {
                // When connected, the button appears only if isAudioGenesis() is false and the
                // presenter reports detection enabled for productId; if either check fails, the
                // current visibility stays. When disconnected, the button is always hidden.
                if (!ProductConfig2.getInstance().isAudioGenesis()
                        && ((SelfDetectPresenter) getPresenter()).isDetectEnabled(productId)) {
                    smartDetectButton.setVisibility(View.VISIBLE);
                }
            } else {
                smartDetectButton.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void setOnclick() {
        // A click hands this activity to the presenter, which starts the detection screen.
        ViewClickUtils.setClickListener(smartDetectButton,
                () -> ((SelfDetectPresenter) getPresenter()).startDetectActivity(TipsDetailActivity.this));
    }

    /**
     * 蓝牙连接回调
     */
    private class ConnectionCallback extends ConnectStateListener {
        public ConnectionCallback(String macAddress) {
            super(macAddress);
        }

        /**
         * Readiness events are ignored, because only connect and disconnect changes affect the
         * button.
         */
        @Override
        public void onReady(boolean isLeft) {
        }

        @Override
        public void notifyConnected(boolean connected) {
            updateSmartDetectVisibility(connected);
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the context the presenter works with.
        return this;
    }

    /**
     * 获取View
     *
     * @return 返回SelfDetectView
     */
    public SelfDetectView getTipsView() {
        return this;
    }
}
