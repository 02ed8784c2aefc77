package math.decimal

import java.math.BigDecimal

/**
 * Each extension keeps the receiver as the amount, scale included, and takes its unit from the
 * matching LegacyVolumeSet accessor. Nothing is converted or rounded here.
 */
fun BigDecimal.legacyVolumeA() = Measurement(amount = this, unit = LegacyVolumeSet.volumeA())

fun BigDecimal.legacyVolumeB() = Measurement(amount = this, unit = LegacyVolumeSet.volumeB())

fun BigDecimal.legacyVolumeC() = Measurement(amount = this, unit = LegacyVolumeSet.volumeC())

fun BigDecimal.legacyVolumeD() = Measurement(amount = this, unit = LegacyVolumeSet.volumeD())

fun BigDecimal.legacyVolumeE() = Measurement(amount = this, unit = LegacyVolumeSet.volumeE())

fun BigDecimal.legacyVolumeF() = Measurement(amount = this, unit = LegacyVolumeSet.volumeF())

fun BigDecimal.legacyVolumeG() = Measurement(amount = this, unit = LegacyVolumeSet.volumeG())

fun BigDecimal.legacyVolumeH() = Measurement(amount = this, unit = LegacyVolumeSet.volumeH())

fun BigDecimal.legacyVolumeI() = Measurement(amount = this, unit = LegacyVolumeSet.volumeI())

fun BigDecimal.legacyVolumeJ() = Measurement(amount = this, unit = LegacyVolumeSet.volumeJ())

fun BigDecimal.legacyVolumeK() = Measurement(amount = this, unit = LegacyVolumeSet.volumeK())

fun BigDecimal.legacyVolumeL() = Measurement(amount = this, unit = LegacyVolumeSet.volumeL())

fun BigDecimal.legacyVolumeM() = Measurement(amount = this, unit = LegacyVolumeSet.volumeM())
