/*
 * Extension functions that let a java.util.Optional be read as a Kotlin sequence or collection of
 * zero or one element, or with a fallback value.
 */
package optional

import java.util.Optional

@SinceKotlin("1.8")
fun <T> Optional<out T>.asSequence(): Sequence<T> =
    if (isPresent) sequenceOf(get()) else emptySequence()

@SinceKotlin("1.8")
fun <T> Optional<out T>.getOrDefault(o: T): T =
    if (isPresent) get() else o

/**
 * defaultValue runs only when the Optional is empty.
 */
@SinceKotlin("1.8")
fun <T> Optional<out T>.getOrElse(defaultValue: () -> T): T =
    if (isPresent) get() else defaultValue()

@SinceKotlin("1.8")
fun <T : Any> Optional<T>.getOrNull(): T? =
    orElse(null)

/**
 * Adds at most one element and returns the same destination, so calls can be chained.
 */
@SinceKotlin("1.8")
fun <T : Any, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    if (isPresent) {
        destination.add(get())
    }

    return destination
}

@SinceKotlin("1.8")
fun <T> Optional<out T>.toList(): List<T> =
    if (isPresent) listOf(get()) else emptyList()

@SinceKotlin("1.8")
fun <T> Optional<out T>.toSet(): Set<T> =
    if (isPresent) setOf(get()) else emptySet()
