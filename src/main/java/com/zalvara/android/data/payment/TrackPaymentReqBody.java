package com.zalvara.android.data.payment;

/**
 * Body of the payment tracking call to the orders API. Nothing in this program fills it: the call
 * sends the object as its sender made it.
 */
public class TrackPaymentReqBody {
}
