package com.zalvara.android.ui.profile.detail.data

data class Verification(val shield_state: String,
                        val verified_proofs: List<String>) {

    /**
     * The badge shows when there is at least one verified proof to list on tapping it.
     */
    val shouldShowBadge: Boolean
        get() = verified_proofs.isNotEmpty()

    val isGreen: Boolean
        get() = shield_state.equals("green", ignoreCase = true)
}
