/*
 * Runs a volume conversion screen with seven text fields, each tied to one VolumeUnit. When the
 * user presses Done in a field, that field's text is read as an amount in its unit and the other
 * six fields are rewritten in their own units. registerEditorListeners gives each field a handler
 * that fixes its unit. Each handler calls convertInput, which parses the text and passes a
 * Measurement to updateOtherFields for formatting. The views come from the layout, so listeners
 * are attached only after setContentView in onCreate.
 */
package seo.newtradeexpress.view.business.unitsConversion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import math.decimal.Measurement
import math.decimal.VolumeUnit
import math.decimal.litre
import seo.newtradeexpress.R
import seo.newtradeexpress.component.ToolbarHost
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class VolumeActivity : AppCompatActivity(), ToolbarHost {
    /**
     * Each of these getters calls findViewById on every access instead of caching the view. They
     * only resolve after onCreate has set the layout. Comparisons such as input != mcub work
     * because each lookup returns the same view instance.
     */
    private val mcub: EditText get() = findViewById(R.id.mcub)
    private val hkab: EditText get() = findViewById(R.id.hkab)
    private val com: EditText get() = findViewById(R.id.com)
    private val ftab: EditText get() = findViewById(R.id.ftab)
    private val ftbd: EditText get() = findViewById(R.id.ftbd)
    private val yd3cub: EditText get() = findViewById(R.id.yd3cub)
    private val ccft: EditText get() = findViewById(R.id.ccft)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_volume)
        setToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbar_title), this, "体积转换")
        //绑定

        registerEditorListeners()
    }

    /**
     * Each field gets its own handler, and the handler decides which unit that field's text is
     * read in. Adding a unit means adding a field here, a handler, and a branch in
     * updateOtherFields.
     */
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
     * Only IME_ACTION_DONE triggers a conversion, and event is not read. Returning false in every
     * case leaves the action unconsumed, so the default Done handling still runs. activity is
     * always this at the call site.
     */
    private fun onFirstUnitEditorAction(activity: VolumeActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                activity.convertInput(v as EditText, VolumeUnit.cubicMetre())
                false
            }
            else -> false
        }
    }

    private fun onSecondUnitEditorAction(activity: VolumeActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                activity.convertInput(v as EditText, VolumeUnit.hectolitre())
                false
            }
            else -> false
        }
    }

    private fun onThirdUnitEditorAction(activity: VolumeActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                activity.convertInput(v as EditText, VolumeUnit.litre())
                false
            }
            else -> false
        }
    }

    private fun onFourthUnitEditorAction(activity: VolumeActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                activity.convertInput(v as EditText, VolumeUnit.cubicInch())
                false
            }
            else -> false
        }
    }

    private fun onFifthUnitEditorAction(activity: VolumeActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                activity.convertInput(v as EditText, VolumeUnit.gallon())
                false
            }
            else -> false
        }
    }

    private fun onSixthUnitEditorAction(activity: VolumeActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                activity.convertInput(v as EditText, VolumeUnit.cubicYard())
                false
            }
            else -> false
        }
    }

    /**
     * This works the same as the other handlers, with cubic feet as the input unit.
     */
    private fun onSeventhUnitEditorAction(activity: VolumeActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                activity.convertInput(v as EditText, VolumeUnit.cubicFoot())
                false
            }
            else -> false
        }
    }

    companion object {
        /**
         * This builds an explicit intent for this screen from any caller's Context.
         */
        fun launch(context: Context) {
            val intent = Intent()
            intent.setClass(context, VolumeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * An empty field counts as zero. Zero litres is passed on, so all other fields show 0 and no
     * unit-specific value is needed.
     */
    private fun convertInput(input: EditText, unit: VolumeUnit) {
        val text = input.text
        if (0 == text.length) {
            updateOtherFields(input, BigDecimal.valueOf(0).litre())
        } else {
            // Text that is not a plain decimal, such as "-", "." or "1,5", gives null. The method
            // then returns with the other fields left as they were.
            val v = text.toString().toBigDecimalOrNull() ?: return
            updateOtherFields(input, Measurement(v, unit))
        }
    }

    // Fills every field except the edited one with the value in its own unit
    private fun updateOtherFields(input: EditText, result: Measurement) {
        // All ten fraction digits of the conversion are shown, so a small amount in a large unit
        // does not turn into 0.
        val nf = NumberFormat.getInstance(Locale.ROOT)
        // With the default half-even rounding, 0.00000000004 prints as "0". Anything beyond ten
        // places is dropped, and trailing zeros are not printed.
        nf.maximumFractionDigits = 10
        // Locale.ROOT and no grouping keep the output as digits with a '.' point. A written value
        // can then be parsed again by toBigDecimalOrNull when the user edits that field.
        nf.isGroupingUsed = false

        if(input != mcub) {
            mcub.setText(nf.format(result.convertTo(VolumeUnit.cubicMetre()).getAmount().toDouble()))
        }

        if(input != hkab) {
            hkab.setText(nf.format(result.convertTo(VolumeUnit.hectolitre()).getAmount().toDouble()))
        }

        if(input != com) {
            com.setText(nf.format(result.convertTo(VolumeUnit.litre()).getAmount().toDouble()))
        }

        if(input != ftab) {
            ftab.setText(nf.format(result.convertTo(VolumeUnit.cubicInch()).getAmount().toDouble()))
        }

        if(input != ftbd) {
            ftbd.setText(nf.format(result.convertTo(VolumeUnit.gallon()).getAmount().toDouble()))
        }

        if(input != yd3cub) {
            yd3cub.setText(nf.format(result.convertTo(VolumeUnit.cubicYard()).getAmount().toDouble()))
        }

        if(input != ccft) {
            ccft.setText(nf.format(result.convertTo(VolumeUnit.cubicFoot()).getAmount().toDouble()))
        }
    }
}
