/*
 * Asks for the My Matches tab by sending a local "launch_panel" broadcast with the MY_MATCHES
 * ordinal as "tab".
 */
@file:JvmName("RedirectionsKt")

package com.zalvara.android.utils

import android.content.Context
import android.content.Intent
import com.zalvara.android.utils.constants.AppConstants
import androidx.localbroadcastmanager.content.LocalBroadcastManager

fun Context.goToMyMatches() {
    val intent = Intent("launch_panel").apply {
        putExtra("tab", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
    }
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}
