/*
 * Shows the current device's EQ modes as a horizontally scrolling card and sends the user's choice
 * to the device through an EqAdjustPresenter. Construction does all the setup: it inflates the
 * layout and sets a horizontal list. It then checks the device config to decide whether tapping
 * the title opens the more-modes screen. Last, it binds a presenter to this view and initializes
 * it. The presenter answers through onModeListLoaded, which sorts the modes, fills the adapter,
 * scrolls to the selected one and reports once. setConnectState turns tapping, scrolling and full
 * opacity on or off, and asks for a fresh EQ state whenever a connection begins.
 */
package com.huawei.audiodevicekit.eqadjust.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.eqadjust.adapter.EqAdjustHorCardAdapter;
import com.huawei.audiodevicekit.eqadjust.contract.EqAdjustDialogListener;
import com.huawei.audiodevicekit.eqadjust.presenter.EqAdjustPresenter;
import com.huawei.audiodevicekit.eqadjust.view.EqMoreModesActivity;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.uikit.callback.ConnectStateListener;
import com.huawei.audiodevicekit.uikit.callback.TagNameProvider;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.ArrayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class EqAdjustHorWidget extends HwAdvancedCardView implements TagNameProvider, AudioCard, ConnectStateListener,
        EqAdjustDialogListener {
    private static final String TAG = "EqAdjustHorWidget";
    private EqAdjustPresenter presenter;
    private ViewLifecycle<EqAdjustDialogListener> presenterView;
    private MultiUsageTextView eqTextView;
    private RecyclerView recyclerView;
    private EqAdjustHorCardAdapter adapter;
    private HwAdvancedCardView cardBgView;
    private Context context;
    /**
     * Handed to the adapter at construction; the item click handler and getSelectPosition index
     * into this list, so they rely on it matching what the adapter shows.
     */
    private ArrayList<SelectWrapper<EqModeBean>> modeBeans;
    /**
     * Read once in initPresenter and used afterwards for every intent and presenter command.
     */
    private String deviceMac;
    /**
     * Keeps the mode-list event to at most one report per widget instance, however many times the
     * list reloads.
     */
    private boolean reported = false;
    /**
     * Starts false, so item taps do nothing until setConnectState(true) has run.
     */
    private boolean connected; // 记录当前连接状态

    public EqAdjustHorWidget(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public EqAdjustHorWidget(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initPresenter() {
        // The address is captured before the presenter starts, so the click handlers and commands
        // all use the same device.
        deviceMac = getCurrentDeviceMac();
        this.presenter = new EqAdjustPresenter();
        // The binder attaches this widget as the presenter's view before init(), so callbacks such
        // as onModeListLoaded can reach it.
        presenterView = new PresenterBinder<>(presenter, this);
        presenterView.attach();
        presenter.init();
    }

    private void initView(Context context) {
        this.context = context;
        modeBeans = new ArrayList<>();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_eq_adjust_card_view, this);
        eqTextView = view.findViewById(R.id.eqadjust_textview);
        recyclerView = view.findViewById(R.id.eqadust_recycler);
        // The visible card background moves to the inner card view, which takes the outer card's
        // color and radius; the outer card is then made transparent.
        cardBgView = findViewById(R.id.card_view_bg);
        cardBgView.setClickAnimationEnable(false);
        cardBgView.setCardBackgroundColor(getCardBackgroundColor());
        cardBgView.setRadius(getRadius());
        setCardBackgroundColor(getResources().getColor(R.color.transparent));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EqAdjustHorCardAdapter(modeBeans);
        recyclerView.setAdapter(adapter);
        // Starts true; the config callback clears it and hides the title's info and switch when
        // the product does not support adding EQ modes.
        AtomicBoolean check = new AtomicBoolean(true);
        ConfigManager.getInstance().loadConfig(getCurrentDeviceProductId(), (ConfigBean config)->{
            if(!config.isSupportAddEq()){
                check.set(false);
                MultiUsageTextView usageTextView = findViewById(R.id.eqadjust_textview);
                usageTextView.hideInfoAndSwitch();
            }
        });
        initPresenter();
        // The flag is read at this point, so the title click is wired only if it is still true
        // once loadConfig has returned.
        setOnclick(check.get());
    }

    private void setOnclick(boolean check){
        if(check){
            ViewClickUtils.setClickListener(eqTextView, () -> {
                Intent intent = new Intent(getContext(), EqMoreModesActivity.class);
                intent.putExtra("mac", deviceMac);
                ActivityUtils.startIntentSafely(getContext(), intent);
            });
        }
        // The item listener is installed in every case, whatever the config check decided.
        adapter.setOnItemClickListener(position -> {
            if(!connected){
                return;
            }
            //校验是否是合法的位置
            if (position < 0 || position >= this.modeBeans.size()) {
                return;
            }
            EqModeBean eqModeBean = this.modeBeans.get(position).getItem();
            if(eqModeBean == null){
                return;
            }
            // A tap on the already-selected mode or a custom mode sends its full band values; any
            // other mode is switched by id alone. For example, tapping the highlighted preset
            // again resends its values instead of calling setEqMode.
            if (eqModeBean.isSelected() || eqModeBean.isCustom()) {
                LogUtils.logInfo(TAG, "curent eq is custom or extend: %s", eqModeBean.getName());
                CompressLogger.instance().log(Log.DEBUG, 5610, TAG,
                    "curent eq is custom or extend: %s", eqModeBean.getName());
                presenter.sendCustomAdjust(deviceMac,eqModeBean.getMode(),eqModeBean.getName(),
                    ArrayUtils.convert(eqModeBean.getValues()),1);
            } else {
                LogUtils.logInfo(TAG, "curent eq is default: %s", eqModeBean.getName());
                CompressLogger.instance().log(Log.DEBUG, 5611, TAG,
                    "curent eq is default: %s", eqModeBean.getName());
                presenter.setEqMode(deviceMac,eqModeBean.getMode());
            }
        });
    }

    @Override
    public String getTagName() {
        return "EqAdjustWidget";
    }

    @Override
    public void onCardCreate(Bundle args) {

    }

    @Override
    public void onCardResume() {

    }

    @Override
    public void onCancel() {
        // Restores the title from the presenter's title string, resolved through ResourceUtils; an
        // empty title leaves the text unchanged.
        String initMode = presenter.getTitle();
        if (!TextUtils.isEmpty(initMode)) {
            eqTextView.setPrimacyTextView(ResourceUtils.getStringById(AppContextHolder.getContext(), initMode));
        }
    }

    /**
     * Returns the index of the first selected entry, skipping null entries, or 0 when none is
     * selected. For example, [a, b(selected), c] gives 1.
     */
    public int getSelectPosition() {
        for (int i = 0; i < modeBeans.size(); i++) {
            if (modeBeans.get(i) != null && modeBeans.get(i).isSelected()) {
                return i;
            }
        }
        return 0;

    }

    @Override
    public void onCardDestroy() {
        LogUtils.logInfo(TAG, "onCardDestroy");
        CompressLogger.instance().log(Log.DEBUG, 5608, TAG,
            "onCardDestroy");
        // Clearing the flag makes any later item tap return early.
        connected = false;
        presenter.destroy();
    }

    @Override
    public void onCardPause() {
        LogUtils.logInfo(TAG, "onCardPause");
        CompressLogger.instance().log(Log.DEBUG, 5607, TAG,
            "onCardPause");
        // Reports the selected mode id on every pause, as long as the list is non-empty and has a
        // selection.
        if (this.modeBeans != null && this.modeBeans.size() > 0) {
            EqModeBean selectedEqMode = SelectWrapper.findSelected(this.modeBeans);
            if (selectedEqMode != null) {
                BigDataReporter2.dotEvent("07203001", String.valueOf(selectedEqMode.getMode()));
            }
        }
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
        LogUtils.logInfo(TAG, "onConfigChanged");
        CompressLogger.instance().log(Log.DEBUG, 5609, TAG,
            "onConfigChanged");
        if (adapter == null || recyclerView == null) {
            return;
        }
        // After resetting the adapter's cached width, it reattaches to the list 200 ms later, so
        // the attachment happens after the new configuration has had time to be applied.
        recyclerView.invalidate();
        adapter.resetParentWidth();
        recyclerView.postDelayed(() -> {
            adapter.attachToRecyclerView(recyclerView);
        }, 200);
    }

    @Override
    public void setConnectState(boolean isConnect) {
        LogUtils.logInfo(TAG, "setConnectState = %s", isConnect);
        CompressLogger.instance().log(Log.DEBUG, 5605, TAG,
            "setConnectState = %s", isConnect);
        // A repeated connect is ignored. A repeated disconnect still runs, so the disabled state
        // is applied again.
        if(isConnect == this.connected && isConnect){
            return;
        }
        if(isConnect){
            LogUtils.logInfo(TAG, "getEqCapAndState");
            CompressLogger.instance().log(Log.DEBUG, 5606, TAG,
                "getEqCapAndState");
            // Each change to connected asks the presenter for a fresh EQ state.
            presenter.resetEq();
        }
        // While no modes have arrived, the adapter is filled from the presenter's current list so
        // the card is not left blank.
        if(modeBeans == null || modeBeans.size() == 0){
            adapter.updateData(presenter.getEqModes());
        }
        cardBgView.setClickable(isConnect);
        cardBgView.setEnabled(isConnect);
        eqTextView.setClickable(isConnect);
        eqTextView.setEnabled(isConnect);
        //仅在连接时允许RecyclerView滚动
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false){
            @Override
            public boolean canScrollHorizontally() {
                return isConnect;
            }
        });
        // A disconnected card is dimmed to 38% opacity.
        setAlpha(isConnect?1f:0.38f);
        connected = isConnect;
    }

    @Override
    public void onModeListLoaded(boolean isSupport, int selectedMode, ArrayList<SelectWrapper<EqModeBean>> modeBeans) {
        LogUtils.logInfo(TAG, "isSupport: %s ,modeBeans: %s ,mode: %s", isSupport, modeBeans.size(), selectedMode);
        CompressLogger.instance().log(Log.DEBUG, 5603, TAG,
            "isSupport: %s ,modeBeans: %s ,mode: %s", isSupport, modeBeans.size(), selectedMode);
        // An empty mode list hides the whole card, and the method returns before the adapter or
        // the report is touched.
        if(modeBeans.isEmpty()){
            LogUtils.logInfo(TAG, "eq data is null");
            CompressLogger.instance().log(Log.DEBUG, 5604, TAG,
                "eq data is null");
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        final EqAdjustHorCardAdapter adapter = this.adapter;
        // Modes are sorted before they reach the adapter, so the scroll target is worked out on
        // the final order.
        presenter.sortEqModes(modeBeans);
        adapter.updateData(modeBeans);
        final RecyclerView recycler = this.recyclerView;
        // getSelectPosition reads this.modeBeans, not the list passed in here.
        recycler.scrollToPosition(getSelectPosition());
        if (reported) {
            return;
        }
        this.reported = true;
        BigDataReporter2.dotEvent("07103001", String.valueOf(selectedMode));
    }
}
