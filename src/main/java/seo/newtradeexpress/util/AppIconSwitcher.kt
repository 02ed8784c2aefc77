/*
 * Changes the launcher icon by enabling one of two activity-alias components of this app and
 * disabling the other. PackageManager applies the change with DONT_KILL_APP, so the running
 * process is not killed.
 */
package seo.newtradeexpress.util

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

object AppIconSwitcher {

    private const val DEFAULT_ICON_ALIAS = "seo.newtradeexpress.IconDefault"
    private const val RED_ICON_ALIAS = "seo.newtradeexpress.IconRed"

    /**
     * isDefault true disables the default alias and enables the red one; false does the reverse.
     * The disable comes first, so for a moment neither alias is enabled.
     */
    fun switchIcon(context: Context, isDefault: Boolean) {
        val pm = context.packageManager
        if (isDefault) {
            disableComponent(pm, context, DEFAULT_ICON_ALIAS)
            enableComponent(pm, context, RED_ICON_ALIAS)
        } else {
            disableComponent(pm, context, RED_ICON_ALIAS)
            enableComponent(pm, context, DEFAULT_ICON_ALIAS)
        }

    }

    private fun disableComponent(pm: PackageManager, context: Context, alias: String) {
        pm.setComponentEnabledSetting(
            ComponentName(context, alias),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    private fun enableComponent(pm: PackageManager, context: Context, alias: String) {
        pm.setComponentEnabledSetting(
            ComponentName(context, alias),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

}
