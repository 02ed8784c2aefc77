package seo.newtradeexpress.view.business

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seo.newtradeexpress.R
import seo.newtradeexpress.view.business.unitsConversion.LengthActivity

@RunWith(RobolectricTestRunner::class)
class UnitConversionTest {
    @Test
    fun lengthFieldRefillsTheOthers() {
        val activity = Robolectric.buildActivity(LengthActivity::class.java).setup().get()
        val km = activity.findViewById<EditText>(R.id.firstLengthInput)
        km.setText("1.5")
        km.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("1500", activity.findViewById<EditText>(R.id.secondLengthInput).text.toString())
        assertEquals("0.932", activity.findViewById<EditText>(R.id.fifthLengthInput).text.toString())
        assertEquals("1.5", km.text.toString())
    }
}
