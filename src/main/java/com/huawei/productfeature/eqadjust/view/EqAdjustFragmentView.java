package com.huawei.productfeature.eqadjust.view;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
* L层沟通业务的接口
*
*/
public interface EqAdjustFragmentView extends PresenterContract {

}
