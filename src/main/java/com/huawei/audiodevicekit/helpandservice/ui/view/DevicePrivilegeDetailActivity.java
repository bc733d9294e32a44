/*
 * Shows a device's warranty and service rights. initData reads the ids, name and SN from the
 * launching intent, fills the header, draws the SN as a barcode and, when the network is up, posts
 * a PublicParamBean for the SN through the presenter to a GRS-resolved URL. The answer arrives in
 * onResponse, where updateWarranty picks the first right with category "BS03", stores it in
 * rightData and styles the warranty badge. The certificate and repair cards read rightData on
 * click, so before a matching response they only show a toast; the network error view's refresh
 * re-sends the request.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.ImageLoader;

import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.bean.CallbackBean;
import com.huawei.audiodevicekit.helpandservice.bean.PublicParamBean;
import com.huawei.audiodevicekit.helpandservice.bean.RightData;
import com.huawei.audiodevicekit.helpandservice.contract.HelpBasePresenter;
import com.huawei.audiodevicekit.helpandservice.contract.HelpBaseView;
import com.huawei.audiodevicekit.helpandservice.presenter.DeviceDetailPresenter;
import com.huawei.audiodevicekit.helpandservice.request.BarcodeUtils;
import com.huawei.audiodevicekit.helpandservice.request.HelpCallback;
import com.huawei.audiodevicekit.helpandservice.request.HelpRequestManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.NetworkErrorView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;

import java.util.List;

/**
 * 设备权益信息
 */
public class DevicePrivilegeDetailActivity extends MyBaseAppCompatActivity implements HelpBaseView, HelpCallback<CallbackBean> {
    private static final String TAG = "DevicePrivilegeDetailActivity";

    private NetworkErrorView networkErrorView;

    private ConstraintLayout privilegeDetailLayout;

    private HmTitleBar titleBar;

    private ImageView iconView;

    private BaseTextView warrantyView;

    private BaseTextView deviceNameView;

    private BaseTextView deviceModelView;

    private BaseTextView deviceSnView;

    private ImageView barcodeView;

    private BaseTextView barcodeSnView;

    /**
     * Set from the "device_sn" extra in initData; requestDeviceRight sends nothing while it is
     * empty.
     */
    private String deviceSn;

    private DeviceDetailPresenter presenter;

    private HwAdvancedCardView certificateCard;

    private HwAdvancedCardView repairCard;

    private ImageView threeGuaranteesIcon;

    private RelativeLayout deviceDetailLayout;

    /**
     * The "BS03" right selected from the last response, or null before any response or when none
     * matched; both card click handlers depend on it.
     */
    private RightData rightData;

    /**
     * Created in onCreate before super.onCreate; initView reads getColumnWidth(4) from it on large
     * screens.
     */
    private HwColumnSystem columnSystem;

    @Override
    public HelpBasePresenter createPresenter() {
        return new DeviceDetailPresenter(this);
    }

    @Override
    public UiView createUi() {
        return getDeviceRightView();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_device_privilege_detail;
    }

