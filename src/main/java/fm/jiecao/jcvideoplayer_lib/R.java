package fm.jiecao.jcvideoplayer_lib;

public final class R {
    public static final class drawable {
        public static final int jc_back=0x7f02007d;
        public static final int jc_click_error_selector=0x7f02007e;
        public static final int jc_click_pause_selector=0x7f02007f;
        public static final int jc_click_play_selector=0x7f020080;
        public static final int jc_enlarge=0x7f020081;
        public static final int jc_error_normal=0x7f020082;
        public static final int jc_error_pressed=0x7f020083;
        public static final int jc_loading=0x7f020084;
        public static final int jc_loading_bg=0x7f020085;
        public static final int jc_pause_normal=0x7f020086;
        public static final int jc_pause_pressed=0x7f020087;
        public static final int jc_play_normal=0x7f020088;
        public static final int jc_play_pressed=0x7f020089;
        public static final int jc_progress=0x7f02008a;
        public static final int jc_seek_progress=0x7f02008b;
        public static final int jc_seek_thumb=0x7f02008c;
        public static final int jc_seek_thumb_normal=0x7f02008d;
        public static final int jc_seek_thumb_pressed=0x7f02008e;
        public static final int jc_shrink=0x7f02008f;
        public static final int jc_title_bg=0x7f020090;
    }

    public static final class id {
        public static final int back=0x7f0e007d;
        public static final int bottom_progressbar=0x7f0e00b1;
        public static final int cover=0x7f0e00af;
        public static final int current=0x7f0e00a9;
        public static final int fullscreen=0x7f0e00ac;
        public static final int jcvideoplayer=0x7f0e00a6;
        public static final int layout_bottom=0x7f0e00a8;
        public static final int layout_top=0x7f0e00ad;
        public static final int loading=0x7f0e00ae;
        public static final int progress=0x7f0e00aa;
        public static final int start=0x7f0e0011;
        public static final int surface_container=0x7f0e00a7;
        public static final int thumb=0x7f0e00b0;
        public static final int title=0x7f0e0053;
        public static final int total=0x7f0e00ab;
    }

    public static final class layout {
        public static final int jc_activity_fullscreen=0x7f040032;
        public static final int jc_layout_base=0x7f040033;
        public static final int jc_layout_standard=0x7f040034;
    }

    public static final class string {
        public static final int app_name=0x7f080040;
    }
}
