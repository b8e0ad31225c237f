package com.zalvara.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.Dao.SoaErrorMessageModelDao;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SoaErrorMessageTableModel;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.data.preference.PreferenceManager;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.model.PaymentReferralModel;
import com.zalvara.android.tracking.AppSession;
import com.zalvara.android.ui.chat.chat.db.DatabaseManager;
import com.zalvara.android.ui.hide_delete_my_profile.HideDeleteProfileActivity;
import com.zalvara.android.ui.login.NewLoginActivity;
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity;
import com.zalvara.android.ui.profile.detail.data.Profile;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.constants.PaymentConstant;
import com.zalvara.android.utils.tracking.GoogleAnalyticsHelper;
import com.sikhshaadi.android.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Response;

/**
 * App-wide helpers: request parameters, formatting of amounts, heights and dates, the member's
 * state read from preferences, payment screens, common dialogs and status bar styling.
 */
public class ZalvaraUtils {

    private static final String TAG = "ZalvaraUtils";

    /** Screen-view tracker of the analytics property. */
    private static final String GA_TRACKER = "app_tracker";

    /** Two taps closer together than this count as one double tap. */
    private static final long DOUBLE_CLICK_MS = 1000L;

    /** Set once the launch flow has run, so screens opened later skip it. */
    public static boolean isThisLaunch = false;

    /** Height in pixels of a profile card's image, set by getCardViewImgHeight. */
    public static int cardImageHeight = 0;

    private static int undoLayerMargin = 0;
    private static long lastClickTime = 0L;
    private static AlertDialog shownDialog;
    private static final Map<Integer, Integer> counts = new HashMap<>();

    // ------------------------------------------------------------------ logging and tracking

    public static void showLog(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** Reports a screen view to the analytics property. */
    public static void gaTracker(Context context, String screenName) {
        if (context == null) return;
        GoogleAnalyticsHelper.trackScreen(context, screenName, GA_TRACKER);
    }

    /**
     * Stores the count of one counter (ids as the callers number them) and, when notify is true,
     * announces it with a "local_index_update" broadcast carrying "id" and "count".
     */
    public static void countUpdateAndFireEvent(int id, AppConstants.COUNT_TYPE type, int count, boolean notify) {
        if (type == AppConstants.COUNT_TYPE.SPECIFICVALUE) {
            counts.put(id, count);
        }
        if (notify) {
            Intent intent = new Intent("local_index_update");
            intent.putExtra("id", id);
            intent.putExtra("count", count);
            LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(intent);
        }
    }

    // ------------------------------------------------------------------ request parameters

    /**
     * Adds the parameters every request carries (app version, session, device, member, auth hash,
     * time stamp and format) to the given map, or to a new one when it is null, and returns it.
     */
    public static Map<String, String> addDefaultParameter(Context context, Map<String, String> params) {
        Map<String, String> map = params == null ? new HashMap<>() : params;
        PreferenceUtil prefs = PreferenceUtil.getInstance(context);
        String memberLogin = prefs.getMemberLogin();
        map.put("appver", "9.1.2");
        map.put("abc", encode(prefs.getPreference("abc")));
        map.put("os", AppConstants.OS);
        map.put("deviceid", encode(AppConstants.DEVICE_ID));
        map.put("ml", memberLogin);
        map.put("auth", md5(memberLogin + 7007 + prefs.getPreference("expdt")));
        map.put("_ts", String.valueOf(new Date().getTime()));
        map.put("format", AppConstants.RESPONSE_FORMAT);
        return map;
    }

    /** The default parameters for a page opened in the app's web view, which has no toolbar of its own. */
    public static HashMap<String, String> addDefaultParameterforWebHandler(Context context, Map<String, String> params) {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) map.putAll(params);
        addDefaultParameter(context, map);
        map.put("hidetoolbar", "y");
        return map;
    }

    /** The selected refine options as a JSON array of strings: {"a", "b"} gives ["a","b"]. */
    public static String addRefineSeparation(String[] selectedItems) {
        org.json.JSONArray array = new org.json.JSONArray();
        if (selectedItems != null) {
            for (String item : selectedItems) {
                if (item != null) array.put(item);
            }
        }
        return array.toString();
    }

