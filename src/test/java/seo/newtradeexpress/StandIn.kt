package seo.newtradeexpress

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import seo.newtradeexpress.util.SpStore
import seo.newtradeexpress.view.login.LoginActivity
import standin.StandInServer

/**
 * The stand-in server for the tests: started once, every base-URL setting pointed at it, and the
 * app's requests run at once on the calling thread so a test sees their answers without waiting.
 */
object StandIn {
    val server: StandInServer by lazy { StandInServer.start().also { it.pointAppHere() } }

    fun start(): StandInServer {
        // main screens that earlier tests in this JVM left open are still on the EventBus: each test starts without them
        (EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(EventBus.getDefault()) as Map<*, *>)
            .keys.toList().forEach { EventBus.getDefault().unregister(it) }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        return server
    }

    /** From here on in the test, requests run on their own threads and answer on the main thread, as on a device. */
    fun threadsAsOnADevice() {
        RxJavaPlugins.setIoSchedulerHandler(null)
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
    }
}

/** Logs in on the login screen as a user does (the privacy dialog already agreed); the login screen, which has started the next one. */
fun loginScreen(account: String = "13800000001", password: String = "secret1"): LoginActivity {
    SpStore.putBoolean3(RuntimeEnvironment.getApplication(), "showPrivacyDialog", false)
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<EditText>(R.id.accountEdit).setText(account)
    login.findViewById<EditText>(R.id.passwordEdit).setText(password)
    login.findViewById<View>(R.id.loginButton).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return login
}

/** The first view of the class under root (root included), or null. */
fun <T : View> firstView(root: View, cls: Class<T>): T? = if (cls.isInstance(root)) cls.cast(root)
    else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstView(g.getChildAt(it), cls) } }

/** The next request to the path gets what next makes of the path's own route, then the path answers as before. */
fun StandInServer.onNext(method: String, path: String, next: (StandInServer.Route, StandInServer.Request) -> Any) {
    val own = route(method, path)!!
    route(method, path) { route(method, path, own); next(own, it) }
}

/** The next request to the path fails with a server error. */
fun StandInServer.failNext(method: String, path: String) = onNext(method, path) { _, _ -> StandInServer.status(500, "failed") }

/** Runs the main thread until done() holds, for work a screen finishes on another thread (5 s at most). */
fun waitFor(done: () -> Boolean) {
    repeat(250) { if (done()) return; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    assertTrue(done())
}
