/*
 * Gson model holding a consultant's contact number and name, each read from the JSON key in its
 * @SerializedName. @Expose keeps both fields when Gson is set to use only exposed fields.
 */
package com.zalvara.android.data.network.zend_api.get_vip_consulant_detail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCallConsultantDetResponseData {

    @SerializedName("contactno")
    @Expose
    private String contactno;
    @SerializedName("name")
    @Expose
    private String name;

    public String getContactno() { return contactno; }

    public void setContactno(String contactno) { this.contactno = contactno; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
