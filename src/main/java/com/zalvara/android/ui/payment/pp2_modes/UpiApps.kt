/*
 * Finds the installed apps that can handle a UPI pay URI and returns each one's package name,
 * label and icon bitmap as UpiAppDetails. Apps marked as business apps are left out. It runs as an
 * extension of PaymentModesActivity so it can use the activity's packageManager.
 */
package com.zalvara.android.ui.payment.pp2_modes

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.graphics.drawable.toBitmap

internal fun PaymentModesActivity.getInstalledUpiApps(): List<UpiAppDetails> {
    // On API 23 and higher, MATCH_ALL asks the package manager for all matching activities; older
    // versions use no flags.
    val resolveInfoFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PackageManager.MATCH_ALL else 0

    val merchantsList = ArrayList<UpiAppDetails>().apply {
        val i = Intent().apply {
            data = Uri.parse("upi://pay")
        }

        packageManager.queryIntentActivities(i, resolveInfoFlags).forEach {
            val packageName = it.activityInfo.packageName
            val appName = it.loadLabel(packageManager).toString()
            // The icon drawable is turned into a bitmap so that UpiAppDetails holds a Bitmap.
            val icon = it.loadIcon(packageManager).toBitmap()
            add(UpiAppDetails(packageName, appName, icon))
        }
    }

    // Leave out apps whose package and name both mark them as business apps
    val filteredMerchantsList = ArrayList<UpiAppDetails>().apply {
        merchantsList.forEach {
            // The check ignores case and keeps an app if either field lacks "business". For
            // example, a package containing "business" labelled "Pay" is kept.
            if (!it.packageName.contains("business", true)
                    || !it.appName.contains("business", true)) {
                add(it)
            }
        }
    }

    return filteredMerchantsList
}
