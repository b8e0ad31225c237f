/*
 * Adjusts the bottom margin under the profile card name and animates card layout changes when the
 * relationship call-to-action state changes. Each state handler starts a delayed ChangeBounds
 * transition on a view group, and the layout change made right after it is what gets animated. On
 * ProfileCardView2, the name margin is chosen by a small builder that returns
 * ConstraintProperties, which only take effect once apply() is called. The two fragment handlers
 * animate the actions view's height to its measured height.
 */
package com.zalvara.android.ui.profile.card.v2

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintProperties
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.zalvara.android.ui.profile.card.ProfileCardView
import com.zalvara.android.ui.profile.detail.BaseDRFragment2
import com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment2
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.utils.extensions.dpToPx
import java.util.Locale

/**
 * Resting margin of 4dp, used when the state matches no animated case.
 */
fun ProfileCardView2.defaultNameConstraint(): ConstraintProperties {
    val constraintSet = ConstraintProperties(binding.tvName)
    constraintSet.margin(ConstraintProperties.BOTTOM, this.dpToPx(4f))
    return constraintSet
}

/**
 * Bottom margin is 12dp when the gender bucket is eligible and the contact is filtered, otherwise
 * 24dp. For a contacted matches profile no margin is set, so apply() keeps whatever margin the
 * name already has.
 */
fun ProfileCardView2.nameConstraintForWhatsapp(): ConstraintProperties {
    val constraintSet = ConstraintProperties(binding.tvName)
    if(!isContactedForWhatsapp()) {
        if (focUsecase.isGenderBucketEligible() && focUsecase.isContactFiltered(currentProfile.contactStatus)) {
            constraintSet.margin(ConstraintProperties.BOTTOM, this.dpToPx(12f))
        } else {
            constraintSet.margin(ConstraintProperties.BOTTOM, this.dpToPx(24f))
        }
    }
    return constraintSet
}


/**
 * Same idea for accepted states, with a flat 18dp margin. The margin is again left untouched when
 * the profile counts as contacted.
 */
fun ProfileCardView2.nameConstraintForWhatsappPremium(): ConstraintProperties {
    val constraintSet = ConstraintProperties(binding.tvName)
    if(!isContactedForWhatsapp()) {
        constraintSet.margin(ConstraintProperties.BOTTOM, this.dpToPx(18f))
    }
    return constraintSet
}

/**
 * True only when the no-post-connect case is active, the screen shows matches, and the contact
 * status is one of three contacted values, compared case-insensitively.
 */
private fun ProfileCardView2.isContactedForWhatsapp(): Boolean {
    val isMatches = ProfileTypeConstants.matches == profileTypeConstants
    val contactStatusType = currentProfile.contactStatus.toLowerCase(Locale.ROOT) == "member_contacted_today" || currentProfile.contactStatus.toLowerCase(Locale.ROOT) == "member_contacted"
            ||currentProfile.contactStatus.toLowerCase(Locale.ROOT) == "member_filtered_contacted"
    return (noPostConnectCTACase.isActive() && isMatches && contactStatusType)
}


/**
 * Only AccessCtaState resizes the actions view; every other state does nothing.
 */
fun BaseDRFragment2.listenForCtaView2Change(ctaState: CtaViewState) {
    when (ctaState) {
        is AccessCtaState -> {
            // Started before the height change so that the new height is animated instead of
            // jumping.
            TransitionManager.beginDelayedTransition(binding.relationshipActionsView)
            with(binding.relationshipActionsView) {
                // Measuring with UNSPECIFIED specs in both directions gives the view's natural
                // height, ignoring its current bounds.
                measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val measuredHeight = measuredHeight
                layoutParams.apply {
                    height = measuredHeight
                }
                // Setting the height alone does not re-run layout, so a layout pass is requested.
                requestLayout()
            }
        }
    }
}

/**
 * Same behaviour as the BaseDRFragment2 variant, for the profile detail fragment.
 */
fun BaseProfileDetailFragment2.listenForCtaView2Change(ctaState: CtaViewState) {
    when (ctaState) {
        is AccessCtaState -> {
            TransitionManager.beginDelayedTransition(binding.relationshipActionsView)
            with(binding.relationshipActionsView) {
                measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val measuredHeight = measuredHeight
                layoutParams.apply {
                    height = measuredHeight
                }
                requestLayout()
            }
        }
    }
}

