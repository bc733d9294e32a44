// Stand-in for the white-box crypto SDK class com.huawei.secure.android.common.strongbox.WbSec
// (not served by any registry). Its keys live in the vendor library only; without them nothing
// can be decrypted, so every decryption answers "".
package com.huawei.secure.android.common.strongbox;

public class WbSec {
    public static String decrypt(String cipherText) {
        return "";
    }
}
