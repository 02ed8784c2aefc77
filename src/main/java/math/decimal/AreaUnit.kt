/*
 * Defines a fixed set of area units as shared instances, each with a name, a symbol and a
 * BigDecimal ratio scaled so that the square meter is 1. The constructor is internal, so code
 * outside the module cannot add units and reaches the predefined ones through the companion's
 * read-only properties.
 */
package math.decimal

import java.math.BigDecimal

class AreaUnit internal constructor(name: String, symbol: String, ratio: BigDecimal) : Unit(name, symbol, ratio) {
    companion object {
        /**
         * Ratios are parsed from strings, so each is an exact decimal. For example, 1E6 gives
         * 1,000,000 square meters per square kilometer.
         */
        private val SQUARE_KILOMETER = AreaUnit("square kilometer", "km²", "1E6".toBigDecimal())
        private val HECTARE = AreaUnit("hectare", "ha", "1E4".toBigDecimal())
        private val ARE = AreaUnit("are", "a", "1E2".toBigDecimal())
        private val SQUARE_METER = AreaUnit("square meter", "m²", BigDecimal(1))
        private val SQUARE_DECIMETER = AreaUnit("square decimeter", "dm²", "1E-2".toBigDecimal())
        private val SQUARE_CENTIMETER = AreaUnit("square centimeter", "cm²", "1E-4".toBigDecimal())
        private val SQUARE_MILLIMETER = AreaUnit("square millimeter", "mm²", "1E-6".toBigDecimal())
        /**
         * Imperial ratios are exact decimals in square meters. For example, 1 square mile is
         * 2589988.11, 1 acre is 4046.8564224, and 1 square foot is 0.09290304.
         */
        private val SQUARE_MILE = AreaUnit("square mile", "mi²", "258998811E-2".toBigDecimal())
        private val ACRE = AreaUnit("acre", "ac", "40468564224E-7".toBigDecimal())
        private val SQUARE_YARD = AreaUnit("square yard", "yd²", "83612736E-8".toBigDecimal())
        private val SQUARE_FOOT = AreaUnit("square foot", "ft²", "9290304E-8".toBigDecimal())
        private val SQUARE_INCH = AreaUnit("square inch", "in²", "64516E-8".toBigDecimal())
        /**
         * This ratio, 666.6666666666667, stops after 13 decimal places, so results converted
         * through this unit carry that rounding.
         */
        private val MU = AreaUnit("亩", "mu", "6666666666666667E-13".toBigDecimal())

        /**
         * Each getter returns the same instance, which is built once when the companion
         * initializes.
         */
        val squareKilometer get() = SQUARE_KILOMETER
        val hectare get() = HECTARE
        val are get() = ARE
        val squareMeter get() = SQUARE_METER
        val squareDecimeter get() = SQUARE_DECIMETER
        val squareCentimeter get() = SQUARE_CENTIMETER
        val squareMillimeter get() = SQUARE_MILLIMETER
        val squareMile get() = SQUARE_MILE
        val acre get() = ACRE
        val squareYard get() = SQUARE_YARD
        val squareFoot get() = SQUARE_FOOT
        val squareInch get() = SQUARE_INCH
        val mu get() = MU
    }
}
