/*
 * Base class for touch-gesture settings. It stores the current function code for the left and
 * right earbud, both in normal use and during a call, plus two byte lists of selectable codes.
 * Subclasses supply getFunctionString to turn a code into a label, and the four string getters
 * route through it with the matching inCall flag. The four position getters find where the current
 * code sits in the matching list.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 触控设置功能父类
 */
public abstract class TouchSettingsBaseFunction {

    /**
     * PinchFunction and LongClickFunction use this value for their 无功能 label. Stored in a byte
     * list, 255 reads as -1 until it is masked with 0xff.
     */
    public static final int NO_FUNCTION = 255;

    private int left, right, leftInCall, rightInCall;

    private byte[] list, listInCall;

    public int getLeft() {
        return left;
    }

    public String getLeftFuncInCallString() {
        return getFunctionString(leftInCall, true);
    }

    public String getLeftFunctionString() {
        return getFunctionString(left, false);
    }

    public int getLeftInCall() {
        return leftInCall;
    }

    /**
     * 获取当前设置在列表中的位置
     */
    public int getLeftInCallPosition() {
        // Scans listInCall for leftInCall. Each byte is masked with 0xff so codes above 127 match;
        // for example, (byte)0xFF equals 255. Returns 0 when the list is null or holds no match,
        // the same as a match at index 0.
        if (listInCall != null) {
            for (int i = 0; i < listInCall.length; i++) {
                if (leftInCall == (listInCall[i] & 0xff)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 获取当前设置在列表中的位置
     */
    public int getLeftPosition() {
        // Same search over list for left; when a code appears twice, the first index wins.
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                if (left == (list[i] & 0xff)) {
                    return i;
                }
            }
        }
        return 0;
    }

    public byte[] getList() {
        // Never null: a missing list becomes a new empty array, while a set list is returned
        // itself, not a copy.
        return list != null ? list : new byte[]{};
    }

    public byte[] getListInCall() {
        return listInCall != null ? listInCall : new byte[]{};
    }

    public int getRight() {
        return right;
    }

    public String getRightFuncInCallString() {
        return getFunctionString(rightInCall, true);
    }

    public String getRightFunctionString() {
        return getFunctionString(right, false);
    }

    public int getRightInCall() {
        return rightInCall;
    }

    /**
     * 获取当前设置在列表中的位置
     */
    public int getRightInCallPosition() {
        if (listInCall != null) {
            for (int i = 0; i < listInCall.length; i++) {
                if (rightInCall == (listInCall[i] & 0xff)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 获取当前设置在列表中的位置
     */
    public int getRightPosition() {
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                if (right == (list[i] & 0xff)) {
                    return i;
                }
            }
        }
        return 0;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setLeftInCall(int leftInCall) {
        this.leftInCall = leftInCall;
    }

    /**
     * Stores the caller's array by reference, so later changes to it alter the positions found.
     */
    public void setList(byte[] list) {
        this.list = list;
    }

    public void setListInCall(byte[] listInCall) {
        this.listInCall = listInCall;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setRightInCall(int rightInCall) {
        this.rightInCall = rightInCall;
    }

    /**
     * Turns a code into a display label; inCall tells the subclass which label set to use.
     */
    protected abstract String getFunctionString(int function, boolean inCall);

}
