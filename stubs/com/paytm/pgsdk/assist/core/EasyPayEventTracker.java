// Stand-in for com.paytm.pgsdk.assist.core.EasyPayEventTracker (Paytm's EasyPay assist, which no
// registry serves): the assist's analytics of a payment page. It keeps what it is told in memory;
// nothing is sent.
package com.paytm.pgsdk.assist.core;

import java.util.HashMap;
import java.util.Map;

public class EasyPayEventTracker {

    private final Map<String, Object> values = new HashMap<>();

    public synchronized void setEasyPayEnabled(boolean enabled) {
        values.put("easyPayEnabled", enabled);
    }

    public synchronized void setSmsPermissionEnabled(boolean enabled) {
        values.put("smsPermissionEnabled", enabled);
    }

    public synchronized void setAppInfo(String packageName, String orderId, String appVersion) {
        values.put("packageName", packageName);
        values.put("orderId", orderId);
        values.put("appVersion", appVersion);
    }

    public synchronized void setMerchantId(String merchantId) {
        values.put("merchantId", merchantId);
    }

    /** What the tracker was told, by name. */
    public synchronized Map<String, Object> getValues() {
        return new HashMap<>(values);
    }
}
