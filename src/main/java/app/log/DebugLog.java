package app.log;

import android.util.Log;

/**
 * Only checks log levels; the tag and message are accepted but never written anywhere.
 */
public final class DebugLog {
    public static void verbose(String tag, String msg) {
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable(tag, 2)) {
            // Only the level is checked; nothing is written.
        }
    }

    public static void warn(String tag, String msg) {
        // Level 5 is Log.WARN.
        if (Log.isLoggable(tag, 5)) {
            // Only the level is checked; nothing is written.
        }
    }
}
