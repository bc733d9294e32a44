/*
 * Builds the route metadata for a fixed set of service implementations and adds each record to a
 * map that the caller passes in. The one method, load, repeats a single pattern for every entry.
 * It obtains a service-type RouterMeta from RouterMeta.build, fills it through assembleService
 * with an implementation class, a new proxy instance, a path string and the same trailing
 * arguments, then hands it to the inherited put together with an interface class key and the
 * caller's map. The loader keeps no state of its own, nothing registered is read back, and no
 * entry depends on an earlier one, so the entries could be listed in any order.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.a.OfflineFindManagerProxy;
import com.didi.drouter.a.LeftRightRecognitionServiceProxy;
import com.didi.drouter.a.NoiseControlApiProxy;
import com.didi.drouter.a.AamPrivacyStatementApiProxy;
import com.didi.drouter.a.NoiseControlHelperProxy;
import com.didi.drouter.a.SmartHdServiceProxyProxy;
import com.didi.drouter.a.SuperRemindServiceImplProxy;
import com.didi.drouter.a.AudioBroadcastServiceProxy;
import com.didi.drouter.a.NpsServiceApiProxy;
import com.didi.drouter.a.AudioDetailPageServiceProxy;
import com.didi.drouter.a.OtaServiceImplProxy;
import com.didi.drouter.a.BigVolumeServiceImplProxy;
import com.didi.drouter.a.PrivacyStatementHelperProxy;
import com.didi.drouter.a.CervicalServiceImplProxy;
import com.didi.drouter.a.QualityModeServiceProxy;
import com.didi.drouter.a.DeviceCenterRouterServiceProxy;
import com.didi.drouter.a.SmartHdViewModeServiceProxy;
import com.didi.drouter.a.GetHiLinkInfoServiceProxy;
import com.didi.drouter.a.AudioChannelServiceProxy;
import com.didi.drouter.a.SyncRouterServiceProxy;
import com.didi.drouter.a.DeviceSettingsServiceProxy;
import com.didi.drouter.a.AppResourceApiImplProxy;
import com.didi.drouter.a.DoraApiServiceProxy;
import com.didi.drouter.a.SelfDetectServiceProxy;
import com.didi.drouter.a.AudioSwitchServiceProxy;
import com.didi.drouter.a.SmartCallVolumeServiceProxy;
import com.didi.drouter.a.AudioConnCenterServiceProxy;
import com.didi.drouter.a.SmartGreetingServiceProxy;
import com.didi.drouter.a.EqAdjustWidgetApiImplProxy;
import com.didi.drouter.a.SpatialAudioWidgetHelperProxy;
import com.didi.drouter.a.EqAdjustApiProxy;
import com.didi.drouter.a.ThemeApiImplProxy;
import com.didi.drouter.a.FaFormHelperProxy;
import com.didi.drouter.a.TouchSettingHelperProxy;
import com.didi.drouter.a.FindDeviceHelperProxy;
import com.didi.drouter.a.VoiceAssistantHelperServiceProxy;
import com.didi.drouter.a.FittingDetectApiImplProxy;
import com.didi.drouter.a.VoiceWakeupApiImplProxy;
import com.didi.drouter.a.GameLowLatencyServiceProxy;
import com.didi.drouter.a.WearSettingApiProxy;
import com.didi.drouter.a.HdRecordCapApiProxy;
import com.didi.drouter.a.AamDualConnectApiProxy;
import com.didi.drouter.a.HeadsetPickupApiProxy;
import com.didi.drouter.a.FeatureConfigServiceProxy;
import com.didi.drouter.a.HealthAlertsServiceProxy;
import com.didi.drouter.a.SpatialAudioServiceImplProxy;
import com.didi.drouter.a.HearingCapabilityServiceProxy;
import com.didi.drouter.a.HelpServiceProxy;
import com.didi.drouter.a.LaboratoryServiceImplProxy;
import com.didi.drouter.a.DoryMarlinServiceImplProxy;
import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindManager;
import com.huawei.audiodevicekit.dora.service.DoraApiService;
import com.huawei.audiodevicekit.drouter.api.bundle.BundleApi;
import com.huawei.audiodevicekit.drouter.api.client.ClientApi;
import com.huawei.audiodevicekit.drouter.api.settings.SettingsApi;
import com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide;
import com.huawei.audiodevicekit.drouter.service.connection.ConnectionListener;
import com.huawei.audiodevicekit.drouter.service.connection.ConnectionManager;
import com.huawei.audiodevicekit.drouter.service.connection.ConnectionObserver;
import com.huawei.audiodevicekit.drouter.service.wearstate.WearDetector;
import com.huawei.audiodevicekit.drouter.dorafij.view.DoraCheckFijLiteView;
import com.huawei.audiodevicekit.drouter.devicename.view.DeviceNameView;
import com.huawei.audiodevicekit.drouter.devicename.view.FeaturePresenter;
import com.huawei.audiodevicekit.drouter.devicename.view.FeatureViewProvider;
import com.huawei.audiodevicekit.drouter.eqadjust.view.EqAdjustView;
import com.huawei.audiodevicekit.drouter.eqadjust.view.EqPanelViewProvider;
import com.huawei.audiodevicekit.drouter.config.view.ConfigView;
import com.huawei.audiodevicekit.drouter.service.pairing.PairingChecker;
import com.huawei.audiodevicekit.drouter.api.session.SessionApi;
import com.huawei.audiodevicekit.drouter.api.lifecycle2.LifecycleApi;
import com.huawei.audiodevicekit.drouter.api.state.FlagApi;
import com.huawei.audiodevicekit.drouter.api.state.StateApi;
import com.huawei.audiodevicekit.drouter.api.connection.ConnectionApi;
import com.huawei.audiodevicekit.drouter.api.firmware.FirmwareApi;
import com.huawei.audiodevicekit.drouter.api.scene.SceneApi;
import com.huawei.audiodevicekit.drouter.api.pair.PairApi;
import com.huawei.audiodevicekit.drouter.api.volume.VolumeApi;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetApi;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetView;
import com.huawei.audiodevicekit.drouter.api.icon.IconApi;
import com.huawei.audiodevicekit.drouter.api.activation.ActivationApi;
import com.huawei.audiodevicekit.drouter.api.offlinefind.OfflineFindApi;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyDialog;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.service.wear.WearControl;
import com.huawei.audiodevicekit.drouter.service.wear.WearMonitor;
import com.huawei.audiodevicekit.drouter.service.wear.WearSettings;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.drouter.connection.view.ConnectionView;
import com.huawei.audiodevicekit.drouter.toggle.view.ToggleView;
import com.huawei.audiodevicekit.drouter.notify.view.NotifyView;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdService;
import com.huawei.audiodevicekit.drouter.api.media.MediaApi;
import com.huawei.audiodevicekit.drouter.api.media.ViewApi;
import com.huawei.audiodevicekit.drouter.api.config.ConfigApi;
import com.huawei.audiodevicekit.drouter.api.upgrade.UpgradeApi;
import com.huawei.audiodevicekit.drouter.api.verify.VerifyApi;
import com.huawei.audiodevicekit.drouter.api.ota.OtaApi;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;

import java.util.Map;

/**
 * The class declares no fields, so every result of load ends up in the map argument or in whatever
 * put and RouterMeta keep. Each call to load constructs new proxy objects for every entry and
 * registers all of them again rather than reusing objects from an earlier call.
 */
