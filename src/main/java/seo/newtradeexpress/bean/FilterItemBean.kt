/*
 * Mutable holder for a filter group: title, item list, search type and two flags, all defaulted.
 */
package seo.newtradeexpress.bean

import seo.newtradeexpress.view.aiExplore.AiExploreType

class FilterItemBean {
    var title: String = ""
    var items: ArrayList<FilterItem> = ArrayList()
    var searchType: AiExploreType = AiExploreType.None
    var isMult: Boolean = false
    var isMore: Boolean = false
}
