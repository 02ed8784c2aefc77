/*
 * Checks the marketing tab and the two screens it opens under Robolectric, with no server
 * involved. MarketingFragment is hosted in a bare AppCompatActivity so its clicks show up as the
 * host's started intents, while BusinessActivity and SEOToolActivity are built directly and their
 * views inspected after each action.
 */
package seo.newtradeexpress.view.marketing

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seo.newtradeexpress.R

@RunWith(RobolectricTestRunner::class)
class MarketingTest {
    @Test
    fun marketingMenuOpensBusinessAndSeoTool() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its views can be found right after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MarketingFragment()).commitNow()
        host.findViewById<View>(R.id.item_content_layout).performClick()
        // Each click is checked before the next, because nextStartedActivity removes the intent it
        // returns.
        assertEquals(BusinessActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        host.findViewById<View>(R.id.footer_layout).performClick()
        assertEquals(SEOToolActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    @Test
    fun businessPagerHasNoPages() {
        val activity = Robolectric.buildActivity(BusinessActivity::class.java).setup().get()
        // Both the pager and its tabs are expected to be empty.
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
        assertEquals(0, activity.findViewById<TabLayout>(R.id.tab_layout).tabCount)
    }

    @Test
    fun seoToolSearchShowsKeywordsAndClearingShowsTheHint() {
        val activity = Robolectric.buildActivity(SEOToolActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.searchInput)
        val search = activity.findViewById<View>(R.id.searchButton)
        val keywords = activity.findViewById<RecyclerView>(R.id.keywordList)
        // A search with an empty box must leave the keyword list empty.
        search.performClick()
        assertEquals(0, keywords.adapter!!.itemCount)
        input.setText("led")
        search.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.resultLayout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.hintLayout).visibility)
        // Searching this term is expected to fill exactly eight keyword rows and swap the hint for
        // the results.
        assertEquals(8, keywords.adapter!!.itemCount)
        // Clearing the text, with no further search, must bring the hint back, so the screen
        // reacts to text changes.
        input.setText("")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.hintLayout).visibility)
    }
}
