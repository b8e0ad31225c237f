package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The view-contact batch: each part is null when the batch did not ask for it or it failed.
 */
class ViewContactResponseData {
    @Expose
    @SerializedName("profileDetails")
    var profileDetails: ProfileDetails? = null

    @Expose
    @SerializedName("userContacts")
    var userContacts: UserContacts? = null

    @Expose
    @SerializedName("memberships")
    var memberships: Memberships? = null

    @Expose
    @SerializedName("messages")
    var messages: Messages? = null

    @Expose
    @SerializedName("watsappMsg")
    var whatsappMessage: WhatsappMessage? = null
}
