/*
 * Gathers Android resource ids into nested holder classes, so callers refer to them by a chosen
 * name instead of reaching into the generated R class. Each constant is read from resources.R at
 * its matching resource type. If a resource is renamed or removed, compilation fails here rather
 * than at every call site. The grouping follows use more than resource type: BackgroundRes,
 * DrawableRes and Image all read R.drawable, and Layout and Layout2 both read R.layout. None of
 * the classes can be instantiated, and they hold no state beyond these int constants.
 */
package resources;

/**
 * Resource ids under the names the code uses; each points at the R class that aapt generates.
 */
public final class AppResources {
    /**
     * Private so that the outer holder serves only as a namespace for its static nested classes;
     * no instance is ever needed.
     */
    private AppResources() {
    }

    /**
     * Drawable ids grouped under a background name, but every field reads R.drawable, so each one
     * works wherever a drawable id is accepted, not only as a view background.
     */
    public static final class BackgroundRes {
        private BackgroundRes() {
        }

        /**
         * Holds the same id as DrawableRes.defaultAvatar, since both read
         * R.drawable.default_avatar; renaming that resource means editing both fields.
         */
        public static final int DEFAULT_AVATAR = resources.R.drawable.default_avatar;
        public static final int buttonDisabled = resources.R.drawable.button_disabled;
        public static final int buttonEnabled = resources.R.drawable.button_enabled;
        public static final int lineChartFill = resources.R.drawable.line_chart_fill;
    }

    /**
     * Color ids read from R.color; ten of the twelve come in _BG and _TEXT pairs, one background
     * and one text color per area, while mobileColor and pcColor stand alone.
     */
    public static final class ColorRes {
        private ColorRes() {
        }

        public static final int FLOATING_INQUIRY_BG = resources.R.color.floating_inquiry_bg;
        public static final int FLOATING_INQUIRY_TEXT = resources.R.color.floating_inquiry_text;
        public static final int MOBILE_BOTTOM_BG = resources.R.color.mobile_bottom_bg;
        public static final int MOBILE_BOTTOM_TEXT = resources.R.color.mobile_bottom_text;
        public static final int OTHER_BG = resources.R.color.other_bg;
        public static final int OTHER_TEXT = resources.R.color.other_text;
        public static final int PAGE_BODY_BG = resources.R.color.page_body_bg;
        public static final int PAGE_BODY_TEXT = resources.R.color.page_body_text;
        public static final int PC_TOP_BG = resources.R.color.pc_top_bg;
        public static final int PC_TOP_TEXT = resources.R.color.pc_top_text;
        public static final int mobileColor = resources.R.color.mobile_color;
        public static final int pcColor = resources.R.color.pc_color;
    }

    /**
     * Drawable ids from R.drawable; several come in state pairs (collected and notCollected,
     * phoneEnabled and phoneDisabled, websiteEnabled and websiteDisabled), so a caller switching
     * state swaps between two ids.
     */
    public static final class DrawableRes {
        private DrawableRes() {
        }

        public static final int collected = resources.R.drawable.collected;
        /**
         * Same value as BackgroundRes.DEFAULT_AVATAR; both names resolve to
         * R.drawable.default_avatar.
         */
        public static final int defaultAvatar = resources.R.drawable.default_avatar;
        public static final int ic_phone = resources.R.drawable.ic_phone;
        public static final int notCollected = resources.R.drawable.not_collected;
        /**
         * phone, phoneImage and ic_phone read three distinct drawables; only this one is shared
         * with Image.phone, which holds the same id.
         */
        public static final int phone = resources.R.drawable.phone;
        public static final int phoneDisabled = resources.R.drawable.phone_disabled;
        public static final int phoneEnabled = resources.R.drawable.phone_enabled;
        public static final int phoneImage = resources.R.drawable.phone_image;
        public static final int rankFirst = resources.R.drawable.rank_first;
        public static final int rankSecond = resources.R.drawable.rank_second;
        public static final int rankThird = resources.R.drawable.rank_third;
        public static final int websiteDisabled = resources.R.drawable.website_disabled;
        public static final int websiteEnabled = resources.R.drawable.website_enabled;
    }

