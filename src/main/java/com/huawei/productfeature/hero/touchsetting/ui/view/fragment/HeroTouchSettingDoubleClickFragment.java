/*
 * Lets the user pick the double-tap function for each earbud and shows the current choice. When
 * the view is created and on each resume, the presenter is asked for the key configuration. Its
 * answer comes back through onKeyFunctionChanged, which updates both rows on the UI thread and
 * stores the raw function values. Tapping a row builds a list dialog from the presenter's function
 * list for that side, and a picked entry goes back to the presenter as a function type. The stored
 * values feed page enter and leave statistics, sent first when the configuration arrives and then
 * on each later visibility change.
 */
package com.huawei.productfeature.hero.touchsetting.ui.view.fragment;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.commonutils.Logger;
import com.huawei.commonutils.analytics.report.StatisticsReporter;
import com.huawei.commonutils.bean.DialogListSwitchBean;
import com.huawei.audiodevicekit.utils.FileUtils;
import app.config.ResourceLocator;
import com.huawei.mvp.base.basemvp.MyBaseFragment;
import com.huawei.mvp.view.MvpView;
import com.huawei.productfeature.R;
import com.huawei.productfeature.hero.touchsetting.ui.contract.HeroDoubleClickContract;
import com.huawei.productfeature.hero.touchsetting.ui.presenter.HeroDoubleClickPresenter;
import com.huawei.productfeature.hero.touchsetting.util.ListUtils;
import com.huawei.uilib.widget.BaseLayoutGuidance;
import com.huawei.uilib.widget.GroupLlHoldLayout;
import com.huawei.uilib.widget.dialog.CustomDialog;
import com.huawei.uilib.widget.dialog.adapter.DialogContentAdapter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 英雄双击
 */
