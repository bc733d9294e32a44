/*
 * Fills one static HashMap once, when the class loads, through the instance initializer of an
 * anonymous subclass, so readers can turn an activity's name into the PageCode that supplies its
 * code. A name with no entry makes get return null.
 */
package com.huawei.audiodevicekit.audiodetail.pagecode;

import java.util.HashMap;
import java.util.Map;

public class PageCodeMap {
    /**
     * Page codes keyed by the simple name of the activity that shows the page.
     */
    public static final Map<String, PageCode> pageCodes = new HashMap<String, PageCode>() {
        {
            put("WearDetectionActivity", new WearDetectionPageCode());
            // The two fit-level names get separate FitLevelPageCode instances that return the same
            // code.
            put("MermaidFitLevelActivity", new FitLevelPageCode());
            put("OrangeFitLevelActivity", new FitLevelPageCode());
            put("TouchSettingActivity", new TouchSettingPageCode());
            // Differs from TouchSettingActivity by one letter, and both keys yield the same code.
            put("TouchSettingsActivity", new TouchSettingPageCode());
            put("HdRecordActivity", new HdRecordPageCode());
            put("MorningGreetingsActivity", new MorningGreetingsPageCode());
            put("ShortAudioActivity", new ShortAudioPageCode());
            put("TranslatorActivity", new TranslatorPageCode());
            put("SuperRemindActivity", new SuperRemindPageCode());
            put("LightSettingActivity", new LightSettingPageCode());
            put("VoiceAssistantActivity", new VoiceAssistantPageCode());
            put("ThemeActivity", new ThemePageCode());
            put("AudioLaboratoryActivity", new AudioLaboratoryPageCode());
        }
    };
}
