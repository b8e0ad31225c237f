/*
 * Builds the HTTP header maps that the SOA API calls send, and hands out the injected Retrofit.
 * Each static getHeader* method returns a new HashMap with a different mix of headers. Token,
 * device and encoded values come from preferences, AppConstants and EncodedValueStore at the
 * moment of the call. getHeader, getHeaderWithNewXDevice and getHeaderWithoutToken share the
 * device-id step and the optional x-entpt header.
 */
package com.zalvara.android.data.network.soa_api.base;

import android.text.TextUtils;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.EncodedValueStore;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.utils.Utils;
import com.zalvara.android.utils.constants.AppConstants;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * <b>usage</b>
 *
 * APIInterface apiInterface = BaseAPI.getInstance().getLoggableClient().create(APIInterface.class);
 *
 * <pre>1. if any of the headers are to add extra - this is the place</pre>
 *
 * <pre>2. using retrofit instance to create interface implementation instance</pre>
 */

public class BaseAPI {

    public static final String TAG = "BaseAPI";
    /**
     * Created on the first getInstance() call and reused after that.
     */
    private static BaseAPI baseAPI = null;

    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    public static final String HEADER_X_APP_KEY = "X-App-Key";
    public static final String HEADER_X_ACCESS_LANGUAGE = "Access-Language";
    public static final String HEADER_X_DEVICE = "x-device";
    public static final String HEADER_X_ACCESS_TOKEN = "X-Access-Token";
    public static final String CONTENT_TYPE_JSON = "application/json";
    public static final String CONTENT_TYPE_FORMURL_ENCODED = "application/x-www-form-urlencoded";
    public static final String HEADER_X_DEVICE_VERIFICATION_MODULE = "X-Device-Id";
    public static final String HEADER_X_PLATFORM = "X-Platform";
    public static final String HEADER_X_PLATFORM_VALUE = "X-Platform-Value";
    /**
     * Holds the same header name as HEADER_X_PLATFORM, so both constants write to one map key.
     */
    public static final String HEADER_X_PLATFORM_WVALUE = "X-Platform";
    public static final String HEADER_X_APP_VERSION = "x-appver";
    public static final String HEADER_X_OS = "x-device-os";
    public static final String HEADER_X_REACTIVATION = "x-reactivate-user";
    public static final String HEADER_X_ENTPT = "x-entpt";   // EncodedValue
    public static final String HEADER_X_EVENT_REF = "x-evtref";
    public static final String HEADER_X_IPADDRESS = "x-ipaddress";
    public static final String HEADER_X_SESSION = "x-session-id";

    public static BaseAPI getInstance() {
        if (baseAPI == null) {
            baseAPI = new BaseAPI();
        }
        return baseAPI;
    }

    private BaseAPI() {
    }

