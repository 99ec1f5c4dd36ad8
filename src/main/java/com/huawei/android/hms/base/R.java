package com.huawei.android.hms.base;

public final class R {
    public static final class drawable {
        public static final int hms_cancel = 0x7f020015;
        public static final int ic_launcher = 0x7f020016;
    }

    public static final class id {
        public static final int download_info_progress = 0x7f090003;
        public static final int hms_message_text = 0x7f090000;
        public static final int hms_progress_bar = 0x7f090002;
        public static final int hms_progress_text = 0x7f090001;
    }

    public static final class layout {
        public static final int hms_download_progress = 0x7f030000;
    }

    public static final class string {
        public static final int app_name = 0x7f060002;
        public static final int hms_abort = 0x7f060003;
        public static final int hms_abort_message = 0x7f060004;
        public static final int hms_cancel = 0x7f060005;
        public static final int hms_check_failure = 0x7f060006;
        public static final int hms_check_no_update = 0x7f060007;
        public static final int hms_checking = 0x7f060008;
        public static final int hms_confirm = 0x7f060009;
        public static final int hms_download_failure = 0x7f06000a;
        public static final int hms_download_no_space = 0x7f06000b;
        public static final int hms_download_retry = 0x7f06000c;
        public static final int hms_downloading = 0x7f06000d;
        public static final int hms_downloading_new = 0x7f06000e;
        public static final int hms_install = 0x7f06000f;
        public static final int hms_install_message = 0x7f060010;
        public static final int hms_retry = 0x7f060011;
        public static final int hms_update = 0x7f060012;
        public static final int hms_update_message = 0x7f060013;
        public static final int hms_update_message_new = 0x7f060014;
        public static final int hms_update_title = 0x7f060015;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f070002;
        public static final int AppTheme = 0x7f070003;
    }
}
