package math.decimal

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

class Measurement(private val amount: BigDecimal, private val unit: Unit) {

    /**
     * The result always has scale 10 from fromBase. For example, 1 gal to litre gives
     * 4.5460900000.
     */
    fun convertTo(to: Unit): Measurement {
        return Measurement(unit.applyUnary(amount, to), to)
    }

    fun format() = amount.toString() + unit.getSymbol()

    // Amounts are compared by value, ignoring the scale left by the conversion
    fun sameAmountAs(other: Measurement) =
            unit.isSupported(other.unit)
                    &&
                    amount.compareTo(other.convertTo(unit).amount) == 0

    fun getAmount() = amount

    fun negate() = Measurement(amount.negate(), unit)

    override fun equals(other: Any?) =
            if (other is Measurement) sameAmountAs(other)
            else false

    // Equal measurements come to the same amount in the base unit, whatever their unit or scale
    override fun hashCode() = unit.toBase(amount).stripTrailingZeros().hashCode()

    /**
     * Precision counts significant digits, and 0 leaves the amount unrounded. Ties go to even, so
     * 2.345 at precision 3 gives 2.34.
     */
    fun roundToPrecision(precision: Int) = Measurement(
            amount.round(MathContext(precision, RoundingMode.HALF_EVEN)),
            unit
    )

}
