/*
 * Request carrying a status that the store persists and returns unchanged.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.factory

import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus

data class UpdateStatus(val newStatus: MalePaStatus) : StatusRequest()
