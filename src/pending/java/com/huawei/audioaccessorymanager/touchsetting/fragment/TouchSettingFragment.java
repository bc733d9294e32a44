/*
 * Builds a touch-setting page from the content beans of pageBean: each bean becomes a
 * MultiLayerTextView row placed in one of three grouped layouts, and a noise-control panel sits
 * below them. initViews must run before initExtraViews, which rebuilds the rows and then calls the
 * presenter's init. onResume asks the presenter for each bean's function state, and the answers
 * come back through showFunction. showFunction stores the left, right and in-call values, updates
 * the rows' checks, text and visibility, and sends a first-view report. Row clicks go by click
 * type to a list dialog, a press page or a direct selection, and onDestroy reports the final
 * states.
 */
package com.huawei.audioaccessorymanager.touchsetting.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audio.util.BaseUtils;
import app.audio.util.ResourceUtils;

import com.huawei.audioaccessorymanager.touchsetting.R;
import com.huawei.audioaccessorymanager.touchsetting.function.NoiseControlHelper;
import com.huawei.audioaccessorymanager.touchsetting.function.TouchCommandUtils;
import com.huawei.audioaccessorymanager.touchsetting.activity.TouchSettingPressActivity;
import com.huawei.audioaccessorymanager.touchsetting.bean.ContentBean;
import com.huawei.audioaccessorymanager.touchsetting.bean.CurrentPageBean;
import com.huawei.audioaccessorymanager.touchsetting.presenter.ITouchSettingPresenter;
import com.huawei.audioaccessorymanager.touchsetting.presenter.TouchSettingPageView;
import com.huawei.audioaccessorymanager.touchsetting.presenter.TouchSettingPresenter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.view.IView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.bigdata.manager.BigDataManager;
import com.huawei.commonutils.bean.DialogIconListSwitchBean;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.TouchSettingsBaseFunction;
import com.huawei.productconnect.thirdparty.DoraHelper;
import com.huawei.productconnect.thirdparty.MusicApiHelper;
import com.huawei.uilib.widget.GroupLayoutFactory;
import com.huawei.uilib.widget.MultiLayerTextView;
import com.huawei.uilib.widget.SubHeaderTextView;
import com.huawei.uilib.widget.dialog.adapter.DialogIconContentAdapter;
import com.huawei.uilib.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描    述：触摸功能设置界面
 */
public class TouchSettingFragment extends BaseTouchSettingFragment implements TouchSettingPageView {
    /**
     * Log tag used by error and debug lines in this class.
     */
    private static final String TAG = "TouchSettingRadioFragment";

    /**
     * Joins the ear prefix and the touch-setting type into mState keys, e.g. "LEFT" + "_" + type.
     */
    private static final String UNDERLINE = "_";

    /**
     * leftTextId of the song-recognition row; fillData keeps that row's bean in pressBean.
     */
    private static final String SONGS = "recognize_songs";

    /**
     * checkId of the rows whose visibility setSongRecognitionState toggles.
     */
    private static final int SONG_DISPLAY_INDEX = 5;

    /**
     * Group id of the first layout.
     */
    private static final int ONE = 1;

    /**
     * Group id of the second layout, and also the report kind that reportBeanData sends
     * (reportDigFirst sends 1).
     */
    private static final int TWO = 2;

    /**
     * leftTextId values of rows that fillData starts hidden.
     */
    private static final String ANC_CLOSE = "just_listen";

    private static final String PRESS_CHAT = "re_pinch_chat";

    /**
     * Used three ways: the customView value that makes resolveCheckId derive the id from text, the
     * group id of the third layout, and a checkId compared with leftState in updateFijiVisibility.
     */
    private static final int FINE_TOUCH_AVOID = 3;

    /**
     * checkId that updateFijiVisibility shows only while leftState has the same value.
     */
    private static final int FIJI_DAZHI = 4;

