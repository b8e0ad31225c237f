package com.zalvara.android.data.network.models.banners

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.PhotoDetails
import com.zalvara.android.data.network.models.ProfileBrief

/**
 * A profile of a banner (such as the accepted-interest banner): its brief details and photos.
 */
class BannerNetworkModel {
    @SerializedName("profileBrief")
    var profileBrief: ProfileBrief? = null

    @SerializedName("photo_details")
    var photo_details: PhotoDetails? = null
}
