package com.zalvara.android.repo.onboarding

/**
 * The server's answer about the post-login onboarding, wrapped under a data field.
 */
data class ResponseData(val data: OnboardingStatus?)