    /**
     * Ear state value that updateNoiseTitle checks to pick a noise-panel subtitle.
     */
    private static final int TRANSPARENT_MODE = 10;

    /**
     * Noise-control panel; showNoiseControl, updateNoiseLayout, updateNoiseTitle and
     * setDefaultNoiseControlClick change its visibility.
     */
    private LinearLayout noiseControlLayout;

    private TextView noiseControlSubTitle;

    /**
     * Mode buttons of the noise panel, redrawn by updateNoiseControl from a single mode value.
     */
    private MultiLayerTextView ancNoiseControl;
    private MultiLayerTextView ancClose;
    private MultiLayerTextView ancPassThrough;

    /**
     * Rows of each group, recreated in initExtraViews; showFunction walks the list matching the
     * bean's group id.
     */
    private ArrayList<MultiLayerTextView> groupOneViews;
    private ArrayList<MultiLayerTextView> groupTwoViews;
    private ArrayList<MultiLayerTextView> groupThreeViews;

    private List<ContentBean> beans;

    /**
     * Holds only the latest dialog built, so dismissDialog closes that one.
     */
    private CustomDialog dialog;

    private SubHeaderTextView title1;
    private SubHeaderTextView title2;
    private SubHeaderTextView title3;
    private GroupLayoutFactory groupLayout1;
    private GroupLayoutFactory groupLayout2;
    private GroupLayoutFactory groupLayout3;

    /**
     * Bean of the song-recognition row; onActivityResult does nothing while it is null.
     */
    private ContentBean pressBean;

    /**
     * Last function values received per ear and for calls; -1 means none yet, and reportBeanData
     * then skips that ear.
     */
    private int leftState = -1;
    private int callState = -1;
    private int rightState = -1;
    /**
     * State per ear and touch-setting type, written in showFunction and read by getFunctionByBean.
     */
    private Map<String, Integer> mState = new HashMap<>();

    // 上报
    private int callReportTime = 0;
    /**
     * Each counter lets resolveDigValue yield a value once per fragment instance; after that it
     * returns "" for that kind.
     */
    private int leftReportTime = 0;
    private int rightReportTime = 0;

    /**
     * Reports the final state of one bean. The state's display string is looked up in map to get a
     * report code. For the right ear the code is raised by 100, e.g. "7" becomes "107". Nothing is
     * sent when map is null, the state is still -1, or the lookup gives an empty value.
     */
    private void reportBeanData(ContentBean bean, String typeStr, HashMap<String, String> map) {
        String data = "";
        if (map == null) {
            return;
        }
        if (bean.getIsCall()) {
            if (callState == -1) {
                return;
            }
            data = map.get(TouchCommandUtils.getDisplayString(getContext(), callState, true, bean.getType()));
        } else if (bean.getIsLeft()) {
            if (leftState == -1) {
                return;
            }
            data = map.get(TouchCommandUtils.getDisplayString(getContext(), leftState, false, bean.getType()));
        } else {
            if (rightState == -1) {
                return;
            }
            try {
                String data0 = map.get(TouchCommandUtils.getDisplayString(getContext(), rightState,
                    false, bean.getType()));
                if (!TextUtils.isEmpty(data0)) {
                    // A non-numeric code throws here, and the catch below logs it instead of
                    // ending the loop in onDestroy.
                    data = "" + (Integer.parseInt(data0) + 100);
                }
            } catch (NumberFormatException e) {
                LogUtils.logError(TAG, "reportDigData NumberFormatException");
                CompressLogger.instance().log(5, 2459, TAG, "reportDigData NumberFormatException");
            }
        }
        if (!TextUtils.isEmpty(data)) {
            // Report kind 2; the first-view report in reportDigFirst uses kind 1.
            reportEvent(typeStr, data, TWO);
        }
    }

