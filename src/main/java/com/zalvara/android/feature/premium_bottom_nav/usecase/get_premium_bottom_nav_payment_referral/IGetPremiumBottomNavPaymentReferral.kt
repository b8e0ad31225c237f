/*
 * Contract for the referral builder; operator invoke lets callers write useCase(request).
 */
package com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral

interface IGetPremiumBottomNavPaymentReferral {
    operator fun invoke(requestDTO: RequestDTO): String
}
