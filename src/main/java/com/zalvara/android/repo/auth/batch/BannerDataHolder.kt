/*
 * Gson wrapper exposing nullable banner data under the upgrade_premium key.
 */
package com.zalvara.android.repo.auth.batch

import com.google.gson.annotations.SerializedName

data class BannerDataHolder(
  @SerializedName("upgrade_premium")
  val upgradePremium: BannerData?
)
