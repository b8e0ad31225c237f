/*
 * Holds one member's profile snapshot as plain fields with getters and setters, plus String
 * constants that serve as lookup keys for PreferenceUtil.getPreference and a set of photograph
 * status values. Two derived checks, isPhotographExist and photoSent, read the stored photograph
 * status and compare it case-insensitively against those status constants. Fields carry no
 * invariants between them: each setter stores its argument as given, and an unset field keeps the
 * Java default of null, false or zero.
 */
package com.zalvara.android.data.preference;

import androidx.annotation.StringDef;

import com.zalvara.android.data.network.models.Education;
import com.zalvara.android.data.network.models.profile.Profession;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MemberPreferenceEntry implements IPreferenceEntry {

    /**
     * Member attribute keys; PreferenceManager passes MEMBER_GENDER and MEMBER_PREMIUM_STATUS to
     * PreferenceUtil.getPreference.
     */
    public static final String MEMBER_EMAIL = "logger_email";
    public static final String MEMBER_DISPLAY_NAME = "logger_display_name";
    public static final String MEMBER_IMAGE_PATH = "img_path";
    public static final String MEMBER_COUNTRY = "country";
    public static final String MEMBER_EDUCATION = "education";
    public static final String MEMBER_EDUCATION_DETAILS = "educationDetails";
    public static final String MEMBER_PROFESSION = "profession";
    public static final String MEMBER_COLLEGE_1 = "college_1";
    public static final String MEMBER_AGE = "member_age";
    public static final String MEMBER_HEIGHT = "member_height";

    public static final String MEMBER_PROFILE_ACTIVATED = "logger_profile_activated";
    public static final String MEMBER_USERNAME = "logger_username";
    /**
     * Photograph status values; the checks below match them with equalsIgnoreCase, so the stored
     * casing does not matter.
     */
    public final static String PHOTOGRAPH_STATUS_ADDPHOTO = "add_photo";
    public final static String PHOTOGRAPH_STATUS_COMING_SOON = "coming_soon";
    public final static String PHOTOGRAPH_STATUS_NONE = "none";
    public final static String PHOTOGRAPH_WAITING_FOR_APPROVAL = "awaiting_approval";
    public final static String PHOTOGRAPH_STATUS_PASSWORD = "password";
    public final static String PHOTOGRAPH_STATUS_PHOTO_REQUEST = "photo_request";
    public final static String PHOTOGRAPH_STATUS_SHOW_PHOTO = "show_photo";
    public final static String MEMBER_LOGIN = "logger_memberlogin";
    public static final String MEMBER_PREMIUM_STATUS = "logger_premium";
    public static final String MEMBER_PHOTOGRAPH_STATUS = "logger_photograph_status";
    public static final String MEMBER_NEAREST_CITY = "member_nearest_city";
    public static final String MEMBER_STATE = "member_state";
    public static final String MEMBER_GENDER = "logger_gender";
    public static final String MEMBER_MOTHER_TONGUE = "member_mother_tongue";
    public static final String MEMBER_OCCUPATION = "member_occupation";
    public static final String MEMBER_COLLEGE_FILLED = "college_filled";
    public static final String MEMBER_MEMBERSHIP_TYPE = "logger_membership_type";
    public static final String MEMBER_MEMBERSHIP_EXPIRY_DATE = "expiry_date";

    public static final String MEMBER_RELIGION = "member_religion";
    public static final String MEMBER_HOROSCOPE_ADDED_STATUS = "add_horoscope";
    /**
     * The two gender values permitted by the IGender StringDef below.
     */
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";
    /**
     * Quota constants; this class also holds the same two quotas as the int fields
     * totalContactQuota and usedContactQuota.
     */
    public static final String TOTAL_CONTACT_QUOTA = "total_contact_quota";
    public static final String USED_CONTACT_QUOTA = "used_contact_quota";


    /**
     * StringDef lets lint restrict Strings annotated IGender to GENDER_MALE or GENDER_FEMALE; with
     * SOURCE retention nothing enforces it at run time, and the gender field itself carries no
     * annotation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({GENDER_MALE, GENDER_FEMALE})
    public @interface IGender {
    }

    private String state;
    private String nearestCity;
    private String motherTongue;
    private String occupation;
    /**
     * Kept separately from college1, so the flag can be true while college1 is null, or the
     * reverse; callers reading either should check both.
     */
    private boolean collegeEntered;
    private String college1;
    private Profession profession;
    private String memberShipType;
    private String membershipExpiryDate;
    private String religion;

    public String getState() {
        return state;
    }

    public void setState(String locationState) {
        this.state = locationState;
    }

    public String getNearestCity() {
        return nearestCity;
    }

    public void setNearestCity(String nearestCity) {
        this.nearestCity = nearestCity;
    }

    public String getMotherTongue() {
        return motherTongue;
    }

    public void setMotherTongue(String motherTongue) {
        this.motherTongue = motherTongue;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public boolean isCollegeEntered() {
        return collegeEntered;
    }

    public void setCollegeEntered(boolean college) {
        this.collegeEntered = college;
    }

    public String getCollege1() {
        return college1;
    }

    public void setCollege1(String college1) {
        this.college1 = college1;
    }

    public Profession getProfession() {
        return profession;
    }

    public void setProfession(Profession profession) {
        this.profession = profession;
    }

    public String getMemberShipType() {
        return memberShipType;
    }

    public void setMemberShipType(String memberShipType) {
        this.memberShipType = memberShipType;
    }

    public String getMembershipExpiryDate() {
        return membershipExpiryDate;
    }

    public void setMembershipExpiryDate(String membershipExpiryDate) {
        this.membershipExpiryDate = membershipExpiryDate;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    /**
     * Reads horoscopeAddedStatus, which is declared further down the class; Java allows a method
     * to use a field declared after it.
     */
    public boolean isHoroscopeAddedStatus() {
        return horoscopeAddedStatus;
    }

    public void setHoroscopeAddedStatus(boolean horoscopeAddedStatus) {
        this.horoscopeAddedStatus = horoscopeAddedStatus;
    }

    /**
     * This status string is the only input to isPhotographExist and photoSent.
     */
    private String photoGraphStatus;
    private String premiumStatus;
    private String age;
    private String gender;
    private String height;
    private String email;
    private String displayName;
    private String country;
    /**
     * education is a plain String, while educationDetails holds an Education object; each is set
     * on its own.
     */
    private String education;


    /**
     * Two avatar sizes kept as separate strings, independent of imagePath.
     */
    private String avatarMedium;
    private String avatarSmall;

    private String imagePath;
    private String username;
    private Education educationDetails;
    private boolean horoscopeAddedStatus;
    /**
     * Stored as a long and stays 0 when never set.
     */
    private long profileActivated;

    private String memberLogin;
    /**
     * Both quotas start at 0, and nothing here keeps the used count at or below the total.
     */
    private int totalContactQuota;
    private int usedContactQuota;

    /**
     * Returns false for none, add_photo, photo_request and coming_soon in any letter case, and
     * true for every other value. A null status matches none of them and so returns true; for
     * example "Coming_Soon" gives false, while "show_photo" or "awaiting_approval" gives true.
     */
    public boolean isPhotographExist() {
        String photoGraphStatus = getPhotoGraphStatus();

        if (PHOTOGRAPH_STATUS_NONE.equalsIgnoreCase(photoGraphStatus) || PHOTOGRAPH_STATUS_ADDPHOTO.equalsIgnoreCase(photoGraphStatus)
                || PHOTOGRAPH_STATUS_PHOTO_REQUEST.equalsIgnoreCase(photoGraphStatus)
                || PHOTOGRAPH_STATUS_COMING_SOON.equalsIgnoreCase(photoGraphStatus))
            return false;

        return true;
    }

    /**
     * Same test as isPhotographExist without coming_soon: that status returns true here, since
     * only none, add_photo and photo_request count as no photo sent. A null status also returns
     * true.
     */
    public boolean photoSent() {
        String photoGraphStatus = getPhotoGraphStatus();

        if (PHOTOGRAPH_STATUS_NONE.equalsIgnoreCase(photoGraphStatus) || PHOTOGRAPH_STATUS_ADDPHOTO.equalsIgnoreCase(photoGraphStatus)
                || PHOTOGRAPH_STATUS_PHOTO_REQUEST.equalsIgnoreCase(photoGraphStatus))
            return false;

        return true;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getAvatarMedium()
    {
        return avatarMedium;
    }

    public void setAvatarMedium(String avatarMedium) {
        this.avatarMedium = avatarMedium;
    }

    public String getAvatarSmall() {
        return avatarSmall;
    }

    public void setAvatarSmall(String avatarSmall) {
        this.avatarSmall = avatarSmall;
    }

    /**
     * The email field is read by getMemberEmail but written by setEmail, so the getter and setter
     * names differ.
     */
    public String getMemberEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhotoGraphStatus() {
        return photoGraphStatus;
    }

    public void setPhotoGraphStatus(String photoGraphStatus) {
        this.photoGraphStatus = photoGraphStatus;
    }

    public String getPremiumStatus() {
        return premiumStatus;
    }

    public void setPremiumStatus(String premiumStatus) {
        this.premiumStatus = premiumStatus;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public Education getEducationDetails() {
        return educationDetails;
    }

    public void setEducationDetails(Education educationDetails) {
        this.educationDetails = educationDetails;
    }

    public long getProfileActivated() {
        return profileActivated;
    }

    public void setProfileActivated(long profileActivated) {
        this.profileActivated = profileActivated;
    }


    public String getMemberLogin() {
        return memberLogin;
    }

    public void setMemberLogin(String memberLogin) {
        this.memberLogin = memberLogin;
    }

    public int getTotalContactQuota() {
        return totalContactQuota;
    }

    public void setTotalContactQuota(int totalContactQuota) {
        this.totalContactQuota = totalContactQuota;
    }

    public int getUsedContactQuota() {
        return usedContactQuota;
    }

    public void setUsedContactQuota(int usedContactQuota) {
        this.usedContactQuota = usedContactQuota;
    }
}
