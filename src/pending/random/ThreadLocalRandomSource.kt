/*
 * Adapts ThreadLocalRandom to Kotlin's Random API so that Kotlin random calls draw from a
 * per-thread generator.
 */
package random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

// Every call delegates to the calling thread's ThreadLocalRandom instance.
internal class ThreadLocalRandomSource : AbstractPlatformRandom() {
    override fun nextDouble(until: Double): Double =
        ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long =
        ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    /**
     * This is fetched anew on each access rather than stored, so a source shared between threads
     * never hands one thread's generator to another.
     */
    override val impl: java.util.Random
        get() = ThreadLocalRandom.current()
}
