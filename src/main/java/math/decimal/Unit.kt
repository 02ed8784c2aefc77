/*
 * Converts amounts between units by way of a shared base: toBase multiplies by the source unit's
 * ratio and fromBase divides by the target's ratio, so every conversion passes through base units.
 * isSupported accepts any pair of units.
 */
package math.decimal

import java.math.BigDecimal
import java.math.RoundingMode

open class Unit(
        private val name: String,
        private val symbol: String,
        private val ratio: BigDecimal
) :
        DecimalOps {

    override fun isSupported(with: Unit) = true

    override fun applyTernary(amount: BigDecimal, from: Unit, to: Unit): BigDecimal {
        return to.fromBase(
                amount = from.toBase(amount)
        )
    }

    override fun applyUnary(amount: BigDecimal, to: Unit) = applyTernary(amount, this, to)

    override fun applyRounding(amount: BigDecimal, from: Unit) = applyTernary(amount, from, this)

    fun fromBase(amount: BigDecimal): BigDecimal {
        // The result always has scale 10, rounded half-even; for example, 1 gal converted into
        // litres gives 4.5460900000.
        return amount.divide(ratio, 10, RoundingMode.HALF_EVEN)
    }

    fun toBase(amount: BigDecimal): BigDecimal {
        return amount.multiply(ratio)
    }

    fun getSymbol() = symbol

    fun getName() = name

    fun getRatio() = ratio

    fun getSymbolAlias() = symbol

}
