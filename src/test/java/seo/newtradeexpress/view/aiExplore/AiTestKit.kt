package seo.newtradeexpress.view.aiExplore

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import seo.newtradeexpress.R
import seo.newtradeexpress.loginScreen
import seo.newtradeexpress.view.login.LoginActivity
import standin.StandInServer
import java.time.Duration

/** Logs in through LoginActivity like the app; 13800000001 has AI marketing, 13800000002 has not. */
fun aiLogin(account: String = "13800000001", password: String = "secret1") {
    val login = loginScreen(account, password)
    idle()
    while (shadowOf(login).nextStartedActivity != null) continue
}

/** Runs the main looper, with the refresh layouts' animations. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

/** The class name of the screen an activity started last. */
fun Activity.started(): String? = shadowOf(this).nextStartedActivity?.component?.className

/**
 * Pulls the screen's list down (or up, more = true) as the user does: the gesture's listener is
 * called directly.
 */
fun Any.pull(more: Boolean = false) {
    val layout = b("refreshLayout") as com.scwang.smart.refresh.layout.SmartRefreshLayout
    if (more) (layout.f("mLoadMoreListener") as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(layout)
    else (layout.f("mRefreshListener") as com.scwang.smart.refresh.layout.listener.OnRefreshListener).onRefresh(layout)
    idle()
}

/** A private member of a screen, adapter row or binding (the code's own names). */
fun Any.f(name: String): Any? {
    var c: Class<*>? = javaClass
    while (c != null) {
        try {
            return c.getDeclaredField(name).apply { isAccessible = true }.get(this)
        } catch (e: NoSuchFieldException) {
            c = c.superclass
        }
    }
    throw NoSuchFieldException(name)
}

fun Any.v(name: String): View = f(name) as View

/** The screen's binding view of that name. */
fun Any.b(name: String): View = f("binding")!!.v(name)

/** Row i of a list, laid out. */
fun RecyclerView.row(i: Int): RecyclerView.ViewHolder {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 8000)
    return findViewHolderForAdapterPosition(i)!!
}

/** The parameters of the last request to an AISearch path. */
fun StandInServer.lastAi(path: String): Map<String, String> = requests("/app/api/AISearch/$path").last().params

/** The values a user holds in one of the stand-in's AI lists (history, collects, likes, sent mail). */
fun StandInServer.aiState(list: String, field: String): List<String> =
    state.list(list).map { it.asJsonObject }.filter { it.get("UserName").asString == "13800000001" }.map { it.get(field).asString }
