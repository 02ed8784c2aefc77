/*
 * Base activity that resets the resource configuration on every fetch and lets one registered
 * BackListener veto the back press.
 */
package com.brinovio.spgl.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

    // 接口变量声明
    private var backListener: BackListener? = null

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setBackListener(backListener: BackListener) {
        this.backListener = backListener
    }
    // 每次获取资源时重置为默认配置
    override fun getResources(): Resources? {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }
    override fun onBackPressed() {
        //当点击返回按钮时，判断是否需要拦截
        // 获取backListener对象

        val backListener: BackListener? = backListener
        if (backListener != null) {
            // A null return from interceptBack throws at the !!. True swallows the press, and
            // false lets the default back handling run.
            if (!backListener.interceptBack()!!) {
                // 返回false时不拦截，执行默认的返回操作
                super.onBackPressed()
            }
        } else {
            // 未设置监听，执行默认的返回操作
            super.onBackPressed()
        }
    }

    interface BackListener {
        // 返回true时拦截返回键
        fun interceptBack(): Boolean?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
