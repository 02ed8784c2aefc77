/*
 * Live stream status carrying the integer codes 1 (Living) and 2 (Over), with a Kotlin EnumEntries
 * list for callers that use entries.
 */
package seo.newtradeexpress.live;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LiveStatus {

    Living(1),
    Over(2);

    private final int value;

    LiveStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @NonNull
    public static EnumEntries<LiveStatus> getEntries() {
        return entries;
    }
    /**
     * Enum constants initialize before this field, so values() already holds both.
     */
    private static final EnumEntries<LiveStatus> entries =  EnumEntriesKt.enumEntries(values());
}
