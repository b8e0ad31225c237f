/*
 * Asks for the thank-you details of one order, given its order id.
 */
package com.zalvara.android.ui.payment.thank_you;

public interface ThankYouPresenter {
    void fetchThankYouDetails(String str);
}
