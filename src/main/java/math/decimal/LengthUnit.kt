/*
 * Defines the length units as shared instances with ratios in meters, where the meter is 1. The
 * imperial ratios are exact decimals, so ratios between them come out whole.
 */
package math.decimal

import java.math.BigDecimal

class LengthUnit internal constructor(name: String, symbol: String, ratio: BigDecimal) : Unit(name, symbol, ratio) {
    companion object {
        private val KILOMETER = LengthUnit("kilometer", "km", "1E3".toBigDecimal())
        private val METER = LengthUnit("meter", "m", BigDecimal(1))
        private val CENTIMETER = LengthUnit("centimeter", "cm", "1E-2".toBigDecimal())
        private val MILLIMETER = LengthUnit("millimeter", "mm", "1E-3".toBigDecimal())
        /**
         * This is 1853.184 m, which is exactly 6080 feet: 1853.184 / 0.3048 = 6080.
         */
        private val NAUTICAL_MILE = LengthUnit("nautical mile", "nmi", "1853184E-3".toBigDecimal())
        /**
         * 1609.344 / 0.3048 gives exactly 5280 feet. The furlong below is an eighth of this, and
         * the chain is a tenth of a furlong.
         */
        private val MILE = LengthUnit("mile", "mi", "1609344E-3".toBigDecimal())
        private val FURLONG = LengthUnit("furlong", "fur", "201168E-3".toBigDecimal())
        private val CHAIN = LengthUnit("chain", "ch", "201168E-4".toBigDecimal())
        private val YARD = LengthUnit("yard", "yd", "9144E-4".toBigDecimal())
        private val FOOT = LengthUnit("foot", "ft", "3048E-4".toBigDecimal())
        /**
         * This is 0.0254 m; the foot is 12 inches and the yard is 3 feet, which matches 0.3048 and
         * 0.9144.
         */
        private val INCH = LengthUnit("inch", "in", "254E-4".toBigDecimal())

        val kilometer get() = KILOMETER
        val meter get() = METER
        val centimeter get() = CENTIMETER
        val millimeter get() = MILLIMETER
        val nauticalMile get() = NAUTICAL_MILE
        val mile get() = MILE
        val furlong get() = FURLONG
        val chain get() = CHAIN
        val yard get() = YARD
        val foot get() = FOOT
        val inch get() = INCH
    }
}