    private void setWarrantyVisible(final boolean isShow) {
        // Wraps the visibility change in runOnUiThread so callers on any thread can use it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                warrantyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void requestDeviceRight() {
        LogUtils.logDebug(TAG, "reqDeviceRight start");
        String grsUrl = GrsManager.getInstance()
                .getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.HWCCPC_SERVICE);
        // Builds the endpoint by appending a fixed dispatch path to the base URL that GRS returns
        // for the HWCCPC service key.
        String url = grsUrl + "/ccpcmd/services/dispatch/secured/CCPC/EN/ccps/getDeviceRight/1";
        HelpRequestManager helpRequestManager = new HelpRequestManager();
        // An empty or null SN sends no request and hides the warranty badge instead.
        if (!TextUtils.isEmpty(deviceSn)) {
            PublicParamBean paramBean = helpRequestManager.createPublicParam(deviceSn);
            presenter.doPost(url, paramBean);
        } else {
            LogUtils.logInfo(TAG, "device sn is null");
            CompressLogger.instance().log(3, 997, TAG, "device sn is null");
            setWarrantyVisible(false);
        }
        LogUtils.logDebug(TAG, "reqDeviceRight end");
    }

    @Override
    public void onResponse(CallbackBean responseBean, int requestType) {
        // 1 is the type HelpRequestManager.sendRequest reports for PublicParamBean requests; any
        // other type is ignored here.
        if (requestType == 1) {
            // Each missing level, whether a null bean, null response data or a null right list
            // just below, hides the badge and returns before updateWarranty runs.
            if (responseBean == null || responseBean.getResponseData() == null) {
                setWarrantyVisible(false);
                LogUtils.logError(TAG, "get right data is null");
                CompressLogger.instance().log(5, 999, TAG, "get right data is null");
                return;
            }
            List<RightData> rightList = responseBean.getResponseData().getRight();
            if (rightList == null) {
                setWarrantyVisible(false);
                LogUtils.logError(TAG, "get right data is null");
                CompressLogger.instance().log(5, 999, TAG, "get right data is null");
                return;
            }
            updateWarranty(rightList);
        }
    }

    private void updateWarranty(List<RightData> rightList) {
        // Reset first so that a response with no "BS03" entry clears a right kept from an earlier
        // request, which also turns the card taps back into toasts.
        rightData = null;
        // Only the first matching entry is kept; later entries with the same category are ignored.
        for (final RightData data : rightList) {
            if ("BS03".equals(data.getServiceCatCode())) {
                rightData = data;
                break;
            }
        }
        if (rightData == null) {
            setWarrantyVisible(false);
            LogUtils.logError(TAG, "right data is null");
            CompressLogger.instance().log(5, 998, TAG, "right data is null");
            return;
        }
        // "W" and "OOW" pick the text, colours and guarantees icon for the two states; any other
        // status, including null, only hides the badge and leaves rightData set, so the cards
        // still open.
        if ("W".equals(rightData.getWarrStatus())) {
            warrantyView.setText(R.string.help_under_warranty);
            warrantyView.setTextColor(getResources().getColor(R.color.txt_color_under_warranty));
            warrantyView.setBackground(getResources().
                    getDrawable(R.drawable.txt_rounded_corners_under_warranty));
            threeGuaranteesIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_three_guarantees));
        } else if ("OOW".equals(rightData.getWarrStatus())) {
            warrantyView.setText(R.string.help_out_warranty);
            warrantyView.setTextColor(getResources().getColor(R.color.txt_color_out_of_warranty));
            warrantyView.setBackground(getResources().
                    getDrawable(R.drawable.txt_rounded_corners_out_of_warranty));
            threeGuaranteesIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_three_guarantees_expired));
        } else {
            setWarrantyVisible(false);
        }
        LogUtils.logDebug(TAG, "warranty status is: " + rightData.getWarrStatus());
    }

    @Override
    public void onError(final String error) {
        // Only logs: the views keep what they showed before, and no network tip appears for a
        // failed request.
        LogUtils.logInfo(TAG, "onReqFailed %s", error);
        CompressLogger.instance().log(3, 1000, TAG, "onReqFailed %s", error);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Used by createUi to hand this activity to the framework as the presenter's view.
     */
    public HelpBaseView getDeviceRightView() {
        return this;
    }

    @Override
    protected void initData() {
        LogUtils.logDebug(TAG, "initData start");
        Intent intent = getIntent();
        // Without an intent nothing is filled in and no request is sent.
        if (intent == null) {
            LogUtils.logDebug(TAG, "intent is null");
            return;
        }
        String productId = intent.getStringExtra("product_id");
        String modelId = intent.getStringExtra("model_id");
        String subModelId = intent.getStringExtra("sub_model_id");
        String deviceName = intent.getStringExtra("device_name");
        deviceSn = intent.getStringExtra("device_sn");
        // The logo needs both the product id and the sub-model id; the model id is used only for
        // the model line below.
        if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(subModelId)) {
            ImageLoader.getInstance().loadDeviceLogo(this, iconView, productId, subModelId, "iv_device_logo.png");
        }

        if (!TextUtils.isEmpty(deviceName)) {
            deviceNameView.setText(deviceName);
        }
        if (!TextUtils.isEmpty(modelId)) {
            // Joins the localised model label and the model name that ProductHelper derives from
            // the model id.
            deviceModelView.setText(
                    getResources().getString(R.string.my_device_model) + " " + ProductHelper.getDeviceModel(modelId));
        }
        if (!TextUtils.isEmpty(deviceSn)) {
            deviceSnView.setText(getResources().getString(R.string.base_sn_info) + " " + deviceSn);
            // The SN appears three times: as text after the SN label, as a CODE_128 barcode, and
            // as plain text under the barcode.
            barcodeView.setImageBitmap(BarcodeUtils.createBarcode(deviceSn));
            barcodeSnView.setText(deviceSn);
        }

        // When offline at start, the error view replaces the detail layout and no request is made
        // until the user taps refresh.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            requestDeviceRight();
            showNetworkTip(false);
        } else {
            showNetworkTip(true);
        }

        LogUtils.logDebug(TAG, "initData end");
    }

    private void showNetworkTip(final boolean isShow) {
        LogUtils.logDebug(TAG, "showNetworkTip isShow = " + isShow);
        ThreadUtils.runOnMainThread(() -> {
            if (isShow) {
                networkErrorView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the detail layout's space in the layout while
                // the error view shows.
                privilegeDetailLayout.setVisibility(View.INVISIBLE);
            } else {
                networkErrorView.setVisibility(View.GONE);
                privilegeDetailLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initView() {
        LogUtils.logDebug(TAG, "initView start");
        networkErrorView = findViewById(R.id.view_network_error);
        privilegeDetailLayout = findViewById(R.id.cl_privilege_detail);

        titleBar = findViewById(R.id.title_bar);
        // This screen shows no menu icon; only the navigation icon is wired, in setOnclick.
        titleBar.setMenuIconVisibility(false);

        iconView = findViewById(R.id.imgView_icon);
        warrantyView = findViewById(R.id.warranty_period);
        deviceNameView = findViewById(R.id.device_name);
        deviceModelView = findViewById(R.id.device_model);
        deviceSnView = findViewById(R.id.device_sn);
        barcodeView = findViewById(R.id.iv_barcode);
        barcodeSnView = findViewById(R.id.barcode_device_sn);
        certificateCard = findViewById(R.id.electronic_three_guarantees_certificate_card);
        repairCard = findViewById(R.id.privilege_repair_card);
        threeGuaranteesIcon = findViewById(R.id.img_privilege_three_guarantees);
        ImageView repairIcon = findViewById(R.id.img_privilege_repair);

        deviceDetailLayout = findViewById(R.id.device_detail_rl);
        // The width is adjusted only when the card's params are FrameLayout params; otherwise the
        // method returns early and skips its end log.
        ViewGroup.LayoutParams layoutParams = deviceDetailLayout.getLayoutParams();
        if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
        // On large screens the card is limited to getColumnWidth(4) of the column system;
        // otherwise it spans the parent's width.
        if (DisplayUtils.isLargeScreen(this)) {
            params.width = (int) columnSystem.getColumnWidth(4);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        LogUtils.logDebug(TAG, "initView end");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reruns initView so the view lookups, the large-screen check and the card width are
        // evaluated again for the new configuration.
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // presenter and columnSystem are assigned before super.onCreate, so both exist if the base
        // class runs initView or initData from its own onCreate.
        setContentView(R.layout.activity_device_privilege_detail);
        presenter = new DeviceDetailPresenter(this);
        columnSystem = new HwColumnSystem(this, 3);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setOnclick() {
        titleBar.setOnIvAppBarNavigateClickListener(new HmTitleBar.NavigationClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Passes the stored right's status, end date, repair scope and range description to
        // ThreeGuaranteesActivity as extras.
        ViewClickUtils.setOnClick(certificateCard, () -> {
            // Without a matched right, the tap only logs and shows a toast.
            if (rightData == null) {
                LogUtils.logError(TAG, "mRightData is null");
                CompressLogger.instance().log(5, 1003, TAG, "mRightData is null");
                ToastUtil.showShortToast("此设备查询不到权益信息！");
                return;
            }
            Intent intent = new Intent(this, ThreeGuaranteesActivity.class);
            intent.putExtra("warrantyPeriod", rightData.getWarrStatus());
            intent.putExtra("warrantyExpirationDate", rightData.getEndDate());
            intent.putExtra("threeGuaranteesScope", rightData.getRepScope());
            intent.putExtra("threeGuaranteesDescriptionContent", rightData.getAppRangDesc());
            startActivity(intent);
        });
        ViewClickUtils.setOnClick(repairCard, () -> {
            if (rightData == null) {
                LogUtils.logError(TAG, "mRightData is null");
                CompressLogger.instance().log(5, 1002, TAG, "mRightData is null");
                ToastUtil.showShortToast("此设备查询不到权益信息！");
                return;
            }
            // The repair screen receives only the repair scope.
            Intent intent = new Intent(this, PrivilegeRepairActivity.class);
            intent.putExtra("threeGuaranteesScope", rightData.getRepScope());
            startActivity(intent);
        });
        // Refresh retries only when the network is back, hiding the error view first and then
        // re-sending the request; while still offline the tap is only logged and the error view
        // stays.
        networkErrorView.setOnRefreshClickListener(view -> {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                showNetworkTip(false);
                requestDeviceRight();
            } else {
                LogUtils.logInfo(TAG, "No Internet connection. Check your network settings");
                CompressLogger.instance().log(3, 1001, TAG,
                        "No Internet connection. Check your network settings");
            }
        });
    }

}
