package com.zalvara.android.ui.profile.card.v2

import com.zalvara.android.ui.profile.detail.BlockUserParams
import com.zalvara.android.ui.profile.detail.ConfirmCallback
import com.zalvara.android.ui.profile.detail.ProfileDialogHelper
import com.zalvara.android.ui.profile.detail.data.Profile

internal class BlockDialogCallback(
    private val profile: Profile,
    private val view: ProfileCardView2
) : ConfirmCallback {
    /**
     * Both branches build the same block request from the profile given at construction.
     */
    override fun onConfirm(result: Boolean) {
        // Confirming routes to reporting, using the profile the dialog was opened for.
        if (result) {
            view.reportProfile(ProfileDialogHelper.getBlockData(BlockUserParams(profile.basic.displayName)), profile.id)
        } else {
            // Declining still blocks, using the profile given at construction and an empty
            // trailing argument.
            view.viewModel.onSectionAction(
                "block",
                ProfileDialogHelper.getBlockData(BlockUserParams(profile.basic.displayName)),
                false,
                ""
            )
        }
    }
}
