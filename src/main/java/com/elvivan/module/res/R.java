package com.elvivan.module.res;

public final class R {
    public static final class mipmap {
        public static final int ic_app_update = 2131689569;
        public static final int ic_launcher;
        public static final int ic_launcher_round;
        public static final int ic_login_logo = 2131689643;
        public static final int ic_login_title;
        public static final int ic_splash;
        public static final int ic_splash_slogan_bottom = 2131689730;

        private mipmap() {
        }

        static {
            ic_launcher = 2131689641;
            ic_launcher_round = 2131689642;
            ic_login_title = 2131689644;
            ic_splash = 2131689729;
        }
    }

    public static final class color {
        public static final int c_theme_end_color;
        public static final int c_theme_start_color;
        public static final int theme_color;

        private color() {
        }

        static {
            c_theme_end_color = 2131099927;
            c_theme_start_color = 2131099929;
            theme_color = 2131100808;
        }
    }

    public static final class raw {
        public static final int one_key_login;
        public static final int video_watermark;

        private raw() {
        }

        static {
            one_key_login = 2131820566;
            video_watermark = 2131820568;
        }
    }

    public static final class string {
        public static final int agreement_desc = 2131886162;
        public static final int app_name = 2131886165;
        public static final int build_app_name;
        public static final int user_retain_content = 2131886849;

        private string() {
        }

        static {
            build_app_name = 2131886217;
        }
    }

    public static final class drawable {
        public static final int layer_splash = 2131231837;

        private drawable() {
        }
    }
}
