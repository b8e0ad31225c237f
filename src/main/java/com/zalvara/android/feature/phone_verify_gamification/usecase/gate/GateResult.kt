/*
 * Sealed base for answers; callers compare results against the GateOpen object.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.gate

sealed class GateResult
