package com.bralevex.action;

public final class R {

    public static final class attr {
        public static final int anim_duration = 2130968624;
        public static final int bar_drawable = 2130968677;
        public static final int bg_color = 2130968714;
        public static final int current_progress = 2130969228;
        public static final int end_color = 2130969308;
        public static final int is_anim_frame = 2130969501;
        public static final int is_point_center = 2130969502;
        public static final int start_color = 2130970232;

        private attr() {
        }
    }

    public static final class color {
        public static final int c_060606 = 2131099722;
        public static final int c_151515 = 2131099731;
        public static final int c_aaaaaa = 2131099801;
        public static final int c_cdf9f2_35 = 2131099814;
        public static final int c_d7eafd_35 = 2131099816;
        public static final int c_ebe6e6 = 2131099834;
        public static final int white_30 = 2131100852;

        private color() {
        }
    }

    public static final class drawable {
        public static final int shape_one_key_login_dialog_bg = 2131232037;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_container_view = 2131296369;
        public static final int ad_layout = 2131296370;
        public static final int banner_image = 2131296440;
        public static final int banner_view_pager = 2131296445;
        public static final int count_down_millis = 2131296630;
        public static final int count_down_min = 2131296631;
        public static final int count_down_sec = 2131296632;
        public static final int guide_desc = 2131296852;
        public static final int guide_title_image = 2131296857;
        public static final int indicator_recycler_view = 2131296931;
        public static final int indicator_view = 2131296932;
        public static final int item_image = 2131296946;
        public static final int item_layout = 2131296948;
        public static final int item_tag = 2131296953;
        public static final int keyboard_panel = 2131297448;
        public static final int loading_group = 2131297654;
        public static final int login_form = 2131297447;
        public static final int login_logo = 2131297663;
        public static final int login_title = 2131297665;
        public static final int lottie_loading = 2131297668;
        public static final int lottie_view = 2131297669;
        public static final int member_upgrade = 2131297723;
        public static final int mobile_input = 2131297772;
        public static final int mobile_login = 2131297773;
        public static final int mobile_login_layout = 2131297774;
        public static final int new_user_enjoy_count_down_layout = 2131297864;
        public static final int new_user_enjoy_label = 2131297865;
        public static final int next_step = 2131297873;
        public static final int notify_image = 2131297900;
        public static final int progress_content = 2131298015;
        public static final int recycler_view = 2131298096;
        public static final int reloading_image = 2131298102;
        public static final int reloading_make_progress_layout = 2131298103;
        public static final int reloading_make_progress_text = 2131298104;
        public static final int root_view = 2131298152;
        public static final int send_sms_code = 2131298244;
        public static final int skeleton_view1 = 2131298276;
        public static final int skeleton_view10 = 2131298277;
        public static final int skeleton_view11 = 2131298278;
        public static final int skeleton_view12 = 2131298279;
        public static final int skeleton_view2 = 2131298280;
        public static final int skeleton_view3 = 2131298281;
        public static final int skeleton_view4 = 2131298282;
        public static final int skeleton_view5 = 2131298283;
        public static final int skeleton_view6 = 2131298284;
        public static final int skeleton_view7 = 2131298285;
        public static final int skeleton_view8 = 2131298286;
        public static final int skeleton_view9 = 2131298287;
        public static final int skip_guide_page = 2131298289;
        public static final int sms_code_input = 2131298296;
        public static final int start_learn = 2131298348;
        public static final int start_next_group = 2131298357;
        public static final int start_pay = 2131298360;
        public static final int start_pay_layout = 2131298361;
        public static final int start_search = 2131298364;
        public static final int start_use = 2131298369;
        public static final int status_view = 2131298382;
        public static final int stripe_progress_bar = 2131298390;
        public static final int stripe_progress_bar_text = 2131298391;
        public static final int tab_layout = 2131298407;
        public static final int tab_name = 2131298410;
        public static final int tab_photo = 2131298411;
        public static final int tab_picture_template = 2131298412;
        public static final int tab_recycler_view = 2131298413;
        public static final int tab_video = 2131298414;
        public static final int tab_video_template = 2131298415;
        public static final int title_layout = 2131298495;
        public static final int title_layout_image = 2131298496;
        public static final int top_bar = 2131297449;
        public static final int user_agreement = 2131299222;
        public static final int user_agreement_content = 2131299223;
        public static final int video_player = 2131299275;
        public static final int view_pager = 2131297450;
        public static final int view_pager2 = 2131299299;
        public static final int waiting_progress = 2131299324;
        public static final int web_view = 2131299327;
        public static final int xpopup_close = 2131299352;
        public static final int xpopup_image = 2131299360;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_chat_splash = 2131492933;
        public static final int activity_common_problem = 2131492934;
        public static final int activity_guide_page = 2131492951;
        public static final int activity_hot_splash_ad = 2131492956;
        public static final int activity_login = 2131492959;
        public static final int activity_main = 2131492960;
        public static final int activity_splash = 2131493006;
        public static final int activity_subscribe_manager = 2131493007;
        public static final int fragment_change_face = 2131493065;
        public static final int fragment_effect = 2131493071;
        public static final int fragment_guide_page = 2131493074;
        public static final int fragment_home = 2131493078;
        public static final int fragment_template = 2131493090;
        public static final int item_guide_indicator = 2131493140;
        public static final int item_home_banner = 2131493146;
        public static final int item_home_image_float_title = 2131493147;
        public static final int item_home_image_float_title_head = 2131493148;
        public static final int item_home_left_title_desc_right_image = 2131493149;
        public static final int item_home_left_title_desc_right_image_default = 2131493150;
        public static final int item_home_left_title_right_image = 2131493151;
        public static final int item_home_top_image_bottom_title = 2131493152;
        public static final int item_main_tab = 2131493156;
        public static final int skeleton_fragment_home = 2131493490;
        public static final int xpopup_new_user_enjoy = 2131493566;
        public static final int xpopup_notify_pop_details = 2131493567;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_guide_video_mask = 2131689623;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int OneKeyLoginActivityDialogStyle = 2131951954;
        public static final int Theme_AppSplashScreen = 2131952205;

        private style() {
        }
    }

    public static final class styleable {
        public static final int StripeProgressBar_anim_duration = 0;
        public static final int StripeProgressBar_bar_drawable = 1;
        public static final int StripeProgressBar_bg_color = 2;
        public static final int StripeProgressBar_current_progress = 3;
        public static final int StripeProgressBar_end_color = 4;
        public static final int StripeProgressBar_is_anim_frame = 5;
        public static final int StripeProgressBar_is_point_center = 6;
        public static final int StripeProgressBar_start_color = 7;
        public static final int[] StripeProgressBar = {R.attr.anim_duration, R.attr.bar_drawable, R.attr.bg_color, R.attr.current_progress, R.attr.end_color, R.attr.is_anim_frame, R.attr.is_point_center, R.attr.start_color};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132082695;

        private xml() {
        }
    }
}
