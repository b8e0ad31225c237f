package com.zalvara.android.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.zalvara.android.R
import com.zalvara.android.data.network.SOAAppLaunchHandler
import com.zalvara.android.data.preference.PreferenceUtil
import retrofit2.Response

/**
 * The alerts page of the settings: a switch for each notification setting that the app sends with
 * its push token (SOAAppLaunchHandler), kept as "Y" or "N" under its key; a change stores them as
 * shown and sends them to the back end at once.
 */
class SettingsAlertsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings_alerts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.settings_alerts_list)
        val preferences = PreferenceUtil.getInstance(requireContext())
        val rows = ALERTS.map { (key, label) ->
            val row = inflater(list).inflate(R.layout.item_settings_alert, list, false) as SwitchCompat
            row.setText(label)
            row.isChecked = "Y" == preferences.getPreference(key)
            list.addView(row)
            key to row
        }
        // A change keeps every setting as the page shows it, then sends them.
        rows.forEach { (_, row) ->
            row.setOnCheckedChangeListener { _, _ ->
                rows.forEach { (key, shown) -> preferences.setPreference(key, if (shown.isChecked) "Y" else "N") }
                SOAAppLaunchHandler(requireContext().applicationContext, object : SOAAppLaunchHandler.RetrofitResponseListener<Any> {
                    override fun onResponse(response: Response<Any>) {}
                    override fun onFailure(t: Throwable) {}
                }).sendTokenToServer()
            }
        }
    }

    private fun inflater(parent: ViewGroup) = LayoutInflater.from(parent.context)

    private companion object {
        /** The notification settings' keys, as the app sends them, with their labels. */
        val ALERTS = listOf(
            "eoi" to R.string.settings_alert_eoi,
            "acc" to R.string.settings_alert_acc,
            "pi" to R.string.settings_alert_pi,
            "msg" to R.string.settings_alert_msg,
            "dr" to R.string.settings_alert_dr,
            "nm" to R.string.settings_alert_nm,
            "pm" to R.string.settings_alert_pm,
            "rv" to R.string.settings_alert_rv,
            "sh" to R.string.settings_alert_sh,
            "sound" to R.string.settings_alert_sound
        )
    }
}
