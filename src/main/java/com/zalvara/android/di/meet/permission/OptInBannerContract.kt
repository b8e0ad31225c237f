/*
 * Actions a banner's user can take to opt in and enable calling.
 */
package com.zalvara.android.di.meet.permission

interface OptInBannerContract {
    fun acceptOptIn()
    fun enableCalling()
}
