package com.zalvara.android.ui.chat.chat;

import android.text.TextUtils;
import android.util.Log;

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the XMPP chat: jabber ids, the server clock delta (CLOCK_DELTA, phone minus server,
 * in seconds, written by ClockSyncProvider) and the stanza time format.
 */
public final class Utils {
    private static final String XMPP_DOMAIN = "xmpp.example";
    private static final String STANZA_TIME_FORMAT = "yyyyMMddHHmmss";

    private Utils() {
    }

    public static void showLog(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    public static String getJabberIdFromMemberId(String memberId) {
        return memberId + "@" + XMPP_DOMAIN;
    }

    /**
     * The local part of a jabber id ("abc@domain/resource" gives "abc"); null stays null.
     */
    public static String getMemberIdFromJabberId(CharSequence jabberId) {
        if (jabberId == null) {
            return null;
        }
        String id = jabberId.toString();
        int at = id.indexOf('@');
        if (at >= 0) {
            return id.substring(0, at);
        }
        int slash = id.indexOf('/');
        return slash >= 0 ? id.substring(0, slash) : id;
    }

    public static long getTimeInSeconds(long millis) {
        return millis / 1000;
    }

    public static long getTimeInMillisec(long seconds) {
        return seconds * 1000;
    }

    /**
     * Shifts a time in seconds by the stored clock delta: a server time is moved to the phone's
     * clock (plus the delta), a phone time to the server's clock (minus the delta). A missing or
     * non-numeric delta counts as 0.
     */
    public static long getCorrectedTime(long seconds, boolean isServerSent) {
        long delta = 0L;
        String stored = PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference(PreferenceUtil.CLOCK_DELTA);
        if (!TextUtils.isEmpty(stored)) {
            try {
                delta = Long.parseLong(stored.trim());
            } catch (NumberFormatException ignored) {
                delta = 0L;
            }
        }
        return isServerSent ? seconds + delta : seconds - delta;
    }

    /**
     * A time in seconds in the stanza format, e.g. 20240131235959.
     */
    public static String getFormattedDate(long seconds) {
        return new SimpleDateFormat(STANZA_TIME_FORMAT, Locale.US).format(new Date(seconds * 1000));
    }

    /**
     * The device's current time in the stanza format, not shifted by the clock delta.
     */
    public static String getFormattedDate() {
        return getFormattedDate(getTimeInSeconds(System.currentTimeMillis()));
    }
}
