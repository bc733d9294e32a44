package com.huawei.productfeature.hero.touchsetting.util;

import android.content.Context;
import android.util.SparseIntArray;

import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DoubleClickFunction;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.LongClickFunction;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.TouchSettingsBaseFunction;
import com.huawei.productfeature.R;
import com.huawei.productfeature.hero.touchsetting.constants.DoraFunctionEnum;

/**
 * Names of the Hero touch functions, and the function a shown name stands for.
 */
public final class ListUtils {
    private static final SparseIntArray NAMES = new SparseIntArray();

    static {
        NAMES.put(DoubleClickFunction.VOICE_ASSISTANT, R.string.fiji_touch_settings_wake_voice_assistant);
        NAMES.put(DoubleClickFunction.PLAY_STOP, R.string.fiji_touch_settings_play_pause);
        NAMES.put(DoubleClickFunction.NEXT, R.string.otter_touch_settings_next);
        NAMES.put(DoubleClickFunction.PREVIOUS, R.string.otter_touch_settings_previous);
        NAMES.put(LongClickFunction.NOISE_CONTROL, R.string.m1_touch_settings_pressed_anc);
        NAMES.put(DoraFunctionEnum.DORA_PERSONALITY_LISTENING.getType(), R.string.listening_to_music);
        NAMES.put(TouchSettingsBaseFunction.NO_FUNCTION, R.string.fiji_touch_settings_no_function);
    }

    private ListUtils() {
    }

    /**
     * A function with no name of its own shows as no function.
     */
    public static String getFunctionName(Context context, int function) {
        return context.getString(NAMES.get(function, R.string.fiji_touch_settings_no_function));
    }

    /**
     * An unknown name stands for no function.
     */
    public static int getFunctionType(Context context, String name) {
        for (int i = 0; i < NAMES.size(); i++) {
            if (context.getString(NAMES.valueAt(i)).equals(name)) {
                return NAMES.keyAt(i);
            }
        }
        return TouchSettingsBaseFunction.NO_FUNCTION;
    }

    /**
     * Dora personality listening is listed only while an earbud uses it.
     */
    public static boolean isOptionalFunction(int function) {
        return function == DoraFunctionEnum.DORA_PERSONALITY_LISTENING.getType();
    }
}
