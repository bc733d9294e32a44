package com.huawei.productfeature.fitlevel.view;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * 首戴功能
 *
 */
public interface FitLevelView extends PresenterContract {

    /**
     * 查询佩戴状态
     *
     * @param isAutoQuery 是否自动查询
     */
    void queryWearDetection(boolean isAutoQuery);

    /**
     * 退出佩戴检测
     *
     * @param isExit 是否已退出检测
     */
    void exitFitCheck(boolean isExit);

    /**
     * 返回一个Boolean值，当前音频是否被占用
     *
     * @return 返回一个Boolean值
     */
    boolean isAudioOccupied();

    /**
     * 开启试音
     */
    void startFitTest();

    /**
     * 注销首戴检测结果的监听
     */
    void stopFitTest();

    /**
     * 开启音量检测
     */
    void startVolumeDetect();

    /**
     *  监听首戴检测结果
      */
    void listenFitResult();

    /**
     *  准备试音音量
     */
    void prepareVolumeDetect();

}
