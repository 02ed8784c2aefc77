/*
 * Converts a length typed into any of eight fields, kilometer through inch, into the other seven
 * units when the Done key is pressed in that field. Control runs from the per-field editor-action
 * handler, which names the field's LengthUnit, to convertInput, which parses the text into a
 * Measurement. From there it goes to refreshAllFields, which converts the Measurement to every
 * unit and rewrites every field except the source. No state is kept between presses; each
 * conversion starts from the text of the field being edited, and the unit order in the handlers
 * must match the order in refreshAllFields.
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
import java.text.NumberFormat
import java.util.Locale
import math.decimal.Measurement
import math.decimal.toMeter
import math.decimal.LengthUnit
import seo.newtradeexpress.R
import seo.newtradeexpress.component.ToolbarHost

/**
 * 长度单位换算页。
 *
 * 在某个单位输入框按下完成键后，以该输入框的数值换算并回填其余单位的输入框。
 */
class LengthActivity : AppCompatActivity(), ToolbarHost {
    /**
     * Starts this screen with an explicit Intent carrying no extras. The companion name
     * LengthLauncher does not change the call, which stays LengthActivity.start(context).
     */
    companion object LengthLauncher {
        /**
         * 启动“长度单位换算”页面。
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, LengthActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Only IME_ACTION_DONE triggers a conversion. The first field is read as kilometers, the same
     * unit refreshAllFields writes back into it. The cast to EditText relies on bindEditorActions
     * registering this handler on an EditText.
     */
    private fun onFirstUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, LengthUnit.kilometer)
        }
        // False lets the field's default Done behaviour still run after the other fields are
        // refilled.
        return false
    }

    private fun onSecondUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, LengthUnit.meter)
        }
        return false
    }

    private fun onThirdUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, LengthUnit.centimeter)
        }
        return false
    }

    private fun onFourthUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, LengthUnit.millimeter)
        }
        return false
    }

    private fun onFifthUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, LengthUnit.mile)
        }
        return false
    }

    private fun onSixthUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, LengthUnit.yard)
        }
        return false
    }

    private fun onSeventhUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, LengthUnit.foot)
        }
        return false
    }

    private fun onEighthUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, LengthUnit.inch)
        }
        return false
    }

    /**
     * 将本次换算结果回填到除触发换算的输入框以外的所有单位输入框。
     *
     * @param currentEdited 触发换算、不被回填的输入框。
     * @param result 本次换算的数值及其单位。
     */
    private fun refreshAllFields(currentEdited: EditText, result: Measurement) {
        // All ten fraction digits of the conversion are shown, so a small amount in a large unit
        // does not turn into 0.
        val numberFormat = NumberFormat.getInstance(Locale.ROOT)
        // Ten digits suffice for 0.0000000001 but not for 0.00000000001, which rounds to 0. The
        // value is also passed as a Double, so digits beyond double precision are lost before
        // formatting.
        numberFormat.maximumFractionDigits = 10
        // With Locale.ROOT and no grouping, 1500.25 is written as 1500.25, never 1,500.25. This
        // keeps every refilled field parseable by toBigDecimalOrNull the next time Done is pressed
        // in it.
        numberFormat.isGroupingUsed = false

        // 只跳过当前正在编辑的输入框，其余单位统一回填换算结果。
        if (currentEdited != findViewById<EditText>(R.id.firstLengthInput)) {
            // Each field gets its own conversion of the same Measurement, while the source field
            // keeps the text as typed. setText raises no editor action, so no chain of conversions
            // follows.
            findViewById<EditText>(R.id.firstLengthInput)
                .setText(numberFormat.format(result.convertTo(LengthUnit.kilometer).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.secondLengthInput)) {
            findViewById<EditText>(R.id.secondLengthInput)
                .setText(numberFormat.format(result.convertTo(LengthUnit.meter).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.thirdLengthInput)) {
            findViewById<EditText>(R.id.thirdLengthInput)
                .setText(numberFormat.format(result.convertTo(LengthUnit.centimeter).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.fourthLengthInput)) {
            findViewById<EditText>(R.id.fourthLengthInput)
                .setText(numberFormat.format(result.convertTo(LengthUnit.millimeter).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.fifthLengthInput)) {
            findViewById<EditText>(R.id.fifthLengthInput)
                .setText(numberFormat.format(result.convertTo(LengthUnit.mile).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.sixthLengthInput)) {
            findViewById<EditText>(R.id.sixthLengthInput)
                .setText(numberFormat.format(result.convertTo(LengthUnit.yard).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.seventhLengthInput)) {
            findViewById<EditText>(R.id.seventhLengthInput)
                .setText(numberFormat.format(result.convertTo(LengthUnit.foot).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.eighthLengthInput)) {
            findViewById<EditText>(R.id.eighthLengthInput)
                .setText(numberFormat.format(result.convertTo(LengthUnit.inch).getAmount().toDouble()))
        }
    }

    /**
     * 解析某个单位输入框中的内容并据此换算其余单位。
     *
     * @param editText 触发换算的单位输入框。
     * @param sourceUnit 当前输入框代表的源单位。
     */
    private fun convertInput(editText: EditText, sourceUnit: LengthUnit) {
        if (editText.text.isEmpty()) {
            // 空输入按 0 处理。
            refreshAllFields(editText, 0.toBigDecimal().toMeter())
        } else {
            // Non-numeric text such as "-" or "1e" is no number, and no field is updated.
            val amount = editText.text.toString().toBigDecimalOrNull() ?: return
            // For example, 3 typed in the sixth field becomes Measurement(3, yard), and each other
            // field receives its conversion.
            refreshAllFields(editText, Measurement(amount, sourceUnit))
        }
    }

    /**
     * Binds handler N to field N. The unit a field is read in follows from this pairing together
     * with the unit inside that handler.
     */
    private fun bindEditorActions() {
        findViewById<EditText>(R.id.firstLengthInput).setOnEditorActionListener { view, action, event -> onFirstUnitDone(view, action, event) }
        findViewById<EditText>(R.id.secondLengthInput).setOnEditorActionListener { view, action, event -> onSecondUnitDone(view, action, event) }
        findViewById<EditText>(R.id.thirdLengthInput).setOnEditorActionListener { view, action, event -> onThirdUnitDone(view, action, event) }
        findViewById<EditText>(R.id.fourthLengthInput).setOnEditorActionListener { view, action, event -> onFourthUnitDone(view, action, event) }
        findViewById<EditText>(R.id.fifthLengthInput).setOnEditorActionListener { view, action, event -> onFifthUnitDone(view, action, event) }
        findViewById<EditText>(R.id.sixthLengthInput).setOnEditorActionListener { view, action, event -> onSixthUnitDone(view, action, event) }
        findViewById<EditText>(R.id.seventhLengthInput).setOnEditorActionListener { view, action, event -> onSeventhUnitDone(view, action, event) }
        findViewById<EditText>(R.id.eighthLengthInput).setOnEditorActionListener { view, action, event -> onEighthUnitDone(view, action, event) }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated first, because setToolbar and bindEditorActions both find
        // their views in it by id.
        setContentView(R.layout.activity_length_conversion)
        setToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbar_title), this, "长度转换")
        bindEditorActions()
    }
}
