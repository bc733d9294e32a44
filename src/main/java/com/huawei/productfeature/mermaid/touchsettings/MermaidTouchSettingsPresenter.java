package com.huawei.productfeature.mermaid.touchsettings;

/**
 * Presenter of the Mermaid touch settings screen. The screen's pages read the headset through
 * their own presenters; this one only holds the screen and its model.
 */
public class MermaidTouchSettingsPresenter {
    private final MermaidTouchSettingsActivity activity;

    private final MermaidTouchSettingsModel model;

    public MermaidTouchSettingsPresenter(MermaidTouchSettingsActivity activity, MermaidTouchSettingsModel model) {
        this.activity = activity;
        this.model = model;
    }
}
