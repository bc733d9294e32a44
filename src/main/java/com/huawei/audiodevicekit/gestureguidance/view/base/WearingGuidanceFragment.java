/*
 * Plays the wearing guidance video and switches the description text as playback passes fixed
 * points. Once the parent reports the video rendered, a repeating task polls the player position
 * and sets one of three strings; onDestroy disposes that task.
 */
package com.huawei.audiodevicekit.gestureguidance.view.base;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.annotation.StringRes;

import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * The typical video page UI has top video and bottom dynamic text, such as
 * WearingGuidanceFragment
 */
public class WearingGuidanceFragment extends GuidanceTakeOutFragment {
    /**
     * Polling subscription set in onVideoRendered, disposed and cleared in onDestroy.
     */
    private Disposable disposable;

    /**
     * Creates the fragment with the given videos and texts.
     *
     * @param videoPath videoPath
     * @param videoPathNight videoPathNight
     * @param titleRes titleRes
     * @param descRes descRes
     * @param btnDescRes btnDescRes
     * @return WearingGuidanceFragment
     */
    public static WearingGuidanceFragment createWithVideos(String videoPath, String videoPathNight,
                                                           @StringRes int titleRes, @StringRes int descRes,
                                                           @StringRes int btnDescRes) {
        WearingGuidanceFragment guidanceEarphoneInfoFragment = new WearingGuidanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", videoPath);
        bundle.putString("videoPathNight", videoPathNight);
        bundle.putInt("title", titleRes);
        bundle.putInt("desc", descRes);
        bundle.putInt("btn_desc", btnDescRes);
        guidanceEarphoneInfoFragment.setArguments(bundle);
        return guidanceEarphoneInfoFragment;
    }

    @Override
    protected void onVideoRendered(MediaPlayer mp) {
        // The parent runs first, even when mp or contentText turns out to be null.
        super.onVideoRendered(mp);

        if (mp == null) {
            LogUtils.error("WearingGuidanceFragment", "pollingPlayingProgress ---> mp is null");
            return;
        }

        if (contentText == null) {
            LogUtils.error("WearingGuidanceFragment",
                    "pollingPlayingProgress ---> contentText is null");
            return;
        }

        // Scheduled with 0 and a period of 100 ms, the task compares the position with three 200
        // ms windows, so at that period each window is hit at least once; for example a tick at
        // 3850 ms sets the position text. Positions between windows leave the last text shown.
        disposable = ThreadUtils.interval(0L, () -> {
            int currentPosition = mp.getCurrentPosition();
            LogUtils.debug("WearingGuidanceFragment",
                    "currentPosition== " + currentPosition
                            + ", mp.isPlaying() = " + mp.isPlaying()
                            + ", mp.getDuration() = " + mp.getDuration());
            if (currentPosition >= 0 && currentPosition < 200) {
                contentText.setText(R.string.wearing_guidance_preparation_desc);
            } else if (currentPosition >= 3800 && currentPosition < 4000) {
                contentText.setText(R.string.wearing_guidance_adjusting_the_position_desc);
            } else if (currentPosition >= 9300 && currentPosition < 9500) {
                contentText.setText(R.string.wearing_guidance_adjusting_the_position_horizontal_desc);
            }
        }, 100L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.debug("WearingGuidanceFragment", "mDisposable == " + disposable);
        // Disposal runs after the parent's teardown; clearing the field makes a second call do
        // nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
