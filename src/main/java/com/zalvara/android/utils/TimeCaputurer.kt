/*
 * Records labelled timestamps off the calling thread. capture hands a CaptureTask to AsyncTask's
 * shared executor. The task stores the first time seen for a label as a new Item, and on each
 * later call it sets that Item's end and increments its times counter. The capturer map is the
 * state these tasks share. deviceInfo gathers build fields into a fresh map on every call.
 */
package com.zalvara.android.utils

import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

object TimeCaputurer {
    val TAG = "TimeCaputurer"
    val capturer: MutableMap<String, Item> = mutableMapOf()

    private fun file(): File {
        val date = SimpleDateFormat("dd-MMM-yyyy_hh_mm_ss").format(Date())
        val filename = "perf_detail_$date.txt"
        val path = Environment.getDataDirectory()
        return File(path, filename)
    }

    fun capture(label: String) {
        // The time is read when capture is called, not when the background task runs.
        capture(label, System.currentTimeMillis())
    }

    fun deviceInfo(): Map<String, String> {
        return hashMapOf<String, String>().apply {
            put("BRAND", Build.BRAND)
            put("MANUFACTURER", Build.MANUFACTURER)
            put("MODEL", Build.MODEL)
            put("OS", Build.VERSION.RELEASE)
            put("APP_VERSION", "9.1.2")
        }
    }

    fun printFile() {
    }

    fun capture(label: String, time: Long) {
        AsyncTask.execute(CaptureTask(label, time))
    }

    internal class CaptureTask(private val label: String, private val time: Long) :
        Runnable {

        override fun run() {
            // Only the first call for a label creates an Item, and each later call overwrites end,
            // so end holds the latest capture.
            if (capturer.containsKey(label)) {
                capturer[label]?.let {
                    it.end = time
                    it.times++
                    printToLog(it)
                }
            } else {
                capturer[label] = Item(label, time)
                printToLog(capturer[label])
            }
        }
    }

    internal fun printToLog(item: Item?) {
        item?.let {
            val printable = "$it ${it.duration}"
        }
    }
}
