/*
 * Checks the unit converters. The menu screen launches each converter, and in the length, area,
 * volume and mass screens a value entered in one field, confirmed with done, refills the others.
 * enter sets the text and then fires the IME done action, which starts the conversion. Fields are
 * read back as strings, so the number format is checked as well: no trailing zeros, up to ten
 * decimals, and small values written out in full. No server or login is involved.
 */
package seo.newtradeexpress.view.business

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seo.newtradeexpress.R
import seo.newtradeexpress.view.business.unitsConversion.AreaActivity
import seo.newtradeexpress.view.business.unitsConversion.LengthActivity
import seo.newtradeexpress.view.business.unitsConversion.MassActivity
import seo.newtradeexpress.view.business.unitsConversion.VolumeActivity

@RunWith(RobolectricTestRunner::class)
class UnitConversionTest {
    private fun Activity.field(id: Int) = findViewById<EditText>(id)

    /**
     * onEditorAction with IME_ACTION_DONE runs the field's editor action listener, as pressing
     * done on the keyboard does.
     */
    private fun Activity.enter(id: Int, text: String) = field(id).run {
        setText(text)
        onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private fun Activity.text(id: Int) = field(id).text.toString()

    @Test
    fun menuOpensEachConverter() {
        val menu = Robolectric.buildActivity(UnitsConversionActivity::class.java).setup().get()
        mapOf(
            R.id.length to LengthActivity::class.java, R.id.area to AreaActivity::class.java,
            R.id.volume to VolumeActivity::class.java, R.id.mass to MassActivity::class.java,
            R.id.exchange to ExchangeActivity::class.java
        ).forEach { (id, screen) ->
            menu.findViewById<android.view.View>(id).performClick()
            // nextStartedActivity consumes each start, so every check sees only the activity its
            // own click launched.
            assertEquals(screen.name, shadowOf(menu).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun lengthFieldRefillsTheOthers() {
        val activity = Robolectric.buildActivity(LengthActivity::class.java).setup().get()
        activity.enter(R.id.firstLengthInput, "1.5")
        // The second field holds 1000 per unit of the first, so 1.5 gives 1500.
        assertEquals("1500", activity.text(R.id.secondLengthInput))
        assertEquals("0.9320567884", activity.text(R.id.fifthLengthInput))
        // The field typed into keeps its text as entered.
        assertEquals("1.5", activity.text(R.id.firstLengthInput))
        // a lone minus sign is no number yet: the others keep their values
        activity.enter(R.id.secondLengthInput, "-")
        assertEquals("1.5", activity.text(R.id.firstLengthInput))
    }

    @Test
    fun areaFieldRefillsTheOthersAndEmptyCountsAsZero() {
        val activity = Robolectric.buildActivity(AreaActivity::class.java).setup().get()
        // The third field holds 10000 per unit of the second, and the tenth holds 15.
        activity.enter(R.id.secondAreaInput, "1")
        assertEquals("10000", activity.text(R.id.thirdAreaInput))
        assertEquals("15", activity.text(R.id.tenthAreaInput))
        assertEquals("2.4710538147", activity.text(R.id.sixthAreaInput))
        // a few square metres still show in square kilometres
        activity.enter(R.id.thirdAreaInput, "5")
        // The first field is 1,000,000 third-field units, so 5 gives 0.000005, written out in
        // full.
        assertEquals("0.000005", activity.text(R.id.firstAreaInput))
        activity.enter(R.id.firstAreaInput, "")
        // An empty field counts as zero, so every other field shows 0.
        assertEquals("0", activity.text(R.id.secondAreaInput))
        assertEquals("0", activity.text(R.id.tenthAreaInput))
    }

    @Test
    fun volumeFieldRefillsTheOthers() {
        val activity = Robolectric.buildActivity(VolumeActivity::class.java).setup().get()
        activity.enter(R.id.mcub, "1")
        // One unit in the mcub field gives 1000 in com, 10 in hkab and 219.9692482991 in ftbd.
        assertEquals("1000", activity.text(R.id.com))
        assertEquals("10", activity.text(R.id.hkab))
        assertEquals("219.9692482991", activity.text(R.id.ftbd))
    }

    @Test
    fun massFieldRefillsTheOthers() {
        val activity = Robolectric.buildActivity(MassActivity::class.java).setup().get()
        activity.enter(R.id.firstMassInput, "1")
        assertEquals("1000", activity.text(R.id.secondMassInput))
        // The fourth field is 0.001 per unit of the first, while the second is 1000 per unit.
        assertEquals("0.001", activity.text(R.id.fourthMassInput))
        assertEquals("2.2046226218", activity.text(R.id.fifthMassInput))
        // a few grams still show in tonnes
        activity.enter(R.id.secondMassInput, "5")
        // 5 in the second field is 5/1000 of the first, so the fourth field shows 0.005 × 0.001 =
        // 0.000005.
        assertEquals("0.000005", activity.text(R.id.fourthMassInput))
    }
}
