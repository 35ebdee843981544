package com.sybelio.library;

public final class R {
    public static final class anim {
        public static final int base_slide_in_bottom = 2130771991;
        public static final int base_slide_out_bottom = 2130771992;

        private anim() {
        }
    }

    public static final class attr {
        public static final int base_auto_download_view_blur = 2130968682;
        public static final int base_auto_download_view_blur_circle_size = 2130968683;
        public static final int base_auto_download_view_circle_color = 2130968684;
        public static final int base_auto_download_view_circle_size = 2130968685;
        public static final int base_auto_download_view_circle_width = 2130968686;
        public static final int base_auto_download_view_is_adjust = 2130968687;
        public static final int base_auto_download_view_is_circle = 2130968688;
        public static final int base_auto_download_view_is_relative_x = 2130968689;
        public static final int base_auto_download_view_max_img_height = 2130968690;
        public static final int base_auto_download_view_max_img_width = 2130968691;
        public static final int base_auto_download_view_xyscale = 2130968692;
        public static final int base_deleIcon = 2130968693;
        public static final int base_dividerColor = 2130968694;
        public static final int base_gravity = 2130968695;
        public static final int base_riv_border_color = 2130968696;
        public static final int base_riv_border_width = 2130968697;
        public static final int base_riv_corner_radius = 2130968698;
        public static final int base_riv_corner_radius_left_bottom = 2130968699;
        public static final int base_riv_corner_radius_left_top = 2130968700;
        public static final int base_riv_corner_radius_right_bottom = 2130968701;
        public static final int base_riv_corner_radius_right_top = 2130968702;
        public static final int base_riv_mutate_background = 2130968703;
        public static final int base_riv_oval = 2130968704;
        public static final int base_riv_tile_mode = 2130968705;
        public static final int base_riv_tile_mode_x = 2130968706;
        public static final int base_riv_tile_mode_y = 2130968707;
        public static final int base_textColorCenter = 2130968708;
        public static final int base_textColorOut = 2130968709;
        public static final int base_wheelViewTextSize = 2130968710;
        public static final int webp_src = 2130969760;

        private attr() {
        }
    }

    public static final class bool {
        public static final int base_pickerview_customTextSize = 2131034115;

        private bool() {
        }
    }

    public static final class color {
        public static final int base_background_transparent = 2131099681;
        public static final int base_bgColor_overlay = 2131099682;
        public static final int base_btn_gradient_end = 2131099683;
        public static final int base_btn_gradient_start = 2131099684;
        public static final int base_dialog_line = 2131099685;
        public static final int base_font_color_dark = 2131099686;
        public static final int base_loading_dialog_bg = 2131099687;
        public static final int base_login_register = 2131099688;
        public static final int base_new_left_btn_end = 2131099689;
        public static final int base_new_left_btn_start = 2131099690;
        public static final int base_new_right_btn_end = 2131099691;
        public static final int base_new_right_btn_start = 2131099692;
        public static final int base_pickerview_bg_topbar = 2131099693;
        public static final int base_pickerview_timebtn_nor = 2131099694;
        public static final int base_pickerview_timebtn_pre = 2131099695;
        public static final int base_pickerview_topbar_title = 2131099696;
        public static final int base_pickerview_wheelview_textcolor_center = 2131099697;
        public static final int base_pickerview_wheelview_textcolor_divider = 2131099698;
        public static final int base_pickerview_wheelview_textcolor_out = 2131099699;
        public static final int base_red = 2131099700;
        public static final int base_seekbar_title_text_color = 2131099701;
        public static final int base_setting_backgroud = 2131099702;
        public static final int base_white = 2131099703;
        public static final int framework_filter_dialog_spilt_line = 2131099869;
        public static final int framework_remote_log_color_black = 2131099870;

        private color() {
        }
    }

