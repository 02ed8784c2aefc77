/*
 * Wraps System.exit in a private inline-only helper that ends the process with the given status
 * and never returns normally.
 */
package app.util;

import kotlin.internal.InlineOnly;

public final class ProcessHalt {

    @InlineOnly
    private static final Void haltProcess(int status) {
        System.exit(status);
        // Only reached if System.exit unexpectedly returns
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
