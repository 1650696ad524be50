package org.andengine;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher = 0x7f020000;
    }
    public static final class id {
        public static final int adView = 0x7f060001;
        public static final int af_banner = 0x7f06000b;
        public static final int af_bg1 = 0x7f060003;
        public static final int af_bg2 = 0x7f060002;
        public static final int af_close1 = 0x7f060007;
        public static final int af_close2 = 0x7f06000c;
        public static final int af_desc = 0x7f060009;
        public static final int af_emo = 0x7f060005;
        public static final int af_emo_rl = 0x7f060006;
        public static final int af_icon = 0x7f060004;
        public static final int af_publisher = 0x7f06000a;
        public static final int af_title = 0x7f060008;
        public static final int rendersurfaceview = 0x7f060000;
    }
    public static final class layout {
        public static final int admob = 0x7f030000;
        public static final int af_notification_type1 = 0x7f030001;
        public static final int af_notification_type2 = 0x7f030002;
    }
    public static final class string {
        public static final int app_name = 0x7f040001;
        public static final int hello = 0x7f040000;
    }
    public static final class style {
        public static final int AppTheme = 0x7f050001;
        public static final int Theme_NoBackground = 0x7f050000;
    }
}
