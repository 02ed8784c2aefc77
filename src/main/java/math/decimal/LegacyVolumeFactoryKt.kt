/*
 * Wraps a BigDecimal in a Measurement with a fixed volume unit, one extension per unit: A to F
 * give the metric units from hectolitre down to microlitre, and G to M give gallon down to
 * teaspoon.
 */
package math.decimal

import java.math.BigDecimal

/**
 * Each extension keeps the receiver as the amount, scale included, and takes its unit from the
 * matching VolumeUnit accessor. Nothing is converted or rounded here.
 */
fun BigDecimal.legacyVolumeA() = Measurement(amount = this, unit = VolumeUnit.hectolitre())

/**
 * B uses litre, whose ratio of one makes it the base unit that every conversion passes through.
 */
fun BigDecimal.legacyVolumeB() = Measurement(amount = this, unit = VolumeUnit.litre())

fun BigDecimal.legacyVolumeC() = Measurement(amount = this, unit = VolumeUnit.decilitre())

fun BigDecimal.legacyVolumeD() = Measurement(amount = this, unit = VolumeUnit.centilitre())

fun BigDecimal.legacyVolumeE() = Measurement(amount = this, unit = VolumeUnit.millilitre())

fun BigDecimal.legacyVolumeF() = Measurement(amount = this, unit = VolumeUnit.microlitre())

fun BigDecimal.legacyVolumeG() = Measurement(amount = this, unit = VolumeUnit.gallon())

fun BigDecimal.legacyVolumeH() = Measurement(amount = this, unit = VolumeUnit.quart())

fun BigDecimal.legacyVolumeI() = Measurement(amount = this, unit = VolumeUnit.pint())

fun BigDecimal.legacyVolumeJ() = Measurement(amount = this, unit = VolumeUnit.cup())

fun BigDecimal.legacyVolumeK() = Measurement(amount = this, unit = VolumeUnit.fluidOunce())

fun BigDecimal.legacyVolumeL() = Measurement(amount = this, unit = VolumeUnit.tablespoon())

/**
 * None of these factories reach the cubic units or the fluid dram.
 */
fun BigDecimal.legacyVolumeM() = Measurement(amount = this, unit = VolumeUnit.teaspoon())
