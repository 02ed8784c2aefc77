/*
 * Gives every resource id the code needs a name of its own, grouped by kind into nested holder
 * classes. Each field copies one id from the generated res.R class, so a caller can write
 * AppResources.Id.toolbar where it would otherwise write res.R.id.toolbar. The value is a resource
 * id, not the resource itself: it still has to be resolved through a Context, Resources or an
 * inflater. The private constructors leave only the static fields to use. The full res.R prefix
 * keeps each reference pointing at the generated class, even inside the nested class drawable,
 * whose name matches one of R's own nested classes.
 */
package res;

/**
 * Resource ids under the names the code uses; each points at the R class that aapt generates.
 */
public final class AppResources {
    /**
     * Never instantiated; every member is a static field of a nested class.
     */
    private AppResources() {
    }

    /**
     * String resource ids. A caller turns one into text with getString or a similar method,
     * passing the id rather than the text.
     */
    public static final class AppStrings {
        private AppStrings() {
        }

        /**
         * The camelCase field names stand for the snake_case resource names; audio_call_title
         * becomes audioCallTitle.
         */
        public static final int audioCallTitle = res.R.string.audio_call_title;
        public static final int burnAfterReadTitle = res.R.string.burn_after_read_title;
        public static final int fileTitle = res.R.string.file_title;
        public static final int networkUnavailable = res.R.string.network_unavailable;
        public static final int tabIpTitle = res.R.string.tab_ip_title;
        public static final int tabPvTitle = res.R.string.tab_pv_title;
        public static final int videoCallTitle = res.R.string.video_call_title;
    }

    /**
     * Despite the class name, every entry here reads from res.R.drawable, just as DrawableRes
     * does. The split is by name only.
     */
    public static final class BackgroundRes {
        private BackgroundRes() {
        }

        public static final int audioCallIcon = res.R.drawable.audio_call_icon;
        /**
         * These four keep their snake_case resource names as field names, while the others in this
         * class use camelCase.
         */
        public static final int bg_action_disabled = res.R.drawable.bg_action_disabled;
        public static final int bg_action_enabled = res.R.drawable.bg_action_enabled;
        public static final int bg_disabled = res.R.drawable.bg_disabled;
        public static final int bg_enabled = res.R.drawable.bg_enabled;
        /**
         * The icons here are separate drawables from the ones in DrawableRes, for example fileIcon
         * and videoCallIcon.
         */
        public static final int burnAfterReadIcon = res.R.drawable.burn_after_read_icon;
        public static final int contentScrim = res.R.drawable.content_scrim;
        public static final int disabledBackground = res.R.drawable.disabled_background;
        /**
         * The email contact background comes as a pair with emailContactDisabledBackground below,
         * and the caller picks one by state.
         */
        public static final int emailContactBackground = res.R.drawable.email_contact_background;
        public static final int emailContactDisabledBackground = res.R.drawable.email_contact_disabled_background;
        public static final int enabledBackground = res.R.drawable.enabled_background;
        public static final int fileIcon = res.R.drawable.file_icon;
        public static final int videoCallIcon = res.R.drawable.video_call_icon;
    }

    /**
     * Color resource ids, not ARGB values. Passing one straight to setColor or a paint would use
     * the id number as a color, so it has to be resolved first, for example with
     * ContextCompat.getColor.
     */
    public static final class ColorRes {
        private ColorRes() {
        }

        public static final int axisLine = res.R.color.axis_line;
        public static final int circle = res.R.color.circle;
        public static final int grid = res.R.color.grid;
        /**
         * Two separate color resources for the two pie chart slices.
         */
        public static final int pieChartMobile = res.R.color.pie_chart_mobile;
        public static final int pieChartPc = res.R.color.pie_chart_pc;
        /**
         * The field keeps its snake_case resource name.
         */
        public static final int tab_text_checked = res.R.color.tab_text_checked;
    }

    /**
     * Drawable ids, most of them in pairs that a caller switches between by state.
     */
    public static final class DrawableRes {
        private DrawableRes() {
        }

