/*
 * Builds the radio-button options for a touch-gesture setting dialog. getFunctionList maps a
 * gesture type and scene to the function codes offered, getFunctionName turns each code into a
 * localized label, and getFunctionOptions joins the two, checking the option whose code equals the
 * value cached for that scene and side. The cached codes sit in int fields written through the
 * setters. They start at 0, so the setters must run before options are built for the check marks
 * to be right.
 */
package com.huawei.audioaccessorymanager.touchsetting.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.DialogIconListSwitchBean;
import com.huawei.productfeature.R;

import java.util.ArrayList;
import java.util.List;

public class FunctionOptionPresenter<V extends Fragment, M> extends FragmentMvpBinder<V, M> {
    private static final String TAG = "i";

    /**
     * Cached codes by (scene, type): inCallLeft (1,0), inCallRight (1,1), noTalkingLeft (2,0),
     * noTalkingRight (2,1), noTalkingDouble (2,2); getFunctionOptions checks the option whose code
     * equals the matching field.
     */
    private int inCallLeft;

    private int inCallRight;

    private int noTalkingLeft;

    private int noTalkingRight;

    private int noTalkingDouble;

    /**
     * Compared against option codes only for scene 0 with type 3.
     */
    private int specialValue;

    public FunctionOptionPresenter(V fragment, M model) {
        super(fragment, model);
    }

    /**
     * Returns "" for a null context and for any code other than 0 to 4 and 255; only code 0
     * depends on isSlide.
     */
    public String getFunctionName(Context context, int function, boolean isSlide) {
        if (context == null) {
            LogUtils.logDebug(TAG, "getFunctionName context is null");
            return "";
        }
        switch (function) {
            case 0: {
                // getFunctionOptions passes isSlide as type == 3, so code 0 gets the slide label
                // only for that type.
                return isSlide ? context.getString(R.string.base_touch_settings_slide_up_down_description)
                        : context.getString(R.string.m1_touch_settings_light_once_description1);
            }
            case 1: {
                return context.getString(R.string.m1_touch_settings_light_twice_description1);
            }
            case 2:
                return context.getString(R.string.fiji_touch_settings_play_pause);
            case 3:
                return context.getString(R.string.otter_touch_settings_previous);
            case 4:
                return context.getString(R.string.otter_touch_settings_next);
            case 255:
                return context.getString(R.string.fiji_touch_settings_no_function);
            default:
                break;
        }
        return "";
    }

    public int getInCallLeft() {
        return inCallLeft;
    }

    public int getNoTalkingLeft() {
        return noTalkingLeft;
    }

    public int getNoTalkingDouble() {
        return noTalkingDouble;
    }

    public void setInCallRight(int right) {
        inCallRight = right;
    }

    public void setNoTalkingRight(int right) {
        noTalkingRight = right;
    }

    public void setInCallLeft(int left) {
        inCallLeft = left;
    }

    public void setNoTalkingLeft(int left) {
        noTalkingLeft = left;
    }

    public void setNoTalkingDouble(int noTalking) {
        noTalkingDouble = noTalking;
    }

    public int getInCallRight() {
        return inCallRight;
    }

    public int getNoTalkingRight() {
        return noTalkingRight;
    }

    /**
     * Every list ends with 255, so it is never empty. Example: scene 2 with type 1 gives [4, 255],
     * while scene 1 with type 2 gives only [255].
     */
    public List<Integer> getFunctionList(int type, int scene) {
        List<Integer> funcList = new ArrayList<>();
        // scene 0: slide, scene 1: in call, scene 2: no talking; 255 means no function
        switch (scene) {
            case 1:
                if (type == 0) {
                    funcList.add(0);
                } else if (type == 1) {
                    funcList.add(1);
                } else {
                    // An unsupported type is logged and adds no code, leaving just the trailing
                    // 255.
                    LogUtils.logInfo(TAG, "SCENE_IN_CALL type = %s", type);
                    CompressLogger.instance().log(3, 2472, TAG, "SCENE_IN_CALL type = %s", type);
                }
                break;
            case 2:
                if (type == 0) {
                    funcList.add(2);
                } else if (type == 1) {
                    funcList.add(4);
                } else if (type == 2) {
                    funcList.add(3);
                } else {
                    LogUtils.logInfo(TAG, "SCENE_NO_TALKING type = %s", type);
                    CompressLogger.instance().log(3, 2473, TAG, "SCENE_NO_TALKING type = %s", type);
                }
                break;
            // Scene 0 offers code 0 only for type 3; any other type leaves only 255.
            case 0: {
                if (type == 3) {
                    funcList.add(0);
                }
                break;
            }
            default:
                break;
        }
        funcList.add(255);
        return funcList;
    }


    /**
     * Makes one bean per code, in getFunctionList order. With a null fragment the label is left
     * unset, but the option is still added.
     */
    public List<DialogIconListSwitchBean> getFunctionOptions(int type, int scene) {
        List<DialogIconListSwitchBean> funcList = new ArrayList<>();
        List<Integer> functionList = getFunctionList(type, scene);
        LogUtils.logDebug(TAG, "getFuncOptions funcList = " + functionList.toString());
        for (int func : functionList) {
            DialogIconListSwitchBean funcOption = new DialogIconListSwitchBean();
            if (fragment != null) {
                funcOption.setPrimaryText(getFunctionName(fragment.getContext(), func,
                        type == 3));
            } else {
                LogUtils.logDebug(TAG, "getFuncOptions getFunctionName fail, view is null");
            }
            funcOption.setFunc(func);
            funcOption.setSwitchType(DialogIconListSwitchBean.SwitchStyle.RADIO_BUTTON);
            // Picks the cached value to compare by scene and type. Example: scene 2, type 1,
            // noTalkingRight 4 checks option 4 and unchecks 255. An unsupported type leaves the
            // switch state untouched.
            switch (scene) {
                case 1:
                    if (type == 0) {
                        funcOption.setSwitchState(func == inCallLeft);
                    } else if (type == 1) {
                        funcOption.setSwitchState(func == inCallRight);
                    } else {
                        LogUtils.logInfo(TAG, "SCENE_IN_CALL type = %s", type);
                        CompressLogger.instance().log(3, 2470, TAG, "SCENE_IN_CALL type = %s", type);
                    }
                    break;
                case 2:
                    if (type == 0) {
                        funcOption.setSwitchState(func == noTalkingLeft);
                    } else if (type == 1) {
                        funcOption.setSwitchState(func == noTalkingRight);
                    } else if (type == 2) {
                        funcOption.setSwitchState(func == noTalkingDouble);
                    } else {
                        LogUtils.logInfo(TAG, "SCENE_NO_TALKING type = %s", type);
                        CompressLogger.instance().log(3, 2471, TAG, "SCENE_NO_TALKING type = %s", type);
                    }
                    break;
                case 0:
                    if (type == 3) {
                        funcOption.setSwitchState(func == specialValue);
                    }
                    break;
                default:
                    break;
            }
            funcList.add(funcOption);
        }
        return funcList;
    }
}
