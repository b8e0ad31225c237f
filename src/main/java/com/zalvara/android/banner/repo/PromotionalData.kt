/*
 * Holds the promotional content parsed by Gson from a stop-page response: an optional stop page,
 * an optional layer banner and a mobile-verification flag.
 */
package com.zalvara.android.banner.repo

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.BannerData
import com.zalvara.android.data.network.models.StopPageData

data class PromotionalData(
    @SerializedName("promotional_stop_page")
    val promotionalStopPage: StopPageData?,
    @SerializedName("layer_banner")
    val layerBanner: BannerData?,
    @SerializedName("mobile_verification_stoppage")
    val mobileVerificationStoppage: String?,
    val uuid: String?
){
    /**
     * True when either object is present or the flag is exactly "Y"; a null flag compares as false
     * rather than throwing.
     */
    fun hasPromotionalData():Boolean{
        return try {
            (layerBanner != null) || (promotionalStopPage != null) || mobileVerificationStoppage.equals("Y")
        }catch (e:Exception){
            false
        }
    }
}
