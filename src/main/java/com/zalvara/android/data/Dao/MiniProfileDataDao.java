/*
 * Caches listing mini profiles in MINI_PROFILE_DATA, one row per member login, and reads them back
 * in the order given by two listing tables. toValues and readEntity pair each entity property with
 * a column, storing flags as 0 or 1 and three nested objects as text through static shared
 * converters. The two list queries join the profile table with MATCHES_TABLE or INBOX_TABLE and
 * pass each joined row through readEntity. MatchesTableModelDao names TABLE to delete matches that
 * lack a profile, so matches whose profiles are not yet stored here are removed by that call.
 */
package com.zalvara.android.data.Dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.zalvara.android.data.network.models.CustomMessage;
import com.zalvara.android.data.network.models.DerivedText;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.response.soa_models.Verification;

/**
 * The cached mini profiles of the listings, one row a profile (MEMBERLOGIN). Flags are stored as
 * 0/1; the derived text, the verification and the message as JSON.
 */
public class MiniProfileDataDao extends AbstractDao<MiniProfileData, String> {
    /**
     * Package-private so MatchesTableModelDao can name this table in its cleanup subquery;
     * renaming the table here changes both.
     */
    static final String TABLE = "MINI_PROFILE_DATA";

    /**
     * Shared by every instance of the DAO. Only the Verification field goes through Gson; the
     * derived text and the message use their own converters.
     */
    private static final Gson GSON = new Gson();
    /**
     * The converters are static, so one pair serves every read and write of the derived text and
     * the message.
     */
    private static final DerivedText.DerivedTextConverter DERIVED_TEXT = new DerivedText.DerivedTextConverter();
    private static final CustomMessage.CustomMessageConverter MESSAGE = new CustomMessage.CustomMessageConverter();

    public MiniProfileDataDao(SQLiteDatabase db, Class<MiniProfileDataDao> daoClass) {
        super(db, daoClass);
    }