    /**
     * 获取checkId
     *
     * @param bean viewBean
     * @return Id
     */
    private int resolveCheckId(ContentBean bean) {
        // For customView 3, the id comes from the row's own text through getStartByType, so it
        // matches the function value the device reports. Otherwise it is the bean's id.
        // showFunction compares this id with the ear's function value.
        int checkId;
        if (bean.getCustomView() == FINE_TOUCH_AVOID) {
            checkId = TouchCommandUtils.getStartByType(getContext(),
                ResourceUtils.getStringByName(bean.getLeftTextId()), bean.getIsCall(),
                bean.getType());
        } else {
            checkId = bean.getId();
        }
        return checkId;
    }

    /**
     * Same lookup as reportBeanData, but gated by the per-kind counters. Each counter is raised
     * before the lookup, so a missing entry still uses up that kind's one report. A parse error is
     * thrown to reportDigFirst, which catches it.
     */
    private String resolveDigValue(ContentBean bean, HashMap<String, String> map) {
        String digValue = "";
        if (map == null) {
            return digValue;
        }
        if (bean.getIsCall()) {
            if (callReportTime == 0) {
                callReportTime++;
                digValue = map.get(TouchCommandUtils.getDisplayString(BaseUtils.getInstance().getContext(),
                    callState, true, bean.getType()));
            }
        } else if (bean.getIsLeft()) {
            if (leftReportTime == 0) {
                leftReportTime++;
                digValue = map.get(TouchCommandUtils.getDisplayString(BaseUtils.getInstance().getContext(),
                    leftState, false, bean.getType()));
            }
        } else {
            if (rightReportTime == 0) {
                rightReportTime++;
                String data0 = map.get(TouchCommandUtils.getDisplayString(getContext(),
                    rightState, false, bean.getType()));
                if (!TextUtils.isEmpty(data0)) {
                    digValue = "" + (Integer.parseInt(data0) + 100);
                }
            }
        }
        return digValue;
    }

