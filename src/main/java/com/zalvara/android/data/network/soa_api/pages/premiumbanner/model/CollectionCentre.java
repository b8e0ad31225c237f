package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A centre that takes cash payments: its city, its address in three lines, and whom to call there.
 */
public class CollectionCentre {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("address1")
    private String address1;
    @Expose
    @SerializedName("address2")
    private String address2;
    @Expose
    @SerializedName("address3")
    private String address3;
    @Expose
    @SerializedName("contact_person")
    private String contactPerson;
    @Expose
    @SerializedName("no")
    private String no;
    /** Whether the centre is the one picked in the list; not part of the server's data. */
    private transient boolean selected;

    public Integer getId() {
        return id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCity() {
        return city;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getNo() {
        return no;
    }
}
