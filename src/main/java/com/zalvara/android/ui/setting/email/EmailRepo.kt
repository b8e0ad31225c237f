package com.zalvara.android.ui.setting.email

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Email settings data: the server checks and changes the member's email, and sends a password
 * reset link. Each call answers through a LiveData that starts with a loading state.
 */
interface EmailRepo {

    fun updateEmail(email: String, password: String): LiveData<Resource<Boolean>>

    fun validateEmail(email: String): LiveData<Resource<Boolean>>

    fun resetPassword(): LiveData<Resource<String?>>

    /**
     * The email that the member's account holds now.
     */
    val userEmailAddress: String?
}
