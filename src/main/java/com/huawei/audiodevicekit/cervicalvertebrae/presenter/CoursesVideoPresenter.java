/*
 * Owns a MediaSession that captures headset media-button presses and routes them to the UI's
 * handleKeyEvent, and forwards cover and wear-detection requests to a CoursesVideoRepository.
 * hideControls creates and activates the session; hideVideo deactivates and releases it, so key
 * events reach the UI only between these two calls. The model callbacks update the UI only while
 * it is alive. Unlike the other presenters, they do not switch threads, so they run on whatever
 * thread the repository calls them from.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.presenter;

import android.content.Intent;
import android.media.session.MediaSession;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesVideoBean;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.CoursesVideoView;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.KeyEventPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.CoursesVideoContract;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.CoursesVideoRepository;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;

public class CoursesVideoPresenter extends ModelUiPresenter<KeyEventPresenter, CoursesVideoContract>
        implements CoursesVideoView, CoursesVideoContract.Callback {
    /**
     * Null while no session is registered. hideControls sets it and hideVideo clears it; a
     * non-null value stops a second session from being created.
     */
    private MediaSession mediaSession;

    @Override
    public CoursesVideoContract createModel() {
        return new CoursesVideoRepository( this);
    }

    @Override
    public void playVideo(CoursesVideoBean bean) {
        getModel().showCoverImage(bean);
    }

    @Override
    public void hideControls() {
        // Returns early because the session needs a Context from a live UI.
        if (isUiDestroy()) {
            return;
        }

        LogUtils.logInfo("CoursesVideoPresenter", "registerMediaButtonListener(): session=%s",
                mediaSession);
        CompressLogger.instance().log(3, 1509, "CoursesVideoPresenter", "registerMediaButtonListener(): session=%s",
                mediaSession);
        // A repeated call while a session exists only logs, so sessions are not stacked or leaked.
        if (mediaSession != null) {
            return;
        }

        mediaSession = new MediaSession(getUi().getContext(), "CoursesVideoPresenter");
        mediaSession.setActive(true);
        mediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setCallback(new MediaSession.Callback() {
            @Override
            public boolean onMediaButtonEvent(@NonNull Intent intent) {
                // Returning true marks the event as handled even when nothing is done, so presses
                // after UI teardown are swallowed.
                if (isUiDestroy()) {
                    return true;
                }

                KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                // A media-button intent without EXTRA_KEY_EVENT is also consumed silently.
                if (keyEvent == null) {
                    return true;
                }

                int keyCode = keyEvent.getKeyCode();
                LogUtils.logInfo("CoursesVideoPresenter",
                        "onMediaButtonEvent: keyCode = %s keyAction = %s",
                        keyCode, keyEvent.getAction());
                CompressLogger.instance()
                        .log(3, 1452, "CoursesVideoPresenter", "onMediaButtonEvent: keyCode = %s keyAction = %s",
                                keyCode, keyEvent.getAction());
                // Every action, down and up alike, is forwarded, and the UI receives the full
                // KeyEvent to tell them apart.
                getUi().handleKeyEvent(keyCode, keyEvent);
                return true;
            }
        });
    }

    @Override
    public void hideVideo() {
        // Does nothing when no session exists. The callback is cleared and the session deactivated
        // before release so that no further button events reach the UI. Resetting the field lets a
        // later hideControls build a fresh session.
        if (mediaSession != null) {
            LogUtils.logInfo("CoursesVideoPresenter", "unRegisterMediaButtonListener");
            CompressLogger.instance().log(3, 1510, "CoursesVideoPresenter", "unRegisterMediaButtonListener");
            mediaSession.setCallback(null);
            mediaSession.setActive(false);
            mediaSession.release();
            mediaSession = null;
        }
    }

    @Override
    public void showControls() {
        if (!isUiDestroy()) {
            // The result of this query comes back through onWearStatus.
            getModel().queryWearDetectionStatus();
        }
    }

    @Override
    public void setPlaying(boolean isPlaying) {
        // The playing flag is sent as the wear-detection switch, with no UI-alive check.
        getModel().setWearDetection(isPlaying);
    }

    @Override
    public void onCoverReady(String url) {
        if (!isUiDestroy()) {
            // The cover URL is passed to showHint.
            getUi().showHint(url);
        }
    }

    @Override
    public void onCoverFailed() {
        if (!isUiDestroy()) {
            getUi().resetDisplay();
        }
    }

    @Override
    public void onWearStatus(int status) {
        if (!isUiDestroy()) {
            // The wear status is handed unchanged to setVolume.
            getUi().setVolume(status);
        }
    }

    @Override
    public void onWearDetectionSet(Integer status) {
        // The result is only logged here and does not change the UI.
        LogUtils.logDebug("CoursesVideoPresenter", "openGlassPreviewSuccess" + status);
    }

    @Override
    public void onWearError(int error) {
        LogUtils.logDebug("CoursesVideoPresenter", "openGlassPreviewError" + error);
    }
}