    /**
     * View ids from R.id. Every field here carries exactly the name of the R.id field it reads,
     * short ones included, so renaming an id in the layout files means renaming it here as well.
     */
    public static final class Id {
        private Id() {
        }

        /**
         * Fields are sorted by name in character order, upper case before lower case and digits
         * before letters, which is why d8 sits between coverImage and dashboardLinearFifth.
         */
        public static final int E = resources.R.id.E;
        public static final int H3 = resources.R.id.H3;
        public static final int K0 = resources.R.id.K0;
        public static final int M1 = resources.R.id.M1;
        public static final int N5 = resources.R.id.N5;
        public static final int O0 = resources.R.id.O0;
        public static final int O6 = resources.R.id.O6;
        public static final int P4 = resources.R.id.P4;
        public static final int R6 = resources.R.id.R6;
        public static final int R8 = resources.R.id.R8;
        public static final int S1 = resources.R.id.S1;
        public static final int S5 = resources.R.id.S5;
        public static final int T5 = resources.R.id.T5;
        public static final int actionButton = resources.R.id.actionButton;
        public static final int appBar = resources.R.id.appBar;
        public static final int avatarImage = resources.R.id.avatarImage;
        public static final int barChart = resources.R.id.barChart;
        public static final int cardCountText = resources.R.id.cardCountText;
        public static final int cardSubtitleText = resources.R.id.cardSubtitleText;
        public static final int cardTitleText = resources.R.id.cardTitleText;
        public static final int cardView = resources.R.id.cardView;
        public static final int collapsingToolbar = resources.R.id.collapsingToolbar;
        public static final int containerDivider = resources.R.id.containerDivider;
        public static final int coverImage = resources.R.id.coverImage;
        public static final int d8 = resources.R.id.d8;
        /**
         * dashboardLinearFirst through dashboardLinearSixth plus dashboardLinearTop are seven
         * separate ids; their order here is alphabetical, not their position on screen.
         */
        public static final int dashboardLinearFifth = resources.R.id.dashboardLinearFifth;
        public static final int dashboardLinearFirst = resources.R.id.dashboardLinearFirst;
        public static final int dashboardLinearFourth = resources.R.id.dashboardLinearFourth;
        public static final int dashboardLinearSecond = resources.R.id.dashboardLinearSecond;
        public static final int dashboardLinearSixth = resources.R.id.dashboardLinearSixth;
        public static final int dashboardLinearThird = resources.R.id.dashboardLinearThird;
        public static final int dashboardLinearTop = resources.R.id.dashboardLinearTop;
        public static final int dashboardRecyclerView = resources.R.id.dashboardRecyclerView;
        /**
         * The two dashboardRelative ids are distinct from the dashboardLinear ones; a lookup must
         * use the id that matches the container type declared for it in the layout.
         */
        public static final int dashboardRelativeBottom = resources.R.id.dashboardRelativeBottom;
        public static final int dashboardRelativeTop = resources.R.id.dashboardRelativeTop;
        public static final int dashboardSubtitleText = resources.R.id.dashboardSubtitleText;
        public static final int dashboardTitleText = resources.R.id.dashboardTitleText;
        public static final int emptyText = resources.R.id.emptyText;
        public static final int footerText = resources.R.id.footerText;
        public static final int frameFirst = resources.R.id.frameFirst;
        public static final int frameSecond = resources.R.id.frameSecond;
        public static final int frameThird = resources.R.id.frameThird;
        public static final int h9 = resources.R.id.h9;
        public static final int header_indicator = resources.R.id.header_indicator;
        public static final int iconImage = resources.R.id.iconImage;
        public static final int iv_rank = resources.R.id.iv_rank;
        public static final int j1 = resources.R.id.j1;
        public static final int j7 = resources.R.id.j7;
        public static final int j9 = resources.R.id.j9;
        public static final int k9 = resources.R.id.k9;
        public static final int listRecyclerView = resources.R.id.listRecyclerView;
        public static final int listRefreshLayout = resources.R.id.listRefreshLayout;
        public static final int mapContentLayout = resources.R.id.mapContentLayout;
        public static final int mapDivider = resources.R.id.mapDivider;
        public static final int mapTitleText = resources.R.id.mapTitleText;
        public static final int mapView = resources.R.id.mapView;
        public static final int n2 = resources.R.id.n2;
        public static final int o1 = resources.R.id.o1;
        public static final int pageNavigation = resources.R.id.pageNavigation;
        public static final int pager = resources.R.id.pager;
        public static final int qa = resources.R.id.qa;
        public static final int r3 = resources.R.id.r3;
        public static final int ra = resources.R.id.ra;
        public static final int s3 = resources.R.id.s3;
        public static final int secondBarChart = resources.R.id.secondBarChart;
        public static final int t7 = resources.R.id.t7;
        public static final int tagsLayout = resources.R.id.tagsLayout;
        public static final int toolbar = resources.R.id.toolbar;
        public static final int tv_rank = resources.R.id.tv_rank;
        public static final int tv_title = resources.R.id.tv_title;
        public static final int tv_value = resources.R.id.tv_value;
        public static final int u7 = resources.R.id.u7;
        public static final int v5 = resources.R.id.v5;
        public static final int valueText = resources.R.id.valueText;
        public static final int z2 = resources.R.id.z2;
    }

