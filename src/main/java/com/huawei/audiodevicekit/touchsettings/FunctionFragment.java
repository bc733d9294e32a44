/*
 * Shows one touch-settings page as a fragment. The page configuration arrives as JSON in the
 * arguments and is parsed into currentPage, which drives a RecyclerView of content rows and a
 * child image fragment. On resume and on refresh it sends each configured query to the presenter,
 * and presenter callbacks such as onFunctionResult and onMbbStatus rewrite the item beans and
 * notify the adapter. A click opens an activity, shows a single-choice dialog, or sends the item's
 * bytes through the presenter's onDataReceived, sometimes after a warning dialog. When the
 * external settings activity is launched first, the choice is parked in pendingItem or
 * pendingItemBean until onPrivacyAgreed sends it.
 */
package com.huawei.audiodevicekit.touchsettings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.QuadIntResult;
import com.huawei.audiodevicekit.bigdata.keymap.NoiseControlAction;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.api.verify.VerifyApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.mvp.view.support.BaseFragment;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.bean.ChangeTouchFunctionBean;
import com.huawei.audiodevicekit.touchsettings.bean.ContentBean;
import com.huawei.audiodevicekit.touchsettings.bean.CurrentPageBean;
import com.huawei.audiodevicekit.touchsettings.bean.DialogItemBean;
import com.huawei.audiodevicekit.touchsettings.bean.ItemBean;
import com.huawei.audiodevicekit.touchsettings.bean.SendMbbData;
import com.huawei.audiodevicekit.touchsettings.contract.FunctionResultListener;
import com.huawei.audiodevicekit.touchsettings.contract.FunctionView;
import com.huawei.audiodevicekit.touchsettings.helper.MusicApiHelper;
import com.huawei.audiodevicekit.touchsettings.presenter2.FunctionPresenter;
import com.huawei.audiodevicekit.uikit.widget.dialog.ChoiceItem;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.OnSelectListener;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.DoraAbilityUtil;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.WhiteListManager;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import app.config.ResourceLocator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 耳机各个功能控制页面
 */
public class FunctionFragment extends BaseFragment implements FunctionResultListener {
    private static final String TAG = "FunctionFragment";
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARGUMENT_TYPE = "ARGUMENT_TYPE";
    private static final String SUB_MODEL_ID = "SubModelId";
    private static final String GUIDANCE_PATH = "guidance_path";
    /**
     * Touch setting type strings, compared with the type passed to onFunctionResult and with each
     * item's or dialog's type.
     */
    private static final String DOUBLE_CLICK = "touch_double_click";
    private static final String NOISE_CONTROL = "noise_control";
    private RecyclerView recyclerView;
    private FunctionAdapter adapter;
    private CurrentPageBean currentPage;
    private String subModelId;
    private TextView volumeAdjustText;
    private NewCustomDialog dialog;
    private NewCustomDialog reminderDialog;
    /**
     * Last function per ear from onFunctionResult, taken only from results that are neither
     * in-call nor noise-control. They stay 0 until such a result arrives, and are compared with
     * fixed values such as 3, 4, 10 and 255 by the dialogs and report methods.
     */
    private int leftFunction;
    private int rightFunction;
    private String guidancePath;
    /**
     * Router-created in initAdapter and possibly null, so every use checks it first.
     */
    private VerifyApi voiceAssistantService;
    /**
     * Set by onLoading. It un-hides the value 14 dialog choice and the value 5 pinch item.
     */
    private boolean supportsMusic = false;
    /**
     * Double-click function per ear, stored only for double-click rows that show a dialog. A left
     * value of -1 means no result yet, and isDoubleClickAudio then answers false.
     */
    private int doubleClickLeft = -1;
    private int doubleClickRight = -1;
    /**
     * Choice parked while the external settings activity is open. onPrivacyAgreed sends it and
     * clears it.
     */
    private ChoiceItem pendingItem;
    private ItemBean pendingItemBean;
    /**
     * Cleared after the first noise-control result, so the in-call big-data report in
     * onFunctionResult runs once per fragment instance.
     */
    private boolean firstNoiseResult = true;
    /**
     * Device name stored by onError and formatted into the prompt of the value 4 pinch item.
     */
    private String pinchDeviceName;
    /**
     * Latest noise-control function, reported per ear in onPause.
     */
    private int noiseFunction = 0;

