package com.zalvara.android.utils.constants;

/**
 * What a member submitted from a profile or dialog; screens pick their labels and messages by it.
 */
public class ActivityResponseConstants {

    public enum SUBMIT_TYPE {
        SEND_INTEREST, ACCEPT, DECLINE, REMINDER, PREMIUM_VIEW_CONTACT, PAYMENT_VIEW_CONTACT,
        PREMIUM_WRITE_MSG, PAYMENT_WRITE_MSG, PHONE_NO, SMS
    }
}