    /**
     * An empty title keeps the previous subtitle. The presenter is asked for the mode of the given
     * ear, and updateNoiseControl redraws the buttons with it.
     */
    private void showNoiseControl(boolean isLeft, String title) {
        if (!TextUtils.isEmpty(title)) {
            noiseControlSubTitle.setText(title);
        }
        ((ITouchSettingPresenter) getPresenter()).queryNoiseControlState(isLeft);
        noiseControlLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Order: fillData sets the checkId and visibility, then text and listeners are added. A bean
     * whose group id is not 1, 2 or 3 gets a view that is never attached or tracked.
     */
    private void addContentView(ContentBean bean) {
        MultiLayerTextView multiLayerTextView = fillData(new MultiLayerTextView(getContext(), bean.getCustomView(),
            !TextUtils.isEmpty(bean.getOnClickTitle())), bean);
        setContentListener(bean, multiLayerTextView);

        fillDefaultContent(multiLayerTextView, bean);

        if (!TextUtils.isEmpty(bean.getSecondaryText())) {
            multiLayerTextView.setSecondaryContent(ResourceUtils.getStringByName(bean.getSecondaryText()),
                true);
        }

        setAdditionListener(bean, multiLayerTextView);

        if (ONE == bean.getGroupId()) {
            addToGroup(bean, multiLayerTextView, title1, groupLayout1);
            groupOneViews.add(multiLayerTextView);
        } else if (TWO == bean.getGroupId()) {
            addToGroup(bean, multiLayerTextView, title2, groupLayout2);
            groupTwoViews.add(multiLayerTextView);
        } else if (FINE_TOUCH_AVOID == bean.getGroupId()) {
            addToGroup(bean, multiLayerTextView, title3, groupLayout3);
            groupThreeViews.add(multiLayerTextView);
        }
    }

    /**
     * 获取groupViews
     *
     * @param bean viewBean
     * @return groupViews
     */
    private ArrayList<MultiLayerTextView> getGroupViews(ContentBean bean) {
        // Any other group id gets a new empty list, so the loop in showFunction runs zero times.
        ArrayList<MultiLayerTextView> newRes;
        switch (bean.getGroupId()) {
            case ONE: {
                newRes = groupOneViews;
                break;
            }
            case TWO: {
                newRes = groupTwoViews;
                break;
            }
            case FINE_TOUCH_AVOID:
                newRes = groupThreeViews;
                break;
            default:
                newRes = new ArrayList<>();
                break;
        }
        return newRes;
    }

    private void reportEvent(String typeString, String state, int type) {
        // Event payload is "06" + kind + type code + value, e.g. kind 1, code T and value "5" give
        // "061T5".
        String data = "06" + type + typeString + state;
        BigDataReporter2.dotEvent("oper_key", data);
        LogUtils.logDebug("TouchSettingRadioFragment", "ContentBean data" + data);
    }

    /**
     * Sends the mode computed by a button listener to the presenter.
     */
    private void setNoiseControlClick(int touch) {
        ((ITouchSettingPresenter) getPresenter()).setClickNoiseControl(true, touch);
    }

    /**
     * Uses the bean's own dialog title resource if set; otherwise the long-press text for the
     * bean's ear.
     */
    private String getDialogTitle(ContentBean bean) {
        if (!TextUtils.isEmpty(bean.getDialogTitle())) {
            return ResourceUtils.getStringByName(bean.getDialogTitle());
        }
        return bean.getIsLeft() ? getResources().getString(R.string.hero_touch_settings_long_press_left_ear)
            : getResources().getString(R.string.hero_touch_settings_long_press_right_ear);
    }

    /**
     * Sets the checkId first, then decides whether the row starts visible. Rows with customView 3
     * named just_listen, recognize_songs or re_pinch_chat start hidden; every other row is
     * visible.
     */
    private MultiLayerTextView fillData(MultiLayerTextView view, ContentBean bean) {
        view.setCheckId(resolveCheckId(bean));
        if (bean.getCustomView() == FINE_TOUCH_AVOID) {
            switch (bean.getLeftTextId()) {
                case ANC_CLOSE:
                    view.setVisibility(View.GONE);
                    // The tip is added only when isDoraSupported returns false; the row stays
                    // hidden either way.
                    if (!DoraHelper.isDoraSupported(getContext())) {
                        view.setSecondaryContent(getString(R.string.short_audio_tips_aam, "2.0"),
                            true);
                    }
                    break;
                case SONGS:
                    pressBean = bean;
                    view.setVisibility(View.GONE);
                    view.setSecondaryContent(getString(R.string.roc_press_description4_tips, "EMUI 11.0"), true);
                    break;
                case PRESS_CHAT:
                    view.setVisibility(View.GONE);
                    break;
                default:
                    view.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            view.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void showSwitchConfirm(final ContentBean bean, final int dispatch, final int type) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.long_press_function_change_prompt_msg,
            getDialogTitle(bean), TouchCommandUtils.getDisplayString(getContext(),
                bean.getIsCall() ? getCallFunction() : getCurrentFunction(bean.getIsLeft()), bean.getIsCall(),
                bean.getType())));
        builder.setTitle(getResources().getString(R.string.base_prompt));
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.mermaid_cancel), (dialog, which) -> {
            dismissDialog();
        });
        builder.setPositiveButton(getString(R.string.base_modify),
            (dialog, which) -> ((ITouchSettingPresenter) getPresenter()).dispatchFunction(bean, dispatch));
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Builds the option dialog but does not show it; showListDialogAndShow does that. Options come
     * from the presenter. The chosen option's primary text is turned back into a function number
     * by getStartByType and passed to selectFunction.
     */
    public void showListDialog(final ContentBean bean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_BG);
        builder.setCancelable(false);
        builder.setNegativeButton(getResources().getString(R.string.base_cancel),
            (dialogInterface, i) -> {
                dismissDialog();
            });
        builder.setNegativeButton(getResources().getString(R.string.base_cancel),
            (dialogInterface, i) -> {
                dismissDialog();
            });
        builder.setTitle(ResourceUtils.getStringByName(bean.getOnClickTitle()));
        List<DialogIconListSwitchBean> list = ((ITouchSettingPresenter) getPresenter()).getClickOptions(bean);
        DialogIconContentAdapter adapter = new DialogIconContentAdapter(getActivity(), list);
        adapter.setOnItemClickListener(position -> {
            // Ignores positions outside the option list.
            if (position < 0 || position >= list.size()) {
                return;
            }
            dismissDialog();
            DialogIconListSwitchBean clickBean = list.get(position);
            int dispatch = TouchCommandUtils.getStartByType(getContext(), clickBean.getPrimaryText(),
                bean.getIsCall(), bean.getType());
            ((ITouchSettingPresenter) getPresenter()).selectFunction(bean, dispatch);
        });
        builder.setAdapter(adapter);
        dialog = builder.create();
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            // Acts only on the first back event, not on repeats from a held key; returning false
            // leaves the event unconsumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dismissDialog();
            }
            return false;
        });
    }

    @Override
    public int getCurrentFunction(boolean isLeft) {
        // Gives -1 until showFunction has stored a value for that ear.
        return isLeft ? leftState : rightState;
    }

    @Override
    public ITouchSettingPresenter createPresenter() {
        return new TouchSettingPresenter();
    }

    @Override
    protected void initExtraViews() {
        super.initExtraViews();
        if (pageBean == null) {
            return;
        }
        beans = pageBean.getContentBeans();

        if (groupLayout1 != null) {
            groupLayout1.removeAllViews();
        }
        if (groupLayout2 != null) {
            groupLayout2.removeAllViews();
        }
        if (groupLayout3 != null) {
            groupLayout3.removeAllViews();
        }
        groupOneViews = new ArrayList<>();
        groupTwoViews = new ArrayList<>();
        groupThreeViews = new ArrayList<>();

        for (ContentBean bean : beans) {
            addContentView(bean);
        }

        if (pageBean.getType() == -1) {
            setDefaultNoiseControlClick();
        }
        setNoiseLevelChangedListeners();
        ((ITouchSettingPresenter) getPresenter()).init();
    }

    @Override
    public void setFunctionText(MultiLayerTextView textView, String text) {
        // Posts to the UI thread, so the text changes there whichever thread calls this.
        getActivity().runOnUiThread(() -> textView.setInfo(text));
    }

    @Override
    public int getFunctionByBean(ContentBean bean) {
        // Builds the same key that showFunction used when storing the value, e.g. "RIGHT_" plus
        // the touch-setting type.
        String key = (bean.getIsLeft() ? "LEFT" + UNDERLINE : "RIGHT" + UNDERLINE) + bean.getTouchSettingType();
        return mState.get(key);
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        title1 = rootView.findViewById(R.id.title_1);
        title2 = rootView.findViewById(R.id.title_2);
        title3 = rootView.findViewById(R.id.title_3);
        groupLayout1 = rootView.findViewById(R.id.ll_hold_1);
        groupLayout2 = rootView.findViewById(R.id.ll_hold_2);
        groupLayout3 = rootView.findViewById(R.id.ll_hold_3);
        noiseControlLayout = rootView.findViewById(R.id.ll_noise_control);
        noiseControlSubTitle = rootView.findViewById(R.id.noise_control_sub_title);
        ancNoiseControl = rootView.findViewById(R.id.anc_noise_control);
        ancClose = rootView.findViewById(R.id.anc_close);
        ancPassThrough = rootView.findViewById(R.id.anc_pass_through);
    }

    @Override
    public CurrentPageBean getCurrentPage() {
        return pageBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_touch_setting;
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void setSongRecognitionState(boolean enable) {
        // Only page type 3 reacts. The rows are copied into one list before the UI-thread update
        // that shows or hides rows with checkId 5.
        if (pageBean.getType() == 3) {
            ArrayList<MultiLayerTextView> list = new ArrayList<>();
            list.addAll(groupOneViews);
            list.addAll(groupTwoViews);
            list.addAll(groupThreeViews);
            getActivity().runOnUiThread(() -> {
                for (MultiLayerTextView view : list) {
                    if (view.getCheckId() == SONG_DISPLAY_INDEX) {
                        view.setVisibility(enable ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public IView createUi() {
        // Returns this page as the UI; asPageView also returns this.
        asPageView();
        return this;
    }

    public void showListDialogAndShow(final ContentBean bean) {
        showListDialog(bean);
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public int getCallFunction() {
        return callState;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pressBean == null) {
            return;
        }
        if (Plugin.get(ActivityStackFacade.class).currentActivity() != null) {
            Plugin.get(ActivityStackFacade.class)
                .currentActivity()
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        MusicApiHelper.handleActivityResult(requestCode, resultCode, data,
            () -> ((ITouchSettingPresenter) getPresenter()).applyFunction(pressBean, 5));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.logDebug("TouchSettingRadioFragment", "onConfigurationChanged dismissDialog");
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pageBean == null) {
            return;
        }
        List<ContentBean> contentBeans = pageBean.getContentBeans();
        for (ContentBean bean : contentBeans) {
            if (bean == null) {
                continue;
            }
            String typeString = TouchCommandUtils.getTypeCode(bean);
            String typeStr = "06" + typeString;
            // The map may be null; reportBeanData then returns without sending.
            HashMap<String, String> map = BigDataManager.getInstance().dataMap.get(typeStr);
            reportBeanData(bean, typeString, map);
        }
        DeviceConnectSoftBus.getInstance2().unregisterListener(pageBean.getTitleId());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageBean == null) {
            return;
        }
        List<ContentBean> contentBeans = pageBean.getContentBeans();
        for (ContentBean bean : contentBeans) {
            if (TextUtils.isEmpty(bean.getType())) {
                continue;
            }
            ((ITouchSettingPresenter) getPresenter()).queryFunctionState(bean);
        }
        ((ITouchSettingPresenter) getPresenter()).initModelData(getContext());
    }

    @Override
    public void showFunction(final TouchSettingsBaseFunction function, final ContentBean bean) {
        if (function == null || getActivity() == null || bean == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (bean.getIsCall()) {
                callState = function.getLeftInCall();
            } else if (bean.getIsLeft()) {
                leftState = function.getLeft();
                String key = "LEFT" + UNDERLINE + bean.getTouchSettingType();
                mState.put(key, function.getLeft());
            } else {
                rightState = function.getRight();
                String key = "RIGHT" + UNDERLINE + bean.getTouchSettingType();
                mState.put(key, function.getRight());
            }
            // Runs before the loop; for click type 3, updateNoiseLayout in the loop can then
            // change the panel's visibility again.
            updateNoiseTitle(bean);
            // Sends at most one first-view event per ear kind, through the counters.
            reportDigFirst(bean);
            for (MultiLayerTextView multiLayerTextView : getGroupViews(bean)) {
                switch (bean.getClickType()) {
                    case 1:
                    case 2:
                        if (multiLayerTextView.getCheckId() == bean.getId()) {
                            ((ITouchSettingPresenter) getPresenter()).updateFunctionText(function, bean,
                                multiLayerTextView);
                            // The return ends the whole UI-thread task, so later rows are not
                            // visited.
                            return;
                        }
                        break;
                    case 3:
                        updateFijiVisibility(multiLayerTextView, bean);
                        boolean isChecked;
                        if (bean.getIsCall()) {
                            isChecked = function.getLeftInCall() == multiLayerTextView.getCheckId();
                        } else {
                            isChecked = bean.getIsLeft() ? function.getLeft() == multiLayerTextView.getCheckId() :
                                function.getRight() == multiLayerTextView.getCheckId();
                        }
                        multiLayerTextView.setCheckedState(isChecked);
                        // Only the row whose text is the noise-control label changes the panel.
                        updateNoiseLayout(bean, multiLayerTextView);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void updateNoiseControl(final int noiseControlMode) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> NoiseControlHelper
            .updateButtonStates(noiseControlMode, ancNoiseControl, ancClose, ancPassThrough));
    }

    /**
     * 1 opens the option dialog, 2 opens the press page, 3 selects the bean's own id; other values
     * do nothing.
     */
    public void onItemClick(ContentBean bean) {
        switch (bean.getClickType()) {
            case 1:
                showListDialogAndShow(bean);
                break;
            case 2:
                TouchSettingPressActivity.startPage(getContext(), bean);
                break;
            case 3:
                ((ITouchSettingPresenter) getPresenter()).selectFunction(bean, bean.getId());
                break;
            default:
                break;
        }
    }

    @Override
    public TouchSettingFragment getFragment() {
        return this;
    }

    public TouchSettingPageView asPageView() {
        return this;
    }

    private void updateNoiseLayout(ContentBean bean, MultiLayerTextView multiLayerTextView) {
        // Finds the noise row by comparing its shown text with the base_noise_control string.
        if (multiLayerTextView.getPrimacyTextView().equals(ResourceUtils.getStringByName("base_noise_control"))) {
            if (multiLayerTextView.getCheckedState()) {
                showNoiseControl(bean.getIsLeft(),
                    ResourceUtils.getStringByName(bean.getNoiseTitle()));
            } else {
                noiseControlLayout.setVisibility(View.GONE);
            }
        }
    }

    private void setDefaultNoiseControlClick() {
        // Shows the panel for the left ear when the page has a noise title, and hides it
        // otherwise.
        if (!TextUtils.isEmpty(pageBean.getNoiseTitle())) {
            noiseControlSubTitle.setText(ResourceUtils.getStringByName(pageBean.getNoiseTitle()));
            ((ITouchSettingPresenter) getPresenter()).queryNoiseControlState(true);
            noiseControlLayout.setVisibility(View.VISIBLE);
        } else {
            noiseControlLayout.setVisibility(View.GONE);
        }
    }

    /**
     * First-view report of kind 1. A missing map gives "" from resolveDigValue, so nothing is
     * sent.
     */
    private void reportDigFirst(ContentBean bean) {
        String typeString = TouchCommandUtils.getTypeCode(bean);
        String typeStr = "06" + typeString;
        HashMap<String, String> map = BigDataManager.getInstance().dataMap.get(typeStr);
        try {
            String data = resolveDigValue(bean, map);
            if (!TextUtils.isEmpty(data)) {
                reportEvent(typeString, data, 1);
            }
        } catch (NumberFormatException e) {
            LogUtils.logError(TAG, "reportDigData NumberFormatException");
            CompressLogger.instance().log(5, 2458, TAG, "reportDigData NumberFormatException");
        }
    }

    private void setNoiseLevelChangedListeners() {
        // Each button computes the new mode from the three checked states with its own state
        // flipped. The buttons themselves are redrawn only by updateNoiseControl.
        ancNoiseControl.setOnClickListener(v -> setNoiseControlClick(
            NoiseControlHelper.getNoiseControlMode(!ancNoiseControl.getCheckedState(),
                ancClose.getCheckedState(), ancPassThrough.getCheckedState())));
        ancClose.setOnClickListener(v -> setNoiseControlClick(
            NoiseControlHelper.getNoiseControlMode(ancNoiseControl.getCheckedState(),
                !ancClose.getCheckedState(), ancPassThrough.getCheckedState())));
        ancPassThrough.setOnClickListener(v -> setNoiseControlClick(
            NoiseControlHelper.getNoiseControlMode(ancNoiseControl.getCheckedState(),
                ancClose.getCheckedState(), !ancPassThrough.getCheckedState())));
    }

    private void setContentListener(ContentBean bean, MultiLayerTextView multiLayerTextView) {
        multiLayerTextView.setOnClickListener(v -> onItemClick(bean));
    }

    private void updateNoiseTitle(ContentBean bean) {
        // Needs exactly three titles: index 0 when both ears are 10, 1 when only the left is, 2
        // when only the right is.
        if (bean.getNoiseTitleList() == null || bean.getNoiseTitleList().size() != 3) {
            return;
        }
        if (leftState == TRANSPARENT_MODE && rightState == TRANSPARENT_MODE) {
            showNoiseControl(bean.getIsLeft(),
                ResourceUtils.getStringByName(bean.getNoiseTitleList().get(0)));
        } else if (leftState == TRANSPARENT_MODE) {
            showNoiseControl(bean.getIsLeft(),
                ResourceUtils.getStringByName(bean.getNoiseTitleList().get(1)));
        } else if (rightState == TRANSPARENT_MODE) {
            showNoiseControl(bean.getIsLeft(),
                ResourceUtils.getStringByName(bean.getNoiseTitleList().get(2)));
        } else {
            noiseControlLayout.setVisibility(View.GONE);
        }
    }

    private void addToGroup(ContentBean bean, MultiLayerTextView multiLayerTextView, SubHeaderTextView title,
        GroupLayoutFactory linearLayout) {
        // Skips the row when either target view is missing.
        if (title == null || linearLayout == null) {
            LogUtils.logDebug(TAG, "view null");
            return;
        }
        // The header is shown only for a bean with a subtitle; otherwise its visibility is not
        // changed here.
        if (!TextUtils.isEmpty(bean.getSubTitleId())) {
            title.setVisibility(View.VISIBLE);
            title.setText(ResourceUtils.getStringByName(bean.getSubTitleId()));
        }
        linearLayout.addView(multiLayerTextView);
        linearLayout.setVisibility(View.VISIBLE);
    }

    private void updateFijiVisibility(MultiLayerTextView multiLayerTextView, ContentBean bean) {
        if (TextUtils.isEmpty(bean.getType())) {
            return;
        }
        // Only beans of type "0x20_fiji" are affected.
        if (!"0x20_fiji".equals(bean.getType())) {
            return;
        }
        int checkId = multiLayerTextView.getCheckId();
        // Uses leftState even for a right-ear bean. For example, left 3 shows row 3 and hides row
        // 4, and left 7 hides both.
        if (checkId == FINE_TOUCH_AVOID) {
            multiLayerTextView.setVisibility((leftState != FINE_TOUCH_AVOID) ? View.GONE : View.VISIBLE);
        } else if (checkId == FIJI_DAZHI) {
            multiLayerTextView.setVisibility((leftState != FIJI_DAZHI) ? View.GONE : View.VISIBLE);
        }
    }

    private void setAdditionListener(ContentBean bean, MultiLayerTextView view) {
        // Both divider flags take the same bean value.
        view.setGroupShowDivider(bean.isGroupShowDivider());
        view.setShowDivider(bean.isGroupShowDivider());
        if (!TextUtils.isEmpty(bean.getRightTextId())) {
            view.setInfo(ResourceUtils.getStringByName(bean.getRightTextId()));
            view.setInfoGravity(Gravity.END);
        }
    }

    private void fillDefaultContent(MultiLayerTextView view, ContentBean bean) {
        String primaryTextString = ResourceUtils.getStringByName(bean.getLeftTextId());
        // Inserts the placeholder into the text when both exist, e.g. "%s mode" with "A" gives "A
        // mode".
        if (!StringUtils.isEmpty(bean.getLeftPlaceholderText()) && !StringUtils.isEmpty(primaryTextString)) {
            view.setPrimacyTextView(String.format(primaryTextString, bean.getLeftPlaceholderText()));
        } else {
            view.setPrimacyTextView(primaryTextString);
        }
        // Every row starts unchecked until showFunction sets the real state.
        view.setCheckedState(false);
    }
}
