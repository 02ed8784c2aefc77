/*
 * One PathReporter, held statically and given a new session id once when the class loads, is
 * shared by every subclass. Each resume starts timing the page named by the class's simple name,
 * unless that name is excluded, and each pause finishes the timing.
 */
package seo.newtradeexpress.base

import androidx.appcompat.app.AppCompatActivity
import com.netease.nim.uikit.common.activity.ToolBarOptions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import seo.newtradeexpress.util.PathReporter

/**
 * Base of the app's screens: reports how long each page is shown and disposes the screen's
 * requests when it is destroyed.
 */
open class BaseActivity : AppCompatActivity() {
    private val disposables = CompositeDisposable()

    open fun setToolBar(titleId: Int, actionId: Int, logoId: Int) {
    }

    open fun setToolBar(titleId: Int, options: ToolBarOptions?) {
    }

    fun addDisposable(d: Disposable) {
        disposables.add(d)
    }

    override fun onResume() {
        super.onResume()
        val page = javaClass.simpleName
        if (!pathReporter.isExcludedPath(page)) pathReporter.startReporting(page)
    }

    override fun onPause() {
        super.onPause()
        pathReporter.finishReporting()
    }

    override fun onDestroy() {
        // clear() disposes every added subscription but keeps the container open, so later adds
        // still work.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private val pathReporter = PathReporter().apply { refreshSessionId() }
    }
}
