/*
 * Renders one accepted-profile row in an inbox list: it fills name, age, height, language, region
 * and avatar, then shows one of four quick-response layouts and a membership crown. Both choices
 * come from a single CTAStateMachine result. Tapping the row opens profile details, and the
 * view-contact and send-message icons in each layout call the matching callbacks. Every bind
 * resets visibility, text and listeners, so a recycled holder never keeps the previous profile's
 * click targets.
 */
package com.zalvara.android.ui.inbox.stack.accepts.adapter.viewholders

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.TouchDelegate
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.R.id
import com.zalvara.android.ui.inbox.stack.IStackInbox
import com.zalvara.android.ui.inbox.stack.accepts.CTAStateMachine
import com.zalvara.android.ui.inbox.stack.accepts.CTAType
import com.zalvara.android.ui.inbox.stack.cta_custom_view.CircleImageView2
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.CircleImageView
import com.zalvara.android.utils.extensions.pixels
import com.sikhshaadi.android.R

/**
 * Holds no per-row state of its own; all data arrives through bind, and the three lambdas decide
 * what a tap does.
 */
class QRAcceptsViewHolder(
    itemView: View,
    private val ctaStateMachine: CTAStateMachine,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val gotoProfileDetails: (Profile) -> Unit,
    private val viewContacts: (Profile) -> Unit,
    private val writeMessage: (Profile) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Must be called on each bind, because the click listeners capture this profile.
     */
    fun bind(profile: Profile) {

        // Both lists go in the same premium, free, vip, select order, so position matches layout
        // across the two lists.
        val premiumCtaTextFieldsList = listOf<TextView>(
            itemView.findViewById(id.tv_cta_premium_text1),
            itemView.findViewById(id.tv_cta_free_text1),
            itemView.findViewById(id.tv_cta_vip_text1),
            itemView.findViewById(id.tv_cta_select_text1))

        val viewContactsAndSendMsgList = listOf<TextView>(
            itemView.findViewById(id.tv_cta_premium_text2),
            itemView.findViewById(id.tv_cta_free_text2),
            itemView.findViewById(id.tv_cta_vip_text2),
            itemView.findViewById(id.tv_cta_select_text2))

        setAppropriateCtaTextForExperiment(whatsappCtaExperiment,viewContactsAndSendMsgList,premiumCtaTextFieldsList)

        // One call gives both the layout to show and the crown to draw; the two are switched on
        // separately.
        val ctaStateAndCrown = ctaStateMachine.getCtaType(profile.relationshipActions, profile.account)
        // FREE_ACCESS reuses the premium layout. Any other value changes no layout visibility, so
        // a recycled row keeps whichever layout it showed before.
        when (ctaStateAndCrown.ctaState) {
            CTAType.PREMIUM -> showPremiumCTA()
            CTAType.SELECT -> showSelectCTA()
            CTAType.VIP -> showVIPCTA()
            CTAType.FREE_ACCESS -> showPremiumCTA()
            CTAType.FREE_USER -> showFreeCTA()
            else -> {
            }
        }
        // PREMIUM, FREE_ACCESS and PREMIUM_PLUS all share the premium crown. FREE_USER clears the
        // crown, and unmatched values leave the old drawable in place.
        when (ctaStateAndCrown.profileType) {
            IStackInbox.ProfileMembershipType.PREMIUM -> showPremiumCrown()
            IStackInbox.ProfileMembershipType.SELECT -> showSelectCrown()
            IStackInbox.ProfileMembershipType.VIP -> showVIPCrown()
            IStackInbox.ProfileMembershipType.FREE_ACCESS -> showPremiumCrown()
            IStackInbox.ProfileMembershipType.FREE_USER -> showNoCrown()
            IStackInbox.ProfileMembershipType.PREMIUM_PLUS ->showPremiumCrown()
            else -> {
            }
        }

        // For example, age 28 and height "5ft 6in" give "28 yrs, 5ft 6in".
        val summaryAge = "${profile.basic.age} yrs, ${profile.briefInfo.height}"
        // Every space in the location is removed, so "North Side" becomes "NorthSide".
        val regionDetails = "${profile.briefInfo.motherTongue}, ${profile.briefInfo.location.replace(" ", "")}"
        itemView.findViewById<TextView>(id.tv_profile_name).text = profile.basic.displayName
        itemView.findViewById<TextView>(id.tv_profile_age_height).text = summaryAge
        itemView.findViewById<TextView>(id.tv_profile_language_region).text = regionDetails
        // Only the first photo's small image is used. With no photos the URL is null and the
        // placeholder is shown.
        setUserAvatar(profile.basic.gender, profile.photoDetails.photos.firstOrNull()?.smallImage)

        itemView.setOnClickListener { gotoProfileDetails(profile) }


        // Each icon gets its hit area enlarged, and this runs again on every bind.
        expandViewHitArea(itemView.findViewById<CircleImageView2>(id.iv_cta_premium_view_contact))
        expandViewHitArea(itemView.findViewById<CircleImageView2>(id.iv_cta_premium_send_message))
        expandViewHitArea(itemView.findViewById<CircleImageView2>(id.iv_cta_free_view_contact))
        expandViewHitArea(itemView.findViewById<CircleImageView2>(id.iv_cta_free_send_message))
        expandViewHitArea(itemView.findViewById<CircleImageView2>(id.iv_cta_select_view_contact))
        expandViewHitArea(itemView.findViewById<CircleImageView2>(id.iv_cta_select_send_message))
        expandViewHitArea(itemView.findViewById<CircleImageView2>(id.iv_cta_vip_view_contact))
        expandViewHitArea(itemView.findViewById<CircleImageView2>(id.iv_cta_vip_send_message))

        // Each layout's view-contact icon calls viewContacts and its send-message icon calls
        // writeMessage, whatever layout is visible.
        itemView.findViewById<CircleImageView2>(id.iv_cta_premium_view_contact).setOnClickListener { viewContacts(profile) }
        itemView.findViewById<CircleImageView2>(id.iv_cta_premium_send_message).setOnClickListener { writeMessage(profile) }
        itemView.findViewById<CircleImageView2>(id.iv_cta_free_view_contact).setOnClickListener { viewContacts(profile) }
        itemView.findViewById<CircleImageView2>(id.iv_cta_free_send_message).setOnClickListener { writeMessage(profile) }
        itemView.findViewById<CircleImageView2>(id.iv_cta_select_view_contact).setOnClickListener { viewContacts(profile) }
        itemView.findViewById<CircleImageView2>(id.iv_cta_select_send_message).setOnClickListener { writeMessage(profile) }
        itemView.findViewById<CircleImageView2>(id.iv_cta_vip_view_contact).setOnClickListener { viewContacts(profile) }
        itemView.findViewById<CircleImageView2>(id.iv_cta_vip_send_message).setOnClickListener { writeMessage(profile) }
    }

    /**
     * The cast assumes the icon's parent is a View, and the TouchDelegate is installed on that
     * parent.
     */
    private fun expandViewHitArea(child: View) {
        val parent = child.parent as View
        // Enlarge the child's touch area once the parent has been laid out
        parent.post {
            val hitRect = Rect()
            child.getHitRect(hitRect)
            // Negative insets grow the rect. A 40x40 icon grows by 20 on each side, giving an
            // 80x80 touch area centred on it.
            hitRect.inset(-child.width / 2, -child.height / 2)
            // A parent holds only one touchDelegate, so a later call for a sibling in the same
            // parent replaces this one.
            parent.touchDelegate = TouchDelegate(hitRect, child)
        }
    }

    /**
     * Checks only whether the last line was cut short with an ellipsis.
     */
    private fun isTruncated(textView: TextView): Boolean {
        // layout is null before the text has been measured, and then the method falls through to
        // false.
        textView.layout?.run {
            return lineCount > 0 && getEllipsisCount(lineCount - 1) > 0
        }
        return false
    }

    private fun loadPlaceHolderImage(gender: String?): Drawable? {
        // The comparison ignores case, and a null gender compares false, so null or any other
        // value gets the male placeholder.
        return if (gender.equals("Female", true)) {
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_female_round_placeholder_56dp)
        } else {
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_male_round_placeholder_56dp)
        }
    }

    private fun setDrawableLeft(textView: TextView, drawable: Drawable?) {
        // Only the third slot (right) is set; the other three are cleared. A null drawable removes
        // any crown.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        // Padding is pixels(2) when the name fits or has not been laid out yet, and pixels(4) when
        // it is ellipsized.
        textView.compoundDrawablePadding = if (!isTruncated(textView)) {
            pixels(2, textView.context)
        } else {
            pixels(4, textView.context)
        }
    }

    private fun setPlaceHolderImage(gender: String?) {
        val imageView: CircleImageView = itemView.findViewById(id.iv_accepted_profile_pic)
        imageView.visibility = View.VISIBLE
        imageView.setImageDrawable(loadPlaceHolderImage(gender))
    }

    /**
     * An empty or null URL skips loading entirely.
     */
    private fun setUserAvatar(gender: String, photoUrl: String?) {
        val imageView: CircleImageView = itemView.findViewById(id.iv_accepted_profile_pic)
        if (photoUrl.isNullOrEmpty()) {
            setPlaceHolderImage(gender)
        } else {
            // centerCrop fills the circle. If the load fails, Glide shows the gender placeholder
            // instead.
            GlideApp.with(itemView.context).load(photoUrl).centerCrop().error(loadPlaceHolderImage(gender))
                .into(imageView)
        }
    }

    /**
     * Each show*CTA method sets its own layout VISIBLE and the other three GONE, so exactly one
     * quick-response layout remains.
     */
    private fun showFreeCTA() {
        itemView.findViewById<View>(id.layout_member_quick_response_free_access).visibility = View.VISIBLE
        itemView.findViewById<View>(id.layout_member_quick_response_premium).visibility = View.GONE
        itemView.findViewById<View>(id.layout_member_quick_response_select).visibility = View.GONE
        itemView.findViewById<View>(id.layout_member_quick_response_vip).visibility = View.GONE
    }

    /**
     * Passing null removes any crown left from an earlier bind.
     */
    private fun showNoCrown() {
        val drawable = null
        setDrawableLeft(itemView.findViewById(id.tv_profile_name), drawable)
    }

    private fun showPremiumCTA() {
        itemView.findViewById<View>(id.layout_member_quick_response_premium).visibility = View.VISIBLE
        itemView.findViewById<View>(id.layout_member_quick_response_free_access).visibility = View.GONE
        itemView.findViewById<View>(id.layout_member_quick_response_select).visibility = View.GONE
        itemView.findViewById<View>(id.layout_member_quick_response_vip).visibility = View.GONE
    }

    /**
     * The premium crown serves three membership types chosen in bind.
     */
    private fun showPremiumCrown() {
        val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_premium_crown)
        setDrawableLeft(itemView.findViewById(id.tv_profile_name), drawable)
    }

    private fun showSelectCTA() {
        itemView.findViewById<View>(id.layout_member_quick_response_select).visibility = View.VISIBLE
        itemView.findViewById<View>(id.layout_member_quick_response_vip).visibility = View.GONE
        itemView.findViewById<View>(id.layout_member_quick_response_premium).visibility = View.GONE
        itemView.findViewById<View>(id.layout_member_quick_response_free_access).visibility = View.GONE
    }

    /**
     * Like the other crowns, it is attached through setDrawableLeft, so padding follows the name's
     * truncation.
     */
    private fun showSelectCrown() {
        val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_select_crown)
        setDrawableLeft(itemView.findViewById(id.tv_profile_name), drawable)
    }

    private fun showVIPCTA() {
        itemView.findViewById<View>(id.layout_member_quick_response_vip).visibility = View.VISIBLE
        itemView.findViewById<View>(id.layout_member_quick_response_premium).visibility = View.GONE
        itemView.findViewById<View>(id.layout_member_quick_response_free_access).visibility = View.GONE
        itemView.findViewById<View>(id.layout_member_quick_response_select).visibility = View.GONE
    }

    /**
     * VIP gets its own crown drawable, and its own layout is chosen in showVIPCTA.
     */
    private fun showVIPCrown() {
        val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_vip_crown)
        setDrawableLeft(itemView.findViewById(id.tv_profile_name), drawable)
    }
}
