/*
 * Gate query that opens whenever the gate's shared checks pass.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.gate

object AllowedRequest : GateRequest()
