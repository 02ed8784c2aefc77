/*
 * Pairs a date string with the integer position it belongs to.
 */
package seo.newtradeexpress.bean

data class ExcelDateBean(val position: Int,val date:String)