    /**
     * Prefers the "abc" token. Only when that token is blank after trimming and "reg_logger" is
     * present does it return the URL-encoded logger instead. For example, abc "" and reg_logger "a
     * b" give "a+b". If abc is "" and there is no logger, it returns "".
     */
    private static String getAccessToken(PreferenceUtil preferenceUtil){
        String logger = preferenceUtil.getPreference("reg_logger");
        String accessToken = preferenceUtil.getPreference().getString("abc", "");
        String encStr = null;
        if(logger !=null){
            try {
                encStr = URLEncoder.encode(logger, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if(accessToken.trim().isEmpty() && encStr !=null){
            return encStr;
        }
        return accessToken;
    }

    public static Map<String, String> getHeader(PreferenceUtil x) {
        Map<String, String> headers = new HashMap<>();
        // "--|--" is the only value that gets URL-encoded, giving "--%7C--". Any other DEVICE_ID
        // is sent as it is. DEVICE_ID must be non-null, because equals is called on it.
        String device = "--|--";
        try {
            if (!AppConstants.DEVICE_ID.equals(device))
                device = AppConstants.DEVICE_ID;
            else
                device = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Uses the fallback from getAccessToken, so the header can carry the encoded registration
        // logger when no abc token is stored.
        String accessToken = getAccessToken(x);
        headers.put(HEADER_X_ACCESS_TOKEN, accessToken);
        headers.put(HEADER_X_APP_KEY, "YOUR_X_APP_KEY");
        headers.put(HEADER_CONTENT_TYPE, CONTENT_TYPE_JSON);
        headers.put(HEADER_X_DEVICE, device);
        headers.put(HEADER_X_APP_VERSION, "9.1.2");
        headers.put(HEADER_X_OS, AppConstants.OS);
        // Sends the OS value under both x-device-os and X-Platform.
        headers.put(HEADER_X_PLATFORM, AppConstants.OS);
        // TextUtils.isEmpty treats null and "" the same, so x-entpt is left out whenever no
        // encoded value is stored.
        if (!TextUtils.isEmpty(EncodedValueStore.INSTANCE.getValue())) {
            headers.put(HEADER_X_ENTPT, EncodedValueStore.INSTANCE.getValue());
        }
        return headers;
    }

    /**
     * Differs from getHeader in three ways: the device id goes under X-Device-Id instead of
     * x-device, the token is read straight from "abc" with no reg_logger fallback, and there is no
     * X-Platform header.
     */
    public static Map<String, String> getHeaderWithNewXDevice(PreferenceUtil x) {
        Map<String, String> headers = new HashMap<>();
        String device = "--|--";
        try {
            if (!AppConstants.DEVICE_ID.equals(device))
                device = AppConstants.DEVICE_ID;
            else
                device = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String accessToken = x.getPreference().getString("abc", "");
        headers.put(HEADER_X_ACCESS_TOKEN, accessToken);
        headers.put(HEADER_X_APP_KEY, "YOUR_X_APP_KEY");
        headers.put(HEADER_CONTENT_TYPE, CONTENT_TYPE_JSON);
        headers.put(HEADER_X_DEVICE_VERIFICATION_MODULE, device);
        headers.put(HEADER_X_APP_VERSION, "9.1.2");
        headers.put(HEADER_X_OS, AppConstants.OS);
        if (!TextUtils.isEmpty(EncodedValueStore.INSTANCE.getValue())) {
            headers.put(HEADER_X_ENTPT, EncodedValueStore.INSTANCE.getValue());
        }
        return headers;
    }

    /**
     * Same as getHeader minus X-Access-Token and X-Platform, for calls made before any token
     * exists.
     */
    public static Map<String, String> getHeaderWithoutToken() {
        Map<String, String> headers = new HashMap<>();

        String device = "--|--";
        try {
            if (!AppConstants.DEVICE_ID.equals(device))
                device = AppConstants.DEVICE_ID;
            else
                device = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        headers.put(HEADER_X_APP_KEY, "YOUR_X_APP_KEY");
        headers.put(HEADER_CONTENT_TYPE, CONTENT_TYPE_JSON);
        headers.put(HEADER_X_DEVICE, device);
        headers.put(HEADER_X_APP_VERSION, "9.1.2");
        headers.put(HEADER_X_OS, AppConstants.OS);
        if (!TextUtils.isEmpty(EncodedValueStore.INSTANCE.getValue())) {
            headers.put(HEADER_X_ENTPT, EncodedValueStore.INSTANCE.getValue());
        }
        return headers;
    }

    /**
     * Sends the guest token as the access token, with no device, app version or x-entpt headers.
     */
    public static Map<String, String> getHeaderForForgotPasswordWithToken(IPreferenceHelper iPreferenceHelper) {
        Map<String, String> headers = new HashMap<>();
        String accessToken = iPreferenceHelper.getGuestToken();
        headers.put(HEADER_X_ACCESS_TOKEN, accessToken);
        headers.put(HEADER_X_APP_KEY, "YOUR_X_APP_KEY");
        headers.put(HEADER_X_PLATFORM, AppConstants.OS);
        headers.put(HEADER_CONTENT_TYPE, CONTENT_TYPE_JSON);
        return headers;
    }

    /**
     * The access token is chosen in this order: the abc token if non-empty, then the URL-decoded
     * registration logger, then getEnc(). For example, an empty abc token and a logger of "a%2Bb"
     * send "a+b".
     */
    public static Map<String, String> getHeaderForNumberVerification(IPreferenceHelper iPreferenceHelper) {
        Map<String, String> headers = new HashMap<>();
        String regLogger = null;
        try {
            // URLDecoder turns "+" into a space, so a logger stored in encoded form comes back to
            // its plain text here.
            regLogger = URLDecoder.decode(iPreferenceHelper.getRegLogger(),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if(!Utils.checkIfEmpty(iPreferenceHelper.getAbcToken())){
            headers.put(HEADER_X_ACCESS_TOKEN, iPreferenceHelper.getAbcToken());
        }else if(!Utils.checkIfEmpty(regLogger)){
            headers.put(HEADER_X_ACCESS_TOKEN, regLogger);
        }else {
            headers.put(HEADER_X_ACCESS_TOKEN, iPreferenceHelper.getEnc());
        }
        headers.put(HEADER_X_APP_KEY, "YOUR_X_APP_KEY");
        headers.put(HEADER_X_PLATFORM, AppConstants.OS);
        headers.put(HEADER_CONTENT_TYPE, CONTENT_TYPE_JSON);
        return headers;
    }

    /**
     * Carries no token, and puts the OS under the header name "X-Platform-Value" rather than
     * "X-Platform".
     */
    public static Map<String, String> getHeaderForGuestToken() {
        Map<String, String> headers = new HashMap<>();
        headers.put(HEADER_X_APP_KEY, "YOUR_X_APP_KEY");
        headers.put(HEADER_X_PLATFORM_VALUE, AppConstants.OS);
        headers.put(HEADER_CONTENT_TYPE, CONTENT_TYPE_JSON);
        return headers;
    }

    public Retrofit getClient() {
        return InjectorHolder.getInjector().retrofit();
    }

    /**
     * Returns the same injected Retrofit as getClient().
     */
    public Retrofit getLoggableClient() {
        return InjectorHolder.getInjector().retrofit();
    }
}
