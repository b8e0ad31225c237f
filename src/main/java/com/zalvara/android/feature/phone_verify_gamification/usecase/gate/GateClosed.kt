/*
 * Gate answer returned when the shared checks or the specific query fail.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.gate

object GateClosed : GateResult()
