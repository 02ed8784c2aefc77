package app.context;

/**
 * The resources the video module names through app.context.R; each points at the R class that aapt generates.
 */
public final class R {
    private R() {
    }

    public static final class Drawable2 {
        private Drawable2() {
        }

        public static final int defaultAvatar = seo.newtradeexpress.R.drawable.default_avatar;
        public static final int default_avatar = seo.newtradeexpress.R.drawable.default_avatar;
        public static final int ic_arrow_normal = seo.newtradeexpress.R.drawable.ic_arrow_normal;
        public static final int ic_arrow_selected = seo.newtradeexpress.R.drawable.ic_arrow_selected;
        public static final int ic_quick_video = seo.newtradeexpress.R.drawable.ic_quick_video;
        public static final int ic_shoot_video = seo.newtradeexpress.R.drawable.ic_shoot_video;
        public static final int ic_upload_video = seo.newtradeexpress.R.drawable.ic_upload_video;
        public static final int ic_video_category = seo.newtradeexpress.R.drawable.ic_video_category;
    }

    public static final class color {
        private color() {
        }

        public static final int gray = seo.newtradeexpress.R.color.gray;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int default_avatar = seo.newtradeexpress.R.drawable.default_avatar;
        public static final int default_background = seo.newtradeexpress.R.drawable.default_background;
        public static final int fade_red = seo.newtradeexpress.R.drawable.fade_red;
    }

    public static final class id {
        private id() {
        }

        public static final int videoPlayer = seo.newtradeexpress.R.id.videoPlayer;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_splash = seo.newtradeexpress.R.layout.activity_splash;
        public static final int fragmentParam = seo.newtradeexpress.R.layout.fragment_param;
    }

    public static final class menu {
        private menu() {
        }

        public static final int menu_comment = seo.newtradeexpress.R.menu.menu_comment;
        public static final int menu_edit = seo.newtradeexpress.R.menu.menu_edit;
        public static final int menu_save = seo.newtradeexpress.R.menu.menu_save;
        public static final int my_menu = seo.newtradeexpress.R.menu.my_menu;
    }
}
