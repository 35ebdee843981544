package com.sybelio.library.callbacklog;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int webp_src = 2130969760;
        private attr() {
        }
    }

    public static final class color {
        public static final int framework_filter_dialog_spilt_line = 2131099869;
        public static final int framework_remote_log_color_black = 2131099870;
        private color() {
        }
    }

    public static final class dimen {
        public static final int framework_remote_log_filter_height = 2131165573;
        public static final int framework_remote_log_filter_marginleft = 2131165574;
        public static final int framework_remote_log_filter_marginright = 2131165575;
        public static final int framework_remote_log_filter_textsize = 2131165576;
        private dimen() {
        }
    }

    public static final class drawable {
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
        private drawable() {
        }
    }

    public static final class id {
        public static final int base_upversion_rate = 2131296514;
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
        public static final int logCallBackCloseBtn = 2131297227;
        public static final int logCallBackCloseStart = 2131297228;
        public static final int logCallBackUpload = 2131297229;
        public static final int textView = 2131298008;
        public static final int textView2 = 2131298009;
        private id() {
        }
    }

    public static final class layout {
        public static final int framework_filter_dialog = 2131493060;
        public static final int framework_log_item = 2131493061;
        public static final int framework_remote_log_listview = 2131493063;
        public static final int framework_update_error_dialog = 2131493064;
        public static final int framework_update_notify = 2131493065;
        public static final int framework_update_progress_dialog = 2131493066;
        public static final int franework_custom_toast = 2131493067;
        public static final int log_call_back_activity_layout = 2131493119;
        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820701;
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
        public static final int framework_dialog = 2131886989;
        private style() {
        }
    }

    public static final class styleable {
        public static final int webp_webp_src = 0;
        public static final int[] webp = {2130969760};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132017152;
        private xml() {
        }
    }

}
