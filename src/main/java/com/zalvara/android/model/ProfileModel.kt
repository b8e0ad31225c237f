/*
 * Checks email and password input locally before calling EmailRepo. It returns either a LiveData
 * carrying an immediate error Resource or the repository's own stream. Each error path creates a
 * fresh MutableLiveData and fills it with postValue, so the value arrives later on the main thread
 * and is kept for late observers.
 */
package com.zalvara.android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.setting.email.EmailRepo
import com.zalvara.android.ui.setting.email.EmailSettingsLogic
import com.zalvara.android.ui.setting.email.EmailValidator

class ProfileModel : EmailSettingsLogic {
    private val repo: EmailRepo
    private val emailValidator: EmailValidator

    constructor(repo: EmailRepo,
                emailValidator: EmailValidator) {
        this.repo = repo
        this.emailValidator = emailValidator
    }

    /**
     * Email is checked before password, so if both are blank the caller sees only the email
     * message. isBlank also rejects whitespace-only input such as "  ".
     */
    override fun updateEmail(email: String, password: String): LiveData<Resource<Boolean>> {
        return when {
            email.isBlank() -> {
                val data = MutableLiveData<Resource<Boolean>>()
                data.postValue(Resource.unsuccessful(Resource.Error(message = "Please enter an email address")))
                data
            }
            password.isBlank() -> {
                val data = MutableLiveData<Resource<Boolean>>()
                data.postValue(Resource.unsuccessful(Resource.Error(message = "Please enter your password")))
                data
            }
            else -> {
                repo.updateEmail(email, password)
            }
        }
    }

    /**
     * Three outcomes: a blank address gives the empty-address error, and a string accepted by
     * emailValidator goes to repo.validateEmail. Anything else gets the format error without
     * reaching the repository.
     */
    override fun validateEmail(email: String): LiveData<Resource<Boolean>> {
        return when {
            email.isBlank() -> {
                val data = MutableLiveData<Resource<Boolean>>()
                data.postValue(Resource.unsuccessful(Resource.Error(message = "Please enter an email address")))
                data
            }
            emailValidator.isValidEmail(email) -> {
                repo.validateEmail(email)
            }
            else -> {
                val data = MutableLiveData<Resource<Boolean>>()
                data.postValue(Resource.unsuccessful(Resource.Error(message = "Incorrect email address format. Please type a valid email address. Example username@example.com")))
                data
            }
        }
    }

    override fun getUserEmailAddress(): String? {
        return repo.userEmailAddress
    }


    override fun resetPassword(): LiveData<Resource<String?>> {
        return repo.resetPassword()
    }
}