    /**
     * Registered in a field initializer so that registration happens while the fragment is being
     * created, which AndroidX requires before the fragment starts. The result's data and code go
     * straight to the presenter.
     */
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result == null) {
                            return;
                        }
                        ((FunctionView) getPresenter()).onActivityResult(
                                result.getData(), result.getResultCode());
                    });

    /**
     * Instantiates a new instance of this fragment.
     *
     * @param currentPageBean page configuration
     * @param subModelId sub model id
     * @param guidancePath guidance audio path
     * @return A new instance of FunctionFragment.
     */
    public static FunctionFragment newInstance(CurrentPageBean currentPageBean,
                                               String subModelId,
                                               String guidancePath) {
        // The page bean travels as a JSON string in the Bundle and is parsed back in onCreate. The
        // sub model id and guidance path are stored as given.
        FunctionFragment fragment = new FunctionFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_TYPE, GsonUtils.objToJson(currentPageBean));
        args.putString(SUB_MODEL_ID, subModelId);
        args.putString(GUIDANCE_PATH, guidancePath);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The fragment reaches this presenter through getPresenter, cast to FunctionView at every call
     * site.
     */
    @Override
    public FunctionView createPresenter() {
        return new FunctionPresenter();
    }

    /**
     * The fragment itself is the UI object the presenter reports to.
     */
    @Override
    public UiView createUi() {
        asTouchSettingView();
        return this;
    }

    public FunctionResultListener asTouchSettingView() {
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String string = getArguments().getString(ARGUMENT_TYPE);
            // On a JSON syntax error the failure is only logged, and currentPage keeps its
            // previous value, which is null on a fresh instance.
            try {
                currentPage = GsonUtils.jsonToObj(string, CurrentPageBean.class);
            } catch (JsonSyntaxException ex) {
                Object[] args = new Object[0];
                LogUtils.e(TAG, "CurrentPageBean to String error!!!", args);
                CompressLogger.instance().log(5, 5902, TAG, "CurrentPageBean to String error!!!", args);
            }
            subModelId = getArguments().getString(SUB_MODEL_ID);
            guidancePath = getArguments().getString(GUIDANCE_PATH);
        }
        // Falls back to a fixed file name when the path is empty or the arguments were missing.
        if (TextUtils.isEmpty(guidancePath)) {
            guidancePath = "test_music_a.mp3";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // initView must run before initAdapter because it assigns recyclerView, which initAdapter
        // configures.
        View view = inflater.inflate(R.layout.fragment_touchsetting, container, false);
        initView(view);
        initAdapter();
        return view;
    }

    private void initAdapter() {
        // The assistant service is created before the adapter. showDialog and the isAudio checks
        // read it later.
        voiceAssistantService = DRouterHelper.create(VerifyApi.class,
                "/voiceassistant/service/VoiceAssistantHelper");
        adapter = new FunctionAdapter(currentPage.getContentBeans(), getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Click handling runs in order: a null item is ignored; handleItemClick consumes rows that
        // open an activity, show a dialog or carry noise control; rows without send data do
        // nothing; everything else is sent with its selected value as both id arguments.
        adapter.setOnItemClickListener2(itemBean -> {
            if (itemBean == null) {
                return;
            }
            if (handleItemClick(itemBean)) {
                return;
            }
            if (itemBean.getSendData() == null) {
                return;
            }

            // On a pinch page, a left function of 4 or 3 picks one of two warning texts, and the
            // send then happens from the dialog's confirm button. Only the left ear's function is
            // checked here.
            if (currentPage.isPinchFragment()) {
                if (leftFunction == 4) {
                    showPinchWarningDialog(itemBean,
                            R.string.pinch_chat_pinch_func_change_warning_dialog_message);
                    return;
                }
                if (leftFunction == 3) {
                    showPinchWarningDialog(itemBean,
                            R.string.short_audio_pinch_func_change_warning_dialog_message);
                    return;
                }
            }

            ((FunctionView) getPresenter()).onDataReceived(
                    TouchSettingUtils.toByteArray(itemBean.getSendData()),
                    itemBean.getSelectedValue(), itemBean.getSelectedValue(), false);
        });
    }

    private void initView(View view) {
        // When the page registers for notifications, the presenter's loading indicator is
        // dismissed as soon as the view is built.
        if (currentPage.isRegisterNotify()) {
            ((FunctionView) getPresenter()).dismissLoading();
        }
        recyclerView = view.findViewById(R.id.fragment_recyclerview);
        // Zero durations and disabled change animations make notifyItemChanged redraw a row at
        // once instead of cross-fading it, since rows are refreshed often from device callbacks.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setAddDuration(0L);
            itemAnimator.setChangeDuration(0L);
            itemAnimator.setMoveDuration(0L);
            itemAnimator.setRemoveDuration(0L);
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        }

        // Padding is adjusted only when the image bean has a text id. The first row then gets 12dp
        // of top padding if it has no subtitle, and none if it has one.
        if (currentPage.getImageBean() != null
                && !TextUtils.isEmpty(currentPage.getImageBean().getTextId())) {
            if (currentPage.getContentBeans() != null
                    && currentPage.getContentBeans().size() > 0) {
                ContentBean ng = currentPage.getContentBeans().get(0);
                if (TextUtils.isEmpty(ng.getSubTitleId())) {
                    recyclerView.setPadding(0, DisplayUtils.dpToPx(getContext(), 12.0F), 0, 0);
                } else {
                    recyclerView.setPadding(0, 0, 0, 0);
                }
            }
        }

        // replace rather than add, so that re-creating the view swaps the image fragment instead
        // of stacking a second one.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_layout,
                TouchSettingUtils.createImageFragment(currentPage.getImageBean(), subModelId));
        transaction.commit();

        showGestureGuide(view);
    }

    /**
     * The guide block appears only when the loaded config supports the gesture guide and the
     * resolved guidance file exists on disk. Only then is volumeAdjustText captured and the
     * presenter told onConnected, so without the guide onEnabled never shows the volume entry.
     */
    private void showGestureGuide(View view) {
        ConfigManager cm = ConfigManager.getInstance();
        cm.loadConfig(getCurrentDeviceProductId(), config -> {
            if (config.getGestureGuide() != null
                    && config.getGestureGuide().isSupportGesterGuide()) {
                String path = ResourceLocator.getInstance().resolveResourcePath(
                        getCurrentDeviceProductId(), subModelId, guidancePath);
                if (!TextUtils.isEmpty(path) && FileUtils.isFileExist(path)) {
                    View layoutGuidance = view.findViewById(R.id.layout_guidance);
                    layoutGuidance.setVisibility(View.VISIBLE);
                    // 如何握住耳机
                    bindHowToHold(view, config);
                    // 音量调节
                    volumeAdjustText = layoutGuidance.findViewById(R.id.goto_volumeadjusst);
                    ((FunctionView) getPresenter()).onConnected();
                }
            }
        });
    }

    /**
     * Works only when hosted by TouchSettingActivity. The guide URL is written into the host
     * activity's own intent, and that intent is handed to handleGestureGuideIntent even when it is
     * null.
     */
    private void bindHowToHold(View view, ConfigBean config) {
        ViewClickUtils.setOnClickListener(view.findViewById(R.id.tv_how_to_hold), () -> {
            if (getActivity() instanceof TouchSettingActivity) {
                BigDataReporter2.dotEvent("oper_key", "06306001");
                Object[] args = {"06306001"};
                LogUtils.i(TAG, "bigData click = %s", args);
                CompressLogger.instance().log(3, 5909, TAG, "bigData click = %s", args);
                TouchSettingActivity activity =
                        (TouchSettingActivity) getActivity();
                Intent intent = activity.getIntent();
                if (intent != null) {
                    intent.putExtra("gestureGuideUrl", config.getGestureGuide().getGestureGuideUrl());
                }
                TouchSettingUtils.handleGestureGuideIntent(intent);
            }
        });
    }

    /**
     * A refresh from the presenter re-sends the same queries that onResume sends.
     */
    @Override
    public void onRefreshData() {
        sendMbbDataAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries are re-sent on every resume, so values changed elsewhere while paused are read
        // again.
        sendMbbDataAll();
    }

    @Override
    public void onDestroy() {
        ((FunctionView) getPresenter()).release();
        super.onDestroy();
    }

    @Override
    public void onError(String deviceName) {
        // Only stores the device name, which updateItemState later formats into the value 4
        // prompt.
        LogUtils.d(TAG, "onPinchChatSwitchState deviceName:" + deviceName);
        pinchDeviceName = deviceName;
    }

    @Override
    public void onLoading(boolean isSupportMusic) {
        LogUtils.d(TAG, "onGetIsSupportMusic:" + isSupportMusic);
        // True only when the device reports support and the white list does not allow
        // "music_reconize". For example, support true with the list allowing it gives false.
        supportsMusic = isSupportMusic && !WhiteListManager.getInstance()
                .isAllowed("music_reconize");
    }

    @Override
    public void onEnabled(boolean isLightHoldEnabled) {
        if (volumeAdjustText == null) {
            return;
        }
        // Shows the volume entry and binds its click to a big-data event and a route to the
        // laboratory activity; otherwise the entry is hidden.
        if (isLightHoldEnabled) {
            volumeAdjustText.setText(getResources().getString(R.string.tv_volumeadjust_title_text));
            volumeAdjustText.setVisibility(View.VISIBLE);
            ViewClickUtils.setOnClickListener(volumeAdjustText, () -> {
                // 大数据上报 -- 音量调节
                BigDataReporter2.dotEvent("oper_key", "06306002");
                Object[] args = {"06306002"};
                LogUtils.i(TAG, "bigData click = %s", args);
                CompressLogger.instance().log(3, 5908, TAG, "bigData click = %s", args);
                com.didi.drouter.api.DRouter.build("/laboratory/activity/AudioLaboratoryActivity").start();
            });
        } else {
            volumeAdjustText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFunctionResult(int function, boolean isLeft, boolean isNoiseFunction,
                                 String touchSettingType) {
        // For noise-control results, the first one reports in-call big data for each ear whose
        // stored function is not 255. At this point leftFunction and rightFunction still hold
        // values from earlier results, or 0 if none arrived.
        boolean isNoiseControlFunction = TextUtils.equals(touchSettingType, NOISE_CONTROL);
        if (isNoiseControlFunction) {
            noiseFunction = function;
            if (firstNoiseResult) {
                if (255 != leftFunction) {
                    reportPinchBigData(true, function, true);
                }
                if (255 != rightFunction) {
                    reportPinchBigData(false, noiseFunction, true);
                }
                firstNoiseResult = false;
            }
        }
        LogUtils.d(TAG, "onGetFunctionResult function:" + function
                + ",isLeft:" + isLeft + ",isNoiseFunction:" + isNoiseControlFunction
                + ",type:" + touchSettingType);
        // -1 is logged but changes nothing.
        if (function == -1) {
            return;
        }
        // 记录默认选项
        if (!isNoiseFunction && isLeft && !isNoiseControlFunction) {
            leftFunction = function;
        }
        if (!isNoiseFunction && !isLeft && !isNoiseControlFunction) {
            rightFunction = function;
        }

        // Each refreshable row of this type, or with no type, is visited. A row is skipped when
        // its in-call flag differs from isNoiseFunction: isInCall true with isNoiseFunction false
        // gives XOR true.
        forEachRefreshContent(touchSettingType, (contentBean, position) -> {
            if (contentBean.isInCall() ^ isNoiseFunction) {
                return;
            }
            // Noise-control rows are fully handled by handleNoiseResult and skip the generic item
            // update below.
            if (handleNoiseResult(function, isLeft, contentBean, isNoiseControlFunction)) {
                return;
            }
            // Double-click dialog rows also record the value per ear, for use by
            // isDoubleClickAudio and confirmOneEarChange.
            if (contentBean.isShowDialog() && TextUtils.equals(touchSettingType, DOUBLE_CLICK)
                    && !isNoiseFunction && !isNoiseControlFunction) {
                if (isLeft) {
                    doubleClickLeft = function;
                } else {
                    doubleClickRight = function;
                }

            }
            updateItems(contentBean.getItemBeans(), function, isLeft, position);
        });
    }

    @Override
    public void onFunctionChanged(int function, boolean isLeft) {
        LogUtils.d(TAG, "onSetDoubleClickFunctionFailed:function:" + function,
                "isLeft:" + isLeft);
        // Only for product id "ZA04" are all refreshable rows re-applied with the given function;
        // for other products the call does nothing.
        if (TextUtils.equals(getCurrentDeviceProductId(), "ZA04")) {
            forEachRefreshBean((contentBean, position) -> {
                updateItems(contentBean.getItemBeans(), function, isLeft, position);
            });
        }
    }

    @Override
    public void onMbbStatus(QuadIntResult result) {
        LogUtils.d(TAG, "onGetLightHoldFunction scene:" + result.getFirst()
                + ",type:" + result.getFourth() + ",function:" + result.getThird());

        // isLeftEar is passed as false, so only items that are not marked left-ear are examined.
        // Inside tryApplyItemFunction, an item is updated only when its scene equals the result's
        // first value and its type equals the fourth; the third value is then applied as the
        // function.
        forEachRefreshBean((contentBean, position) -> {
            updateItemsWithLightHold(contentBean.getItemBeans(),
                    result.getThird(), false, position, result);
        });
    }

    @Override
    public void onPrivacyAgreed() {
        // Both pending choices are sent if both are set, the dialog choice first, and each is
        // cleared so that a later agreement does not send it again.
        if (pendingItem != null) {
            ((FunctionView) getPresenter()).onDataReceived(
                    TouchSettingUtils.toByteArray(pendingItem.getValues()),
                    pendingItem.getId(), pendingItem.getId(), pendingItem.isEnabled());
            pendingItem = null;
        }
        if (pendingItemBean != null) {
            ((FunctionView) getPresenter()).onDataReceived(
                    TouchSettingUtils.toByteArray(pendingItemBean.getSendData()),
                    pendingItemBean.getSelectedValue(),
                    pendingItemBean.getSelectedValue(), false);
            pendingItemBean = null;
        }
    }

    private void showDialog(final ItemBean itemBean) {
        // Callers reach this only after handleItemClick has confirmed getDialogMap is non-null. An
        // empty or null item list shows nothing.
        final List<DialogItemBean> dialogItems = itemBean.getDialogMap().getDialogItems();
        if (dialogItems == null || dialogItems.size() == 0) {
            return;
        }
        List<SelectWrapper<ChoiceItem>> data = new ArrayList<>();
        String selectedValue = null;
        for (int i = 0; i < dialogItems.size(); i++) {
            DialogItemBean dialogItemBean = dialogItems.get(i);
            // These visibility and text changes are written into the page's beans, so they persist
            // for later dialogs and refreshes.
            if (supportsMusic && dialogItemBean.getDialogSelectedValue() == 14) {
                String version = "EMUI 11.0";
                dialogItemBean.setSecondaryText(getString(R.string.hero_listener_music_desc, version));
                dialogItemBean.setGoneItem(false);
            }
            // The value 0 choice is un-hidden when the service exists and verify returns false for
            // the current product.
            if (dialogItemBean.getDialogSelectedValue() == 0) {
                if (voiceAssistantService != null
                        && !voiceAssistantService.verify(getCurrentDeviceProductId())
                        && dialogItemBean.isGoneItem()) {
                    dialogItemBean.setGoneItem(false);
                }
            }
            if (!dialogItemBean.isGoneItem()) {
                data.add(new SelectWrapper<>(new ChoiceItem(dialogItemBean.getDialogSelectedValue(),
                        ResourceUtils.getStringById(getContext(), dialogItemBean.getDialogPrimaryText()),
                        dialogItemBean.getSecondaryText(),
                        dialogItemBean.getSendData(), dialogItemBean.isInCall()), false));
                // selectedValue is the selected choice's send data as text, for example "[1, 2]".
                // If several items are marked selected, the last one wins. buildDialog compares
                // against it to skip re-sending the current choice.
                if (dialogItemBean.isSelect()) {
                    selectedValue = Arrays.toString(dialogItemBean.getSendData());
                    SelectWrapper.selectById(data, dialogItemBean.getDialogSelectedValue());
                }

            }
        }
        dialog = buildDialog(itemBean, data, selectedValue);
        if (dialog != null) {
            dialog.show();
        }
    }

    private NewCustomDialog buildDialog(ItemBean itemBean, List<SelectWrapper<ChoiceItem>> data,
                                        String selectedValue) {
        // Values are captured as finals for the select listener, which runs after this method
        // returns.
        final boolean isLeftEar = itemBean.isLeftEar();
        final String dialogTitle = itemBean.getDialogMap().getDialogTitle();
        final String touchSettingType = itemBean.getTouchSettingType();

        NewCustomDialog.SingleSelectListBuilder<ChoiceItem> singleSelectListBuilder =
                new NewCustomDialog.SingleSelectListBuilder<>(getContext());
        singleSelectListBuilder.setItems(data);
        singleSelectListBuilder.setDismissDelay(100L);
        // A choice equal to the current send data is ignored. A choice whose isEnabled is false
        // goes through confirmOneEarChange when the ear holds the page's function type, either as
        // a touch or a double-click function. Every other choice is sent at once.
        singleSelectListBuilder.setSelectListener((OnSelectListener<ChoiceItem>) item -> {
            if (TextUtils.equals(Arrays.toString(item.getValues()), selectedValue)) {
                LogUtils.d(TAG, "The selection is the same as the current selection.");
                return;
            }
            if (!item.isEnabled()
                    && (isAudioEar(isLeftEar) || isDoubleClickAudio(isLeftEar, touchSettingType))) {
                confirmOneEarChange(item, isLeftEar);
            } else {
                ((FunctionView) getPresenter()).onDataReceived(
                        TouchSettingUtils.toByteArray(item.getValues()),
                        item.getId(), item.getId(), item.isEnabled());
            }
        });
        // The cancel button only dismisses. Dismissal after a selection is delayed by 100 ms.
        return singleSelectListBuilder.setTitle(
                        ResourceUtils.getStringById(getContext(), dialogTitle))
                .addButton(getString(R.string.accessory_audio_ota_cancel),
                        getResources().getColor(R.color.audio_functional_blue),
                        (dialog, which) -> {
                            dialog.dismiss();
                        }).create();
    }

    private void updateDialogItems(ItemBean itemBean, int function) {
        // Negative functions, including -1, are ignored, as are items without dialog data.
        if (itemBean == null || function < 0) {
            return;
        }
        if (itemBean.getDialogMap() == null) {
            return;
        }

        // Refreshes the noise-control subtitle before the items change, because it depends on the
        // stored per-ear functions.
        updateNoiseControlTitle();

        for (DialogItemBean dialogItemBean : itemBean.getDialogMap().getDialogItems()) {
            // The non-in-call item carrying the page's function type is hidden unless it is the
            // current function. For example, with type 3 and function 5 it is hidden, and with
            // function 3 it is shown and selected.
            if (!dialogItemBean.isInCall()
                    && dialogItemBean.getDialogSelectedValue() == getCurrentFunctionType()) {
                dialogItemBean.setGoneItem(function != getCurrentFunctionType());
            }
            // The overseas text is set first and then overwritten when custom events are not
            // supported, so the second condition wins when both hold.
            if ("short_audio".equals(dialogItemBean.getDialogPrimaryText())) {
                if (LocaleUtils.isOverseaFromContext()) {
                    dialogItemBean.setSecondaryText(getString(R.string.short_audio_oversea_support));
                }
                if (!DoraAbilityUtil.isCustomEventSupported(getActivity())) {
                    dialogItemBean.setSecondaryText(getString(R.string.short_audio_support));
                }
            }
            // Exactly the item equal to function is marked selected, and its primary text becomes
            // the row's info text. If no item matches, none is selected and the info text is left
            // unchanged.
            if (dialogItemBean.getDialogSelectedValue() == function) {
                dialogItemBean.setSelect(true);
                itemBean.setInfoText(dialogItemBean.getDialogPrimaryText());
            } else {
                dialogItemBean.setSelect(false);
            }
        }
    }


    /**
     * The confirm button either parks the item and opens the external settings activity, when
     * ProductConfig2's music flag is set and the value is 14, or sends the item directly. Cancel
     * only dismisses.
     */
    private void showPinchWarningDialog(final ItemBean itemBean, int msgId) {
        reminderDialog =
                new NewCustomDialog.SecondaryTextBuilder(getContext())
                        .setContentText(getResources().getString(msgId))
                        .addButton(getResources().getString(R.string.accessory_audio_ota_cancel),
                                getResources().getColor(R.color.audiodevicekit_accent),
                                (dialog, which) -> dialog.dismiss())
                        .addButton(getResources().getString(R.string.short_audio_reset), true,
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    if (ProductConfig2.getInstance().isHuaweiMusic()
                                            && itemBean.getSelectedValue() == 14) {
                                        pendingItemBean = itemBean;
                                        launchSettings(this.settingsLauncher);
                                        return;
                                    }
                                    ((FunctionView) getPresenter()).onDataReceived(
                                            TouchSettingUtils
                                                    .toByteArray(itemBean.getSendData()),
                                            itemBean.getSelectedValue(),
                                            itemBean.getSelectedValue(),
                                            false);
                                })
                        .setTitle(getResources().getString(R.string.base_prompt)).create();
        reminderDialog.show();
    }

    private void sendMbbDataAll() {
        // A null query list means the page reads nothing from the device. Each query is sent with
        // the page's notify flag and its own in-call flag.
        List<SendMbbData> sendMbbDataList = currentPage.getSendMbbData();
        if (sendMbbDataList == null) {
            return;
        }
        for (SendMbbData sendMbbData : sendMbbDataList) {
            ((FunctionView) getPresenter()).requestData(
                    TouchSettingUtils.toByteArray(sendMbbData.getSendData()),
                    currentPage.isRegisterNotify(), sendMbbData.isInCall());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the last noise function once per ear whose stored function is not 255, marked as
        // not in-call.
        if (255 != leftFunction) {
            reportPinchBigData(true, noiseFunction, false);
        }
        if (255 != rightFunction) {
            reportPinchBigData(false, noiseFunction, false);
        }
        // The same query bytes used by sendMbbDataAll are passed to onRawData when leaving the
        // page.
        List<SendMbbData> sendMbbDataList = currentPage.getSendMbbData();
        if (sendMbbDataList == null) {
            return;
        }
        for (SendMbbData sendMbbData : sendMbbDataList) {
            ((FunctionView) getPresenter()).onRawData(
                    TouchSettingUtils.toByteArray(sendMbbData.getSendData()));
        }
    }

    private void updateItems(List<ItemBean> itemBeans, int function, boolean isLeftEar,
                             int position) {
        // Same as updateItemsWithLightHold with no status result, so dialog items always take the
        // given function.
        updateItemsWithLightHold(itemBeans, function, isLeftEar, position, null);
    }

    private boolean tryApplyItemFunction(int function, QuadIntResult result, ItemBean itemBean) {

        // Returns false only for items without dialog data, leaving them to the caller's plain
        // handling.
        if (itemBean == null || itemBean.getDialogMap() == null) {
            return false;
        }

        // With a status result, true is returned even when scene or type do not match, so a
        // non-matching dialog item is left untouched rather than falling through to the plain
        // path.
        if (result != null) {
            if (itemBean.getScene() == result.getFirst()
                    && itemBean.getType() == result.getFourth()) {
                updateDialogItems(itemBean, result.getThird());
            }
            return true;
        }
        updateDialogItems(itemBean, function);
        return true;
    }

    private void updateItemsWithLightHold(List<ItemBean> itemBeans, int function,
                                          boolean isLeftEar, int position, QuadIntResult result) {
        // Null or empty lists are ignored, and no adapter notification is sent.
        if (itemBeans == null || itemBeans.size() == 0) {
            return;
        }
        boolean isChanged = false;
        for (int i = 0; i < itemBeans.size(); i++) {
            ItemBean itemBean = itemBeans.get(i);
            // Skips items on the other ear. XOR is true when the two flags differ.
            if (itemBean.isLeftEar() ^ isLeftEar) {
                continue;
            }
            // The row counts as changed as soon as one item belongs to this ear, even if no value
            // moved.
            isChanged = true;
            if (!tryApplyItemFunction(function, result, itemBean)) {
                if (currentPage.isPinchFragment()) {
                    updateItemState(function, itemBean);
                }
                // Items that open an activity show a description of the function: the touch
                // description key when one exists, otherwise the plain description. Other items
                // just mark themselves selected when their value equals function.
                if (!TextUtils.isEmpty(itemBean.getActivityPath())) {
                    String infoText = TouchSettingUtils.getTouchDescriptionKey(function);
                    if (TextUtils.isEmpty(infoText)) {
                        infoText = TouchSettingUtils.getFunctionDescription(function);
                    }
                    itemBean.setInfoText(infoText);
                } else {
                    itemBean.setSelect(function == itemBean.getSelectedValue());
                }
            }
        }
        // One notification per call, for the row's position.
        if (isChanged) {
            adapter.notifyItemChanged(position);
        }
    }

    private void updateItemState(int function, ItemBean itemBean) {
        // Each selected value has its own rule: 0 hides unless the voice assistant version is
        // supported, 3 and 4 hide unless they are the current function, and 5 hides unless
        // supportsMusic is set. Later text assignments overwrite earlier ones.
        if (itemBean.getSelectedValue() == 0) {
            itemBean.setGoneItem(!SystemUtils.isVassistantVersionSupported(getContext()));
        }
        if (itemBean.getSelectedValue() == 3) {
            itemBean.setGoneItem(function != 3);
            if (LocaleUtils.isOverseaFromContext()) {
                itemBean.setSecondTextString(getString(R.string.short_audio_oversea_support));
            }
            if (!DoraAbilityUtil.isCustomEventSupported(getActivity())) {
                itemBean.setSecondTextString(getString(R.string.short_audio_support));
            }
        }
        if (itemBean.getSelectedValue() == 5) {
            itemBean.setGoneItem(!supportsMusic);
            String version = "EMUI 11.0";
            itemBean.setSecondTextString(getString(R.string.hero_listener_music_desc, version));
        }
        if (itemBean.getSelectedValue() == 4) {
            itemBean.setGoneItem(function != 4);
            LogUtils.d(TAG, function + "===========4");
            // The prompt is formatted only after onError has stored a device name; otherwise the
            // previous secondary text stays.
            if (!TextUtils.isEmpty(pinchDeviceName)) {
                itemBean.setSecondTextString(String.format(Locale.getDefault(),
                        getResources().getString(R.string.pinch_chat_prompt), pinchDeviceName));
            }
        }
    }

    /**
     * Returns false when both ears already hold the page's function type. Otherwise it needs the
     * service, plus either verify passing or both ears non-zero, and the asked ear must hold the
     * type. For example, with type 3, left 3, right 1 and verify false: both are non-zero, so the
     * left ear gives true and the right ear gives false.
     */
    private boolean isAudioEar(boolean isLeft) {
        Object[] args = {isLeft};
        LogUtils.i(TAG, "isAudio() isLeft:%s", args);
        CompressLogger.instance().log(3, 5904, TAG, "isAudio() isLeft:%s", args);
        int functionType = getCurrentFunctionType();
        if (leftFunction == functionType && rightFunction == functionType) {
            return false;
        }
        return voiceAssistantService != null
                && (voiceAssistantService.verify(getCurrentDeviceProductId())
                || (leftFunction != 0 && rightFunction != 0))
                && (isLeft ? leftFunction == functionType : rightFunction == functionType);
    }

    private boolean isDoubleClickAudio(boolean isLeft, String touchSettingType) {
        Object[] args = {isLeft};
        LogUtils.i(TAG, "isAudio() isLeft:%s", args);
        CompressLogger.instance().log(3, 5905, TAG, "isAudio() isLeft:%s", args);
        // Applies only to double-click dialogs and only after a left double-click value has
        // arrived. After that it uses the same rule as isAudioEar, with the double-click values.
        if (doubleClickLeft == -1 || !TextUtils.equals(DOUBLE_CLICK,
                touchSettingType)) {
            return false;
        }
        int functionType = getCurrentFunctionType();
        if (doubleClickLeft == functionType && doubleClickRight == functionType) {
            return false;
        }
        return voiceAssistantService != null
                && (voiceAssistantService.verify(getCurrentDeviceProductId())
                || (doubleClickLeft != 0 && doubleClickRight != 0))
                && (isLeft ? doubleClickLeft == functionType : doubleClickRight == functionType);
    }

    private int getCurrentFunctionType() {

        ChangeTouchFunctionBean touchFunctionBean = currentPage.getChangeTouchFunctionBean();
        // -1 stands for a missing bean or a bean whose type is -1. Callers then compare stored
        // functions against -1.
        if (touchFunctionBean == null || touchFunctionBean.getFunctionType() == -1) {
            Object[] args = {touchFunctionBean};
            LogUtils.i(TAG,
                    "isAudio():touchFunctionBean == null || touchFunctionBean.getFunctionType() == -1%s",
                    args);
            CompressLogger.instance().log(3, 5903, TAG,
                    "isAudio():touchFunctionBean == null || touchFunctionBean.getFunctionType() == -1%s",
                    args);
            return -1;
        }

        return touchFunctionBean.getFunctionType();
    }

    private void confirmOneEarChange(ChoiceItem item, boolean isLeft) {

        ChangeTouchFunctionBean touchFunctionBean = currentPage.getChangeTouchFunctionBean();
        // Without a function type no confirmation is shown and the choice is dropped.
        if (touchFunctionBean == null || touchFunctionBean.getFunctionType() == -1) {
            Object[] args = {touchFunctionBean};
            LogUtils.i(TAG, "showOneEarShortAudio():touchFunctionBean == null || touchFunctionBean.getFunctionType() == -1%s", args);
            CompressLogger.instance().log(3, 5906, TAG,
                    "showOneEarShortAudio():touchFunctionBean == null || touchFunctionBean.getFunctionType() == -1%s",
                    args);
            return;
        }

        // The left messages are used when isLeft is true and the left ear holds the type as a
        // touch or a double-click function. Otherwise the right-ear values are checked, even for a
        // left-ear request. If neither matches, nothing is shown and nothing is sent.
        if (isLeft && (leftFunction == touchFunctionBean.getFunctionType()
                || doubleClickLeft == touchFunctionBean.getFunctionType())) {
            showDoraCloseDialog(item,
                    touchFunctionBean.getFunctionActionLeftStr(),
                    touchFunctionBean.getFunctionStr());
        } else if (rightFunction == touchFunctionBean.getFunctionType()
                || doubleClickRight == touchFunctionBean.getFunctionType()) {
            showDoraCloseDialog(item,
                    touchFunctionBean.getFunctionActionRightStr(),
                    touchFunctionBean.getFunctionStr());
        }
    }

    /**
     * The message is formatted from two string resource names resolved through ResourceUtils. The
     * confirm button behaves like the one in showPinchWarningDialog, parking value 14 when the
     * music flag is set.
     */
    private void showDoraCloseDialog(final ChoiceItem item, final String functionAction1,
                                     final String functionAction2) {
        // 短音频提示
        reminderDialog = new NewCustomDialog.SecondaryTextBuilder(getContext())
                .setContentText(getResources().getString(R.string.short_audio_dialog_content_dora_close,
                        ResourceUtils.getString(functionAction1),
                        ResourceUtils.getString(functionAction2)))
                .addButton(getResources().getString(R.string.accessory_audio_ota_cancel),
                        getResources().getColor(R.color.audiodevicekit_accent),
                        (dialog, which) -> dialog.dismiss())
                .addButton(getResources().getString(R.string.short_audio_reset), true,
                        (dialog, which) -> {
                            dialog.dismiss();
                            if (ProductConfig2.getInstance().isHuaweiMusic() && item.getId() == 14) {
                                pendingItem = item;
                                launchSettings(this.settingsLauncher);
                                return;
                            }
                            ((FunctionView) getPresenter())
                                    .onDataReceived(TouchSettingUtils
                                            .toByteArray(item.getValues()), item.getId(),
                                            item.getId(), item.isEnabled());
                        })
                .setTitle(getResources().getString(R.string.base_prompt)).create();
        reminderDialog.show();
    }

    private void launchSettings(ActivityResultLauncher<Intent> launcher) {
        // The activity result arrives in settingsLauncher's callback, which forwards it to the
        // presenter.
        MusicApiHelper.launchHumTranslator(this, launcher);
    }

    private void updateNoiseControlItems(ContentBean contentBean, int pos) {
        // Selects the items whose value equals the first entry of the row's noise-control array
        // and deselects the rest, then refreshes row pos.
        if (contentBean == null || contentBean.getItemBeans().size() <= 0) {
            LogUtils.d(TAG, "contentBean or items is null.");
            return;
        }

        int[] noiseControlFunction = contentBean.getNoiseControlFunction();
        if (noiseControlFunction == null || noiseControlFunction.length <= 0) {
            LogUtils.d(TAG, "noiseControlFunction is null");
            return;
        }
        List<ItemBean> items = contentBean.getItemBeans();
        for (ItemBean itemBean : items) {
            int value = itemBean.getSelectedValue();
            itemBean.setSelect(value == noiseControlFunction[0]);
        }
        adapter.notifyItemChanged(pos);
    }

    private boolean handleNoiseResult(int function, boolean isLeftEar,
                                      ContentBean item, boolean isNoiseFunction) {
        // A true return means the row was handled. For noise-control results, the selection is
        // updated only when the function appears in the row's array, followed by a full refresh,
        // and true is returned either way.
        if (isNoiseFunction) {
            int[] bytes = item.getNoiseControlFunction();
            if (TouchNoiseControlUtils.contains(bytes, function)) {
                TouchNoiseControlUtils.updateSelectedItems(bytes, function, item.getItemBeans());
                adapter.notifyDataSetChanged();
            }
            return true;
        }

        // Rows without noise control fall back to the generic update in onFunctionResult.
        if (!item.isNoiseControl()) {
            return false;
        }
        // A missing array, another ear, no content flagged gone, or a function outside the array
        // all consume the result without changes.
        int[] bytes = item.getNoiseControlFunction();
        if (bytes == null) {
            return true;
        }
        if (isLeftEar != item.isLeftEar()) {
            return true;
        }

        ContentBean nc = findGoneContent();
        if (nc == null) {
            return true;
        }

        if (!TouchNoiseControlUtils.contains(bytes, function)) {
            return true;
        }

        // 255 updates the row's items with that value and hides the gone content. Any other value
        // selects the row's items from its array's first entry and shows the gone content with
        // matching selections. Rows 0 and 1 are then refreshed by position.
        if (function == 255) {
            updateItems(item.getItemBeans(), function, isLeftEar, 0);
            nc.setGoneItem(true);
        } else {
            updateNoiseControlItems(item, 0);
            TouchNoiseControlUtils.updateSelectedItems(bytes, function, nc.getItemBeans());
            nc.setGoneItem(false);
        }
        adapter.notifyItemChanged(1);
        return true;
    }

    private boolean handleItemClick(ItemBean itemBean) {
        // Returns true when the click is fully handled here. The activity receives the ear side,
        // the product id and the page's pinch settings as JSON.
        if (!TextUtils.isEmpty(itemBean.getActivityPath())) {
            // 通过激活activity的方式来启动
            Bundle bundle = new Bundle();
            bundle.putBoolean("side", itemBean.isLeftEar());
            bundle.putString("productId", getCurrentDeviceProductId());
            bundle.putString("pinch_settings_bean",
                    GsonUtils.objToJson(currentPage.getPinchSettings()));
            ActivityUtils.startActivityByClassName(AppContextHolder.getAppContext(),
                    itemBean.getActivityPath(), bundle);
            return true;
        }

        if (itemBean.getDialogMap() != null) {
            // 编辑弹窗
            showDialog(itemBean);
            return true;
        }

        // Noise-control items send the byte array built from the gone content and the item, with
        // its last entry as the id. For example, {1, 2, 7} sends id 7. An empty or null array
        // sends nothing but still consumes the click.
        if (itemBean.isNoiseControl()) {
            ContentBean gone = findGoneContent();
            int[] bytes = TouchNoiseControlUtils.getNoiseControlFunction(gone, itemBean);
            if (bytes != null && bytes.length > 0) {
                int value = bytes[bytes.length - 1];
                ((FunctionView) getPresenter()).onDataReceived(
                        TouchSettingUtils.toByteArray(bytes), value, value, false);
            }
            return true;
        }
        return false;
    }

    private ContentBean findGoneContent() {
        // Returns the first content flagged isSetGone, or null when there is none or the list is
        // empty.
        List<ContentBean> beanList = currentPage.getContentBeans();
        if (beanList == null || beanList.size() == 0) {
            return null;
        }

        for (int i = 0; i < beanList.size(); i++) {
            ContentBean bean = beanList.get(i);
            if (bean.isSetGone()) {
                return bean;
            }
        }
        return null;
    }

    private void updateNoiseControlTitle() {
        ContentBean bean = findGoneContent();
        if (bean == null) {
            return;
        }
        // Chooses the left, right or both-ears subtitle by which stored functions equal 10, and
        // shows the content. When neither ear has 10 the content is hidden.
        if (leftFunction == 10 && rightFunction != 10) {
            bean.setSubTitleId(bean.getLeftEarNoiseControlTitle());
            bean.setGoneItem(false);
        } else if (leftFunction != 10 && rightFunction == 10) {
            bean.setSubTitleId(bean.getRightEarNoiseControlTitle());
            bean.setGoneItem(false);
        } else if (leftFunction == 10 && rightFunction == 10) {
            bean.setSubTitleId(bean.getBothEarNoiseControlTitle());
            bean.setGoneItem(false);
        } else {
            bean.setGoneItem(true);
        }
        // A full refresh, since the gone content's row position is not tracked here.
        adapter.notifyDataSetChanged();
    }

    /**
     * Visits non-null rows flagged for refresh whose type is empty or equal to type. The list
     * index is passed as the position the callbacks notify.
     */
    private void forEachRefreshContent(String type, ContentBeanCallback callback) {
        List<ContentBean> beanList = currentPage.getContentBeans();
        if (beanList == null || beanList.size() == 0) {
            return;
        }
        for (int i = 0; i < beanList.size(); i++) {
            ContentBean contentBean = beanList.get(i);
            if(contentBean == null){
                continue;
            }
            if (contentBean.isRefresh()
                    && (TextUtils.isEmpty(contentBean.getTouchSettingType()) ||
                    TextUtils.equals(type, contentBean.getTouchSettingType()))) {
                callback.accept(contentBean, i);
            }
        }
    }

    /**
     * Same walk as forEachRefreshContent without the type filter.
     */
    private void forEachRefreshBean(ContentBeanCallback callback) {
        List<ContentBean> beanList = currentPage.getContentBeans();
        if (beanList == null || beanList.size() == 0) {
            return;
        }
        for (int i = 0; i < beanList.size(); i++) {
            ContentBean contentBean = beanList.get(i);
            if(contentBean == null){
                continue;
            }
            if (contentBean.isRefresh()) {
                callback.accept(contentBean, i);
            }
        }
    }

    /**
     * Receives a non-null row together with its index in the page's content list.
     */
    private interface ContentBeanCallback {
        void accept(@NonNull ContentBean contentBean, int position);
    }

    private void reportPinchBigData(boolean isLeft, int function, boolean isInCallData) {
        // The event value is looked up from the NoiseControlAction table by function, ear and
        // in-call flag, then reported and logged.
        String value = TouchSettingUtils.getBigDataValue(NoiseControlAction.values(),
                function, isLeft, isInCallData);
        BigDataReporter2.dotEvent("oper_key", value);
        Object[] args = {value};
        LogUtils.i("setPinchBigData", "dataValue: %s", args);
        CompressLogger.instance().log(3, 5907, "setPinchBigData", "dataValue: %s", args);
    }
}
