/*
 * Small static helpers: a connectivity check, URL query-string building, the payment page URL for
 * the logged-in member, and a check whether a given service class is among the running services.
 */
package com.zalvara.android.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class Utility {

    public static boolean checkInternetAvailable(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network.
        NetworkInfo netInfo = conMgr != null ? conMgr.getActiveNetworkInfo() : null;

        // Reports online only when the active network is both available and connected.
        if (netInfo == null || !(netInfo.isAvailable() && netInfo.isConnected())) {
            return false;
        }

        return true;
    }

    public static void showLog(String s){
    }

    public static String getMapToStringUrl(Map<String, String> parameters) {
        List<BasicNameValuePair> basicNameValues = new ArrayList<BasicNameValuePair>();
        for (String key : parameters.keySet()) {
            // Concatenating with "" turns a null value into the text "null" instead of failing.
            basicNameValues.add(new BasicNameValuePair(key, "" + parameters.get(key)));
        }
        // Pairs are form-encoded as UTF-8 and joined with "&" in the map's iteration order, e.g.
        // key a with value "x y" gives "a=x+y".
        return URLEncodedUtils.format(basicNameValues, "UTF-8");
    }


    public static String getPostPaymentUrl(Context context){
        // The base already ends with "&", so the encoded parameters are appended to it directly.
        String url="https://www.matrimony.example/payment/index?pg=pym&";

        Map<String, String> parameters = new HashMap<String,String>();
        String memberLogin= PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        parameters.put("login", memberLogin);
        parameters.put("return_path", "http://native_app_fake_url/payment");
        // The map returned by addDefaultParameter replaces the local one, so only what it returns
        // gets encoded.
        parameters = ZalvaraUtils.addDefaultParameter(context, parameters);
        url = url + getMapToStringUrl(parameters);

        return  url;
    }


    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list, and a match is on the fully qualified class
        // name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
