/*
 * Turns any error into the one-element array [-23], whatever the throwable was.
 */
package seo.newtradeexpress.net

internal object ErrorCodeFallback : (Throwable) -> IntArray {
    override fun invoke(p1: Throwable)= intArrayOf(-23)
}
