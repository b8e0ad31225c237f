/*
 * Shows a bottom sheet with one profile's name and avatar and a call-to-action line picked from
 * string resources by the member's gender. The profile id and tracking tag travel in the fragment
 * arguments. onCreate injects dependencies, reads the arguments, records a filtered-out event and
 * observes the profile's LiveData with no lifecycle owner. onCreateView inflates the layout and
 * sets the gender and message. Dismissal only removes the observer; there is no closing callback.
 */
package com.zalvara.android.ui.filtered_out_communication

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.factory.ProfileDetailRepo
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.sikhshaadi.android.R
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Shown instead of the message composer when the member writes to a profile that their
 * communication filters leave out: the profile's name and photo with the filter's message.
 */
class FOCWriteMessageBottomSheet : BottomSheetDialogFragment() {

    /**
     * Argument key shared by newInstance and onCreate through this one field.
     */
    private var profileIdKey : String = "id"

    private val trackingTagKey : String = "tag"

    fun getProfileIdKey(): String {
        return profileIdKey
    }

    fun getTrackingTagKey(): String {
        return trackingTagKey
    }

    /**
     * newInstance puts the id and tag in the arguments; show adds the instance as a dialog under a
     * fixed tag and commits asynchronously.
     */
    companion object launcher {

        fun newInstance(profileId: String, trackingTag: String) : FOCWriteMessageBottomSheet {
            val instance = FOCWriteMessageBottomSheet()
            val bundle = Bundle()
            bundle.putString(instance.getProfileIdKey(), profileId)
            bundle.putString(instance.getTrackingTagKey(), trackingTag)
            instance.arguments = bundle

            return instance
        }

        fun show(supportFragmentManager: FragmentManager, profileId: String, trackingTag: String) {
            val instance = newInstance(profileId, trackingTag)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(instance, "foc_write_message")
            transaction.commit()
        }
    }

    lateinit var rootView : ViewGroup

    lateinit var gender : GenderEnum

    @Inject lateinit var profileDetailRepo: ProfileDetailRepo

    @Inject lateinit var preferenceHelper: IPreferenceHelper

    @Inject lateinit var focUseCase : FilteredOutCommunicationUseCase

    private var trackingTag: String = ""
    private var displayName = ""
    private var avatarUrl = ""
    private var profileId: String = ""

    /**
     * Each emission rewrites the name, empty for a null profile. avatarUrl ends as the small image
     * of the last photo flagged as profile photo. When no photo is flagged, the value from an
     * earlier emission stays.
     */
    private val profileObserver = Observer<Profile>{ t ->
        displayName = t?.basic?.displayName ?: ""

        t?.photoDetails?.photos?.forEach {
            if(it.isProfilePhoto) {
                avatarUrl = it.smallImage ?: ""
            }
        }

        rootView.findViewById<TextView>(R.id.txtName).text = displayName

        loadAvatar(rootView, gender)
    }

    private fun observeProfile() {
        // Stays subscribed regardless of lifecycle until onDismiss removes this same observer.
        profileDetailRepo.getProfileLiveData(profileId).observeForever(profileObserver)
    }

    /**
     * Example: a MALE member sees the _female string; FEMALE or any other value gives the _male
     * string.
     */
    private fun getCtaMessage(gender: GenderEnum): String{
        return if(gender == GenderEnum.MALE)
            requireContext().getString(R.string.filtered_out_communication_dialog_female)
        else
            requireContext().getString(R.string.filtered_out_communication_dialog_male)
    }

    private fun loadAvatar(rootView: ViewGroup, gender: GenderEnum) {
        // A detached fragment makes requireContext throw IllegalStateException; that is swallowed
        // and the avatar is left unchanged.
        try {
            if(avatarUrl.isNotEmpty())
                Picasso.with(requireContext())
                        .load(avatarUrl)
                        .transform(CircleCropTransformation(125))
                        .into(rootView.findViewById<ImageView>(R.id.img_avatar))

            // Without a photo, show the placeholder of the gender opposite to the user's
            if(avatarUrl.isEmpty()){
                // Any gender other than MALE falls to the male placeholder.
                rootView.findViewById<ImageView>(R.id.img_avatar).setImageResource(
                        if(gender == GenderEnum.MALE)
                            R.drawable.ic_female_round_placeholder_150dp
                        else
                            R.drawable.ic_male_round_placeholder_150dp
                )
            }
        }catch (e: IllegalStateException){

        }
    }

    /**
     * Runs once per onCreate, so a recreated fragment records another event.
     */
    private fun trackView(){
        focUseCase.trackFilteredOutEvent(trackingTag, profileId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be set before the dialog is created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet_FOCSmall)

        // Has to come before trackView and observeProfile, which need focUseCase and
        // profileDetailRepo.
        InjectorHolder.injector.inject(this)

        // Missing arguments leave empty strings, and the event and observation still go ahead with
        // them.
        arguments?.let {
            profileId = it.getString(profileIdKey) ?: ""
            trackingTag = it.getString(trackingTagKey) ?: ""
        }

        trackView()
        observeProfile()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        rootView = inflater.inflate(R.layout.layout_filtered_out_write_message_bottom_sheet,
                container, false) as ViewGroup

        // Stored for the observer's later avatar loads as well as the message below.
        gender = preferenceHelper.getGender()

        rootView.findViewById<TextView>(R.id.txtCtaMessage).text = getCtaMessage(gender)

        rootView.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            dismiss()
        }

        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Unlike the view-contact sheet, nothing runs after removal; only the observer is
        // detached.
        profileDetailRepo.getProfileLiveData(profileId).removeObserver(profileObserver)

        super.onDismiss(dialog)
    }
}
