package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the premium banner page: one entry a banner profile.
 */
public class PagesResponse {
  @Expose
  @SerializedName("data")
  private List<PagesResponseData> data;

  public List<PagesResponseData> getData() {
    return this.data;
  }
}
