package com.zalvara.android.ui.main.pay2stay;

import com.zalvara.android.data.preference.IPreferenceHelper;

public final class PayToStayLastDayReceiverMembersInjector {


    /**
     * Assigns the field directly, so the field must stay non-private and must not be renamed
     * without changing this method.
     */
    public static void injectPreferenceHelper(PayToStayLastDayReceiver instance, IPreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

}
