/*
 * Animates an inbox profile row turning into a personalized upgrade banner in a RecyclerView.
 * recordPreLayoutInformation turns a change payload holding a MiniProfileData into a
 * PersonalizedUpgradeHolderInfo, and animateChange answers it with animateProfileCard: the profile
 * details fade out, then a transition swaps the card into a banner layout bound by bindData. While
 * a banner transition is registered in animationSets, runPendingAnimations waits; when the
 * transition ends, the change is reported finished and the end callback gets the row position.
 * Banner holders skip add and move animations.
 */
package com.zalvara.android.ui.inbox.base.banner

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.cardview.widget.CardView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.databinding.CardBannerPersonalizedBinding
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.ui.inbox.base.InboxItem
import com.zalvara.android.ui.inbox.base.actions.InboxBaseComponent.ProfileViewHolder
import com.zalvara.android.ui.inbox.base.banner.BannerAdapter.BannerViewHolder
import com.sikhshaadi.android.R

class PersonalizedBannerItemAnimator(
    private val trackPaymentFrom: String,
    private val paymentReferralModel: PaymentReferralModel,
    private val changeAnimationEndAction: (position: Int) -> Unit
) : DefaultItemAnimator() {
    /**
     * Holds each banner change's scene and transition from before the fade until onTransitionEnd;
     * any entry holds back runPendingAnimations, and endTransitionFor uses the scene root to end a
     * transition early.
     */
    private val animationSets = mutableMapOf<RecyclerView.ViewHolder, Pair<Scene, Transition>>()

    /**
     * beginDelayedTransition has to precede scene.enter so the transition records the row before
     * the banner layout is swapped in, and then animates the difference.
     */
    private class AnimatorStopListener(
        private val profileViewHolder: ProfileViewHolder,
        private val transitionSet: TransitionSet,
        private val scene: Scene
    ) : AnimationListener.Stop {
        override fun onStop() {
            TransitionManager.beginDelayedTransition(profileViewHolder.itemView as ViewGroup, transitionSet)
            scene.enter()
        }
    }

    private fun animateProfileCard(profileViewHolder: ProfileViewHolder, data: BannerProfileData) {
        val view = profileViewHolder.itemView

        // Inflated with no parent, since the Scene below attaches the root to the card view; the
        // empty callback leaves all motion to the transition.
        val bindingProfile = CardBannerPersonalizedBinding.inflate(LayoutInflater.from(view.context))

        bindingProfile.bindData(data, trackPaymentFrom, paymentReferralModel) {}

        val parent = profileViewHolder.itemView.findViewById<CardView>(R.id.item_inbox_profile_cv_parent)

        // Entering this scene replaces every child of the card view with the banner root, which
        // leaves the card in the state attachBannerView undoes.
        val endState = Scene(parent, bindingProfile.root)

        val animatedViews = listOf<View>(
            profileViewHolder.itemView.findViewById(R.id.item_inbox_profile_tv_physical_caste_detail),
            profileViewHolder.itemView.findViewById(R.id.item_inbox_profile_tv_location_education),
            profileViewHolder.itemView.findViewById(R.id.item_inbox_profile_tv_profession_earning),
            profileViewHolder.itemView.findViewById(R.id.tag_container),
            profileViewHolder.itemView.findViewById(R.id.item_inbox_profile_ll_user_quick_info),
            profileViewHolder.itemView.findViewById(R.id.item_inbox_profile_ll_2_party_pay),
            profileViewHolder.actionButtons,
            profileViewHolder.itemView.findViewById(R.id.tag_container)
        )

        // The 400 ms delay and 200 ms duration cover the whole set, and with ORDERING_TOGETHER the
        // bounds change, slide and fade all start together after the delay.
        val transitionSet = TransitionSet().apply {
            setStartDelay(400)
            setDuration(200)

            addTransition(TransitionSet().apply {
                addTransition(ChangeBounds())
                addTarget(profileViewHolder.avatar)
                addTarget(bindingProfile.cardBannerPersonalizedImgAvatar)
                addTarget(profileViewHolder.nameView)
                addTarget(bindingProfile.cardBannerPersonalizedTxtName)
            })

            addTransition(
                Slide(Gravity.TOP).apply {
                    addTarget(bindingProfile.cardBannerPersonalizedSlideView)
                }
            )

            addTransition(
                Fade(Fade.IN).apply {
                    addTarget(bindingProfile.cardBannerPersonalizedBtnViewPlans)
                    addTarget(bindingProfile.cardBannerPersonalizedTxtContactTitle)
                    addTarget(bindingProfile.cardBannerPersonalizedTxtContact)
                    addTarget(bindingProfile.cardBannerPersonalizedFadeView)
                    addTarget(bindingProfile.cardBannerPersonalizedTxtOffer)
                    setDuration(200)
                }
            )

            setInterpolator(FastOutSlowInInterpolator())

            setOrdering(TransitionSet.ORDERING_TOGETHER)

            addListener(object : TransitionListenerAdapter() {
                // The entry must be removed before animateChangeIfIdle, which otherwise returns
                // early and never reports the change finished; alpha is reset so the faded views
                // are visible when the holder is shown again.
                override fun onTransitionEnd(transition: Transition) {
                    changeAnimationEndAction.invoke(profileViewHolder.adapterPosition)
                    animatedViews.forEach { view -> view.alpha = 1.0f }
                    animationSets.remove(profileViewHolder)
                    animateChangeIfIdle(profileViewHolder)
                }
            })
        }

        // Registered before the fade starts, so pending animations already wait during the fade.
        animationSets[profileViewHolder] = Pair(endState, transitionSet)

        // Fade the profile views out first, then run the transition to the banner layout
        with(ViewAnimator.animate(*animatedViews.toTypedArray())) {
            fadeOut()
            duration(200)
            interpolator(AccelerateInterpolator())
            onStart(object : AnimationListener.Start {
                override fun onStart() {
                    dispatchChangeStarting(profileViewHolder, true)
                }
            })
            onStop(AnimatorStopListener(profileViewHolder, transitionSet, endState))
            start()
        }
    }

    private fun endTransitionFor(holder: RecyclerView.ViewHolder) {
        if (animationSets.containsKey(holder)) {
            TransitionManager.endTransitions(animationSets[holder]?.first?.sceneRoot)
        }
    }

    /**
     * Does nothing while the holder still has an entry; otherwise reports the change finished and
     * runs the animations that runPendingAnimations deferred.
     */
    private fun animateChangeIfIdle(profileViewHolder: ProfileViewHolder) {
        if (animationSets.containsKey(profileViewHolder)) return
        dispatchChangeFinished(profileViewHolder, true)
        runPendingAnimations()
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        // A banner transition still running on the holder is ended before a new change is handled.
        endTransitionFor(newHolder)

        // A change from profile to banner is not animated here, so both holders finish at once.
        return if (oldHolder is ProfileViewHolder && newHolder is BannerViewHolder) {
            dispatchChangeFinished(oldHolder, true)
            dispatchChangeFinished(newHolder, false)
            false
        } else when (preInfo) {
            is PersonalizedUpgradeHolderInfo -> {
                // Because canReuseUpdatedViewHolder returns true, old and new holder are the same
                // ProfileViewHolder, so the card is animated in place through oldHolder.
                if (newHolder is ProfileViewHolder) {
                    animateProfileCard(oldHolder as ProfileViewHolder, preInfo.payload)
                }
                true
            }

            else -> super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        }
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        endTransitionFor(item)
        super.endAnimation(item)
    }

    /**
     * Every holder still in animationSets has its transition ended before the default animations
     * are cleared.
     */
    override fun endAnimations() {
        animationSets.keys.forEach { endTransitionFor(it) }
        super.endAnimations()
    }

    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>
    ): ItemHolderInfo {
        // Only flags exactly equal to FLAG_CHANGED are examined, and the first InboxItem payload
        // wrapping a MiniProfileData wins: with payloads InboxItem(A) and InboxItem(B), both
        // profiles, the banner is built from A. Anything else gets the default info.
        if (changeFlags == FLAG_CHANGED) {
            val models = payloads.filterIsInstance<InboxItem<*, *>>()
                .map { it.value }
                .filterIsInstance<MiniProfileData>()
                .iterator()
            while (models.hasNext()) {
                val model = models.next()
                return PersonalizedUpgradeHolderInfo(toBannerProfile(model))
            }
        }
        return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
    }

    // Pending animations wait while a banner transition is still running
    override fun runPendingAnimations() {
        if (animationSets.isEmpty()) super.runPendingAnimations()
    }

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean {
        return true
    }

    /**
     * Banner rows appear without animation: the finish is dispatched at once, and false says
     * nothing was queued.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        return when (holder) {
            is BannerViewHolder -> {
                dispatchAddFinished(holder)
                false
            }
            else -> super.animateAdd(holder)
        }
    }

    /**
     * Moves of banner rows are likewise finished at once with no animation.
     */
    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        return when (holder) {
            is BannerViewHolder -> {
                dispatchMoveFinished(holder)
                false
            }
            else -> super.animateMove(holder, fromX, fromY, toX, toY)
        }
    }
}