    public static void onCreate(SQLiteDatabase db) {
        // The column set mirrors toValues and readEntity. Most fields are TEXT, while the boolean
        // flags and VIEWED_DATE are INTEGER, and DERIVED_TEXT, VERIFICATION and MESSAGE hold
        // encoded text. Because of IF NOT EXISTS, adding a column here does nothing to a table
        // already on the device.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " ("
                + "PROFILEHIDDEN TEXT, MEMBERLOGIN TEXT PRIMARY KEY NOT NULL, MEMBERSHIP_TAG TEXT, "
                + "MEMBERSHIP TEXT, CHAT_STATUS TEXT, LASTONLINESTATUS TEXT, "
                + "LASTONLINESTATUS_TIME TEXT, CHAT_ICON_STATUS TEXT, LAST_ONLINE TEXT, "
                + "REQUEST_TYPE TEXT, REQUEST_ACCEPTED_DATE TEXT, REQUEST_TO TEXT, "
                + "REQUEST_FROM TEXT, REQUEST_ACTION_DATE TEXT, MASKED_PHONE_NUMBER TEXT, "
                + "INCOME TEXT, HIDDEN_REASON TEXT, SE TEXT, PHOTOGRAPH_STATUS TEXT, "
                + "PHOTOGRAPH_SMALL_IMG_PATH TEXT, PHOTOGRAPH_MEDIUM_IMG_PATH TEXT, "
                + "PHOTOGRAPH_SEMI_LARGE_IMG_PATH TEXT, PHOTOGRAPH_LARGE_IMG_PATH TEXT, "
                + "DISC_PROFILE_IMG_PATH TEXT, PHOTOSTATUS TEXT, STR_MESSAGE TEXT, "
                + "UNIFIED_ACTIONDATE TEXT, UNIFIED_ACTIONDATE_TS TEXT, USERNAME TEXT, "
                + "DISPLAY_NAME TEXT, AGE TEXT, GENDER TEXT, CASTE TEXT, RELIGION TEXT, "
                + "HEIGHT TEXT, MOTHER_TONGUE TEXT, MOTHERTONGUE TEXT, COUNTRY TEXT, STATE TEXT, "
                + "DISTRICT TEXT, MARITAL_STATUS TEXT, OCCUPATION TEXT, CHILDREN TEXT, "
                + "ABOUT_ME TEXT, VIEWED TEXT, EDUCATION TEXT, CURRENTRESIDENCE TEXT, "
                + "POSTEDBY TEXT, PROFILE_PREMIUM TEXT, SAARC_PROFILE TEXT, IS_SAARC_PROFILE TEXT, "
                + "CONTACTS_STATUS TEXT, CONTACT_STATUS_SAVED TEXT, CONTACTSTATUS_TITLE TEXT, "
                + "CALL_SMS TEXT, CAN_CANCEL TEXT, CAN_SEND_REMINDER TEXT, NO_ACTION TEXT, "
                + "MAYBE_ACTION TEXT, CAN_CHAT TEXT, IMAGE_PATH TEXT, EVT_REFERRER TEXT, "
                + "DRAFT_MESSAGE TEXT, EMAIL_MESSAGE TEXT, CATEGORY TEXT, "
                + "CONTACTSTATUS_MESSAGE TEXT, HIDDEN INTEGER, HIDE_MSG INTEGER, "
                + "SIGNATURE_PROFILE INTEGER, IS_BLOCK_CONNECT INTEGER, "
                + "IS_RECENTLY_JOINED INTEGER, IS_BOLD_LISTING INTEGER, IS_NRI_PROFILE INTEGER, "
                + "PROFILE_DELETED INTEGER, SHOW_IF_HIGHLIGHTED INTEGER, IS_SPOTLIGHT INTEGER, "
                + "IS_FOR_ANIMATION INTEGER, VIEWED_DATE INTEGER, DERIVED_TEXT TEXT, "
                + "VERIFICATION TEXT, MESSAGE TEXT"
                + ")");
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected ContentValues toValues(MiniProfileData entity) {
        ContentValues values = new ContentValues();
        // Several column names differ from their properties (CHAT_ICON_STATUS comes from
        // getIcon_status, LAST_ONLINE from getLastonlinetext, DISC_PROFILE_IMG_PATH from
        // getDisc_profile_pic). readEntity must use these same names, not names derived from the
        // getters.
        values.put("PROFILEHIDDEN", entity.getProfilehidden());
        // MEMBERLOGIN is the NOT NULL primary key: a profile with a null login cannot be stored,
        // and each login has at most one row.
        values.put("MEMBERLOGIN", entity.getMemberlogin());
        values.put("MEMBERSHIP_TAG", entity.getMembershipTag());
        values.put("MEMBERSHIP", entity.getMembership());
        values.put("CHAT_STATUS", entity.getChat_status());
        values.put("LASTONLINESTATUS", entity.getLastonlinestatus());
        values.put("LASTONLINESTATUS_TIME", entity.getLastonlinestatus_time());
        values.put("CHAT_ICON_STATUS", entity.getIcon_status());
        // LAST_ONLINE holds the last-online text, and LASTONLINESTATUS and LASTONLINESTATUS_TIME
        // hold the status and its time; the three are separate columns.
        values.put("LAST_ONLINE", entity.getLastonlinetext());
        values.put("REQUEST_TYPE", entity.getRequestType());
        values.put("REQUEST_ACCEPTED_DATE", entity.getAcceptedDate());
        values.put("REQUEST_TO", entity.getTo());
        values.put("REQUEST_FROM", entity.getFrom());
        values.put("REQUEST_ACTION_DATE", entity.getActionDate());
        values.put("MASKED_PHONE_NUMBER", entity.getMaskedPhoneNumber());
        values.put("INCOME", entity.getIncome());
        values.put("HIDDEN_REASON", entity.getHidden_reason());
        values.put("SE", entity.getSe());
        values.put("PHOTOGRAPH_STATUS", entity.getPhotograph_status());
        values.put("PHOTOGRAPH_SMALL_IMG_PATH", entity.getPhotograph_small_img_path());
        values.put("PHOTOGRAPH_MEDIUM_IMG_PATH", entity.getPhotograph_medium_img_path());
        values.put("PHOTOGRAPH_SEMI_LARGE_IMG_PATH", entity.getPhotograph_semi_large_img_path());
        values.put("PHOTOGRAPH_LARGE_IMG_PATH", entity.getPhotograph_large_img_path());
        values.put("DISC_PROFILE_IMG_PATH", entity.getDisc_profile_pic());
        values.put("PHOTOSTATUS", entity.getPhotostatus());
        values.put("STR_MESSAGE", entity.getStrMessage());
        values.put("UNIFIED_ACTIONDATE", entity.getUnified_actiondate());
        values.put("UNIFIED_ACTIONDATE_TS", entity.getUnified_actiondate_ts());
        values.put("USERNAME", entity.getUsername());
        values.put("DISPLAY_NAME", entity.getDisplay_name());
        values.put("AGE", entity.getAge());
        values.put("GENDER", entity.getGender());
        values.put("CASTE", entity.getCaste());
        values.put("RELIGION", entity.getReligion());
        values.put("HEIGHT", entity.getHeight());
        // MOTHER_TONGUE and MOTHERTONGUE are two columns fed by two getters. They are never
        // merged, and each is read back into its own setter.
        values.put("MOTHER_TONGUE", entity.getMother_tongue());
        values.put("MOTHERTONGUE", entity.getMothertongue());
        values.put("COUNTRY", entity.getCountry());
        values.put("STATE", entity.getState());
        values.put("DISTRICT", entity.getDistrict());
        values.put("MARITAL_STATUS", entity.getMarital_status());
        values.put("OCCUPATION", entity.getOccupation());
        values.put("CHILDREN", entity.getChildren());
        values.put("ABOUT_ME", entity.getAbout_me());
        values.put("VIEWED", entity.getViewed());
        values.put("EDUCATION", entity.getEducation());
        values.put("CURRENTRESIDENCE", entity.getCurrentresidence());
        values.put("POSTEDBY", entity.getPostedby());
        values.put("PROFILE_PREMIUM", entity.getProfile_premium());
        // SAARC_PROFILE and IS_SAARC_PROFILE likewise come from two separate getters,
        // getIsSaarcProfile and getIs_saarc_profile.
        values.put("SAARC_PROFILE", entity.getIsSaarcProfile());
        values.put("IS_SAARC_PROFILE", entity.getIs_saarc_profile());
        values.put("CONTACTS_STATUS", entity.getContacts_status());
        values.put("CONTACT_STATUS_SAVED", entity.getContact_status_saved());
        values.put("CONTACTSTATUS_TITLE", entity.getContactstatus_title());
        values.put("CALL_SMS", entity.getCall_sms());
        values.put("CAN_CANCEL", entity.getCan_cancel());
        values.put("CAN_SEND_REMINDER", entity.getCan_send_reminder());
        values.put("NO_ACTION", entity.getNo_action());
        values.put("MAYBE_ACTION", entity.getMaybe_action());
        values.put("CAN_CHAT", entity.getCan_chat());
        values.put("IMAGE_PATH", entity.getImage_path());
        values.put("EVT_REFERRER", entity.getEvtReferrer());
        values.put("DRAFT_MESSAGE", entity.getDraft_message());
        values.put("EMAIL_MESSAGE", entity.getEmail_message());
        values.put("CATEGORY", entity.getCategory());
        values.put("CONTACTSTATUS_MESSAGE", entity.getContactstatus_message());
        // Flags are written as 1 for true and 0 for false into INTEGER columns, and readEntity
        // reads them back with getBoolean.
        values.put("HIDDEN", entity.getHidden() ? 1 : 0);
        values.put("HIDE_MSG", entity.getHideMessage() ? 1 : 0);
        values.put("SIGNATURE_PROFILE", entity.getSignatureProfile() ? 1 : 0);
        values.put("IS_BLOCK_CONNECT", entity.getBlockConnectForRecentlyJoined() ? 1 : 0);
        values.put("IS_RECENTLY_JOINED", entity.getRecentlyJoined() ? 1 : 0);
        values.put("IS_BOLD_LISTING", entity.getIs_bold_listing() ? 1 : 0);
        values.put("IS_NRI_PROFILE", entity.getIs_nri_profile() ? 1 : 0);
        values.put("PROFILE_DELETED", entity.isProfileDeleted() ? 1 : 0);
        values.put("SHOW_IF_HIGHLIGHTED", entity.isShowIfHighlighted() ? 1 : 0);
        values.put("IS_SPOTLIGHT", entity.isIs_spotlight() ? 1 : 0);
        values.put("IS_FOR_ANIMATION", entity.isForAnimation() ? 1 : 0);
        // VIEWED_DATE is stored in an INTEGER column and read back with getLong.
        values.put("VIEWED_DATE", entity.getViewedDate());
        // The derived text is stored as whatever string its converter produces. readEntity calls
        // the converter's reverse only when the column is not NULL.
        values.put("DERIVED_TEXT", DERIVED_TEXT.convertToDatabaseValue(entity.getDerivedText()));
        // Gson writes a null verification as the text null, not SQL NULL. readEntity then passes
        // that text to fromJson, which returns null, so a null verification survives the round
        // trip.
        values.put("VERIFICATION", GSON.toJson(entity.getVerification()));
        values.put("MESSAGE", MESSAGE.convertToDatabaseValue(entity.getMessage()));
        return values;
    }

