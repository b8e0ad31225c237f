/*
 * Builds the intent that opens RegistrationPage1Activity, passing a registration session id under
 * the "sessionId" extra.
 */
package com.zalvara.android.registration.selection

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.registration.presentation.registration_page1_1.activity.RegistrationPage1Activity
import com.zalvara.kmm.registration.domain.usecase.create_reg_session.CreateRegSessionUseCase

class RegistrationIntentFactory(private val createRegSession: CreateRegSessionUseCase) {
    fun createIntent(context: Context): Intent {
        // A session is created on every call, so each intent carries the id of its own session.
        val createReg = createRegSession()
        return Intent(context, RegistrationPage1Activity::class.java)
            .putExtra("sessionId", createReg.sessionId)
    }
}
