/*
 * Inflates a configured layout, gathers every RippleView in it, gives them all one drawable and
 * plays them together while the page is visible. play starts each ripple and, when animation_time
 * is positive, posts itself again after that many milliseconds. onPause and onDestroyView cancel
 * the pending replay. onDestroyView also releases frames and empties the list, so a recreated view
 * collects a fresh set.
 */
package com.huawei.audiodevicekit.touchsettings.imagefragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.uikit.widget.RippleView;
import com.huawei.audiodevicekit.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 触控设置图片页 "ripple_view"：加载配置的布局，页面可见时播放其中每个 RippleView 的波纹，
 * 之后每隔 animationTime 毫秒重播；currentAnim 为波纹底图的 drawable 名称
 */
public class RippleViewFragment extends Fragment {
    private static final String KEY_LAYOUT = "layout_id";

    private static final String KEY_ANIM = "current_anim";

    private static final String KEY_TIME = "animation_time";

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Filled by collect in onCreateView and cleared in onDestroyView, so it holds only the
     * RippleViews of the current view.
     */
    private final List<RippleView> ripples = new ArrayList<>();

    /**
     * Kept as one instance because removeCallbacks matches by identity; a new method reference at
     * each call would not remove the posted one.
     */
    private final Runnable replay = this::play;

    public static RippleViewFragment newInstance(int layoutId, String currentAnim, int animationTime) {
        RippleViewFragment fragment = new RippleViewFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT, layoutId);
        args.putString(KEY_ANIM, currentAnim);
        args.putInt(KEY_TIME, animationTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int layoutId = args.getInt(KEY_LAYOUT);
        View view = layoutId == 0 ? new FrameLayout(inflater.getContext()) : inflater.inflate(layoutId, container, false);
        collect(view);
        // Every ripple gets the same id, whatever ResourceUtils returns for current_anim.
        int image = ResourceUtils.getDrawableId(args.getString(KEY_ANIM));
        for (RippleView ripple : ripples) {
            ripple.setImageByResId(image);
        }
        return view;
    }

    /**
     * Recursion stops at a RippleView, so a RippleView nested inside another RippleView is not
     * collected.
     */
    private void collect(View view) {
        if (view instanceof RippleView) {
            ripples.add((RippleView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i));
            }
        }
    }

    private void play() {
        for (RippleView ripple : ripples) {
            ripple.playAnimation();
        }
        // With time 2000 all ripples replay every 2 s while visible; 0 or a negative value plays
        // one round per onResume.
        int time = requireArguments().getInt(KEY_TIME);
        if (time > 0) {
            handler.postDelayed(replay, time);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        play();
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(replay);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(replay);
        for (RippleView ripple : ripples) {
            ripple.releaseFrames();
        }
        ripples.clear();
    }
}