        /**
         * chatDisabled and chatEnabled read from chat_disabled and chat_enabled, which are
         * different resources from ic_chat_disabled and ic_chat_enabled further down. Swapping one
         * name for the other changes the image shown.
         */
        public static final int chatDisabled = res.R.drawable.chat_disabled;
        public static final int chatEnabled = res.R.drawable.chat_enabled;
        /**
         * One pair for the selected and unselected states, separate from collectedIcon,
         * ic_collected, uncollectedIcon and ic_uncollected.
         */
        public static final int collectSelected = res.R.drawable.collect_selected;
        public static final int collectUnselected = res.R.drawable.collect_unselected;
        public static final int collectedIcon = res.R.drawable.collected_icon;
        public static final int contactIcon = res.R.drawable.contact_icon;
        /**
         * The email1 pair sits beside the plain email pair and beside the ic_email1 pair, and each
         * name reads its own resource.
         */
        public static final int email1Disabled = res.R.drawable.email1_disabled;
        public static final int email1Enabled = res.R.drawable.email1_enabled;
        public static final int emailContactDisabledIcon = res.R.drawable.email_contact_disabled_icon;
        public static final int emailContactIcon = res.R.drawable.email_contact_icon;
        public static final int emailDisabled = res.R.drawable.email_disabled;
        public static final int emailEnabled = res.R.drawable.email_enabled;
        /**
         * The pair to switch between when a password field is shown or hidden.
         */
        public static final int eyeClosed = res.R.drawable.eye_closed;
        public static final int eyeOpen = res.R.drawable.eye_open;
        /**
         * From here on, the ic_ fields keep the snake_case names of their resources.
         */
        public static final int ic_browse_record = res.R.drawable.ic_browse_record;
        public static final int ic_chat_disabled = res.R.drawable.ic_chat_disabled;
        public static final int ic_chat_enabled = res.R.drawable.ic_chat_enabled;
        public static final int ic_collected = res.R.drawable.ic_collected;
        public static final int ic_company = res.R.drawable.ic_company;
        public static final int ic_content = res.R.drawable.ic_content;
        public static final int ic_country = res.R.drawable.ic_country;
        public static final int ic_default_logo = res.R.drawable.ic_default_logo;
        public static final int ic_email = res.R.drawable.ic_email;
        public static final int ic_email1_disabled = res.R.drawable.ic_email1_disabled;
        public static final int ic_email1_enabled = res.R.drawable.ic_email1_enabled;
        public static final int ic_email_disabled = res.R.drawable.ic_email_disabled;
        public static final int ic_email_enabled = res.R.drawable.ic_email_enabled;
        /**
         * The pair to swap on a filter control as it changes between normal and selected.
         */
        public static final int ic_filter_normal = res.R.drawable.ic_filter_normal;
        public static final int ic_filter_selected = res.R.drawable.ic_filter_selected;
        public static final int ic_ip = res.R.drawable.ic_ip;
        public static final int ic_mobile = res.R.drawable.ic_mobile;
        public static final int ic_name = res.R.drawable.ic_name;
        public static final int ic_page_path = res.R.drawable.ic_page_path;
        /**
         * ic_phone is a single drawable, apart from the ic_phone_disabled and ic_phone_enabled
         * pair that follows.
         */
        public static final int ic_phone = res.R.drawable.ic_phone;
        public static final int ic_phone_disabled = res.R.drawable.ic_phone_disabled;
        public static final int ic_phone_enabled = res.R.drawable.ic_phone_enabled;
        public static final int ic_product = res.R.drawable.ic_product;
        public static final int ic_skype = res.R.drawable.ic_skype;
        public static final int ic_source = res.R.drawable.ic_source;
        public static final int ic_staff = res.R.drawable.ic_staff;
        public static final int ic_star = res.R.drawable.ic_star;
        public static final int ic_time = res.R.drawable.ic_time;
        public static final int ic_title = res.R.drawable.ic_title;
        public static final int ic_uncollected = res.R.drawable.ic_uncollected;
        public static final int ic_website_disabled = res.R.drawable.ic_website_disabled;
        public static final int ic_website_enabled = res.R.drawable.ic_website_enabled;
        /**
         * The checked and unchecked pair, a separate resource pair from zan and zanSelected at the
         * end of this class.
         */
        public static final int ic_zan_checked = res.R.drawable.ic_zan_checked;
        public static final int ic_zan_unchecked = res.R.drawable.ic_zan_unchecked;
        /**
         * The same int as Images.phone, since both read res.R.drawable.phone.
         */
        public static final int phone = res.R.drawable.phone;
        public static final int phoneDisabled = res.R.drawable.phone_disabled;
        public static final int phoneEnabled = res.R.drawable.phone_enabled;
        public static final int placeholderImage = res.R.drawable.placeholder_image;
        /**
         * Three separate drawables, one for each of the first three ranks.
         */
        public static final int rankFirst = res.R.drawable.rank_first;
        public static final int rankSecond = res.R.drawable.rank_second;
        public static final int rankThird = res.R.drawable.rank_third;
        public static final int sendStateOneIcon = res.R.drawable.send_state_one_icon;
        public static final int sendStateTwoIcon = res.R.drawable.send_state_two_icon;
        /**
         * The normal and selected drawables for one tab indicator.
         */
        public static final int tabIndicatorNormal = res.R.drawable.tab_indicator_normal;
        public static final int tabIndicatorSelected = res.R.drawable.tab_indicator_selected;
        public static final int tabIpIcon = res.R.drawable.tab_ip_icon;
        public static final int tabPvIcon = res.R.drawable.tab_pv_icon;
        /**
         * Each tab has a plain drawable and a _checked one. A caller swaps them as the selected
         * tab changes.
         */
        public static final int tab_home = res.R.drawable.tab_home;
        public static final int tab_home_checked = res.R.drawable.tab_home_checked;
        public static final int tab_message = res.R.drawable.tab_message;
        public static final int tab_message_checked = res.R.drawable.tab_message_checked;
        public static final int tab_mine = res.R.drawable.tab_mine;
        public static final int tab_mine_checked = res.R.drawable.tab_mine_checked;
        public static final int tab_monitoring = res.R.drawable.tab_monitoring;
        public static final int tab_monitoring_checked = res.R.drawable.tab_monitoring_checked;
        public static final int uncollectedIcon = res.R.drawable.uncollected_icon;
        public static final int websiteDisabled = res.R.drawable.website_disabled;
        public static final int websiteEnabled = res.R.drawable.website_enabled;
        public static final int zan = res.R.drawable.zan;
        /**
         * zanSelected is the selected state paired with zan above.
         */
        public static final int zanSelected = res.R.drawable.zan_selected;
    }

