/*
 * Request to re-derive the status from the gate and persist it.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.factory

object RecalculateRequest : StatusRequest()
