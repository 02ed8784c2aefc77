/*
 * Reports the current page path with a session id and a per-page request id through
 * LoginStatusReporter, but only while a login bean is stored. startReporting sends one report at
 * once and starts a one-second timer whose onTick resends it every five ticks. finishReporting
 * stops the timer and sends a closing report. The synchronized methods share tickCount, timer and
 * pagePath on the shared instance.
 */
package seo.newtradeexpress.util

import seo.newtradeexpress.application.App
import seo.newtradeexpress.net.LoginStatusReporter
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

class PathReporter {
    private var requestId = ""
    var sessionId = ""
    var pagePath = ""
    var tickCount = 0
    private var timer: Timer? = null

    private fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }

    private fun refreshRequestId() {
        requestId = generateUuid()
    }

    private fun isLoggedIn(): Boolean {
        val context = App.context!!
        return SpStore.getLoginBean(context) != null
    }

    private fun stopTimer() {
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    private fun sendReport() {
        // Nothing is sent until refreshSessionId has been called, since sessionId starts empty.
        if (sessionId.isNotEmpty() && requestId.isNotEmpty() && pagePath.isNotEmpty()) {
            LoginStatusReporter.reportPage(sessionId, requestId, pagePath, tickCount)
        }
    }

    // The final report always counts at least one tick
    private fun sendFinalReport() {
        if (sessionId.isNotEmpty() && requestId.isNotEmpty() && pagePath.isNotEmpty()) {
            LoginStatusReporter.reportPage(sessionId, requestId, pagePath, if (tickCount == 0) 1 else tickCount)
        }
    }

    fun refreshSessionId() {
        sessionId = generateUuid()
    }

    @Synchronized
    fun startReporting(path: String) {
        if (timer != null) {
            stopTimer()
        }
        // Clearing requestId and pagePath first means a logged-out start leaves sendReport and
        // sendFinalReport silent.
        tickCount = 0
        requestId = ""
        pagePath = ""

        if (!isLoggedIn()) return

        refreshRequestId()
        pagePath = path
        sendReport()

        timer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() = onTick()
            }, 0L, 1000L)
        }
    }

    fun isExcludedPath(path: String): Boolean {
        // Only the exact name matches.
        return path in listOf("SplashActivity")
    }

    // Runs once a second; the report is sent again every five ticks
    @Synchronized
    fun onTick() {
        // The first five ticks raise the count from 1 to 5; the sixth reports 5, resets it, and
        // leaves it at 1.
        if (tickCount == 5) {
            sendReport()
            tickCount = 0
        }
        tickCount++
    }

    @Synchronized
    fun finishReporting() {
        stopTimer()
        if (!isLoggedIn()) return

        if (tickCount <= 5) {
            sendFinalReport()
        }
    }

    companion object {
        val instance = PathReporter()
    }
}
