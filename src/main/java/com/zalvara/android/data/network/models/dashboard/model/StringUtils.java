package com.zalvara.android.data.network.models.dashboard.model;

import java.util.Locale;

/**
 * Text helpers for names and membership tags shown on cards and dialogs.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The text cut to maxLength characters followed by "...", or unchanged when it is not longer;
     * null stays null.
     */
    public static String ellipsizeTextEnd(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }

    /**
     * First letter in upper case, the rest in lower case; null or empty stays as it is.
     */
    public static String sentenceCase(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1).toLowerCase(Locale.getDefault());
    }

    /**
     * A membership tag as shown: words split at "_" or spaces, each capitalised ("gold_plus" gives
     * "Gold Plus", "vip" gives "VIP"), or all in upper case when uppercase is set; null gives "".
     */
    public static String getMembershipDisplayVal(String membershipTag, boolean uppercase) {
        if (membershipTag == null) {
            return "";
        }
        String tag = membershipTag.trim().replace('_', ' ');
        if (uppercase || "vip".equalsIgnoreCase(tag)) {
            return tag.toUpperCase(Locale.getDefault());
        }
        StringBuilder display = new StringBuilder();
        for (String word : tag.split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (display.length() > 0) {
                display.append(' ');
            }
            display.append(sentenceCase(word));
        }
        return display.toString();
    }

    /**
     * The parts joined in order, without separators.
     */
    public static String concat(String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            joined.append(part);
        }
        return joined.toString();
    }
}
