/*
 * Model for the payload of the pages response, holding account, banner, basic profile, photo and
 * relationship-action sections with getters and setters.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.RelationshipActions;
import com.zalvara.android.data.network.models.dashboard.response.Account;
import com.zalvara.android.data.network.models.dashboard.response.Basic;
import com.zalvara.android.data.network.models.dashboard.response.PhotoDetails;

public class PagesResponseData {
  @Expose
  @SerializedName("account")
  private Account account;
  
  /**
   * BannerDetails comes from this package, while the other section types come from the shared
   * dashboard and network model packages.
   */
  @Expose
  @SerializedName("banner_details")
  private BannerDetails bannerDetails;
  
  @Expose
  @SerializedName("basic")
  private Basic basic;
  
  @Expose
  @SerializedName("photo_details")
  private PhotoDetails photoDetails;
  
  @Expose
  @SerializedName("relationship_actions")
  private RelationshipActions relationshipActions;
  
  public Account getAccount() {
    return this.account;
  }
  
  public BannerDetails getBannerDetails() {
    return this.bannerDetails;
  }
  
  public Basic getBasic() {
    return this.basic;
  }
  
  public PhotoDetails getPhotoDetails() {
    return this.photoDetails;
  }
  
  public RelationshipActions getRelationshipActions() {
    return this.relationshipActions;
  }
  
  public void setAccount(Account account) {
    this.account = account;
  }
  
  public void setBannerDetails(BannerDetails bannerDetails) {
    this.bannerDetails = bannerDetails;
  }
  
  public void setBasic(Basic basic) {
    this.basic = basic;
  }
  
  public void setPhotoDetails(PhotoDetails photoDetails) {
    this.photoDetails = photoDetails;
  }
  
  public void setRelationshipActions(RelationshipActions relationshipActions) {
    this.relationshipActions = relationshipActions;
  }
}
