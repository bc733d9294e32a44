/*
 * Fragment for five touch-and-hold rows: two rows for scene 1 (in call) and three for scene 2 (not
 * talking), each keyed by holdType 0, 1 or 2. Clicking a row opens a dialog of function options
 * from LightHoldPresenter, and a choice is passed to presenter.setFunction. Query results come in
 * through onGetLightHoldFunction, which writes the function name into the matching row and stores
 * the value in the presenter. onCreate reads an optional CurrentPageBean and builds the presenter
 * before any view exists. onDestroy asks the presenter to reset, and a configuration change closes
 * any open dialog.
 */
package com.huawei.audioaccessorymanager.touchsetting.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audioaccessorymanager.touchsetting.bean.CurrentPageBean;
import com.huawei.audioaccessorymanager.touchsetting.presenter.LightHoldPresenter;
import com.huawei.audioaccessorymanager.touchsetting.repository.LightHoldRepository;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.DialogIconListSwitchBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.LightHoldQueryResult;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.BaseOnClickListener;
import com.huawei.uilib.widget.GroupLlHoldLayout;
import com.huawei.uilib.widget.dialog.CustomDialog;
import com.huawei.uilib.widget.dialog.adapter.DialogIconContentAdapter;

import java.util.List;

/**
 * LightHoldFragment
 */
public class LightHoldFragment extends NemoFragmentBase {
    private static final String TAG5 = LightHoldFragment.class.getSimpleName();

    private View rootView;
    private GroupLlHoldLayout inCallLightHold;
    private GroupLlHoldLayout inCallDoubleHold;
    private GroupLlHoldLayout noTalkingLightHold;
    private GroupLlHoldLayout noTalkingDoubleHold;
    private GroupLlHoldLayout noTalkingTrebleHold;
    private LightHoldPresenter presenter;
    private CustomDialog functionDialog;
    /**
     * Read from the fragment arguments in onCreate. When it stays null, getApngFileName falls back
     * to the fixed default image.
     */
    private CurrentPageBean currentPage;

    private void initPresenter() {
        // The fragment itself is passed as the presenter's view, together with a fresh repository.
        presenter = new LightHoldPresenter(this, new LightHoldRepository());
    }

    /**
     * 获取长按功能结果
     */
    public void onGetLightHoldFunction(LightHoldQueryResult result) {
        // Results that arrive before onCreate has built the presenter are dropped.
        if (presenter == null) {
            LogUtils.logDebug(TAG5, "onGetLightHoldFunction, presenter is null");
            return;
        }
        // Scene and type pick the row. For example, scene 2 with type 2 and func 5 writes the name
        // of function 5 into noTalkingTrebleHold and calls setNoTalkingDouble(5). Note that the
        // presenter setter names do not follow the row names.
        int holdScene = result.getHoldScene();
        int holdType = result.getHoldType();
        int holdFunc = result.getHoldFunc();
        LogUtils.logDebug(TAG5, "onGetLightHoldFunction holdScene:" + holdScene + ", holdType:" + holdType
                + ", holdFunc = " + holdFunc);
        switch (holdScene) {
            case 1: // in call
                if (holdType == 0) {
                    inCallLightHold.setRightText(presenter.getFunctionName(getContext(), holdFunc, false));
                    presenter.setInCallLeft(holdFunc);
                } else if (holdType == 1) {
                    inCallDoubleHold.setRightText(presenter.getFunctionName(getContext(), holdFunc, false));
                    presenter.setInCallRight(holdFunc);
                } else {
                    LogUtils.logInfo(TAG5, "no SCENE_IN_CALL type");
                    CompressLogger.instance().log(3, 2480, TAG5, "no SCENE_IN_CALL type", new Object[0]);
                }
                break;
            case 2: // not talking
                if (holdType == 0) {
                    noTalkingLightHold.setRightText(presenter.getFunctionName(getContext(), holdFunc, false));
                    presenter.setNoTalkingLeft(holdFunc);
                } else if (holdType == 1) {
                    noTalkingDoubleHold.setRightText(presenter.getFunctionName(getContext(), holdFunc, false));
                    presenter.setNoTalkingRight(holdFunc);
                } else if (holdType == 2) {
                    noTalkingTrebleHold.setRightText(presenter.getFunctionName(getContext(), holdFunc, false));
                    presenter.setNoTalkingDouble(holdFunc);
                } else {
                    LogUtils.logInfo(TAG5, "no SCENE_NO_TALKING type");
                    CompressLogger.instance().log(3, 2481, TAG5, "no SCENE_NO_TALKING type", new Object[0]);
                }
                break;
            // Scenes other than 1 and 2 are ignored without logging.
            default:
                break;
        }
    }

