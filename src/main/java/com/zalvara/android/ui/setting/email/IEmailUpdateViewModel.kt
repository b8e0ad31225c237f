package com.zalvara.android.ui.setting.email

import androidx.lifecycle.LiveData
import com.zalvara.android.ui.setting.email.data.EmailDialogState

/**
 * What the email update dialog asks of its view model; every answer comes back as a new
 * dialogState.
 */
interface IEmailUpdateViewModel {

    val dialogState: LiveData<EmailDialogState?>

    fun validateEmail(email: String)

    fun updateEmail(email: String, password: String)

    fun forgotPassword()

    fun cancel()
}
