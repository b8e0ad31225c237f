// Stand-in for com.paytm.pgsdk.PaytmClientCertificate (Paytm's payment gateway SDK, which no
// registry serves): a client certificate for the gateway; the app passes none (null).
package com.paytm.pgsdk;

public class PaytmClientCertificate {

    private final String password;
    private final String fileName;

    public PaytmClientCertificate(String password, String fileName) {
        this.password = password;
        this.fileName = fileName;
    }
}
