package com.huawei.commonutils.bean;

/**
 * An item of a list dialog with a switch (radio button, check box or switch): the text and switch
 * members of DialogIconListSwitchBean, used without an icon.
 */
public class DialogListSwitchBean extends DialogIconListSwitchBean {
}
