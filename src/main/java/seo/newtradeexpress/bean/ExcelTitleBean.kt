/*
 * Pairs a title string with the integer position it belongs to.
 */
package seo.newtradeexpress.bean

data class ExcelTitleBean(val position: Int,val title:String)
