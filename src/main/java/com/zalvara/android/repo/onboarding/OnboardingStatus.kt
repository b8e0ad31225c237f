package com.zalvara.android.repo.onboarding

import com.google.gson.annotations.SerializedName

/**
 * login is true when the onboarding is to be shown after this login; triggerType names what
 * triggered it (a name of OnboardingRepo.TriggerType).
 */
data class OnboardingStatus(
    @SerializedName("login")
    val login: Boolean = false,
    @SerializedName("trigger_type")
    val triggerType: String? = null
)
