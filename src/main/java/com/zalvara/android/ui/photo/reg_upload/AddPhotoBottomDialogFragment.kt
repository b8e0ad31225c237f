/*
 * Bottom sheet that offers to add a photo now or later, with an illustration picked from the
 * stored gender. onCreate injects the trackers, logs a "viewed" event and reads the gender.
 * onCreateView wires the two buttons. Each click logs its own event and then calls the listener
 * registered through setAddPhotoClickListener. The listener is dropped in onDestroy.
 */
package com.zalvara.android.ui.photo.reg_upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.DialogRegNoPhotosBinding
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.AddPhotosLaterFirebaseEvent
import com.zalvara.android.tracking.AddPhotosLaterFirebaseEvent.add_photo_later_add_photo
import com.zalvara.android.tracking.AddPhotosLaterFirebaseEvent.add_photo_later_not_now
import com.zalvara.android.tracking.AddPhotosLaterFirebaseEvent.add_photo_later_viewed
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.sikhshaadi.android.R
import javax.inject.Inject

class AddPhotoBottomDialogFragment : BottomSheetDialogFragment() {

    private var clickListener: AddPhotoClickListener? = null
    /**
     * This default is used only until onCreate reads the stored gender, which happens before
     * onCreateView picks the image.
     */
    private var gender: GenderEnum = GenderEnum.MALE

    @Inject lateinit var trackerManager: TrackerManager
    @Inject lateinit var kafkaTracker: SnowPlowKafkaTracker
    @Inject lateinit var projectTracking: PhotoAnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet)
        // Injection has to come before the next line, because trackAddPhotoLaterEvent reads
        // lateinit trackers that would otherwise throw.
        InjectorHolder.getInjector().inject(this)
        trackAddPhotoLaterEvent(add_photo_later_viewed)
        // This sets the soft input mode on the host activity's window, not on the dialog's window.
        activity?.window?.setSoftInputMode(SOFT_INPUT_STATE_VISIBLE or SOFT_INPUT_ADJUST_RESIZE)
        gender = AppPreferenceHelper.getInstance(context).getGender()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {


        val binding = DialogRegNoPhotosBinding.inflate(LayoutInflater.from(context))
        // Any gender other than FEMALE gets the male illustration.
        if (gender == GenderEnum.FEMALE) {
            binding.ivAddPhoto.setImageResource(R.drawable.add_photo_female)
        } else {
            binding.ivAddPhoto.setImageResource(R.drawable.add_photo_male)
        }

        binding.btnNotNow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                trackAddPhotoLaterEvent(add_photo_later_not_now)
                // Without a registered listener, the click is still tracked but nothing else
                // happens.
                clickListener?.onNotNowClicked()
            }

        })

        binding.btnAddPhoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                trackAddPhotoLaterEvent(add_photo_later_add_photo)
                clickListener?.onAddPhotoClicked()
            }

        })

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference stops the destroyed fragment from keeping the caller's listener
        // alive.
        clickListener = null
    }

    /**
     * The listener lives only in a field, so a recreated fragment has none until the caller sets
     * it again.
     */
    fun setAddPhotoClickListener(clickListener: AddPhotoClickListener) {
        this.clickListener = clickListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    // Receives clicks on the dialog's two buttons
    interface AddPhotoClickListener {
        fun onNotNowClicked()
        fun onAddPhotoClicked()
    }

    /**
     * The same action goes to two trackers. One gets a map of event_type and action, the other
     * gets parameters built from the event name under the photo upload schema.
     */
    fun trackAddPhotoLaterEvent(event: AddPhotosLaterFirebaseEvent) {
        val eventMap = HashMap<String, String>()
        eventMap["event_type"] = TrackableEvent.add_photo_later.name
        eventMap["action"] = event.name
        trackerManager.dispatch(eventMap)
        kafkaTracker.track(Schema.schema_photo_upload, projectTracking.buildEventParams(event.name))
    }
}
