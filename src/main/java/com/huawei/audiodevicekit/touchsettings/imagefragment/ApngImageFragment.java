/*
 * Shows an animated PNG with an optional caption, stacked in a vertical, horizontally centred
 * column. The image name comes from the fragment arguments. The dark name replaces the light one
 * only when the night flag is set and a dark name is given. The chosen name is tried as a raw
 * resource, and otherwise it is passed on as a file path. Playback follows visibility: it starts
 * in onResume and stops in onPause, which both rely on imageView having been created in
 * onCreateView.
 */
package com.huawei.audiodevicekit.touchsettings.imagefragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.utils.ResourceUtils;

/**
 * 触控设置图片页 "apng_view"：播放 APNG 图（深色模式用 image_res_dark，未配置时用 image_res），
 * 图名为 raw 资源名时用资源，否则作文件路径；textId 为下方说明文字的字符串名
 */
public class ApngImageFragment extends Fragment {
    private ApngImageView imageView;

    /**
     * Stores the bundle as given; onCreateView reads image_res, image_res_dark and textId from it,
     * and requireArguments throws if no bundle was set.
     */
    public static ApngImageFragment newInstance(Bundle bundle) {
        ApngImageFragment fragment = new ApngImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = requireArguments();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ApngImageView(context, null);
        layout.addView(imageView);
        boolean isDark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        String image = args.getString("image_res");
        if (isDark && !TextUtils.isEmpty(args.getString("image_res_dark"))) {
            image = args.getString("image_res_dark");
        }
        // getIdentifier gives 0 when no raw resource has that name, so a value like
        // "/sdcard/a.png" falls through to setApngFile; an empty name skips the lookup and also
        // reaches setApngFile.
        int resId = TextUtils.isEmpty(image) ? 0
                : context.getResources().getIdentifier(image, "raw", context.getPackageName());
        if (resId != 0) {
            imageView.setApngRes(resId);
        } else {
            imageView.setApngFile(image);
        }
        // textId holds a string resource name resolved through ResourceUtils; the caption view is
        // added only when that lookup yields non-empty text.
        String text = TextUtils.isEmpty(args.getString("textId")) ? null : ResourceUtils.getString(args.getString("textId"));
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(context);
            textView.setText(text);
            layout.addView(textView);
        }
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        imageView.setPlaying(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        imageView.setPlaying(false);
    }
}
