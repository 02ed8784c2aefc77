/*
 * Gives the code fixed int names for drawables, view ids and layouts. They are grouped in three
 * nested holder classes that are never instantiated. Each field copies the value of the app.R
 * field on its right, so reading AppResources.Id.chart gives exactly app.R.id.chart. Most field
 * names equal the resource name, but some differ, so check the right-hand side before renaming a
 * field or searching the XML. Several fields share a name across holders, or look alike within
 * one, yet point at separate resources.
 */
package app.res;

/**
 * Resource ids under the names the code uses; each points at the R class that aapt generates.
 */
public final class AppResources {
    /**
     * The private constructor means the class only groups the nested holders and is never
     * instantiated; each nested class repeats the same pattern.
     */
    private AppResources() {
    }

    /**
     * Drawables for the collected state and the live cover. The field names are camel case while
     * the drawable names keep underscores, for example icCollected reads
     * app.R.drawable.ic_collected.
     */
    public static final class DrawableRes {
        private DrawableRes() {
        }

        /**
         * The two collected drawables are separate resources. Deleting either drawable makes its
         * line here fail to compile, because the app.R field it reads no longer exists.
         */
        public static final int icCollected = app.R.drawable.ic_collected;
        public static final int icUncollected = app.R.drawable.ic_uncollected;
        public static final int liveCoverDefault = app.R.drawable.live_cover_default;
    }

    /**
     * View ids for many layouts in one flat list, sorted by name. A field here matches only a view
     * whose XML declares the very id on the right-hand side.
     */
    public static final class Id {
        private Id() {
        }

