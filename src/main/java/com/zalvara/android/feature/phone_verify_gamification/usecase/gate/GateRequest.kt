/*
 * Sealed base, letting evaluate's when cover every query without else.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.gate

sealed class GateRequest
