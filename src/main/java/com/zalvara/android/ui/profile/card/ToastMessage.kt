/*
 * Card state wrapping a single ActionResponse for the card to show.
 */
package com.zalvara.android.ui.profile.card

import com.zalvara.android.model.relationship.ActionResponse

data class ToastMessage
constructor(
        val actionResponse: ActionResponse
) : ProfileCardState()
