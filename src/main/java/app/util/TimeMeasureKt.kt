/*
 * Returns how long a block took, in nanoseconds or milliseconds, by subtracting a clock reading
 * taken before it from one taken after.
 */
package app.util

inline fun measureNanoTime(block: () -> Unit): Long {
    val start = System.nanoTime()
    block()
    return System.nanoTime() - start
}

inline fun measureTimeMillis(block: () -> Unit): Long {
    val start = System.currentTimeMillis()
    block()
    return System.currentTimeMillis() - start
}
