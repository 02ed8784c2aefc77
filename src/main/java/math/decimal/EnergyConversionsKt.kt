/*
 * Extension functions that wrap a BigDecimal amount, unchanged, in a Measurement tagged with one
 * energy unit, such as toKilojoule.
 */
package math.decimal

import java.math.BigDecimal

fun BigDecimal.toCalorie() = Measurement(this, EnergyUnit.calorie)

fun BigDecimal.toGigajoule() = Measurement(this, EnergyUnit.gigajoule)

fun BigDecimal.toJoule() = Measurement(this, EnergyUnit.joule)

fun BigDecimal.toKilocalorie() = Measurement(this, EnergyUnit.kilocalorie)

fun BigDecimal.toKilojoule() = Measurement(this, EnergyUnit.kilojoule)

fun BigDecimal.toMegajoule() = Measurement(this, EnergyUnit.megajoule)
