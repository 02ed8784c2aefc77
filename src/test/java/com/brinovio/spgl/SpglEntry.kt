package com.brinovio.spgl

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import standin.VideoRoutes
import com.brinovio.spgl.splash.SPGLSplashActivity
import com.brinovio.spgl.ui.main.SPGLMainActivity
import com.brinovio.spgl.utils.AppConfig
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.yalantis.ucrop.UCrop
import org.robolectric.Robolectric
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import seo.newtradeexpress.R
import seo.newtradeexpress.loginScreen
import seo.newtradeexpress.firstView
import seo.newtradeexpress.waitFor
import seo.newtradeexpress.net.TradeApi

/** The way into the video module for the tests: the host's login, then SPGLSplashActivity.start as the host would call it. */
object SpglEntry {
    val context get() = RuntimeEnvironment.getApplication()

    /** Runs the main thread's due work and what it posts within a second (pull-to-refresh starts late on a page not yet attached). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The first fragment of the class anywhere under the manager. */
    fun <T : Fragment> fragment(fm: FragmentManager, cls: Class<T>): T? {
        for (f in fm.fragments) {
            if (cls.isInstance(f)) return cls.cast(f)
            fragment(f.childFragmentManager, cls)?.let { return it }
        }
        return null
    }

    /** Lays the list out on a tall screen and gives its rows. */
    fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 6000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    fun texts(rv: RecyclerView, id: Int) = rows(rv).map { it.findViewById<TextView>(id).text.toString() }

    fun row(rv: RecyclerView, text: String) = rows(rv).first { withText(it, text) != null }

    /** The first TextView showing the text under root, or null. */
    fun withText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** In the EasyPhotos picker that host started, picks the device's one picture (cell 0 is the camera) and confirms. */
    fun pickPicture(host: Activity) {
        val picker = Robolectric.buildActivity(EasyPhotosActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val grid = firstView(picker.window.decorView, GridView::class.java)!!
        waitFor { grid.adapter.count == 2 }
        grid.performItemClick(null, 1, 1)
        withText(picker.window.decorView, "完成(1/1)")!!.performClick()
    }

    fun jpeg(): ByteArray = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

    /** Picks the device's picture in the picker host started, then answers the crop it starts with a JPEG. */
    fun pickAndCrop(host: Activity) {
        pickPicture(host)
        val crop = shadowOf(host).nextStartedActivity
        File(UCrop.getOutput(crop)!!.path!!).writeBytes(jpeg())
        shadowOf(host).receiveResult(crop, Activity.RESULT_OK, crop)
    }

    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Resets the video server's seeded data after a test that changes it. */
    fun reseed(server: StandInServer) = VideoRoutes.seed(server.state)

    /** Logs in to the host app through its login screen (seeded user 13800000001) and forgets the video session. */
    fun hostLogin() {
        AppConfig.getInstance().logout()
        loginScreen()
        idle()
        while (shadowOf(context).nextStartedActivity != null) Unit
    }

    /** SPGLSplashActivity.start(a host screen, headers), and the splash it starts. */
    fun splash(headers: Map<String, String> = TradeApi.getHeaders()): SPGLSplashActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SPGLSplashActivity.start(host, headers)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(SPGLSplashActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Host login, the splash's registration, and the main screen it opens. */
    fun main(): SPGLMainActivity {
        hostLogin()
        val next: Intent = shadowOf(splash()).nextStartedActivity
        return Robolectric.buildActivity(SPGLMainActivity::class.java, next).setup().get().also { idle() }
    }
}
