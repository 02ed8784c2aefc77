/*
 * Builds volume Measurements from a BigDecimal by extension, one per unit and named after it, each
 * taking its unit from the VolumeUnit accessor of the same name. The amount keeps its scale until
 * convertTo, which always yields scale 10.
 */
package math.decimal

import java.math.BigDecimal

fun BigDecimal.centilitre() = Measurement(amount = this, unit = VolumeUnit.centilitre())

fun BigDecimal.cubicFoot() = Measurement(amount = this, unit = VolumeUnit.cubicFoot())

fun BigDecimal.cubicInch() = Measurement(amount = this, unit = VolumeUnit.cubicInch())

/**
 * 1 cubic metre converted to litres becomes 1000.0000000000, because the ratio 1E3 is applied and
 * the result is then divided through at scale 10.
 */
fun BigDecimal.cubicMetre() = Measurement(amount = this, unit = VolumeUnit.cubicMetre())

fun BigDecimal.cubicYard() = Measurement(amount = this, unit = VolumeUnit.cubicYard())

fun BigDecimal.cup() = Measurement(amount = this, unit = VolumeUnit.cup())

fun BigDecimal.decilitre() = Measurement(amount = this, unit = VolumeUnit.decilitre())

fun BigDecimal.fluidOunce() = Measurement(amount = this, unit = VolumeUnit.fluidOunce())

fun BigDecimal.fluidDram() = Measurement(amount = this, unit = VolumeUnit.fluidDram())

fun BigDecimal.gallon() = Measurement(amount = this, unit = VolumeUnit.gallon())

fun BigDecimal.hectolitre() = Measurement(amount = this, unit = VolumeUnit.hectolitre())

fun BigDecimal.litre() = Measurement(amount = this, unit = VolumeUnit.litre())

fun BigDecimal.microlitre() = Measurement(amount = this, unit = VolumeUnit.microlitre())

fun BigDecimal.millilitre() = Measurement(amount = this, unit = VolumeUnit.millilitre())

fun BigDecimal.pint() = Measurement(amount = this, unit = VolumeUnit.pint())

fun BigDecimal.quart() = Measurement(amount = this, unit = VolumeUnit.quart())

fun BigDecimal.tablespoon() = Measurement(amount = this, unit = VolumeUnit.tablespoon())

/**
 * format shows the amount as given, so 0.50 made here prints as 0.50tsp.
 */
fun BigDecimal.teaspoon() = Measurement(amount = this, unit = VolumeUnit.teaspoon())
