/*
 * Wraps one SharedPreferences file, named by PREFERENCE_FILE_NAME and opened in private mode,
 * behind typed getters and setters, plus string constants used as keys or stored values. The file
 * handle and its editor live in static fields, so every instance, whether from getInstance or the
 * public constructor, reads and writes the same store. Each run of the public constructor, and the
 * first getInstance call, reopens both from the Context it is given. Setters put one value on the
 * shared editor and commit at once; getters read straight from the preferences, with a default
 * that differs by type.
 */
package com.zalvara.android.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
public class PreferenceUtil implements Cloneable {

    /**
     * Keys under which values are saved; each string is the on-disk name, so changing one leaves
     * data saved under the old name unread.
     */
    public static final String ACCEPTED_UPGRADE_TIMER = "ACCEPTED_UPGRADE_TIMER";
    public static final String INBOX_UPGRADE_TIMER = "INBOX_UPGRADE_TIMER";
    public static final String SEARCH_RESULTS_UPGRADE_TIMER = "SEARCH_RESULTS_UPGRADE_TIMER";
    public static final String UNINSTALL_SHARED_PREFERENCE = "uninstall_shared_preference";
    public static final String PREFERENCE_FILE_NAME = "zalvara.com.pref";
    public static final String GCM_REGISTRATION_ID = "gcm_registration_id";
    public static final String SENT_TOKEN_TO_SERVER = "send_token_to_server";
    public static final String KEY_APP_VERSION_POSTED_ON_SERVER = "APP_VERSION_POSTED_ON_SERVER";
    public static final String GCM_LAST_TOKEN_UPDATE_TIMESTAMP =
            "gcm_last_update_timestamp";
    public static final String CLOCK_DELTA = "CLOCK_DELTA";
    public static final String XMPP_USER_CONNECTED = "XMPP_USER_CONNECTED";

    public static final String KEY_NOTIFICATION_COUNT = "key_notification_count";

    public static final String KEY_MOST_PREF_COUNT = "key_most_preference_count";
    public static final String CHAT_COUNT = "CHAT_COUNT";

    public static String ROG_CHKBX_KEY = "ALTERNET_NUM";
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";

    public static final String PHOTOGRAPH_STATUS_NONE = "none";
    public static final String PHOTOGRAPH_STATUS_SHOW_PHOTO = "show_photo";
    public static final String PHOTOGRAPH_STATUS_ADDPHOTO = "add_photo";
    public static final String PHOTOGRAPH_STATUS_PASSWORD = "password";
    public static final String PHOTOGRAPH_STATUS_PHOTO_REQUEST = "photo_request";
    public static final String PHOTOGRAPH_STATUS_COMING_SOON = "coming_soon";
    public static final String PHOTOGRAPH_WAITING_FOR_APPROVAL = "awaiting_approval";
    public static final String MAXIMUM_ALLOWED_PHOTO_COUNT = "key_maximum_photo_allowed";
    public static final String SHOW_IGNORED_PROFILES = "show_ignored_profiles";
    public static final String SHOW_ALREADY_CONTACTED = "show_already_contacted_profiles";
    /**
     * Keys read by getMemberLogin, setMemberLogin and getMemberGender below.
     */
    public static final String MEMBER_LOGIN = "logger_memberlogin";
    public static final String MEMBER_GENDER = "logger_gender";
    public static final String DOMAIN = "domain_name";



    /**
     * Singleton returned by getInstance; null until its first call.
     */
    private static PreferenceUtil preferenceUtil;
    /**
     * Static, so shared by every instance; reassigned whenever the public constructor runs or
     * getInstance builds the singleton.
     */
    private static SharedPreferences preferences;
    /**
     * One editor reused by all setPreference overloads; puts made on it by any caller are saved
     * together by the next commit.
     */
    private static SharedPreferences.Editor editor;

    /**
     * Used only by getInstance, which sets the static fields itself before calling it.
     */
    private PreferenceUtil() {
    }

    /**
     * Reopens the file from the given Context and replaces the static preferences and editor,
     * which every existing instance also uses.
     */
    public PreferenceUtil(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Builds the singleton on the first call only; later calls ignore the Context passed in and
     * return the same object.
     */
    public static PreferenceUtil getInstance(Context context) {
        if (preferenceUtil == null) {
            preferences = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
            editor = preferences.edit();
            preferenceUtil = new PreferenceUtil();
        }
        return preferenceUtil;
    }

    /**
     * Uses a fresh editor rather than the shared one, so only this removal is committed and puts
     * pending on the shared editor stay pending.
     */
    public void removePreferences(String key){
        preferences.edit().remove(key).commit();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return null;
    }

    public boolean getBooleanPreference(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Defaults to true when the key is absent, unlike getPreferenceBoolean, which defaults to
     * false.
     */
    public boolean getBooleanPreference(String key) {
        return preferences.getBoolean(key, true);
    }

    /**
     * commit saves to storage before returning, so each setter blocks the calling thread for the
     * write.
     */
    public void setPreference(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void setPreference(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void setPreference(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void setPreference(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Null when the key is absent; a non-string value stored under the key makes SharedPreferences
     * throw ClassCastException.
     */
    public String getPreference(String key) {
        return preferences.getString(key, null);
    }

    /**
     * True when a value of any type is stored under the key.
     */
    public boolean hasContainedPreferenceKey(String key) {
        return preferences.contains(key);
    }

    /**
     * Gives -1 when absent, so a stored -1 can't be told from no value; hasContainedPreferenceKey
     * tells them apart.
     */
    public long getPreferenceLong(String key) {
        return preferences.getLong(key, -1);
    }

    public boolean getPreferenceBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * Gives 0 when absent.
     */
    public int getPreferenceInt(String key) {
        return preferences.getInt(key, 0);
    }

    /**
     * Returns the shared static store itself; an editor taken from it is separate from the shared
     * editor.
     */
    public SharedPreferences getPreference() {
        return preferences;
    }

    /**
     * Returns the shared editor; puts made through it are saved by the next commit, including one
     * from any setPreference call.
     */
    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    // members

    /**
     * Returns true if member has field "status" = "Active"
     */
    public boolean isMemberActive() {
        // Reads the status under a literal key with a null default; a missing entry gives false
        // because equalsIgnoreCase(null) is false, while "ACTIVE" or "active" both give true.
        if ("Active".equalsIgnoreCase(getPreference("logger_memberstatus")))
            return true;
        return false;
    }

    public String getMemberLogin() {
        // Empty string, not null, when no login is stored.
        return preferences.getString(MEMBER_LOGIN, "");
    }

    /**
     * set member login id
     */
    public void setMemberLogin(String login) {
        setPreference(MEMBER_LOGIN, login);
    }

    @IGender
    public String getMemberGender() {
        return preferences.getString(MEMBER_GENDER, "");
    }

    /**
     * Marker with no elements, kept in source only, so it carries no list of allowed values and is
     * absent from class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface IGender{
    }
}
