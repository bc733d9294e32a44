/*
 * Three phonebook sharing choices, each with an index and two flags. NAME_AND_NUMBER_ONLY (0) both
 * syncs PBAP and allows the permission, ALL_INFORMATION (1) allows the permission without syncing,
 * and DO_NOT_SHARE (2) does neither. Each constant overrides toString to return a fixed key string
 * instead of its constant name, so any code that prints or compares toString gets that key.
 */
package com.huawei.audiodevicekit.devicesettings.support;

import androidx.annotation.NonNull;

public enum PhonebookShareLevel {
    NAME_AND_NUMBER_ONLY(0, true, true) {
        @NonNull
        @Override
        public String toString() {
            return "general_settings_name_and_number";
        }
    },
    ALL_INFORMATION(1, false, true) {
        @NonNull
        @Override
        public String toString() {
            return "general_settings_all_information";
        }
    },
    DO_NOT_SHARE(2, false, false) {
        @NonNull
        @Override
        public String toString() {
            return "general_settings_do_not_share";
        }
    };

    final int index;

    final boolean isSyncPbap;

    final boolean isAllowedPhonebookPermission;

    public int getIndex() {
        return index;
    }

    public boolean isAllowedPhonebookPermission() {
        return isAllowedPhonebookPermission;
    }

    public boolean isSyncPbap() {
        return isSyncPbap;
    }

    PhonebookShareLevel(int index, boolean isSyncPbap, boolean isAllowedPhonebookPermission) {
        this.index = index;
        this.isSyncPbap = isSyncPbap;
        this.isAllowedPhonebookPermission = isAllowedPhonebookPermission;
    }
}
