/*
 * Holds one banner campaign entry as a Serializable value: a campaign id, an image, a landing
 * page, a layer link and a login count.
 */
package com.zalvara.android.data.network.models;

import java.io.Serializable;

public class BannerData implements Serializable {
    private String campaign_id;
    private String img;
    private String landing_page;
    private String layer_link;
    /**
     * Kept as a primitive int, so an entry that never had it set reports 0 rather than null.
     */
    private int login_count;

    public String getCampaign_id() {
        return this.campaign_id;
    }

    /**
     * The accessor names differ from the fields (getImage and setImage use img, getLayerLink and
     * setLayerLink use layer_link). Default Java serialization records the field names, not these
     * accessor names.
     */
    public String getImage() {
        return this.img;
    }

    public String getLanding_page() {
        return this.landing_page;
    }

    public String getLayerLink() {
        return this.layer_link;
    }

    public int getLogin_count() {
        return this.login_count;
    }

    public void setCampaign_id(String id) {
        this.campaign_id = id;
    }

    public void setImage(String img) {
        this.img = img;
    }

    public void setLanding_page(String landing_page) {
        this.landing_page = landing_page;
    }

    public void setLayerLink(String layer_link) {
        this.layer_link = layer_link;
    }

    public void setLogin_count(int login_count) {
        this.login_count = login_count;
    }
}
