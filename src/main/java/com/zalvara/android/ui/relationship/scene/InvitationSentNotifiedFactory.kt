/*
 * Builds the sent-invitation scene for an AccessCtaState, choosing its text from two constructor
 * values. notifyMember picks between a title with a subtitle and a title alone, and memberGender
 * picks the subtitle's pronoun.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class InvitationSentNotifiedFactory(private val memberGender: GenderEnum,
                                    private val notifyMember: Boolean): RelationshipViewManager.SceneFinder<AccessCtaState> {

    override fun find(context: Context, viewState: AccessCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = RelationStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // When notifyMember is false only the title is set, with a period instead of an
        // exclamation mark, and memberGender is not consulted.
        if (notifyMember) {
            binding.setTitle("Invitation Sent!")
            // GenderEnum.MALE yields "She"; every other GenderEnum value yields "He".
            binding.setSubtitle("${(if (memberGender == GenderEnum.MALE) "She" else "He")} has been notified that you have invited")
        } else {
            binding.setTitle("Invitation Sent.")
        }
        return binding
    }
}
