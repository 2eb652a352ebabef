package com.elvivan.module.skin;

public final class R {

    public static final class color {
        public static final int c_1d1d1d = 2131099741;
        public static final int c_222226 = 2131099746;
        public static final int c_715524 = 2131099781;
        public static final int c_764a00 = 2131099783;
        public static final int c_84b7e1 = 2131099788;
        public static final int c_a5dfdf = 2131099797;
        public static final int c_c4d3ec = 2131099807;
        public static final int c_effect_fragment_bg = 2131099845;
        public static final int c_f3cc8c = 2131099851;
        public static final int c_f9e4b7 = 2131099873;
        public static final int c_fde4bb = 2131099883;
        public static final int c_item_video_template_desc_color = 2131099898;
        public static final int c_item_video_template_name_color = 2131099899;
        public static final int c_refresh_foot_layout_bg = 2131099900;
        public static final int c_refresh_foot_layout_text_color = 2131099901;
        public static final int c_reloading_collection_all_text_color = 2131099902;
        public static final int c_reloading_collection_text_color = 2131099903;
        public static final int c_reloading_fragment_bg = 2131099904;
        public static final int c_reloading_search_bar_bg = 2131099905;
        public static final int c_reloading_search_hint_text_color = 2131099906;
        public static final int c_reloading_search_icon_color = 2131099907;
        public static final int c_reloading_search_label_bg_color = 2131099908;
        public static final int c_reloading_search_text_color = 2131099909;
        public static final int c_reloading_tab_more_icon_color = 2131099910;
        public static final int c_reloading_tab_more_text_color = 2131099911;
        public static final int c_switch_fragment_tab_bg = 2131099912;
        public static final int c_switch_fragment_tab_select_text_color = 2131099913;
        public static final int c_switch_fragment_tab_unselect_text_color = 2131099914;
        public static final int c_tab_label_select_bg_end_color = 2131099915;
        public static final int c_tab_label_select_bg_start_color = 2131099916;
        public static final int c_tab_label_select_text_color = 2131099917;
        public static final int c_tab_label_unselect_bg_end_color = 2131099918;
        public static final int c_tab_label_unselect_bg_start_color = 2131099919;
        public static final int c_tab_label_unselect_text_color = 2131099920;
        public static final int c_tab_more_icon_color = 2131099921;
        public static final int c_tab_more_xpopup_bg = 2131099922;
        public static final int c_tab_select_text_end_color = 2131099923;
        public static final int c_tab_select_text_start_color = 2131099924;
        public static final int c_tab_unselect_text_color = 2131099925;
        public static final int c_template_fragment_bg = 2131099926;
        public static final int white = 2131100850;

        private color() {
        }
    }

    public static final class id {
        public static final int ad_container_view = 2131296369;
        public static final int ai_draw = 2131296383;
        public static final int ai_draw_finish_tag = 2131296384;
        public static final int check_version = 2131296553;
        public static final int common_problem = 2131296596;
        public static final int contract_service = 2131296620;
        public static final int log_off = 2131297661;
        public static final int log_out = 2131297662;
        public static final int recycler_view = 2131298096;
        public static final int ring_member_unsubscribe = 2131298140;
        public static final int set_up = 2131298248;
        public static final int set_up_layout = 2131298249;
        public static final int start_vip_center = 2131298371;
        public static final int subscribe_manager = 2131298394;
        public static final int tourist_login = 2131298515;
        public static final int user_avatar = 2131299224;
        public static final int user_call_show = 2131299226;
        public static final int user_center_image = 2131299227;
        public static final int user_center_vip_center_image = 2131299228;
        public static final int user_center_vip_center_title = 2131299229;
        public static final int user_center_vip_end_time = 2131299230;
        public static final int user_collection = 2131299231;
        public static final int user_equity = 2131299232;
        public static final int user_equity_code = 2131299233;
        public static final int user_menu_layout = 2131299236;
        public static final int user_name = 2131299238;
        public static final int user_vip_nameplate = 2131299248;
        public static final int user_wall_pager = 2131299249;
        public static final int version_name = 2131299257;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_mine = 2131493084;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_mine_ai_draw = 2131689651;
        public static final int ic_mine_call_show = 2131689653;
        public static final int ic_mine_check_version = 2131689654;
        public static final int ic_mine_collection = 2131689655;
        public static final int ic_mine_common_problem = 2131689656;
        public static final int ic_mine_contact_service = 2131689657;
        public static final int ic_mine_equity = 2131689658;
        public static final int ic_mine_log_off = 2131689659;
        public static final int ic_mine_log_out = 2131689660;
        public static final int ic_mine_open_vip_title = 2131689661;
        public static final int ic_mine_ring_member_unsubscribe = 2131689662;
        public static final int ic_mine_set_up = 2131689663;
        public static final int ic_mine_subscribe_manager = 2131689664;
        public static final int ic_mine_top_bg = 2131689665;
        public static final int ic_mine_vip_bg = 2131689666;
        public static final int ic_mine_vip_nameplate = 2131689667;
        public static final int ic_mine_vip_title = 2131689668;
        public static final int ic_mine_wall_pager = 2131689669;
        public static final int ic_tab_picture_template_bg = 2131689746;
        public static final int ic_tab_picture_template_checked = 2131689747;
        public static final int ic_tab_picture_template_normal = 2131689748;
        public static final int ic_tab_video_template_bg = 2131689749;
        public static final int ic_tab_video_template_checked = 2131689750;
        public static final int ic_tab_video_template_normal = 2131689751;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int lottie_tab_effect = 2131820561;
        public static final int lottie_tab_face = 2131820562;
        public static final int lottie_tab_home = 2131820563;
        public static final int lottie_tab_mine = 2131820564;
        public static final int lottie_tab_template = 2131820565;

        private raw() {
        }
    }
}
