/*
 * Gson maps one business record from mostly capitalized JSON keys; hasCompanyInfo, datajson and
 * hasGet are lowercase.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * IsContact, IsRead, BusRecord and hasGet are var, so code can update them after parsing, while
 * the other fields stay fixed.
 */
data class BusinessBean(
        @SerializedName("Id") val Id: Int?,
        @SerializedName("CustomerId") val customerId: Int?,
        @SerializedName("BusEmail") val busEmail: String?,
        @SerializedName("BusPur") val busPur: String?,
        @SerializedName("IsContact") var isContact: Boolean?,
        @SerializedName("IsRead") var isRead: Boolean?,
        @SerializedName("BusRecord") var busRecord: String?,
        @SerializedName("hasCompanyInfo") val hasCompanyInfo: Boolean?,
        @SerializedName("datajson") val datajson: String?,
        @SerializedName("CreateTime") val createTime: String?,
        @SerializedName("hasGet") var hasGet: Boolean?,)
