/*
 * Package-private subclass of HiHealthBinder that declares no members.
 */
package com.huawei.hihealth;

class DefaultCallbackAdapter extends HiHealthBinder {
}