    /**
     * View ids for findViewById and view binding lookups. Each distinct name in R.id gets its own
     * id, so names that differ only in spelling point at different views.
     */
    public static final class Id {
        private Id() {
        }

        public static final int accountEdit = res.R.id.accountEdit;
        public static final int action_assign = res.R.id.action_assign;
        public static final int action_button = res.R.id.action_button;
        public static final int action_layout = res.R.id.action_layout;
        public static final int action_title = res.R.id.action_title;
        public static final int addNewsLayout = res.R.id.addNewsLayout;
        public static final int add_button = res.R.id.add_button;
        /**
         * appBar and app_bar are two different ids. A layout declaring one is not found by a
         * lookup with the other, and findViewById then returns null.
         */
        public static final int appBar = res.R.id.appBar;
        public static final int app_bar = res.R.id.app_bar;
        public static final int app_bar_content_layout = res.R.id.app_bar_content_layout;
        public static final int avatar_image = res.R.id.avatar_image;
        public static final int avatar_view = res.R.id.avatar_view;
        public static final int back_button = res.R.id.back_button;
        public static final int badge_frame = res.R.id.badge_frame;
        public static final int badge_layout = res.R.id.badge_layout;
        public static final int beauty_button = res.R.id.beauty_button;
        public static final int beauty_panel = res.R.id.beauty_panel;
        public static final int bio_text = res.R.id.bio_text;
        public static final int bottom_divider = res.R.id.bottom_divider;
        public static final int brief = res.R.id.brief;
        public static final int btn_back = res.R.id.btn_back;
        public static final int btn_submit = res.R.id.btn_submit;
        public static final int category_spinner = res.R.id.category_spinner;
        public static final int chart_included_bar = res.R.id.chart_included_bar;
        public static final int chatSettingLayout = res.R.id.chatSettingLayout;
        public static final int clearAccount = res.R.id.clearAccount;
        public static final int clearEmail = res.R.id.clearEmail;
        public static final int clearPassword = res.R.id.clearPassword;
        public static final int close = res.R.id.close;
        public static final int complete = res.R.id.complete;
        public static final int contact_name_text = res.R.id.contact_name_text;
        public static final int contentFrame = res.R.id.contentFrame;
        public static final int contentRecyclerView = res.R.id.contentRecyclerView;
        public static final int content_input = res.R.id.content_input;
        public static final int count_text = res.R.id.count_text;
        public static final int date = res.R.id.date;
        public static final int delete = res.R.id.delete;
        public static final int delete_button = res.R.id.delete_button;
        public static final int detail = res.R.id.detail;
        public static final int detailText = res.R.id.detailText;
        public static final int divider = res.R.id.divider;
        public static final int dotImage = res.R.id.dotImage;
        public static final int drop_cover = res.R.id.drop_cover;
        public static final int edit_button = res.R.id.edit_button;
        /**
         * edittext1 and edittext2 are two separate ids that a layout can use for two inputs.
         */
        public static final int edittext1 = res.R.id.edittext1;
        public static final int edittext2 = res.R.id.edittext2;
        public static final int emailEdit = res.R.id.emailEdit;
        public static final int emailLayout = res.R.id.emailLayout;
        public static final int emailText = res.R.id.emailText;
        public static final int employManagerLayout = res.R.id.employManagerLayout;
        public static final int empty_layout = res.R.id.empty_layout;
        public static final int empty_text = res.R.id.empty_text;
        public static final int fdPhoneText = res.R.id.fdPhoneText;
        /**
         * The ordinal inputs run from firstInput to sixthInput under separate names, and they
         * appear here in name order, not number order.
         */
        public static final int fifthInput = res.R.id.fifthInput;
        public static final int filter_button = res.R.id.filter_button;
        public static final int firstButton = res.R.id.firstButton;
        public static final int firstDivider = res.R.id.firstDivider;
        public static final int firstInput = res.R.id.firstInput;
        public static final int follow_button = res.R.id.follow_button;
        /**
         * footerLayout and footer_layout are two different ids, as are include_bar and includedBar
         * further on.
         */
        public static final int footerLayout = res.R.id.footerLayout;
        public static final int footerText = res.R.id.footerText;
        public static final int footer_layout = res.R.id.footer_layout;
        public static final int formActionContainer = res.R.id.formActionContainer;
        public static final int formBackButton = res.R.id.formBackButton;
        public static final int formBottomBar = res.R.id.formBottomBar;
        public static final int formIcon = res.R.id.formIcon;
        public static final int formInputEdit = res.R.id.formInputEdit;
        public static final int formInputLayout = res.R.id.formInputLayout;
        public static final int formSaveButton = res.R.id.formSaveButton;
        public static final int formTagContainer = res.R.id.formTagContainer;
        public static final int formTagFlow = res.R.id.formTagFlow;
        public static final int formTitle = res.R.id.formTitle;
        public static final int fourthInput = res.R.id.fourthInput;
        public static final int gotoAgreement = res.R.id.gotoAgreement;
        public static final int head_image = res.R.id.head_image;
        public static final int headerInclude = res.R.id.headerInclude;
        public static final int header_layout = res.R.id.header_layout;
        public static final int hintLayout = res.R.id.hintLayout;
        public static final int history_text = res.R.id.history_text;
        public static final int icon_view = res.R.id.icon_view;
        public static final int image = res.R.id.image;
        /**
         * include_bar, includedBar and the two included_bar ids are four separate ids.
         */
        public static final int include_bar = res.R.id.include_bar;
        public static final int include_footer = res.R.id.include_footer;
        public static final int includedBar = res.R.id.includedBar;
        public static final int infoAvatar = res.R.id.infoAvatar;
        public static final int infoDivider = res.R.id.infoDivider;
        public static final int infoEditTitle = res.R.id.infoEditTitle;
        public static final int infoEditValue = res.R.id.infoEditValue;
        public static final int infoLabel = res.R.id.infoLabel;
        public static final int infoSettingLayout = res.R.id.infoSettingLayout;
        public static final int infoSettingToolbar = res.R.id.infoSettingToolbar;
        public static final int infoTitle = res.R.id.infoTitle;
        public static final int infoValue = res.R.id.infoValue;
        public static final int info_card = res.R.id.info_card;
        public static final int info_layout = res.R.id.info_layout;
        public static final int item_content_layout = res.R.id.item_content_layout;
        public static final int item_title_text = res.R.id.item_title_text;
        public static final int keywordList = res.R.id.keywordList;
        public static final int labelText = res.R.id.labelText;
        public static final int lastPwdText = res.R.id.lastPwdText;
        public static final int layout_avatar = res.R.id.layout_avatar;
        public static final int layout_email = res.R.id.layout_email;
        public static final int layout_fd_phone = res.R.id.layout_fd_phone;
        public static final int layout_phone = res.R.id.layout_phone;
        public static final int layout_real_name = res.R.id.layout_real_name;
        public static final int left_panel = res.R.id.left_panel;
        public static final int line_chart = res.R.id.line_chart;
        public static final int listRecyclerView = res.R.id.listRecyclerView;
        public static final int listRefreshLayout = res.R.id.listRefreshLayout;
        public static final int list_view = res.R.id.list_view;
        public static final int live_back_button = res.R.id.live_back_button;
        public static final int loginButton = res.R.id.loginButton;
        public static final int loginTab = res.R.id.loginTab;
        public static final int logoutBtn = res.R.id.logoutBtn;
        public static final int mapView = res.R.id.mapView;
        public static final int messageFrame = res.R.id.messageFrame;
        public static final int messageList = res.R.id.messageList;
        public static final int mineAvatar = res.R.id.mineAvatar;
        public static final int mineEmail = res.R.id.mineEmail;
        public static final int mineRefreshLayout = res.R.id.mineRefreshLayout;
        public static final int mineUserName = res.R.id.mineUserName;
        public static final int more_button = res.R.id.more_button;
        public static final int music_button = res.R.id.music_button;
        public static final int mute_button = res.R.id.mute_button;
        /**
         * name1 and name2 are two separate ids.
         */
        public static final int name1 = res.R.id.name1;
        public static final int name2 = res.R.id.name2;
        public static final int name_text = res.R.id.name_text;
        public static final int newsListLayout = res.R.id.newsListLayout;
        public static final int pager_back_button = res.R.id.pager_back_button;
        public static final int pager_title_text = res.R.id.pager_title_text;
        public static final int panelLayout = res.R.id.panelLayout;
        public static final int passwordEdit = res.R.id.passwordEdit;
        public static final int passwordEye = res.R.id.passwordEye;
        public static final int phoneText = res.R.id.phoneText;
        public static final int privacyPolicy = res.R.id.privacyPolicy;
        public static final int privacyPolicyLayout = res.R.id.privacyPolicyLayout;
        public static final int profile_header_layout = res.R.id.profile_header_layout;
        public static final int profile_name_text = res.R.id.profile_name_text;
        public static final int progressBar = res.R.id.progressBar;
        public static final int progressCount = res.R.id.progressCount;
        public static final int progressDivider = res.R.id.progressDivider;
        public static final int progressIcon = res.R.id.progressIcon;
        public static final int progressStatus = res.R.id.progressStatus;
        public static final int progressSubtitle = res.R.id.progressSubtitle;
        public static final int progressTime = res.R.id.progressTime;
        public static final int progressTitle = res.R.id.progressTitle;
        public static final int realNameText = res.R.id.realNameText;
        /**
         * recyclerView, recycler_view and recyclerview are three separate ids. The one used in
         * code has to match the one in the layout that is inflated.
         */
        public static final int recyclerView = res.R.id.recyclerView;
        public static final int recycler_view = res.R.id.recycler_view;
        public static final int recyclerview = res.R.id.recyclerview;
        /**
         * refreshLayout and refresh_layout are likewise two separate ids.
         */
        public static final int refreshLayout = res.R.id.refreshLayout;
        public static final int refresh_layout = res.R.id.refresh_layout;
        public static final int refresh_list_recycler_view = res.R.id.refresh_list_recycler_view;
        public static final int refresh_list_refresh_layout = res.R.id.refresh_list_refresh_layout;
        public static final int registerTab = res.R.id.registerTab;
        public static final int reset = res.R.id.reset;
        public static final int resultLayout = res.R.id.resultLayout;
        public static final int right_panel = res.R.id.right_panel;
        /**
         * searchButton and search_button are two different ids.
         */
        public static final int searchButton = res.R.id.searchButton;
        public static final int searchInput = res.R.id.searchInput;
        public static final int search_button = res.R.id.search_button;
        public static final int secondButton = res.R.id.secondButton;
        public static final int secondDivider = res.R.id.secondDivider;
        public static final int secondInput = res.R.id.secondInput;
        public static final int settingLayout = res.R.id.settingLayout;
        public static final int settingList = res.R.id.settingList;
        public static final int settingToolbar = res.R.id.settingToolbar;
        public static final int settings_included_bar = res.R.id.settings_included_bar;
        public static final int sixthInput = res.R.id.sixthInput;
        public static final int spinner = res.R.id.spinner;
        public static final int start_button = res.R.id.start_button;
        public static final int stats_card = res.R.id.stats_card;
        public static final int status_icon = res.R.id.status_icon;
        public static final int status_text = res.R.id.status_text;
        public static final int sticker_button = res.R.id.sticker_button;
        public static final int stop_button = res.R.id.stop_button;
        public static final int submit_button = res.R.id.submit_button;
        public static final int subtitle_text = res.R.id.subtitle_text;
        public static final int switch_camera_button = res.R.id.switch_camera_button;
        public static final int tab_strip = res.R.id.tab_strip;
        public static final int tableEdit1 = res.R.id.tableEdit1;
        /**
         * tableEdit10 sits right after tableEdit1 because the names are in text order. The number
         * in each name picks the resource, not its place in the list.
         */
        public static final int tableEdit10 = res.R.id.tableEdit10;
        public static final int tableEdit2 = res.R.id.tableEdit2;
        public static final int tableEdit3 = res.R.id.tableEdit3;
        public static final int tableEdit4 = res.R.id.tableEdit4;
        public static final int tableEdit5 = res.R.id.tableEdit5;
        public static final int tableEdit6 = res.R.id.tableEdit6;
        public static final int tableEdit7 = res.R.id.tableEdit7;
        public static final int tableEdit8 = res.R.id.tableEdit8;
        public static final int tableEdit9 = res.R.id.tableEdit9;
        public static final int thirdButton = res.R.id.thirdButton;
        public static final int thirdDivider = res.R.id.thirdDivider;
        public static final int thirdInput = res.R.id.thirdInput;
        public static final int time_text = res.R.id.time_text;
        /**
         * title, titleText and title_text are three separate ids.
         */
        public static final int title = res.R.id.title;
        public static final int titleText = res.R.id.titleText;
        public static final int title_input = res.R.id.title_input;
        public static final int title_text = res.R.id.title_text;
        public static final int toolbar = res.R.id.toolbar;
        public static final int unameText = res.R.id.unameText;
        public static final int userAgreement = res.R.id.userAgreement;
        public static final int video_view = res.R.id.video_view;
        public static final int view_pager = res.R.id.view_pager;
    }

