/*
 * Exercises the business tools under Robolectric with a server started per test: currency
 * exchange, the news center list with delete and detail, news publishing, and the about screen.
 * Its own idle advances the main looper by a chosen number of milliseconds. It logs in only where
 * a screen needs it. The news tests route RxAndroid's main-thread scheduler to the main looper so
 * answers arrive after onCreate. publish builds a fresh create screen each call and fills it field
 * by field before submitting. Assertions read views, toasts, dialogs, request parameters and the
 * server's stored news.
 */
package seo.newtradeexpress.view.business

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import seo.newtradeexpress.R
import seo.newtradeexpress.loginScreen
import seo.newtradeexpress.StandIn
import seo.newtradeexpress.failNext
import seo.newtradeexpress.view.WebActivity
import standin.StandInServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BusinessToolsTest {
    /**
     * Started anew per test, so request counts and stored news begin from the server's initial
     * state.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    /**
     * With 0 it runs only tasks already due. Larger values move the clock forward so delayed work
     * and animations finish.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun login() {
        // Uses loginScreen's default account. The exchange and about tests skip this step.
        loginScreen()
    }

    /** Picks a spinner entry as a tap on its row does (Robolectric's setSelection passes no row view). */
    private fun Spinner.pick(position: Int) {
        onItemSelectedListener!!.onItemSelected(this, adapter.getView(position, null, this), position, 0)
        // Lets any request that the selection starts finish before the caller checks the screen.
        idle()
    }

    /**
     * Helpers that look views up by id on the activity.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun exchangeLoadsTheRateAndComputesOnTheKeypad() {
        val activity = Robolectric.buildActivity(ExchangeActivity::class.java).setup().get()
        // Lets the opening rate request finish before the rate text is read.
        idle()
        // CNY -> USD at 1 / 7.10 from the stand-in's table
        assertEquals("0.140845", activity.text(R.id.exchangeResult))
        // Digits 1, 2, dot, dot, 5 show 12.5, so the second dot is ignored.
        listOf(R.id.one, R.id.two, R.id.dot, R.id.dot, R.id.five).forEach { activity.click(it) }
        assertEquals("12.5", activity.text(R.id.firstValue))
        activity.click(R.id.calculate)
        // The expected text is built from Float math, so it matches the screen's Float-to-string
        // output digit for digit: amount times rate.
        assertEquals("${12.5f * 0.140845f}", activity.text(R.id.secondValue))
        activity.click(R.id.switchValue)
        assertEquals("${12.5f * 0.140845f}", activity.text(R.id.firstValue))
        // After switching, the computed amount becomes the first value and the shown rate becomes
        // the reciprocal of the old one.
        assertEquals("${1 / 0.140845f}", activity.text(R.id.exchangeResult))
        // the currencies swap with the amounts, and = converts back at the shown rate
        assertEquals("USD", activity.text(R.id.firstCurrency))
        activity.click(R.id.calculate)
        // Converting back multiplies by the Float reciprocal, so the result is the same Float
        // chain rather than exactly 12.5.
        assertEquals("${12.5f * 0.140845f * (1 / 0.140845f)}", activity.text(R.id.secondValue))
        activity.click(R.id.backSpace)
        // One backspace on the computed value resets it to 0 instead of trimming a digit.
        assertEquals("0", activity.text(R.id.firstValue))
        listOf(R.id.zero, R.id.seven, R.id.three, R.id.backSpace).forEach { activity.click(it) }
        // The leading 0 is replaced by 7, 3 appends to give 73, and backspace brings it back to 7.
        assertEquals("7", activity.text(R.id.firstValue))
        activity.click(R.id.clear)
        assertEquals("0", activity.text(R.id.firstValue))

        activity.click(R.id.secondCurrency)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = dialog.listView.adapter
        // The entry is found by its label rather than by position in the dialog list.
        val euro = (0 until items.count).first { items.getItem(it) == "欧元" }
        shadowOf(dialog.listView).performItemClick(euro)
        idle()
        assertEquals("欧元", activity.text(R.id.secondCurrency))
        // After the earlier switch the first currency is USD, so the new pair is fetched with
        // amount 1.
        assertEquals(mapOf("from" to "USD", "to" to "EUR", "amount" to "1"), server.requests("/app/api/ExchangeRate/Get").last().params)
        // The rate is shown as the Float form of the returned value.
        assertEquals("${0.92f}", activity.text(R.id.exchangeResult))
    }

    private fun newsScreen(): Pair<NewsCenterActivity, RecyclerView> {
        login()
        // answers reach the screen after onCreate, as on a device (the categories replace the placeholder entry)
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        val activity = Robolectric.buildActivity(NewsCenterActivity::class.java).setup().get()
        // Three seconds covers the category and first page requests and the refresh animation.
        idle(3000)
        return activity to activity.findViewById(R.id.recyclerView)
    }

    @Test
    fun newsListPagesAndFiltersByCategory() {
        val (activity, list) = newsScreen()
        // Counts only news not marked deleted. A page holds up to ten, hence minOf.
        val all = server.state.list("news").count { !it.asJsonObject["IsDelete"].asBoolean }
        assertEquals(minOf(10, all), list.adapter!!.itemCount)
        // a load-more that fails: the next pull asks for the same page again
        server.failNext("GET", "/app/api/NewList/Get")
        activity.findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        idle(3000)
        activity.findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        idle(3000)
        // The failed load adds nothing. The retry asks for page 2 again, so two pages fill at most
        // twenty rows.
        assertEquals(minOf(20, all), list.adapter!!.itemCount)
        assertEquals("2", server.requests("/app/api/NewList/Get").last().params["P"])

        val spinner = activity.findViewById<Spinner>(R.id.spinner)
        // The spinner is checked by label before picking, so a shift in category order fails here
        // rather than at the cid check.
        assertEquals("行业资讯", spinner.adapter.getItem(2))
        spinner.pick(2)
        idle(3000)
        val inCategory = activity.newsList
        // Reads the activity's own list to check that every loaded item belongs to category 2.
        assertTrue(inCategory.isNotEmpty() && inCategory.all { it.cateId == 2 })
        assertEquals("2", server.requests("/app/api/NewList/Get").last().params["cid"])
    }

    @Test
    fun newsDeleteAfterConfirmAndDetailPage() {
        val (activity, list) = newsScreen()
        val first = activity.newsList[0]
        val before = list.adapter!!.itemCount
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.detail).performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // The detail URL is opened and read, and it must serve the stored HtmlContent of that news
        // id.
        assertEquals(server.state.find("news", "Id", "${first.id}")["HtmlContent"].asString, URL(web.getStringExtra(WebActivity.EXTRA_URL)).readText())

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).performClick()
        // Takes the last shown dialog of the confirm type, since other dialogs may be shown as
        // well.
        val confirm = ShadowDialog.getShownDialogs().last { it is RxDialogSureCancel } as RxDialogSureCancel
        confirm.sureView.performClick()
        idle()
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast())
        assertEquals(before - 1, list.adapter!!.itemCount)
        // Deleting marks the stored news with IsDelete rather than removing it from the server's
        // list.
        assertTrue(server.state.find("news", "Id", "${first.id}")["IsDelete"].asBoolean)
    }

    /**
     * Each call builds a new create screen and returns it so the caller can check isFinishing.
     * Toasts and stored news are read by the caller.
     */
    private fun publish(title: String, body: String = "Body text", category: Int = 0, image: File? = null): NewsCreateActivity {
        val controller = Robolectric.buildActivity(NewsCreateActivity::class.java).setup()
        val activity = controller.get()
        // Lets the categories load before the spinner pick below.
        idle(500)
        activity.findViewById<Spinner>(R.id.categorySpinner).pick(category)
        if (image != null) {
            // answer the picker it started as the NIM picker does, with the file's path
            activity.click(R.id.addImage)
            val pick = shadowOf(activity).nextStartedActivityForResult.intent
            // Answers the picker with RESULT_OK and the file's path under file_path.
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("file_path", image.path))
        }
        activity.findViewById<EditText>(R.id.newsTitle).setText(title)
        activity.findViewById<EditText>(R.id.body).setText(body)
        activity.click(R.id.upload)
        idle()
        return activity
    }

    @Test
    fun publishChecksTheTitleThenPostsWithImage() {
        login()
        // A blank title is refused as empty, so whitespace does not count as a title.
        publish("  ")
        assertEquals("标题不得为空", ShadowToast.getTextOfLatestToast())
        publish("Sale!")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("标题格式不合规"))
        // 101 characters exceed the 100-character limit the toast names.
        publish("A".repeat(101))
        assertEquals("标题内容过长，请控制在100字以内", ShadowToast.getTextOfLatestToast())
        val posts = server.requests("/app/api/CreateNewFile/Post").size
        publish("Top 10 tips", body = "")
        assertEquals("内容不得为空", ShadowToast.getTextOfLatestToast())
        // The empty body was refused before any post, so the post count is unchanged.
        assertEquals(posts, server.requests("/app/api/CreateNewFile/Post").size)

        // Three bytes are enough. The test checks only that a picture path is stored.
        val image = File.createTempFile("news", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val activity = publish("Top 10 tips", category = 2, image = image)
        assertEquals("已发布！", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // The new post is expected at index 0 of the server's news list.
        val stored = server.state.list("news")[0].asJsonObject
        assertEquals("Top 10 tips", stored["Title"].asString)
        assertEquals(2, stored["CateId"].asInt)
        assertTrue(stored["PicPath"].asString.isNotEmpty())
    }

    @Test
    fun publishInTheDefaultCategoryUntilTheDailyLimit() {
        login()
        // Within six publishes the daily limit is reached, and the last one is refused with the
        // limit toast.
        repeat(6) { publish("Daily note $it") }
        assertEquals("已超过今日限额", ShadowToast.getTextOfLatestToast())
        // With no category picked, index 0 is stored as CateId 0.
        assertEquals(0, server.state.list("news").first { it.asJsonObject["Title"].asString == "Daily note 0" }.asJsonObject["CateId"].asInt)
    }

    @Test
    fun aboutShowsTheVersionName() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("1.0", activity.text(R.id.versionName))
    }
}
