package app.leftright.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface LeftRightView extends ContextView {
    /**
     * Receives results that the presenter forwards while the UI is alive.
     */
    void onQueryResult(boolean enabled);
    void onSetResult(boolean success);
}
