package seo.newtradeexpress.bean

//度量excel表格指定位置的单元格的位置和值
data class ExcelValueBean(val position:Int,val value:Int)
