/*
 * Sends login-lifecycle and page-view tracking events through TradeApi, but only for a user who
 * has a saved login bean and the IS_LOGIN_WMKC flag set.
 */
package seo.newtradeexpress.net

import seo.newtradeexpress.application.App
import seo.newtradeexpress.util.SpStore

class LoginStatusReporter {
    companion object{
        private fun hasUserInfo():Boolean{
            return SpStore.getLoginBean(App.context!!) != null
        }
        private fun reportEvent(category:String? = null, action:String? = null, label1:String? = null, label2:String? = null, label3:String? = null, value:Int? = null){

            // If either check fails, the event is dropped silently. The flag counts as false when
            // it was never stored, and App.context must already be set or the !! throws.
            if(!hasUserInfo() || SpStore.getBoolean3(App.context!!, "IS_LOGIN_WMKC", false).not()){
                return
            }
            // The reply is ignored, but the StandardSimpleObserver defaults still show a toast on
            // HTTP or non-200 failures.
            TradeApi.getInstance().trackEvent(category, action, label1, label2, label3, value, object : StandardSimpleObserver<Any> {})
        }

        fun reportAppClose(){
            reportEvent(ReportLabels.login, ReportLabels.closeApp)
        }

        fun reportAppLogin(){
            reportEvent(ReportLabels.login, ReportLabels.loginApp)
        }

        fun reportAppExit(){
            reportEvent(ReportLabels.login, ReportLabels.exitApp)
        }

        fun reportAppOpen(){
            reportEvent(ReportLabels.login, ReportLabels.openApp)
        }

        fun reportPage(pageName:String? = null, label2:String? = null, label3:String? = null, value:Int = 0){
            reportEvent(ReportLabels.page, null, pageName, label2, label3, value)
        }
    }
}
