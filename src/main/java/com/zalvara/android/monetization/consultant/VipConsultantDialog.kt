/*
 * Builds the request from the viewed profile and the logged-in member, sends it through the
 * network manager with a listener, and ends in one of two dialogs. Only a success whose data has a
 * non-blank contact number reaches showConsultant. Every other reply goes to showUnavailable. Both
 * dialogs take their title from title(), so both follow the same gender rule.
 */
package com.zalvara.android.monetization.consultant

import android.content.Context
import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.zend_api.get_vip_consulant_detail.models.GetCallConsultantDetResponse
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.sikhshaadi.android.R

/**
 * Offers to call the VIP consultant who manages a VIP profile: the consultant's name and number
 * are asked of the server for the profile, then shown with a button that dials the number. When
 * the server gives no consultant, the member is told so.
 */
class VipConsultantDialog(private val context: Context, private val profile: MiniProfileData) {

    fun show() {
        val preferenceUtil = PreferenceUtil.getInstance(context)
        // profileid is the viewed profile's memberlogin, and memberlogin is the signed-in member's
        // login, read from preferences at each show call.
        val params = hashMapOf(
            "profileid" to profile.memberlogin,
            "memberlogin" to preferenceUtil.getPreference("logger_memberlogin")
        )
        ZalvaraNetworkManager(preferenceUtil, null).getVipConsultantDetails(params,
            object : ZalvaraNetworkManager.ZendRetrofitResponseListener<GetCallConsultantDetResponse> {
                override fun onSuccessResponse(model: GetCallConsultantDetResponse?) {
                    val consultant = model?.data
                    // A consultant with a null or blank number counts as none, so the call button
                    // is never offered without something to dial. A name alone is not enough.
                    if (consultant == null || consultant.contactno.isNullOrBlank()) showUnavailable()
                    else showConsultant(consultant.name, consultant.contactno)
                }

                // A thrown error and an unsuccessful response both end in the unavailable message,
                // so the member always gets a dialog.
                override fun onApiFailed(e: Throwable?) = showUnavailable()

                override fun onFailureResponse() = showUnavailable()
            })
    }

    /**
     * The gender check ignores case, so "Female" or "FEMALE" picks the her title. Any other value,
     * null included, picks the his title.
     */
    private fun title(): String = context.getString(
        if ("female".equals(profile.gender, true)) R.string.contact_her_consultant else R.string.Contact_his_consultant
    )

    private fun showConsultant(name: String?, number: String) {
        // With no usable name the message is the number alone. Otherwise the string resource gets
        // the name first, then the number.
        val message = if (name.isNullOrBlank()) number else context.getString(R.string.vip_consultant_name_number, name, number)
        ZalvaraUtils.showTitleAndMessageDialog(
            context, title(), message,
            AppConstants.ALERT_ACTIONS.CALL, context.getString(R.string.Contact_consultant),
            AppConstants.ALERT_ACTIONS.OK, context.getString(R.string.cancel),
            true, number, null
        )
    }

    private fun showUnavailable() {
        ZalvaraUtils.showTitleAndMessageDialog(context, title(), context.getString(R.string.vip_consultant_unavailable))
    }
}
