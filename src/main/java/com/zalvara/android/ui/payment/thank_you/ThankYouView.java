/*
 * Callbacks a presenter uses to hide loading and show thank-you rows.
 */
package com.zalvara.android.ui.payment.thank_you;

import com.zalvara.android.ui.shared.list.ListItem;

import java.util.ArrayList;

public interface ThankYouView {
    void hideLoading();

    void showThankYouDetails(ArrayList<ListItem> arrayList);
}
