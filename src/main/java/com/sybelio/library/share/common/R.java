package com.sybelio.library.share.common;

public final class R {
    private R() {}

    public static final class anim {
        public static final int anim_do_nothing = 2130771988;
        public static final int anim_push_bottom_in = 2130771989;
        public static final int anim_push_bottom_out = 2130771990;

        private anim() {}
    }

    public static final class drawable {
        public static final int teacher_share_item_name_text_color = 2131231620;

        private drawable() {}
    }

    public static final class id {
        public static final int share_cancel = 2131297800;
        public static final int share_desc = 2131297801;
        public static final int share_dialog = 2131297802;
        public static final int share_gridView = 2131297803;
        public static final int share_grid_item_icon = 2131297804;
        public static final int share_grid_item_name = 2131297805;
        public static final int share_opera_lp = 2131297806;
        public static final int view_link = 2131298190;

        private id() {}
    }

    public static final class layout {
        public static final int common_share_activity_layout = 2131492968;
        public static final int common_share_dialog_grid_item_view = 2131492969;
        public static final int common_share_loading_layout = 2131492971;

        private layout() {}
    }

    public static final class style {
        public static final int AboveActivityStyle = 2131886080;
        public static final int AnimBottom = 2131886083;
        public static final int LoadingStyle = 2131886328;

        private style() {}
    }

    public static final class xml {
        public static final int share_file_provider_paths = 2132017156;

        private xml() {}
    }
}
