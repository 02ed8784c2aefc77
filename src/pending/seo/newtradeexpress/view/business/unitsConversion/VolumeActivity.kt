package seo.newtradeexpress.view.business.unitsConversion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_volume.*
import measurement.core.volume.model.ConversionHelper
import measurement.core.volume.model.ConversionResult
import measurement.core.volume.model.UnitType
import seo.newtradeexpress.R
import seo.newtradeexpress.component.TitleBar
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Volume conversion screen. Each field holds one unit, and confirming any field recomputes all the
 * others from it.
 */
class VolumeActivity : AppCompatActivity(), TitleBar {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_volume)
        setScreenTitle(this, "体积转换")
        //绑定

        registerEditorListeners()
    }

    private fun registerEditorListeners() {
        mcub.setOnEditorActionListener { v, actionId, event ->
            onFirstUnitEditorAction(this, v, actionId, event)
        }
        hkab.setOnEditorActionListener { v, actionId, event ->
            onSecondUnitEditorAction(this, v, actionId, event)
        }
        com.setOnEditorActionListener { v, actionId, event ->
            onThirdUnitEditorAction(this, v, actionId, event)
        }
        ftab.setOnEditorActionListener { v, actionId, event ->
            onFourthUnitEditorAction(this, v, actionId, event)
        }
        ftbd.setOnEditorActionListener { v, actionId, event ->
            onFifthUnitEditorAction(this, v, actionId, event)
        }
        yd3cub.setOnEditorActionListener { v, actionId, event ->
            onSixthUnitEditorAction(this, v, actionId, event)
        }
        ccft.setOnEditorActionListener { v, actionId, event ->
            onSeventhUnitEditorAction(this, v, actionId, event)
        }
    }

    /**
     * Converts only when the Done action fires, not on each keystroke. Returning false leaves the
     * event unconsumed, so the framework's default Done handling still runs.
     */
    private fun onFirstUnitEditorAction(activity: VolumeActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                // The cast assumes the listened view is an EditText, so the whole result can be
                // written back to the other fields.
                activity.convertInput(v as EditText, UnitType.CUB)
                false
            }
            else -> false
        }
    }

    private fun onSecondUnitEditorAction(activity: VolumeActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                activity.convertInput(v as EditText, UnitType.HKAB)
                false
            }
            else -> false
        }
    }

    private fun onThirdUnitEditorAction(activity: VolumeActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                activity.convertInput(v as EditText, UnitType.COM)
                false
            }
            else -> false
        }
    }

    private fun onFourthUnitEditorAction(activity: VolumeActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                activity.convertInput(v as EditText, UnitType.FTAB)
                false
            }
            else -> false
        }
    }

    private fun onFifthUnitEditorAction(activity: VolumeActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                activity.convertInput(v as EditText, UnitType.FTBD)
                false
            }
            else -> false
        }
    }

    private fun onSixthUnitEditorAction(activity: VolumeActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                activity.convertInput(v as EditText, UnitType.YD3CUB)
                false
            }
            else -> false
        }
    }

    private fun onSeventhUnitEditorAction(activity: VolumeActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                activity.convertInput(v as EditText, UnitType.CCFT)
                false
            }
            else -> false
        }
    }

    companion object {
        /**
         * Uses an explicit intent, so the caller needs only a Context and passes no extras.
         */
        fun launch(context: Context) {
            val intent = Intent()
            intent.setClass(context, VolumeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Empty text converts as zero, so clearing a field sets every other field to zero rather than
     * leaving stale values. Non-empty text must parse as a decimal.
     */
    private fun convertInput(input: EditText, unit: UnitType) {
        val text = input.text
        if (0 == text.length) {
            updateOtherFields(input, ConversionHelper.of(BigDecimal.valueOf(0)))
        } else {
            val v = BigDecimal(text.toString())
            updateOtherFields(input, ConversionResult(v, unit))
        }
    }

    // Fills every field except the edited one with the value in its own unit
    private fun updateOtherFields(input: EditText, result: ConversionResult) {
        val nf = NumberFormat.getInstance()
        // Grouping off keeps output like 1234.5 instead of 1,234.5 (en-US), so the shown text
        // stays in the plain form the BigDecimal parse expects when a field is edited next.
        nf.isGroupingUsed = false

        // The edited field is skipped so its typed text is not rewritten while the user is still
        // on it.
        if(input != mcub) {
            mcub.setText(nf.format(result.convertTo(UnitType.CUB).amount.toDouble()))
        }

        if(input != hkab) {
            hkab.setText(nf.format(result.convertTo(UnitType.HKAB).amount.toDouble()))
        }

        if(input != com) {
            com.setText(nf.format(result.convertTo(UnitType.COM).amount.toDouble()))
        }

        if(input != ftab) {
            ftab.setText(nf.format(result.convertTo(UnitType.FTAB).amount.toDouble()))
        }

        if(input != ftbd) {
            ftbd.setText(nf.format(result.convertTo(UnitType.FTBD).amount.toDouble()))
        }

        if(input != yd3cub) {
            yd3cub.setText(nf.format(result.convertTo(UnitType.YD3CUB).amount.toDouble()))
        }

        if(input != ccft) {
            ccft.setText(nf.format(result.convertTo(UnitType.CCFT).amount.toDouble()))
        }
    }
}
