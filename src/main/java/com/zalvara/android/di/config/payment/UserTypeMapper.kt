/*
 * Maps the flags to a UserType: with isRenew set, premium gives ABOUT_TO_LAPSE and non-premium
 * gives LAPSED. Without it, the result is PREMIUM or FREE, so the renew checks must come first.
 */
package com.zalvara.android.di.config.payment

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

class UserTypeMapper {
    fun toUserType(requestDTO: RequestDTO): UserType {
        return when {
            requestDTO.isPremium && requestDTO.isRenew -> UserType.ABOUT_TO_LAPSE
            !requestDTO.isPremium && requestDTO.isRenew -> UserType.LAPSED
            requestDTO.isPremium -> UserType.PREMIUM
            else -> UserType.FREE
        }
    }
}
