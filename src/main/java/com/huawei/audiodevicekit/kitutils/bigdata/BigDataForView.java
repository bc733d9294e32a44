package com.huawei.audiodevicekit.kitutils.bigdata;

/**
 * 需要进行大数据埋点的页面实现该接口
 * <p>
 * 对应的页面的生命周期中调用对应方法
 * <p>
 * xxFragment::onCreate()中      调用onCreateForBigData()
 * xxFragment::onResume()中      调用onResumeForBigData()
 * xxFragment::onStop()中        调用onStopForBigData()
 * xxFragment::onConfigurationChanged()中        调用onConfigurationChangedForBigData()
 * xxFragment::onDestroyView()中        调用onDestroyForBigData()
 */
public interface BigDataForView {
    /**
     * 对应页面的onCreate()时调用
     */
    void onCreateForBigData();

    /**
     * 对应页面的onResume()时调用
     */
    void onResumeForBigData();

    /**
     * 对应页面的onStop()时调用
     */
    void onStopForBigData();

    /**
     * 对应页面的onConfigurationChanged()时调用
     */
    void onConfigurationChangedForBigData();

    /**
     * 对应页面的onDestroy()时调用
     */
    void onDestroyForBigData();

    /**
     * 对应页面的view初始化-最后一步
     * findview-注册监听-设置Adapter-设置LayoutManager-...
     *
     * @param view 对应页面的View
     */
    <T> void onViewCreated(T view);
}
