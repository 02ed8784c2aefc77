/*
 * Extension functions that wrap a BigDecimal amount in a Measurement tagged with one area unit, so
 * that 2.5 read through toHectare means 2.5 hectares.
 */
package math.decimal

import java.math.BigDecimal

/**
 * The receiver goes to Measurement as is, keeping its scale; nothing is converted or rounded here.
 */
fun BigDecimal.toAcre() = Measurement(this, AreaUnit.acre)

fun BigDecimal.toAre() = Measurement(this, AreaUnit.are)

fun BigDecimal.toHectare() = Measurement(this, AreaUnit.hectare)

fun BigDecimal.toMu() = Measurement(this, AreaUnit.mu)

fun BigDecimal.toSquareCentimeter() = Measurement(this, AreaUnit.squareCentimeter)

fun BigDecimal.toSquareDecimeter() = Measurement(this, AreaUnit.squareDecimeter)

fun BigDecimal.toSquareFoot() = Measurement(this, AreaUnit.squareFoot)

fun BigDecimal.toSquareInch() = Measurement(this, AreaUnit.squareInch)

fun BigDecimal.toSquareKilometer() = Measurement(this, AreaUnit.squareKilometer)

fun BigDecimal.toSquareMeter() = Measurement(this, AreaUnit.squareMeter)

fun BigDecimal.toSquareMillimeter() = Measurement(this, AreaUnit.squareMillimeter)

fun BigDecimal.toSquareMile() = Measurement(this, AreaUnit.squareMile)

fun BigDecimal.toSquareYard() = Measurement(this, AreaUnit.squareYard)
