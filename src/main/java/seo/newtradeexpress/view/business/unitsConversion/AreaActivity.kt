/*
 * Converts an area typed into one of ten input fields into the other nine units when the
 * keyboard's Done action fires in that field. onCreate inflates the layout, sets the toolbar and
 * binds one editor-action handler per field. Each handler pairs its field with a fixed AreaUnit
 * and calls convertInput, which parses the text into a Measurement and passes it to
 * refreshAllFields. refreshAllFields converts that Measurement to every unit and writes the result
 * into each field except the one that triggered it. The pairing of field to unit appears both in
 * the handlers and in refreshAllFields, and the two must agree field by field.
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
import math.decimal.toSquareMeter
import math.decimal.AreaUnit
import math.decimal.Measurement
import seo.newtradeexpress.R
import seo.newtradeexpress.component.ToolbarHost

/**
 * 面积单位换算页。
 *
 * 在某个单位输入框按下完成键后，以该输入框的数值换算并回填其余单位的输入框。
 */
class AreaActivity : AppCompatActivity(), ToolbarHost {

    /**
     * Launch entry point, called as AreaActivity.start(context); it builds an explicit Intent
     * naming this class, so no intent filter is involved and no extras are passed.
     */
    companion object AreaLauncher {
        /**
         * 启动“面积单位换算”页面。
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, AreaActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Every handler has this shape. It acts only on IME_ACTION_DONE, so other actions such as Next
     * leave all fields untouched. It tags its field with a unit, here squareKilometer for the
     * first field, which matches the unit refreshAllFields writes into that same field. The cast
     * to EditText holds because bindEditorActions attaches each handler only to an EditText.
     */
    private fun onFirstUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, AreaUnit.squareKilometer)
        }
        // Returning false leaves the action unconsumed, so the system still runs its default Done
        // handling after the conversion.
        return false
    }

    private fun onSecondUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, AreaUnit.hectare)
        }
        return false
    }

    private fun onThirdUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, AreaUnit.squareMeter)
        }
        return false
    }

    private fun onFourthUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, AreaUnit.squareCentimeter)
        }
        return false
    }

    private fun onFifthUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, AreaUnit.squareMile)
        }
        return false
    }

    private fun onSixthUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, AreaUnit.acre)
        }
        return false
    }

    private fun onSeventhUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, AreaUnit.squareYard)
        }
        return false
    }

    private fun onEighthUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, AreaUnit.squareFoot)
        }
        return false
    }

    private fun onNinthUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, AreaUnit.squareInch)
        }
        return false
    }

    private fun onTenthUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, AreaUnit.mu)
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
        numberFormat.maximumFractionDigits = 10
        // Locale.ROOT gives a dot as the decimal separator, and with grouping off 1234.5 prints as
        // 1234.5 rather than 1,234.5. Every refilled value is therefore text that
        // toBigDecimalOrNull in convertInput can parse again if Done is later pressed in that
        // field.
        numberFormat.isGroupingUsed = false

        // 只跳过当前正在编辑的输入框，其余单位统一回填换算结果。
        if (currentEdited != findViewById<EditText>(R.id.firstAreaInput)) {
            // Kotlin's != calls View.equals here, which compares identity, so only the very field
            // passed in is skipped. setText does not raise editor actions, so refilling a field
            // never starts another conversion.
            findViewById<EditText>(R.id.firstAreaInput)
                .setText(numberFormat.format(result.convertTo(AreaUnit.squareKilometer).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.secondAreaInput)) {
            findViewById<EditText>(R.id.secondAreaInput)
                .setText(numberFormat.format(result.convertTo(AreaUnit.hectare).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.thirdAreaInput)) {
            findViewById<EditText>(R.id.thirdAreaInput)
                .setText(numberFormat.format(result.convertTo(AreaUnit.squareMeter).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.fourthAreaInput)) {
            findViewById<EditText>(R.id.fourthAreaInput)
                .setText(numberFormat.format(result.convertTo(AreaUnit.squareCentimeter).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.fifthAreaInput)) {
            findViewById<EditText>(R.id.fifthAreaInput)
                .setText(numberFormat.format(result.convertTo(AreaUnit.squareMile).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.sixthAreaInput)) {
            findViewById<EditText>(R.id.sixthAreaInput)
                .setText(numberFormat.format(result.convertTo(AreaUnit.acre).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.seventhAreaInput)) {
            findViewById<EditText>(R.id.seventhAreaInput)
                .setText(numberFormat.format(result.convertTo(AreaUnit.squareYard).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.eighthAreaInput)) {
            findViewById<EditText>(R.id.eighthAreaInput)
                .setText(numberFormat.format(result.convertTo(AreaUnit.squareFoot).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.ninthAreaInput)) {
            findViewById<EditText>(R.id.ninthAreaInput)
                .setText(numberFormat.format(result.convertTo(AreaUnit.squareInch).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.tenthAreaInput)) {
            findViewById<EditText>(R.id.tenthAreaInput)
                .setText(numberFormat.format(result.convertTo(AreaUnit.mu).getAmount().toDouble()))
        }
    }

    /**
     * 解析某个单位输入框中的内容并据此换算其余单位。
     *
     * @param editText 触发换算的单位输入框。
     * @param sourceUnit 当前输入框代表的源单位。
     */
    private fun convertInput(editText: EditText, sourceUnit: AreaUnit) {
        // On this path the zero amount is built through toSquareMeter instead of sourceUnit, and
        // all other fields are refilled from it, so clearing a field and pressing Done rewrites
        // the rest.
        if (editText.text.isEmpty()) {
            // 空输入按 0 处理。
            refreshAllFields(editText, 0.toBigDecimal().toSquareMeter())
        } else {
            // The text must be a decimal that BigDecimal accepts, such as "12.5" or "-3". Anything
            // else, like "." or "1,5", is no number, and no field is refilled.
            val amount = editText.text.toString().toBigDecimalOrNull() ?: return
            // The Measurement keeps the typed amount in its source unit; for example, 2.5 typed in
            // the third field becomes Measurement(2.5, squareMeter), and refreshAllFields converts
            // it to each target unit.
            refreshAllFields(editText, Measurement(amount, sourceUnit))
        }
    }

    /**
     * Must run after setContentView because it looks up the ten fields by id. Each field gets
     * exactly one listener, and calling this again would replace the listeners rather than add to
     * them.
     */
    private fun bindEditorActions() {
        findViewById<EditText>(R.id.firstAreaInput).setOnEditorActionListener { view, action, event -> onFirstUnitDone(view, action, event) }
        findViewById<EditText>(R.id.secondAreaInput).setOnEditorActionListener { view, action, event -> onSecondUnitDone(view, action, event) }
        findViewById<EditText>(R.id.thirdAreaInput).setOnEditorActionListener { view, action, event -> onThirdUnitDone(view, action, event) }
        findViewById<EditText>(R.id.fourthAreaInput).setOnEditorActionListener { view, action, event -> onFourthUnitDone(view, action, event) }
        findViewById<EditText>(R.id.fifthAreaInput).setOnEditorActionListener { view, action, event -> onFifthUnitDone(view, action, event) }
        findViewById<EditText>(R.id.sixthAreaInput).setOnEditorActionListener { view, action, event -> onSixthUnitDone(view, action, event) }
        findViewById<EditText>(R.id.seventhAreaInput).setOnEditorActionListener { view, action, event -> onSeventhUnitDone(view, action, event) }
        findViewById<EditText>(R.id.eighthAreaInput).setOnEditorActionListener { view, action, event -> onEighthUnitDone(view, action, event) }
        findViewById<EditText>(R.id.ninthAreaInput).setOnEditorActionListener { view, action, event -> onNinthUnitDone(view, action, event) }
        findViewById<EditText>(R.id.tenthAreaInput).setOnEditorActionListener { view, action, event -> onTenthUnitDone(view, action, event) }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before setToolbar and bindEditorActions, since both look up their
        // views by id in it.
        setContentView(R.layout.activity_area)
        setToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbar_title), this, "面积转换")
        bindEditorActions()
    }
}
