/*
 * Dagger module that binds PaytmLogic to PaytmLogicImpl and PaytmRepo to PaymentOrderRepository.
 * Dagger must be able to construct both implementations for these bindings to resolve.
 */
package com.zalvara.android.ui.payment.pp2_modes.order_logic

import com.zalvara.android.ui.payment.pp2_modes.paytm.PaymentOrderRepository
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmLogic
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmLogicImpl
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmRepo
import dagger.Module
import dagger.Provides

@Module
class EmiModule {

    @Provides
    fun provideLogicCases(logicCases: PaytmLogicImpl): PaytmLogic {
        return logicCases
    }

    @Provides
    fun provideRepo(repo: PaymentOrderRepository): PaytmRepo {
        return repo
    }


}