public class HeroTouchSettingDoubleClickFragment extends MyBaseFragment
    implements HeroDoubleClickContract.ViewInterface {
    private static final String TAG = "HeroTouchSettingDoubleClickFragment";

    private GroupLlHoldLayout leftLayout;

    private GroupLlHoldLayout rightLayout;

    private CustomDialog dialog;

    private View rootView;

    private RelativeLayout animPicLayout;

    private ApngImageView apngImageView;

    /**
     * Stays true until the first configuration arrives. While true, setUserVisibleHint reports
     * nothing, and applyFunctions flips it so the enter report is sent exactly once.
     */
    private boolean firstTime = true;

    /**
     * Raw left function value from the last configuration. 255 is the starting value and selects a
     * separate statistics key in reportOperation until a real value arrives.
     */
    private int leftOper = 255;

    private int rightOper = 255;

    @Override
    public MvpView createUi() {
        return getViewInterface();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // After the base setup, asks the presenter for the current key configuration; the reply
        // arrives in onKeyFunctionChanged.
        super.onViewCreated(view, savedInstanceState);
        ((HeroDoubleClickContract.Presenter) getPresenter()).queryKeyConfig();
    }

    public HeroDoubleClickContract.Presenter createPresenter() {
        return new HeroDoubleClickPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hero_touch_setting_double_click;
    }

    @Override
    protected void initViews(View view) {
        rootView = view;
        leftLayout = view.findViewById(R.id.ll_long_click_left_headset);
        rightLayout = view.findViewById(R.id.ll_long_click_right_headset);
        animPicLayout = view.findViewById(R.id.ll_anim_pic);
        apngImageView = view.findViewById(R.id.apng_image);
        // Both rows start with the no-function label until a configuration reply replaces it.
        leftLayout.setLeftText(getString(R.string.hero_left_earphone));
        leftLayout.setRightText(getString(R.string.fiji_touch_settings_no_function));
        rightLayout.setLeftText(getString(R.string.hero_right_earphone));
        rightLayout.setRightText(getString(R.string.fiji_touch_settings_no_function));
        leftLayout.setOnClickListener(HeroTouchSettingDoubleClickFragment.this::onLeftLayoutClick);
        rightLayout.setOnClickListener(HeroTouchSettingDoubleClickFragment.this::onRightLayoutClick);
        BaseLayoutGuidance baseLayoutGuidance = view.findViewById(R.id.gesture_guide);
        baseLayoutGuidance.findViewById(R.id.tv_how_to_hold)
            .setOnClickListener(HeroTouchSettingDoubleClickFragment::onGuideClick);
    }

    private void onLeftLayoutClick(View view) {
        showDialog(true);
    }

    private void onRightLayoutClick(View view) {
        showDialog(false);
    }

    @Override
    protected void initData() {
        // The animation is shown only when a non-empty path points to an existing file; otherwise
        // the animation area keeps the visibility the layout gives it.
        String apngFile =
                ResourceLocator.getInstance().ensureResourcePath("ZA09", "hero_double_click_v2.png");
        if (!TextUtils.isEmpty(apngFile) && FileUtils.isFileExist(apngFile)) {
            apngImageView.setApngFile(apngFile);
            animPicLayout.setVisibility(View.VISIBLE);
        }
    }

    // 按键功能变更
    @Override
    public void onKeyFunctionChanged(int leftFunction, int rightFunction) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The UI work is posted to the activity's UI thread so the views are touched there
            // whatever thread delivers the callback. If the fragment has no activity, the update
            // is dropped and the stored values stay unchanged.
            activity.runOnUiThread(() -> applyFunctions(leftFunction, rightFunction));
        }
    }

    private void applyFunctions(int leftFunction, int rightFunction) {
        String leftFunName = ListUtils.getFunctionName(getContext(), leftFunction);
        String rightFunName = ListUtils.getFunctionName(getContext(), rightFunction);
        leftLayout.setRightText(leftFunName);
        rightLayout.setRightText(rightFunName);
        leftOper = leftFunction;
        rightOper = rightFunction;
        // The first configuration after creation counts as page entry, so code 1 is reported here
        // once; later visibility changes report from setUserVisibleHint.
        if (firstTime) {
            firstTime = false;
            reportOperation(1);
        }
    }

    public void showDialog(boolean isLeft) {
        // Each call replaces the dialog field with a new dialog, so dismissDialog only reaches the
        // most recent one.
        createDialog(isLeft);
        if (dialog != null) {
            dialog.show();
        }
    }

    public void createDialog(boolean isLeft) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        // The dialog is not cancelable, so the back key is handled by onDialogKey and the Cancel
        // button by onDialogCancel.
        builder.setCancelable(false);
        builder.setNegativeButton(getResources().getString(R.string.base_cancel),
                HeroTouchSettingDoubleClickFragment.this::onDialogCancel);
        builder.setTitle(
                isLeft
                        ? getResources().getString(R.string.accessory_settings_double_click_left_ear)
                        : getResources()
                                .getString(R.string.accessory_settings_double_click_right_ear));
        List<DialogListSwitchBean> list =
                ((HeroDoubleClickContract.Presenter) getPresenter()).getFunctionList(isLeft);
        DialogContentAdapter adapter = new DialogContentAdapter(getContext(), list);
        // The adapter reports a position and onItemSelected looks it up in this same list, so
        // index and list stay in step.
        adapter.setOnItemClickListener((index) -> onItemSelected(list, isLeft, index));
        builder.setAdapter(adapter);
        dialog = builder.create();
        dialog.setOnKeyListener(
                (dialogInterface, keyCode, event) ->
                        HeroTouchSettingDoubleClickFragment.this.onDialogKey(
                                dialogInterface, keyCode, event));
    }

    private void onDialogCancel(DialogInterface dialogInterface, int which) {
        dismissDialog();
    }

    private void onItemSelected(List<DialogListSwitchBean> list, boolean isLeft, int which) {
        // The entry's displayed text is mapped back to a function type before it goes to the
        // presenter; the dialog is not closed here.
        DialogListSwitchBean bean = list.get(which);
        int functionId = ListUtils.getFunctionType(getContext(), bean.getPrimaryText());
        ((HeroDoubleClickContract.Presenter) getPresenter()).setKeyFunction(isLeft, functionId);
    }

    private boolean onDialogKey(
            DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only the first event of a held back key dismisses. Returning false lets the dialog
        // continue its own key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            dismissDialog();
        }
        return false;
    }

    // 关闭dialog
    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 查询按键配置
        ((HeroDoubleClickContract.Presenter) getPresenter()).queryKeyConfig();
        // Width listeners are set up again on each resume and after configuration changes, against
        // the root view captured in initViews.
        leftLayout.setupMaxWidthListener(rootView);
        rightLayout.setupMaxWidthListener(rootView);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any open picker is closed on a configuration change before the rows' width listeners are
        // set up again.
        dismissDialog();
        leftLayout.setupMaxWidthListener(rootView);
        rightLayout.setupMaxWidthListener(rootView);
    }

    // 获取功能列表
    @Override
    public String[] getFunctionNames() {
        // Returns five strings resolved on each call, so they follow the current resources; the
        // caller receives them in this order, with no-function last.
        return new String[] {
                getResources().getString(R.string.fiji_touch_settings_play_pause),
                getResources().getString(R.string.otter_touch_settings_next),
                getResources().getString(R.string.otter_touch_settings_previous),
                getResources().getString(R.string.fiji_touch_settings_wake_voice_assistant),
                getResources().getString(R.string.fiji_touch_settings_no_function)
        };
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the first configuration arrives nothing is reported. After it, becoming visible
        // reports 1 and becoming hidden reports 2.
        if (!firstTime) {
            if (isVisibleToUser) {
                reportOperation(1);
            } else {
                reportOperation(2);
            }
        }
    }

    // 上报事件
    private void reportOperation(int isPageEnter) {
        // Builds one array with a left and a right entry, each under oper_key. The key is 06, then
        // the enter or leave code, then a side segment, then the function value. With isPageEnter
        // 1 and leftOper 3, the left key is 06 + 1 + 0100 + 3 = 06101003; while rightOper is still
        // 255, the right key is 06101355. A JSON failure is only logged and nothing is reported.
        JSONArray array = new JSONArray();
        try {
            JSONObject leftObject = new JSONObject();
            if (leftOper == 255) {
                leftObject.put("oper_key", "06" + isPageEnter + "01255");
            } else {
                leftObject.put(
                        "oper_key",
                        "06" + isPageEnter + "0100" + leftOper);
            }
            JSONObject jsonObject = new JSONObject();
            if (rightOper == 255) {
                jsonObject.put("oper_key", "06" + isPageEnter + "01355");
            } else {
                jsonObject.put(
                        "oper_key",
                        "06" + isPageEnter + "0110" + rightOper);
            }
            array.put(leftObject);
            array.put(jsonObject);
            StatisticsReporter.getInstance().report(array);
        } catch (JSONException exception) {
            Logger.error(TAG, "JSONException");
        }
    }

    private static void onGuideClick(View view) {
    }

    public HeroDoubleClickContract.ViewInterface getViewInterface() {
        return this;
    }
}
