/*
 * Single-method callback that receives a request code and a string payload.
 */
package com.zalvara.android.ui.main;

public interface PromoResultListener {
    void onPromoResult(int requestCode, String data);
}
