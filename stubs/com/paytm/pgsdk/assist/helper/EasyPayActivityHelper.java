// Stand-in for com.paytm.pgsdk.assist.helper.EasyPayActivityHelper (Paytm's EasyPay assist, which
// no registry serves): ties the assist to the activity of the payment page.
package com.paytm.pgsdk.assist.helper;

import android.app.Activity;

public class EasyPayActivityHelper {

    private final Activity activity;

    public EasyPayActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
