/*
 * Holds a profile's horoscope details as strings: birth place, birth time and its parts, language
 * settings, status flags, view and edit links, and an optional error object. No annotation renames
 * any field, so a name-based JSON mapper reads each value from the key spelled like its field. The
 * class parses or checks nothing; values stay as they arrive.
 */
package com.zalvara.android.data.network.models;

public class HoroscopeDetailsData {
    private String astrostatus;
    /**
     * Birth place is kept in separate city, state and country strings. The city also has a
     * separate display string that may differ from cityofbirth.
     */
    private String cityofbirth;
    private String cityofbirth_display;
    private String countryofbirth;
    /**
     * This is the only non-String field. It stays null unless it is set, so callers should check
     * it before reading from it.
     */
    private ErrorData error;
    /**
     * These four strings are stored as given; the class gives them no meaning and does not check
     * them against each other.
     */
    private String horoscope_edit;
    private String horoscope_status;
    private String horoscope_style;
    private String horoscope_view_url;
    /**
     * The language is kept twice, once for display and once as a format value. The setters change
     * each one on its own, so they can disagree.
     */
    private String language_display;
    private String language_format;
    /**
     * This field is public and has no getter or setter, so callers read and write it directly.
     * Making it private would break those callers.
     */
    public String manglik_dosham;
    /**
     * The manual status and its URL are separate strings, so one can be set while the other stays
     * null.
     */
    private String manual_horo_status;
    private String manual_horo_url;
    /**
     * Two time-quality strings are kept side by side. Each has its own accessors, and neither is
     * derived from the other.
     */
    private String profile_timeofbirth_timequality;
    private String stateofbirth;
    private String time_quality;
    /**
     * The birth time is kept whole in timeofbirth, split into hour, minute and am/pm parts, and
     * again as display text. The class never builds one from the others, so updating one form
     * leaves the rest unchanged.
     */
    private String timeofbirth;
    private String timeofbirth_ampm;
    private String timeofbirth_display;
    private String timeofbirth_hour;
    private String timeofbirth_min;

    /**
     * Every getter returns the stored reference, which is null until the matching setter runs or a
     * mapper fills the field.
     */
    public String getAstrostatus() {
        return this.astrostatus;
    }

    public String getCityofbirth() {
        return this.cityofbirth;
    }

    public String getCityofbirth_display() {
        return this.cityofbirth_display;
    }

    public String getCountryofbirth() {
        return this.countryofbirth;
    }

    public ErrorData getError() {
        return this.error;
    }

    public String getHoroscope_edit() {
        return this.horoscope_edit;
    }

    public String getHoroscope_status() {
        return this.horoscope_status;
    }

    public String getHoroscope_style() {
        return this.horoscope_style;
    }

    public String getHoroscope_view_url() {
        return this.horoscope_view_url;
    }

    public String getLanguage_display() {
        return this.language_display;
    }

    public String getLanguage_format() {
        return this.language_format;
    }

    public String getManual_horo_status() {
        return this.manual_horo_status;
    }

    public String getManual_horo_url() {
        return this.manual_horo_url;
    }

    public String getProfile_timeofbirth_timequality() {
        return this.profile_timeofbirth_timequality;
    }

    public String getStateofbirth() {
        return this.stateofbirth;
    }

    public String getTime_quality() {
        return this.time_quality;
    }

    public String getTimeofbirth() {
        return this.timeofbirth;
    }

    public String getTimeofbirth_ampm() {
        return this.timeofbirth_ampm;
    }

    public String getTimeofbirth_display() {
        return this.timeofbirth_display;
    }

    public String getTimeofbirth_hour() {
        return this.timeofbirth_hour;
    }

    public String getTimeofbirth_min() {
        return this.timeofbirth_min;
    }

    /**
     * Every setter stores its argument as given, null included, with no trimming or validation.
     */
    public void setAstrostatus(String astrostatus) {
        this.astrostatus = astrostatus;
    }

    public void setCityofbirth(String cityofbirth) {
        this.cityofbirth = cityofbirth;
    }

    public void setCityofbirth_display(String cityofbirth_display) {
        this.cityofbirth_display = cityofbirth_display;
    }

    public void setCountryofbirth(String countryofbirth) {
        this.countryofbirth = countryofbirth;
    }

    public void setError(ErrorData error) {
        this.error = error;
    }

    public void setHoroscope_edit(String horoscope_edit) {
        this.horoscope_edit = horoscope_edit;
    }

    public void setHoroscope_status(String horoscope_status) {
        this.horoscope_status = horoscope_status;
    }

    public void setHoroscope_style(String horoscope_style) {
        this.horoscope_style = horoscope_style;
    }

    public void setHoroscope_view_url(String horoscope_view_url) {
        this.horoscope_view_url = horoscope_view_url;
    }

    public void setLanguage_display(String language_display) {
        this.language_display = language_display;
    }

    public void setLanguage_format(String language_format) {
        this.language_format = language_format;
    }

    public void setManual_horo_status(String manual_horo_status) {
        this.manual_horo_status = manual_horo_status;
    }

    public void setManual_horo_url(String manual_horo_url) {
        this.manual_horo_url = manual_horo_url;
    }

    public void setProfile_timeofbirth_timequality(String profile_timeofbirth_timequality) {
        this.profile_timeofbirth_timequality = profile_timeofbirth_timequality;
    }

    public void setStateofbirth(String stateofbirth) {
        this.stateofbirth = stateofbirth;
    }

    public void setTime_quality(String time_quality) {
        this.time_quality = time_quality;
    }

    public void setTimeofbirth(String timeofbirth) {
        this.timeofbirth = timeofbirth;
    }

    public void setTimeofbirth_ampm(String timeofbirth_ampm) {
        this.timeofbirth_ampm = timeofbirth_ampm;
    }

    public void setTimeofbirth_display(String timeofbirth_display) {
        this.timeofbirth_display = timeofbirth_display;
    }

    public void setTimeofbirth_hour(String timeofbirth_hour) {
        this.timeofbirth_hour = timeofbirth_hour;
    }

    public void setTimeofbirth_min(String timeofbirth_min) {
        this.timeofbirth_min = timeofbirth_min;
    }
}