/**
 * Only prepares an animation on the card's parent. The bounds change must be made by the caller
 * before the next frame, or nothing animates.
 */
fun ProfileCardView.listenForCtaViewChange(ctaState: CtaViewState) {
    when (ctaState) {
        is AccessCtaState -> {
            // Free access returns before any transition is set up.
            if (ctaState.accessType == AccessType.FREE_ACCESS) {
                return
            }
            with(binding) {
                val view = root.parent as ViewGroup
                val backgrndTrans = ChangeBounds().apply {
                    addTarget(root)
                    addTarget(imageFrame)
                    // Nullable binding views are added as targets only when present in the
                    // inflated layout.
                    txtCardName?.let { addTarget(it) }
                    addTarget(imgProfilePhoto)
                    addTarget(verificationBadgeFrame)
                    txtLocationInfo?.let { addTarget(it) }
                    imgMembershipTag?.let { addTarget(it) }
                    txtRegionalInfo?.let { addTarget(it) }
                    addTarget(imageFrame)
                }
                TransitionManager.beginDelayedTransition(view, backgrndTrans)
            }
        }
    }
}


/**
 * Animates the card and repositions the name for CVL and PTRL access in access and accepted
 * states, and for any AcceptedCtaState. Other listed access types leave the layout as it is. Any
 * unlisted state type resets the name margin without animation.
 */
fun ProfileCardView2.listenForCtaViewChange(ctaState:CtaViewState) {

    // Shared action: a 150ms ChangeBounds, started 250ms late, on the card root, followed by the
    // new name margin.
    val ctaTransitionAction = {
        val transitionRoot = binding.root as ViewGroup
        val transition = ChangeBounds()
        transition.apply {
            addTarget(binding.layoutCardDetails)
            addTarget(binding.profileCardImageContainerCtaView)
            addTarget(binding.tvYouAndThem)
            addTarget(binding.layoutMatch)
            addTarget(binding.layoutCardInfo)
            addTarget(binding.tvName)
            addTarget(binding.tvLocationInfo)
            addTarget(binding.imageViewSinglePhoto)
            duration = 150
            startDelay = 250
        }
        TransitionManager.beginDelayedTransition(transitionRoot, transition)
        if (ctaState is AcceptedCtaState){
            // Accepted states use the flat 18dp margin; all other callers use the 12dp/24dp rule.
            nameConstraintForWhatsappPremium().apply()
        }else {
            nameConstraintForWhatsapp().apply()
        }
    }
    when (ctaState) {
        is AccessCtaState -> {
            when (ctaState.accessType) {
                AccessType.CVL,
                AccessType.PTRL -> ctaTransitionAction()
                AccessType.FREE_ACCESS,
                AccessType.VPL,
                AccessType.LOP,
                AccessType.FREE_LIMIT_SHARED,
                AccessType.EVENT -> {
                }
                AccessType.MEET, AccessType.DEFAULT, AccessType.RECENTLY_JOINED -> {
                }
            }
        }
        is AcceptedCtaState -> {
            ctaTransitionAction()

        }
        is AcceptedAccessViewState -> {
            when (ctaState.accessType) {

                AccessType.CVL,
                AccessType.PTRL -> ctaTransitionAction()
                else -> {

                }
            }
        }
        is AcceptedViewState -> {
            when (ctaState.accessType) {

                AccessType.CVL,
                AccessType.PTRL -> ctaTransitionAction()
                AccessType.FREE_ACCESS,
                AccessType.VPL,
                AccessType.LOP,
                AccessType.FREE_LIMIT_SHARED,
                AccessType.EVENT,
                AccessType.MEET, AccessType.DEFAULT, AccessType.RECENTLY_JOINED -> {
                }
            }
        }
        else->{
            // Non-CTA states fall back to the 4dp margin, applied without any transition.
            setDefaultConstraints()
        }
    }

}

fun ProfileCardView2.setDefaultConstraints() {
   defaultNameConstraint().apply()
}
