package com.zalvara.android.payment.summary;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.GstCartState;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment;
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model.DownTimeMOP;

import java.util.List;

public interface PaymentModesView {

    void showProgress();

    void setSubmitEnabled(boolean enabled);

    void showError();

    /**
     * totalValue is a running sum: each checkbox toggle adds or subtracts its amount, so it only
     * matches the shown total while boosterAmount and zalvaraCareAmount stay unchanged between
     * toggles.
     */
    void hideError();

    void showToast(String error);

    void showMessage(String message);

    /**
     * The cart details and GST state are passed together with the payment modes so the view can
     * render them in a single call.
     */
    void showPaymentModes(ModeOfPayment[] typeOptions, CartDetails response,
        GstCartState gstCartState);

    /**
     * Downtime entries are delivered separately from showPaymentModes, so the view may receive
     * them before or after the payment modes.
     */
    void showDowntimeModes(List<DownTimeMOP> downtimes);
    
}
