/*
 * Converts a mass entered in one of six fields (kilogram, gram, milligram, ton, pound and ounce)
 * into the other five when Done is pressed. Each field's handler supplies its MassUnit to
 * convertInput. convertInput turns the text into a Measurement and hands it to refreshAllFields,
 * which converts it and writes it into every other field. Nothing persists between presses, and
 * the unit order in the handlers must match the order in refreshAllFields.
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
import math.decimal.MassUnit
import seo.newtradeexpress.R
import seo.newtradeexpress.component.ToolbarHost

/**
 * 质量单位换算页。
 *
 * 在某个单位输入框按下完成键后，以该输入框的数值换算并回填其余单位的输入框。
 */
class MassActivity : AppCompatActivity(), ToolbarHost {

    /**
     * Opens this screen through an explicit Intent with no extras, called as
     * MassActivity.start(context).
     */
    companion object MassLauncher {
        /**
         * 启动“质量单位换算”页面。
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, MassActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Converts only on IME_ACTION_DONE, reading the first field as kilograms to match what
     * refreshAllFields writes there. The EditText cast holds because bindEditorActions installs
     * this handler only on an EditText.
     */
    private fun onFirstUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, MassUnit.kilogram)
        }
        // Not consuming the action keeps the field's default Done handling.
        return false
    }

    private fun onSecondUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, MassUnit.gram)
        }
        return false
    }

    private fun onThirdUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, MassUnit.milligram)
        }
        return false
    }

    private fun onFourthUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, MassUnit.ton)
        }
        return false
    }

    private fun onFifthUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, MassUnit.pound)
        }
        return false
    }

    private fun onSixthUnitDone(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            convertInput(view as EditText, MassUnit.ounce)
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
        // 0.0000000001 keeps its last digit, but anything smaller rounds to 0. The conversion to
        // Double before formatting also caps the precision shown.
        numberFormat.maximumFractionDigits = 10
        // The root locale with no grouping gives text like 2500.5, which toBigDecimalOrNull reads
        // back if this field later becomes the source.
        numberFormat.isGroupingUsed = false

        // 只跳过当前正在编辑的输入框，其余单位统一回填换算结果。
        if (currentEdited != findViewById<EditText>(R.id.firstMassInput)) {
            // The identity comparison skips only the source field. setText does not fire an editor
            // action, so refilling causes no further conversion.
            findViewById<EditText>(R.id.firstMassInput)
                .setText(numberFormat.format(result.convertTo(MassUnit.kilogram).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.secondMassInput)) {
            findViewById<EditText>(R.id.secondMassInput)
                .setText(numberFormat.format(result.convertTo(MassUnit.gram).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.thirdMassInput)) {
            findViewById<EditText>(R.id.thirdMassInput)
                .setText(numberFormat.format(result.convertTo(MassUnit.milligram).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.fourthMassInput)) {
            findViewById<EditText>(R.id.fourthMassInput)
                .setText(numberFormat.format(result.convertTo(MassUnit.ton).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.fifthMassInput)) {
            findViewById<EditText>(R.id.fifthMassInput)
                .setText(numberFormat.format(result.convertTo(MassUnit.pound).getAmount().toDouble()))
        }
        if (currentEdited != findViewById<EditText>(R.id.sixthMassInput)) {
            findViewById<EditText>(R.id.sixthMassInput)
                .setText(numberFormat.format(result.convertTo(MassUnit.ounce).getAmount().toDouble()))
        }
    }

    /**
     * 解析某个单位输入框中的内容并据此换算其余单位。
     *
     * @param editText 触发换算的单位输入框。
     * @param sourceUnit 当前输入框代表的源单位。
     */
    private fun convertInput(editText: EditText, sourceUnit: MassUnit) {
        if (editText.text.isEmpty()) {
            // 空输入按 0 处理。
            refreshAllFields(editText, Measurement(0.toBigDecimal(), MassUnit.kilogram))
        } else {
            // Text BigDecimal cannot parse is no number, and no field changes.
            val amount = editText.text.toString().toBigDecimalOrNull() ?: return
            // For example, 2 typed in the fifth field becomes Measurement(2, pound) before the
            // other fields are refilled.
            refreshAllFields(editText, Measurement(amount, sourceUnit))
        }
    }

    /**
     * Ties handler N to field N. Changing one side without the other would read a field in one
     * unit and write it back in another.
     */
    private fun bindEditorActions() {
        findViewById<EditText>(R.id.firstMassInput).setOnEditorActionListener { view, action, event -> onFirstUnitDone(view, action, event) }
        findViewById<EditText>(R.id.secondMassInput).setOnEditorActionListener { view, action, event -> onSecondUnitDone(view, action, event) }
        findViewById<EditText>(R.id.thirdMassInput).setOnEditorActionListener { view, action, event -> onThirdUnitDone(view, action, event) }
        findViewById<EditText>(R.id.fourthMassInput).setOnEditorActionListener { view, action, event -> onFourthUnitDone(view, action, event) }
        findViewById<EditText>(R.id.fifthMassInput).setOnEditorActionListener { view, action, event -> onFifthUnitDone(view, action, event) }
        findViewById<EditText>(R.id.sixthMassInput).setOnEditorActionListener { view, action, event -> onSixthUnitDone(view, action, event) }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setToolbar and bindEditorActions so that their findViewById lookups find
        // the views.
        setContentView(R.layout.activity_mass)
        setToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbar_title), this, "质量转换")
        bindEditorActions()
    }
}