    /**
     * The selected refine options that are JSON objects themselves (caste entries), joined into
     * a JSON array without quoting them: {"{..}", "{..}"} gives [{..},{..}].
     */
    public static String addRefineSeparationToArrayObj(String[] selectedItems) {
        StringBuilder builder = new StringBuilder("[");
        if (selectedItems != null) {
            for (String item : selectedItems) {
                if (item == null) continue;
                if (builder.length() > 1) builder.append(',');
                builder.append(item);
            }
        }
        return builder.append(']').toString();
    }

    /** "a=1&b=x%20y" gives {a=1, b=x y}; a key without "=" maps to "". */
    public static Map<String, String> queryToMap(String query) {
        Map<String, String> result = new LinkedHashMap<>();
        if (TextUtils.isEmpty(query)) return result;
        for (String param : query.split("&")) {
            if (param.isEmpty()) continue;
            int eq = param.indexOf('=');
            String key = eq < 0 ? param : param.substring(0, eq);
            String value = eq < 0 ? "" : param.substring(eq + 1);
            result.put(decode(key), decode(value));
        }
        return result;
    }

    private static String encode(String value) {
        if (value == null) return "";
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    // ------------------------------------------------------------------ text and numbers

    public static boolean isNullOrBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isInteger(String value) {
        if (value == null) return false;
        try {
            Integer.parseInt(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A message is valid when it holds something other than whitespace. */
    public static boolean chkValidMsg(String message) {
        return !isNullOrBlank(message);
    }

    /** A card holder's name: letters, spaces and dots only, at least one letter. */
    public static boolean isValidUsername(String name) {
        return name != null && name.trim().matches("[A-Za-z][A-Za-z .]*");
    }

    public static String md5(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String getBase64Encode(String value) {
        if (value == null) return "";
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The decoded text, or the value itself when it is not Base64. */
    public static String getBase64Decode(String value) {
        if (TextUtils.isEmpty(value)) return "";
        try {
            return new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    /** 64 inches gives "5' 4\"". */
    public static String inchesToFeetConvert(int inches) {
        return (inches / 12) + "' " + (inches % 12) + "\"";
    }

    /** 64 inches gives "5'4\"". */
    public static String inchesToFeetConvertWithoutSpaces(int inches) {
        return (inches / 12) + "'" + (inches % 12) + "\"";
    }

    public static String inchesToFeetConvertWithoutSpaces(String inches) {
        return isInteger(inches) ? inchesToFeetConvertWithoutSpaces(Integer.parseInt(inches.trim())) : "";
    }

    public static String getDateFromMilliseconds(long millis, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /** A chat time stamp: the time of day for today, else the date. */
    public static String getTimeINChatFormate(long millis) {
        if (android.text.format.DateUtils.isToday(millis)) {
            return getDateFromMilliseconds(millis, "hh:mm a");
        }
        return getDateFromMilliseconds(millis, "dd MMM");
    }

    // ------------------------------------------------------------------ amounts and cards

    /** 1999 gives "1,999". */
    public static String getFormattedAmount(int amount) {
        return NumberFormat.getIntegerInstance(Locale.US).format(amount);
    }

    public static String getFormattedAmount(double amount) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        format.setMaximumFractionDigits(2);
        return format.format(amount);
    }

    /** A numeric text formatted as above; other text comes back as it is. */
    public static String getFormattedAmount(String amount) {
        if (amount == null) return "";
        try {
            return getFormattedAmount(Double.parseDouble(amount.replace(",", "").trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** The symbol of a currency code ("INR" gives "₹"); other codes come back with a space after. */
    public static String getFormattedCurrency(String currency) {
        if (currency == null) return "";
        if ("INR".equalsIgnoreCase(currency.trim()) || "Rs".equalsIgnoreCase(currency.trim())) return "₹";
        return currency.trim() + " ";
    }

    public static String getFormattedCurrency(String amount, String currency) {
        return getFormattedCurrency(currency) + (amount == null ? "" : amount);
    }

    public static String replaceInrWithSymbol(String text) {
        if (text == null) return "";
        return text.replace("INR ", "₹").replace("INR", "₹");
    }

    /** The discount texts joined into one line; empty entries are skipped. */
    public static String parseDiscount(List<String> discountTexts) {
        StringBuilder builder = new StringBuilder();
        if (discountTexts != null) {
            for (String text : discountTexts) {
                if (isNullOrBlank(text)) continue;
                if (builder.length() > 0) builder.append(" ");
                builder.append(replaceInrWithSymbol(text));
            }
        }
        return builder.toString();
    }

    public static Drawable drawRupee(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rupee);
    }

    /** The banner offer stored in preferences, as "days", "perc" or "amount"; "" when there is none. */
    public static Spanned getOffer(Context context) {
        PreferenceUtil prefs = PreferenceUtil.getInstance(context);
        String offerType = prefs.getPreference("BannerOfferType");
        int offerValue = prefs.getPreferenceInt("BannerOfferValue");
        if ("days".equals(offerType)) {
            return Html.fromHtml(context.getString(R.string.offer_info_days,
                    context.getResources().getQuantityString(R.plurals.upgrade_card_plurals_number_of_days, offerValue, offerValue)));
        } else if ("perc".equals(offerType)) {
            return Html.fromHtml(context.getString(R.string.offer_info_percent, offerValue));
        } else if ("amount".equals(offerType)) {
            return Html.fromHtml(context.getString(R.string.offer_info_rupees, offerValue));
        }
        return new SpannedString("");
    }

    /** The Luhn check digit rule; spaces are ignored. */
    public static boolean validateLuhn(String cardNumber) {
        if (cardNumber == null) return false;
        String digits = cardNumber.replace(" ", "");
        if (digits.isEmpty() || !digits.matches("\\d+")) return false;
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    /**
     * The card network by its leading digits: 4 visa, 51-55 and 2221-2720 master, 34/37 amex,
     * 50 and 56-69 maestro; null when none fits. Amex is no debit card ("dc"), and while a
     * payment is processing no type is reported.
     */
    public static PaymentConstant.CARD_TYPE getCardType(String number, String cardKind, boolean isProcessing) {
        if (isProcessing || number == null) return null;
        String digits = number.replace(" ", "");
        if (digits.isEmpty() || !digits.matches("\\d+")) return null;
        if (digits.startsWith("4")) return PaymentConstant.CARD_TYPE.visa;
        if (digits.length() >= 2) {
            int two = Integer.parseInt(digits.substring(0, 2));
            if (two == 34 || two == 37) {
                return "dc".equalsIgnoreCase(cardKind) ? null : PaymentConstant.CARD_TYPE.amex;
            }
            if (two >= 51 && two <= 55) return PaymentConstant.CARD_TYPE.master;
            if (digits.length() >= 4) {
                int four = Integer.parseInt(digits.substring(0, 4));
                if (four >= 2221 && four <= 2720) return PaymentConstant.CARD_TYPE.master;
            }
            if (two == 50 || (two >= 56 && two <= 69)) return PaymentConstant.CARD_TYPE.maestro;
        }
        return null;
    }

    // ------------------------------------------------------------------ member state

    private static String memberGender(PreferenceUtil prefs) {
        String gender = prefs.getPreference(MemberPreferenceEntry.MEMBER_GENDER);
        return gender == null ? "" : gender;
    }

    /** "Female" for a male member, else "Male". */
    public static String getOppGender(PreferenceUtil prefs) {
        return "male".equalsIgnoreCase(memberGender(prefs)) ? "Female" : "Male";
    }

    public static String getOppGender(Context context) {
        return getOppGender(PreferenceUtil.getInstance(context));
    }

    /** Sets the partner's pronouns in AppConstants from the member's stored gender. */
    public static void setLoggedinUserGender() {
        Context context = MyApplication.getAppContext();
        if (context == null) return;
        AppConstants.HE_SHE = PreferenceManager.isMale(context) ? "She" : "He";
        AppConstants.HIS_HER = PreferenceManager.isMale(context) ? "her" : "his";
    }

    /** What a member receives from the other side, for notification titles: plural form. */
    public static String getInterestsInvitations() {
        return "Invitations";
    }

    public static String getInterestInvitation() {
        return "Invitation";
    }

    /** A profile hidden by its member has the hidden-until text stored. */
    public static boolean isMemberHidden(Context context) {
        return !TextUtils.isEmpty(PreferenceUtil.getInstance(context).getPreference("hidden_status"));
    }

    /** A member whose membership is no longer premium although one was held. */
    public static boolean isPremiumElapsedMember(Context context) {
        String membershipType = PreferenceUtil.getInstance(context).getPreference(MemberPreferenceEntry.MEMBER_MEMBERSHIP_TYPE);
        return !AppConstants.isPremium(context) && !TextUtils.isEmpty(membershipType)
                && !"free".equalsIgnoreCase(membershipType);
    }

    /** Horoscopes are shown to members of the religions that match by them. */
    public static boolean isThisMemberReligionValidForShowingHoroscope(Context context) {
        String religion = PreferenceUtil.getInstance(context).getPreference(MemberPreferenceEntry.MEMBER_RELIGION);
        if (religion == null) return false;
        return Arrays.asList("hindu", "jain", "sikh", "buddhist").contains(religion.trim().toLowerCase(Locale.US));
    }

    public static boolean isProfileContactsHidden(String contactSettingStatus) {
        return "hide_my_number".equalsIgnoreCase(contactSettingStatus);
    }

    public static boolean isProfileContactsVisibleOnAccept(String contactSettingStatus) {
        return "hide_my_number_member_accepted".equalsIgnoreCase(contactSettingStatus);
    }

    /**
     * The avatar state of a photo status: 0 none, 1 add_photo, 2 show_photo, 3 photo_request,
     * 4 coming_soon, 5 awaiting_approval, 6 password; -1 for anything else.
     */
    public static int showProfilePhoto(String photographStatus) {
        if (photographStatus == null) return -1;
        switch (photographStatus.toLowerCase(Locale.US)) {
            case PreferenceUtil.PHOTOGRAPH_STATUS_NONE: return 0;
            case PreferenceUtil.PHOTOGRAPH_STATUS_ADDPHOTO: return 1;
            case PreferenceUtil.PHOTOGRAPH_STATUS_SHOW_PHOTO: return 2;
            case PreferenceUtil.PHOTOGRAPH_STATUS_PHOTO_REQUEST: return 3;
            case PreferenceUtil.PHOTOGRAPH_STATUS_COMING_SOON: return 4;
            case PreferenceUtil.PHOTOGRAPH_WAITING_FOR_APPROVAL: return 5;
            case PreferenceUtil.PHOTOGRAPH_STATUS_PASSWORD: return 6;
            default: return -1;
        }
    }

    /** "Premium Plus" gives "premium_plus"; no membership or a free one gives "". */
    public static String getMemberShipTypeBagde(String membership) {
        if (isNullOrBlank(membership) || "free".equalsIgnoreCase(membership.trim())) return "";
        return membership.trim().toLowerCase(Locale.US).replace(' ', '_');
    }

    /** Shows the membership badge of the profile, or hides the view when it has none. */
    public static void setMemberShipTag(MiniProfileData profile, ImageView view) {
        if (view == null) return;
        String tag = profile == null ? null : profile.getMembership();
        int badge = 0;
        if (tag != null) {
            switch (tag.toLowerCase(Locale.US)) {
                case "vip": badge = R.drawable.membership_tag_vip_inbox; break;
                case "premium_plus": badge = R.drawable.membership_tag_premium_plus_inbox; break;
                case "premium": badge = R.drawable.membership_tag_premium_inbox; break;
                case "select": badge = R.drawable.membership_tag_select_inbox; break;
                default: break;
            }
        }
        if (badge == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setImageResource(badge);
            view.setVisibility(View.VISIBLE);
        }
    }

    // ------------------------------------------------------------------ messages

    /** Fills {display_name_profile}, {he_she}, {his_her} and {him_her} for the given profile. */
    public static String updateErrorMsg(String message, MiniProfileData profile) {
        if (message == null) return "";
        boolean female = profile != null && "female".equalsIgnoreCase(profile.getGender());
        String name = profile == null || profile.getDisplay_name() == null ? "" : profile.getDisplay_name();
        return message.replace("{display_name_profile}", name)
                .replace("{he_she}", female ? "she" : "he")
                .replace("{his_her}", female ? "her" : "his")
                .replace("{him_her}", female ? "her" : "him");
    }

    public static String updateMsg(String message, MiniProfileData profile) {
        return updateErrorMsg(message, profile);
    }

    public static String updateMsg(String message, Profile profile) {
        return updateErrorMsg(message, profile == null ? null : profile.toMiniData());
    }

    public static void updateEOIMsgPreference(Context context, String message) {
        PreferenceUtil.getInstance(context).setPreference("express_interest", message);
    }

    public static void updateAcceptMsgPreference(Context context, String message) {
        PreferenceUtil.getInstance(context).setPreference("accept_interest", message);
    }

    public static void updateReminderMsgPreference(Context context, String message) {
        PreferenceUtil.getInstance(context).setPreference("send_reminder", message);
    }

    public static String getSnackbarMessage(int resId, Context context) {
        return context == null ? "" : context.getString(resId);
    }

    // ------------------------------------------------------------------ errors

    /**
     * The error of a failed response: the "error" object of its body, or the body itself; null
     * when there is no readable body.
     */
    public static SOARecommendationModel.Error getErrorResponseData(Response<?> response) {
        if (response == null || response.errorBody() == null) return null;
        try {
            JsonElement body = JsonParser.parseString(response.errorBody().string());
            JsonElement error = body;
            if (body.isJsonObject() && ((JsonObject) body).has("error") && ((JsonObject) body).get("error").isJsonObject()) {
                error = ((JsonObject) body).get("error");
            }
            return new Gson().fromJson(error, SOARecommendationModel.Error.class);
        } catch (Exception e) {
            showLog(TAG, "unreadable error body: " + e);
            return null;
        }
    }

    /** The stored header and message of an error short code; empty when none is stored. */
    public static List<SoaErrorMessageTableModel> getSoaErrorList(String shortcode) {
        List<SoaErrorMessageTableModel> result = new ArrayList<>();
        if (shortcode == null) return result;
        try {
            SoaErrorMessageModelDao dao = new SoaErrorMessageModelDao(DatabaseManager.getInstance().getDB(), SoaErrorMessageModelDao.class);
            for (SoaErrorMessageTableModel model : dao.loadAll()) {
                if (shortcode.equalsIgnoreCase(model.getError_code())) result.add(model);
            }
        } catch (Exception e) {
            showLog(TAG, "error messages unavailable: " + e);
        }
        return result;
    }

    public static List<SoaErrorMessageTableModel> getSoaErrorList(SOARecommendationModel.Error error) {
        return getSoaErrorList(error == null ? null : error.getMessageShortcode());
    }

    public static void handleErrorResponse(SOARecommendationModel.Error error, Context context, MiniProfileData profile) {
        if (error == null) {
            showTitleAndMessageDialog(context, null, AppConstants.SOMETHING_WENT_ERNG);
            return;
        }
        handleErrorResponse(context, error.getStatus(), error.getMessageShortcode(), profile, true);
    }

    /**
     * Shows the stored message of the short code, filled for the profile. Status "98" means the
     * session ended, which logs the member out. cancelable decides whether the dialog can be
     * dismissed by back or an outside tap.
     */
    public static void handleErrorResponse(Context context, String status, String messageShortcode,
                                           MiniProfileData profile, boolean cancelable) {
        if ("98".equals(status)) {
            logout(context);
            return;
        }
        List<SoaErrorMessageTableModel> messages = getSoaErrorList(messageShortcode);
        if (messages.isEmpty()) {
            showTitleAndMessageDialog(context, null, AppConstants.SOMETHING_WENT_ERNG,
                    AppConstants.ALERT_ACTIONS.OK, "OK", null, null, cancelable, "", null);
        } else {
            SoaErrorMessageTableModel message = messages.get(0);
            showTitleAndMessageDialog(context, message.getError_header(), updateErrorMsg(message.getError_msg_val(), profile),
                    AppConstants.ALERT_ACTIONS.OK, "OK", null, null, cancelable, "", null);
        }
    }

    // ------------------------------------------------------------------ dialogs and keyboard

    public static boolean isPhoneVerLolipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void showTitleAndMessageDialog(Context context, String title, String message) {
        showTitleAndMessageDialog(context, title, message, AppConstants.ALERT_ACTIONS.OK, "OK", null, null, true, "", null);
    }

    /**
     * An alert with up to two buttons. A button whose action is CALL dials the number given as
     * phoneNumber; every button closes the alert. Nothing is shown on a finishing activity.
     */
    public static void showTitleAndMessageDialog(Context context, String title, String message,
                                                 AppConstants.ALERT_ACTIONS positiveAction, String positiveText,
                                                 AppConstants.ALERT_ACTIONS negativeAction, String negativeText,
                                                 boolean cancelable, String phoneNumber, android.os.Bundle extras) {
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        AlertDialog.Builder builder = isPhoneVerLolipop() ? new AlertDialog.Builder(context, R.style.MyDialog) : new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(cancelable);
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, (dialog, which) -> onAlertAction(context, positiveAction, phoneNumber));
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, (dialog, which) -> onAlertAction(context, negativeAction, phoneNumber));
        }
        shownDialog = builder.show();
    }

    private static void onAlertAction(Context context, AppConstants.ALERT_ACTIONS action, String phoneNumber) {
        if (action == AppConstants.ALERT_ACTIONS.CALL && !TextUtils.isEmpty(phoneNumber)) {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
        }
    }

    /** Closes the alert last shown by showTitleAndMessageDialog, if it is still showing. */
    public static void removeDialog() {
        if (shownDialog != null && shownDialog.isShowing()) {
            try {
                shownDialog.dismiss();
            } catch (IllegalArgumentException e) {
                showLog(TAG, "alert already detached");
            }
        }
        shownDialog = null;
    }

    /** Opens the keyboard with the dialog, for dialogs that take text. */
    public static void enableKeyboardForEditableDialog(AlertDialog dialog) {
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** True when the previous call was less than a second ago; every call counts as a tap. */
    public static boolean isDoubleClicked() {
        long now = System.currentTimeMillis();
        boolean doubleClicked = now - lastClickTime < DOUBLE_CLICK_MS;
        lastClickTime = now;
        return doubleClicked;
    }

    /** The first-time hint of a screen, shown once per call. */
    public static void showCoachMark(Activity activity, AppConstants.COACH_MARK coachMark) {
        if (activity == null || activity.isFinishing()) return;
        String message = coachMark == AppConstants.COACH_MARK.REFINE
                ? activity.getString(R.string.matches_coachmark_msg_tap_to_refine)
                : activity.getString(R.string.matches_coachmark_msg_pm_most);
        new AlertDialog.Builder(activity, R.style.MyDialog)
                .setMessage(message)
                .setPositiveButton(R.string.matches_coachmark_event_ok_got_it, null)
                .show();
    }

    /** Tells a hidden member that the profile is hidden and offers to unhide it. */
    public static void unHideProfileDialog(Activity activity, AppConstants.PANEL_ITEMS landingPanel) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity, R.style.MyDialog)
                .setMessage(R.string.inbox_msg_hidden_profile)
                .setPositiveButton(R.string.dialog_btn_unhide, (dialog, which) -> {
                    Intent intent = new Intent(activity, HideDeleteProfileActivity.class);
                    intent.putExtra("HIDDEN", true);
                    intent.putExtra("DAYS", PreferenceUtil.getInstance(activity).getPreference("hidden_status"));
                    if (landingPanel != null) intent.putExtra("landing_panel", landingPanel.ordinal());
                    activity.startActivity(intent);
                })
                .setNegativeButton(R.string.dialog_btn_cancel, null)
                .show();
    }

    // ------------------------------------------------------------------ navigation

    private static Intent paymentIntent(Context context, String from, String profileId, PaymentReferralModel referralModel) {
        Intent intent = new Intent(context, PaymentPlansActivity.class);
        intent.putExtra("source", from);
        intent.putExtra("profile_id", profileId);
        if (referralModel != null) intent.putExtra("payment_referral", referralModel);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void showPaymentActivity(Context context, String from, String profileId) {
        context.startActivity(paymentIntent(context, from, profileId, null));
    }

    public static void showPaymentActivityReferral(Context context, String from, String profileId, PaymentReferralModel referralModel) {
        context.startActivity(paymentIntent(context, from, profileId, referralModel));
    }

    /** As showPaymentActivityReferral, for screens opened from a push: it starts a task of its own. */
    public static void showPaymentActivityGCM(Context context, String from, String profileId, PaymentReferralModel referralModel) {
        Intent intent = paymentIntent(context, from, profileId, referralModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showPtpPaymentActivityReferralWith(Context context, String from, String profileId,
                                                          PaymentReferralModel referralModel, String promoName) {
        Intent intent = paymentIntent(context, from, profileId, referralModel);
        intent.putExtra("specialpromoname", promoName);
        context.startActivity(intent);
    }

    public static void openInCustomChromeTab(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        CustomTabsIntent customTabs = new CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.app_theme_color))
                .build();
        if (!(context instanceof Activity)) customTabs.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        customTabs.launchUrl(context, Uri.parse(url));
    }

    /** Whether an available, connected network is there. */
    public static boolean checkInternetAvailable(Context context) {
        return Utility.checkInternetAvailable(context);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Ends the session on this device: stored member data and cached counts go, the social login
     * is closed and the login screen opens as a new task.
     */
    public static void logout(Context context) {
        if (context == null) return;
        AppPreferenceHelper.getInstance(context).reset();
        Utils.clearFileDataIfExist("dailyRec");
        MyApplication.resetCountModel();
        LoginManager.getInstance().logOut();
        AppSession.INSTANCE.logout();
        isThisLaunch = false;
        Intent intent = new Intent(context, NewLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Removes the cached mini profile of a member, or only its rows of one inbox type. */
    public static void deleteEntryFromMiniProfile(String memberlogin, Integer inboxType) {
        if (memberlogin == null) return;
        try {
            MiniProfileDataDao dao = new MiniProfileDataDao(DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class);
            if (inboxType == null) {
                dao.deleteByKey(new AbstractDao.ColumnPair<>("MEMBERLOGIN", memberlogin));
            } else {
                dao.deleteByKey(new AbstractDao.ColumnPair<>("MEMBERLOGIN", memberlogin),
                        new AbstractDao.ColumnPair<>("INBOX_TYPE", inboxType));
            }
        } catch (Exception e) {
            showLog(TAG, "mini profile not removed: " + e);
        }
    }

    /** Appends one line to a log file in the app's files folder. */
    public static void generateNoteOnSD(Context context, String fileName, String body) {
        if (context == null) return;
        File file = new File(context.getFilesDir(), fileName);
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.append(body).append('\n');
        } catch (IOException e) {
            showLog(TAG, "note not written: " + e);
        }
    }

    // ------------------------------------------------------------------ sizes and status bar

    public static int convertDip2Pixels(Context context, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    public static int getPixels(float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
    }

    public static int getDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /** The density bucket of the screen: "mdpi" to "xxxhdpi". */
    public static String getDensityName(Context context) {
        int dpi = getDpi(context);
        if (dpi >= DisplayMetrics.DENSITY_XXXHIGH) return "xxxhdpi";
        if (dpi >= DisplayMetrics.DENSITY_XXHIGH) return "xxhdpi";
        if (dpi >= DisplayMetrics.DENSITY_XHIGH) return "xhdpi";
        if (dpi >= DisplayMetrics.DENSITY_HIGH) return "hdpi";
        return "mdpi";
    }

    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity == null ? Resources.getSystem() : activity.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        return getStatusBarHeight(null);
    }

    /** A card's image is as wide as the screen less its margins and as high as wide; kept in cardImageHeight. */
    public static int getCardViewImgHeight(Activity activity) {
        if (activity == null) return cardImageHeight;
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        cardImageHeight = width - 2 * convertDip2Pixels(activity, 8);
        return cardImageHeight;
    }

    /** The profile page's image is as high as the screen is wide. */
    public static int getProfileImgHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static void setUndoLayerMargin(int margin) {
        undoLayerMargin = margin;
    }

    public static int getUndoLayerMargin() {
        return undoLayerMargin;
    }

    /** Dark status bar icons on a light bar. */
    public static void setLightStatusBarStyle(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** The app's coloured status bar with light icons. */
    public static void setDefaultStatusBarStyle(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.app_theme_color));
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarColorForLollyPop(Activity activity, int color) {
        if (activity == null || !isPhoneVerLolipop()) return;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
