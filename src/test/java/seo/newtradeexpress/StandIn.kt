package seo.newtradeexpress

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import standin.StandInServer

/**
 * The stand-in server for the tests: started once, every base-URL setting pointed at it, and the
 * app's requests run at once on the calling thread so a test sees their answers without waiting.
 */
object StandIn {
    val server: StandInServer by lazy { StandInServer.start().also { it.pointAppHere() } }

    fun start(): StandInServer {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        return server
    }
}
