package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName
import com.zalvara.android.ui.shared.list.ListItem

/**
 * An upgrade banner placed among listing items: its title and the line after it.
 */
class UpgradeBannerData : ListItem {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    /** The number the title's "#count#" stands for. */
    @SerializedName("count")
    var count: Int = 0

    /** The banner's image URL. */
    @SerializedName("img")
    var img: String? = null
}
