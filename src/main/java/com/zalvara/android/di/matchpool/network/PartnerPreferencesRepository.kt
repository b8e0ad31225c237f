/*
 * Reads, validates, suggests and updates a member's partner preferences through
 * PartnerPreferencesApi. Every request sends the access token, a fixed app key string and the
 * member login. Each Call goes through NetworkHandler.handle(). The two reads that return model
 * data post-process it and rewrap it with modifyData, or fall back to passWithoutData when nothing
 * usable came back. The two GET calls add the query map from
 * MatchPoolFormatter.partnerFilterParams. The suggestion POST and the update PUT carry only a
 * body.
 */
package com.zalvara.android.di.matchpool.network

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.matchpool.options.MatchPoolFormatter
import com.zalvara.android.preferences.api.PartnerPreferencesApi
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.PPAUpdateResponseUpdateResponse
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.DataSuggestions
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.Partner
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PartnerPrefSuggestionRequestModel
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesUpdate
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesValidationRules
import retrofit2.Retrofit

internal class PartnerPreferencesRepository(
    soaRetrofit: Retrofit,
    iPreferenceHelper: IPreferenceHelper
) {
    /**
     * Captured once when the repository is built. Later changes in the preference helper do not
     * reach this instance, so a new repository is needed to pick them up.
     */
    private val abcToken: String = iPreferenceHelper.abcToken
    private val memberLogin: String = iPreferenceHelper.memberInfo.memberLogin

    /**
     * The Retrofit proxy is created lazily, on the first request.
     */
    private val api by lazy { soaRetrofit.create(PartnerPreferencesApi::class.java) }

    fun getValidationRules(): Resource<PartnerPreferencesValidationRules> =
        NetworkHandler(
            api.getPartnerPreferencesValidationRules(
                abcToken,
                "YOUR_APP_KEY",
                memberLogin,
                MatchPoolFormatter.partnerFilterParams(memberLogin)
            )
        ).handle()


    /**
     * Only items[0] is used, so an empty list returns no data.
     */
    fun getPartner(): Resource<Partner> {
         val res = NetworkHandler(
             api.getPartnerPreferences(
                 abcToken,
                 "YOUR_APP_KEY",
                 memberLogin,
                 MatchPoolFormatter.partnerFilterParams(memberLogin)
             )
         ).handle()
        // The inline let's return exits getPartner directly. Both normalizers change
        // items[0].partner in place, so the Partner returned is the object inside res.data, not a
        // copy. Any items after the first are ignored.
        res.data?.data?.takeIf { it.isNotEmpty() }?.let { items ->
            val ppa = items[0].partner
            // flag fields are normalized before the lookup fields
            normalizePartnerFlags(ppa)
            return res.modifyData(normalizePartner(ppa))
        }
        return res.passWithoutData()
    }

    fun getPartnerSuggestions(suggestionRequestModel: PartnerPrefSuggestionRequestModel)
            : Resource<DataSuggestions> {
        // The suggestion request model is sent as the POST body, with no query map.
        val res = NetworkHandler(
            api.getPartnerSuggestions(
                abcToken,
                "YOUR_APP_KEY",
                memberLogin,
                suggestionRequestModel
            )
        ).handle()
        // Only caste, education and motherTongue are passed through toSafeList here. The other
        // fields of the suggested partner keep their raw values, and no flag normalization runs.
        // When data is null, the method falls through to passWithoutData.
        res.data?.data?.let { suggestions ->
            suggestions.partner.apply {
                caste = MatchPoolFormatter.toSafeList(caste)
                education = MatchPoolFormatter.toSafeList(education)
                motherTongue = MatchPoolFormatter.toSafeList(motherTongue)
            }
            return res.modifyData(suggestions)
        }
        return res.passWithoutData()
    }


    // returning the resource wrapped data
    fun updatePartnerPreferences(updatedPPA: PartnerPreferencesUpdate)
            : Resource<PPAUpdateResponseUpdateResponse> =
        NetworkHandler(
            api.updatePartnerPreferences(
                abcToken,
                "YOUR_APP_KEY",
                memberLogin,
                updatedPPA)
        ).handle()
}
