package seo.newtradeexpress.bean

/**
 * One keyword of the search history shown under the keyword input.
 */
class SearchHistoryBean {
    var content: String? = null
}
