/*
 * Lets the user choose the long-press function for each earbud when the connected device supports
 * it; otherwise it shows one fixed long-press row. Support is read once in onCreate and decides
 * which rows initViews shows and whether onResume and onConfigurationChanged do more than the base
 * work. When the view is created, the presenter is initialized, its callback registered and the
 * key configuration queried; the callback is unregistered when the view is destroyed.
 * Configuration replies update the rows and add or remove entries in the presenter's per-side name
 * lists. A chosen entry goes to the presenter, which may answer with a confirm prompt that resends
 * the change with a different flag.
 */
package com.huawei.productfeature.hero.touchsetting.ui.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.huawei.productconnect.thirdparty.DoraHelper;
import com.huawei.productfeature.R;
import com.huawei.productfeature.hero.touchsetting.constants.DoraFunctionEnum;
import com.huawei.productfeature.hero.touchsetting.ui.contract.HeroLongPressContract;
import com.huawei.productfeature.hero.touchsetting.ui.presenter.HeroLongPressPresenter;
import com.huawei.productfeature.hero.touchsetting.util.ListUtils;
import com.huawei.uilib.widget.BaseLayoutGuidance;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.GroupLinearLayout;
import com.huawei.uilib.widget.GroupLlHoldLayout;
import com.huawei.uilib.widget.dialog.CustomDialog;
import com.huawei.uilib.widget.dialog.adapter.DialogContentAdapter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 英雄长按
 */