    public static final class dimen {
        public static final int base_group_id_stroke = 2131165275;
        public static final int base_pickerview_textsize = 2131165276;
        public static final int base_pickerview_topbar_btn_textsize = 2131165277;
        public static final int base_pickerview_topbar_height = 2131165278;
        public static final int base_pickerview_topbar_paddingleft = 2131165279;
        public static final int base_pickerview_topbar_paddingright = 2131165280;
        public static final int base_pickerview_topbar_title_textsize = 2131165281;
        public static final int base_seekbar_title_text_size = 2131165282;
        public static final int base_view_more_footer = 2131165283;
        public static final int framework_remote_log_filter_height = 2131165573;
        public static final int framework_remote_log_filter_marginleft = 2131165574;
        public static final int framework_remote_log_filter_marginright = 2131165575;
        public static final int framework_remote_log_filter_textsize = 2131165576;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int base_common_dialog_close = 2131230838;
        public static final int base_default_normal_loading = 2131230839;
        public static final int base_dialog_border = 2131230840;
        public static final int base_dialog_checkbox = 2131230841;
        public static final int base_dialog_checked_box_i = 2131230842;
        public static final int base_dialog_left_btn_border = 2131230843;
        public static final int base_dialog_only_btn_border = 2131230844;
        public static final int base_dialog_right_btn_border = 2131230845;
        public static final int base_dialog_unchecked_box_i = 2131230846;
        public static final int base_icon_dele = 2131230847;
        public static final int base_loading_style = 2131230848;
        public static final int base_pulltorefresh_arrow = 2131230849;
        public static final int base_selector_pickerview_btn = 2131230850;
        public static final int base_shape_bg_whit_big = 2131230851;
        public static final int base_shape_common_180_f6f6f6_bg = 2131230852;
        public static final int base_shape_common_radius_5_d8d8_bg = 2131230853;
        public static final int base_shape_edit_text_cursor = 2131230854;
        public static final int base_slideswitch_bottom = 2131230855;
        public static final int base_slideswitch_mask = 2131230856;
        public static final int base_toast_transparent = 2131230857;
        public static final int base_transparent = 2131230858;
        public static final int base_very_bright = 2131230859;
        public static final int base_very_dark = 2131230860;
        public static final int base_very_default = 2131230861;
        public static final int base_very_good = 2131230862;
        public static final int framework_button_normal_white = 2131231113;
        public static final int framework_common_button_normal = 2131231114;
        public static final int framework_common_button_pressed = 2131231115;
        public static final int framework_dialog_full_holo_light = 2131231118;
        public static final int framework_ic_btn_right_angle = 2131231119;
        public static final int framework_ratio_button_normal = 2131231120;
        public static final int framework_ratio_button_selected = 2131231121;
        public static final int framework_toast_transparent = 2131231122;
        public static final int framework_update_common_progress_styles = 2131231123;
        public static final int framework_update_notification_down_icon = 2131231124;
        public static final int framework_update_progress_bg = 2131231125;
        public static final int parent_common_button = 2131231339;

        private drawable() {
        }
    }

