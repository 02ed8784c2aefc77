/*
 * Defines the energy units as shared instances whose ratios are measured in calories, with the
 * calorie itself at 1.
 */
package math.decimal

import java.math.BigDecimal

class EnergyUnit internal constructor(name: String, symbol: String, ratio: BigDecimal) : Unit(name, symbol, ratio) {
    companion object {
        /**
         * The joule-based ratios share the digits 2388459, shifted by three powers of ten per
         * prefix: 1 J is 0.2388459 cal, 1 kJ is 238.8459, 1 MJ is 238845.9, and 1 GJ is 238845900.
         */
        private val GIGAJOULE = EnergyUnit("gigajoule", "GJ", "2388459E2".toBigDecimal())
        private val MEGAJOULE = EnergyUnit("megajoule", "MJ", "2388459E-1".toBigDecimal())
        private val KILOJOULE = EnergyUnit("kilojoule", "kJ", "2388459E-4".toBigDecimal())
        private val JOULE = EnergyUnit("joule", "J", "2388459E-7".toBigDecimal())
        private val KILOCALORIE = EnergyUnit("kilocalorie", "kcal", "1E3".toBigDecimal())
        private val CALORIE = EnergyUnit("calorie", "cal", BigDecimal(1))

        val gigajoule get() = GIGAJOULE
        val megajoule get() = MEGAJOULE
        val kilojoule get() = KILOJOULE
        val joule get() = JOULE
        val kilocalorie get() = KILOCALORIE
        val calorie get() = CALORIE
    }
}
