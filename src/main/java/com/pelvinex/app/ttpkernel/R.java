package com.pelvinex.app.ttpkernel;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int visa_primary = 0;
        public static int visa_primary_dark = 0;
        public static int visa_text_dark = 0;
        public static int visa_accent = 0;
        public static int visa_accent2 = 0;
        public static int visa_secondary = 0;
        public static int visa_accent_highlight = 0;
        public static int status_color = 0;
        public static int item_color = 0;
        public static int nav_color = 0;
    }

    public static final class drawable {
        private drawable() {}

        public static int paymenttech = 0;
        public static int paywave = 0;
        public static int paywave1 = 0;
        public static int paywave2 = 0;
        public static int paywave3 = 0;
        public static int visacards = 0;
        public static int visaready = 0;
        public static int visastreamer = 0;
        public static int visatagline = 0;
    }

    public static final class id {
        private id() {}

        public static int textView1 = 0;
    }

    public static final class layout {
        private layout() {}

        public static int group = 0;
        public static int row = 0;
    }
}