    @Override
    protected MiniProfileData readEntity(Cursor cursor) {
        // Fills a fresh entity from the row by column name, so the column order of the cursor does
        // not matter. That is what lets the list queries select p.* from a join.
        MiniProfileData data = new MiniProfileData();
        data.setProfilehidden(getString(cursor, "PROFILEHIDDEN"));
        data.setMemberlogin(getString(cursor, "MEMBERLOGIN"));
        data.setMembershipTag(getString(cursor, "MEMBERSHIP_TAG"));
        data.setMembership(getString(cursor, "MEMBERSHIP"));
        data.setChat_status(getString(cursor, "CHAT_STATUS"));
        data.setLastonlinestatus(getString(cursor, "LASTONLINESTATUS"));
        data.setLastonlinestatus_time(getString(cursor, "LASTONLINESTATUS_TIME"));
        data.setIcon_status(getString(cursor, "CHAT_ICON_STATUS"));
        data.setLastonlinetext(getString(cursor, "LAST_ONLINE"));
        data.setRequestType(getString(cursor, "REQUEST_TYPE"));
        data.setAcceptedDate(getString(cursor, "REQUEST_ACCEPTED_DATE"));
        data.setTo(getString(cursor, "REQUEST_TO"));
        data.setFrom(getString(cursor, "REQUEST_FROM"));
        data.setActionDate(getString(cursor, "REQUEST_ACTION_DATE"));
        data.setMaskedPhoneNumber(getString(cursor, "MASKED_PHONE_NUMBER"));
        data.setIncome(getString(cursor, "INCOME"));
        data.setHidden_reason(getString(cursor, "HIDDEN_REASON"));
        data.setSe(getString(cursor, "SE"));
        data.setPhotograph_status(getString(cursor, "PHOTOGRAPH_STATUS"));
        data.setPhotograph_small_img_path(getString(cursor, "PHOTOGRAPH_SMALL_IMG_PATH"));
        data.setPhotograph_medium_img_path(getString(cursor, "PHOTOGRAPH_MEDIUM_IMG_PATH"));
        data.setPhotograph_semi_large_img_path(getString(cursor, "PHOTOGRAPH_SEMI_LARGE_IMG_PATH"));
        data.setPhotograph_large_img_path(getString(cursor, "PHOTOGRAPH_LARGE_IMG_PATH"));
        data.setDisc_profile_pic(getString(cursor, "DISC_PROFILE_IMG_PATH"));
        data.setPhotostatus(getString(cursor, "PHOTOSTATUS"));
        data.setStrMessage(getString(cursor, "STR_MESSAGE"));
        data.setUnified_actiondate(getString(cursor, "UNIFIED_ACTIONDATE"));
        data.setUnified_actiondate_ts(getString(cursor, "UNIFIED_ACTIONDATE_TS"));
        data.setUsername(getString(cursor, "USERNAME"));
        data.setDisplay_name(getString(cursor, "DISPLAY_NAME"));
        data.setAge(getString(cursor, "AGE"));
        data.setGender(getString(cursor, "GENDER"));
        data.setCaste(getString(cursor, "CASTE"));
        data.setReligion(getString(cursor, "RELIGION"));
        data.setHeight(getString(cursor, "HEIGHT"));
        data.setMother_tongue(getString(cursor, "MOTHER_TONGUE"));
        data.setMothertongue(getString(cursor, "MOTHERTONGUE"));
        data.setCountry(getString(cursor, "COUNTRY"));
        data.setState(getString(cursor, "STATE"));
        data.setDistrict(getString(cursor, "DISTRICT"));
        data.setMarital_status(getString(cursor, "MARITAL_STATUS"));
        data.setOccupation(getString(cursor, "OCCUPATION"));
        data.setChildren(getString(cursor, "CHILDREN"));
        data.setAbout_me(getString(cursor, "ABOUT_ME"));
        data.setViewed(getString(cursor, "VIEWED"));
        data.setEducation(getString(cursor, "EDUCATION"));
        data.setCurrentresidence(getString(cursor, "CURRENTRESIDENCE"));
        data.setPostedby(getString(cursor, "POSTEDBY"));
        data.setProfile_premium(getString(cursor, "PROFILE_PREMIUM"));
        data.setIsSaarcProfile(getString(cursor, "SAARC_PROFILE"));
        data.setIs_saarc_profile(getString(cursor, "IS_SAARC_PROFILE"));
        data.setContacts_status(getString(cursor, "CONTACTS_STATUS"));
        data.setContact_status_saved(getString(cursor, "CONTACT_STATUS_SAVED"));
        data.setContactstatus_title(getString(cursor, "CONTACTSTATUS_TITLE"));
        data.setCall_sms(getString(cursor, "CALL_SMS"));
        data.setCan_cancel(getString(cursor, "CAN_CANCEL"));
        data.setCan_send_reminder(getString(cursor, "CAN_SEND_REMINDER"));
        data.setNo_action(getString(cursor, "NO_ACTION"));
        data.setMaybe_action(getString(cursor, "MAYBE_ACTION"));
        data.setCan_chat(getString(cursor, "CAN_CHAT"));
        data.setImage_path(getString(cursor, "IMAGE_PATH"));
        data.setEvtReferrer(getString(cursor, "EVT_REFERRER"));
        data.setDraft_message(getString(cursor, "DRAFT_MESSAGE"));
        data.setEmail_message(getString(cursor, "EMAIL_MESSAGE"));
        data.setCategory(getString(cursor, "CATEGORY"));
        data.setContactstatus_message(getString(cursor, "CONTACTSTATUS_MESSAGE"));
        data.setHidden(getBoolean(cursor, "HIDDEN"));
        data.setHideMessage(getBoolean(cursor, "HIDE_MSG"));
        data.setSignatureProfile(getBoolean(cursor, "SIGNATURE_PROFILE"));
        data.setBlockConnectForRecentlyJoined(getBoolean(cursor, "IS_BLOCK_CONNECT"));
        data.setRecentlyJoined(getBoolean(cursor, "IS_RECENTLY_JOINED"));
        data.setIs_bold_listing(getBoolean(cursor, "IS_BOLD_LISTING"));
        data.setIs_nri_profile(getBoolean(cursor, "IS_NRI_PROFILE"));
        data.setProfileDeleted(getBoolean(cursor, "PROFILE_DELETED"));
        data.setShowIfHighlighted(getBoolean(cursor, "SHOW_IF_HIGHLIGHTED"));
        data.setIs_spotlight(getBoolean(cursor, "IS_SPOTLIGHT"));
        data.setIsForAnimation(getBoolean(cursor, "IS_FOR_ANIMATION"));
        data.setViewedDate(getLong(cursor, "VIEWED_DATE"));
        // Each nested field is decoded only when its column is not NULL; a NULL column leaves the
        // property null without calling the converter or Gson.
        String derivedText = getString(cursor, "DERIVED_TEXT");
        data.setDerivedText(derivedText == null ? null : DERIVED_TEXT.convertToEntityProperty(derivedText));
        String verification = getString(cursor, "VERIFICATION");
        // fromJson needs the concrete Verification class to rebuild the object.
        data.setVerification(verification == null ? null : GSON.fromJson(verification, Verification.class));
        String message = getString(cursor, "MESSAGE");
        data.setMessage(message == null ? null : MESSAGE.convertToEntityProperty(message));
        return data;
    }

