/*
 * Defines the two headset placement states, inside or outside the box, and each constant overrides
 * toString with a fixed readable description.
 */
package com.huawei.audiodevicekit.drouter.api.headset2;

import androidx.annotation.NonNull;

public enum HeadsetType {
    /**
     * In Box Headphones
     */
    IN_BOX {
        @Override
        @NonNull
        public String toString() {
            return "Dual headphones in the box";
        }
    },

    /**
     * Out of box headphones
     */
    OUT_BOX {
        @Override
        @NonNull
        public String toString() {
            return "With earphones out of the box";
        }
    }
}
