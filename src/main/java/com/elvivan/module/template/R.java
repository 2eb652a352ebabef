package com.elvivan.module.template;

public final class R {
    public static final class id {

        public static final int one_key_make = 2131297912;
        public static final int template_desc = 2131298442;
        public static final int template_image = 2131298444;
        public static final int template_name = 2131298445;
        public static final int template_part = 2131298446;
        public static final int back_home = 2131296429;
        public static final int material_loading = 2131297705;
        public static final int page_finish = 2131297926;
        public static final int item_focus = 2131296945;
        public static final int label_vip = 2131297590;
        public static final int item_checked = 2131296944;
        public static final int replace_back = 2131298119;
        public static final int xpopup_close = 2131299352;
        public static final int recycler_view = 2131298096;
        public static final int label_time_free = 2131297589;
        public static final int save_sticker = 2131298171;
        public static final int search_image = 2131298196;
        public static final int item_video_view = 2131296955;
        public static final int tailor_view = 2131298434;
        public static final int video_name = 2131299272;
        public static final int start_cut = 2131298343;
        public static final int group_tailor = 2131296848;
        public static final int item_layout = 2131296948;
        public static final int material_image = 2131297703;
        public static final int material_recycler_view = 2131297708;
        public static final int material_selected_layout = 2131297709;
        public static final int clip_cut = 2131296565;
        public static final int clip_del = 2131296566;
        public static final int clip_edit = 2131296567;
        public static final int clip_time = 2131296575;
        public static final int clip_time_limit = 2131296576;
        public static final int clip_lock = 2131296572;
        public static final int clip_index = 2131296570;
        public static final int clip_replace = 2131296574;
        public static final int clip_recycler_view = 2131296573;
        public static final int iv_play_video = 2131296980;
        public static final int title_layout = 2131298495;
        public static final int guide_image = 2131296853;
        public static final int bottom_control_layout = 2131296465;
        public static final int title_bar = 2131298492;
        public static final int ll_bottom = 2131297629;
        public static final int live_window = 2131297623;
        public static final int video_player = 2131299275;
        public static final int video_play_view = 2131299274;
        public static final int view_pager2 = 2131299299;
        public static final int sliding_tab_layout = 2131298292;
        public static final int smart_refresh_layout = 2131298294;
        public static final int ad_container_view = 2131296369;
        public static final int video_duration = 2131299266;
        public static final int sticker_view = 2131298387;
        public static final int add_portrait = 2131296377;
        public static final int video_download = 2131299265;
        public static final int video_collection = 2131299263;
        public static final int video_export = 2131299267;
        public static final int search_input = 2131298197;
        public static final int start_make = 2131298350;
        public static final int video_play_duration = 2131299273;
        public static final int video_seek_bar = 2131299281;
        public static final int nvs_live_window = 2131297902;
        public static final int view_line = 2131299295;
        public static final int sticker_back_image = 2131298383;
        public static final int sticker_layout = 2131298385;
        public static final int cover_view = 2131299376;
        public static final int collect_view = 2131299377;
        public static final int tv_clip_duration = 2131299392;
        public static final int tv_clip_index = 2131299393;
        public static final int fl_clip_type = 2131299394;
        public static final int iv_clip_select = 2131299395;
        public static final int iv_right = 2131299396;

        private id() {}
    }

    public static final class drawable {

        public static final int material_image_placeholder = 2131231874;
        public static final int video_template_seekbar_thumb = 2131232104;
        public static final int material_select_clip_stroke = 2131231876;
        public static final int video_template_preview_player_progress_bar = 2131232103;

        private drawable() {}
    }

    public static final class mipmap {

        public static final int ic_search_bg = 2131689721;
        public static final int ic_video_template_editing_play = 2131689781;
        public static final int ic_video_template_editing_pause = 2131689780;
        public static final int ic_video_download = 2131689765;
        public static final int ic_add_portrait = 2131689545;
        public static final int ic_video_template_clip_edit = 2131689777;
        public static final int ic_video_template_clip_lock = 2131689778;
        public static final int ic_video_template_clip_replace = 2131689779;
        public static final int ic_video_template_clip_cut = 2131689775;
        public static final int ic_vte_guide = 2131689792;
        public static final int ic_replace_back = 2131689711;
        public static final int ic_sticker_del = 2131689736;
        public static final int ic_sticker_scale = 2131689739;
        public static final int ic_sticker_mirror = 2131689737;
        public static final int ic_sticker_add = 2131689735;
        public static final int ic_sticker_replace = 2131689738;

        private mipmap() {}
    }

    public static final class layout {
        public static final int activity_video_template_editing = 2131493017;
        public static final int xpopup_video_template_editing_guide = 2131493588;
        public static final int item_video_template_editing = 2131493208;
        public static final int fragment_image_template = 2131493079;
        public static final int fragment_image_template_list = 2131493080;
        public static final int item_image_template = 2131493155;
        public static final int fragment_video_template = 2131493095;
        public static final int activity_video_tailor = 2131493016;
        public static final int item_video_template_clip = 2131493207;
        public static final int xpopup_video_template_clip_edit = 2131493587;
        public static final int fragment_material_list = 2131493082;
        public static final int item_material = 2131493157;
        public static final int activity_material_select = 2131492961;
        public static final int item_template_gm_ad = 2131493195;
        public static final int activity_video_template_save_success = 2131493019;
        public static final int activity_video_template_preview = 2131493018;
        public static final int item_video_template_preview = 2131493209;
        public static final int fragment_video_template_list = 2131493096;
        public static final int item_video_template = 2131493206;
        public static final int fragment_collection_video_template_list = 2131493068;
        public static final int item_my_collection_video_template = 2131493172;
        public static final int activity_image_template_editing = 2131492957;
        public static final int activity_search = 2131492993;
        public static final int item_search_empty = 2131493190;

        private layout() {}
    }

    public static final class color {

        public static final int white = 2131100850;
        public static final int black = 2131099691;
        public static final int transparent = 2131100812;
        public static final int black_15 = 2131099694;
        public static final int c_222222 = 2131099745;
        public static final int black_10 = 2131099692;
        public static final int black_30 = 2131099698;

        private color() {}
    }

    public static final class attr {
        public static final int bringToFrontCurrentSticker = 2130968995;
        public static final int showBorder = 2130970125;
        public static final int showIcons = 2130970128;
        public static final int borderAlpha = 2130968971;
        public static final int borderColor = 2130968972;

        private attr() {}
    }

    public static final class styleable {
        public static final int[] StickerView = {
                com.elvivan.module.template.R.attr.borderAlpha,
                com.elvivan.module.template.R.attr.borderColor,
                com.elvivan.module.template.R.attr.bringToFrontCurrentSticker,
                com.elvivan.module.template.R.attr.showBorder,
                com.elvivan.module.template.R.attr.showIcons
        };
        public static final int StickerView_borderAlpha = 0;
        public static final int StickerView_borderColor = 1;
        public static final int StickerView_bringToFrontCurrentSticker = 2;
        public static final int StickerView_showBorder = 3;
        public static final int StickerView_showIcons = 4;

        private styleable() {}
    }
}
