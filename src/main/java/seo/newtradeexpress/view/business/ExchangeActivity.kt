/*
 * Converts an amount between two currencies using a per-unit rate fetched from TradeApi. Loading
 * runs as a chain: first the currency name-to-code map, then the rate for the current
 * fromCurrency/toCurrency pair, which is stored in rate. A custom keypad builds the amount as text
 * in firstValue. calculate multiplies that amount by rate into secondValue, and the switch key
 * inverts rate and swaps the two sides. The fields currencyMap, fromCurrency, toCurrency, rate and
 * resultShown are shared by the network callbacks, the picker dialog and onClick.
 */
package seo.newtradeexpress.view.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import seo.newtradeexpress.R
import seo.newtradeexpress.bean.ExchangeBean
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.util.LoadingDialogHelper

/**
 * 汇率兑换页面。
 * 功能：
 * 1. 支持货币选择、汇率加载与数值换算。
 * 2. 提供简单的数字键盘输入与计算。
 */
class ExchangeActivity : AppCompatActivity(), View.OnClickListener {
    /** 货币名称与代码映射表。 */
    private val currencyMap = HashMap<String, String>()
    /** 当前结果是否已展示。 */
    private var resultShown = false
    /** 源货币代码。 */
    private var fromCurrency = "CNY"
    /** 目标货币代码。 */
    private var toCurrency = "USD"
    /** 汇率值。 */
    private var rate = 0f

    /**
     * onCreate
     * 功能：
     * 1. 初始化视图、绑定事件并加载货币列表。
     * @param savedInstanceState Activity 恢复状态。
     * @return Unit 无返回值。
     * 说明：汇率数据通过接口动态加载。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exchange)
        // Listeners are bound before any data arrives, so the keypad works while requests are
        // pending. Until the first rate loads, rate is 0, so calculate shows 0.0 and switch
        // changes only the amounts.
        setOnClickListener()
        // Starts the chain: the currency map loads first, and its success callback requests the
        // rate.
        loadCurrencies()
    }

    /**
     * loadCurrencies
     * 功能：
     * 1. 调用接口加载货币列表并写入映射表。
     * @return Unit 无返回值。
     * 说明：加载成功后继续请求汇率。
     */
    private fun loadCurrencies() {
        // 显示等待框
        LoadingDialogHelper.showLoading(this)
        // 调用接口
        TradeApi.getInstance().fetchHeaderMap(object : SimpleObserver<Map<String, String>> {
            // putAll overwrites the codes of names already present. The loading dialog is not
            // dismissed on this path; loadRate's callbacks dismiss it.
            override fun onNext(data: Map<String, String>) {
                // 回调成功
                getCurrencyMap().putAll(data)
                loadRate()
            }

            // On failure the map stays as it was, empty on first load, so the currency picker has
            // no items to offer and no rate is requested.
            override fun onError(e: Throwable) {
                // 关闭等待框
                LoadingDialogHelper.dismissLoading()
                // 回调失败
                super.onError(e)
            }
        })
    }

    /**
     * loadRate
     * 功能：
     * 1. 根据当前选择的货币加载汇率。
     * @return Unit 无返回值。
     */
    private fun loadRate() {
        // 显示等待框
        LoadingDialogHelper.showLoading(this)
        // 调用接口
        TradeApi.getInstance().convertCurrency(
            fromCurrency,
            toCurrency,
            "1",
            object : SimpleObserver<ExchangeBean> {
                // The request always converts an amount of "1", so data.rate is the per-unit rate.
                // For example, rate 7.1 with an input of 2 later gives 14.2.
                override fun onNext(data: ExchangeBean) {
                    // 关闭等待框
                    LoadingDialogHelper.dismissLoading()
                    // 回调成功
                    findViewById<TextView>(R.id.exchangeResult).text = "${data.rate}"
                    setRate(data.rate)
                }

                // On failure both rate and exchangeResult keep their previous values, even when
                // the picker has already changed the currency labels and codes.
                override fun onError(e: Throwable) {
                    // 关闭等待框
                    LoadingDialogHelper.dismissLoading()
                    // 回调失败
                    super.onError(e)
                }
            }
        )
    }

