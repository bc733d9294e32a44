/*
 * Reuses the double-click page's replay loop and lifecycle, playing the type-one ripple animation
 * each round instead.
 */
package com.huawei.audiodevicekit.touchsettings.imagefragment;

import com.huawei.audiodevicekit.uikit.widget.RippleView;

/**
 * 触控设置图片页 "my_long_click_animator"：Nile 长按演示，循环播放波纹扩散动画（RippleView 第一类），
 * 其余同双击页
 */
public class NileLongPressFragment extends NileDoubleClickFragment {
    @Override
    protected void play(RippleView view) {
        view.startTypeOneAnimations();
    }
}
