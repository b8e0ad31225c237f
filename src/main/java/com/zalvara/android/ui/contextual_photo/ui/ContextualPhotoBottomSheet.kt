/*
 * Shows a bottom sheet that asks the user to add a photo, with camera, gallery and Facebook
 * sources and a close button. The host passes data through fragment arguments. In compat mode the
 * name, gender and photo URL are read straight from them; otherwise only a profile id is read, and
 * the view model fetches the profile and fills the views when the load succeeds. Each source
 * button hands off to PhotoUploadLauncher, dismisses the sheet and records tracking events, and
 * each dismissal resets the view model. Dependencies must be injected in onCreate before the view
 * model is built, since its factory is one of the injected fields.
 */
package com.zalvara.android.ui.contextual_photo.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.DialogButtonsBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.ContextualPhotoUploadFirebaseEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.contextual_photo.CapturePhotoType
import com.zalvara.android.ui.contextual_photo.PhotoUploadLauncher
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.sikhshaadi.android.R
import com.squareup.picasso.Picasso

import java.util.HashMap
import javax.inject.Inject

class ContextualPhotoBottomSheet : BottomSheetDialogFragment() {

    /**
     * Created in onCreate, so it is ready before onCreateView reads loggerDisplayName from it.
     */
    lateinit var viewModel: ContextualPhotoViewModel

    @Inject
    lateinit var photoUploadLauncher: PhotoUploadLauncher

    @Inject
    lateinit var kafkaTracker: SnowPlowKafkaTracker

    @Inject
    lateinit var photouploadTracker: PhotoAnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: TrackerManager

    /**
     * Sent as the last argument of every photoUploadLauncher.launch call made from this sheet.
     */
    private val triggerName = "connect_now_contextual_photo_trigger"

    /**
     * Set in onCreateView from the evtref argument, or an empty string when it is missing, before
     * any button click can read it in launchPhotoCapture.
     */
    lateinit var eventRef : String

