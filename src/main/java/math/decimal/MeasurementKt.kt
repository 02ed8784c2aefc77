package math.decimal

// Returns the receiver unchanged; the factor is not applied
fun Measurement.identity(factor: Int) = this
