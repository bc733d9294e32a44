package com.huawei.productfeature.honey.qualitymodel;

import com.huawei.productfeature.nemo.qualitymodel.NemoQualityModeActivity;

/**
 * 音质模式页面
 *
 */
public class HoneyQualityModeActivity extends NemoQualityModeActivity {

}
