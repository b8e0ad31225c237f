// Stand-in for com.paytm.pgsdk.PaytmPGService (Paytm's payment gateway SDK, which no registry
// serves). A payment-gateway stand-in: there is no gateway to pay through, so a started
// transaction ends at once, through the gateway's own channel, as not paid: a response with
// STATUS TXN_FAILURE. Only a test's own call (setResponseForTests) may make it answer otherwise.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;

public class PaytmPGService {

    private static final String PRODUCTION_URL = "https://securegw.paytm.in/theia/processTransaction";
    private static final String STAGING_URL = "https://securegw-stage.paytm.in/theia/processTransaction";

    private static Bundle responseForTests;

    private final String transactionUrl;
    private PaytmOrder order;
    private PaytmClientCertificate certificate;

    private PaytmPGService(String transactionUrl) {
        this.transactionUrl = transactionUrl;
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService(PRODUCTION_URL);
    }

    public static PaytmPGService getStagingService() {
        return new PaytmPGService(STAGING_URL);
    }

    /** For tests only: the response that the next transactions get (null: not paid). */
    public static synchronized void setResponseForTests(Bundle response) {
        responseForTests = response;
    }

    public synchronized void initialize(PaytmOrder order, PaytmClientCertificate certificate) {
        this.order = order;
        this.certificate = certificate;
    }

    public synchronized void startPaymentTransaction(Context context, boolean hideHeader,
            boolean sendAllChecksumResponseParamsToPG, PaytmPaymentTransactionCallback callback) {
        if (order == null) {
            callback.someUIErrorOccurred("No order was given to the payment service");
            return;
        }
        callback.onTransactionResponse(responseFor(order));
    }

    private static synchronized Bundle responseFor(PaytmOrder order) {
        if (responseForTests != null) {
            return new Bundle(responseForTests);
        }
        Bundle response = new Bundle();
        String orderId = order.getRequestParamMap().get("ORDER_ID");
        if (orderId != null) {
            response.putString("ORDERID", orderId);
        }
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPMSG", "The payment gateway is not available; nothing was paid.");
        return response;
    }
}
