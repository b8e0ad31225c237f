/*
 * Holds a response with a status string and an expdt string, both read and written through plain
 * accessors.
 */
package com.zalvara.android.data.network.models;

public class CommonResponseModel {
    private String expdt;
    private String status;

    public String getExpdt() {
        return this.expdt;
    }

    public String getStatus() {
        return this.status;
    }

    public void setExpdt(String expdt) {
        this.expdt = expdt;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
