package com.huawei.productfeature.eqadjust.view;

import com.huawei.audiodevicekit.mvp.view.UiView;

/**
 * C层沟通业务的接口
 *
 */
public interface EqAdjustPageView extends UiView {
}
