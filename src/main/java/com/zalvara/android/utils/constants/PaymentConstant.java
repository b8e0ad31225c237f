package com.zalvara.android.utils.constants;

/**
 * Payment values shared by the payment screens.
 */
public class PaymentConstant {

    /** Card networks, as ZalvaraUtils.getCardType tells them from the card number. */
    public enum CARD_TYPE {
        visa, master, maestro, amex
    }
}