    /**
     * Holds one drawable id, the same value as DrawableRes.phone.
     */
    public static final class Images {
        private Images() {
        }

        public static final int phone = res.R.drawable.phone;
    }

    /**
     * Layout ids for setContentView or a LayoutInflater.
     */
    public static final class Layout {
        private Layout() {
        }

        /**
         * The field name drops the res_ prefix of the resource name. singleText below does the
         * same.
         */
        public static final int editTable = res.R.layout.res_edit_table;
        public static final int infoRow = res.R.layout.info_row;
        public static final int inputForm = res.R.layout.input_form;
        public static final int messageScreen = res.R.layout.message_screen;
        public static final int progressRow = res.R.layout.progress_row;
        public static final int singleText = res.R.layout.res_single_text;
    }

    /**
     * A second group of layout ids. Names here follow the resource either in snake_case, like
     * activity_setting, or in camelCase, like detailList for detail_list.
     */
    public static final class Layout2 {
        private Layout2() {
        }

        public static final int activity_setting = res.R.layout.activity_setting;
        public static final int app_bar_page = res.R.layout.app_bar_page;
        public static final int chart = res.R.layout.chart;
        public static final int colorLabelItem = res.R.layout.color_label_item;
        public static final int constraint_root = res.R.layout.constraint_root;
        public static final int contact_item = res.R.layout.contact_item;
        public static final int detailList = res.R.layout.detail_list;
        public static final int edit_form = res.R.layout.edit_form;
        public static final int filterInputPopup = res.R.layout.filter_input_popup;
        public static final int filterListPopup = res.R.layout.filter_list_popup;
        public static final int formTable = res.R.layout.form_table;
        public static final int fragment_mine = res.R.layout.fragment_mine;
        public static final int info_edit = res.R.layout.info_edit;
        public static final int info_setting = res.R.layout.info_setting;
        public static final int item_search_history = res.R.layout.item_search_history;
        public static final int layout_menu_action = res.R.layout.layout_menu_action;
        public static final int linear_root = res.R.layout.linear_root;
        public static final int list_toolbar = res.R.layout.list_toolbar;
        public static final int live_pusher = res.R.layout.live_pusher;
        public static final int login = res.R.layout.login;
        public static final int main_pager = res.R.layout.main_pager;
        public static final int main_panel = res.R.layout.main_panel;
        public static final int mapLayout = res.R.layout.map_layout;
        public static final int news_item = res.R.layout.news_item;
        public static final int profile = res.R.layout.profile;
        public static final int recordList = res.R.layout.record_list;
        /**
         * The field refresh_list reads the layout res_refresh_list, not a layout named
         * refresh_list.
         */
        public static final int refresh_list = res.R.layout.res_refresh_list;
        public static final int screenList = res.R.layout.screen_list;
        public static final int seo_tool = res.R.layout.seo_tool;
        public static final int settings_item = res.R.layout.settings_item;
        public static final int simple_constraint = res.R.layout.simple_constraint;
        public static final int spinnerList = res.R.layout.spinner_list;
        public static final int toolbarDivider = res.R.layout.toolbar_divider;
        public static final int user_card = res.R.layout.user_card;
    }

    /**
     * Menu ids, to be inflated into a Menu with a MenuInflater.
     */
    public static final class MenuRes {
        private MenuRes() {
        }

        public static final int menu_assign = res.R.menu.menu_assign;
    }

    /**
     * Named in lowercase after R's own nested drawable class. It holds only the two divider
     * drawables, and the same ints are available straight from res.R.drawable.
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int divider_horizontal = res.R.drawable.divider_horizontal;
        public static final int divider_vertical = res.R.drawable.divider_vertical;
    }
}
