/*
 * Stateless helpers used around meetings. They format an hour and minute as lowercase clock text,
 * make an activity window draw edge to edge with transparent system bars, and append a unit to
 * duration strings by counting colons. They also paint a dialog's navigation bar area white and
 * scale a value by the display density. The formatting functions return an empty string instead of
 * throwing.
 */
package com.zalvara.android.ui.chat.meet.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * This function take hour and minute and return formatted time
 */
fun getFormattedTime(hour: Int = 0, minute: Int = 0, pattern: String = "ha"): String {
    return try {
        val cal = Calendar.getInstance()
        // Any nonzero minute overrides the pattern with "h:mm a". The pattern is used only for
        // whole hours, so 14:00 gives "2pm" and 14:30 gives "2:30 pm" in an English locale.
        val currentDate = if (minute > 0) {
            val simpleDateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
            simpleDateFormat
        } else {
            val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            simpleDateFormat
        }
        // Only the hour and minute of the current date are replaced. Calendar is lenient by
        // default, so hour 25 rolls over to 1 am the next day instead of failing.
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, minute)
        cal.clear(Calendar.SECOND)
        // Lowercasing turns AM/PM markers into am/pm. An invalid pattern makes SimpleDateFormat
        // throw, and the catch below then returns "".
        currentDate.format(cal.time).lowercase(Locale.getDefault())
    } catch (e: Exception) {
        ""
    }
}

fun getFormattedTimeWithMinutes(hour: Int = 0, minute: Int = 0): String {
    return try {
        // "hh" pads hours to two digits, so hour 9 and minute 5 give "09:05 am", even when minute
        // is 0.
        val currentDate = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, minute)
        cal.clear(Calendar.SECOND)
        currentDate.format(cal.time).lowercase(Locale.getDefault())
    } catch (e: Exception) {
        ""
    }
}

fun Activity.makeActivityFullScreenAndTransparent() {
    val window: Window = window

    val decorView: View = window.decorView
    val newUiOptions =
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

    // Lay out content behind the status and navigation bars
    decorView.systemUiVisibility = newUiOptions

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )

        // Transparent bar colors let the content laid out behind the bars show through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
    }
}

fun String.setHmForDuration(): String {
    var count = 0
    for (element in this) {
        if (element == ':') {
            count++
        }
    }
    // A string with zero or one colon gets " mins", so "45" becomes "45 mins" and "12:30" becomes
    // "12:30 mins". Two colons get " hrs", so "1:02:03" becomes "1:02:03 hrs". Any other count
    // returns the string unchanged.
    return when (count) {
        1, 0 -> {
            "$this mins"
        }
        2 -> {
            "$this hrs"
        }
        else -> {
            this
        }
    }
}

/**
 * function that makes the bottom navigation bar white
 * when such a alert popup is shown on a fragment/activity which is having background as a transparent/dark color
 */
fun Dialog.setWhiteNavigationBar() {
    val dialogWindow = window
    // With no window attached, the dialog is left untouched.
    if (dialogWindow != null) {
        val metrics = DisplayMetrics()
        dialogWindow.windowManager.defaultDisplay.getMetrics(metrics)
        // This layer has no color set, so it paints nothing over the dim area.
        val dimDrawable = GradientDrawable()

        val navigationBarDrawable = GradientDrawable().also { gradientDrawable ->
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.setColor(Color.WHITE)
        }
        val layers = arrayOf<Drawable>(dimDrawable, navigationBarDrawable)
        val windowBackground = LayerDrawable(layers)
        // Insetting the white layer by the full display height leaves it visible only below the
        // reported screen height, where the navigation bar sits.
        windowBackground.setLayerInsetTop(1, metrics.heightPixels)
        dialogWindow.setBackgroundDrawable(windowBackground)
    }
}

/**
 * Multiplies the value by the display density, so 10 at density 2.0 gives 20.0.
 */
fun Context.toDp(px: Int): Float {
    val resources = this.resources
    val metrics = resources.displayMetrics
    return px * metrics.density
}
