// Stand-in for RxTool's RxRegTool: checks whether a text is a web address or an e-mail address.
package com.tamsiree.rxkit;

import java.util.regex.Pattern;

public final class RxRegTool {
    private static final Pattern URL = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://[^\\s]+$");
    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    private RxRegTool() {
    }

    /** True for "scheme://rest" without spaces, e.g. "https://example.com/v.mp4". */
    public static boolean isURL(CharSequence input) {
        return input != null && URL.matcher(input).matches();
    }

    /** True for "name@domain.tld". */
    public static boolean isEmail(CharSequence input) {
        return input != null && EMAIL.matcher(input).matches();
    }
}
