/*
 * Gson model of discover-search criteria. Age and height are nested objects, caste is a list of
 * Caste objects, and every other key maps to a list of strings. Each list field starts as an empty
 * ArrayList, so a key absent from the JSON leaves an empty list, while age and height stay null.
 * Getters hand out the stored list itself, so a caller's edits change this object. Setters store
 * the given reference directly, with no copy or validation.
 */
package com.zalvara.android.data.network.models.discover;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Operands {

    /**
     * There is no initializer, so this stays null when the JSON has no "age" key; read it with a
     * null check.
     */
    @SerializedName("age")
    @Expose
    private Age age;
    /**
     * Like age, this nested object is left null when "height" is missing, unlike the list fields,
     * which default to empty.
     */
    @SerializedName("height")
    @Expose
    private Height height;
    /**
     * The empty default makes a missing "maritalstatus" key read as zero values, so callers can
     * iterate without a null check.
     */
    @SerializedName("maritalstatus")
    @Expose
    private List<String> maritalstatus = new ArrayList<String>();
    @SerializedName("mothertongue")
    @Expose
    private List<String> mothertongue = new ArrayList<String>();
    /**
     * Each "caste" array element is read as a Caste object; this is the only list here whose
     * elements are not strings.
     */
    @SerializedName("caste")
    @Expose
    private List<Caste> caste = new ArrayList<Caste>();
    @SerializedName("manglik")
    @Expose
    private List<String> manglik = new ArrayList<String>();
    @SerializedName("countryofresidence")
    @Expose
    private List<String> countryofresidence = new ArrayList<String>();
    @SerializedName("stateofresidence")
    @Expose
    private List<String> stateofresidence = new ArrayList<String>();
    /**
     * The field name differs from the key "nearest_city". The annotation drives the mapping, so
     * renaming the field keeps it working, while editing the key string breaks it.
     */
    @SerializedName("nearest_city")
    @Expose
    private List<String> nearestCity = new ArrayList<String>();

    @SerializedName("residencystatus")
    @Expose
    private List<String> residencystatus = new ArrayList<String>();
    @SerializedName("education")
    @Expose
    private List<String> education = new ArrayList<String>();
    /**
     * Mapped from "working_with" through the annotation, as occupationArea and the other
     * underscored keys are.
     */
    @SerializedName("working_with")
    @Expose
    private List<String> workingWith = new ArrayList<String>();
    @SerializedName("occupation_area")
    @Expose
    private List<String> occupationArea = new ArrayList<String>();
    @SerializedName("occupation")
    @Expose
    private List<String> occupation = new ArrayList<String>();
    @SerializedName("annualincome")
    @Expose
    private List<String> annualincome = new ArrayList<String>();
    @SerializedName("basecurrency")
    @Expose
    private List<String> basecurrency = new ArrayList<String>();
    @SerializedName("diet")
    @Expose
    private List<String> diet = new ArrayList<String>();
    @SerializedName("smoke")
    @Expose
    private List<String> smoke = new ArrayList<String>();
    @SerializedName("drink")
    @Expose
    private List<String> drink = new ArrayList<String>();
    @SerializedName("bodytype")
    @Expose
    private List<String> bodytype = new ArrayList<String>();
    @SerializedName("complexion")
    @Expose
    private List<String> complexion = new ArrayList<String>();
    @SerializedName("photostatus")
    @Expose
    private List<String> photostatus = new ArrayList<String>();
    @SerializedName("relationship")
    @Expose
    private List<String> relationship = new ArrayList<String>();
    @SerializedName("gender")
    @Expose
    private List<String> gender = new ArrayList<String>();
    @SerializedName("children")
    @Expose
    private List<String> children = new ArrayList<String>();
    @SerializedName("specialcases")
    @Expose
    private List<String> specialcases = new ArrayList<String>();
    @SerializedName("religion")
    @Expose
    private List<String> religion = new ArrayList<String>();
    @SerializedName("screened")
    @Expose
    private List<String> screened = new ArrayList<String>();
    /**
     * Starts empty, so an absent "hidden" key reads as no values rather than null.
     */
    @SerializedName("hidden")
    @Expose
    private List<String> hidden = new ArrayList<String>();
    @SerializedName("connectsent")
    @Expose
    private List<String> connectsent = new ArrayList<String>();
    @SerializedName("dailyrec")
    @Expose
    private List<String> dailyrec = new ArrayList<String>();
    @SerializedName("viewed")
    @Expose
    private List<String> viewed = new ArrayList<String>();
    @SerializedName("ignored")
    @Expose
    private List<String> ignored = new ArrayList<String>();
    @SerializedName("connectresponded")
    @Expose
    private List<String> connectresponded = new ArrayList<String>();
    @SerializedName("isFilteredMember")
    @Expose
    private List<String> isFilteredMember = new ArrayList<String>();

    /**
     * @return The age
     */
    public Age getAge() {
        return age;
    }

    /**
     * @param age The age
     */
    public void setAge(Age age) {
        // Passing null clears the age criterion, and getAge then returns null.
        this.age = age;
    }

    /**
     * @return The height
     */
    public Height getHeight() {
        return height;
    }

    /**
     * @param height The height
     */
    public void setHeight(Height height) {
        // Stores the given Height by reference, so later changes to that object show through
        // getHeight.
        this.height = height;
    }

    /**
     * @return The maritalstatus
     */
    public List<String> getMaritalstatus() {
        // Returns the live list, not a copy, so a caller's add or clear changes this object's
        // criteria.
        return maritalstatus;
    }

    /**
     * @param maritalstatus The maritalstatus
     */
    public void setMaritalstatus(List<String> maritalstatus) {
        // Keeps the argument as is; passing null makes getMaritalstatus return null rather than
        // the empty default.
        this.maritalstatus = maritalstatus;
    }

    /**
     * @return The mothertongue
     */
    public List<String> getMothertongue() {
        return mothertongue;
    }

    /**
     * @param mothertongue The mothertongue
     */
    public void setMothertongue(List<String> mothertongue) {
        this.mothertongue = mothertongue;
    }

    /**
     * @return The caste
     */
    public List<Caste> getCaste() {
        // Callers get Caste elements here, so string handling used for the other lists does not
        // apply.
        return caste;
    }

    /**
     * @param caste The caste
     */
    public void setCaste(List<Caste> caste) {
        // Shares the passed list, so later edits to it by the caller are seen through getCaste.
        this.caste = caste;
    }

    /**
     * @return The manglik
     */
    public List<String> getManglik() {
        return manglik;
    }

    /**
     * @param manglik The manglik
     */
    public void setManglik(List<String> manglik) {
        this.manglik = manglik;
    }

    /**
     * @return The countryofresidence
     */
    public List<String> getCountryofresidence() {
        // The same live-list rule as the other getters applies: edits made through this result
        // reach the stored criteria.
        return countryofresidence;
    }

    /**
     * @param countryofresidence The countryofresidence
     */
    public void setCountryofresidence(List<String> countryofresidence) {
        // Null is stored unchanged, so it overrides the empty default set at construction.
        this.countryofresidence = countryofresidence;
    }

    /**
     * @return The stateofresidence
     */
    public List<String> getStateofresidence() {
        return stateofresidence;
    }

    /**
     * @param stateofresidence The stateofresidence
     */
    public void setStateofresidence(List<String> stateofresidence) {
        // Replaces only the state list; countryofresidence is kept separately and is not checked
        // against it here.
        this.stateofresidence = stateofresidence;
    }


    /**
     * @return The residencystatus
     */
    public List<String> getResidencystatus() {
        // Empty unless the response held "residencystatus" or a setter replaced the list.
        return residencystatus;
    }

    /**
     * @param residencystatus The residencystatus
     */
    public void setResidencystatus(List<String> residencystatus) {
        this.residencystatus = residencystatus;
    }

    /**
     * @return The education
     */
    public List<String> getEducation() {
        return education;
    }

    /**
     * @param education The education
     */
    public void setEducation(List<String> education) {
        // Stores the caller's list by reference, so the two share any later changes.
        this.education = education;
    }

    /**
     * @return The workingWith
     */
    public List<String> getWorkingWith() {
        // Backed by the "working_with" key; the accessor names follow the field, not the JSON key.
        return workingWith;
    }

    /**
     * @param workingWith The working_with
     */
    public void setWorkingWith(List<String> workingWith) {
        this.workingWith = workingWith;
    }

    /**
     * @return The occupationArea
     */
    public List<String> getOccupationArea() {
        return occupationArea;
    }

    /**
     * @param occupationArea The occupation_area
     */
    public void setOccupationArea(List<String> occupationArea) {
        // Updates occupationArea only; occupation has its own field and setter and is left
        // unchanged.
        this.occupationArea = occupationArea;
    }

    /**
     * @return The occupation
     */
    public List<String> getOccupation() {
        return occupation;
    }

    /**
     * @param occupation The occupation
     */
    public void setOccupation(List<String> occupation) {
        this.occupation = occupation;
    }

    /**
     * @return The annualincome
     */
    public List<String> getAnnualincome() {
        // Income values are kept as plain strings, and no parsing or range check happens in this
        // class.
        return annualincome;
    }

    /**
     * @param annualincome The annualincome
     */
    public void setAnnualincome(List<String> annualincome) {
        this.annualincome = annualincome;
    }

    /**
     * @return The basecurrency
     */
    public List<String> getBasecurrency() {
        // Returns the stored currency list as is; nothing here ties it to annualincome.
        return basecurrency;
    }

    /**
     * @param basecurrency The basecurrency
     */
    public void setBasecurrency(List<String> basecurrency) {
        this.basecurrency = basecurrency;
    }

    /**
     * @return The diet
     */
    public List<String> getDiet() {
        return diet;
    }

    /**
     * @param diet The diet
     */
    public void setDiet(List<String> diet) {
        this.diet = diet;
    }

    /**
     * @return The smoke
     */
    public List<String> getSmoke() {
        return smoke;
    }

    /**
     * @param smoke The smoke
     */
    public void setSmoke(List<String> smoke) {
        this.smoke = smoke;
    }

    /**
     * @return The drink
     */
    public List<String> getDrink() {
        return drink;
    }

    /**
     * @param drink The drink
     */
    public void setDrink(List<String> drink) {
        // Like every setter here, this assigns directly with no validation of the values.
        this.drink = drink;
    }

    /**
     * @return The bodytype
     */
    public List<String> getBodytype() {
        return bodytype;
    }

    /**
     * @param bodytype The bodytype
     */
    public void setBodytype(List<String> bodytype) {
        // Bodytype values replace the old list entirely, and no empty-list fallback is applied
        // when null is passed.
        this.bodytype = bodytype;
    }

    /**
     * @return The complexion
     */
    public List<String> getComplexion() {
        return complexion;
    }

    /**
     * @param complexion The complexion
     */
    public void setComplexion(List<String> complexion) {
        this.complexion = complexion;
    }

    /**
     * @return The photostatus
     */
    public List<String> getPhotostatus() {
        // Returns the "photostatus" list, which is empty when the key was absent.
        return photostatus;
    }

    /**
     * @param photostatus The photostatus
     */
    public void setPhotostatus(List<String> photostatus) {
        this.photostatus = photostatus;
    }

    /**
     * @return The relationship
     */
    public List<String> getRelationship() {
        return relationship;
    }

    /**
     * @param relationship The relationship
     */
    public void setRelationship(List<String> relationship) {
        this.relationship = relationship;
    }

    /**
     * @return The gender
     */
    public List<String> getGender() {
        // The gender criterion is held as a list, so several values can be present at once.
        return gender;
    }

    /**
     * @param gender The gender
     */
    public void setGender(List<String> gender) {
        this.gender = gender;
    }

    /**
     * @return The children
     */
    public List<String> getChildren() {
        return children;
    }

    /**
     * @param children The children
     */
    public void setChildren(List<String> children) {
        this.children = children;
    }

    /**
     * @return The specialcases
     */
    public List<String> getSpecialcases() {
        // Returns the "specialcases" entries exactly as received, with no normalisation applied.
        return specialcases;
    }

    /**
     * @param specialcases The specialcases
     */
    public void setSpecialcases(List<String> specialcases) {
        this.specialcases = specialcases;
    }

    /**
     * @return The religion
     */
    public List<String> getReligion() {
        return religion;
    }

    /**
     * @param religion The religion
     */
    public void setReligion(List<String> religion) {
        this.religion = religion;
    }

    /**
     * @return The screened
     */
    public List<String> getScreened() {
        // Reads the "screened" list, which defaults to empty when the key is missing.
        return screened;
    }

    /**
     * @param screened The screened
     */
    public void setScreened(List<String> screened) {
        this.screened = screened;
    }

    /**
     * @return The hidden
     */
    public List<String> getHidden() {
        return hidden;
    }

    /**
     * @param hidden The hidden
     */
    public void setHidden(List<String> hidden) {
        this.hidden = hidden;
    }

    /**
     * @return The connectsent
     */
    public List<String> getConnectsent() {
        // Returns the "connectsent" list by reference, as every other getter in this class does.
        return connectsent;
    }

    /**
     * @param connectsent The connectsent
     */
    public void setConnectsent(List<String> connectsent) {
        this.connectsent = connectsent;
    }

    /**
     * @return The dailyrec
     */
    public List<String> getDailyrec() {
        return dailyrec;
    }

    /**
     * @param dailyrec The dailyrec
     */
    public void setDailyrec(List<String> dailyrec) {
        // Overwrites the dailyrec reference, so the previous list object is no longer held.
        this.dailyrec = dailyrec;
    }

    /**
     * @return The viewed
     */
    public List<String> getViewed() {
        return viewed;
    }

    /**
     * @param viewed The viewed
     */
    public void setViewed(List<String> viewed) {
        this.viewed = viewed;
    }

    /**
     * @return The ignored
     */
    public List<String> getIgnored() {
        return ignored;
    }

    /**
     * @param ignored The ignored
     */
    public void setIgnored(List<String> ignored) {
        // Replaces the ignored list outright; the new values are not merged with the existing
        // ones.
        this.ignored = ignored;
    }

    /**
     * @return The connectresponded
     */
    public List<String> getConnectresponded() {
        return connectresponded;
    }

    /**
     * @param connectresponded The connectresponded
     */
    public void setConnectresponded(List<String> connectresponded) {
        // Sets connectresponded by reference, and a null argument is stored as null.
        this.connectresponded = connectresponded;
    }

    /**
     * The nearestCity accessors sit here rather than in field order, and they follow the same
     * live-list rule.
     */
    public List<String> getNearestCity() {
        return nearestCity;
    }

    public void setNearestCity(List<String> nearestCity) {
        // Accepts the caller's list directly, including null, without making a copy.
        this.nearestCity = nearestCity;
    }
}