public class ServiceLoader extends MetaLoader {

    // Registers each service implementation with its proxy and route path under its interface key.
    @Override
    public void load(Map rs) {
        // The one local is reassigned from RouterMeta.build(RouterMeta.SERVICE) before every assembleService call. Each entry's call
        // therefore works on what build returned for that entry, not on the value the variable
        // held for the previous interface. Keep this reassignment when adding an entry.
        RouterMeta cacheHolder;
        // Every build call in this method passes the same SERVICE type constant, so each record
        // starts out as a service record before assembleService fills it.
        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // The arguments run in the same order in every entry: the implementation class, a proxy
        // created just for this record, the route path, and then the constants null, 0 and 2,
        // which no entry changes. For this entry the path is
        // "/audiodetailpage/service/AudioDetailPageService". A new entry should copy the trailing
        // constants unless the meaning of a different value is known from RouterMeta.
        cacheHolder.assembleService(com.huawei.audiodevicekit.audiodetail.service.AudioDetailPageService.class, new AudioDetailPageServiceProxy(),
            "/audiodetailpage/service/AudioDetailPageService", null, 0, 2);
        // The key comes only from the first argument of put and is not derived from the assembled
        // class. Here ClientApi is paired with the AudioDetailPageService record. When moving or
        // editing an entry, keep the put call together with the assembleService call above it, or
        // a key will be stored with the wrong record.
        put(ClientApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.bigvolume.service.BigVolumeServiceImpl.class, new BigVolumeServiceImplProxy(),
            "/bigvolume/service/BigVolumeApi", null, 0, 2);
        // This SettingsApi is the imported class. The settings2 SettingsApi registered further
        // down is a different class and therefore a separate key.
        put(SettingsApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // The implementation sits outside the imported packages, under app.audiobroadcast. It is
        // written fully qualified because it is not imported, as are most implementation classes
        // in this method.
        cacheHolder.assembleService(app.audiobroadcast.AudioBroadcastService.class, new AudioBroadcastServiceProxy(),
            "/audiobroadcast/service/AudioBroadcastManager", null, 0, 2);
        put(BundleApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // The path ends in HealthyCervicalApi while the class is CervicalServiceImpl. Path strings
        // are free text and do not need to match the class name.
        cacheHolder.assembleService(com.huawei.audiodevicekit.cervicalvertebrae.service.CervicalServiceImpl.class, new CervicalServiceImplProxy(),
            "/cervicalvertebrae/service/HealthyCervicalApi", null, 0, 2);
        put(HeadsetGuide.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // Proxy classes are paired with their implementation on the same call.
        cacheHolder.assembleService(com.huawei.productconnect.thirdparty.FeatureConfigService.class, new FeatureConfigServiceProxy(),
            "/featureconfig/service/FeatureConfigApi", null, 0, 2);
        put(PairingChecker.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // Three devicecenter entries follow one another. Their paths share the
        // "/devicecenter/service/" prefix and differ only in the last segment, so each last
        // segment must stay unique within that module.
        cacheHolder.assembleService(com.huawei.audiodevicekit.devicecenter.service.DeviceCenterRouterService.class, new DeviceCenterRouterServiceProxy(),
            "/devicecenter/service/DeviceCenterRouterApi", null, 0, 2);
        put(ConnectionManager.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.devicecenter.service.GetHiLinkInfoService.class, new GetHiLinkInfoServiceProxy(),
            "/devicecenter/service/GetHiLinkInfoApi", null, 0, 2);
        put(ConnectionListener.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.devicecenter.service.SyncRouterService.class, new SyncRouterServiceProxy(),
            "/devicecenter/service/SyncRouterApi", null, 0, 2);
        put(ConnectionObserver.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.devicesettings.service.DeviceSettingsService.class, new DeviceSettingsServiceProxy(),
            "/devicesettings/service/DeviceSettingsApi", null, 0, 2);
        put(WearDetector.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // Here the proxy argument is wrapped onto the next line only for length. The argument
        // order is the same as in every other entry.
        cacheHolder.assembleService(com.huawei.audiodevicekit.dorymarlin.service.DoryMarlinServiceImpl.class,
            new DoryMarlinServiceImplProxy(), "/dorymarlin/service/DoryMarlinServiceApi", null, 0, 2);
        // AudioEffectView is written fully qualified because it is not imported. Nothing else in
        // this file uses that simple name.
        put(com.huawei.audiodevicekit.drouter.audioeffect.view.AudioEffectView.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // DoraApiService is one of the few implementation classes imported at the top, so it
        // appears by its simple name. Its path "/dora/service/main" does not follow the class-name
        // ending that most other paths use.
        cacheHolder.assembleService(DoraApiService.class, new DoraApiServiceProxy(),
            "/dora/service/main", null, 0, 2);
        put(DoraCheckFijLiteView.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // This path ends in AudioConnCenter, as does the dualconnect entry two entries below. They
        // differ in their first segment ("/aamdualconnect" against "/dualconnect"), so the two
        // strings are still distinct.
        cacheHolder.assembleService(com.huawei.dualconnectivity.AamDualConnectApi.class, new AamDualConnectApiProxy(),
            "/aamdualconnect/service/AudioConnCenter", null, 0, 2);
        put(DeviceNameView.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.dualconnect.service.AudioSwitchService.class, new AudioSwitchServiceProxy(),
            "/dualconnect/service/AudioSwitch", null, 0, 2);
        put(FeaturePresenter.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.dualconnect.service.AudioConnCenterService.class, new AudioConnCenterServiceProxy(),
            "/dualconnect/service/AudioConnCenter", null, 0, 2);
        put(FeatureViewProvider.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // The eqadjust module registers two entries back to back: the api class here and the
        // widget implementation next. Each has its own key and path.
        cacheHolder.assembleService(com.huawei.audiodevicekit.eqadjust.api.EqAdjustApi.class, new EqAdjustApiProxy(),
            "/eqadjust/service/EqAdjustApi", null, 0, 2);
        put(EqAdjustView.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.eqadjust.service.EqAdjustWidgetApiImpl.class, new EqAdjustWidgetApiImplProxy(),
            "/eqadjust/service/EqAdjustWidgetApi", null, 0, 2);
        put(EqPanelViewProvider.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.faform.FaFormHelper.class, new FaFormHelperProxy(),
            "/faform/service/FaFormHelper", null, 0, 2);
        put(ConfigView.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.findmydevice.service.FindDeviceHelper.class, new FindDeviceHelperProxy(),
            "/findmydevice/service/FindDeviceHelper", null, 0, 2);
        put(SessionApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.fittingdetect.service.FittingDetectApiImpl.class, new FittingDetectApiImplProxy(),
            "/fittingdetect/service/FittingDetectApi", null, 0, 2);
        put(LifecycleApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.gamelowlatency.service.GameLowLatencyService.class, new GameLowLatencyServiceProxy(),
            "/gamelowlatency/service/GameLowLatencyApi", null, 0, 2);
        // This key is written fully qualified because the simple name SettingsApi is already bound
        // by a single-type import. Java does not allow a second single-type import with the same
        // simple name, so any further class with a clashing name must be written out in the same
        // way.
        put(com.huawei.audiodevicekit.drouter.api.settings2.SettingsApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // Two entries from the hdrecord.capability package follow each other. Both use the
        // "/hdrecord/service/" prefix and are told apart by the last path segment.
        cacheHolder.assembleService(com.huawei.audiodevicekit.hdrecord.capability.HdRecordCapApi.class, new HdRecordCapApiProxy(),
            "/hdrecord/service/HdRecordCapApi", null, 0, 2);
        put(StateApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.hdrecord.capability.HeadsetPickupApi.class, new HeadsetPickupApiProxy(),
            "/hdrecord/service/HeadsetPickupApi", null, 0, 2);
        put(FlagApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.healthalerts.service.HealthAlertsService.class, new HealthAlertsServiceProxy(),
            "/healthalerts/service/HealthAlertsApi", null, 0, 2);
        put(ConnectionApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.hearing.service.HearingCapabilityService.class, new HearingCapabilityServiceProxy(),
            "/hearing/service/HearingApi", null, 0, 2);
        put(FirmwareApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // This path has no "service" segment. It is one of the shown paths that leave out the
        // usual "/module/service/Name" shape.
        cacheHolder.assembleService(com.huawei.audiodevicekit.help.service.HelpService.class, new HelpServiceProxy(),
            "/help/HelpServiceApi", null, 0, 2);
        put(SceneApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.laboratory.service.LaboratoryServiceImpl.class, new LaboratoryServiceImplProxy(),
            "/laboratory/service/LaboratoryService", null, 0, 2);
        put(PairApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(app.leftright.service.LeftRightRecognitionService.class, new LeftRightRecognitionServiceProxy(),
            "/leftrightrecognition/service/LeftRightRecognitionApi", null, 0, 2);
        put(VolumeApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // The noisecontrol module registers its api and its helper as separate records, each with
        // its own path and key.
        cacheHolder.assembleService(com.huawei.audiodevicekit.noisecontrol.api.NoiseControlApi.class, new NoiseControlApiProxy(),
            "/noisecontrol/service/NoiseControlService", null, 0, 2);
        // This key is the imported HeadsetApi. The headset2 HeadsetApi at the end of the method is
        // a different class and gets its own entry.
        put(HeadsetApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.noisecontrol.api.NoiseControlHelper.class, new NoiseControlHelperProxy(),
            "/noisecontrol/service/NoiseControlWidgetHelper", null, 0, 2);
        put(HeadsetView.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.notificationbroadcastsettings.superremind.SuperRemindServiceImpl.class, new SuperRemindServiceImplProxy(),
            "/notificationbroadcastsettings/service/SuperRemindApi", null, 0, 2);
        put(IconApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.nps.service.NpsServiceApi.class, new NpsServiceApiProxy(),
            "/nps/service/NpsServiceApi", null, 0, 2);
        put(ActivationApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // OfflineFindManager is imported, so, like DoraApiService, it is named without its
        // package.
        cacheHolder.assembleService(OfflineFindManager.class, new OfflineFindManagerProxy(),
            "/offline/service/OfflineFindHeadsetApi", null, 0, 2);
        put(OfflineFindApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // The implementation class sits in an api package but is paired with an Impl-named proxy.
        // The proxy name in each shown entry is the implementation's simple name followed by
        // Proxy.
        cacheHolder.assembleService(com.huawei.audiodevicekit.ota.api.OtaServiceImpl.class, new OtaServiceImplProxy(),
            "/ota/service/OTAServiceApi", null, 0, 2);
        // OtaService is the key here and OtaApi is the key for the voice wakeup entry below. They
        // are distinct classes and therefore distinct keys.
        put(OtaService.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // The implementation class name is long, so the call starts its arguments on the next
        // line. The argument order is unchanged.
        cacheHolder.assembleService(
            com.huawei.audioaccessorymanager.privacystatement.service.AamPrivacyStatementApi.class, new AamPrivacyStatementApiProxy(),
            "/aamprivacystatement/service/AamPrivacyStatementApi", null, 0, 2);
        put(PrivacyManager.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.privacystatement.helper.PrivacyStatementHelper.class, new PrivacyStatementHelperProxy(),
            "/privacystatement/service/PrivacyStatementHelper", null, 0, 2);
        put(PrivacyDialog.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // The qualitymode module registers three entries in a row. Each has its own interface key
        // and its own path.
        cacheHolder.assembleService(com.huawei.audiodevicekit.qualitymode.channel.AudioChannelService.class, new AudioChannelServiceProxy(),
            "/qualitymode/service/AudioChannelApi", null, 0, 2);
        put(WearControl.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.qualitymode.service.QualityModeService.class, new QualityModeServiceProxy(),
            "/qualitymode/service/QualityModeHelper", null, 0, 2);
        put(WearSettings.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.qualitymode.service.SmartHdViewModeService.class, new SmartHdViewModeServiceProxy(),
            "/qualitymode/service/SmartHdViewModeApi", null, 0, 2);
        put(WearMonitor.class, cacheHolder, rs);

        // This entry begins with a fresh build, like every other entry, so the three qualitymode
        // records above it are left as they were.
        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.resourcemanagement.api.AppResourceApiImpl.class, new AppResourceApiImplProxy(),
            "/resourcemanagement/service/AppResourceApi", null, 0, 2);
        put(ProfileSettingsView.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.selfdetect.SelfDetectService.class, new SelfDetectServiceProxy(),
            "/selfdetect/service/SelfDetectServiceApi", null, 0, 2);
        put(ConnectionView.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.smartcallvolume.service.SmartCallVolumeService.class, new SmartCallVolumeServiceProxy(),
            "/smartcallvolume/service/SmartCallVolumeApi", null, 0, 2);
        put(ToggleView.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.smartgreeting.service.SmartGreetingService.class, new SmartGreetingServiceProxy(),
            "/smartgreeting/service/SmartGreetingApi", null, 0, 2);
        put(NotifyView.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // The implementation class itself ends in Proxy, so following the naming pattern gives its
        // proxy the doubled name SmartHdServiceProxyProxy. These are two different classes.
        cacheHolder.assembleService(com.huawei.audioaccessorymanager.smarthd.SmartHdServiceProxy.class, new SmartHdServiceProxyProxy(),
            "/smarthdmodule/service/SmartHdService", null, 0, 2);
        // SmartHdService is imported from the smarthd service package and serves as the key for
        // the record built from SmartHdServiceProxy.
        put(SmartHdService.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // The two spatial audio entries come from different root packages and use different path
        // prefixes: "/spatialaudioapi" here and "/spatialaudio" next.
        cacheHolder.assembleService(com.huawei.spatialaudio.service.SpatialAudioServiceImpl.class, new SpatialAudioServiceImplProxy(),
            "/spatialaudioapi/service/SpatialAudioApi", null, 0, 2);
        put(MediaApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.spatialaudio.api.SpatialAudioWidgetHelper.class, new SpatialAudioWidgetHelperProxy(),
            "/spatialaudio/service/SpatialAudioWidgetHelper", null, 0, 2);
        put(ViewApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.theme.service.ThemeApiImpl.class, new ThemeApiImplProxy(),
            "/theme/service/ThemeApi", null, 0, 2);
        put(ConfigApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.touchsettings.helper.TouchSettingHelper.class, new TouchSettingHelperProxy(),
            "/touchsettings/service/TouchSettingHelper", null, 0, 2);
        put(UpgradeApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        cacheHolder.assembleService(com.huawei.audiodevicekit.voiceassistant.service.VoiceAssistantHelperService.class, new VoiceAssistantHelperServiceProxy(),
            "/voiceassistant/service/VoiceAssistantHelper", null, 0, 2);
        put(VerifyApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // The path uses "voicewakeupmode" as its first segment while the package is voicewakeup.
        // As elsewhere in this method, the path string is set independently of the package name.
        cacheHolder.assembleService(com.huawei.audiodevicekit.voicewakeup.service.VoiceWakeupApiImpl.class, new VoiceWakeupApiImplProxy(),
            "/voicewakeupmode/service/VoiceWakeupApi", null, 0, 2);
        put(OtaApi.class, cacheHolder, rs);

        cacheHolder = RouterMeta.build(RouterMeta.SERVICE);
        // The key put under this record is headset2.HeadsetApi, written fully qualified because
        // HeadsetApi is already imported from the headset package. That makes it distinct from the
        // key used for the noise control record.
        cacheHolder.assembleService(com.huawei.audiodevicekit.wearsetting.api.WearSettingApi.class, new WearSettingApiProxy(),
            "/wearsetting/service/WearApi", null, 0, 2);
        // This is the last entry, and the method ends with no further step after it. An entry
        // appended below is registered the same way as the rest: fetch a holder, call assembleService, then put
        // under its interface key.
        put(com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi.class, cacheHolder, rs);
    }
}
