/*
 * Declares one inject overload for each of six onboarding, split-page and pay-to-stay classes;
 * each implementer decides what happens to each instance.
 */
package com.zalvara.android.ui.matches.injection

import com.zalvara.android.ui.main.pay2stay.PayToStayLastDayReceiver
import com.zalvara.android.ui.main.pay2stay.PayToStayRegStoppageActivity
import com.zalvara.android.ui.main.pay2stay.PayToStayRegStoppageFrag
import com.zalvara.android.ui.main.pay2stay.PayToStayStoppageFrag
import com.zalvara.android.ui.on_boarding.OnBoardingActivity
import com.zalvara.android.ui.splitpage.SplitPageActivity

interface FlowInjector {
    /**
     * All overloads share one name, so the one called is chosen at compile time from the
     * argument's static type, not its runtime class.
     */
    fun inject(onBoardingActivity: OnBoardingActivity)
    fun inject(payToStayRegFrag: PayToStayRegStoppageFrag)
    fun inject(splitPageActivity: SplitPageActivity)
    fun inject(payToStayFrag: PayToStayStoppageFrag)
    fun inject(payToStayRegStoppageActivity: PayToStayRegStoppageActivity)
    fun inject(payToStayLastDay: PayToStayLastDayReceiver)
}
