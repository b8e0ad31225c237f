/*
 * Dagger module that binds the two verification interfaces to concrete types. When
 * PaymentVerificationLogic or PaymentVerificationRepository is requested, Dagger must first supply
 * the concrete argument, which each provider returns as the interface.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.callbacks

import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationLogic
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationRepository
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationRepositoryImpl
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationResolver
import dagger.Module
import dagger.Provides

@Module
class PaytmVerificationProviders{

    /**
     * Returns the resolver unchanged, so anything asking for PaymentVerificationLogic gets a
     * PaymentVerificationResolver.
     */
    @Provides
    fun provideLogicCases(logicCases: PaymentVerificationResolver): PaymentVerificationLogic {
        return logicCases
    }

    @Provides
    fun provideRepository(repo: PaymentVerificationRepositoryImpl): PaymentVerificationRepository {
        return repo
    }
}
