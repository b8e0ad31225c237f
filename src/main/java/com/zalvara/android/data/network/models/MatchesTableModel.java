package com.zalvara.android.data.network.models;

/**
 * A cached match of a listing: the listing type and the profile's login.
 */
public class MatchesTableModel {
    private Long id;
    private int matches_type;
    private String memberlogin;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMatches_type() {
        return matches_type;
    }

    public void setMatches_type(int matches_type) {
        this.matches_type = matches_type;
    }

    public String getMemberlogin() {
        return memberlogin;
    }

    public void setMemberlogin(String memberlogin) {
        this.memberlogin = memberlogin;
    }

}
