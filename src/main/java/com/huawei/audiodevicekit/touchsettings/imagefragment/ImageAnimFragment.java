/*
 * Shows a configured layout holding an ImageAnim, sets its headset picture from a drawable name,
 * and plays a named view animation on the top anchor while the page is visible. onCreateView
 * inflates the layout and keeps the first ImageAnim found. onResume posts the anchor placement and
 * animation so they run after layout; onPause clears the animations. onDestroyView drops the
 * reference, so a runnable that is still queued then does nothing.
 */
package com.huawei.audiodevicekit.touchsettings.imagefragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.uikit.anim.widget.ImageAnim;
import com.huawei.audiodevicekit.utils.ResourceUtils;

/**
 * 触控设置图片页 "image_anim"：加载配置的布局，把其中 ImageAnim 的耳机图设为 imageRes，
 * 页面可见时把特征点移到图上并在其上播放名为 currentAnim 的 anim 资源，不可见时清除动画
 */
public class ImageAnimFragment extends Fragment {
    private static final String KEY_LAYOUT = "layout_id";

    private static final String KEY_IMAGE = "image_res";

    private static final String KEY_ANIM = "current_anim";

    private ImageAnim imageAnim;

    /**
     * Packs the three values under fixed keys; onCreateView reads the layout and image, and
     * onResume reads the anim name.
     */
    public static ImageAnimFragment newInstance(int layoutId, String imageRes, String currentAnim) {
        ImageAnimFragment fragment = new ImageAnimFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT, layoutId);
        args.putString(KEY_IMAGE, imageRes);
        args.putString(KEY_ANIM, currentAnim);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int layoutId = args.getInt(KEY_LAYOUT);
        // A layout id of 0 gives an empty FrameLayout, so no ImageAnim is found and every later
        // step returns early.
        View view = layoutId == 0 ? new FrameLayout(inflater.getContext()) : inflater.inflate(layoutId, container, false);
        imageAnim = find(view);
        // A result of 0 leaves the picture from the layout untouched.
        int image = ResourceUtils.getDrawableId(args.getString(KEY_IMAGE));
        if (imageAnim != null && image != 0) {
            imageAnim.getHeadsetPic().setImageResource(image);
        }
        return view;
    }

    /**
     * Depth-first, pre-order search: the view itself is checked before its children in index
     * order, and the first match wins, so any further ImageAnim in the layout is ignored.
     */
    private static ImageAnim find(View view) {
        if (view instanceof ImageAnim) {
            return (ImageAnim) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageAnim found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (imageAnim == null) {
            return;
        }
        // The anchor is placed once the picture has its size.
        imageAnim.post(() -> {
            // onDestroyView may have cleared the field between post and run, so the check is
            // repeated inside the runnable.
            if (imageAnim == null) {
                return;
            }
            imageAnim.moveAnchorView();
            Context context = imageAnim.getContext();
            // An anim name with no matching resource gives id 0, and no animation starts.
            int animId = context.getResources().getIdentifier(requireArguments().getString(KEY_ANIM, ""), "anim",
                    context.getPackageName());
            if (animId != 0) {
                imageAnim.getAnchorViewTop().startAnimation(AnimationUtils.loadAnimation(context, animId));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (imageAnim != null) {
            // Stops what onResume started so nothing runs while hidden; the next onResume places
            // the anchor and starts the animation again.
            imageAnim.clearAnimations();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        imageAnim = null;
    }
}