public class HeroTouchSettingLongPressFragment
    extends MyBaseFragment
    implements HeroLongPressContract.ViewInterface {
    private static final String TAG = "HeroTSLPFragment";

    private CustomDialog dialog;

    private GroupLlHoldLayout leftLayout;

    private GroupLlHoldLayout rightLayout;

    private GroupLinearLayout fixedLongPressLayout;

    private BaseTextView longPressTitle;

    private View rootView;

    private RelativeLayout animPicLayout;

    private ApngImageView apngImageView;

    /**
     * Set in onCreate from the current device address. Android runs onCreate before the view
     * exists, so the value is ready when the layout variant is chosen.
     */
    private boolean doraLongPressSupported;

    /**
     * Raw left function value. It starts at 255 and changes only through onKeyFunctionChanged,
     * which stores it even when per-side choice is not supported.
     */
    private int leftOper = 255;

    private int rightOper = 255;

    @Override
    public MvpView createUi() {
        return getViewInterface();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doraLongPressSupported =
                DoraHelper.isLongPressSupported(getCurrentDeviceMac());
        Logger.info(TAG, "doraLongPressSupport = " + doraLongPressSupported);
    }

    public HeroLongPressContract.Presenter createPresenter() {
        return new HeroLongPressPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The callback is registered before the configuration query is sent. onDestroyView
        // unregisters it, so each new view registers once.
        super.onViewCreated(view, savedInstanceState);
        ((HeroLongPressContract.Presenter) getPresenter()).init();
        // 注册协议回调
        ((HeroLongPressContract.Presenter) getPresenter()).registerCallback();
        // 查询按键配置
        ((HeroLongPressContract.Presenter) getPresenter()).queryKeyConfig();
    }

    @Override
    public void onDestroyView() {
        // Pairs with registerCallback in onViewCreated.
        super.onDestroyView();
        ((HeroLongPressContract.Presenter) getPresenter()).unregisterCallback();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hero_touch_setting_long_press;
    }

    @Override
    protected void initViews(View view) {
        rootView = view;
        // 控件初始化
        leftLayout = view.findViewById(R.id.hero_left_headset);
        rightLayout = view.findViewById(R.id.hero_right_headset);
        leftLayout.setLeftText(getString(R.string.hero_left_earphone));
        leftLayout.setRightText(getString(R.string.fiji_touch_settings_no_function));
        rightLayout.setLeftText(getString(R.string.hero_right_earphone));
        rightLayout.setRightText(getString(R.string.fiji_touch_settings_no_function));
        leftLayout.setOnClickListener(HeroTouchSettingLongPressFragment.this::onLeftLayoutClick);
        rightLayout.setOnClickListener(HeroTouchSettingLongPressFragment.this::onRightLayoutClick);
        fixedLongPressLayout = view.findViewById(R.id.fixed_long_press);
        longPressTitle = view.findViewById(R.id.long_press_title);
        // With support, the per-side rows are shown under one title string and the fixed row is
        // hidden. Without support, the rows are hidden and the fixed row is shown under the other
        // title.
        if (doraLongPressSupported) {
            longPressTitle.setText(getString(R.string.non_incoming_call_status_holds));
            fixedLongPressLayout.setVisibility(View.GONE);
            leftLayout.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.VISIBLE);
        } else {
            longPressTitle.setText(getString(R.string.non_incoming_call_status_hold));
            leftLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.GONE);
            fixedLongPressLayout.setVisibility(View.VISIBLE);
        }
        animPicLayout = view.findViewById(R.id.ll_anim_pic);
        apngImageView = view.findViewById(R.id.apng_image);
        BaseLayoutGuidance baseLayoutGuidance = view.findViewById(R.id.gesture_guide);
        baseLayoutGuidance.findViewById(R.id.tv_how_to_hold)
                .setOnClickListener(HeroTouchSettingLongPressFragment::onGuideClick);
    }

    private void onLeftLayoutClick(View view) {
        showDialog(true);
    }

    private void onRightLayoutClick(View view) {
        showDialog(false);
    }

    @Override
    protected void initData() {
        // The animation appears only for a non-empty path to an existing file; otherwise the area
        // keeps its layout visibility.
        String apngFile =
                ResourceLocator.getInstance()
                        .ensureResourcePath("ZA09", "hero_long_press_v2.png");
        if (!TextUtils.isEmpty(apngFile) && FileUtils.isFileExist(apngFile)) {
            apngImageView.setApngFile(apngFile);
            animPicLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // After the base handling, the result is forwarded unchanged to the presenter.
        super.onActivityResult(requestCode, resultCode, data);
        ((HeroLongPressContract.Presenter) getPresenter()).onActivityResult(requestCode, resultCode, data);
    }

    // 按键功能变更
    @Override
    public void onKeyFunctionChanged(int leftFunction, int rightFunction) {
        // Without support, the rows and name lists are left alone, but the raw values below are
        // still stored for statistics.
        if (doraLongPressSupported) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Names are resolved on the calling thread and only the row update is posted to
                // the UI thread. The list changes below run on the calling thread right away.
                String leftFunName = ListUtils.getFunctionName(getContext(), leftFunction);
                String rightFunName = ListUtils.getFunctionName(getContext(), rightFunction);
                activity.runOnUiThread(() -> applyFunctions(leftFunName, rightFunName));
                // 功能值改变时,判断长按列表是否有该功能，没有则增加该功能
                List<String> leftList =
                        ((HeroLongPressContract.Presenter) getPresenter()).getLeftFunctionNames();
                // An optional function that is missing from that side's list is inserted at
                // position 1, after the first entry: a list of A, B with new X becomes A, X, B.
                // The presenter's lists are changed in place.
                if (ListUtils.isOptionalFunction(leftFunction) && !leftList.contains(leftFunName)) {
                    leftList.add(1, leftFunName);
                }
                List<String> rightList =
                        ((HeroLongPressContract.Presenter) getPresenter()).getRightFunctionNames();
                if (ListUtils.isOptionalFunction(rightFunction) && !rightList.contains(rightFunName)) {
                    rightList.add(1, rightFunName);
                }
                String doraFunName =
                        ListUtils.getFunctionName(
                                getContext(),
                                DoraFunctionEnum.DORA_PERSONALITY_LISTENING.getType());
                // The personality-listening entry is removed from both lists unless at least one
                // side is set to it; in that case this step changes neither list.
                if (leftFunction != DoraFunctionEnum.DORA_PERSONALITY_LISTENING.getType()
                        && rightFunction != DoraFunctionEnum.DORA_PERSONALITY_LISTENING.getType()) {
                    leftList.remove(doraFunName);
                    rightList.remove(doraFunName);
                }
            }
        }
        leftOper = leftFunction;
        rightOper = rightFunction;
    }

    private void applyFunctions(String leftFunName, String rightFunName) {
        // 将功能名称显示到界面上
        leftLayout.setRightText(leftFunName);
        rightLayout.setRightText(rightFunName);
    }

    public void showDialog(boolean isLeft) {
        // Each call replaces the dialog field, so dismissDialog only reaches the latest dialog.
        createDialog(isLeft);
        if (dialog != null) {
            dialog.show();
        }
    }

    public void createDialog(boolean isLeft) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        // Not cancelable, so back is handled by onDialogKey and Cancel by onDialogCancel.
        builder.setCancelable(false);
        builder.setNegativeButton(getResources().getString(R.string.base_cancel),
                HeroTouchSettingLongPressFragment.this::onDialogCancel);
        builder.setTitle(
                getResources()
                        .getString(
                                isLeft
                                        ? R.string.hero_touch_settings_long_press_left_ear
                                        : R.string.hero_touch_settings_long_press_right_ear));
        // Entries come from the presenter for the chosen side, and onItemSelected resolves the
        // adapter's index against this same list.
        List<DialogListSwitchBean> list =
                ((HeroLongPressContract.Presenter) getPresenter()).getFunctionList(isLeft);
        DialogContentAdapter adapter = new DialogContentAdapter(getContext(), list);
        adapter.setOnItemClickListener((index) -> onItemSelected(list, isLeft, index));
        builder.setAdapter(adapter);
        dialog = builder.create();
        dialog.setOnKeyListener(
                (dialogInterface, keyCode, event) ->
                        HeroTouchSettingLongPressFragment.this.onDialogKey(
                                dialogInterface, keyCode, event));
    }

    private void onDialogCancel(DialogInterface dialogInterface, int which) {
        dismissDialog();
    }

    private void onItemSelected(List<DialogListSwitchBean> list, boolean isLeft, int which) {
        DialogListSwitchBean bean = list.get(which);
        // The displayed text is mapped back to a function type and sent with flag true.
        // onPromptConfirm sends the same side and function with flag false.
        int function = ListUtils.getFunctionType(getContext(), bean.getPrimaryText());
        ((HeroLongPressContract.Presenter) getPresenter()).setKeyFunction(isLeft, function, true);
    }

    private boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only the first event of a held back key dismisses. Returning false keeps the dialog's
        // own key handling.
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
        Logger.debug(TAG, "onResume doraLongPressSupport:" + doraLongPressSupported);
        // Without support, the fixed row needs no configuration query and the hidden rows need no
        // width listeners.
        if (!doraLongPressSupported) {
            return;
        }

        // 查询按键配置
        ((HeroLongPressContract.Presenter) getPresenter()).queryKeyConfig();
        leftLayout.setupMaxWidthListener(rootView);
        rightLayout.setupMaxWidthListener(rootView);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The open dialog is closed on every configuration change, before the support check, so a
        // picker or prompt is dropped even on the fixed layout.
        dismissDialog();

        if (!doraLongPressSupported) {
            return;
        }
        leftLayout.setupMaxWidthListener(rootView);
        rightLayout.setupMaxWidthListener(rootView);
    }

    // 协议返回确认按键
    @Override
    public void showConfirmDialog(boolean isLeft, int function, String key) {
        // The prompt replaces any open picker and takes over the dialog field, so later
        // dismissDialog calls close the prompt. The key argument becomes its message text.
        dismissDialog();
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.base_prompt));
        builder.setMessage(key);
        builder.setCancelable(false);
        builder.setNegativeButton(
                getString(R.string.base_cancel),
                HeroTouchSettingLongPressFragment.this::onPromptCancel);
        // Confirming resends the same side and function with flag false; the prompt is not closed
        // here.
        builder.setPositiveButton(
                getString(R.string.base_modify),
                (dialogInterface, which) -> onPromptConfirm(isLeft, function, dialogInterface, which));
        dialog = builder.create();
        dialog.show();
    }

    private void onPromptCancel(DialogInterface dialogInterface, int which) {
        dismissDialog();
    }

    private void onPromptConfirm(boolean isLeft, int function,
                                 DialogInterface dialogInterface, int which) {
        ((HeroLongPressContract.Presenter) getPresenter()).setKeyFunction(isLeft, function, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // There is no first-time gate here, so every visibility change reports. A report sent
        // before any configuration arrives carries the 255 keys.
        if (isVisibleToUser) {
            reportOperation(1);
        } else {
            reportOperation(2);
        }
    }

    // 上报事件
    private void reportOperation(int isPageEnter) {
        // Same shape as the double-tap report but with a 03 segment. With isPageEnter 2 and
        // rightOper 7, the right key is 06 + 2 + 0310 + 7 = 06203107; with rightOper 255 it is
        // 06203355. A JSON failure is logged and nothing is sent.
        JSONArray array = new JSONArray();
        try {
            JSONObject leftObject = new JSONObject();
            if (leftOper == 255) {
                leftObject.put("oper_key", "06" + isPageEnter + "03255");
            } else {
                leftObject.put(
                        "oper_key",
                        "06" + isPageEnter + "0300" + leftOper);
            }
            JSONObject jsonObject = new JSONObject();
            if (rightOper == 255) {
                jsonObject.put("oper_key", "06" + isPageEnter + "03355");
            } else {
                jsonObject.put(
                        "oper_key",
                        "06" + isPageEnter + "0310" + rightOper);
            }
            array.put(leftObject);
            array.put(jsonObject);
            StatisticsReporter.getInstance().report(array);
        } catch (JSONException exception) {
            Logger.error("HeroTouchSettingDoubleClickFragment", "JSONException");
        }
    }

    private static void onGuideClick(View view) {
    }

    public HeroLongPressContract.ViewInterface getViewInterface() {
        return this;
    }
}
