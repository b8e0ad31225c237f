/*
 * Shows a premium stoppage screen that greets the member by name, shows their profile picture, and
 * offers a plans button and a skip area. onCreateView injects the preference helper before
 * setupViews reads memberInfo from it, and routes both taps to this fragment's onClick. Which
 * image and placeholder are used depends on the member's photoGraphStatus and gender. Both taps
 * finish the host activity.
 */
package com.zalvara.android.ui.stoppage

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.facebook.FacebookSdk
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.databinding.PremiumStopPageBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R
import com.squareup.picasso.Picasso
import javax.inject.Inject

class PremiumStopPageFrag : BaseFragment(), View.OnClickListener {

    lateinit var binding: PremiumStopPageBinding
    @Inject
    lateinit var iPreferenceHelper: AppPreferenceHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_premium_stop_page, container, false)
        val view: View = binding.root

        InjectorHolder.getInjector().inject(this)

        view.findViewById<CircularProgressButton>(com.zalvara.android.R.id.btnViewPlans).setOnClickListener(this)

        view.findViewById<ConstraintLayout>(com.zalvara.android.R.id.clSkip).setOnClickListener(this)

        setupViews()
        return view
    }

    /**
     * The status splits into three cases. For none, add_photo or photo_request, a round
     * placeholder is shown and the loaded path is the resource id's decimal text rather than a
     * member URL. For comingsoon or coming_soon, the accepted_* placeholder is shown while the
     * real imagePath loads. Any other status uses the dashboard icon.
     */
    private fun loadProfileImage() {

        val femaleDefaultDrawable = context?.let {
            val femaleDrawable = ResourcesCompat.getDrawable(it.getResources(), R.drawable.dashboard_female_icon, null)
            // the male drawable is loaded but its result is not used
            ResourcesCompat.getDrawable(it.getResources(), R.drawable.dashboard_male_icon, null)
            femaleDrawable
        }

        val memberInfo = iPreferenceHelper.memberInfo

        // The safe call makes a null memberInfo or gender compare as not female, so the male
        // drawables are used.
        val isFemale = memberInfo?.gender.equals("Female", ignoreCase = true)
        val userProfilePicture = iPreferenceHelper.memberInfo.imagePath
        val photoStatus = iPreferenceHelper.memberInfo.photoGraphStatus
        if (photoStatus.equals(
                "none", ignoreCase = true) || photoStatus.equals(
                "add_photo", ignoreCase = true) || photoStatus.equals(
                "photo_request", ignoreCase = true)) {
            val placeHolderImage =
                if (isFemale) R.drawable.wrapped_ic_female_round_placeholder else R.drawable.wrapped_ic_male_round_placeholder
            loadImageWithPlaceholder(placeHolderImage, placeHolderImage.toString())
        } else if (photoStatus.equals(
                "comingsoon", ignoreCase = true) || photoStatus.equals(
                "coming_soon", ignoreCase = true)) {
            val placeHolderImage = if (isFemale) R.drawable.accepted_female
            else R.drawable.accepted_male
            loadImageWithPlaceholder(placeHolderImage, userProfilePicture)
        } else {
            // Below Lollipop the placeholder is a Drawable, and it is null for male members, so
            // nothing is shown while loading or on error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val placeHolderImage = if (isFemale) R.drawable.dashboard_female_icon
                else R.drawable.dashboard_male_icon
                loadImageWithPlaceholder(placeHolderImage, userProfilePicture)
            } else {
                val placeHolderDrawable = if (isFemale) femaleDefaultDrawable else null
                Picasso.with(context)
                    .load(userProfilePicture)
                    .placeholder(placeHolderDrawable).error(placeHolderDrawable)
                    .centerCrop().resize(ZalvaraUtils.getPixels(80f), ZalvaraUtils.getPixels(80f))
                    .into(binding.imgProfile)
            }
        }
    }

    private fun setupViews() {
        setGreeting()
        loadProfileImage()
    }

    /**
     * The same resource serves as placeholder and error image, and the result is always
     * center-cropped to an 80-unit square converted by getPixels.
     */
    private fun loadImageWithPlaceholder(
        placeHolderImage: Int,
        profilePic: String,
    ) {
        val imageLoader = Picasso.with(context)
            .load(profilePic)
        imageLoader.placeholder(placeHolderImage)
            .error(placeHolderImage)
            .centerCrop()
            .resize(ZalvaraUtils.getPixels(80f),
                ZalvaraUtils.getPixels(80f)).into(binding.imgProfile)
    }

    private fun setGreeting() {
        // A null display name falls back to "User", giving for example "Hi User, ".
        val name = iPreferenceHelper.memberInfo.displayName ?: "User"
        binding.tvName.text = ("Hi $name, ")
    }

    /**
     * View plans builds tracking data tagged premium-proposition-stoppage and starts the payment
     * screen with the FacebookSdk application context and an empty second argument, then closes.
     * Skip only closes.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnViewPlans -> {
                val eventTrackingData: EventTrackingData =
                    EventTrackingData("premium-proposition-stoppage",
                        "app_stoppage",
                        actionSource = "app_stoppage",
                        paymentSource = "premium-proposition-stoppage")
                ZalvaraUtils.showPaymentActivityReferral(FacebookSdk.getApplicationContext(), "premium-proposition-stoppage",
                    "", PaymentUtils.getPaymentReferralModel(eventTrackingData, "viewplan"))
                activity?.finish()
            }
            R.id.clSkip -> activity?.finish()
        }
    }
}