        public static final int action_button = app.R.id.action_button;
        public static final int action_text = app.R.id.action_text;
        public static final int app_bar = app.R.id.app_bar;
        public static final int app_bar_toolbar = app.R.id.app_bar_toolbar;
        public static final int auto_refresh_list = app.R.id.auto_refresh_list;
        public static final int avatar_image = app.R.id.avatar_image;
        public static final int caption_text = app.R.id.caption_text;
        public static final int card_subtitle_text = app.R.id.card_subtitle_text;
        public static final int card_time_text = app.R.id.card_time_text;
        public static final int card_title_text = app.R.id.card_title_text;
        public static final int center_icon = app.R.id.center_icon;
        public static final int chart = app.R.id.chart;
        public static final int container = app.R.id.container;
        public static final int count_text = app.R.id.count_text;
        public static final int date_text = app.R.id.date_text;
        public static final int detail_text = app.R.id.detail_text;
        public static final int divider = app.R.id.divider;
        /**
         * emptyState, empty_hint, empty_message_text and empty_text are four distinct ids. A view
         * found with one is not found with another, so use the one the layout declares.
         */
        public static final int emptyState = app.R.id.emptyState;
        public static final int empty_hint = app.R.id.empty_hint;
        public static final int empty_message_text = app.R.id.empty_message_text;
        public static final int empty_text = app.R.id.empty_text;
        public static final int end_text = app.R.id.end_text;
        public static final int fifth_row = app.R.id.fifth_row;
        public static final int first_check_box = app.R.id.first_check_box;
        public static final int first_icon = app.R.id.first_icon;
        public static final int first_recycler_view = app.R.id.first_recycler_view;
        public static final int first_row = app.R.id.first_row;
        public static final int first_text = app.R.id.first_text;
        public static final int first_title = app.R.id.first_title;
        public static final int footer = app.R.id.footer;
        public static final int footer_text = app.R.id.footer_text;
        /**
         * The form ids use camel case while most other ids keep underscores. Here the right-hand
         * side is spelled the same as the field.
         */
        public static final int formButton1 = app.R.id.formButton1;
        public static final int formButton2 = app.R.id.formButton2;
        public static final int formInput = app.R.id.formInput;
        public static final int formLayout1 = app.R.id.formLayout1;
        public static final int formLayout2 = app.R.id.formLayout2;
        public static final int fourth_row = app.R.id.fourth_row;
        public static final int header = app.R.id.header;
        public static final int heading_text = app.R.id.heading_text;
        public static final int hint_text = app.R.id.hint_text;
        public static final int icon = app.R.id.icon;
        public static final int icon_image = app.R.id.icon_image;
        public static final int image = app.R.id.image;
        public static final int inner_layout = app.R.id.inner_layout;
        public static final int label = app.R.id.label;
        public static final int label_text = app.R.id.label_text;
        public static final int left_icon = app.R.id.left_icon;
        public static final int left_text = app.R.id.left_text;
        public static final int legend = app.R.id.legend;
        public static final int linear_container = app.R.id.linear_container;
        public static final int list_view = app.R.id.list_view;
        public static final int message_text = app.R.id.message_text;
        public static final int name_text = app.R.id.name_text;
        public static final int note_text = app.R.id.note_text;
        /**
         * pieChart and pie_chart are two separate ids, as are the pie-prefixed ids around them.
         * Merging any of them would change which view a lookup returns.
         */
        public static final int pieChart = app.R.id.pieChart;
        public static final int pieDivider1 = app.R.id.pieDivider1;
        public static final int pieDivider2 = app.R.id.pieDivider2;
        public static final int pieFooter = app.R.id.pieFooter;
        public static final int pieTitle = app.R.id.pieTitle;
        public static final int pieValue = app.R.id.pieValue;
        public static final int pie_chart = app.R.id.pie_chart;
        public static final int primary_button = app.R.id.primary_button;
        /**
         * progressBar and progress_bar read different app.R.id fields, as do recyclerView and
         * recycler_view below, so each stays bound to its own layout's view.
         */
        public static final int progressBar = app.R.id.progressBar;
        public static final int progress_bar = app.R.id.progress_bar;
        public static final int recyclerView = app.R.id.recyclerView;
        public static final int recycler_view = app.R.id.recycler_view;
        public static final int right_icon = app.R.id.right_icon;
        public static final int right_text = app.R.id.right_text;
        public static final int row_progress_bar = app.R.id.row_progress_bar;
        public static final int row_subtitle_text = app.R.id.row_subtitle_text;
        public static final int row_title_text = app.R.id.row_title_text;
        public static final int row_value_text = app.R.id.row_value_text;
        public static final int scrollInput1 = app.R.id.scrollInput1;
        public static final int scrollInput2 = app.R.id.scrollInput2;
        public static final int scrollLabel1 = app.R.id.scrollLabel1;
        public static final int scrollLabel2 = app.R.id.scrollLabel2;
        public static final int scrollLabel5 = app.R.id.scrollLabel5;
        /**
         * The scrollInput, scrollLabel and scrollView ids are camel case. The labels jump from 2
         * to 5 because only those fields exist here, so scrollLabel3 has no field.
         */
        public static final int scrollView = app.R.id.scrollView;
        public static final int second_check_box = app.R.id.second_check_box;
        public static final int second_recycler_view = app.R.id.second_recycler_view;
        public static final int second_row = app.R.id.second_row;
        public static final int second_text = app.R.id.second_text;
        public static final int second_title = app.R.id.second_title;
        public static final int secondary_button = app.R.id.secondary_button;
        public static final int separator = app.R.id.separator;
        public static final int start_text = app.R.id.start_text;
        public static final int status_icon = app.R.id.status_icon;
        public static final int status_text = app.R.id.status_text;
        /**
         * subtitleText and subtitle_text are distinct ids, as are title, titleText and title_text
         * further down. None of them is an alias of another.
         */
        public static final int subtitleText = app.R.id.subtitleText;
        public static final int subtitle_text = app.R.id.subtitle_text;
        public static final int tab_layout = app.R.id.tab_layout;
        public static final int tableInput1 = app.R.id.tableInput1;
        public static final int tableInput2 = app.R.id.tableInput2;
        public static final int tableInput3 = app.R.id.tableInput3;
        public static final int tableInput4 = app.R.id.tableInput4;
        public static final int tableInput5 = app.R.id.tableInput5;
        public static final int tableInput6 = app.R.id.tableInput6;
        public static final int tableInput7 = app.R.id.tableInput7;
        public static final int textView = app.R.id.textView;
        public static final int third_row = app.R.id.third_row;
        public static final int third_text = app.R.id.third_text;
        public static final int time_text = app.R.id.time_text;
        public static final int title = app.R.id.title;
        public static final int titleText = app.R.id.titleText;
        public static final int title_text = app.R.id.title_text;
        /**
         * Id.toolbar reads the view id app.R.id.toolbar, while Layout2.toolbar reads the layout
         * ares_toolbar. They share a field name but differ in kind and value.
         */
        public static final int toolbar = app.R.id.toolbar;
        public static final int toolbar_title = app.R.id.toolbar_title;
        public static final int trailing_text = app.R.id.trailing_text;
        public static final int value_five = app.R.id.value_five;
        public static final int value_four = app.R.id.value_four;
        public static final int value_one = app.R.id.value_one;
        public static final int value_six = app.R.id.value_six;
        public static final int value_text = app.R.id.value_text;
        public static final int value_two = app.R.id.value_two;
        public static final int view_pager = app.R.id.view_pager;
        public static final int webView = app.R.id.webView;
    }