    /**
     * setOnClickListener
     * 功能：
     * 1. 为各按钮绑定点击监听。
     * @return Unit 无返回值。
     */
    private fun setOnClickListener() {
        // Every key and currency label routes to the single onClick, which dispatches on the view
        // id.
        findViewById<ImageView>(R.id.switchValue).setOnClickListener(this)
        findViewById<TextView>(R.id.firstCurrency).setOnClickListener(this)
        findViewById<TextView>(R.id.secondCurrency).setOnClickListener(this)
        findViewById<Button>(R.id.zero).setOnClickListener(this)
        findViewById<Button>(R.id.one).setOnClickListener(this)
        findViewById<Button>(R.id.two).setOnClickListener(this)
        findViewById<Button>(R.id.three).setOnClickListener(this)
        findViewById<Button>(R.id.four).setOnClickListener(this)
        findViewById<Button>(R.id.five).setOnClickListener(this)
        findViewById<Button>(R.id.six).setOnClickListener(this)
        findViewById<Button>(R.id.seven).setOnClickListener(this)
        findViewById<Button>(R.id.eight).setOnClickListener(this)
        findViewById<Button>(R.id.nine).setOnClickListener(this)
        findViewById<Button>(R.id.dot).setOnClickListener(this)
        findViewById<Button>(R.id.clear).setOnClickListener(this)
        findViewById<ImageButton>(R.id.backSpace).setOnClickListener(this)
        findViewById<Button>(R.id.calculate).setOnClickListener(this)
    }

    /**
     * showCurrencyPicker
     * 功能：
     * 1. 弹出货币选择框并更新当前选择。
     * @param isFromCurrency 是否选择源货币。
     * @return Unit 无返回值。
     * 说明：选择结果会触发汇率重新加载。
     */
    private fun showCurrencyPicker(isFromCurrency: Boolean) {
        // The dialog's index is looked up in this same array, so the label shown and the code
        // chosen stay matched. HashMap iteration order is unspecified, so the list order is
        // arbitrary.
        val keys = currencyMap.keys.toTypedArray()
        AlertDialog.Builder(this)
            .setTitle("请选择单位")
            .setItems(keys) { dialog, which ->
                if (isFromCurrency) {
                    findViewById<TextView>(R.id.firstCurrency).text = keys[which]
                    // The key comes from the map's own key set, so the lookup finds its code.
                    fromCurrency = currencyMap[keys[which]]!!
                } else {
                    findViewById<TextView>(R.id.secondCurrency).text = keys[which]
                    toCurrency = currencyMap[keys[which]]!!
                }
                dialog.dismiss()
                // Only the rate is reloaded. Amounts already on screen are not recomputed until
                // calculate is pressed again.
                loadRate()
            }
            .show()
    }

    /**
     * resetDisplay
     * 功能：
     * 1. 重置输入与结果显示。
     * @return Unit 无返回值。
     */
    private fun resetDisplay() {
        // Both fields return to "0", and clearing resultShown lets the next key edit the amount
        // instead of resetting it.
        findViewById<TextView>(R.id.firstValue).text = "0"
        findViewById<TextView>(R.id.secondValue).text = "0"
        resultShown = false
    }

