package seo.newtradeexpress.application

import android.app.Application
import android.content.Context
import app.context.AppContext

/**
 * The application: holds the process-wide context that the app's helpers read.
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
    }
}
