/*
 * Shows a bottom sheet that nudges the user with three blurred profile pictures and a count badge,
 * then reports which button was tapped. Callers build it with newInstance, which stores the gender
 * and count in a parcelable argument. onViewCreated reads that argument back to choose the picture
 * set and the badge text. The three listener fields are set by the caller and are called from the
 * button handlers.
 */
package com.zalvara.android.ui.matches.revamp.nudge

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.NudgeBottomSheetBinding
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.utils.extensions.loadCircularResImageOfProfile
import com.sikhshaadi.android.R

class NudgeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws because it is lateinit.
     */
    lateinit var binding: NudgeBottomSheetBinding

    /**
     * These listeners are held only in memory, not in the arguments, so a fragment recreated by
     * the system has them null and a tap then only dismisses the sheet.
     */
    var confirmListener : (() -> Unit)? = null
    var closeListener : (() -> Unit)? = null
    var cancelListener : (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_PremiumPitch)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NudgeBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the buttons still work, but the pictures and count keep whatever the
        // layout sets.
        val nudgeCommonData = arguments?.getParcelable<NudgeRefineSharable>("data")

        // Confirm and cancel call their listener before dismissing, while close dismisses first
        // and then calls its listener.
        binding.confirmButton.setOnClickListener {
            confirmListener?.let { it.invoke() }
            dismissAllowingStateLoss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
            closeListener?.let { it.invoke() }
        }

        binding.cancelButton.setOnClickListener {
            cancelListener?.let { it.invoke() }
            dismiss()
        }
        nudgeCommonData?.let {
            // Show blurred pictures of the opposite gender
            if (GenderEnum.getEnum(it.gender) == GenderEnum.MALE) {
                binding.profilePicContainer.ivPic1.loadCircularResImageOfProfile(R.drawable.blur_female1)
                binding.profilePicContainer.ivPic2.loadCircularResImageOfProfile(R.drawable.blur_female2)
                binding.profilePicContainer.ivPic3.loadCircularResImageOfProfile(R.drawable.blur_female3)
            } else {
                binding.profilePicContainer.ivPic1.loadCircularResImageOfProfile(R.drawable.blur_male1)
                binding.profilePicContainer.ivPic2.loadCircularResImageOfProfile(R.drawable.blur_male2)
                binding.profilePicContainer.ivPic3.loadCircularResImageOfProfile(R.drawable.blur_male3)
            }
            binding.profilePicContainer.ivPic1.isVisible = true
            binding.profilePicContainer.ivPic2.isVisible = true
            binding.profilePicContainer.ivPic3.isVisible = true
            // The badge is hidden when the count is zero or negative.
            binding.profilePicContainer.containerCount.isVisible = it.totalCount > 0
            // Caps the label: a count of 150 gives "99+", 5 gives "5+", and 0 gives "0+" behind
            // the hidden badge.
            binding.profilePicContainer.tvCount.text = if(it.totalCount > 99) "99+" else "${it.totalCount}+"
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(gender:String, totalCount:Int): NudgeBottomSheet {
            val pitchBottomSheet = NudgeBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable("data", NudgeRefineSharable(gender, totalCount))
            pitchBottomSheet.arguments = bundle
            return pitchBottomSheet
        }
    }

    data class NudgeRefineSharable(val gender:String, val totalCount:Int):Parcelable{
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(gender)
            parcel.writeInt(totalCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NudgeRefineSharable> = ParcelCreator()
        }

        class ParcelCreator :
            Parcelable.Creator<NudgeRefineSharable> {
            /**
             * Reads the fields in the same order writeToParcel writes them, and a null gender
             * string throws here.
             */
            override fun createFromParcel(src: Parcel): NudgeRefineSharable = NudgeRefineSharable(src.readString()!!, src.readInt())
            override fun newArray(size: Int): Array<NudgeRefineSharable?> = arrayOfNulls(size)
        }
    }
}
