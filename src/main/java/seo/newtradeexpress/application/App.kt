package seo.newtradeexpress.application

import android.app.Application
import android.content.Context
import app.context.AppContext
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The application: holds the process-wide context that the app's helpers read, and gives every
 * pull-to-refresh list its header and footer.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        AppContext.init(this)
    }

    companion object {
        @JvmStatic
        var context: Context? = null
            private set

        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }
    }
}
