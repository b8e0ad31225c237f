/*
 * Binds one accepted profile into a recycled inbox row. bind fills the name, age and height,
 * region and avatar, then asks the injected CTA state machine for a state. That state picks which
 * of four quick-response button layouts is visible and which membership badge sits beside the
 * name. The view-contact and send-message buttons in every layout get enlarged touch areas and
 * click handlers that pass the bound profile to the injected callbacks, and tapping the row itself
 * opens profile details. Because rows are reused, bind rewrites texts, images, visibilities and
 * listeners on each call.
 */
package com.zalvara.android.ui.inbox.stack.accepts.adapter.viewholders

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.TouchDelegate
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.R
import com.zalvara.android.ui.inbox.stack.IStackInbox
import com.zalvara.android.ui.inbox.stack.accepts.CTAStateMachine
import com.zalvara.android.ui.inbox.stack.accepts.CTAType
import com.zalvara.android.ui.inbox.stack.cta_custom_view.CircleImageView2
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.CircleImageView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.pixels

/**
 * Row holder for one accepted profile. The experiment bucket chooses the button labels, and the
 * three callbacks receive the bound profile when the row or its contact and message buttons are
 * tapped.
 */
class AcceptViewHolder(
    itemView: View,
    private val ctaStateMachine: CTAStateMachine,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val gotoProfileDetails: (Profile) -> Unit,
    private val viewContacts: (Profile) -> Unit,
    private val writeMessage: (Profile) -> Unit)
  : RecyclerView.ViewHolder(itemView) {

  /**
   * Lets taps anywhere inside this view's parent reach this view. The post defers reading the
   * parent's bounds until after layout. A parent holds a single touch delegate, so the last call
   * on a given parent decides which child gets the forwarded touches.
   */
  private fun View.expandViewHitArea() {
    val parentView = parent as View
    // once laid out, let the whole parent forward its touches to this view
    parentView.post {
      val hitRect = Rect()
      // getDrawingRect gives the parent's bounds in its own coordinates, which is the space the
      // parent's TouchDelegate tests touches in.
      parentView.getDrawingRect(hitRect)
      parentView.touchDelegate = TouchDelegate(hitRect, this)
    }
  }

  /**
   * Returns true only when the last laid-out line ends in an ellipsis. It returns false before the
   * text has a layout or when the layout has no lines.
   */
  private fun TextView.isTruncated(): Boolean {
    return layout?.run {
      val lines: Int = lineCount
      if (lines <= 0) return false
      getEllipsisCount(lines - 1) > 0
    } ?: false
  }

  /**
   * A gender equal to "Female", ignoring case, gets the female placeholder. Every other value,
   * null included, gets the male placeholder.
   */
  private fun loadPlaceHolderImage(gender: String?): Drawable? {
    if (gender.equals("Female", true)) {
      return ContextCompat.getDrawable(
          itemView.context,
          com.sikhshaadi.android.R.drawable.ic_female_round_placeholder_56dp
      )

    }
    return ContextCompat.getDrawable(
        itemView.context,
        com.sikhshaadi.android.R.drawable.ic_male_round_placeholder_56dp
    )
  }

  /**
   * Despite the name, the drawable goes in the right-hand (end) slot and the other three slots are
   * cleared. The gap is 2.pixels, or 4.pixels when the current layout is ellipsized.
   */
  private fun TextView.setDrawableLeft(drawableLeft: Drawable?) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null)
    compoundDrawablePadding = if (!isTruncated()) 2.pixels(context) else 4.pixels(context)
  }

  private fun setPlaceHolderImage(gender: String?) {
    itemView.findViewById<CircleImageView>(R.id.iv_accepted_profile_pic).apply {
      visibility = View.VISIBLE
      setImageDrawable(loadPlaceHolderImage(gender))
    }
  }

  /**
   * The placeholder is shown before anything else so a recycled row does not keep the previous
   * profile's photo while Glide loads. A null or empty URL keeps the placeholder, and a failed
   * load falls back to it through error().
   */
  private fun setUserAvatar(gender: String?, photoUrl: String?) {
    val avatar: CircleImageView = itemView.findViewById(R.id.iv_accepted_profile_pic)

    // load placeholder first
    setPlaceHolderImage(gender)
    if (photoUrl.isNullOrEmpty()) {
      // set placeholder if photo url is empty
      setPlaceHolderImage(gender)
    } else {
      // load profile photo
      GlideApp.with(itemView.context)
          .load(photoUrl)
          .centerCrop()
          .error(loadPlaceHolderImage(gender))
          .into(itemView.findViewById<CircleImageView>(R.id.iv_accepted_profile_pic))
    }
  }

  /**
   * Each show*CTA helper makes one of the four quick-response layouts visible and hides the other
   * three, so after any of them exactly one layout shows.
   */
  private fun showFreeCTA() {
    itemView.findViewById<View>(R.id.layout_member_quick_response_free_access).visibility =
        View.VISIBLE
    itemView.findViewById<View>(R.id.layout_member_quick_response_premium).visibility =
        View.GONE
    itemView.findViewById<View>(R.id.layout_member_quick_response_select).visibility = View.GONE
    itemView.findViewById<View>(R.id.layout_member_quick_response_vip).visibility = View.GONE
  }

  /**
   * Passing null removes the badge drawable from the name.
   */
  private fun showNoCrown() {
    itemView.findViewById<TextView>(R.id.tv_profile_name).setDrawableLeft(null)
  }

  private fun showPremiumCTA() {
    itemView.findViewById<View>(R.id.layout_member_quick_response_premium).visibility =
        View.VISIBLE
    itemView.findViewById<View>(R.id.layout_member_quick_response_free_access).visibility =
        View.GONE
    itemView.findViewById<View>(R.id.layout_member_quick_response_select).visibility = View.GONE
    itemView.findViewById<View>(R.id.layout_member_quick_response_vip).visibility = View.GONE
  }

  private fun showPremiumCrown() {
    itemView.findViewById<TextView>(R.id.tv_profile_name).setDrawableLeft(ContextCompat.getDrawable(itemView.context, com.sikhshaadi.android.R.drawable.ic_premium_crown))
  }

  private fun showSelectCTA() {
    itemView.findViewById<View>(R.id.layout_member_quick_response_select).visibility = View.VISIBLE
    itemView.findViewById<View>(R.id.layout_member_quick_response_vip).visibility = View.GONE
    itemView.findViewById<View>(R.id.layout_member_quick_response_premium).visibility = View.GONE
    itemView.findViewById<View>(R.id.layout_member_quick_response_free_access).visibility =
        View.GONE
  }

  private fun showSelectCrown() {
    itemView.findViewById<TextView>(R.id.tv_profile_name).setDrawableLeft(ContextCompat.getDrawable(itemView.context, com.sikhshaadi.android.R.drawable.ic_select_crown))
  }

  private fun showVIPCTA() {
    itemView.findViewById<View>(R.id.layout_member_quick_response_vip).visibility = View.VISIBLE
    itemView.findViewById<View>(R.id.layout_member_quick_response_premium).visibility = View.GONE
    itemView.findViewById<View>(R.id.layout_member_quick_response_free_access).visibility =
        View.GONE
    itemView.findViewById<View>(R.id.layout_member_quick_response_select).visibility = View.GONE
  }

  private fun showVIPCrown() {
    itemView.findViewById<TextView>(R.id.tv_profile_name).setDrawableLeft(ContextCompat.getDrawable(itemView.context, com.sikhshaadi.android.R.drawable.ic_vip_crown))
  }

  fun bind(profile: Profile) {

    // The text1 views of all four layouts get the view-contact label and the text2 views get the
    // message label. Labels are set on every layout, whether it is visible or not.
    val receivedTextViews = listOf<TextView>(
        itemView.findViewById(R.id.tv_cta_premium_text1),
        itemView.findViewById(R.id.tv_cta_free_text1),
        itemView.findViewById(R.id.tv_cta_vip_text1),
        itemView.findViewById(R.id.tv_cta_select_text1)
    )

    val sentTextViews = listOf<TextView>(
        itemView.findViewById(R.id.tv_cta_premium_text2),
        itemView.findViewById(R.id.tv_cta_free_text2),
        itemView.findViewById(R.id.tv_cta_vip_text2),
        itemView.findViewById(R.id.tv_cta_select_text2)
    )

    setAppropriateCtaTextForExperiment(
        declineCtaExperimentBucket = whatsappCtaExperiment,
        writeMessageCtaText = sentTextViews,
        viewContactCtaText = receivedTextViews
    )

    // FREE_ACCESS reuses the premium layout. An unlisted state changes no visibility, so the
    // layouts stay as the inflated layout or the previous bind left them.
    ctaStateMachine.getCtaType(
        profile.relationshipActions,
        profile.account
    ).also { ctaState ->
      when (ctaState.ctaState) {
        CTAType.PREMIUM -> {
          showPremiumCTA()
        }
        CTAType.SELECT -> {
          showSelectCTA()
        }
        CTAType.VIP -> {
          showVIPCTA()
        }
        CTAType.FREE_ACCESS -> {
          showPremiumCTA()
        }

        CTAType.FREE_USER -> showFreeCTA()
        else -> {
        }
      }

      // PREMIUM, FREE_ACCESS and PREMIUM_PLUS all show the premium crown and FREE_USER clears the
      // badge. An unlisted type keeps whatever drawable the name already has.
      when (ctaState.profileType) {
        IStackInbox.ProfileMembershipType.PREMIUM -> {
          showPremiumCrown()
        }
        IStackInbox.ProfileMembershipType.SELECT -> {
          showSelectCrown()
        }
        IStackInbox.ProfileMembershipType.VIP -> {
          showVIPCrown()
        }
        IStackInbox.ProfileMembershipType.FREE_ACCESS -> {
          showPremiumCrown()
        }
        IStackInbox.ProfileMembershipType.FREE_USER -> {
          showNoCrown()
        }
        IStackInbox.ProfileMembershipType.PREMIUM_PLUS -> {
          showPremiumCrown()
        }
        else -> {
        }
      }
    }

    // For example, age 28 gives "28 yrs, " followed by what inchesToFeetConvert returns for the
    // height after toInt().
    val ageHeight = "${profile.basic.age} yrs, ${
    ZalvaraUtils.inchesToFeetConvert(profile.briefInfo.height.toInt())
    }"

    // Spaces are stripped from the location only, so mother tongue "Hindi" and location "New
    // Delhi" give "Hindi, NewDelhi".
    val region = "${profile.briefInfo.motherTongue}, ${profile.briefInfo.location.replace(" ", "")}"

    /**
     * Set up the name of the person
     * second line as age and height
     * third line as the region
     */
    itemView.findViewById<TextView>(R.id.tv_profile_name).apply {
      text = profile.basic.displayName.trim()
    }

    itemView.findViewById<TextView>(
        R.id.tv_profile_age_height
    ).apply {
      text = ageHeight
    }

    itemView.findViewById<TextView>(
        R.id.tv_profile_language_region
    ).apply {
      text = region
    }

    // A profile with no photos passes a null URL, so the placeholder is shown.
    setUserAvatar(
        profile.basic.gender,
        profile.photoDetails.photos.firstOrNull()?.smallImage
    )

    // Listeners are reassigned on every bind so each lambda captures the profile this recycled row
    // currently shows.
    itemView.setOnClickListener {
      gotoProfileDetails(
          profile
      )
    }
    // Buttons in all four layouts are enlarged, including those in hidden layouts.
    itemView.findViewById<CircleImageView2>(R.id.iv_cta_premium_view_contact).expandViewHitArea()
    itemView.findViewById<CircleImageView2>(R.id.iv_cta_premium_send_message).expandViewHitArea()

    itemView.findViewById<CircleImageView2>(R.id.iv_cta_free_view_contact).expandViewHitArea()
    itemView.findViewById<CircleImageView2>(R.id.iv_cta_free_send_message).expandViewHitArea()

    itemView.findViewById<CircleImageView2>(R.id.iv_cta_select_view_contact).expandViewHitArea()
    itemView.findViewById<CircleImageView2>(R.id.iv_cta_select_send_message).expandViewHitArea()

    itemView.findViewById<CircleImageView2>(R.id.iv_cta_vip_view_contact).expandViewHitArea()
    itemView.findViewById<CircleImageView2>(R.id.iv_cta_vip_send_message).expandViewHitArea()

    // Every view-contact button calls viewContacts and every send-message button calls
    // writeMessage, whichever layout is visible.
    itemView.findViewById<CircleImageView2>(R.id.iv_cta_premium_view_contact).setOnClickListener {
      viewContacts(
          profile
      )
    }
    itemView.findViewById<CircleImageView2>(R.id.iv_cta_premium_send_message).setOnClickListener {
      writeMessage(
          profile
      )
    }

    itemView.findViewById<CircleImageView2>(R.id.iv_cta_free_view_contact).setOnClickListener {
      viewContacts(
          profile
      )
    }
    itemView.findViewById<CircleImageView2>(R.id.iv_cta_free_send_message).setOnClickListener {
      writeMessage(
          profile
      )
    }

    itemView.findViewById<CircleImageView2>(R.id.iv_cta_select_view_contact).setOnClickListener {
      viewContacts(
          profile
      )
    }
    itemView.findViewById<CircleImageView2>(R.id.iv_cta_select_send_message).setOnClickListener {
      writeMessage(
          profile
      )
    }

    itemView.findViewById<CircleImageView2>(R.id.iv_cta_vip_view_contact).setOnClickListener {
      viewContacts(
          profile
      )
    }
    itemView.findViewById<CircleImageView2>(R.id.iv_cta_vip_send_message).setOnClickListener {
      writeMessage(
          profile
      )
    }
  }
}
