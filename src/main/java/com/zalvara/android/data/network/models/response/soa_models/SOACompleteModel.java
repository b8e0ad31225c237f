/*
 * Gson response model for a profile listing call, carrying a result code, request count, search
 * and paginator details, an error, an expiry string, the main and featured profile lists, and
 * last-visited tracking. Values reach callers through plain getters and setters with no checks or
 * copies. Most fields are bound to server keys by @SerializedName, so a field can be renamed
 * freely but the annotation value must still match the JSON key.
 */
package com.zalvara.android.data.network.models.response.soa_models;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.ProfileMinDetailModel;
import com.zalvara.android.data.network.models.TrackLastVisitedDate;

import java.util.ArrayList;
import java.util.List;

public class SOACompleteModel {

    /**
     * Primitive ints default to 0 when the key is missing, so a code or request count of 0 cannot
     * be told apart from an absent one.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("request_count")
    private int requestCount;

    @SerializedName("search")
    private Search search;

    /**
     * Read from the JSON key "status", not from a key named after the field.
     */
    @SerializedName("status")
    private String profilelistStatus;

    @SerializedName("error")
    private Error error;

    @SerializedName("paginator")
    private Paginator paginator;

    @SerializedName("expdt")
    private String expdt;

    /**
     * Starts as an empty list, so getData returns an empty list rather than null when the response
     * omits "data"; an explicit JSON null or setData(null) still leaves it null.
     */
    @SerializedName("data")
    private List<ProfileMinDetailModel> data = new ArrayList<>();

    @SerializedName("featured")
    private List<ProfileMinDetailModel> featured;


    @SerializedName("track_last_visited_date")
    private TrackLastVisitedDate trackLastVisitedDate;


    private ArrayList<MiniProfileData> featuredData;

    private List<MiniProfileData> miniProfileDatas;

    public List<ProfileMinDetailModel> getFeatured() {
        return featured;
    }

    public void setFeatured(List<ProfileMinDetailModel> featured) {
        this.featured = featured;
    }

    public List<MiniProfileData> getMiniProfileDatas() {
        return miniProfileDatas;
    }

    /**
     * Accepts only an ArrayList, although the field and the getter use List.
     */
    public void setMiniProfileDatas(ArrayList<MiniProfileData> miniProfileDatas) {
        this.miniProfileDatas = miniProfileDatas;
    }

    public String getProfilelistStatus() {
        return profilelistStatus;
    }

    public void setProfilelistStatus(String profilelistStatus) {
        this.profilelistStatus = profilelistStatus;
    }

    public String getExpdt() {
        return expdt;
    }

    public void setExpdt(String expdt) {
        this.expdt = expdt;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public List<ProfileMinDetailModel> getData() {
        return data;
    }

    public void setData(List<ProfileMinDetailModel> data) {
        this.data = data;
    }
   
    public Paginator getPaginator() {
        return paginator;
    }

    public void setPaginator(Paginator paginator) {
        this.paginator = paginator;
    }

    public Search getSearch() {
        return search;
    }

    public void setSearch(Search search) {
        this.search = search;
    }


    public TrackLastVisitedDate getTrackLastVisitedDate() {
        return trackLastVisitedDate;
    }

    public void setTrackLastVisitedDate(TrackLastVisitedDate trackLastVisitedDate) {
        this.trackLastVisitedDate = trackLastVisitedDate;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }
}
