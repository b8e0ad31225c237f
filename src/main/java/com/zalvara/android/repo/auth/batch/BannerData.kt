/*
 * Gson model holding a string-keyed map of upgrade banner images and an upgrade message, both
 * nullable.
 */
package com.zalvara.android.repo.auth.batch

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.UpgradeBannerData

data class BannerData(
  @SerializedName("banner_images")
  val bannerImages: Map<String, UpgradeBannerData>?,
  @SerializedName("upgrade_message")
  val upgradeMessage: String?
)
