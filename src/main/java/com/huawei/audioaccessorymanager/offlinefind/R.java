package com.huawei.audioaccessorymanager.offlinefind;

public final class R {
    private R() {
    }

    public static final class id {
      public static final int checkbox = 2131362136;

        public static final int layout_offline_find_app = 0x7f0a0514;
        public static final int offline_content = 0x7f0a06b2;
        public static final int offline_enabled = 0x7f0a06b3;
        public static final int offline_enabled_arrow = 0x7f0a06b4;
        public static final int offline_enabled_state = 0x7f0a06b5;
        public static final int offline_title = 0x7f0a06ba;
        public static final int offline_unEnable_tips = 0x7f0a06bb;
        public static final int status_linear = 0x7f0a0869;

        private id() {
        }
        public static final int about_result_privacy = 0x7f0a0aa1;
        public static final int btn_consent = 0x7f0a0aa2;
        public static final int btn_decline = 0x7f0a0aa3;
    }

    public static final class mipmap {
        public static final int ic_app_logo = 0x7f0f0046;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static final int permission_notice_number = 0x7f10001b;

        private plurals() {
        }
    }

    public static final class string {
        public static final int aam_app_name = 0x7f120003;
        public static final int audio_privacy_statement = 0x7f120156;
        public static final int audio_privacy_statement2 = 0x7f120157;
        public static final int audio_value_added_services2 = 0x7f1201d3;
        public static final int audio_value_added_services_location = 0x7f1201d4;
        public static final int audio_value_added_services_microphone = 0x7f1201d5;
        public static final int audio_value_added_services_nearby = 0x7f1201d6;
        public static final int audio_value_added_services_networking = 0x7f1201d7;
        public static final int audio_value_added_services_phone = 0x7f1201d8;
        public static final int audio_value_added_services_storage = 0x7f1201d9;
        public static final int audio_value_added_services_tips_aam2 = 0x7f1201dd;
        public static final int base_cancel = 0x7f1201f8;
        public static final int base_device_info_net_switch = 0x7f1201ff;
        public static final int button_ok = 0x7f120275;
        public static final int disconnect_device = 0x7f12033a;
        public static final int knowit = 0x7f1206f6;
        public static final int notice_confirm = 0x7f1208ea;
        public static final int notice_confirm2 = 0x7f1208eb;
        public static final int offline_about_this = 0x7f120932;
        public static final int offline_activity_privacy_details = 0x7f120933;
        public static final int offline_box_fid = 0x7f120934;
        public static final int offline_disconnect_multi_device = 0x7f120936;
        public static final int offline_error_account = 0x7f120937;
        public static final int offline_error_location_content = 0x7f120938;
        public static final int offline_find_box_unactivate_warning = 0x7f120939;
        public static final int offline_find_device_disable_offline = 0x7f12093a;
        public static final int offline_find_device_disabled_offline_describe = 0x7f12093b;
        public static final int offline_find_device_enable_offline_describe = 0x7f12093d;
        public static final int offline_find_device_enabled_offline_describe = 0x7f120940;
        public static final int offline_find_device_enabled_offline_title = 0x7f120941;
        public static final int offline_find_device_headset_unmatch_warning = 0x7f120942;
        public static final int offline_find_device_unowner_box_warning = 0x7f120944;
        public static final int offline_find_device_unowner_headset_warning = 0x7f120945;
        public static final int offline_find_headset_unactivate_warning = 0x7f120946;
        public static final int offline_first_connect_title = 0x7f12094a;
        public static final int offline_headset_not_ready = 0x7f12094b;
        public static final int offline_hms_not_support = 0x7f12094c;
        public static final int offline_left_fid = 0x7f12094e;
        public static final int offline_markstatus_box_notification_content = 0x7f12094f;
        public static final int offline_markstatus_headset_notification_content = 0x7f120950;
        public static final int offline_markstatus_notification_content = 0x7f120951;
        public static final int offline_privacy_link = 0x7f120952;
        public static final int offline_put_in_the_box = 0x7f120961;
        public static final int offline_right_fid = 0x7f120963;
        public static final int offline_unmarkstatus_box_notification_content = 0x7f120966;
        public static final int offline_unmarkstatus_headset_notification_content = 0x7f120967;
        public static final int offline_unmarkstatus_notification_content = 0x7f120968;
        public static final int permission_notice = 0x7f1209e1;
        public static final int privacy_offline_content = 0x7f120a29;
        public static final int privacy_offline_tip = 0x7f120a2a;
        public static final int privacy_offline_title = 0x7f120a2b;
        public static final int privacy_statement_add_service_title = 0x7f120a2e;
        public static final int privacy_statement_and_permission_notice = 0x7f120a2f;
        public static final int privacy_statement_update_content = 0x7f120a7d;
        public static final int privacy_statement_update_title = 0x7f120a7f;

        private string() {
        }
    }

    public static final class color {
        public static final int audio_functional_blue = 0x7f060208;
        public static final int emui_activated = 0x7f060231;
        public static final int emui_functional_blue = 0x7f060243;
        public static final int hm_hearing_animation_left_color = 0x7f06025a;
        public static final int hwbutton_selector_text_emphasize_emui = 0x7f06025f;
        public static final int textColorPrimaryActivated = 0x7f06026e;

        private color() {
        }
    }

    public static final class layout {
      public static final int dialog_offline_content = 0x7f0d008a;

      public static final int dialog_offline_privacy = 0x7f0d0089;

      public static final int activity_offline_privacy = 0x7f0d0088;

      public static final int layout_find_device_offline = 0x7f0d0087;

        public static final int service_agreement_checkbox = 0x7f0d004d;
        public static final int permissioncustom_view_layout = 0x7f0d004c;
        public static final int activity_privacy_update = 0x7f0d004b;
        public static final int activity_privacy_agreement = 0x7f0d004a;

        private layout() {
        }
    }
}
