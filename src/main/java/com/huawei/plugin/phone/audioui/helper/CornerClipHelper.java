/*
 * Clips a view to a rounded outline whose left and right edges are pulled in wherever the view
 * sticks out past its root view horizontally, and whose bottom lies one corner radius below the
 * view. Callers invoke updateOutline after layout changes. updateClip computes the insets and
 * builds the bounds, and it installs a new outline provider only when those bounds differ from the
 * last ones applied.
 */
package com.huawei.plugin.phone.audioui.helper;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.huawei.hwdiagnosis.phone.audioui.aar.R;

/**
 * CornerClipHelper
 *
 */
public class CornerClipHelper {
    private final View view;

    private final int cornerRadius;

    /**
     * Bounds last passed to applyRoundClip. It is null until the first update, so the first call
     * always applies a clip.
     */
    private Rect lastBounds;

    public CornerClipHelper(@NonNull View view, @NonNull Context context) {
        this.view = view;
        this.cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.emui_corner_radius_card);
    }

    /**
     * Returns insets, not coordinates: left is how far the view starts before the root's left
     * edge, and right is how far it ends past the root's right edge; both are zero otherwise.
     * Example: a view at x -20 with width 400, in a root at 0 with width 360, gives viewRight 380,
     * so left 20 and right 20.
     */
    private Rect computeClipRect(View v) {
        Rect clipRect = new Rect();
        View root = v.getRootView();
        if (root == null) {
            return clipRect;
        }
        int[] viewPos = new int[2];
        v.getLocationInWindow(viewPos);
        int viewLeft = viewPos[0];
        int viewRight = viewLeft + v.getWidth();
        root.getLocationInWindow(viewPos);
        int rootLeft = viewPos[0];
        int rootRight = rootLeft + root.getWidth();
        if (viewLeft < rootLeft) {
            clipRect.left = rootLeft - viewLeft;
        }

        if (viewRight > rootRight) {
            clipRect.right = viewRight - rootRight;
        }

        return clipRect;
    }

    private static void applyRoundClip(View target, Rect clipRect, int cornerRadius) {
        if (target == null || clipRect == null) {
            return;
        }
        target.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(clipRect, cornerRadius);
            }
        });
        target.setClipToOutline(true);
        target.invalidateOutline();
    }

    private void updateClip() {
        Rect clipRect = computeClipRect(view);
        int newLeft = clipRect.left;
        int newRight = clipRect.right;
        Rect newBounds = new Rect();
        newBounds.left = newLeft;
        // Turns the right inset back into a coordinate: width 400 minus inset 20 gives a right
        // edge of 380. The top edge stays 0.
        newBounds.right = view.getWidth() - newRight;
        // the outline reaches below the view, so only the top corners show as rounded
        newBounds.bottom = view.getHeight() + cornerRadius;
        // Rect.equals compares all four edges, so an unchanged layout keeps the existing provider
        // and skips the invalidation.
        if (!newBounds.equals(lastBounds)) {
            applyRoundClip(view, newBounds, cornerRadius);
            this.lastBounds = newBounds;
        }
    }

    public void updateOutline() {
        updateClip();
    }
}
