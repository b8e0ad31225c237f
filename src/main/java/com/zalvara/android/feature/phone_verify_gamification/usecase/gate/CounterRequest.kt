/*
 * Gate query that opens only when the stored status is CAN_SHOW_COUNTER.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.gate

object CounterRequest : GateRequest()