    /**
     * Holds one drawable id, the same value as DrawableRes.phone, since both read
     * R.drawable.phone.
     */
    public static final class Image {
        private Image() {
        }

        public static final int phone = resources.R.drawable.phone;
    }

    /**
     * Only splash sits here; every other layout id is in Layout2, and both classes read R.layout.
     */
    public static final class Layout {
        private Layout() {
        }

        public static final int splash = resources.R.layout.splash;
    }

    /**
     * Layout ids from R.layout. Unlike Id, several Java names differ from their resource names:
     * cardList reads card_list and chartDashboard reads chart_dashboard. The item_excel_ names and
     * the short names keep the resource spelling unchanged.
     */
    public static final class Layout2 {
        private Layout2() {
        }

        public static final int b0 = resources.R.layout.b0;
        public static final int b1 = resources.R.layout.b1;
        public static final int b2 = resources.R.layout.b2;
        public static final int c = resources.R.layout.c;
        public static final int c0 = resources.R.layout.c0;
        public static final int c1 = resources.R.layout.c1;
        public static final int c2 = resources.R.layout.c2;
        public static final int cardList = resources.R.layout.card_list;
        public static final int chartDashboard = resources.R.layout.chart_dashboard;
        public static final int item_excel_date = resources.R.layout.item_excel_date;
        public static final int item_excel_title = resources.R.layout.item_excel_title;
        public static final int item_excel_value = resources.R.layout.item_excel_value;
        public static final int mapToolbar = resources.R.layout.map_toolbar;
        public static final int pageTabs = resources.R.layout.page_tabs;
        /**
         * The Java name drops the rsrc_ prefix of the resource, so searching the resource folders
         * for recyclerRefresh will not find the layout file; search for rsrc_recycler_refresh
         * instead.
         */
        public static final int recyclerRefresh = resources.R.layout.rsrc_recycler_refresh;
        public static final int simpleContainer = resources.R.layout.simple_container;
        /**
         * singleContainer and simpleContainer read two different layouts, single_container and
         * simple_container, so the similar names must not be swapped.
         */
        public static final int singleContainer = resources.R.layout.single_container;
    }
}
