/*
 * Profile detail state carrying the ItsAMatchInput for the free match screen.
 */
package com.zalvara.android.ui.profile.detail

import com.zalvara.android.ui.profile.itsamatch.ItsAMatchInput

internal data class ShowFreeItsAMatch(
    val input: ItsAMatchInput
) : ProfileDetailState()