    /**
     * The stored profiles listed as matches of matchesType (see MatchesTableModelDao), in the
     * order they were listed.
     */
    public List<MiniProfileData> getMiniPrifleDataINMatchesTableOfType(int matchesType) {
        // The result is empty, never null, when no stored profile is listed under this type.
        List<MiniProfileData> result = new ArrayList<>();
        // This is an inner join: a match whose login has no profile row is left out, and a login
        // listed twice under this type yields its profile twice. Only p.* is selected, so every
        // column readEntity reads comes from the profile table. ORDER BY m._id gives the order in
        // which the matches were stored.
        try (Cursor cursor = db.rawQuery("SELECT p.* FROM " + TABLE + " p JOIN MATCHES_TABLE m ON m.MEMBERLOGIN = p.MEMBERLOGIN"
                + " WHERE m.MATCHES_TYPE = ? ORDER BY m._id", new String[]{String.valueOf(matchesType)})) {
            // try-with-resources closes the cursor even when readEntity throws.
            while (cursor.moveToNext()) {
                result.add(readEntity(cursor));
            }
        }
        return result;
    }

    /**
     * The stored profiles listed in the inbox of inboxType (see InboxTableModelDAO), in the order
     * they were listed.
     */
    public List<MiniProfileData> getMiniPrifleDataINInboxTableOfType(int inboxType) {
        // The result is empty, never null, when no inbox row of this type has a stored profile.
        List<MiniProfileData> result = new ArrayList<>();
        // Same shape as the matches query: an inner join on the login, ordered by the inbox row's
        // _id, so inbox rows without a stored profile are skipped and duplicates repeat.
        try (Cursor cursor = db.rawQuery("SELECT p.* FROM " + TABLE + " p JOIN INBOX_TABLE i ON i.MEMBERLOGIN = p.MEMBERLOGIN"
                + " WHERE i.INBOX_TYPE = ? ORDER BY i._id", new String[]{String.valueOf(inboxType)})) {
            while (cursor.moveToNext()) {
                result.add(readEntity(cursor));
            }
        }
        return result;
    }
}
