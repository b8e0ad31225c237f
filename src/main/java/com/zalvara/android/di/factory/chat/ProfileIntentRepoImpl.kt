/*
 * Turns a ProfileOption into the JSON body {metadata, data} and sends it through the Retrofit
 * intent API for the logged-in member. Each method builds its body, reads the member login from
 * preferences and a fresh header map from the provider at call time, and passes the Call to
 * NetworkHandler, whose handle() gives back the Resource. Only deleteIntent reshapes the data part
 * before sending.
 */
package com.zalvara.android.di.factory.chat

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.ProfileOption
import javax.inject.Provider
import retrofit2.Retrofit

class ProfileIntentRepoImpl(
    private val api: Retrofit,
    private val headers: Provider<Map<String, String>>,
    private val prefs: IPreferenceHelper
) : ProfileIntentRepo {

    /**
     * The Retrofit proxy is built once, when the repository is constructed, and shared by all
     * three calls.
     */
    private val apiClient: ProfileIntentApi = api.create(ProfileIntentApi::class.java)

    override fun reportMisuse(profileOption: ProfileOption): Resource<Void> {
        val intentObj = JsonObject()
        intentObj.add("metadata", Gson().toJsonTree(profileOption.metadata))
        intentObj.add("data", Gson().toJsonTree(profileOption.data))

        return NetworkHandler(
            apiClient.reportMisuse(
                prefs.getMemberInfo().memberLogin,
                headers.get(),
                intentObj
            )
        ).handle()
    }

    override fun deleteIntent(profileOption: ProfileOption): Resource<Void> {
        val intentObj = JsonObject()
        intentObj.add("metadata", Gson().toJsonTree(profileOption.metadata))
        val dataEl = Gson().toJsonTree(profileOption.data)

        // Gson's asJsonObject throws if data did not serialize to a JSON object.
        val dataObj = dataEl.asJsonObject

        // For the "blocked" type the profileids field is overwritten with a single string:
        // profileid when set, else the first entry of profileids; e.g. profileid null and
        // profileids [a, b] sends "profileids": "a".
        if ("blocked" == profileOption.data.type) {
            val profileId: String =
                (profileOption.data.profileid ?: profileOption.data.profileids?.get(0)).toString()
            dataObj.addProperty("profileids", profileId)
        }

        intentObj.add("data", dataObj)

        return NetworkHandler(
            apiClient.deleteIntent(
                prefs.getMemberInfo().memberLogin,
                headers.get(),
                intentObj
            )
        ).handle()
    }

    override fun addIntent(profileOption: ProfileOption): Resource<Void> {
        val intentObj = JsonObject()
        intentObj.add("metadata", Gson().toJsonTree(profileOption.metadata))
        intentObj.add("data", Gson().toJsonTree(profileOption.data))

        return NetworkHandler(
            apiClient.addIntent(
                prefs.getMemberInfo().memberLogin,
                headers.get(),
                intentObj
            )
        ).handle()
    }

}
