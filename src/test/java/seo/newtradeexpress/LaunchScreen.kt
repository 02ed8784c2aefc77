package seo.newtradeexpress

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brinovio.spgl.splash.SPGLSplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import seo.newtradeexpress.net.TradeApi

/**
 * The app's start: launches the manifest's launcher activity as the home screen would, with the
 * stand-in server running and the settings pointed at it, follows the screen it opens, and prints
 * what the screen and any dialog over it show. Not part of the test run; start it with
 *   mvn -q test -Dtest=LaunchScreen#launch [-Dscreen.png=target/screenshots/launcher.png]
 * (the PNG needs the native graphics library, on x86 only).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchScreen {
    @Test
    fun launch() {
        StandIn.start()
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo
            ?: error("no launcher activity in the manifest")
        intent.setClassName(info.packageName, info.name)
        // an activity-alias names the activity it starts
        val target = info.targetActivity ?: info.name
        println("launcher: ${info.name} -> $target")
        @Suppress("UNCHECKED_CAST")
        val activity: Activity = Robolectric.buildActivity(Class.forName(target) as Class<out Activity>, intent).setup().get()
        report(follow(activity))
    }

    /**
     * The video module, which nothing in the app opens, entered as its host would: logs in as the
     * seeded user 13800000001 on the login screen, then, from the main screen it opens,
     * SPGLSplashActivity.start(host, the host's login headers). Start it with
     *   mvn -q test -Dtest=LaunchScreen#videoModule
     */
    @Test
    fun videoModule() {
        StandIn.start()
        val host = follow(loginScreen())
        SPGLSplashActivity.start(host, TradeApi.getHeaders())
        report(follow(host))
    }

    /** Follows the screens an activity opens, as the system would; the last one. */
    private fun follow(first: Activity): Activity {
        var activity = first
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            println("opens: ${next.component?.className}")
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    /** Prints what the screen and any dialog over it show, and takes the picture screen.png names. */
    private fun report(activity: Activity) {
        println("screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  | $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("dialog over it:")
            texts(dialog.window!!.decorView).forEach { println("  | $it") }
        }
        System.getProperty("screen.png")?.takeIf { it.isNotBlank() }?.let { path ->
            val root = activity.window.decorView
            val out = File(path).absoluteFile.apply { parentFile.mkdirs() }
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $out")
        }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull((v.text?.toString() ?: "").ifBlank { v.hint?.let { "[$it]" } }?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
