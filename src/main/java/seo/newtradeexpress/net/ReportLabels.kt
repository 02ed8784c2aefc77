/*
 * Labels for event reports: login and page serve as categories, and the four App values serve as
 * actions under login.
 */
package seo.newtradeexpress.net

class ReportLabels {
    companion object{
        // 日志上报的
        const val login = "登录"
        const val page = "页面"
        const val operation = "操作"

        const val loginApp = "登录App"
        const val exitApp = "退出App"
        const val openApp = "打开App"
        const val closeApp = "关闭App"
    }
}
