/*
 * Process-wide singleton holding the Application passed to init, with clearAll handing logout to
 * AppConfig.
 */
package app.context

import android.annotation.SuppressLint
import android.app.Application
import com.brinovio.spgl.utils.AppConfig

@SuppressLint("StaticFieldLeak")
object AppContext {

    /**
     * Because this is lateinit, reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Application

    fun init(context: Application) {
        AppContext.context = context
    }

    fun clearAll() {
        AppConfig.getInstance().logout()
    }
}
