/*
 * Callback through which the PayPal presenter hands a prepared bundle to the view.
 */
package com.zalvara.android.ui.payment.pp2_modes.l0;

import android.os.Bundle;

public interface PayPalNavigator {

    void openWebView(Bundle bundle);

}
