/*
 * Wraps the BannerType chosen by a BannerProvider.
 */
package com.zalvara.android.g.p.d.presenter

data class ResponseDTO(
    val bannerType: BannerType,
)
