/*
 * Shows one profile in a bottom sheet, with a stored drafted message as its call to action. The
 * profile id and a tracking tag travel in the fragment arguments. onCreate injects dependencies,
 * reads the arguments, records a filtered-out event and starts observing the profile's LiveData
 * with no lifecycle owner. Each emission writes the name and avatar into the view that
 * onCreateView inflated. Any dismissal removes that observer and then runs the closing callback
 * that newInstance stored.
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
 * The view-contact sheet for a profile that the member's communication filters leave out, with
 * the server's own message for filtered-out profiles; closing it completes the view-contact
 * journey.
 */
class FOCViewContactUpdatedCommBottomSheet : BottomSheetDialogFragment() {

    /**
     * Argument key; newInstance and onCreate both read it through this field, so writer and reader
     * always agree.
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
     * newInstance packs the arguments and the closing callback; show builds through newInstance
     * and adds the sheet under a fixed tag.
     */
    companion object Launcher {

        fun newInstance(profileId: String, trackingTag: String, onJourneyComplete: () -> Unit) : FOCViewContactUpdatedCommBottomSheet {
            val instance = FOCViewContactUpdatedCommBottomSheet()
            val bundle = Bundle()
            bundle.putString(instance.getProfileIdKey(), profileId)
            bundle.putString(instance.getTrackingTagKey(), trackingTag)
            instance.arguments = bundle
            // The callback is kept in the onClosed field, outside the arguments Bundle.
            instance.setOnClosed(onJourneyComplete)

            return instance
        }

        fun show(supportFragmentManager: FragmentManager, profileId: String, trackingTag: String,
                 onJourneyComplete : () -> Unit) {
            val instance = newInstance(profileId, trackingTag, onJourneyComplete)
            val transaction = supportFragmentManager.beginTransaction()
            // Added without a container, so the sheet is shown as a dialog; commit schedules the
            // transaction rather than running it at once.
            transaction.add(instance, "foc_view_contact_updated_comm")
            transaction.commit()
        }
    }

    lateinit var rootView : ViewGroup

    lateinit var gender : GenderEnum

    @Inject lateinit var profileDetailRepo: ProfileDetailRepo

    @Inject lateinit var preferenceHelper: IPreferenceHelper

    @Inject lateinit var focUseCase : FilteredOutCommunicationUseCase

    /**
     * Invoked from onDismiss; stays null for an instance built without newInstance, and the safe
     * call then does nothing.
     */
    private var onClosed : (() -> Unit)? = null

    /**
     * Filled from the arguments in onCreate, or left empty when an argument is missing.
     */
    private var trackingTag: String = ""
    private var displayName = ""
    private var avatarUrl = ""
    private var profileId: String = ""

    /**
     * Runs on every profile emission. A null profile or basic gives an empty name. avatarUrl takes
     * the small image of the last photo flagged as profile photo, so with two flagged photos the
     * later one wins. With none flagged, avatarUrl keeps whatever an earlier emission set.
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
        // observeForever is tied to no lifecycle, so the subscription lasts until onDismiss
        // removes this same observer instance.
        profileDetailRepo.getProfileLiveData(profileId).observeForever(profileObserver)
    }

    private fun loadAvatar(rootView: ViewGroup, gender: GenderEnum) {
        // requireContext throws IllegalStateException when the fragment is detached. The empty
        // catch drops that case, so a late emission leaves the avatar as it was.
        try {
            if(avatarUrl.isNotEmpty())
                Picasso.with(requireContext())
                        .load(avatarUrl)
                        .transform(CircleCropTransformation(125))
                        .into(rootView.findViewById<ImageView>(R.id.img_avatar))

            // Without a photo, show the placeholder of the gender opposite to the user's
            if(avatarUrl.isEmpty()){
                // Only MALE selects the female drawable; every other gender value, not just
                // FEMALE, gets the male one.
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
     * Called from onCreate, so every creation of the fragment records one event.
     */
    private fun trackView(){
        focUseCase.trackFilteredOutEvent(trackingTag, profileId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is built, which is why it sits in onCreate rather
        // than onCreateView.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet_FOCSmall)

        // Must precede trackView and observeProfile, which use focUseCase and profileDetailRepo.
        InjectorHolder.injector.inject(this)

        // With no arguments, both values stay empty, and tracking and observation still run with
        // empty strings.
        arguments?.let {
            profileId = it.getString(profileIdKey) ?: ""
            trackingTag = it.getString(trackingTagKey) ?: ""
        }

        trackView()
        observeProfile()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        rootView = inflater.inflate(R.layout.layout_filtered_out_view_contact_updated_comm_bottom_sheet,
                container, false) as ViewGroup

        // Read once here and reused by every later avatar load from the observer.
        gender = preferenceHelper.getGender()

        // The call-to-action text is the filtered_out_profile entry of the drafted messages kept
        // by the preference helper.
        rootView.findViewById<TextView>(R.id.txtCtaMessage).text =
                preferenceHelper.getDraftedMessages().filtered_out_profile

        // dismiss leads to onDismiss, the same path taken by back press or an outside tap.
        rootView.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            dismiss()
        }

        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Removing before the callback runs means no later emission reaches this sheet.
        profileDetailRepo.getProfileLiveData(profileId).removeObserver(profileObserver)

        // Runs on every dismissal, not only a tap on the cancel icon.
        onClosed?.invoke()

        super.onDismiss(dialog)
    }

    fun setOnClosed(lamda: () -> Unit) {
        this.onClosed = lamda
    }
}