    /**
     * Layout ids for inflating. Unlike the other holders, several names here differ from the
     * layout they point at, such as buttonForm for button_form and recyclerList for recycler_list.
     */
    public static final class Layout2 {
        private Layout2() {
        }

        /**
         * Layout2.app_bar is a layout while Id.app_bar is a view id. Qualified access through the
         * holder class decides which one a caller gets.
         */
        public static final int app_bar = app.R.layout.app_bar;
        public static final int app_bar_list = app.R.layout.app_bar_list;
        public static final int app_bar_list_view = app.R.layout.app_bar_list_view;
        public static final int bar_chart = app.R.layout.bar_chart;
        public static final int buttonForm = app.R.layout.button_form;
        public static final int button_list = app.R.layout.button_list;
        public static final int button_recycler = app.R.layout.button_recycler;
        public static final int card_item = app.R.layout.card_item;
        public static final int checkable_row = app.R.layout.checkable_row;
        public static final int constraint_label = app.R.layout.constraint_label;
        public static final int constraint_text_view = app.R.layout.constraint_text_view;
        public static final int empty_state = app.R.layout.empty_state;
        public static final int form = app.R.layout.form;
        public static final int frame = app.R.layout.frame;
        public static final int home_screen = app.R.layout.home_screen;
        public static final int icon_text = app.R.layout.icon_text;
        public static final int image_only = app.R.layout.image_only;
        /**
         * item_detail does not match its layout: it reads ares_item_detail, so searching the
         * layouts for item_detail finds nothing.
         */
        public static final int item_detail = app.R.layout.ares_item_detail;
        public static final int linear_root_2 = app.R.layout.linear_root_2;
        public static final int message = app.R.layout.message;
        public static final int pieChartLayout = app.R.layout.pie_chart_layout;
        public static final int progress_status_row = app.R.layout.progress_status_row;
        public static final int recyclerList = app.R.layout.recycler_list;
        public static final int refresh_chart = app.R.layout.refresh_chart;
        public static final int relativeLayout = app.R.layout.relative_layout;
        public static final int scrollForm = app.R.layout.scroll_form;
        public static final int tab_pager2 = app.R.layout.tab_pager2;
        public static final int tableForm = app.R.layout.table_form;
        public static final int table_rows = app.R.layout.table_rows;
        public static final int textLayout = app.R.layout.text_layout;
        public static final int three_text_row3 = app.R.layout.three_text_row3;
        /**
         * toolbar likewise reads ares_toolbar. Renaming that layout means editing this right-hand
         * side, not the field name callers use.
         */
        public static final int toolbar = app.R.layout.ares_toolbar;
        /**
         * webViewLayout reads web_view_layout. Like pieChartLayout, scrollForm and tableForm, it
         * is a camel-case name over an underscored layout name.
         */
        public static final int webViewLayout = app.R.layout.web_view_layout;
    }
}
