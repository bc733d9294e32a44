/*
 * Drives the touch-board settings screen for the connected device: it reads and toggles the
 * board's open state over the MBB protocol and builds the list of setting pages shown by the
 * activity. loadPages splits incoming pages into ones shown at once and ones that must first be
 * negotiated. fetchFunction sends each negotiation command, and its callbacks feed addPage, so the
 * shared pages list is pushed to the activity again as each reply arrives. Device callbacks may
 * arrive off the UI thread, so view changes are posted through runOnUiThread.
 */
package com.huawei.audioaccessorymanager.touchsetting.presenter;

import android.text.TextUtils;
import android.util.Log;

import app.audio.util.SecretUtils;

import com.huawei.audioaccessorymanager.touchsetting.activity.TouchSettingActivity;
import com.huawei.audioaccessorymanager.touchsetting.repository.EmptyTouchSettingPresenter;
import com.huawei.audioaccessorymanager.touchsetting.function.TouchCommandUtils;
import com.huawei.audioaccessorymanager.touchsetting.bean.CurrentPageBean;
import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.binding.ActivityMvpBinder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.RocTouchBoardGetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.RocTouchBoardSetBean;
import app.cache.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RocTouchSettingPresenter extends ActivityMvpBinder<TouchSettingActivity, EmptyTouchSettingPresenter> {
    private static final String TAG = "p";

    /**
     * Pages currently published to the activity, written by loadPages and by addPage; writes
     * synchronize on the list itself. This same list instance is what initCurrentPages receives
     * each time.
     */
    private final List<CurrentPageBean> pages = new ArrayList<>();

    public RocTouchSettingPresenter(
        TouchSettingActivity activity,
        EmptyTouchSettingPresenter presenter) {
        super(activity, presenter);
    }

    /**
     * Maps the reported open state to the view: 0 hides the content, 1 shows it, and any other
     * value leaves the screen unchanged.
     */
    private void handleOpenState(RocTouchBoardGetBean bean) {
        // 0关 1开
        switch (bean.getOpenState()) {
            case 0:
                activity.runOnUiThread(() -> ((TouchSettingActivity) activity).hideContent());
                break;
            case 1:
                activity.runOnUiThread(() -> ((TouchSettingActivity) activity).showContent());
                break;
            default:
                break;
        }
    }

    /**
     * On success the page's negotiation data is cleared, a true result is cached under its key and
     * the page is added. On failure false is cached and the list is republished without this page,
     * so a page that fails negotiation is dropped from this load. Pages with an empty gesture type
     * get no cache entry and are negotiated again on every load.
     */
    private void fetchFunction(CurrentPageBean bean) {
        String key = buildPageKey(bean);
        ByteResultCallback getFunctionCallback = new ByteResultCallback() {
            @Override
            public void onSuccess(byte[] data) {
                LogUtils.debug(TAG, "checkTouchExpandingFunction onSuccess");
                CompressLogger.instance().log(Log.DEBUG, 2461,
                    TAG, "checkTouchExpandingFunction onSuccess");
                bean.setNegotiateSendMbbData(null);
                if (!TextUtils.isEmpty(key)) {
                    PreferenceUtils.put(key, true);
                }
                addPage(bean);
            }

            @Override
            public void onFailed(int code) {
                if (!TextUtils.isEmpty(key)) {
                    PreferenceUtils.put(key, false);
                }
                activity.runOnUiThread(() -> ((TouchSettingActivity) activity).initCurrentPages(pages));
                LogUtils.warn(TAG, "getFunction onFailed  %s", String.valueOf(code));
                CompressLogger.instance().log(Log.WARN, 2462,
                    TAG, "getFunction onFailed  %s", String.valueOf(code));
            }
        };

        MbbProtocolApi.getInstance().sendCommand(
            getCurrentDeviceMac(),
            TouchCommandUtils.toByteArray(bean.getNegotiateSendMbbData()),
            500,
            getFunctionCallback);
    }

    /**
     * Posted to the UI thread so each insertion and refresh happen in order. A pager index within
     * the current size inserts at that position, shifting later pages; anything else appends. With
     * 2 pages, pager 1 goes between them, while pager 2 or -1 goes to the end.
     */
    private void addPage(CurrentPageBean pageBean) {
        activity.runOnUiThread(() -> {
            synchronized (pages) {
                if (pageBean.getPager() >= 0 && pageBean.getPager() < pages.size()) {
                    pages.add(pageBean.getPager(), pageBean);
                } else {
                    pages.add(pageBean);
                }
                ((TouchSettingActivity) activity).initCurrentPages(pages);
            }
        });
    }

    /**
     * The key is the gesture type followed by a hash of the device MAC, so results are cached per
     * gesture and per device; an empty gesture type yields an empty key, which callers treat as no
     * caching.
     */
    private String buildPageKey(CurrentPageBean page) {
        if (TextUtils.isEmpty(page.getGestureType())) {
            return "";
        }
        return page.getGestureType() + SecretUtils.hashWithPrefix(getCurrentDeviceMac());
    }

    /**
     * 解锁触控板
     */
    public void unlock() {
        // 1开 0关
        ResultCallback<RocTouchBoardSetBean> callback = new ResultCallback<RocTouchBoardSetBean>() {
            @Override
            public void onSuccess(RocTouchBoardSetBean result) {
                if (result.getResult() == 0) {
                    activity.runOnUiThread(() -> ((TouchSettingActivity) activity).showContent());
                }
            }

            @Override
            public void onFailed(int errorCode) {
                HashMap<String, String> param = new HashMap<>(2);
                param.put("ButtonName", "Unlock");
                param.put("MenuName", "RocTouchSetting");
                BigDataReporter2.dotEvent("99104012", param.toString());
            }
        };
        // Sends open state 1; only a reply whose result is 0 shows the content. A failed request
        // is only reported as an event carrying the map's string form.
        MbbProtocolApi.getInstance().setRocTouchBoard(getCurrentDeviceMac(), (byte) 0x01, callback);
    }


    /**
     * 锁定触控板
     */
    public void lock() {
        // 1开 0关
        ResultCallback<RocTouchBoardSetBean> callback = new ResultCallback<RocTouchBoardSetBean>() {
            @Override
            public void onSuccess(RocTouchBoardSetBean result) {
                if (result.getResult() == 0) {
                    activity.runOnUiThread(() -> ((TouchSettingActivity) activity).hideContent());
                }
            }

            @Override
            public void onFailed(int errorCode) {
                HashMap<String, String> param = new HashMap<>(2);
                param.put("ButtonName", "Lock");
                param.put("MenuName", "RocTouchSetting");
                BigDataReporter2.dotEvent("99104012", param.toString());
            }
        };
        // Same flow as unlock with state 0, where a zero result hides the content.
        MbbProtocolApi.getInstance().setRocTouchBoard(getCurrentDeviceMac(), (byte) 0x00, callback);
    }

    /**
     * Shows the touch setting pages, first negotiating those whose function is not yet checked
     *
     * @param currentPages pages to show
     */
    public void loadPages(List<CurrentPageBean> currentPages) {
        if (pages.size() > 0) {
            pages.clear();
        }
        List<CurrentPageBean> needUpdatePages = new ArrayList<>();
        for (int i = 0; i < currentPages.size(); i++) {
            CurrentPageBean page = currentPages.get(i);
            if (page != null) {
                String key = buildPageKey(page);
                boolean isChecked = false;
                if (!TextUtils.isEmpty(key)) {
                    isChecked = PreferenceUtils.get(key, false);
                }
                // Pages with no negotiation bytes, or whose negotiation already succeeded for this
                // device, are shown directly; the rest wait for fetchFunction.
                if (page.getNegotiateSendMbbData() == null
                    || page.getNegotiateSendMbbData().length <= 0 || isChecked) {
                    synchronized (pages) {
                        pages.add(page);
                    }
                } else {
                    needUpdatePages.add(page);
                }
            }
        }
        // When any page needs negotiation, the activity first sees the list after the first reply
        // and again after each later one; otherwise it is published once here on the calling
        // thread.
        if (needUpdatePages.size() > 0) {
            for (CurrentPageBean item : needUpdatePages) {
                fetchFunction(item);
            }
        } else {
            activity.initCurrentPages(pages);
        }
    }

    public void refreshTouchSetting() {
        ResultCallback<RocTouchBoardGetBean> callBack = new ResultCallback<RocTouchBoardGetBean>() {
            @Override
            public void onSuccess(RocTouchBoardGetBean data) {
                handleOpenState(data);
            }

            @Override
            public void onFailed(int errorCode) {
                HashMap<String, String> param = new HashMap<>(2);
                param.put("ButtonName", "updateTouchSetting");
                param.put("MenuName", "RocTouchSetting");
                BigDataReporter2.dotEvent("99104012", param.toString());
            }
        };
        // The reply goes through handleOpenState to show or hide the content; a failure is only
        // reported as an event.
        MbbProtocolApi.getInstance().getRocTouchBoard(getCurrentDeviceMac(), callBack);
    }
}
