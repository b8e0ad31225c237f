/*
 * Four status levels; the store persists each constant's name, not its value.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase

enum class MalePaStatus(val value: String) {
    NOT_ALLOWED("not_allowed"),
    ALLOWED("allowed"),
    CAN_SHOW_COUNTER("can_show_counter"),
    COMPLETE("complete")
}
