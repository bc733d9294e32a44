/*
 * Extends ErrorCodeModel with a per-ear result code for a set action and redefines success around
 * it; toString gives a short side label rather than the fields.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 类说明:设置附带动作
 */
public class FunctionSetResult extends ErrorCodeModel {

    /**
     * 左右耳
     */
    public static final int RESULT_LEFT_SUCCESS = 0;
    public static final int RESULT_LEFT_FAIL = 1;
    public static final int RESULT_RIGHT_SUCCESS = 2;
    public static final int RESULT_RIGHT_FAIL = 3;

    private int result = -1;

    public int getResult() {
        return result;
    }

    @Override
    public boolean isSuccess() {
        // Success when the result is the left or right success code, or when the inherited error
        // code is 100005. For example, result 3 with code 100005 still counts, while the defaults
        // (result -1, code 1001) do not.
        return result == RESULT_LEFT_SUCCESS || result == RESULT_RIGHT_SUCCESS
                || getErrorCode() == 100005;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        String info;
        switch (result) {
            case RESULT_LEFT_SUCCESS:
                info = "左成功";
                break;
            case RESULT_LEFT_FAIL:
                info = "左失败";
                break;
            case RESULT_RIGHT_SUCCESS:
                info = "右成功";
                break;
            case RESULT_RIGHT_FAIL:
                info = "右失败";
                break;
            default:
                info = "未知错误";
                break;
        }
        return info;
    }
}
