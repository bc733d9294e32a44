/*
 * Repeats a RippleView demo animation on the main thread while the page is visible. onResume posts
 * the replay runnable, which plays one round and reschedules itself every 3000 ms. onPause and
 * onDestroyView remove it, and onDestroyView also releases the view's frames. Subclasses change
 * only which animation a round plays by overriding play.
 */
package com.huawei.audiodevicekit.touchsettings.imagefragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.uikit.widget.RippleView;

/**
 * 触控设置图片页 "double_click_animator"：Nile 双击演示，循环播放脉冲动画（RippleView 第零类），
 * 页面可见时每 REPLAY_DELAY 毫秒重播一次
 */
public class NileDoubleClickFragment extends Fragment {
    private static final int REPLAY_DELAY = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private RippleView rippleView;

    /**
     * Reschedules itself only while rippleView is set, so a run after the view is gone ends the
     * loop.
     */
    private final Runnable replay = new Runnable() {
        @Override
        public void run() {
            if (rippleView == null) {
                return;
            }
            play(rippleView);
            handler.postDelayed(this, REPLAY_DELAY);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rippleView = new RippleView(inflater.getContext());
        return rippleView;
    }

    /**
     * 播放一轮演示动画
     *
     * @param view 波纹视图
     */
    protected void play(RippleView view) {
        view.startTypeZeroAnimations();
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.post(replay);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending callback is what stops the loop; without it rounds would keep
        // playing while the page is hidden.
        handler.removeCallbacks(replay);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(replay);
        if (rippleView != null) {
            rippleView.releaseFrames();
            rippleView = null;
        }
    }
}
