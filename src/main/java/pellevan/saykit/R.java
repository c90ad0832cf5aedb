package pellevan.saykit;

public final class R {
    private R() {
        super();
    }

    public static final class color
    {
        public static final int sk_00A84F = 2131099878;
        public static final int sk_11BB52 = 2131099879;
        public static final int sk_1C1B1F = 2131099880;
        public static final int sk_1F00C565 = 2131099881;
        public static final int sk_1F1F20 = 2131099882;
        public static final int sk_393939 = 2131099883;
        public static final int sk_49454F = 2131099884;
        public static final int sk_4DFFFFFF = 2131099885;
        public static final int sk_6C757D = 2131099886;
        public static final int sk_ADB5BD = 2131099887;
        public static final int sk_accent = 2131099888;
        public static final int sk_black = 2131099889;
        public static final int sk_transparent = 2131099890;
        public static final int sk_white = 2131099891;

        private color() {}
    }
    
    public static final class dimen
    {
        public static final int sk_app_update_description_line_space = 2131165419;
        public static final int sk_app_update_description_size = 2131165420;
        public static final int sk_app_update_title_size = 2131165421;
        public static final int sk_app_update_width_max = 2131165422;
        public static final int sk_consent_new_width_max = 2131165423;
        public static final int sk_consent_old_description_line_space = 2131165424;
        public static final int sk_consent_old_description_size = 2131165425;
        public static final int sk_consent_old_title_size = 2131165426;
        public static final int sk_consent_old_width_max = 2131165427;
        public static final int sk_consent_unity_width_max = 2131165428;

        private dimen() {}
    }
    
    public static final class drawable
    {
        public static final int notification_icon = 2131231192;
        public static final int sk_app_update_background = 2131231204;
        public static final int sk_app_update_button = 2131231205;
        public static final int sk_consent_new_button = 2131231206;
        public static final int sk_consent_old_background = 2131231207;
        public static final int sk_consent_old_button = 2131231208;
        public static final int sk_consent_unity_background = 2131231209;
        public static final int sk_consent_unity_button_accept = 2131231210;
        public static final int sk_consent_unity_button_ok = 2131231211;
        public static final int sk_consent_unity_check_off = 2131231212;
        public static final int sk_consent_unity_check_on = 2131231213;
        public static final int sk_consent_unity_icon_accept = 2131231214;
        public static final int sk_loader_background = 2131231215;

        private drawable() {}
    }
    
    public static final class id
    {
        public static final int sk_app_update_button = 2131362316;
        public static final int sk_app_update_description = 2131362317;
        public static final int sk_app_update_title = 2131362318;
        public static final int sk_consent_button = 2131362319;
        public static final int sk_consent_button_accept = 2131362320;
        public static final int sk_consent_button_ok = 2131362321;
        public static final int sk_consent_description = 2131362322;
        public static final int sk_consent_description_bottom = 2131362323;
        public static final int sk_consent_description_top = 2131362324;
        public static final int sk_consent_icon_accept = 2131362325;
        public static final int sk_consent_privacy = 2131362326;
        public static final int sk_consent_title = 2131362327;

        private id() {}
    }
    
    public static final class layout
    {
        public static final int sk_app_update = 2131558546;
        public static final int sk_consent_new_dark = 2131558547;
        public static final int sk_consent_new_light = 2131558548;
        public static final int sk_consent_old = 2131558549;
        public static final int sk_consent_unity = 2131558550;
        public static final int sk_loader = 2131558551;

        private layout() {}
    }
    
    public static final class string
    {
        public static final int sk_admob_app_id = 2131886332;
        public static final int sk_facebook_app_id = 2131886333;
        public static final int sk_facebook_app_name = 2131886334;
        public static final int sk_facebook_client_token = 2131886335;

        private string() {}
    }
    
    public static final class xml
    {
        public static final int sk_network_security_config = 2132082692;

        private xml() {}
    }
    
    public static final class style
    {
        public static final int sk_app_update = 2131952095;
        public static final int sk_base = 2131952096;
        public static final int sk_base_fullscreen = 2131952097;
        public static final int sk_base_popup = 2131952098;
        public static final int sk_consent_new_dark = 2131952099;
        public static final int sk_consent_new_light = 2131952100;
        public static final int sk_consent_old = 2131952101;
        public static final int sk_consent_unity = 2131952102;
        public static final int sk_loader = 2131952103;

        private style() {}
    }
}
