/*
 * Pairs a mutable boolean flag with an int counter that starts at zero; setCount overwrites the
 * counter and isCountZero reports whether it currently equals zero.
 */
package com.huawei.diagnosis.pluginsdk;

public class FlagCounter {

    private int count = 0;

    private boolean flag;

    public FlagCounter(boolean flag) {
        this.flag = flag;
    }

    public boolean isCountZero() {
        return count == 0;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * set the flag counter
     *
     * @param count count
     */
    public void setCount(int count) {
        this.count = count;
    }
}
