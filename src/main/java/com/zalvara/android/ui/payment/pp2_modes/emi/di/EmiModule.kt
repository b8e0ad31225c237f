/*
 * A Dagger module that binds each EMI contract to its concrete class: the old flow's payment
 * source, plus the logic and repositories for the new flow's plans and card-details screens. Each
 * provider returns the injected implementation unchanged, so Dagger must be able to build every
 * Impl class itself or the graph fails to compile. None of the providers has a scope annotation,
 * so a new instance is handed out per injection unless the Impl class is scoped.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi.di

import com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentSource
import com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentSourceImpl
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsLogic
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsLogicImpl
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsRepo
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsRepoImpl
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansLogic
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansLogicImpl
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepository
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepositoryImpl
import dagger.Module
import dagger.Provides

/*
*
*
* Dagger module for Emi view.
*
* Use this to map contracts to their implementations.
*
* */

@Module
class EmiModule {

    /**
     * A request for EmiPaymentSource receives EmiPaymentSourceImpl.
     */
    @Provides
    fun provideEmiLogic(logicCases: EmiPaymentSourceImpl): EmiPaymentSource {
        return logicCases
    }


    //New EMI Flow Module
    @Provides
    fun provideEmiPlansLogic(logicCases: EmiPlansLogicImpl): EmiPlansLogic {
        return logicCases
    }

    /**
     * Repository contracts are bound in the same way as the logic ones, so switching an
     * implementation means changing only this parameter type.
     */
    @Provides
    fun provideEmiPlansRepo(repo: EmiPlansRepositoryImpl): EmiPlansRepository {
        return repo
    }

    /**
     * The card-details logic binding works the same way as the plans binding above it.
     */
    @Provides
    fun provideCardDetailsLogic(logicCases: CardDetailsLogicImpl): CardDetailsLogic {
        return logicCases
    }

    @Provides
    fun provideCardDetailsRepo(repo: CardDetailsRepoImpl): CardDetailsRepo {
        return repo
    }
}
