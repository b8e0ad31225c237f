/*
 * Static null checks that delegate to Objects.requireNonNull, returning the argument or throwing
 * NullPointerException with an optional message.
 */
package com.zalvara.android.utils.seekbar;

import java.util.Objects;

public class Util {
    private Util() {
    }

    public static <T> T requireNonNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static <T> T requireNonNull(T reference, String errorMsg) {
        return Objects.requireNonNull(reference, errorMsg);
    }
}
