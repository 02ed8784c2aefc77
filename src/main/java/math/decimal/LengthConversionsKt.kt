/*
 * Extension functions that wrap a BigDecimal amount in a Measurement tagged with one length unit.
 * The number is only labelled, not converted or rescaled, so 3 via toFoot stays 3.
 */
package math.decimal

import java.math.BigDecimal

fun BigDecimal.toCentimeter() = Measurement(this, LengthUnit.centimeter)

fun BigDecimal.toChain() = Measurement(this, LengthUnit.chain)

fun BigDecimal.toFoot() = Measurement(this, LengthUnit.foot)

fun BigDecimal.toFurlong() = Measurement(this, LengthUnit.furlong)

fun BigDecimal.toInch() = Measurement(this, LengthUnit.inch)

fun BigDecimal.toKilometer() = Measurement(this, LengthUnit.kilometer)

fun BigDecimal.toMeter() = Measurement(this, LengthUnit.meter)

fun BigDecimal.toMile() = Measurement(this, LengthUnit.mile)

fun BigDecimal.toMillimeter() = Measurement(this, LengthUnit.millimeter)

/**
 * The matching unit has a ratio of 1853.184 meters.
 */
fun BigDecimal.toNauticalMile() = Measurement(this, LengthUnit.nauticalMile)

fun BigDecimal.toYard() = Measurement(this, LengthUnit.yard)
