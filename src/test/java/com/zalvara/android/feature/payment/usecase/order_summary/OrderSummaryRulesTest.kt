/*
 * Checks the order-summary use cases against premium tab data from navData, which fixes every
 * field except the plan's price, sale price, subtext and care add-on. Each use case is called as a
 * function on its RequestDTO. ProductsDataProcessor turns mapped screen data into display texts,
 * the Parcelable round trip must restore the data, and GetZalvaraCaresData leaves out a care
 * add-on that has no amount.
 */
package com.zalvara.android.feature.payment.usecase.order_summary

import android.os.Parcel
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCares
import com.zalvara.android.feature.payment.usecase.order_summary.get_zalvara_cares_data.GetZalvaraCaresData
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.ProductsDataProcessor
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.RequestDTO
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Contacts
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.MembershipInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderSummaryRulesTest {

    /**
     * price is the list price and salePrice the charged one; 5000 and 4000 lead to the "- Rs
     * 1,000" saving asserted below.
     */
    private fun navData(price: Int, salePrice: Int, subtext: String, care: ZalvaraCareData?) = PremiumBottomNavData(
        isPTP = false,
        userType = UserType.FREE,
        membershipType = MembershipType.VIP,
        bannerDetails = emptyList(),
        contacts = Contacts(used = 2, total = 20),
        headerImage = "",
        isVipRenewalRequested = false,
        membershipData = MembershipInfo(
            name = "Gold", durationSummary = "3 Months", price = price, saleprice = salePrice,
            discountText = "festive offer", summarySubtext = subtext, productCode = "G3"
        ),
        futureMembershipInfo = emptyList(),
        sequence = listOf("membership"),
        trackParams = null,
        zalvaraCaresData = care,
        isZalvaraCareDefault = true,
        refundTooltip = "",
        offer_details = null
    )

    @Test
    fun orderSummaryShowsSavingsAndOfferOnlyWhenThePlanHasThem() {
        val processor = ProductsDataProcessor()

        // The second RequestDTO argument is the currency prefix placed before every amount text.
        val discounted = processor(RequestDTO(navData(5000, 4000, "1 month extra", null).mapToOrderSummaryScreenData("ref", false), "Rs "))
        assertTrue(discounted.showDiscountSection)
        assertEquals("Gold 3 Months", discounted.planDetailedName)
        // priceText is the list price, 5000, grouped with a comma, not the sale price.
        assertEquals("Rs 5,000", discounted.priceText)
        // The plan's discount text "festive offer" appears title-cased in brackets after
        // "Savings".
        assertEquals("Savings (Festive Offer)", discounted.discountText)
        assertEquals("- Rs 1,000", discounted.discountAmountText)
        // The non-empty subtext turns the duration offer on; the empty one below leaves it off.
        assertTrue(discounted.showDurationOffer)

        // Equal price and sale price mean no saving, so no discount section.
        val fullPrice = processor(RequestDTO(navData(5000, 5000, "", null).mapToOrderSummaryScreenData("ref", true), "Rs "))
        assertFalse(fullPrice.showDiscountSection)
        assertFalse(fullPrice.showDurationOffer)
    }

    @Test
    fun premiumNavDataKeepsEveryFieldAndTheCareAddOnThroughAParcel() {
        val care = ZalvaraCareData().apply {
            zalvaraCares = ZalvaraCares().apply { header = "Care"; amount = 499 }
        }
        // One case has a discount and a care add-on, the other has neither, so both the present
        // and the null branches of the parcel code run.
        for (data in listOf(navData(5000, 4000, "x", care), navData(100, 100, "", null))) {
            val parcel = Parcel.obtain()
            data.writeToParcel(parcel, 0)
            // Writing leaves the position at the end, so it must go back to 0 before reading.
            parcel.setDataPosition(0)
            val read = PremiumBottomNavData.CREATOR.createFromParcel(parcel)
            parcel.recycle()

            // copy with the care data nulled compares every other field through data-class
            // equality; the care add-on is checked separately by its amount and header.
            assertEquals(data.copy(zalvaraCaresData = null), read.copy(zalvaraCaresData = null))
            assertEquals(data.zalvaraCaresData?.zalvaraCares?.amount, read.zalvaraCaresData?.zalvaraCares?.amount)
            assertEquals(data.zalvaraCaresData?.zalvaraCares?.header, read.zalvaraCaresData?.zalvaraCares?.header)
            if (data.zalvaraCaresData == null) assertNull(read.zalvaraCaresData)
        }
    }

    @Test
    fun aCareAddOnWithoutAnAmountIsNotOffered() {
        // The header and tooltip are set but the amount is left unset.
        val care = ZalvaraCares().apply { header = "Care"; tooltip_text = "Support when you need it" }
        // This RequestDTO belongs to the care use case, a different class from the one imported
        // for the processor, hence the full name.
        val section = GetZalvaraCaresData()(
            com.zalvara.android.feature.payment.usecase.order_summary.get_zalvara_cares_data.RequestDTO("Rs ", true, care)
        )
        assertFalse(section.showZalvaraCaresSection)
        assertNull(section.zalvaraCares)
    }
}
