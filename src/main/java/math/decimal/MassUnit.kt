/*
 * Defines mass units as shared instances whose ratios are in kilograms, with the kilogram at 1.
 * The avoirdupois units all derive from the pound's exact 0.45359237 kg, so every ratio is a
 * finite decimal.
 */
package math.decimal

import java.math.BigDecimal

class MassUnit internal constructor(name: String, symbol: String, ratio: BigDecimal) : Unit(name, symbol, ratio) {
    companion object {
        private val MEGAGRAM = MassUnit("megagram", "Mg", "1E3".toBigDecimal())
        private val KILOGRAM = MassUnit("kilogram", "kg", BigDecimal(1))
        /**
         * This is 0.01 kg, or 10 grams.
         */
        private val DECAGRAM = MassUnit("decagram", "dag", "1E-2".toBigDecimal())
        private val GRAM = MassUnit("gram", "g", "1E-3".toBigDecimal())
        private val MILLIGRAM = MassUnit("milligram", "mg", "1E-6".toBigDecimal())
        /**
         * TON and MEGAGRAM are separate instances with the same 1000 kg ratio.
         */
        private val TON = MassUnit("ton", "t", "1E3".toBigDecimal())
        /**
         * These follow from the pound: the stone is 14 lb (6.35029318), the quarter is 2 stones,
         * and the hundredweight is 4 quarters, or 112 lb (50.80234544 kg).
         */
        private val HUNDREDWEIGHT = MassUnit("hundredweight", "cwt", "5080234544E-8".toBigDecimal())
        private val QUARTER = MassUnit("quarter", "qtr", "1270058636E-8".toBigDecimal())
        private val STONE = MassUnit("stone", "st", "635029318E-8".toBigDecimal())
        private val POUND = MassUnit("pound", "lb", "45359237E-8".toBigDecimal())
        /**
         * The ounce is a sixteenth of a pound and the drachm a sixteenth of an ounce, which gives
         * these long but exact fractions.
         */
        private val OUNCE = MassUnit("ounce", "oz", "28349523125E-12".toBigDecimal())
        private val DRACHM = MassUnit("drachm", "dr", "17718451953125E-16".toBigDecimal())
        private val GRAIN = MassUnit("grain", "gr", "6479891E-11".toBigDecimal())

        val megagram get() = MEGAGRAM
        val kilogram get() = KILOGRAM
        val decagram get() = DECAGRAM
        val gram get() = GRAM
        val milligram get() = MILLIGRAM
        val ton get() = TON
        val hundredweight get() = HUNDREDWEIGHT
        val quarter get() = QUARTER
        val stone get() = STONE
        val pound get() = POUND
        val ounce get() = OUNCE
        val drachm get() = DRACHM
        val grain get() = GRAIN
    }
}
