/*
 * Enum whose constants each carry a fixed lowercase key string for a user profile field, exposed
 * through getValue.
 */
package seo.newtradeexpress.net;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserField {

    NAME("name"),

    REAL_NAME("realname"),

    ICON("icon"),

    SIGN("sign"),

    GENDER("gender"),

    EMAIL("email"),

    PHONE("phone"),

    FD_PHONE("fdphone")

    ;

    /**
     * Built once from values(), so getEntries returns the constants in declaration order.
     */
    private static final EnumEntries<UserField> entries = EnumEntriesKt.enumEntries(values());


    @NonNull
    public static EnumEntries<UserField> getEntries() {
        return entries;
    }

    @NonNull
    private final String value;

    UserField(String value) {
        this.value = value;
    }

    @NonNull
    public final String getValue() {
        return value;
    }

}
