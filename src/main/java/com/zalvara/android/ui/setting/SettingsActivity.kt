package com.zalvara.android.ui.setting

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.R

/**
 * The account settings screen, opened for a result (request code 212) from the main screen and
 * from the "app_settings" notification landing. The extras "isDeepLinking" and "entryFrom" are
 * handed on to SettingsFragment as its arguments.
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.settings_container })
        title = getString(R.string.settings_title)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings_container, SettingsFragment.newInstance(intent.extras))
                .commit()
        }
    }

    /** Shows the alerts (notification and email alerts) page over the main settings list. */
    fun openAlerts() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.settings_container, SettingsAlertsFragment())
            .addToBackStack(SettingsAlertsFragment::class.java.simpleName)
            .commit()
    }
}