    public static final class id {
        public static final int base_alert_listView = 2131296470;
        public static final int base_alert_title_text = 2131296471;
        public static final int base_btnCancel = 2131296472;
        public static final int base_btnSubmit = 2131296473;
        public static final int base_clamp = 2131296474;
        public static final int base_confirm_checkbox = 2131296475;
        public static final int base_confirm_title_text = 2131296476;
        public static final int base_content_container = 2131296477;
        public static final int base_custom_alert_dialog_msg_text = 2131296478;
        public static final int base_custom_alert_dialog_negative_button = 2131296479;
        public static final int base_custom_alert_dialog_positive_button = 2131296480;
        public static final int base_custom_confirm_dialog_button = 2131296481;
        public static final int base_custom_confirm_dialog_msg_text = 2131296482;
        public static final int base_custom_progress_dialog_image = 2131296483;
        public static final int base_custom_progress_dialog_msg_text = 2131296484;
        public static final int base_custom_progress_dialog_negative_button = 2131296485;
        public static final int base_custom_progress_dialog_progress_bar = 2131296486;
        public static final int base_custom_toast_message_text = 2131296487;
        public static final int base_day = 2131296488;
        public static final int base_dialog_close = 2131296489;
        public static final int base_hori_black_line = 2131296492;
        public static final int base_hour = 2131296493;
        public static final int base_image_code_dialog_title = 2131296494;
        public static final int base_image_code_ok = 2131296495;
        public static final int base_image_message_code = 2131296496;
        public static final int base_layout_root = 2131296497;
        public static final int base_ll_container = 2131296498;
        public static final int base_loading_view_progressBar = 2131296499;
        public static final int base_loading_view_text = 2131296500;
        public static final int base_min = 2131296501;
        public static final int base_mirror = 2131296502;
        public static final int base_month = 2131296503;
        public static final int base_options1 = 2131296504;
        public static final int base_options2 = 2131296505;
        public static final int base_options3 = 2131296506;
        public static final int base_optionspicker = 2131296507;
        public static final int base_outmost_container = 2131296508;
        public static final int base_refresh_image_code = 2131296509;
        public static final int base_repeat = 2131296510;
        public static final int base_send_btn_layout = 2131296511;
        public static final int base_timepicker = 2131296512;
        public static final int base_tvTitle = 2131296513;
        public static final int base_upversion_rate = 2131296514;
        public static final int base_view_line = 2131296515;
        public static final int base_view_more_btn1 = 2131296516;
        public static final int base_view_more_btn2 = 2131296517;
        public static final int base_view_more_btn3 = 2131296518;
        public static final int base_view_more_btn4 = 2131296519;
        public static final int base_wv_option = 2131296520;
        public static final int base_year = 2131296521;
        public static final int center = 2131296581;
        public static final int framework_alert_title_text = 2131296950;
        public static final int framework_button_filter = 2131296951;
        public static final int framework_button_log = 2131296952;
        public static final int framework_button_save_beginend = 2131296953;
        public static final int framework_button_save_current = 2131296954;
        public static final int framework_custom_alert_dialog_negative_button = 2131296957;
        public static final int framework_custom_alert_dialog_positive_button = 2131296958;
        public static final int framework_custom_progress_msg_text = 2131296959;
        public static final int framework_custom_toast_message_text = 2131296960;
        public static final int framework_error_info = 2131296961;
        public static final int framework_filter_dialog_main_layout = 2131296962;
        public static final int framework_filter_dialog_spilt_line = 2131296963;
        public static final int framework_filter_dialog_title = 2131296964;
        public static final int framework_filter_dialog_title_layout = 2131296965;
        public static final int framework_history_item_rigth_layout = 2131296966;
        public static final int framework_layout_root = 2131296967;
        public static final int framework_list_item_debug = 2131296968;
        public static final int framework_list_item_debug_button = 2131296969;
        public static final int framework_list_item_debug_layout = 2131296970;
        public static final int framework_list_item_error = 2131296971;
        public static final int framework_list_item_error_button = 2131296972;
        public static final int framework_list_item_error_layout = 2131296973;
        public static final int framework_list_item_info = 2131296974;
        public static final int framework_list_item_info_button = 2131296975;
        public static final int framework_list_item_info_layout = 2131296976;
        public static final int framework_list_item_special = 2131296977;
        public static final int framework_list_item_special_button = 2131296978;
        public static final int framework_list_item_special_layout = 2131296979;
        public static final int framework_list_item_verbose = 2131296980;
        public static final int framework_list_item_verbose_button = 2131296981;
        public static final int framework_list_item_verbose_layout = 2131296982;
        public static final int framework_list_item_warn = 2131296983;
        public static final int framework_list_item_warn_button = 2131296984;
        public static final int framework_list_item_warn_layout = 2131296985;
        public static final int framework_list_layout = 2131296986;
        public static final int framework_listendown_progressBar = 2131296987;
        public static final int framework_log_horizontalscrollview = 2131296988;
        public static final int framework_log_level = 2131296989;
        public static final int framework_log_listview = 2131296990;
        public static final int framework_log_message = 2131296991;
        public static final int framework_log_tag = 2131296992;
        public static final int framework_log_time = 2131296993;
        public static final int framework_upversion_error_info = 2131296994;
        public static final int framework_upversion_iv = 2131296995;
        public static final int framework_upversion_layout = 2131296996;
        public static final int framework_upversion_prgbar = 2131296997;
        public static final int framework_upversion_tv = 2131296998;
        public static final int framework_view_line = 2131296999;
        public static final int framework_view_line2 = 2131297000;
        public static final int left = 2131297173;
        public static final int login_input_message_code = 2131297239;
        public static final int login_send_image_message_code_layout = 2131297242;
        public static final int right = 2131297647;

