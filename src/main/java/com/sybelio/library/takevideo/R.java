package com.sybelio.library.takevideo;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int innerRadius = 0x7f04022e;
        public static final int innerRectColor = 0x7f04022f;
        public static final int innerStopWidth = 0x7f040230;
        public static final int outFill = 0x7f040322;
        public static final int outerColor = 0x7f040323;
        public static final int outerWidth = 0x7f040324;
        public static final int progressColor = 0x7f040350;
        public static final int progressWidth = 0x7f040351;
        public static final int rectWidth = 0x7f040366;
        public static final int timerType = 0x7f04045f;
    }
    public static final class style {
        private style() {
        }
    
        public static final int takevideo_loading_dialog = 0x7f1203a1;
    }
    
    public static final class styleable {
        private styleable() {
        }

        public static final int[] TakeVideoProgressButton = {
            0x7f04022e, 0x7f04022f, 0x7f040230, 0x7f040322, 0x7f040323, 0x7f040324,
            0x7f040350, 0x7f040351, 0x7f040366, 0x7f04045f
        };
        public static final int TakeVideoProgressButton_innerRadius = 0;
        public static final int TakeVideoProgressButton_innerRectColor = 1;
        public static final int TakeVideoProgressButton_innerStopWidth = 2;
        public static final int TakeVideoProgressButton_outFill = 3;
        public static final int TakeVideoProgressButton_outerColor = 4;
        public static final int TakeVideoProgressButton_outerWidth = 5;
        public static final int TakeVideoProgressButton_progressColor = 6;
        public static final int TakeVideoProgressButton_progressWidth = 7;
        public static final int TakeVideoProgressButton_rectWidth = 8;
        public static final int TakeVideoProgressButton_timerType = 9;
    }
    public static final class color {
        private color() {
        }
    
        public static final int take_video_progress_button_default = 0x7f0601b7;
        public static final int take_video_progress_button_fc6c4f = 0x7f0601b8;
        public static final int take_video_progress_button_ff0000 = 0x7f0601b9;
    }
    
    public static final class drawable {
        private drawable() {
        }
    
        public static final int preview_video_pause_btn = 0x7f080281;
        public static final int preview_video_play_btn = 0x7f080282;
        public static final int preview_video_right_next = 0x7f080283;
        public static final int preview_video_right_submit = 0x7f080284;
        public static final int preview_video_seek_bar = 0x7f080285;
        public static final int preview_video_seek_progress = 0x7f080286;
        public static final int preview_video_try_img = 0x7f080287;
        public static final int take_video_back_arrow = 0x7f080375;
        public static final int take_video_camera_close = 0x7f080376;
        public static final int take_video_camera_close_new = 0x7f080377;
        public static final int take_video_camera_switch_normal = 0x7f080378;
        public static final int take_video_camera_switch_normal_new = 0x7f080379;
        public static final int take_video_camera_switch_pressed = 0x7f08037a;
        public static final int take_video_camera_switch_selector = 0x7f08037b;
        public static final int take_video_drawable_btn = 0x7f08037c;
        public static final int take_video_focus_outline = 0x7f08037d;
        public static final int take_video_icon = 0x7f08037e;
        public static final int take_video_left_btn = 0x7f08037f;
        public static final int take_video_loading_style = 0x7f080380;
        public static final int take_video_normal_loading = 0x7f080381;
        public static final int take_video_recorder_start_btn = 0x7f080382;
        public static final int take_video_recorder_stop_btn = 0x7f080383;
    }

    public static final class id {
        private id() {
        }

        public static final int confirmVideo = 0x7f0901a1;
        public static final int mLoadingText = 0x7f0903e1;
        public static final int mProgressBar = 0x7f0903e2;
        public static final int maxTimeTV = 0x7f090407;
        public static final int pauseBtn = 0x7f0904c1;
        public static final int preViewClose = 0x7f0904dc;
        public static final int preViewGroup = 0x7f0904dd;
        public static final int previewControl = 0x7f0904df;
        public static final int previewControlLeft = 0x7f0904e0;
        public static final int previewControlRight = 0x7f0904e1;
        public static final int previewVideo = 0x7f0904e2;
        public static final int seekBar = 0x7f0905d6;
        public static final int selectVideoClose = 0x7f0905d9;
        public static final int takeVideoBtn = 0x7f0906ab;
        public static final int takeVideoCameraSwitchBtn = 0x7f0906ac;
        public static final int takeVideoCameraSwitchImg = 0x7f0906ad;
        public static final int takeVideoChronometer = 0x7f0906ae;
        public static final int takeVideoCloseBtn = 0x7f0906af;
        public static final int takeVideoLeftBtn = 0x7f0906b0;
        public static final int tryAaginVideo = 0x7f090714;
        public static final int videoControlView = 0x7f090782;
        public static final int videoConver = 0x7f090783;
        public static final int videoDuration = 0x7f090784;
        public static final int videoGridView = 0x7f090785;
    }

    public static final class layout {
        private layout() {
        }

        public static final int preview_video_control_layout = 0x7f0c016f;
        public static final int preview_video_layout = 0x7f0c0170;
        public static final int preview_video_new_layout = 0x7f0c0171;
        public static final int select_video_layout = 0x7f0c0195;
        public static final int take_video_layout = 0x7f0c01df;
        public static final int take_video_loading_progress_dialog = 0x7f0c01e0;
        public static final int take_video_new_layout = 0x7f0c01e1;
        public static final int video_select_item_layout = 0x7f0c01f6;
    }
    public static final class string {
        private string() {
        }
    
        public static final int take_video_cancel = 0x7f110467;
        public static final int take_video_max_times = 0x7f110468;
        public static final int take_video_no_external_permission = 0x7f110469;
        public static final int take_video_no_permission = 0x7f11046a;
        public static final int take_video_ok = 0x7f11046b;
        public static final int take_video_prompt = 0x7f11046c;
        public static final int take_video_setting_permission = 0x7f11046d;
        public static final int take_video_to_re_start = 0x7f11046e;
        public static final int take_video_to_send = 0x7f11046f;
        public static final int take_video_to_start = 0x7f110470;
    }
}
