/*
 * Shows the app's version name under a toolbar set up through ToolbarHost.setToolbar. onCreate
 * inflates the layout and wires the toolbar before filling the version text, because both lookups
 * need the inflated views. getVersionName reads the installed package's version name and falls
 * back to a fixed message if the lookup throws.
 */
package seo.newtradeexpress.view.business

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import seo.newtradeexpress.R
import seo.newtradeexpress.component.ToolbarHost

/**
 * 关于页面。
 * 功能：
 * 1. 展示应用版本号。
 */
class AboutActivity : AppCompatActivity(), ToolbarHost {
    /**
     * onCreate
     * 功能：
     * 1. 绑定关于页、设置标题并赋值版本号。
     * @param savedInstanceState Activity 恢复状态。
     * @return Unit 无返回值。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbar_title), this@AboutActivity, "版本信息")
        findViewById<TextView>(R.id.versionName).text = getVersionName()
    }

    /**
     * getVersionName
     * 功能：
     * 1. 获取当前应用的版本名称。
     * @return String 版本名称。
     * 说明：获取失败时返回提示文字。
     */
    private fun getVersionName(): String {
        // 获取包管理器与包信息
        var verName = ""
        try {
            // Flags 0 asks for no extra package details, and only versionName is read. Any
            // exception from the lookup goes to the catch below.
            verName =
                packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
            verName = "无法获取版本号"
        }
        return verName
    }
}
