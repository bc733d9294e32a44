/*
 * Chooses between two families of hearing presenters and models using the same test in every
 * method. The caller's fromWhere must equal "settings", and the current EffectDeviceState support
 * type must be neither SETTINGS_SUPPORT_ACCESSORY nor SETTINGS_SUPPORT_ACCESSORY_N. When the test
 * passes, presenters are built around the HearingEffectController singleton, a HearingParamModel
 * or the local audition presenter. Otherwise they use the HearingControlPresenter singleton, a
 * HearingDeviceModel or the repository audition presenter. createCustomSettingsModel returns the
 * same singleton that the presenter methods pass in, so screens of one flow share one model as
 * long as fromWhere and the support type do not change between calls.
 */
package com.huawei.hearing.factory;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.effectaudition.contract.EffectAuditionPresenterContract;
import com.huawei.hearing.effectaudition.presenter.LocalEffectAuditionPresenter;
import com.huawei.hearing.effectaudition.presenter.RepositoryEffectAuditionPresenter;
import com.huawei.hearing.base.constant.HearingFeatureUtils;
import com.huawei.hearing.basesettings.HearingBaseSettingsActivity;
import com.huawei.hearing.basesettings.model.HearingDeviceModel;
import com.huawei.hearing.basesettings.model.HearingParamModel;
import com.huawei.hearing.basesettings.presenter.BaseSettingsPresenter;
import com.huawei.hearing.basesettings.presenter.BasicHearingPresenter;
import com.huawei.hearing.basesettings.presenter.EnhancedHearingPresenter;
import com.huawei.hearing.effect.EffectDeviceState;
import com.huawei.hearing.appraise.presenter.AppraiseBasePresenter;
import com.huawei.hearing.appraise.presenter.AppraisePresenter;
import com.huawei.hearing.appraise.presenter.SpeakerAppraisePresenter;
import com.huawei.hearing.finish.presenter.DelayedMusicPresenter;
import com.huawei.hearing.finish.presenter.FinishAltPresenter;
import com.huawei.hearing.finish.presenter.FinishBasePresenter;
import com.huawei.hearing.finish.presenter.FinishPresenter;
import com.huawei.hearing.finish.presenter.HearingSwitchPresenter;
import com.huawei.hearing.finish.presenter.PlaybackBasePresenter;
import com.huawei.hearing.customsettings.ready.presenter.AudioReadyPresenter;
import com.huawei.hearing.customsettings.ready.presenter.BaseReadyPresenter;
import com.huawei.hearing.customsettings.ready.presenter.ReadyPresenter;
import com.huawei.hearing.customsettings.presenter.HearingSettingsPresenter;
import com.huawei.hearing.customsettings.presenter.OpenHearingPresenter;
import com.huawei.hearing.tuning.HearingControlPresenter;
import com.huawei.hearing.tuning.HearingEffectController;
import com.huawei.hearing.tuning.HearingTestBase;
import com.huawei.hearing.customsettings.appraise.view.HearingCustomAppraiseFragment;
import com.huawei.hearing.customsettings.finish.view.HearingCustomFinishFragment;
import com.huawei.hearing.customsettings.finish.view.HearingCustomFinishWithApplyFragment;
import com.huawei.hearing.customsettings.ready.view.HearingCustomReadyFragment;
import com.huawei.hearing.customsettings.view.HearingCustomSettingsActivity;
import com.huawei.hearing.effectaudition.view.EffectAuditionActivity;

public class HearingPresenterFactory {
    private static final String logTag = "a";

    /**
     * createBaseSettingsPresenter
     *
     * @param mainSettingContract activity
     * @param fromWhere 来源
     * @return presenter
     */
    public static BaseSettingsPresenter createBaseSettingsPresenter(
            HearingBaseSettingsActivity mainSettingContract, String fromWhere) {
        LogUtils.logDebug(logTag, "create MyBaseSettingsPresenter " + "fromWhere: " + fromWhere);
        // "settings".equals(fromWhere) is false for null, so a null source always takes the else
        // branch. The support type is read from the singleton twice, live, on every call. Example:
        // "settings" with SETTINGS_SUPPORT_ACCESSORY gives EnhancedHearingPresenter, while
        // "settings" with any other type gives BasicHearingPresenter.
        if ("settings".equals(fromWhere) &&
                (EffectDeviceState.getInstance().getSupportType() !=
                        HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY) &&
                (EffectDeviceState.getInstance().getSupportType() !=
                        HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY_N)) {
            // A new model object is created on each call, in both branches, so presenters from
            // separate calls do not share model state.
            return new BasicHearingPresenter(mainSettingContract, new HearingParamModel());
        } else {
            return new EnhancedHearingPresenter(mainSettingContract, new HearingDeviceModel());
        }
    }

    /**
     * createCustomAppraisePresenter
     *
     * @param contract fragment
     * @param fromWhere 来源
     * @return presenter
     */
    public static AppraiseBasePresenter createCustomAppraisePresenter(
            HearingCustomAppraiseFragment contract, String fromWhere) {
        LogUtils.logDebug(logTag, "create MyCustomAppraisePresenter " + "from :" +
                fromWhere);
        // Same test as createBaseSettingsPresenter. Here the branch decides which shared singleton
        // the appraise presenter drives, SpeakerAppraisePresenter taking HearingEffectController
        // and AppraisePresenter taking HearingControlPresenter.
        if ("settings".equals(fromWhere) &&
                (EffectDeviceState.getInstance().getSupportType()
                        != HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY) &&
                (EffectDeviceState.getInstance().getSupportType()
                        != HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY_N)) {
            return new SpeakerAppraisePresenter(contract, HearingEffectController.getInstance());
        } else {
            return new AppraisePresenter(contract, HearingControlPresenter.getInstance());
        }
    }

