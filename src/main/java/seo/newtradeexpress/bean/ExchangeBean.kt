/*
 * Gson reads the amount and curexrate keys into amount and rate.
 */
package seo.newtradeexpress.bean

import com.google.gson.annotations.SerializedName

data class ExchangeBean(@SerializedName("amount") val amount:Float,
                        @SerializedName("curexrate") val rate:Float)
