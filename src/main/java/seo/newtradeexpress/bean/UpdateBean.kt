package seo.newtradeexpress.bean

import java.io.Serializable

/**
 * The newest release, as UpdateInfo.txt on the app server describes it.
 */
data class UpdateBean(
    val versionCode: Int,
    val versionName: String,
    val url: String
) : Serializable
