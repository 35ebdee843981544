package com.sybelio.mix.library;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorAccent = 0x7f060067;
        public static final int colorAccent_bg = 0x7f060068;
        public static final int colorPrimary = 0x7f060069;
        public static final int colorPrimaryDark = 0x7f06006a;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f0801c0;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0003;
        public static final int ic_launcher_foreground = 0x7f0d0004;
        public static final int ic_launcher_round = 0x7f0d0005;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f11009d;

        private string() {
        }
    }

}
