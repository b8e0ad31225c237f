/*
 * Mapper result, where a null headerOfferDetails means no offer header.
 */
package com.zalvara.android.di.config.nav

import com.zalvara.android.feature.premium_bottom_nav.data.models.HeaderOfferDetails

data class ResponseDTO(val headerOfferDetails: HeaderOfferDetails?)
