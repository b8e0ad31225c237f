/*
 * Callbacks for a payment redirect with post data, and its result.
 */
package com.zalvara.android.payment.summary;

import java.util.Map;

public interface PaymentResultListener2 {

     void onRedirect(String url, String postData);

     void onResult(Map<String, String> params, Boolean success);
}
