/*
 * Replaces any error with the one-element array [-23] and ignores the throwable itself.
 */
package seo.newtradeexpress.net

internal object ErrorCodeFallbackAlt : (Throwable) -> IntArray {
    override fun invoke(p1: Throwable)= intArrayOf(-23)
}
