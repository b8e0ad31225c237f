/*
 * Gate query that opens only on its first passing evaluation per session.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.gate

object ShowOnceRequest : GateRequest()
