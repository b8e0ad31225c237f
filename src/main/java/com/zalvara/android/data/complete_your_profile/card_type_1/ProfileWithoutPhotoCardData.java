/*
 * Holds eight text fields from a member's profile for a list card of type "profile_photo_card".
 * The values come either from a MemberPreferenceEntry in one constructor call or from the setters
 * one at a time. isEmpty reports whether any of the eight is missing, so a caller can tell if the
 * card has full data.
 */
package com.zalvara.android.data.complete_your_profile.card_type_1;

import android.text.TextUtils;

import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.ui.complete_your_profile.CompleteProfileCard;
import com.zalvara.android.ui.shared.list.ListItem;

public class ProfileWithoutPhotoCardData implements ListItem, CompleteProfileCard {

    /**
     * Returned by getType; ProfileWithoutPhotoCardDataAlternate returns the same literal, so both
     * classes report one card type.
     */
    public static final String TYPE = "profile_photo_card";

    /**
     * All eight fields start as null and keep whatever value is set, including empty strings.
     */
    private String city;
    private String country;
    private String name;
    private String age;
    private String height;
    private String motherTongue;
    private String education;
    private String religion;

    @Override
    public void setData(String key, String value) {

    }

    @Override
    public String getData(String key) {
        return null;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public String getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getEducation() {
        return education;
    }

    public String getHeight() {
        return height;
    }

    public String getMotherTongue() {
        return motherTongue;
    }

    public String getName() {
        return name;
    }

    public String getReligion() {
        return religion;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setMotherTongue(String motherTongue) {
        this.motherTongue = motherTongue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }


    /**
     * Copies eight values from the entry as they are, with null or empty values kept: name comes
     * from the display name and city from the nearest city.
     */
    public ProfileWithoutPhotoCardData(final MemberPreferenceEntry memberPreferenceEntry) {
        setName(memberPreferenceEntry.getDisplayName());
        setAge(memberPreferenceEntry.getAge());
        setCity(memberPreferenceEntry.getNearestCity());
        setCountry(memberPreferenceEntry.getCountry());
        setHeight(memberPreferenceEntry.getHeight());
        setMotherTongue(memberPreferenceEntry.getMotherTongue());
        setEducation(memberPreferenceEntry.getEducation());
        setReligion(memberPreferenceEntry.getReligion());
    }

    /**
     * Leaves every field null, so isEmpty returns true until all eight setters receive non-empty
     * text.
     */
    public ProfileWithoutPhotoCardData() {
    }

    /**
     * True when at least one field is null or "" (TextUtils.isEmpty), not only when all are; for
     * example, a card with every field set except education "" counts as empty.
     */
    public boolean isEmpty() {
        return (
                TextUtils.isEmpty(getAge())
                || TextUtils.isEmpty(getName())
                || TextUtils.isEmpty(getHeight())
                || TextUtils.isEmpty(getMotherTongue())
                || TextUtils.isEmpty(getCountry())
                || TextUtils.isEmpty(getReligion())
                || TextUtils.isEmpty(getCity())
                || TextUtils.isEmpty(getEducation())
        );

    }
}
