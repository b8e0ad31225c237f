package com.zalvara.android.utils.photohelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes a date into saved state as text and reads it back, to the second.
 */
public class DateParser {

    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String dateToString(Date date) {
        return new SimpleDateFormat(FORMAT, Locale.US).format(date);
    }

    /** Null for missing or unreadable text. */
    public static Date stringToDate(String text) {
        if (text == null) return null;
        try {
            return new SimpleDateFormat(FORMAT, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
