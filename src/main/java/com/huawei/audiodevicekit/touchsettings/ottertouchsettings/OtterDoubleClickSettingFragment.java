/*
 * Lets the user pick the double-tap action for the left and the right side, each from its own list
 * built from the key table the device reports. Every onResume calls initData, which queries the
 * presenter and hands the answer, through postRunnable, to handleDoubleClickInfo. That method
 * builds one OtterDoubleClickAdapter per side, with this fragment as the listener. A tap in either
 * list calls onDoubleClickSelected, which sends the new code for that side and records it in
 * leftSelected or rightSelected. These fields feed the enter report, sent once per fragment
 * instance, and the leave report, sent on every onPause.
 */
package com.huawei.audiodevicekit.touchsettings.ottertouchsettings;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.uikit.interpolator.AnimationHelper;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 双击设置
 */
public class OtterDoubleClickSettingFragment extends OtterTouchSettingDecoratorFragment<OtterTouchSettingPresenter> implements
    OtterDoubleClickAdapter.OnDoubleClickListener {

    private static final String TAG = OtterDoubleClickSettingFragment.class.getSimpleName();

    private RecyclerView leftList;

    private RecyclerView rightList;

    /**
     * Last known code for the left side. It stays -1 until the device reports a matching key or
     * the user taps a row, and is sent as is in the leave report.
     */
    private int leftSelected = -1;

    private int rightSelected = -1;

    /**
     * Limits the left enter report, and the first recording of leftSelected from the device, to
     * once per fragment instance, even though initData runs again on every resume.
     */
    private boolean firstLeftLog = true;

    private boolean firstRightLog = true;

    @Override
    protected int getLayoutId() {
        return R.layout.otter_touchsettings_doubleclick_fragment;
    }

    @Override
    protected OtterTouchSettingPresenter createPresenter() {
        return new OtterTouchSettingPresenter();
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        leftList = rootView.findViewById(R.id.rl_double_click_left);
        rightList = rootView.findViewById(R.id.rl_double_click_right);
        leftList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rightList.setLayoutManager(new LinearLayoutManager(getActivity()));
        View anchor = rootView.findViewById(R.id.hw_colum_ll);
        DisplayUtils.adjustPadMargins(getContext(), anchor);
        // The heartbeat animation starts only when hasHeadsetPic() reports a picture to animate.
        postRunnable(() -> {
            if (hasHeadsetPic()) {
                showAnimLayout();
                AnimationHelper.startHeartbeat(animImage.getAnchorViewBottom());
            }
        });
    }

    /**
     * 处理设置的结果
     *
     * @param resultCode 结果
     */
    @Override
    public void onDoubleClickFailed(int resultCode) {
        // The failure code is handled through postRunnable rather than directly inside the
        // callback.
        postRunnable(() -> {
            showResultToast(resultCode);
        });
    }

    @Override
    public void onDoubleClickSelected(boolean left, int code) {
        // Only the chosen side carries a real code and -1 fills the slot of the other side, so
        // each tap sends one side's change.
        if (left) {
            getPresenter().setDoubleClick(code, -1);
            leftSelected = code;
        } else {
            getPresenter().setDoubleClick(-1, code);
            rightSelected = code;
        }

    }

    private void showResultToast(int result) {
        // Only result 1002 shows a toast; every other failure code is dropped without feedback.
        if (result == 1002) {
            ToastUtil.showShortToast(R.string.quick_click_mode);
        }
    }

    @Override
    public void initData() {
        // A successful answer is handled in handleDoubleClickInfo through postRunnable. A failed
        // query only logs, so the lists keep whatever adapters they already had.
        getPresenter().queryLongPress(new ResultCallback<TouchKeyFunction>() {
            @Override
            public void onSuccess(TouchKeyFunction value) {
                LogUtils.logDebug(TAG,"获取轻点两下操作： 左 = " + value.getDoubleKeyName());
                LogUtils.logDebug(TAG,"获取轻点两下操作： 右 = " + value.getTripleKeyName());
                postRunnable(() -> {
                    handleDoubleClickInfo(value);
                });
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "获取轻点两下操作失败");
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void handleDoubleClickInfo(TouchKeyFunction touchKeyFunction) {
        byte[] keyTable = touchKeyFunction.getKeyTable();
        // A missing or empty table returns before any adapter is set, so both lists keep their
        // previous content.
        if (keyTable == null || keyTable.length == 0) {
            LogUtils.logInfo(TAG, "双击事件列表为空");
            CompressLogger.instance()
                    .log(3, 5837, TAG, "双击事件列表为空");
            return;
        }
        List<DoubleClickItem> list = new ArrayList<>();
        for (int i = 0; i < keyTable.length; i++) {
            // Masking turns the signed byte into 0 to 255, so a byte of -1 becomes 255, which
            // getActionName labels as no function.
            int key = keyTable[i] & 0xff;
            String actionName = getActionName(key);
            // In the left list, each entry equal to the device's double key is checked; the right
            // list below does the same with the triple key.
            boolean checked = key == touchKeyFunction.getDoubleKey();
            list.add(new DoubleClickItem(actionName, key, checked));
            // Reports the left side's current code once, on the first answer after the fragment is
            // created, and records it as the starting leftSelected.
            if (key == touchKeyFunction.getDoubleKey() && firstLeftLog) {
                BigDataReporter2.dotEvent("oper_key",
                        getPresenter().getDoubleClickCode(true, key));
                Object[] enterArgs = {getPresenter().getDoubleClickCode(true, key)};
                LogUtils.logInfo(TAG, "bigData enter = %s", enterArgs);
                CompressLogger.instance()
                        .log(3, 5838, TAG, "bigData enter = %s", enterArgs);
                leftSelected = key;
                firstLeftLog = false;
            }
        }
        LogUtils.logInfo(TAG, "handleDoubleClickInformation list = %s", list);
        CompressLogger.instance()
                .log(3, 5839, TAG, "handleDoubleClickInformation list = %s", list);
        // Each query builds a fresh item list and adapter, so check marks from an earlier adapter
        // are not carried over.
        OtterDoubleClickAdapter adapter =
                new OtterDoubleClickAdapter(true, list, activity, this);
        leftList.setAdapter(adapter);

        List<DoubleClickItem> rightItems = new ArrayList<>();
        for (int i = 0; i < keyTable.length; i++) {
            int key = keyTable[i] & 0xff;
            String actionName = getActionName(key);
            boolean checked = key == touchKeyFunction.getTripleKey();
            rightItems.add(new DoubleClickItem(actionName, key, checked));
            // Same one-time enter report and starting rightSelected as for the left list, keyed on
            // the triple key and guarded by firstRightLog.
            if (key == touchKeyFunction.getTripleKey() && firstRightLog) {
                BigDataReporter2.dotEvent("oper_key",
                        getPresenter().getDoubleClickCode(false, key));
                Object[] enterArgs = {getPresenter().getDoubleClickCode(false, key)};
                LogUtils.logInfo(TAG, "bigData enter = %s", enterArgs);
                CompressLogger.instance()
                        .log(3, 5840, TAG, "bigData enter = %s", enterArgs);
                rightSelected = key;
                firstRightLog = false;
            }
        }
        OtterDoubleClickAdapter rightAdapter = new OtterDoubleClickAdapter(false, rightItems, activity, this);
        rightList.setAdapter(rightAdapter);


    }

    /**
     * Codes 0 to 9 each get a label; 255 and any other value fall through to the no-function
     * string. The fragment must be attached, because getActivity() is dereferenced without a
     * check.
     */
    public String getActionName(int code){
        if (code != 255) {
            switch (code){
                case 0:
                    return getActivity().getString(R.string.roc_press_description2);
                case 1:
                    return getActivity().getString(R.string.fiji_touch_settings_play_pause);
                case 2:
                    return getActivity().getString(R.string.otter_touch_settings_next);
                case 3:
                    return "主动降噪开、关";
                case 4:
                    return "播放/下一首";
                case 5:
                    return "主动降噪开、关、环境音";
                case 6:
                    return "主动降噪开、环境音";
                case 7:
                    return getActivity().getString(R.string.otter_touch_settings_previous);
                case 8:
                    return "播放/上一首";
                case 9:
                    return "主动降噪关、环境音";
                default:
                    return getActivity().getString(R.string.fiji_touch_settings_no_function);
            }
        }
        return getActivity().getString(R.string.fiji_touch_settings_no_function);
    }

    /**
     * One row of a side's list. It holds the label, the code sent when the row is chosen, and a
     * checked flag that the adapter changes in place.
     */
    static class DoubleClickItem {
        private String text;

        private int code;

        private boolean checked;

        DoubleClickItem(String text, int code, boolean checked) {
            this.text = text;
            this.code = code;
            this.checked = checked;
        }

        public int getCode() {
            return code;
        }

        public String getText() {
            return text;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logDebug(TAG, "onDestroy");
        // Animations are cleared only when the image view exists.
        if (animImage != null) {
            animImage.clearAnimations();
        }
    }

    @Override
    public void onPause() {
        // Sends the leave report with the stat code of each side's last selection, which is -1
        // when nothing was known. The finally block runs super.onPause even if reporting throws.
        try {
            BigDataReporter2.dotEvent("oper_key",
                getPresenter().getDoubleClickStatCode(true, leftSelected));
            Object[] leftArgs = {getPresenter().getDoubleClickStatCode(true, leftSelected)};
            LogUtils.logInfo(TAG, "bigData leave = %s", leftArgs);
            CompressLogger.instance()
                    .log(3, 5835, TAG, "bigData leave = %s", leftArgs);
            BigDataReporter2.dotEvent("oper_key",
                getPresenter().getDoubleClickStatCode(false, rightSelected));
            Object[] rightArgs = {getPresenter().getDoubleClickStatCode(false, rightSelected)};
            LogUtils.logInfo(TAG, "bigData leave = %s", rightArgs);
            CompressLogger.instance()
                    .log(3, 5836, TAG, "bigData leave = %s", rightArgs);
        } finally {
            super.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-querying on every resume rebuilds both lists from the device's current state.
        initData();
    }
}
