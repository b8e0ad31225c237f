/*
 * Reads a member's contact filter and its validation rules, and updates the filter, through
 * ContactFilterApi. Every request carries the same access token, app key header and member login.
 * Each Call is wrapped in NetworkHandler, and the Resource from handle() is returned. Only the
 * read of the filter reshapes its payload: it takes the first ContactFilter, normalizes it in
 * place, and rewraps it with modifyData.
 */
package com.zalvara.android.di.matchpool.network

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.matchpool.options.MatchPoolFormatter
import com.zalvara.android.preferences.api.ContactFilterApi
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilter
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateRequest
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterValidationRules
import retrofit2.Retrofit

internal class ContactFilterRepository(
    soaRetrofit: Retrofit,
    iPreferenceHelper: IPreferenceHelper
) {
    /**
     * Both values are read once at construction. A token or login changed later in preferences is
     * not seen by this instance.
     */
    private val abcToken: String = iPreferenceHelper.abcToken
    private val memberLogin: String = iPreferenceHelper.memberInfo.memberLogin

    /**
     * The Retrofit proxy is created on the first request, not when the repository is built.
     */
    private val api by lazy { soaRetrofit.create(ContactFilterApi::class.java) }

    fun getValidationRules(): Resource<ContactFilterValidationRules> =
        NetworkHandler(
            api.getContactFilterValidationRules(
                abcToken,
                "YOUR_APP_KEY",
                memberLogin,
                MatchPoolFormatter.contactFilterParams(memberLogin)
            )
        ).handle()

    /**
     * Only the first item of the response list is used. If data is present but empty, the result
     * passes through without data.
     */
    fun getContactFilter(): Resource<ContactFilter> {
        val res = NetworkHandler(
            api.getContactFilter(
                abcToken,
                "YOUR_APP_KEY",
                memberLogin,
                MatchPoolFormatter.contactFilterParams(memberLogin)
            )
        ).handle()
        // The let is inline, so its return exits getContactFilter. passWithoutData is reached only
        // when data, its list or its first element is null, including when the list is empty.
        res.data?.data?.firstOrNull()?.let { item ->
            val contactFilter = item.contactFilter
            // flag fields are normalized before the lookup fields
            normalizeContactFilterFlags(contactFilter)
            // The normalized filter is the same object held inside res.data, so the original
            // response payload is altered as well.
            return res.modifyData(normalizeContactFilter(contactFilter))
        }
        return res.passWithoutData()
    }

    /**
     * Sends the caller's request as the body, with the same query parameters that the two reads
     * use.
     */
    fun updateContactFilter(updatedContactFilters: ContactFilterUpdateRequest)
            : Resource<ContactFilterUpdateResponse> =
        NetworkHandler(
            api.updateContactFilter(
                abcToken,
                "YOUR_APP_KEY",
                memberLogin,
                updatedContactFilters,MatchPoolFormatter.contactFilterParams(memberLogin))
        ).handle()

}
