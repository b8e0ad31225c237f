package app.log;

import android.util.Log;

/**
 * Only checks log levels; the tag and message are accepted but never written anywhere.
 */
public final class DebugLog {
    public static void verbose(String tag, String msg) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            // Only the level is checked; nothing is written.
        }
    }

    public static void warn(String tag, String msg) {
        if (Log.isLoggable(tag, Log.WARN)) {
            // Only the level is checked; nothing is written.
        }
    }
}
