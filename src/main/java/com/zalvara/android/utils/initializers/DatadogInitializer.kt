package com.zalvara.android.utils.initializers

import android.app.Application
import com.datadog.android.rum.GlobalRum

/**
 * Sets the attributes that every monitoring event of this app carries: its version and flavour.
 */
object DatadogInitializer {

    operator fun invoke(application: Application) {
        GlobalRum.addAttribute("app_version", "9.1.2")
        GlobalRum.addAttribute("flavor", "sikh")
        GlobalRum.addAttribute("package", application.packageName)
    }
}
