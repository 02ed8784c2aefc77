/*
 * Defines the volume units as shared instances whose ratio is the number of litres in one unit;
 * Unit's toBase multiplies by this ratio and fromBase divides by it. Litre, with a ratio of one,
 * is therefore the base that every conversion passes through. Callers reach the instances only
 * through the companion accessors, which return the same object on every call. The class adds
 * nothing to Unit beyond these instances.
 */
package math.decimal

import java.math.BigDecimal

class VolumeUnit(name: String, symbol: String, ratio: BigDecimal) : Unit(name, symbol, ratio) {

    /**
     * Instances are built once, when the companion initialises, and the fields are private, so the
     * accessors below are the only way to reach them.
     */
    companion object {

        /*
        Metric volume units
         */
        private val HECTOLITRE = VolumeUnit(
                name = "hectolitre",
                symbol = "hl",
                ratio = BigDecimal("1E2")
        )

        /**
         * Multiplying by BigDecimal(1), which has scale 0, leaves a litre amount's value and scale
         * unchanged in toBase.
         */
        private val LITRE = VolumeUnit(
                name = "litre",
                symbol = "l",
                ratio = BigDecimal(1)
        )

        private val DECILITRE = VolumeUnit(
                name = "decilitre",
                symbol = "dl",
                ratio = BigDecimal("1E-1")
        )

        private val CENTILITRE = VolumeUnit(
                name = "centilitre",
                symbol = "cl",
                ratio = BigDecimal("1E-2")
        )

        private val MILLILITRE = VolumeUnit(
                name = "millilitre",
                symbol = "ml",
                ratio = BigDecimal("1E-3")
        )

        private val MICROLITRE = VolumeUnit(
                name = "microlitre",
                symbol = "µl",
                ratio = BigDecimal("1E-6")
        )

        /**
         * 2 gal turns into 9.09218 litres in toBase, an exact product with no rounding.
         */
        private val GALLON = VolumeUnit(
                name = "gal",
                symbol = "gal",
                // 454609E-5
                ratio = BigDecimal("454609E-5")
        )

        private val QUART = VolumeUnit(
                name = "qt",
                symbol = "qt",
                // 11365225E-7
                ratio = BigDecimal("11365225E-7")
        )

        private val PINT = VolumeUnit(
                name = "pint",
                symbol = "pt",
                // 56826125E-8
                ratio = BigDecimal("56826125E-8")
        )

        private val CUP = VolumeUnit(
                name = "cup",
                symbol = "cp",
                // 28413E-5
                ratio = BigDecimal("28413E-5")
        )

        private val FLUID_OUNCE = VolumeUnit(
                name = "fluid ounce",
                symbol = "fl oz",
                // 284130625E-10
                ratio = BigDecimal("284130625E-10")
        )

        /**
         * 1 tbsp converted to tablespoons comes back as 1.0000000000, since fromBase divides the
         * exact product by the same ratio.
         */
        private val TABLESPOON = VolumeUnit(
                name = "tablespoon",
                symbol = "tbsp",
                // 177581714E-10
                ratio = BigDecimal("177581714E-10")
        )

        private val TEASPOON = VolumeUnit(
                name = "teaspoon",
                symbol = "tsp",
                // 591939E-8
                ratio = BigDecimal("591939E-8")
        )

        /**
         * The ratio carries 13 decimal places, more than the 10 kept by fromBase, so 1 fl dr
         * converted to litres rounds to 0.0035516328.
         */
        private val FLUID_DRAM = VolumeUnit(
                name = "fluidram",
                symbol = "fl dr",
                // 35516328125E-13
                ratio = BigDecimal("35516328125E-13")
        )

        /**
         * Written as 1E3, the ratio has scale -3, so toBase of 1 gives 1E+3, whose toString uses
         * exponent form; convertTo then rescales the result to 10 places.
         */
        private val CUBIC_METRE = VolumeUnit(
                name = "cubic meter",
                symbol = "m³",
                ratio = BigDecimal("1E3") // 1000 l
        )

        private val CUBIC_FOOT = VolumeUnit(
                name = "cubic foot",
                symbol = "ft³",
                // 283168466E-7
                ratio = BigDecimal("283168466E-7")
        )

        private val CUBIC_INCH = VolumeUnit(
                name = "cubic inch",
                symbol = "in³",
                // 16387064E-9
                ratio = BigDecimal("16387064E-9")
        )

        private val CUBIC_YARD = VolumeUnit(
                name = "cubic yard",
                symbol = "yard³",
                // 764554858E-6
                ratio = BigDecimal("764554858E-6")
        )

        /**
         * The accessors are listed alphabetically, not in declaration order, and each returns its
         * field unchanged.
         */
        fun centilitre() = CENTILITRE

        fun cubicFoot() = CUBIC_FOOT

        fun cubicInch() = CUBIC_INCH

        fun cubicMetre() = CUBIC_METRE

        fun cubicYard() = CUBIC_YARD

        fun cup() = CUP

        fun decilitre() = DECILITRE

        fun fluidOunce() = FLUID_OUNCE

        fun fluidDram() = FLUID_DRAM

        fun gallon() = GALLON

        fun hectolitre() = HECTOLITRE

        fun litre() = LITRE

        fun microlitre() = MICROLITRE

        fun millilitre() = MILLILITRE

        fun pint() = PINT

        fun quart() = QUART

        fun tablespoon() = TABLESPOON

        fun teaspoon() = TEASPOON

    }

}
