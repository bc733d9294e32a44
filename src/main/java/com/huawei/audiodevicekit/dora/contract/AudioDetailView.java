package com.huawei.audiodevicekit.dora.contract;

import com.huawei.audiodevicekit.dora.bean.AudioRecourseBean;
import com.huawei.audiodevicekit.dora.bean.AudioRecourseDetailBean;
import com.huawei.audiodevicekit.dora.bean.MorningGreetingBean;
import com.huawei.audiodevicekit.dora.bean.MorningGreetingGenerationBean;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijLiteBean;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijSettings;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.mvp.view.UiView;

import java.util.List;

/**
 * dora audio detail view.
 *
 */
public interface AudioDetailView extends UiView, ContextView {

    /**
     * data info update interface
     *
     * @param dataInfo data info
     * @param value selected value data
     */
    void updateDataInfo(AudioRecourseBean.DataInfo dataInfo, AudioRecourseDetailBean.Value value);

    /**
     * showDataInfo interface
     *
     * @param dataInfo data info
     * @param value selected value data
     */
    void showInputOptionsData(AudioRecourseBean.DataInfo dataInfo, AudioRecourseDetailBean.Value value);

    /**
     * showList interface
     *
     * @param titles title
     */
    void showList(List<String> titles);


    /**
     * hideList interface
     *
     */
    void hideEmptyView();

    /**
     * setListVisible interface
     *
     * @param enable title bool
     */
    void setLoading(boolean enable);

    /**
     * showInputOptions interface
     *
     * @param enable title bool
     * @param device dora check fij lite bean
     * @param value detail value
     * @param inputBeans input beans
     */
    void showInputOptions(boolean enable, DoraCheckFijLiteBean device,
        AudioRecourseDetailBean.Value value,
        List<MorningGreetingGenerationBean.InputBeanX> inputBeans);

    /**
     * showProgress interface
     *
     */
    void showProgress();


    /**
     * showActionOptions interface
     *
     * @param enable title bool
     * @param device dora check fij settings
     * @param value detail value
     * @param inputBeans input beans
     */
    void showActionOptions(boolean enable, DoraCheckFijSettings device, AudioRecourseDetailBean.Value value,
        List<MorningGreetingBean.ConfigBean.ActionsBean.InputBean> inputBeans);

    /**
     * setChecked interface
     *
     * @param defaultSource default Source
     */
    void setChecked(boolean defaultSource);
}
