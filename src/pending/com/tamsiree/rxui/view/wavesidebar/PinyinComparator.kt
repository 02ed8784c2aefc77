package com.tamsiree.rxui.view.wavesidebar

import app.city.City
import java.util.Locale

/**
 * Orders cities by the upper-cased first letter of their pinyin.
 */
class PinyinComparator : Comparator<City?> {
    /**
     * Two nulls, or a null and a city, compare equal, so nulls keep their place in a stable sort.
     */
    override fun compare(o1: City?, o2: City?): Int =
        if (o1 != null && o2 != null) {
            // Throws if pinyin is null or empty. Only the first letter counts, so "beijing" and
            // "baoding" tie.
            val str1 = o1.pinyin!!.substring(0, 1).uppercase(Locale.getDefault())
            val str2 = o2.pinyin!!.substring(0, 1).uppercase(Locale.getDefault())
            str1.compareTo(str2)
        } else {
            0
        }
}
