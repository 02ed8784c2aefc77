/*
 * Small helpers that turn null, empty or special values into text for display.
 */
package seo.newtradeexpress.util

object StringUtil {
    fun nullToEmpty(str: String?): String {
        return str ?: ""
    }

    fun orPlaceholder(value: String?, placeholder: String = "-"): String {
        return if (value.isNullOrEmpty()) placeholder else value
    }

    fun toDisplayText(i: Int): String {
        // The value 9999 is shown as "/"; every other value, negatives included, is printed as a
        // number.
        return if (i == 9999) "/" else i.toString()
    }

}