        private id() {
        }
    }

    public static final class layout {
        public static final int base_custom_alert_dialog = 2131492924;
        public static final int base_custom_confirm_checkbox_dialog = 2131492925;
        public static final int base_custom_confirm_dialog = 2131492926;
        public static final int base_custom_list_dialog = 2131492927;
        public static final int base_custom_loading_progress_dialog = 2131492928;
        public static final int base_custom_progress_dialog = 2131492929;
        public static final int base_custom_toast = 2131492930;
        public static final int base_image_code_dialog = 2131492933;
        public static final int base_include_pickerview_topbar = 2131492934;
        public static final int base_layout_basepickerview = 2131492935;
        public static final int base_layout_bottom_wheel_option = 2131492936;
        public static final int base_normal_alert_dialog = 2131492937;
        public static final int base_pickerview_options = 2131492938;
        public static final int base_pickerview_time = 2131492939;
        public static final int base_single_alert_dialog = 2131492941;
        public static final int base_view_more_footer = 2131492944;
        public static final int framework_filter_dialog = 2131493060;
        public static final int framework_log_item = 2131493061;
        public static final int framework_remote_log_listview = 2131493063;
        public static final int framework_update_error_dialog = 2131493064;
        public static final int framework_update_notify = 2131493065;
        public static final int framework_update_progress_dialog = 2131493066;
        public static final int franework_custom_toast = 2131493067;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820701;
        public static final int base_back_button_text = 2131820707;
        public static final int base_custom_loading_hint = 2131820708;
        public static final int base_day_pre = 2131820709;
        public static final int base_download_error_network = 2131820710;
        public static final int base_download_fail = 2131820711;
        public static final int base_download_jzt = 2131820712;
        public static final int base_download_jzt_message = 2131820713;
        public static final int base_error_data_parse = 2131820714;
        public static final int base_error_network_connect = 2131820715;
        public static final int base_error_no_network = 2131820716;
        public static final int base_error_no_network_app_update = 2131820717;
        public static final int base_finish_button_text = 2131820718;
        public static final int base_get_download_url_error = 2131820719;
        public static final int base_hour_pre = 2131820720;
        public static final int base_install_jzt = 2131820721;
        public static final int base_install_jzt_tip = 2131820722;
        public static final int base_minute_pre = 2131820723;
        public static final int base_neg_button_text = 2131820724;
        public static final int base_new_capital = 2131820725;
        public static final int base_new_update = 2131820726;
        public static final int base_no_more_item = 2131820727;
        public static final int base_pickerview_cancel = 2131820728;
        public static final int base_pickerview_day = 2131820729;
        public static final int base_pickerview_hours = 2131820730;
        public static final int base_pickerview_minutes = 2131820731;
        public static final int base_pickerview_month = 2131820732;
        public static final int base_pickerview_seconds = 2131820733;
        public static final int base_pickerview_submit = 2131820734;
        public static final int base_pickerview_year = 2131820735;
        public static final int base_pos_button_text = 2131820736;
        public static final int base_refresh_label = 2131820737;
        public static final int base_refresh_pull_label = 2131820738;
        public static final int base_refresh_release_label = 2131820739;
        public static final int base_remote_log_setting = 2131820740;
        public static final int base_second_pre = 2131820741;
        public static final int base_update_no_update = 2131820742;
        public static final int base_update_notice = 2131820743;
        public static final int base_update_now_update = 2131820744;
        public static final int framework_no_network = 2131820995;
        public static final int framework_server_now_update_loading = 2131820996;
        public static final int framework_src_file_create_error = 2131820997;
        public static final int framework_src_file_not_found = 2131820998;
        public static final int framework_update_connection_timeout = 2131820999;
        public static final int framework_update_donwload_ioexception = 2131821000;
        public static final int framework_update_fail = 2131821001;
        public static final int framework_update_now_update_loading = 2131821002;
        public static final int framework_update_space_notenough = 2131821003;

        private string() {
        }
    }

