/*
 * Keeps one shared FilterBean in a companion singleton. It starts as six empty lists until
 * setFilter replaces it.
 */
package seo.newtradeexpress.view.aiExplore

import seo.newtradeexpress.bean.FilterBean

class FilterStore{
    private var filter = FilterBean(listOf(),listOf(),
        listOf(),listOf(),listOf(),listOf())
    companion object{
        val instance: FilterStore = FilterStore()
    }

    fun getFilter(): FilterBean {
        return filter
    }

    fun setFilter(filter: FilterBean) {
        this.filter = filter
    }
}
