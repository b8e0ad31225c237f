/*
 * Sealed base, so the store's when over requests needs no else.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.factory

sealed class StatusRequest
