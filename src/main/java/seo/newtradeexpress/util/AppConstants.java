package seo.newtradeexpress.util;

import seo.newtradeexpress.R;

/**
 * Colours for rows and charts, and the names of the search engines a visit came from.
 */
public final class AppConstants {
    private AppConstants() {
    }

    public static final String[] hexColors = {"#4A90E2", "#50C878", "#F5A623", "#D0021B", "#9013FE", "#00B8D4"};

    public static final int[] colorResIds = {R.color.chart_color_1, R.color.chart_color_2, R.color.chart_color_3,
            R.color.chart_color_4, R.color.chart_color_5, R.color.chart_color_6};

    /** Indexed by the visit's searchEngineId. */
    public static final String[] searchEngineNames = {"直接访问", "Google", "Bing", "Yahoo", "百度", "Yandex", "其他"};

    public static int[] getColorResIds() {
        return colorResIds;
    }
}