    /**
     * 显示操作功能dialog
     *
     * @param holdType 操作类型
     * @param holdScene 操作场景
     */
    public void showHoldFunctionDialog(final int holdType, final int holdScene) {
        if (presenter == null) {
            LogUtils.logDebug(TAG5, "showDialog fail, presenter is null");
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_BG);
        // Outside-touch cancel is turned off. The dialog closes through dismissDialog, which the
        // cancel button, the back key and a configuration change each call.
        builder.setCancelable(false);
        builder.setNegativeButton(getResources().getString(R.string.base_cancel),
            (dialog, which) -> dismissDialog());

        // Type 0 gets the first title and type 1 the second. Any other type, such as 2, gets the
        // third title.
        if (holdType == 0) {
            builder.setTitle(getString(R.string.m1_touch_settings_light_once_title));
        } else if (holdType == 1) {
            builder.setTitle(getString(R.string.m1_touch_settings_light_twice_title));
        } else {
            builder.setTitle(getString(R.string.m1_touch_settings_light_third_title));
        }
        // The list is held in a final local, so the click callback indexes the same list the
        // adapter shows. Positions outside its range are ignored.
        final List<DialogIconListSwitchBean> list = presenter.getFunctionOptions(holdType, holdScene);
        DialogIconContentAdapter adapter = new DialogIconContentAdapter(getContext(), list);
        adapter.setOnItemClickListener(position -> {
            if (position >= 0 && position < list.size()) {
                int func = list.get(position).getFunc();
                presenter.setFunction(holdType, holdScene, func, func);
            }
        });
        builder.setAdapter(adapter);
        functionDialog = builder.create();
        // Only the first back press, with repeat count 0, dismisses the dialog. Returning false
        // leaves the key event unconsumed.
        functionDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dismissDialog();
            }
            return false;
        });
        if (functionDialog != null) {
            functionDialog.show();
        }
    }

    /**
     * 获取页面布局
     *
     * @return 布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.nemo_fragment_touchsettings_light_hold;
    }

    @Override
    protected void initView(View view) {
        // The base class binds the animation and guidance views first, and base onResume depends
        // on them.
        super.initView(view);
        rootView = view;
        inCallLightHold = view.findViewById(R.id.nemo_light_hold_in_call);
        inCallDoubleHold = view.findViewById(R.id.nemo_double_hold_in_call);
        noTalkingLightHold = view.findViewById(R.id.nemo_light_hold_no_talking);
        noTalkingDoubleHold = view.findViewById(R.id.nemo_double_hold_no_talking);
        noTalkingTrebleHold = view.findViewById(R.id.nemo_treble_hold_no_talking);

        // The left labels reuse the dialog title strings, so each row's label matches the dialog
        // title for its holdType.
        inCallLightHold.setLeftText(getString(R.string.m1_touch_settings_light_once_title));
        inCallDoubleHold.setLeftText(getString(R.string.m1_touch_settings_light_twice_title));
        noTalkingLightHold.setLeftText(getString(R.string.m1_touch_settings_light_once_title));
        noTalkingDoubleHold.setLeftText(getString(R.string.m1_touch_settings_light_twice_title));
        noTalkingTrebleHold.setLeftText(getString(R.string.m1_touch_settings_light_third_title));

        // Every row starts with the "no function" text until onGetLightHoldFunction fills in that
        // row.
        inCallLightHold.setRightText(getString(R.string.fiji_touch_settings_no_function));
        inCallDoubleHold.setRightText(getString(R.string.fiji_touch_settings_no_function));
        noTalkingLightHold.setRightText(getString(R.string.fiji_touch_settings_no_function));
        noTalkingDoubleHold.setRightText(getString(R.string.fiji_touch_settings_no_function));
        noTalkingTrebleHold.setRightText(getString(R.string.fiji_touch_settings_no_function));
    }

    @Override
    protected void initData() {
        super.initData();
        // Each row opens the dialog with its own (holdType, holdScene) pair, the same pairs
        // onGetLightHoldFunction maps back to rows.
        inCallLightHold.setOnClickListener(new BaseOnClickListener() {
            @Override
            public void onValidClick(View view) {
                showHoldFunctionDialog(0, 1);
            }
        });
        inCallDoubleHold.setOnClickListener(new BaseOnClickListener() {
            @Override
            public void onValidClick(View view) {
                showHoldFunctionDialog(1, 1);
            }
        });
        noTalkingLightHold.setOnClickListener(new BaseOnClickListener() {
            @Override
            public void onValidClick(View view) {
                showHoldFunctionDialog(0, 2);
            }
        });
        noTalkingDoubleHold.setOnClickListener(new BaseOnClickListener() {
            @Override
            public void onValidClick(View view) {
                showHoldFunctionDialog(1, 2);
            }
        });
        noTalkingTrebleHold.setOnClickListener(new BaseOnClickListener() {
            @Override
            public void onValidClick(View view) {
                showHoldFunctionDialog(2, 2);
            }
        });
    }

    @Override
    protected String getApngFileName() {
        // Base onResume calls this. The page bean's image name wins when present and non-empty.
        if (currentPage != null && !TextUtils.isEmpty(currentPage.getImageName())) {
            return currentPage.getImageName();
        }
        return "nemo_click_one.png";
    }

    /**
     * Does nothing before the first dialog is built. The field keeps the last dialog, so repeated
     * calls dismiss that same dialog again.
     */
    public void dismissDialog() {
        if (functionDialog != null) {
            functionDialog.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.logDebug(TAG5, "onConfigurationChanged dismissDialog");
        // An open dialog is closed on a configuration change, such as rotation, rather than kept
        // across it.
        dismissDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean is optional and is read under the key "ARGUMENT_TYPE"; with no arguments,
        // currentPage stays null.
        if (getArguments() != null) {
            currentPage = (CurrentPageBean) getArguments().getParcelable("ARGUMENT_TYPE");
        }
        // Building the presenter here, before initView and initData, means the click handlers and
        // result callbacks find it non-null.
        initPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The reset runs only when a presenter was built.
            presenter.resetFunction();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width listeners are registered again against the root view on every resume. They
        // rely on initView having bound all five rows.
        inCallLightHold.setupMaxWidthListener(rootView);
        inCallDoubleHold.setupMaxWidthListener(rootView);
        noTalkingLightHold.setupMaxWidthListener(rootView);
        noTalkingDoubleHold.setupMaxWidthListener(rootView);
        noTalkingTrebleHold.setupMaxWidthListener(rootView);
    }
}