    /**
     * onClick
     * 功能：
     * 1. 处理键盘输入、切换货币与换算逻辑。
     * @param v 触发事件视图。
     * @return Unit 无返回值。
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.switchValue -> {
                // The displayed amounts are swapped even when rate is still 0. Only the rate,
                // codes and labels are guarded below.
                val temp = findViewById<TextView>(R.id.firstValue).text
                findViewById<TextView>(R.id.firstValue)
                    .text = findViewById<TextView>(R.id.secondValue).text
                findViewById<TextView>(R.id.secondValue).text = temp
                // This guard prevents dividing by zero before a rate has loaded. The rate is
                // inverted, for example 0.5 becomes 2.0, and the two currencies swap places, so
                // calculate follows the new direction.
                if (rate > 0) {
                    setRate(1 / rate)
                    val tempCurrency = fromCurrency
                    fromCurrency = toCurrency
                    toCurrency = tempCurrency
                    val tempName = findViewById<TextView>(R.id.firstCurrency).text
                    findViewById<TextView>(R.id.firstCurrency)
                        .text = findViewById<TextView>(R.id.secondCurrency).text
                    findViewById<TextView>(R.id.secondCurrency).text = tempName
                    // Shows the inverted rate, for example 2.0 after a rate of 0.5.
                    findViewById<TextView>(R.id.exchangeResult).text = "$rate"
                }
            }
            R.id.firstCurrency -> showCurrencyPicker(true)
            R.id.secondCurrency -> showCurrencyPicker(false)
            R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
            R.id.six, R.id.seven, R.id.eight, R.id.nine,
            R.id.zero, R.id.dot -> {
                // After a result is shown, a new digit starts a fresh amount instead of appending
                // to the old one.
                if (resultShown) resetDisplay()
                val digit = (v as TextView).text.toString()
                // 已有小数点时不再追加
                if (findViewById<TextView>(R.id.firstValue)
                        .text
                        .toString()
                        .contains(".")
                    && digit == "."
                ) return
                // Leading-zero rule: "0" followed by "0" is ignored, "0" followed by "5" becomes
                // "5", and "0" followed by "." falls through to the append and becomes "0.".
                if (findViewById<TextView>(R.id.firstValue).text.toString() == "0") {
                    if (digit == "0") return
                    if (digit != ".") {
                        findViewById<TextView>(R.id.firstValue).text = digit
                        return
                    }
                }
                // Otherwise the key is appended, for example "12" plus "3" gives "123".
                findViewById<TextView>(R.id.firstValue).text =
                    findViewById<TextView>(R.id.firstValue).text.toString() + digit
            }
            R.id.calculate -> {
                // The amount text always parses, because backspace never leaves it empty and the
                // keypad adds only digits and at most one dot. A trailing dot such as "5." parses
                // as 5.0.
                val input = findViewById<TextView>(R.id.firstValue)
                    .text
                    .toString()
                    .toFloat()
                // The product is shown with Float's default formatting, for example 2 times 0.5
                // shows "1.0".
                findViewById<TextView>(R.id.secondValue).text = "${input * rate}"
                resultShown = true
            }
            R.id.backSpace -> {
                // Backspace after a result clears both amounts instead of deleting one character.
                if (resultShown) {
                    resetDisplay()
                    return
                }
                if (findViewById<TextView>(R.id.firstValue).text
                        .toString() == "0"
                ) return
                // A single remaining character becomes "0" instead of an empty field, which keeps
                // the later parse valid.
                if (findViewById<TextView>(R.id.firstValue).text.length == 1) {
                    findViewById<TextView>(R.id.firstValue).text = "0"
                    return
                }
                // Drops the last character, for example "12.5" becomes "12.".
                findViewById<TextView>(R.id.firstValue).text = findViewById<TextView>(
                    R.id.firstValue
                ).text.subSequence(
                    0,
                    findViewById<TextView>(R.id.firstValue).text.length - 1
                )
            }
            R.id.clear -> resetDisplay()
            else -> {}
        }
    }

    /**
     * 伴生对象。
     * 功能：提供页面启动入口。
     */
    companion object {
        /**
         * start
         * 功能：
         * 1. 启动汇率兑换页面。
         * @param context 调用上下文。
         * @return Unit 无返回值。
         */
        fun start(context: Context) {
            // Builds an explicit intent that targets this activity class.
            val intent = Intent()
            intent.setClass(context, ExchangeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * getCurrencyMap
     * 功能：
     * 1. 获取货币映射表。
     * @return HashMap<String, String> 货币映射。
     * 说明：映射表用于名称与代码转换。
     */
    fun getCurrencyMap(): HashMap<String, String> {
        // Returns the live map rather than a copy. The currency callback writes into it through
        // this getter.
        return currencyMap
    }

    /**
     * setRate
     * 功能：
     * 1. 设置当前汇率。
     * @param rate 汇率值。
     * @return Unit 无返回值。
     * 说明：汇率由接口回调提供后更新。
     */
    fun setRate(rate: Float) {
        // Both the rate callback and the switch key store the rate through this setter.
        this.rate = rate
    }
}