    /**
     * createCustomFinishPresenter
     *
     * @param contract fragment
     * @param fromWhere 来源
     * @return presenter
     */
    public static FinishBasePresenter createCustomFinishPresenter(
            HearingCustomFinishFragment contract, String fromWhere) {
        LogUtils.logDebug(logTag, "create MyCustomFinishPresenter " + "from :" + fromWhere);
        // The presenter chosen here gets the same singleton that createCustomSettingsModel returns
        // for the same fromWhere and support type, so both see one shared state.
        if ("settings".equals(fromWhere) &&
                (EffectDeviceState.getInstance().getSupportType()
                        != HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY) &&
                (EffectDeviceState.getInstance().getSupportType()
                != HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY_N)) {
            return new FinishAltPresenter(contract, HearingEffectController.getInstance());
        } else {
            return new FinishPresenter(contract, HearingControlPresenter.getInstance());
        }
    }

    /**
     * createCustomFinishWithApplyPresenter
     *
     * @param contract fragment
     * @param fromWhere 来源
     * @return presenter
     */
    public static PlaybackBasePresenter createCustomFinishWithApplyPresenter(
            HearingCustomFinishWithApplyFragment contract, String fromWhere) {
        LogUtils.logDebug(logTag, "create MyCustomFinishWithApplyPresenter " + "from :" + fromWhere);
        // A null or non-"settings" source, or either accessory support type, yields
        // HearingSwitchPresenter; only the remaining case yields DelayedMusicPresenter.
        if ("settings".equals(fromWhere) &&
                (EffectDeviceState.getInstance().getSupportType()
                        != HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY) &&
                (EffectDeviceState.getInstance().getSupportType()
                        != HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY_N)) {
            return new DelayedMusicPresenter(contract, HearingEffectController.getInstance());
        } else {
            return new HearingSwitchPresenter(contract, HearingControlPresenter.getInstance());
        }
    }

    /**
     * createCustomSettingsModel
     *
     * @param fromWhere 来源
     * @return model
     */
    public static HearingTestBase createCustomSettingsModel(String fromWhere) {
        LogUtils.logDebug(logTag, "create MyCustomSettingsModel " + "from :" + fromWhere);
        // Returns a shared instance rather than a new object; both singletons are assignable to
        // HearingTestBase, so callers get one type whichever branch runs.
        if ("settings".equals(fromWhere) &&
                (EffectDeviceState.getInstance().getSupportType()
                        != HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY) &&
                (EffectDeviceState.getInstance().getSupportType()
                        != HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY_N)) {
            return HearingEffectController.getInstance();
        } else {
            return HearingControlPresenter.getInstance();
        }
    }

    /**
     * createCustomSettingsPresenter
     *
     * @param mainSettingContract activity
     * @param fromWhere 来源
     * @return presenter
     */
    public static com.huawei.hearing.customsettings.presenter.BaseSettingsPresenter<?> createCustomSettingsPresenter(
            HearingCustomSettingsActivity mainSettingContract, String fromWhere) {
        // The return type is written fully qualified because the simple name BaseSettingsPresenter
        // already refers to the imported basesettings.presenter class returned by
        // createBaseSettingsPresenter.
        LogUtils.logDebug(logTag, "create MyCustomSettingsPresenter " + "fromWhere: " + fromWhere);
        if ("settings".equals(fromWhere) &&
                (EffectDeviceState.getInstance().getSupportType()
                        != HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY) &&
                (EffectDeviceState.getInstance().getSupportType()
                        != HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY_N)) {
            return new OpenHearingPresenter(mainSettingContract, HearingEffectController.getInstance());
        } else {
            return new HearingSettingsPresenter(mainSettingContract, HearingControlPresenter.getInstance());
        }
    }

    /**
     * createCustomReadyPresenter
     *
     * @param contract fragment
     * @param fromWhere 来源
     * @return presenter
     */
    public static BaseReadyPresenter createCustomReadyPresenter(HearingCustomReadyFragment contract, String fromWhere) {
        LogUtils.logDebug(logTag, "create MyCustomReadyPresenter " + "from :" + fromWhere);
        // Written without the inner parentheses, but the meaning is unchanged because != binds
        // tighter than &&.
        if ("settings".equals(fromWhere)
                && EffectDeviceState.getInstance().getSupportType()
                        != HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY
                && EffectDeviceState.getInstance().getSupportType()
                        != HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY_N) {
            return new AudioReadyPresenter(contract, HearingEffectController.getInstance());
        } else {
            return new ReadyPresenter(contract, HearingControlPresenter.getInstance());
        }
    }


    /**
     * createEffectAuditionPresenter
     *
     * @param contract activity
     * @param fromWhere 来源
     * @return presenter
     */
    public static EffectAuditionPresenterContract createEffectAuditionPresenter(
            EffectAuditionActivity contract, String fromWhere) {
        // Unlike the other methods, this one logs nothing before choosing, and both presenters
        // take only the activity, with no shared model passed in.
        if ("settings".equals(fromWhere)
                && EffectDeviceState.getInstance().getSupportType()
                        != HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY
                && EffectDeviceState.getInstance().getSupportType()
                        != HearingFeatureUtils.SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY_N) {
            return new LocalEffectAuditionPresenter(contract);
        } else {
            return new RepositoryEffectAuditionPresenter(contract);
        }
    }
}
