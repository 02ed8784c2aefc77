/*
 * Reports whether Huawei Mobile Services are usable on the device: true only for a SUCCESS result,
 * false for any other code or any exception thrown by the check.
 */
package seo.newtradeexpress.util

import android.content.Context
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability

object HmsAvailability {
  @JvmStatic
  fun isHuaweiServiceAvailable(context: Context): Boolean = runCatching {
    val avail = HuaweiApiAvailability.getInstance()
    avail.isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
  }.getOrDefault(false)
}
