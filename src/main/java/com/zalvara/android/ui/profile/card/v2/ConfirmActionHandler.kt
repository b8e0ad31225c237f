/*
 * Contract for showing a confirmation message over a view together with the action it concerns.
 */
package com.zalvara.android.ui.profile.card.v2

import android.view.View

interface ConfirmActionHandler {
    fun showConfirm(view: View, message: String, action: () -> Unit)
}