    public static final class style {
        public static final int base_loading_dialog = 2131886803;
        public static final int base_pull_to_refresh_subtext_style = 2131886804;
        public static final int base_pull_to_refresh_subtext_style_1 = 2131886805;
        public static final int base_pull_to_refresh_text_style = 2131886806;
        public static final int base_pull_to_refresh_text_style_1 = 2131886807;
        public static final int framework_dialog = 2131886989;

        private style() {
        }
    }

    public static final class styleable {
        public static final int base_ClearEditText_base_deleIcon = 0;
        public static final int base_RoundedImageView_android_scaleType = 0;
        public static final int base_RoundedImageView_base_riv_border_color = 1;
        public static final int base_RoundedImageView_base_riv_border_width = 2;
        public static final int base_RoundedImageView_base_riv_corner_radius = 3;
        public static final int base_RoundedImageView_base_riv_corner_radius_left_bottom = 4;
        public static final int base_RoundedImageView_base_riv_corner_radius_left_top = 5;
        public static final int base_RoundedImageView_base_riv_corner_radius_right_bottom = 6;
        public static final int base_RoundedImageView_base_riv_corner_radius_right_top = 7;
        public static final int base_RoundedImageView_base_riv_mutate_background = 8;
        public static final int base_RoundedImageView_base_riv_oval = 9;
        public static final int base_RoundedImageView_base_riv_tile_mode = 10;
        public static final int base_RoundedImageView_base_riv_tile_mode_x = 11;
        public static final int base_RoundedImageView_base_riv_tile_mode_y = 12;
        public static final int base_auto_download_view_base_auto_download_view_blur = 0;
        public static final int base_auto_download_view_base_auto_download_view_blur_circle_size = 1;
        public static final int base_auto_download_view_base_auto_download_view_circle_color = 2;
        public static final int base_auto_download_view_base_auto_download_view_circle_size = 3;
        public static final int base_auto_download_view_base_auto_download_view_circle_width = 4;
        public static final int base_auto_download_view_base_auto_download_view_is_adjust = 5;
        public static final int base_auto_download_view_base_auto_download_view_is_circle = 6;
        public static final int base_auto_download_view_base_auto_download_view_is_relative_x = 7;
        public static final int base_auto_download_view_base_auto_download_view_max_img_height = 8;
        public static final int base_auto_download_view_base_auto_download_view_max_img_width = 9;
        public static final int base_auto_download_view_base_auto_download_view_xyscale = 10;
        public static final int base_wheelview_base_dividerColor = 0;
        public static final int base_wheelview_base_gravity = 1;
        public static final int base_wheelview_base_textColorCenter = 2;
        public static final int base_wheelview_base_textColorOut = 3;
        public static final int base_wheelview_base_wheelViewTextSize = 4;
        public static final int webp_webp_src = 0;
        public static final int[] base_ClearEditText = {R.attr.base_deleIcon};
        public static final int[] base_RoundedImageView = {16843037, R.attr.base_riv_border_color, R.attr.base_riv_border_width, R.attr.base_riv_corner_radius, R.attr.base_riv_corner_radius_left_bottom, R.attr.base_riv_corner_radius_left_top, R.attr.base_riv_corner_radius_right_bottom, R.attr.base_riv_corner_radius_right_top, R.attr.base_riv_mutate_background, R.attr.base_riv_oval, R.attr.base_riv_tile_mode, R.attr.base_riv_tile_mode_x, R.attr.base_riv_tile_mode_y};
        public static final int[] base_auto_download_view = {R.attr.base_auto_download_view_blur, R.attr.base_auto_download_view_blur_circle_size, R.attr.base_auto_download_view_circle_color, R.attr.base_auto_download_view_circle_size, R.attr.base_auto_download_view_circle_width, R.attr.base_auto_download_view_is_adjust, R.attr.base_auto_download_view_is_circle, R.attr.base_auto_download_view_is_relative_x, R.attr.base_auto_download_view_max_img_height, R.attr.base_auto_download_view_max_img_width, R.attr.base_auto_download_view_xyscale};
        public static final int[] base_wheelview = {R.attr.base_dividerColor, R.attr.base_gravity, R.attr.base_textColorCenter, R.attr.base_textColorOut, R.attr.base_wheelViewTextSize};
        public static final int[] webp = {R.attr.webp_src};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132017152;

        private xml() {
        }
    }

    private R() {
    }
}
