/*
 * Gson maps a category with its parent id and ordering flag.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson matches names case by case, so ID and Id fill separate properties, and an absent key can
 * leave a non-null Int at 0.
 */
data class CategoryBean(
    @SerializedName("ID") val id: Int,
    @SerializedName("Id") val cid: Int,
    @SerializedName("CateName") val cateName: String,
    @SerializedName("ParentId") val parentId: Int,
    @SerializedName("OrderFlag") val orderFlag: Int,

    )
