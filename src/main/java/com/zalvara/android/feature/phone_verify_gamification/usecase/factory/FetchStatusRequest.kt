/*
 * Request for the store's cached status, without recomputing it.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.factory

object FetchStatusRequest : StatusRequest()
