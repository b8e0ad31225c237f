/*
 * Shows a full-screen, swipeable album of one profile's photos with an image counter, plus
 * relationship action buttons for that profile. onCreate sets the order: injection first, then the
 * layout, then intent parsing into mData, then the pager and the relationship actions, which both
 * read mData. Each page change is passed to AlbumViewModel. The activity observes that view
 * model's counter LiveData to update the label. Chat action states coming back from the
 * relationship view open a member chat.
 */
package com.zalvara.android.ui.profile.photo_album

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.databinding.ActivityAlbumBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.chat.member_chat.MemberChatMeetUtils
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher
import com.zalvara.android.ui.contextual_photo.ui.attemptContextualPhotoUpload
import com.zalvara.android.ui.custom.ZoomImageViewPager
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.photo.common.ImageDetailFragmentKt
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ChatScreenState
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.views.CtaStateRouter
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R
import kotlin.collections.toMap

class AlbumActivity : BaseActivity(), ImageDetailFragmentKt.ViewPagerProvider, ActionStateListener<ProfileCardState> {
    override fun getScreenID(): SCREEN = SCREEN.PROFILE_PHOTO

    private lateinit var mBinding: ActivityAlbumBinding
    private lateinit var mData: DataFromIntent
    lateinit var preferenceHelper: AppPreferenceHelper
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built lazily on first access with viewModelFactory, so it must not be touched before the
     * injector call in onCreate.
     */
    val viewModel: AlbumViewModel by lazy {
        ViewModelProvider(this@AlbumActivity, viewModelFactory).get(AlbumViewModel::class.java)
    }
    lateinit var relationshipViewModel : RelationshipViewModel

    lateinit var contextualPhotoLauncher: ContextualPhotoLauncher

    /**
     * Closes with a scale-out fade-out exit animation and no enter animation for the screen
     * underneath.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(0, R.anim.animate_scale_out_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)

        mBinding = DataBindingUtil.setContentView<ActivityAlbumBinding>(this, R.layout.activity_album).apply {
            // Tapping the container around the images closes the album.
            rlContainer.setOnClickListener { finish() }
        }
        parseIntentData()
        observeImageCounter()
        if (::mData.isInitialized) setupViewPager(mData.images, mData.currentSelection)
        val eventJourney = getEventJourney()
        // The profile id comes from the mini profile's memberlogin, read in DataFromIntent.
        setupRelationshipActions(eventJourney, mData.profileId)
    }

    lateinit var focUsecase: FilteredOutCommunicationUseCase

/**
 * Loads the relationship for the profile, keyed with the event journey. It then wires a
 * CtaStateRouter into the layout's relationship view. The view is attached to the manager before
 * the journey is set and the manager is started. Action responses can trigger a contextual photo
 * upload prompt tagged with the journey's event source.
 */
private fun setupRelationshipActions(eventJourney: EventTrackingData, profileId: String) {
        relationshipViewModel.loadRelationship(profileId, MetaKey(eventJourney))

        val relationshipViewManager: RelationshipViewManager = CtaStateRouter(
            this,
            relationshipViewModel,
                preferenceHelper.getGender(),
                focUsecase,
            this)

        mBinding.relationshipView.setupWithManager(relationshipViewManager)
        relationshipViewManager.initEventJourney(eventJourney)
        relationshipViewManager.start()

        relationshipViewManager.setActionResponseListener { resource ->
            attemptContextualPhotoUpload(
                resource,
                supportFragmentManager,
                this,
                contextualPhotoLauncher,
                eventJourney.eventSource
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeImageCounter() {
        // If getImageCounter returns null, no observer is attached and the counter label is never
        // filled in or made visible.
        viewModel.getImageCounter()?.observe(this, Observer {
            // The label is the current count, the localized separator string and the total,
            // separated by spaces.
            mBinding.textViewImageCounter.text= "${it.currentImageCount} ${getString(R.string.image_counter_one_of)} ${it.totalImageCount}"
            mBinding.textViewImageCounter.visibility= View.VISIBLE
        })
    }

    /**
     * Also calls updateImageCounter once after adding the listener, because onPageSelected does
     * not fire for the page shown at start.
     */
    private fun setupViewPager(images: Array<String>, currentSelection: Int) {
        val viewPager = mBinding.viewer
        val adapter = ImagePagerAdapter(supportFragmentManager, images)
        viewPager.adapter = adapter
        // Keeps two pages on each side of the current one alive, so nearby zoomable images are not
        // rebuilt while swiping.
        viewPager.offscreenPageLimit = 2

        // A missing extra gives -1 and 0 is already the first page, so only positive values move
        // the pager; for example, -1 stays on page 0.
        if (currentSelection > 0) viewPager.currentItem = currentSelection

        mBinding.viewer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                viewModel.updateImageCounter(position, images.size)
            }
        })

        // Initial counter update
        viewModel.updateImageCounter(viewPager.currentItem, images.size)
    }

    private fun parseIntentData() {
        val intent = intent
        val extras = intent.extras
        // A missing array becomes empty, which gives a pager with zero pages.
        val images = extras?.getStringArray("Image_array") ?: emptyArray<String>()
        val currentSelection = intent.getIntExtra("extra_image", -1)
        // The cast is non-nullable, so a missing or differently typed extra throws here.
        val miniProfileData = intent.getSerializableExtra("cardMiniData") as MiniProfileData
        val tabSelectedCount = intent.getIntExtra("tabSelectedCount", 0)
        mData = DataFromIntent(images, currentSelection, tabSelectedCount, miniProfileData)
    }

    /**
     * Gives the image detail fragments access to this activity's zoomable pager.
     */
    override fun getViewPager(): ZoomImageViewPager = mBinding.viewer

    data class DataFromIntent(var images:Array<String>, val currentSelection: Int,
                              val tabSelectedCount: Int, val miniProfileData: MiniProfileData) {
        init {
            miniProfileData.se
        }

        val profileId = miniProfileData.memberlogin
    }

    private inner class ImagePagerAdapter(fm: FragmentManager, source: Array<String>)
        : FragmentStatePagerAdapter(fm) {
        /**
         * Each page is a new ImageDetailFragmentKt built from the URL at that position.
         */
        private val imageUrls = source
        override fun getCount(): Int = imageUrls.size
        override fun getItem(position: Int): Fragment
                = ImageDetailFragmentKt.newInstance(imageUrls[position])
        override fun saveState(): Parcelable? {
            val bundle = super.saveState() as Bundle?
            bundle?.putParcelableArray("states", null) // Never maintain any states from the base class, just null it out
            return bundle
        }

        /**
         * Restoring does nothing, so after recreation every page is built again through getItem
         * from imageUrls.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button closes the album with the same exit animation as back.
            android.R.id.home -> {
                finish()
                overridePendingTransition(0, R.anim.animate_scale_out_fade_out)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports a "Profile Photo Page" view on every resume, including returns from other
        // screens.
        ZalvaraUtils.gaTracker(this, "Profile Photo Page")

    }

    /**
     * Returns true only for ChatScreenState, after opening the chat with the state's data as a
     * map; any other state returns false and is left unhandled here.
     */
    override fun onActionStateReceived(state: ProfileCardState): Boolean {
        if(state is ChatScreenState) {
            MemberChatMeetUtils.openChatActivity(this, state.data.toMap(), false)
            return true
        }
        return false
    }
}
