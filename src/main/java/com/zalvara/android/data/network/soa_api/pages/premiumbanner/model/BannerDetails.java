package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What a premium banner says about its profile: the banner's type, the time of the action it
 * shows (epoch seconds, as text) and the partial contact it offers.
 */
public class BannerDetails {
  @Expose
  @SerializedName("banner_type")
  private String bannerType;

  @Expose
  @SerializedName("action_date_uts")
  private String actionDateUts;

  @Expose
  @SerializedName("contact_partial")
  private String contactPartial;

  public String getBannerType() {
    return this.bannerType;
  }

  public String getActionDateUts() {
    return this.actionDateUts;
  }

  public String getContactPartial() {
    return this.contactPartial;
  }
}
