package com.sybelio.library.checknetwork;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int network_check_network_driver = 2131099987;
        public static final int network_check_network_textcolor = 2131099988;
        public static final int network_check_network_warn_textcolor = 2131099989;

        private color() {
        }
    }

    public static final class drawable {
        public static final int network_check_common_header_text_color = 2131231302;
        public static final int network_check_ic_setting_item_bg_corner_bottom_pressed = 2131231303;
        public static final int network_check_ic_setting_item_bg_corner_bottom_unselected = 2131231304;
        public static final int network_check_ic_setting_item_bg_corner_pressed = 2131231305;
        public static final int network_check_ic_setting_item_bg_corner_top_pressed = 2131231306;
        public static final int network_check_ic_setting_item_bg_corner_top_unselected = 2131231307;
        public static final int network_check_ic_setting_item_bg_corner_unselected = 2131231308;
        public static final int network_check_my_dash_line = 2131231309;
        public static final int network_check_my_return_icon_text_selected = 2131231310;
        public static final int network_check_my_return_icon_text_selector = 2131231311;
        public static final int network_check_my_return_icon_text_unselected = 2131231312;
        public static final int network_check_network_tool_logo = 2131231313;
        public static final int network_check_right_arrow = 2131231314;
        public static final int network_check_selector_setting_item_bg_corner = 2131231315;
        public static final int network_check_selector_setting_item_bg_corner_bottom = 2131231316;
        public static final int network_check_selector_setting_item_bg_corner_top = 2131231317;
        public static final int network_check_shape_bg_corner = 2131231318;
        public static final int network_check_shape_setting_item_bg_corner_pressed = 2131231319;
        public static final int network_check_shape_setting_item_bg_corner_unselected = 2131231320;

        private drawable() {
        }
    }

    public static final class id {
        public static final int network_check_check_network_arrow = 2131297383;
        public static final int network_check_check_network_diagno = 2131297384;
        public static final int network_check_check_network_speed = 2131297385;
        public static final int network_check_common_header_center_title = 2131297386;
        public static final int network_check_common_header_left_button = 2131297387;
        public static final int network_check_common_header_right_button = 2131297388;
        public static final int network_check_common_header_share_button = 2131297389;
        public static final int network_check_common_header_title_layout = 2131297390;
        public static final int network_check_custom_diagno_arrow = 2131297391;
        public static final int network_check_custom_network_diagno = 2131297392;
        public static final int network_check_custom_network_diagno_split = 2131297393;
        public static final int network_check_custom_network_diagno_title = 2131297394;
        public static final int network_check_detail = 2131297395;
        public static final int network_check_diagno_arrow = 2131297396;
        public static final int network_check_line = 2131297397;
        public static final int network_check_loading_view_progressBar = 2131297398;
        public static final int network_check_name = 2131297399;
        public static final int network_check_network_chenck_network = 2131297400;
        public static final int network_check_network_line_kcp = 2131297401;
        public static final int network_check_network_proxy_enable = 2131297402;
        public static final int network_check_network_proxy_enable_switch = 2131297403;
        public static final int network_check_network_proxy_kcp_enable = 2131297404;
        public static final int network_check_network_proxy_kcp_enable_switch = 2131297405;
        public static final int network_check_network_proxy_text = 2131297406;
        public static final int network_check_network_tool_icon = 2131297407;
        public static final int network_check_network_tool_layout = 2131297408;
        public static final int network_check_speed_arrow = 2131297409;
        public static final int network_check_start_result = 2131297410;
        public static final int network_check_status = 2131297411;
        public static final int network_diagno_line = 2131297412;
        public static final int network_diagno_list = 2131297413;

        private id() {
        }
    }

    public static final class layout {
        public static final int network_check_listview_footer = 2131493196;
        public static final int network_check_network_diagno_activity = 2131493197;
        public static final int network_check_network_item = 2131493198;
        public static final int network_check_network_tool_activity = 2131493199;
        public static final int network_diagno_host_dialog = 2131493200;
        public static final int network_diagno_host_item = 2131493201;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820701;
        public static final int network_check_domain_parse_failed = 2131821254;
        public static final int network_check_mobile_net_exception = 2131821255;
        public static final int network_check_not_network = 2131821256;
        public static final int network_check_parse_static_page_failed = 2131821257;
        public static final int network_check_parse_static_source_failed = 2131821258;
        public static final int network_check_ping_ip_failed = 2131821259;
        public static final int network_check_static_exception = 2131821260;
        public static final int network_check_wifi_exception = 2131821261;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomFragmentDialog = 2131886304;
        public static final int network_check_NetErrorTextStyle = 2131886993;
        public static final int network_check_NetOKTextStyle = 2131886994;
        public static final int network_check_NetWarnTextStyle = 2131886995;

        private style() {
        }
    }
}
