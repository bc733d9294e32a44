/*
 * Holds two state values from a game low-latency reply; each starts at -1, so a state that was
 * never set reads as -1.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 游戏低时延结果
 */
public class GameLowLatencyResult {

    /**
     * 低时延状态
     */
    int gameLowLatencyState = -1;

    /**
     * 智能游戏模式状态
     */
    int smartGameModeState = -1;

    public int getGameLowLatencyState() {
        return gameLowLatencyState;
    }

    public int getSmartGameModeState() {
        return smartGameModeState;
    }

    public void setGameLowLatencyState(int gameLowState) {
        this.gameLowLatencyState = gameLowState;
    }

    public void setSmartGameModeState(int smartGameModeState) {
        this.smartGameModeState = smartGameModeState;
    }
}
