/*
 * Immutable EventBus message saying whether the OTP section should be visible.
 */
package com.zalvara.android.ui.payment.pp2_modes.k0;

public class OtpVisibilityEvent {
    private final boolean visible;
    public OtpVisibilityEvent(boolean visibility){
        visible = visibility;
    }

    public boolean getVisible(){
        return visible;
    }
}
