package com.zalvara.android.ui.number_verification

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zalvara.android.data.network.models.RequestGetSettingsData
import com.zalvara.android.data.network.models.privacyPhoneSetting.PrivacyPhoneSettingsLayer
import com.sikhshaadi.android.R

/**
 * The dialogs of the phone verification screen: the success message, editing the number (with its
 * country code from R.array.country_code, "+91 (India)" and the like), choosing who sees the
 * number, and the wrong-OTP message. Each answer goes to the listener that the screen passes.
 */
class NumberVerificationDialogs {

    /**
     * However the message is closed, the listener's cancel carries the flow on.
     */
    fun showVerificationSuccessDialog(activity: Activity, listener: VerificationSuccessListener) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.number_verification_success_msg)
            .setPositiveButton(R.string.dialog_btn_ok, null)
            .setOnDismissListener { listener.cancel() }
            .show()
    }

    /**
     * Opens on the number waiting for its OTP when there is one, else on the current number. The
     * country is answered as its entry of R.array.country_code, which the screen splits into code
     * and country.
     */
    fun showEditNumberDialog(
        context: Context,
        activity: Activity,
        mobileNumber: String?,
        mobileCountry: String?,
        countryCode: String?,
        pendingMobileNumber: String?,
        pendingCountry: String?,
        pendingCountryCode: String?,
        listener: NumberVerificationDialogListener
    ) {
        val countries = context.resources.getStringArray(R.array.country_code)
        val number = pendingMobileNumber ?: mobileNumber
        val code = pendingCountryCode ?: countryCode
        val country = pendingCountry ?: mobileCountry
        var selected = countries.indexOfFirst { it == "$code ($country)" }
            .takeIf { it >= 0 } ?: countries.indexOfFirst { it.substringBefore(' ') == code }

        val countryView = TextView(context)
        countryView.text = countries.getOrNull(selected)
        countryView.setOnClickListener {
            AlertDialog.Builder(activity)
                .setSingleChoiceItems(countries, selected) { dialog, which ->
                    selected = which
                    countryView.text = countries[which]
                    dialog.dismiss()
                }
                .show()
        }
        val numberView = EditText(context)
        numberView.inputType = InputType.TYPE_CLASS_PHONE
        numberView.setText(number)
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(countryView)
        content.addView(numberView)

        AlertDialog.Builder(activity)
            .setTitle(R.string.change)
            .setView(content)
            .setPositiveButton(R.string.dialog_btn_ok) { _, _ ->
                listener.onNumberUpdated(numberView.text.toString().trim(), countries.getOrNull(selected))
            }
            .setNegativeButton(R.string.cancel) { _, _ -> listener.cancel() }
            .setOnCancelListener { listener.cancel() }
            .show()
    }

    /**
     * The layer's options, with the one marked selected checked; a choice closes the dialog.
     */
    fun showPrivacySettingDialog(
        context: Context,
        activity: Activity,
        layer: PrivacyPhoneSettingsLayer,
        listener: PrivacySettingSelectionListener
    ) {
        val options = layer.list
        val labels = options.map { it.text }.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle(context.getString(R.string.number_verification_setting_header))
            .setSingleChoiceItems(labels, options.indexOfFirst { it.isSelected }) { dialog, which ->
                val option = options[which]
                listener.onPrivacySettingSelected(
                    RequestGetSettingsData.PrivacySettingItem(label = option.text, value = option.id)
                )
                dialog.dismiss()
            }
            .show()
    }

    fun showVerifyOtpErrorDialog(message: String, context: Context) {
        AlertDialog.Builder(context)
            .setTitle(R.string.verify_otp_error_msg)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_btn_ok, null)
            .show()
    }
}
