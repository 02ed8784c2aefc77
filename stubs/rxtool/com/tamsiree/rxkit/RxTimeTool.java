// Stand-in for RxTool's RxTimeTool: formats a date, or the current time, with a
// SimpleDateFormat pattern such as "yyyy-MM-dd".
package com.tamsiree.rxkit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RxTimeTool {
    private RxTimeTool() {
    }

    /** The date written with the pattern, e.g. ("yyyy-MM-dd", date) gives "2024-05-01". */
    public static String simpleDateFormat(String format, Date date) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date != null ? date : new Date());
    }

    /** The current time written with the pattern. */
    public static String getCurrentDateTime(String format) {
        return simpleDateFormat(format, new Date());
    }
}
