package com.huawei.productfeature.hero.touchsetting.constants;

import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.LongClickFunction;

/**
 * Dora functions a Hero earbud's long press can hold.
 */
public enum DoraFunctionEnum {
    DORA_PERSONALITY_LISTENING(LongClickFunction.DORA_PERSONALITY_LISTENING);

    private final int type;

    DoraFunctionEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
