/*
 * Runs the settings screen's profile and email calls on the network executor and reports each one
 * through a new LiveData of Resource. Every method follows the same path: it posts a loading
 * value, builds the request from cached member info and the abc token, and calls profileApi. It
 * then relabels an unsuccessful result's error through getError from BaseErrorLabelRepo, updates
 * the cached member info after some successes, and posts the repository result. The preference
 * helper is the shared state here: it supplies the request data and receives the cache updates.
 */
package com.zalvara.android.di.factory

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.api.BaseErrorLabelRepo
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.complete_your_profile.model.Profile
import com.zalvara.android.ui.setting.email.EmailRepo

class ProfileSettingsViewModel(
    private val profileApi: ProfileEmailRepository,
    private val executors: AppExecutors,
    private val prefs: IPreferenceHelper,
    errorLabelRepo: ErrorLabelRepository
) : BaseErrorLabelRepo(errorLabelRepo), EmailRepo {

    /**
     * The type argument picks which cached member fields are refreshed after a successful save.
     * Any value other than the three handled sections still posts the result but leaves the cache
     * as it was. Callers must observe the returned instance, because each call creates a new one.
     */
    fun updateProfile(profile: Profile, type: String): LiveData<Resource<Profile?>> {
        val result = MutableLiveData<Resource<Profile?>>()
        // postValue can coalesce values: if the final result is posted before the main thread
        // dispatches this loading value, observers see only the final Resource.
        result.postValue(Resource.loading(null))
        executors.networkIO().execute {
            val bundle = Bundle()
            // Here the member login and abc token travel in the bundle, so the header map stays
            // without a token.
            bundle.putString("member_login", prefs.memberInfo.memberLogin)
            bundle.putString("abc", prefs.abcToken)
            val mHeader: Map<String, String> = BaseAPI.getHeaderWithoutToken()
            val repoResult = profileApi.updateProfileFromBundle(bundle, profile, mHeader)
            if (repoResult.status == Status.UNSUCCESSFUL) {
                // Only a failure carrying a message_shortcode is relabelled; the label's message
                // and header replace the server's text, an unknown shortcode's the generic ones.
                val errorlabel = repoResult.errorModel?.message_shortcode?.let { getError(it) }
                repoResult.errorModel = repoResult.errorModel?.let { m -> if (m.message_shortcode == null) m else m.copy(message = errorlabel?.message, header = errorlabel?.header) }
            }
            if (repoResult.status == Status.SUCCESS) {
                // Keep the cached member info in sync with the section that was saved
                when (type) {
                    "profile_education_details" -> {
                        // Each branch reads, edits and reassigns the member info, so the edited
                        // object reaches the preference helper only through its last assignment. A
                        // success with null data sets these fields to null.
                        val memberInfo = prefs.memberInfo
                        memberInfo.educationDetails.college1 = repoResult.data?.education?.college1
                        prefs.memberInfo = memberInfo
                    }

                    "profile_employment_details" -> {
                        val memberInfo = prefs.memberInfo
                        memberInfo.profession.apply {
                            industry = repoResult.data?.profession?.industry
                            workingWith = repoResult.data?.profession?.workingWith
                            occupation = repoResult.data?.profession?.occupation
                        }
                        prefs.memberInfo = memberInfo
                    }

                    "profile_employer_details" -> {
                        val memberInfo = prefs.memberInfo
                        memberInfo.profession.employer = repoResult.data?.profession?.employer
                        prefs.memberInfo = memberInfo
                    }
                }
            }
            result.postValue(repoResult)
        }
        return result
    }

    override fun resetPassword(): LiveData<Resource<String?>> {
        val result = MutableLiveData<Resource<String?>>()
        result.postValue(Resource.loading(null))
        executors.networkIO().execute {
            // The address comes from the cached member info, not from user input, so the request
            // targets the account already stored. No extra headers are sent.
            val requestBody = mapOf("email" to prefs.memberInfo.memberEmail)
            val repoResult = profileApi.forgotLoginPassword(requestBody)
            if (repoResult.status == Status.UNSUCCESSFUL) {
                val errorlabel = repoResult.errorModel?.message_shortcode?.let { getError(it) }
                repoResult.errorModel = repoResult.errorModel?.let { m -> if (m.message_shortcode == null) m else m.copy(message = errorlabel?.message, header = errorlabel?.header) }
            }
            result.postValue(repoResult)
        }
        return result
    }

    override fun updateEmail(email: String, password: String): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        result.postValue(Resource.loading(null))
        executors.networkIO().execute {
            val requestBody = mapOf(
                Pair("member_login", prefs.memberInfo.memberLogin),
                Pair("email", email),
                Pair("password", password),
            )
            val mHeader: MutableMap<String, String> = BaseAPI.getHeaderWithoutToken()
            // The token is added as the X-Access-Token header on top of the otherwise token-free
            // header map.
            mHeader["X-Access-Token"] = prefs.abcToken
            val repoResult = profileApi.updateEmail(requestBody, mHeader)
            if (repoResult.status == Status.UNSUCCESSFUL) {
                val errorlabel = repoResult.errorModel?.message_shortcode?.let { getError(it) }
                repoResult.errorModel = repoResult.errorModel?.let { m -> if (m.message_shortcode == null) m else m.copy(message = errorlabel?.message, header = errorlabel?.header) }
            }
            when (repoResult.status) {
                Status.SUCCESS -> {
                    // The cache takes the email argument, not anything from the response, and only
                    // after a SUCCESS status. Failures and any other status leave it unchanged.
                    val memberInfo = prefs.memberInfo
                    memberInfo.setEmail(email)
                    prefs.memberInfo = memberInfo
                }

                else -> {}
            }
            result.postValue(repoResult)
        }
        return result
    }

    override fun validateEmail(email: String): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        result.postValue(Resource.loading(null))
        executors.networkIO().execute {
            // The abc token is sent twice, once in the body under abc and once in the
            // X-Access-Token header. No cached data changes here; the result only reports the
            // server's answer.
            val requestBody = mapOf(
                Pair("member_login", prefs.memberInfo.memberLogin),
                Pair("abc", prefs.abcToken),
                Pair("email", email)
            )
            val mHeader: MutableMap<String, String> = BaseAPI.getHeaderWithoutToken()
            mHeader["X-Access-Token"] = prefs.abcToken
            val repoResult = profileApi.validateEmail(requestBody, mHeader)
            if (repoResult.status == Status.UNSUCCESSFUL) {
                val errorlabel = repoResult.errorModel?.message_shortcode?.let { getError(it) }
                repoResult.errorModel = repoResult.errorModel?.let { m -> if (m.message_shortcode == null) m else m.copy(message = errorlabel?.message, header = errorlabel?.header) }
            }
            result.postValue(repoResult)
        }
        return result
    }

    /**
     * This is read from the cache on every access, so after a successful updateEmail it returns
     * the new address.
     */
    override val userEmailAddress: String
        get() = prefs.memberInfo.memberEmail
}
