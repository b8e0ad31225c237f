/*
 * Two flags that UserTypeMapper combines into one of four UserType values.
 */
package com.zalvara.android.di.config.payment

data class RequestDTO(val isPremium: Boolean, val isRenew:  Boolean)
