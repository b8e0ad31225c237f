/*
 * Builds a NumberVerificationPresenter by passing the five given collaborators straight to its
 * constructor, and keeps no state of its own between calls.
 */
package com.zalvara.android.ui.number_verification.wiring

import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.ui.number_verification.NumberVerificationPresenter
import com.zalvara.android.ui.number_verification.NumberVerificationRepository
import com.zalvara.android.ui.rog.ROGOverviewApi

/**
 * Creates the [NumberVerificationPresenter] from its dependencies.
 */
class NumberVerificationFactory {

    fun createNumberVerificationPresenter(
            numberVerificationApi: NumberVerificationRepository,
            rogOverviewApi: ROGOverviewApi,
            prefs: IPreferenceHelper,
            executors: AppExecutors,
            errorLabelRepo: ErrorLabelRepository
    ): NumberVerificationPresenter {
        // Argument order matters because the constructor takes the repository, ROG overview API,
        // preferences, executors and error label repository by position; each call yields a new
        // presenter.
        return NumberVerificationPresenter(numberVerificationApi, rogOverviewApi, prefs, executors, errorLabelRepo)
    }

}
