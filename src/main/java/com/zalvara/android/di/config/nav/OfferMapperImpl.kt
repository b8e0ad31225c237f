/*
 * Builds optional HeaderOfferDetails from the first offer in a RequestDTO. It chooses between a
 * countdown timer and a valid-till text sentence, or returns ResponseDTO(null) when there is no
 * offer, the offer is not of a supported type, or parsing fails.
 */
package com.zalvara.android.di.config.nav

import com.zalvara.android.feature.premium_bottom_nav.data.models.HeaderOfferDetails
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavOfferType
import com.zalvara.android.utils.DateUtil

class OfferMapperImpl : OfferMapper {
    override fun toOfferResponse(requestDTO: RequestDTO): ResponseDTO {
        return try {
            if (requestDTO.offerDetails.isNullOrEmpty()) {
                ResponseDTO(null)
            } else {
                // Only the first offer is read, and any further entries are ignored.
                val offerDetails = requestDTO.offerDetails[0]
                when {
                    // A non-numeric valid_till gives null here and falls through. A 14-digit value
                    // in yyyyMMddHHmmss form overflows Int and also gives null, so only a literal
                    // zero such as "0" or "00" takes this branch.
                    offerDetails.valid_till.toIntOrNull() == 0 -> {
                        // for valid till 0 - no valid till
                        ResponseDTO(null)
                    }

                    offerDetails.type == "lifecycle-bigday" || offerDetails.type == "fishnet" -> {
                        // show_ticker picks the form: true yields a timer from the gap between
                        // currentTime and valid_till, and false yields a formatted end-date
                        // sentence. The Boolean passed to HeaderOfferDetails mirrors this choice.
                        if (offerDetails.show_ticker) {
                            // show timer
                            val time = DateUtil.getTimeDiffForEpochTimestamp(
                                requestDTO.currentTime.toLong(),
                                offerDetails.valid_till.toLong(),
                                "yyyyMMddHHmmss"
                            )
                            ResponseDTO(
                                HeaderOfferDetails(
                                    true,
                                    PremiumBottomNavOfferType.OfferValidTimer(time)
                                )
                            )
                        } else {
                            // The toLong().toString() round trip strips leading zeros, and it
                            // throws on non-numeric input, which the catch turns into an empty
                            // response.
                            val time = DateUtil.formatDateFromToWithSufixForEpochTimestamp(
                                offerDetails.valid_till.toLong().toString(),
                                "yyyyMMddHHmmss",
                            )
                            val validTill = "Offer valid till $time"
                            // show text
                            ResponseDTO(
                                HeaderOfferDetails(
                                    false,
                                    PremiumBottomNavOfferType.ValidTillText(validTill)
                                )
                            )
                        }
                    }

                    else -> ResponseDTO(null)
                }
            }
        } catch (e: Exception) {
            // Any parse or formatting failure, such as a valid_till that is not a number,
            // collapses to ResponseDTO(null) instead of propagating.
            e.printStackTrace()
            ResponseDTO(null)
        }
    }
}
