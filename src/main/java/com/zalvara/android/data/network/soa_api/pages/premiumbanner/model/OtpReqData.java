/*
 * Every field has both a getter and a setter, so one object serves as a request body the app fills
 * and as data Gson reads back. Each field is text under its own JSON key.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import com.google.gson.annotations.SerializedName;

/**
 * The OTP request of an offline payment: who, for what, to which mobile, and the OTP to verify.
 */
public class OtpReqData {
    @SerializedName("memberlogin")
    private String memberlogin;
    @SerializedName("type")
    private String type;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("country")
    private String country;
    /**
     * The Java name differs from the JSON key "country_code". Renaming the field keeps the wire
     * format while the annotation stays, but editing the annotation changes what the server
     * receives.
     */
    @SerializedName("country_code")
    private String countryCode;
    /**
     * With Gson's default settings a null field is left out of the JSON, so a request built
     * without setOtp carries no "otp" key at all.
     */
    @SerializedName("otp")
    private String otp;

    public String getMemberlogin() {
        return memberlogin;
    }

    public void setMemberlogin(String memberlogin) {
        this.memberlogin = memberlogin;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

}
