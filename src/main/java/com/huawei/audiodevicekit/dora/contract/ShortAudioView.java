package com.huawei.audiodevicekit.dora.contract;

import com.huawei.audiodevicekit.devicemanager.bean.DoraShortAudioBean;
import com.huawei.audiodevicekit.dora.bean.AudioRecourseBean;
import com.huawei.audiodevicekit.dora.bean.AudioRecourseDetailBean;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.mvp.view.UiView;

import java.util.List;

/**
 * dora short audio view.
 *
 */
public interface ShortAudioView extends UiView, ContextView {

    /**
     * showProgress set loading
     */
    void showProgress();

    /**
     * updateSelectedAudio update checked state
     *
     * @param item item checked
     * @param isChecked is checked.
     */
    void updateSelectedAudio(AudioRecourseDetailBean.Value item, boolean isChecked);

    /**
     * show Audio List
     *
     * @param visible visible bool
     * @param data audio data
     * @param value selected value data
     */
    void showAudioList(boolean visible, List<String> data, AudioRecourseDetailBean.Value value);

    /**
     * showEmptyView list empty.
     */
    void showEmptyView();

    /**
     * hideList hide list
     */
    void hideList();

    /**
     * setListVisible list set visible
     *
     * @param visible the param is judge visible state
     */
    void setListVisible(boolean visible);

    /**
     * setEnable layout enable
     *
     * @param enable the param is judge the state
     */
    void setEnabled(boolean enable);

    /**
     * show short audio
     *
     * @param item short audio data
     */
    void showShortAudio(DoraShortAudioBean item);

    /**
     * updateProgress seek bar update
     *
     * @param maxProgress the total number
     * @param current current number
     * @param playing is playing audio or not
     */
    void updateProgress(int maxProgress, int current, boolean playing);

    /**
     * showDataInfo
     *
     * @param dataInfo data info
     * @param value selected value data
     *
     */
    void showDataInfo(AudioRecourseBean.DataInfo dataInfo, AudioRecourseDetailBean.Value value);
}
