/*
 * Card state carrying the Resource result of a profile option action.
 */
package com.zalvara.android.ui.profile.card

import com.zalvara.android.data.retrofitwrapper.Resource

data class ProfileOptionActionState
constructor(
        val actionState: Resource<String>
) : ProfileCardState()
