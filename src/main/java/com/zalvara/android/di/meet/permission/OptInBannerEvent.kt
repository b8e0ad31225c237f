/*
 * Empty sealed base used as the view model's event type parameter.
 */
package com.zalvara.android.di.meet.permission

sealed class OptInBannerEvent
