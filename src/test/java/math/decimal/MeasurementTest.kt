/*
 * Checks decimal measurements: conversion goes through the base unit and keeps scale ten, equality
 * and hashing ignore both unit and scale, and amounts round to significant digits.
 */
package math.decimal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class MeasurementTest {
    @Test
    fun convertsThroughTheBaseUnitAtScaleTen() {
        val km = BigDecimal("1").toMile().convertTo(LengthUnit.kilometer)
        assertEquals(BigDecimal("1.6093440000"), km.getAmount())
        assertEquals("1.6093440000km", km.format())
    }

    @Test
    fun comparesAmountsAcrossUnitsIgnoringScale() {
        assertTrue(BigDecimal("3").toFoot() == BigDecimal("1").toYard())
        assertTrue(hashSetOf(BigDecimal("3.0").toFoot()).contains(BigDecimal("1").toYard()))
        // Three significant digits turn 2.345 into 2.34, not 2.35.
        assertEquals(BigDecimal("2.34"), BigDecimal("2.345").toMeter().roundToPrecision(3).getAmount())
    }
}
