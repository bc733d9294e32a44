/*
 * Holds the log tag prefix, the preference key for the sign status, and the integer codes for not
 * yet answered, refused and signed version 1.
 */
package com.huawei.audiodevicekit.privacystatement.constant;

public class PrivacyConstants {
    public static final String PRIVACY_TAG = "PrivacyStatement_";
    
    public static final class SignStatus {
        public static final String SP_SIGN_STATUS = "privacy_statement_sign_status";
        public static final int NOT_SIGNED = -1;// not agree statement yet
        public static final int NOT_AGREE = 0;// disagree statement
        public static final int SIGNED_VERSION_1 = 1;// signed, version 1
    }
}
