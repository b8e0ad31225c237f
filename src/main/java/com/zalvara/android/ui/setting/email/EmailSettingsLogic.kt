package com.zalvara.android.ui.setting.email

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * The rules of the email settings: what is checked on the device before a request goes out.
 */
interface EmailSettingsLogic {

    fun updateEmail(email: String, password: String): LiveData<Resource<Boolean>>

    fun validateEmail(email: String): LiveData<Resource<Boolean>>

    fun getUserEmailAddress(): String?

    fun resetPassword(): LiveData<Resource<String?>>
}
