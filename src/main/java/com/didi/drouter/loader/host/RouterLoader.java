/*
 * Fills a caller-supplied map with a fixed table of routes, one entry per route path. RouterLoader
 * overrides load from MetaLoader. Inside load, each entry is made by
 * RouterMeta.build(RouterMeta.ACTIVITY), given its path and target class name through
 * assembleRouter, and stored under "@@$$" plus that path. Every path, class name and key is a
 * literal, so the table changes only by editing the blocks in load. The map is the only state
 * involved: load adds or replaces entries in it and never reads or removes any.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The class declares no fields and no constructor of its own, so everything it produces goes into
 * the map passed to load. Calling load a second time on the same map builds new RouterMeta objects
 * and puts them under the same keys. This replaces the first call's objects instead of adding a
 * second copy of each route.
 */
public class RouterLoader extends MetaLoader {

    /**
     * holderMap is a raw Map, so the compiler checks neither key nor value types here. Each put
     * passes a String key and a RouterMeta value. The body is 73 build, assemble and put blocks
     * with no branches or loops. If any call throws, the exception leaves load and only the
     * entries put before it stay in the map. A null holderMap fails at the first put, after the
     * first holder is already built. Keys already in the map that match a path below are
     * overwritten; all other keys are left as they were.
     */
    @Override
    public void load(Map holderMap) {
        // One variable is reused for every entry. Each block reassigns it before calling assembleRouter and
        // put, so each put stores the object created in that same block and never one left over
        // from the block before. A new entry keeps the same three steps in the same order: create,
        // call assembleRouter, put.
        RouterMeta holder;

        // Every entry here passes the same argument, RouterMeta.ACTIVITY, to build.
        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // Every assembleRouter call in this method has the same shape: two empty strings, the
        // route path, the target class as a fully qualified name in a string, three nulls, two
        // zeros and false. Only the third and fourth arguments change from block to block, so a
        // new entry copies this line and edits those two. Because the class is named by a string
        // rather than a class literal, the compiler never checks that it exists, and a misspelled
        // name compiles without complaint here.
        holder.assembleRouter("", "", "/aamprivacystatement/activity/PrivacyUpdateSigningActivity", "com.huawei.audioaccessorymanager.ui.view.PrivacyUpdateSigningActivity", null, null, null, 0, 0, false);
        // The key is "@@$$" followed by exactly the path passed to assembleRouter above. For example, the path
        // "/bigvolume/activity/BigVolumeActivity" gives the key
        // "@@$$/bigvolume/activity/BigVolumeActivity". If one of the two is edited without the
        // other, the key and the holder's own path stop agreeing. Each path must appear only once
        // in this method, because a second put with the same key replaces the first entry.
        holderMap.put("@@$$/aamprivacystatement/activity/PrivacyUpdateSigningActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // The path's first segment, audiodetailpage, is not the class's package segment,
        // audiodetail. Nothing in this method derives one from the other, so each block's pairing
        // of path and class is set only by the two literals written in it.
        holder.assembleRouter("", "", "/audiodetailpage/activity/DeviceDetailActivity", "com.huawei.audiodevicekit.audiodetail.ui.view.DeviceDetailActivity", null, null, null, 0, 0, false);
        // The value put returns, the entry it displaced or null, is ignored in every block, so
        // nothing in this method would report a duplicated path.
        holderMap.put("@@$$/audiodetailpage/activity/DeviceDetailActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/bigvolume/activity/BigVolumeActivity", "com.huawei.audiodevicekit.bigvolume.ui.view.BigVolumeActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/bigvolume/activity/BigVolumeActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/cervicalvertebrae/activity/HealthCervicalHomeActivity", "com.huawei.audiodevicekit.cervicalvertebrae.view.HealthCervicalHomeActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/cervicalvertebrae/activity/HealthCervicalHomeActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/devicesettings/activity/AudioAppDeviceInfoActivity", "com.huawei.audiodevicekit.devicesettings.view.AudioAppDeviceInfoActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/devicesettings/activity/AudioAppDeviceInfoActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/devicesettings/activity/AudioAppSettingActivity", "com.huawei.audiodevicekit.devicesettings.view.AudioAppSettingActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/devicesettings/activity/AudioAppSettingActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/devicesettings/activity/AudioSettingActivity", "com.huawei.audiodevicekit.devicesettings.view.AudioSettingActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/devicesettings/activity/AudioSettingActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/devicesettings/activity/DeviceInfoActivity", "com.huawei.audiodevicekit.devicesettings.view.DeviceInfoActivity", null, null, null, 0, 0, false);
        // Distinct strings make distinct keys. So
        // "@@$$/devicesettings/activity/DeviceInfoActivity" and
        // "@@$$/devicesettings/activity/AudioAppDeviceInfoActivity" stay two separate entries,
        // even though one path ends with the other's last segment. The same holds for the other
        // routes that share the /devicesettings/activity/ prefix.
        holderMap.put("@@$$/devicesettings/activity/DeviceInfoActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/devicesettings/activity/DeviceSettingsActivity", "com.huawei.audiodevicekit.devicesettings.view.DeviceSettingsActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/devicesettings/activity/DeviceSettingsActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/devicesettings/activity/VersionInfoActivity", "com.huawei.audiodevicekit.devicesettings.view.VersionInfoActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/devicesettings/activity/VersionInfoActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/dora/activity/MorningGreetingsActivity", "com.huawei.audiodevicekit.dora.view.MorningGreetingsActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/dora/activity/MorningGreetingsActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/dora/activity/ShortAudioActivity", "com.huawei.audiodevicekit.dora.view.ShortAudioActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/dora/activity/ShortAudioActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // The path ends in DualConnectSwitchPage while the class is DualConnectSettingActivity, so
        // the key "@@$$/dualconnect/activity/DualConnectSwitchPage" carries no part of the class
        // name. Renaming the class means editing only the fourth argument. Renaming the route
        // means editing the path and the key together.
        holder.assembleRouter("", "", "/dualconnect/activity/DualConnectSwitchPage", "com.huawei.audiodevicekit.dualconnect.view.DualConnectSettingActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/dualconnect/activity/DualConnectSwitchPage", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/eqadjust/activity/AddCustomActivity", "com.huawei.audiodevicekit.eqadjust.view.AddCustomActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/eqadjust/activity/AddCustomActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/eqadjust/activity/EqAdjustDialogActivity", "com.huawei.audiodevicekit.eqadjust.view.EqAdjustDialogActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/eqadjust/activity/EqAdjustDialogActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/eqadjust/activity/EqListActivity", "com.huawei.audiodevicekit.eqadjust.view.EqListActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/eqadjust/activity/EqListActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/factoryreset/activity/FactoryResetActivity", "com.huawei.audiodevicekit.factoryreset.view.FactoryResetActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/factoryreset/activity/FactoryResetActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/findmydevice/activity/FindMyDeviceActivity", "com.huawei.audiodevicekit.findmydevice.ui.activity.FindMyDeviceActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/findmydevice/activity/FindMyDeviceActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // Mermaid and Orange also appear in /gestureguidance/ paths further down. A shared word
        // does not tie entries together, because each key is the full path of its own block and
        // nothing here groups entries by name.
        holder.assembleRouter("", "", "/fittingdetect/activity/MermaidFitLevelActivity", "com.huawei.audiodevicekit.fittingdetect.view.MermaidFitLevelActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/fittingdetect/activity/MermaidFitLevelActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/fittingdetect/activity/OrangeFitLevelActivity", "com.huawei.audiodevicekit.fittingdetect.view.OrangeFitLevelActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/fittingdetect/activity/OrangeFitLevelActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // The eleven /gestureguidance/activity/ entries are not in alphabetical order:
        // GestureGuidanceActivity comes before CooperGestureGuidanceActivity. All keys in this
        // method differ, so the map ends with the same key-to-value pairs whatever order the
        // blocks run in. A new entry can therefore be placed anywhere in this group.
        holder.assembleRouter("", "", "/gestureguidance/activity/GestureGuidanceActivity", "com.huawei.audiodevicekit.gestureguidance.view.GestureGuidanceActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/gestureguidance/activity/GestureGuidanceActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/gestureguidance/activity/CooperGestureGuidanceActivity", "com.huawei.audiodevicekit.gestureguidance.view.CooperGestureGuidanceActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/gestureguidance/activity/CooperGestureGuidanceActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/gestureguidance/activity/DoveGestureGuidanceActivity", "com.huawei.audiodevicekit.gestureguidance.view.DoveGestureGuidanceActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/gestureguidance/activity/DoveGestureGuidanceActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/gestureguidance/activity/HeroGestureGuidanceActivity", "com.huawei.audiodevicekit.gestureguidance.view.HeroGestureGuidanceActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/gestureguidance/activity/HeroGestureGuidanceActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/gestureguidance/activity/HoneyGestureGuidanceActivity", "com.huawei.audiodevicekit.gestureguidance.view.HoneyGestureGuidanceActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/gestureguidance/activity/HoneyGestureGuidanceActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/gestureguidance/activity/LafiteGestureGuidanceActivity", "com.huawei.audiodevicekit.gestureguidance.view.LafiteGestureGuidanceActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/gestureguidance/activity/LafiteGestureGuidanceActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/gestureguidance/activity/MermaidGestureGuidanceActivity", "com.huawei.audiodevicekit.gestureguidance.view.MermaidGestureGuidanceActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/gestureguidance/activity/MermaidGestureGuidanceActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/gestureguidance/activity/NemoGestureGuidanceActivity", "com.huawei.audiodevicekit.gestureguidance.view.NemoGestureGuidanceActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/gestureguidance/activity/NemoGestureGuidanceActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // The path's last segment is OrangeGestureGuidanceActivity, but the class is
        // OrangeGuidanceActivity, without "Gesture". A text search for the segment will not find
        // the class. The key still follows the path:
        // "@@$$/gestureguidance/activity/OrangeGestureGuidanceActivity".
        holder.assembleRouter("", "", "/gestureguidance/activity/OrangeGestureGuidanceActivity", "com.huawei.audiodevicekit.gestureguidance.view.OrangeGuidanceActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/gestureguidance/activity/OrangeGestureGuidanceActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/gestureguidance/activity/PianoGestureGuidanceActivity", "com.huawei.audiodevicekit.gestureguidance.view.PianoGestureGuidanceActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/gestureguidance/activity/PianoGestureGuidanceActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/gestureguidance/activity/YarraGestureGuidanceActivity", "com.huawei.audiodevicekit.gestureguidance.view.YarraGestureGuidanceActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/gestureguidance/activity/YarraGestureGuidanceActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/hdrecord/activity/HdRecordActivity", "com.huawei.audiodevicekit.hdrecord.ui.view.HdRecordActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/hdrecord/activity/HdRecordActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // Here the path says HearingActivity while the class is HearingBaseSettingsActivity in a
        // basesettings package. As with DualConnectSwitchPage, the path and key agree with each
        // other, and the class name is free to differ from both.
        holder.assembleRouter("", "", "/hearing/activity/HearingActivity", "com.huawei.audiodevicekit.hearing.basesettings.HearingBaseSettingsActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/hearing/activity/HearingActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/help/activity/HotsQuestionsActivity", "com.huawei.audiodevicekit.help.ui.HotsQuestionsActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/help/activity/HotsQuestionsActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/help/activity/SearchActivity", "com.huawei.audiodevicekit.help.ui.SearchActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/help/activity/SearchActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/help/activity/WebViewActivity", "com.huawei.audiodevicekit.help.ui.WebViewActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/help/activity/WebViewActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // "/helpandservice/" begins with the letters of "/help" but not with "/help/", so these
        // keys never overlap the three /help/activity/ keys. FaqWebViewActivity here and
        // WebViewActivity under /help/ are separate routes to separate classes.
        holder.assembleRouter("", "", "/helpandservice/activity/FaqWebViewActivity", "com.huawei.audiodevicekit.helpandservice.ui.view.FaqWebViewActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/helpandservice/activity/FaqWebViewActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/helpandservice/activity/HelpActivity", "com.huawei.audiodevicekit.helpandservice.ui.view.HelpActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/helpandservice/activity/HelpActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/laboratory/activity/AudioLaboratoryActivity", "com.huawei.audiodevicekit.laboratory.view.AudioLaboratoryActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/laboratory/activity/AudioLaboratoryActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/laboratory/activity/LaboratoryActivity", "com.huawei.audiodevicekit.laboratory.view.LaboratoryActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/laboratory/activity/LaboratoryActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/lightsetting/activity/LightSettingActivity", "com.huawei.audiodevicekit.lightsetting.ui.view.LightSettingActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/lightsetting/activity/LightSettingActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/noisecontrol/activity/ActiveNoiseCancelActivity", "com.huawei.audiodevicekit.noisecontrol.ui.view.ActiveNoiseCancelActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/noisecontrol/activity/ActiveNoiseCancelActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/noisecontrol/activity/AncAboutActivity", "com.huawei.audiodevicekit.noisecontrol.ui.view.AncAboutActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/noisecontrol/activity/AncAboutActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/noisecontrol/activity/VolumeSafetyActivity", "com.huawei.audiodevicekit.noisecontrol.ui.view.VolumeSafetyActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/noisecontrol/activity/VolumeSafetyActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/notificationbroadcastsettings/activity/SuperRemindActivity", "com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view.SuperRemindActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/notificationbroadcastsettings/activity/SuperRemindActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/nps/activity/HonorNpsActivity", "com.huawei.audiodevicekit.nps.activity.HonorNpsActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/nps/activity/HonorNpsActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/nps/activity/NpsActivity", "com.huawei.audiodevicekit.nps.activity.NpsActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/nps/activity/NpsActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/nps/activity/NpsWelcomeActivity", "com.huawei.audiodevicekit.nps.activity.NpsWelcomeActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/nps/activity/NpsWelcomeActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // This path has four segments, with dialog between offline and activity, where most paths
        // here have three. Both assembleRouter and the key take the path as one whole string, and
        // nothing in this method splits or counts its segments, so any depth is stored the same
        // way.
        holder.assembleRouter("", "", "/offline/dialog/activity/OfflinePrivacyActivity", "com.huawei.audioaccessorymanager.offlinefind.view.OfflinePrivacyActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/offline/dialog/activity/OfflinePrivacyActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/offline/dialog/activity/OfflinePrivacyDialogActivity", "com.huawei.audioaccessorymanager.offlinefind.view.OfflinePrivacyDialogActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/offline/dialog/activity/OfflinePrivacyDialogActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // The orangetouchsettings prefix leads to NileTouchSettingActivity in a niletouchsettings
        // package, not to a class with Orange in its name. It is a separate route from
        // "/touchsettings/activity/TouchSettingActivity" near the end, and the two keys differ
        // from their first segment on.
        holder.assembleRouter("", "", "/orangetouchsettings/activity/OrangeTouchSettingActivity", "com.huawei.audiodevicekit.touchsettings.niletouchsettings.NileTouchSettingActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/orangetouchsettings/activity/OrangeTouchSettingActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // The middle segment here is service, not activity, yet the holder is built with
        // RouterMeta.ACTIVITY like every other entry. The kind comes only from the argument to
        // build; no part of the path string feeds into it. The same holds for the two
        // /ota/service/ entries that follow.
        holder.assembleRouter("", "", "/ota/service/OtaCheckActivity", "com.huawei.audiodevicekit.ota.ui.view.OtaCheckActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/ota/service/OtaCheckActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/ota/service/OtaSettingActivity", "com.huawei.audiodevicekit.ota.ui.view.OtaSettingActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/ota/service/OtaSettingActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/ota/service/OtaUpgradeActivity", "com.huawei.audiodevicekit.ota.ui.view.OtaUpgradeActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/ota/service/OtaUpgradeActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/privacystatement/activity/BaseAboutActivity", "com.huawei.audiodevicekit.privacystatement.view.BaseAboutActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/privacystatement/activity/BaseAboutActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // The class for this privacystatement route sits under a different package root,
        // productfeature.basefeature.netswitch, from the audiodevicekit and audioaccessorymanager
        // packages used elsewhere. The fourth argument accepts any fully qualified name, so the
        // route prefix says nothing about where the class lives.
        holder.assembleRouter("", "", "/privacystatement/activity/BaseDownLoadSwitchActivity", "com.huawei.productfeature.basefeature.netswitch.BaseDownLoadSwitchActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/privacystatement/activity/BaseDownLoadSwitchActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // The /privacystatement/activity/ group points into several packages. This class is in
        // cervicalvertebrae.view, the next two are in privacystatement.ui, and the one after that
        // is in ui.view. Moving any of these classes to another package means updating the fourth
        // argument in its block, since no other line refers to the class.
        holder.assembleRouter("", "", "/privacystatement/activity/CervicalHealthPersonalInformationActivity", "com.huawei.audiodevicekit.cervicalvertebrae.view.CervicalHealthPersonalInformationActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/privacystatement/activity/CervicalHealthPersonalInformationActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/privacystatement/activity/CervicalHealthPrivacyAgreementActivity", "com.huawei.audioaccessorymanager.privacystatement.ui.CervicalHealthPrivacyAgreementActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/privacystatement/activity/CervicalHealthPrivacyAgreementActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/privacystatement/activity/PrivacyAgreementActivity", "com.huawei.audioaccessorymanager.privacystatement.ui.PrivacyAgreementActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/privacystatement/activity/PrivacyAgreementActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // PrivacyAgreementSigningActivity shares its package with PrivacyUpdateSigningActivity at
        // the top of the method. The two are reached through different prefixes,
        // /privacystatement/ and /aamprivacystatement/, so their keys stay distinct.
        holder.assembleRouter("", "", "/privacystatement/activity/PrivacyAgreementSigningActivity", "com.huawei.audioaccessorymanager.ui.view.PrivacyAgreementSigningActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/privacystatement/activity/PrivacyAgreementSigningActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/privacystatement/activity/PrivacyCollectListActivity", "com.huawei.audioaccessorymanager.privacystatement.ui.PrivacyCollectListActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/privacystatement/activity/PrivacyCollectListActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/privacystatement/activity/PrivacyStatementEmptyActivity", "com.huawei.audiodevicekit.privacystatement.view.PrivacyStatementEmptyActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/privacystatement/activity/PrivacyStatementEmptyActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/privacystatement/activity/UserExpActivity", "com.huawei.audiodevicekit.privacystatement.view.UserExpActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/privacystatement/activity/UserExpActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/privacystatement/activity/UserPrivacyStatementActivity", "com.huawei.audiodevicekit.privacystatement.view.UserPrivacyStatementActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/privacystatement/activity/UserPrivacyStatementActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/smartcallvolume/activity/SmartCallVolumeActivity", "com.huawei.audiodevicekit.smartcallvolume.ui.view.SmartCallVolumeActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/smartcallvolume/activity/SmartCallVolumeActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/smartgreeting/activity/SmartGreetingActivity", "com.huawei.audiodevicekit.smartgreeting.ui.view.SmartGreetingActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/smartgreeting/activity/SmartGreetingActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/theme/activity/ThemeActivity", "com.huawei.audiodevicekit.theme.ThemeActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/theme/activity/ThemeActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/theme/activity/ThemeDetailActivity", "com.huawei.audiodevicekit.theme.ui.view.ThemeDetailActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/theme/activity/ThemeDetailActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/theme/activity/ThemeMoreActivity", "com.huawei.audiodevicekit.theme.ui.view.ThemeMoreActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/theme/activity/ThemeMoreActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // "/themeapp/" and "/theme/" differ right after the letters "theme", so
        // "@@$$/themeapp/activity/ThemeAppActivity" cannot clash with the three /theme/activity/
        // keys. The class strings differ in shape too. ThemeActivity and ThemeAppActivity sit
        // directly in their feature packages, while ThemeDetailActivity and ThemeMoreActivity are
        // one level down in ui.view.
        holder.assembleRouter("", "", "/themeapp/activity/ThemeAppActivity", "com.huawei.audiodevicekit.themeapp.ThemeAppActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/themeapp/activity/ThemeAppActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/touchsettings/activity/TouchSettingActivity", "com.huawei.audiodevicekit.touchsettings.TouchSettingActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/touchsettings/activity/TouchSettingActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        // The class string names a view2 package rather than view. Only this exact text is stored,
        // so it must match the real package character for character, and nothing here checks it.
        holder.assembleRouter("", "", "/versioncheck/activity/VersionCheckActivity", "com.huawei.audiodevicekit.versioncheck.view2.VersionCheckActivity", null, null, null, 0, 0, false);
        holderMap.put("@@$$/versioncheck/activity/VersionCheckActivity", holder);

        holder = RouterMeta.build(RouterMeta.ACTIVITY);
        holder.assembleRouter("", "", "/wearsetting/activity/WearDetectionActivity", "com.huawei.audiodevicekit.wearsetting.view.WearDetectionActivity", null, null, null, 0, 0, false);
        // After this last put the method returns with no final step. A new entry may go here or
        // between any two blocks, provided its path does not already appear in this method.
        holderMap.put("@@$$/wearsetting/activity/WearDetectionActivity", holder);

    }

}
