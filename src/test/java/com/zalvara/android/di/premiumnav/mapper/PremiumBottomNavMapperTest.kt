/*
 * Checks how PremiumBottomNavMapper.mapToPremiumData turns a bottom-nav Data response into premium
 * screen data. The fields checked are the PTP flag, user type, membership type, header image,
 * sequence and whether the order summary opens by itself. An OfferMapper stub keeps offer mapping
 * out of the results. Each case sets only the Data fields it depends on.
 */
package com.zalvara.android.di.premiumnav.mapper

import com.zalvara.android.di.config.nav.OfferMapper
import com.zalvara.android.di.config.nav.ResponseDTO
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PremiumBottomNavMapperTest {

    /**
     * The stub answers every offer request with ResponseDTO(null).
     */
    private val mapper = PremiumBottomNavMapper(object : OfferMapper {
        override fun toOfferResponse(requestDTO: com.zalvara.android.di.config.nav.RequestDTO) = ResponseDTO(null)
    })

    @Test
    fun ptpResponseKeepsOnlyItsMembershipTypeAndOthersAreMappedWithTheirDefaults() {
        // A PTP response needs ptp_applicable true and status 303 together. The mapped result then
        // drops the user type, blanks the header image despite fgImage "img" and turns auto-open
        // off.
        val ptp = mapper.mapToPremiumData(
            Data(ptp_applicable = true, status_code = 303, fgImage = "img", userType = "premium", isVip = false)
        )
        assertTrue(ptp.isPTP)
        assertNull(ptp.userType)
        assertEquals(MembershipType.Silver, ptp.membershipType)
        assertEquals("", ptp.headerImage)
        assertFalse(ptp.autoOpenOrderSummary)

        // The PTP flag alone is not enough: the status must be 303 too.
        val vip = mapper.mapToPremiumData(
            Data(ptp_applicable = true, status_code = 200, fgImage = "img", userType = "renew", sequence = listOf("a"))
        )
        // Status 200 makes isPTP false despite the flag. "renew" maps to ABOUT_TO_LAPSE, and with
        // isVip left at its Data default the type is VIP.
        assertFalse(vip.isPTP)
        assertEquals(UserType.ABOUT_TO_LAPSE, vip.userType)
        assertEquals(MembershipType.VIP, vip.membershipType)
        assertEquals("img", vip.headerImage)
        assertEquals(listOf("a"), vip.sequence)
        assertTrue(vip.autoOpenOrderSummary)

        // Silver members never auto-open the order summary; an order summary makes the type Other.
        val silver = mapper.mapToPremiumData(Data(ptp_applicable = null, status_code = 200, isVip = false))
        // With isVip false, the type is Silver and the order summary does not open by itself.
        assertEquals(MembershipType.Silver, silver.membershipType)
        assertFalse(silver.autoOpenOrderSummary)
        val other = mapper.mapToPremiumData(
            Data(ptp_applicable = false, status_code = 200, showOrderSummary = true, auto_open_order_summary = false)
        )
        // showOrderSummary true gives Other, auto_open_order_summary false passes through, and an
        // unset userType maps to null.
        assertEquals(MembershipType.Other, other.membershipType)
        assertFalse(other.autoOpenOrderSummary)
        assertNull(other.userType)
    }
}
