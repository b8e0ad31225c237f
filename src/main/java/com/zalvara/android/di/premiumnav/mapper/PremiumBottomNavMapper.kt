/*
 * Converts the network Data response into the PremiumBottomNavData model used by the bottom-nav
 * view model. A PTP response yields a mostly empty model with isPTP set and no user type. Any
 * other response copies each field with empty or false defaults for nulls, and derives the
 * membership type and auto-open flag. Only the non-PTP path calls the header offer mapper.
 */
package com.zalvara.android.di.premiumnav.mapper

import com.zalvara.android.di.config.nav.OfferMapper
import com.zalvara.android.di.config.nav.RequestDTO
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Contacts
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Data
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.MembershipInfo

class PremiumBottomNavMapper(
    private val getHeaderOfferDetails : OfferMapper,
) {

    /**
     * Both conditions must hold. A null ptp_applicable counts as not applicable.
     */
    private fun isPtpApplicable(data: Data): Boolean =
        data.status_code == 303 &&
                data.ptp_applicable == true

    /**
     * Both flags are nullable. If showOrderSummary is not true and isVip is null or true, the
     * result is VIP. If showOrderSummary is not true and isVip is false, the result is Silver. If
     * showOrderSummary is true, the result is Other, whatever isVip is.
     */
    private fun resolveMembershipType(data: Data): MembershipType {
        return when {
            data.showOrderSummary != true && data.isVip != false ->
                MembershipType.VIP
            data.showOrderSummary != true ->
                MembershipType.Silver
            else ->
                MembershipType.Other
        }
    }

    fun mapToPremiumData(response: Data): PremiumBottomNavData {
        val isPtp = isPtpApplicable(response)

        // userType stays null here. The view model checks isPTP before reading it, so PTP data
        // never reaches its null-type Idle branch.
        return if (isPtp) {
            PremiumBottomNavData(
                isPTP = true,
                userType = null,
                membershipType = resolveMembershipType(response),
                bannerDetails = emptyList(),
                contacts = Contacts(0,0),
                headerImage = "",
                isVipRenewalRequested = false,
                membershipData = MembershipInfo(),
                futureMembershipInfo = emptyList(),
                sequence = emptyList(),
                trackParams = null,
                isZalvaraCareDefault = false,
                refundTooltip = "",
                autoOpenOrderSummary = false,
                offer_details = null
            )
        } else {
            val membershipType = resolveMembershipType(response)
            // A missing or non-numeric current_time is sent as 0.
            val offerDtos = getHeaderOfferDetails.toOfferResponse(RequestDTO(response.current_time?.toIntOrNull()?:0,response.offer_details))

            // autoOpenOrderSummary defaults to true when the response omits it, but is always
            // false for Silver. Example: a null flag gives true for VIP and false for Silver.
            PremiumBottomNavData(
                isPTP = false,
                userType = UserType.fromValue(response.userType),
                membershipType = membershipType,
                bannerDetails = response.bannerDetails ?: emptyList(),
                contacts = response.contacts ?: Contacts(0,0),
                headerImage = response.fgImage ?: "",
                isVipRenewalRequested = response.isVipRenewalRequested ?: false,
                membershipData = response.membershipInfo ?: MembershipInfo(),
                futureMembershipInfo = response.futureMembershipInfo ?: emptyList(),
                sequence = response.sequence ?: emptyList(),
                trackParams = response.trackParams,
                refundTooltip = response.refundTooltip ?: "",
                isZalvaraCareDefault = response.isZalvaraCareDefault ?: false,
                autoOpenOrderSummary = (response.auto_open_order_summary ?: true) && membershipType != MembershipType.Silver,
                offer_details = offerDtos.headerOfferDetails
            )
        }
    }
}