    /**
     * Stays null until onCreateView, and every view access uses safe calls, so calls made earlier
     * change nothing.
     */
    var binding: DialogButtonsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ContextualPhotoUploadBottomSheetTheme)
        // Must run before the view model lookup on the next line, which needs the injected
        // viewModelFactory; the lateinit access would throw otherwise.
        InjectorHolder.injector.injectBottomSheet(this)
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        )[ContextualPhotoViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with no parent and not attached; the dialog fragment attaches the returned root
        // itself.
        val dialogBottomSheetBinding = DataBindingUtil.inflate<DialogButtonsBinding>(inflater, R.layout.layout_contextual_photo, null, false)


        binding = dialogBottomSheetBinding

        // These listeners are extensions declared in this class, so their clicks can reach
        // launchPhotoCapture, trackUpload and dismiss.
        binding?.btnCamera?.attachCameraIntent()
        binding?.btnGallery?.attachGalleryIntent()
        binding?.btnFacebook?.attachFacebookIntent()
        binding?.btnClose?.attachDismiss()
        setDescriptionText()

        // A missing bundle or key gives false, which takes the fetching branch below.
        val isCompat = arguments?.getBoolean("compat_mode") ?: false
        eventRef = (arguments?.getString("evtref") ?: "")

        // Compat mode fills every view from the arguments, without a network request.
        if (isCompat){
            arguments?.let {
                binding?.let { dialogBottomSheetBinding ->
                    val vanityName = it.getString("display_name") ?: ""
                    setRightName(vanityName)

                    // profile image
                    val profileImgUrl = it.getString("url")
                    // A null url leaves the image untouched. An empty url shows a placeholder
                    // matching the profile gender, so MALE picks the male placeholder. Any other
                    // url is loaded from the network.
                    dialogBottomSheetBinding.ivProfile.let { uiProfileImageView ->
                        profileImgUrl?.let { uri ->
                            if (uri.isEmpty()) {
                                val gender = it.getString("gender")
                                gender?.let { enum -> applyGenderPlaceholderAlt(GenderEnum.getEnum(enum), uiProfileImageView) }
                            } else loadProfileImage(uri, uiProfileImageView)
                        }
                    }

                    // profile gender
                    dialogBottomSheetBinding.ivUser.let { uiProfileImageView ->
                        it.getString("gender").let { enum ->
                            enum?.let { enum -> applyGenderPlaceholder(GenderEnum.getEnum(enum), uiProfileImageView) }
                        }
                    }


                    // Reads display_name a second time; a missing value leaves an empty name in
                    // the can't-see text.
                    val displayName = it.getString("display_name") ?: ""
                    setCantSeeMessage(displayName)
                    it.getString("gender")?.let { gender -> setNoResponseMessage(GenderEnum.getEnum(gender)) }
                }
            }
        }else {
            arguments?.let {
                val profileId = it.getString("profile_id")
                // Without a profile_id nothing is fetched, and the views keep their layout
                // defaults apart from the description set above.
                profileId?.let {
                    // Observed with the view lifecycle, so updates stop once the view is
                    // destroyed; only SUCCESS touches the views, and other statuses are ignored.
                    viewModel.getProfileDialogData(profileId)
                        .observe(viewLifecycleOwner, Observer { state ->
                            when (state.status) {
                                Status.SUCCESS -> {

                                    // profile image
                                    binding?.ivProfile?.let { uiProfileImageView ->
                                        if (state.data?.photoUrl.isNullOrEmpty()) applyStatePlaceholderAlt(state, uiProfileImageView)
                                        else loadProfileImage(state.data?.photoUrl!!, uiProfileImageView)
                                    }

                                    // set cant see messages
                                    setCantSeeMessage(state.data?.name ?: "")

                                    // profile vanity name
                                    setRightName(state.data?.name ?: "")

                                    // may not respond
                                    state?.data?.genderEnum?.let { genderEnum -> setNoResponseMessage(genderEnum) }

                                    // user gender
                                    binding?.ivUser?.let { uiProfileImageView ->
                                        applyStatePlaceholder(state, uiProfileImageView)
                                    }
                                }
                                else -> {}
                            }
                        })
                }
            }
        }

        // Recorded on every view creation in both modes, with an empty medium.
        trackUpload(ContextualPhotoUploadFirebaseEvent.contextual_photo_upload_viewed)
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets the view model however the sheet closes, including through the close button.
        viewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logLayoutHeight(binding?.root?.layoutParams?.height.toString() + "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setRightName(rightName: String) {
        binding?.tvRightName?.text = rightName
    }

    private fun setDescriptionText() {
        binding?.tvDescription?.text = viewModel.loggerDisplayName
    }

    /**
     * The name fills the format argument of the string resource; an empty name still yields the
     * message, with that slot empty.
     */
    private fun setCantSeeMessage(name: String) {
        binding?.tvCantSee?.text = resources.getString(R.string.name_can_t_see_what_n_you_look_like, name)
    }

    /**
     * Only MALE selects the he variant; every other gender value, including FEMALE, gets the she
     * variant.
     */
    private fun setNoResponseMessage(genderEnum: GenderEnum) {
        binding?.tvNoResponse?.text = if (genderEnum == GenderEnum.MALE) resources.getString(R.string.he_may_not_respond_to_you_since_your_n_profile_is_missing_photos)
        else resources.getString(R.string.she_may_not_respond_to_you_since_your_n_profile_is_missing_photos)
    }

    private fun launchPhotoCapture(captureFrom: CapturePhotoType) {
        // The host activity must be an AppCompatActivity, or the cast throws before anything is
        // launched.
        photoUploadLauncher.launch(activity as AppCompatActivity, captureFrom, eventRef, triggerName)
        // Dismisses right after launching, which triggers onDismiss and reset.
        dismiss()
    }


    /**
     * Used for ivUser. It shows the placeholder opposite to the viewed profile's gender, so MALE
     * gives the female placeholder, and a null state or gender gives the male one.
     */
    private fun applyStatePlaceholder(
        state: Resource<ContextualPhotoViewModel.DialogData>?,
        imageView: ImageView
    ) {
        val placeholder = if (state?.data?.genderEnum == GenderEnum.MALE) {
            R.drawable.wrapped_ic_female_round_placeholder
        } else {
            R.drawable.wrapped_ic_male_round_placeholder
        }
        imageView.setImageResource(placeholder)
    }

    /**
     * Compat counterpart of applyStatePlaceholder that takes the gender directly and uses the same
     * opposite mapping.
     */
    private fun applyGenderPlaceholder(
        genderEnum: GenderEnum,
        imageView: ImageView
    ){
        val placeholder = if (genderEnum == GenderEnum.MALE) {
            R.drawable.wrapped_ic_female_round_placeholder
        } else {
            R.drawable.wrapped_ic_male_round_placeholder
        }
        imageView.setImageResource(placeholder)
    }

    /**
     * Used for ivProfile when there is no photo URL. The placeholder matches the profile's gender,
     * and a null state or gender falls to the female one.
     */
    private fun applyStatePlaceholderAlt(
        state: Resource<ContextualPhotoViewModel.DialogData>?,
        imageView: ImageView
    ) {
        val placeholder = if (state?.data?.genderEnum == GenderEnum.MALE) {
            R.drawable.wrapped_ic_male_round_placeholder
        } else {
            R.drawable.wrapped_ic_female_round_placeholder
        }
        imageView.setImageResource(placeholder)
    }

    /**
     * Compat counterpart of applyStatePlaceholderAlt that uses the same matching mapping.
     */
    private fun applyGenderPlaceholderAlt(
        genderEnum: GenderEnum,
        imageView: ImageView
    ){
        val placeholder = if (genderEnum == GenderEnum.MALE) {
            R.drawable.wrapped_ic_male_round_placeholder
        } else {
            R.drawable.wrapped_ic_female_round_placeholder
        }
        imageView.setImageResource(placeholder)
    }


    /**
     * Picasso fetches the image asynchronously, crops it with CircleCropTransformation and sets it
     * on the view when ready.
     */
    private fun loadProfileImage(url: String, imageView: ImageView) {
        Picasso.with(context)
            .load(url)
            .apply { transform(CircleCropTransformation(100)) }
            .into(imageView)
    }

    /**
     * Each event is sent twice. A map with event_type and action goes to TrackerManager, and the
     * same action name with the medium goes to the Kafka tracker under the photo upload schema.
     */
    private fun trackUpload(event: ContextualPhotoUploadFirebaseEvent, medium : String = ""){
        val keyMap = HashMap<String, String>()
        keyMap.put("event_type", TrackableEvent.contextual_photo_upload.name)
        keyMap.put("action", event.name)
        tracker.dispatch(keyMap)
        kafkaTracker.track(Schema.schema_photo_upload, photouploadTracker.buildEventParams(event.name, medium = medium))
    }

    private fun logLayoutHeight(it: String) {
    }

    /**
     * Launching runs before tracking, so the sheet is already dismissed when the click is
     * recorded, while the injected trackers remain set.
     */
    fun Button.attachCameraIntent(){
        setOnClickListener {
            launchPhotoCapture(CapturePhotoType.camera)
            trackUpload(ContextualPhotoUploadFirebaseEvent.contextual_photo_upload_camera, "Camera")
        }
    }

    fun Button.attachGalleryIntent(){
        setOnClickListener {
            launchPhotoCapture(CapturePhotoType.gallery)
            trackUpload(ContextualPhotoUploadFirebaseEvent.contextual_photo_upload_gallery, "Gallery")
        }
    }

    fun Button.attachFacebookIntent(){
        setOnClickListener {
            launchPhotoCapture(CapturePhotoType.facebook_gallery)
            trackUpload(ContextualPhotoUploadFirebaseEvent.contextual_photo_upload_facebook_gallery, "Facebook")
        }
    }

    /**
     * Declared on View so that any view can close the sheet; this path records no tracking event.
     */
    fun View.attachDismiss(){
        setOnClickListener {
            dismiss()
        }
    }

}
