// Stand-in for com.datadog.android.rum.GlobalRum (Datadog's RUM SDK v1, which no registry serves):
// the attributes added to every RUM event. They are kept in memory; nothing leaves the device.
package com.datadog.android.rum;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GlobalRum {

    private static final Map<String, Object> globalAttributes = new ConcurrentHashMap<>();

    private GlobalRum() {
    }

    /** Adds or replaces an attribute; a null value removes it. */
    public static void addAttribute(String key, Object value) {
        if (value == null) {
            globalAttributes.remove(key);
        } else {
            globalAttributes.put(key, value);
        }
    }

    public static void removeAttribute(String key) {
        globalAttributes.remove(key);
    }

    /** The attributes as they stand. */
    public static Map<String, Object> getGlobalAttributes() {
        return Collections.unmodifiableMap(globalAttributes);
    }
}
