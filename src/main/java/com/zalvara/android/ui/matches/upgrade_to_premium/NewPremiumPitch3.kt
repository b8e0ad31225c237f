/*
 * Shows a premium-upgrade bottom sheet after a connect or accept. The companion factory packs the
 * payment referral, source, avatars and pitch type into one parcelable argument. onViewCreated
 * reads that argument back to fill the footer, the masked number, up to three circular avatars,
 * the header text and the overflow count. The connect button opens payment, then calls
 * actionListener and dismisses. Close dismisses, then calls cancelListener. The listeners live
 * only on this instance, not in the arguments.
 */
package com.zalvara.android.ui.matches.upgrade_to_premium

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.NewPremiumPitch3Binding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.model.PremiumPitchProfileData
import com.zalvara.android.model.PremiumPitchProfileData.PremiumPitchActionType
import com.zalvara.android.ui.inbox.base.banner.getOfferText
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.sikhshaadi.android.R

class NewPremiumPitch3 : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding : NewPremiumPitch3Binding
    /**
     * Called after dismiss when the close button is tapped.
     */
    var cancelListener:(()->Unit)? = null
    /**
     * Called after the payment screen is launched and before the sheet dismisses.
     */
    var actionListener:(()->Unit)? = null

    // Replaces every '*' in the text with the asterisk drawable
    private fun decorateAsterisks(text:String) : SpannableString{
        val ss =  SpannableString(text)
        // Index of the current character, so each '*' gets a span covering only itself; for "a*b"
        // the span runs from 1 to 2.
        var c = 0
        text.forEach { char ->
            val drawable = ImageSpan(requireContext(),R.drawable.ic_astrick,ImageSpan.ALIGN_BASELINE)
            if(char.toString() == "*"){
                ss.setSpan(drawable,c,c+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            c++
        }
        return ss
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, to take effect.
        this.setStyle(STYLE_NORMAL,R.style.Theme_Zalvara_PremiumPitch)
        val injector = InjectorHolder.getInjector()
        injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root itself.
        binding = NewPremiumPitch3Binding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is required, so a sheet not built through create throws here.
        val profileData = arguments?.getParcelable<PremiumPitchProfileData>("pitch_data_holder")!!
        val footerText = getOfferText(requireContext())
        // Null or blank offer text hides the footer instead of showing an empty line.
        if(footerText.isNullOrBlank()){
           binding.tvFooter.visibility = View.GONE
        }else{
            binding.tvFooter.text = footerText
        }
        val str = "+91-78"
        // This masked text remains only when listOfProfilePics is null; the block below replaces
        // it otherwise.
        binding.tvMobileNo.text = decorateAsterisks("$str${"*".repeat(8)}")
        binding.connectButton.setOnClickListener {
            // Payment is opened with the stored source and referral model before the sheet closes.
            ZalvaraUtils.showPaymentActivityGCM(requireActivity() , profileData.paymentSource ,null,profileData.paymentReferralModel)
            actionListener?.invoke()
            this.dismiss()
        }
        binding.closeButton.setOnClickListener {
            this.dismiss()
            cancelListener?.invoke()
        }
        // A null list skips all header, count and avatar updates.
        profileData.listOfProfilePics?.let { list ->
            when (list.size) {
                0 -> {
                }
                1 -> {
                    binding.photoStack.ivPic1.let {
                        it.visibility = View.VISIBLE
                        it.loadCircularImageOfProfile(list[0])
                    }
                    binding.photoStack.ivPic1.loadCircularImageOfProfile(list[0])
                }
                2 -> {
                    binding.photoStack.let {
                        it.ivPic1.loadCircularImageOfProfile(list[0])
                        it.ivPic2.loadCircularImageOfProfile(list[1])
                        it.ivPic1.visibility = View.VISIBLE
                        it.ivPic2.visibility = View.VISIBLE
                    }
                }
                else -> {
                    binding.photoStack.let {
                        it.ivPic1.loadCircularImageOfProfile(list[0])
                        it.ivPic2.loadCircularImageOfProfile(list[1])
                        it.ivPic3.loadCircularImageOfProfile(list[2])
                        it.ivPic1.visibility = View.VISIBLE
                        it.ivPic2.visibility = View.VISIBLE
                        it.ivPic3.visibility = View.VISIBLE
                    }
                }
            }
            // TYPE_ACCEPT wins over the count, so two pics with TYPE_CONNECT give "Connects Sent!"
            // while any count with TYPE_ACCEPT gives "Accept Sent!".
            binding.tvConnectSent.text =
                if (profileData.type == PremiumPitchActionType.TYPE_ACCEPT) "Accept Sent!"
                else if (list.size > 1) "Connects Sent!"
                else "Connect Sent!"
            binding.tvMobileNo.text =
                if (list.size > 1) "View Contact Numbers" else "View Contact Number"
            // The overflow badge appears only past three, so five pics show "+2"; for three or
            // fewer the text is still set but its container is gone.
            binding.photoStack.containerCount.visibility =
                if (list.size <= 3) View.GONE else View.VISIBLE
            binding.photoStack.tvCount.text = "+${list.size - 3}"
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object PitchFactory{
        /**
         * memberLogin is passed positionally as the first field, and pitchType defaults to
         * TYPE_CONNECT.
         */
        fun create(
            paymentReferralModel: PaymentReferralModel,
            gender: String,
            paymentSource : String,
            avatars : List<String?>,
            memberLogin : String,
            pitchType: PremiumPitchActionType = PremiumPitchActionType.TYPE_CONNECT
        ) : NewPremiumPitch3 {
            val sheet = NewPremiumPitch3()
            val bundle = Bundle().apply {
                this.putParcelable("pitch_data_holder", PremiumPitchProfileData(
                        memberLogin,gender = gender,
                        paymentReferralModel = paymentReferralModel,
                        paymentSource = paymentSource,
                        listOfProfilePics = avatars,
                        type = pitchType
                        )

                )
            }
            sheet.arguments = bundle
            return sheet
        }
    }

}
