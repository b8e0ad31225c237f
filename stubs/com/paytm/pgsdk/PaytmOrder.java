// Stand-in for com.paytm.pgsdk.PaytmOrder (Paytm's payment gateway SDK, which no registry serves):
// the parameters of one order (MID, ORDER_ID, TXN_AMOUNT, CHECKSUMHASH ...).
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrder {

    private final Map<String, String> requestParamMap;

    public PaytmOrder(HashMap<String, String> requestParamMap) {
        this.requestParamMap = requestParamMap;
    }

    public Map<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
