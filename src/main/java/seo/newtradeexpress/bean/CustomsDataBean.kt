package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 数据详情的bean
 */
data class CustomsDataBean(
    // 是否有公司信息
    @SerializedName("HasCompanyInfo")
    val hasCompanyInfo: Boolean?,
    // gid
    @SerializedName("GId")
    val gId: String?,
    // 商品序号
    @SerializedName("Id")
    val ID: String?,
    // 采购地国家(英文)
    @SerializedName("Country")
    val country: String?,
    // 原产国中文(中文)
    @SerializedName("OriginOfCountry")
    val originOfCountry: String?,
    // 起运港(英文)
    @SerializedName("Loading")
    val loading: String?,
    // 卸货港(中文)
    @SerializedName("Unloading")
    val unloading: String?,
    // 供应商(英文)
    @SerializedName("Suppliers")
    val suppliers: String?,
    // 联系人
    @SerializedName("SupContact")
    val supContact: String?,
    // 买方(英文)
    @SerializedName("Buyers")
    val buyers: String?,
    // 联系人
    @SerializedName("BuyContact")
    val buyContact: String?,
    // 到货日期
    @SerializedName("ArrivalDate")
    val arrivalDate: String?,
    // 重量
    @SerializedName("Weight")
    val weight: String?,
    // 重量单位
    @SerializedName("WeightUnit")
    val weightUnit: String?,
    // 备注
    @SerializedName("Remark")
    val remark: String?,
    /** 是否展开公司信息 */
    var isExpand: Boolean = false,
    /** 用来判断点击了哪个条目 */
    var curIndex: Int = 0
) : Serializable
