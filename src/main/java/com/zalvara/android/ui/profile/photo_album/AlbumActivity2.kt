package com.zalvara.android.ui.profile.photo_album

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
import com.zalvara.android.databinding.AlbumActivityBinding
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
import com.zalvara.android.ui.relationship.profile_details.ProfileDetailsViewManager
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R
import javax.inject.Inject

/**
 * Full-screen photo album for one profile, with a relationship action panel under the pager. It
 * handles ChatScreenState actions itself by opening the member chat.
 */
class AlbumActivity2 : BaseActivity(), ImageDetailFragmentKt.ViewPagerProvider, ActionStateListener<ProfileCardState> {

    private lateinit var binding: AlbumActivityBinding
    @Inject
    lateinit var preferenceHelper : AppPreferenceHelper
    @Inject
    lateinit var relationshipViewModel : RelationshipViewModel
    private lateinit var intentData : DataFromIntent

    override fun getViewPager(): ZoomImageViewPager =
        binding.viewer
    private val viewModelLazy : AlbumViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AlbumViewModel::class.java)
    }

    override fun getScreenID(): SCREEN = SCREEN.PROFILE_PHOTO

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var contextualPhotoLauncher: ContextualPhotoLauncher
    @Inject
    set

    @Inject
    lateinit var focUsecase: FilteredOutCommunicationUseCase

    /**
     * The exit animation is applied after finish() so the album scales out and fades rather than
     * using the default close transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(0, R.anim.animate_scale_out_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
        // Injection has to come before anything that reads preferenceHelper, relationshipViewModel
        // or focUsecase, all of which bindRelationship uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_redesign) as AlbumActivityBinding
        binding.closeButton.setOnClickListener { finish() }
        parseIntent()
        observeImageCounter()
        // parseIntent either assigns intentData or throws, because the cast of "cardMiniData"
        // fails when the extra is missing. By this point the check is always true.
        if (::intentData.isInitialized) {
            setupViewPager(intentData.images, intentData.currentSelection)
        }
        // This runs after the pager is set up, so the photos can show even while the relationship
        // panel is still loading.
        bindRelationship(getEventJourney(), intentData.profileId)
    }

    private fun parseIntent() {
        intent.let {
            // A missing "Image_array" gives an empty pager with no counter, not a crash.
            val images = it.extras?.getStringArray("Image_array") ?: emptyArray<String>()
            // -1 means no selection was passed, and setupViewPager then stays on the first page.
            val selectionIndex = it.getIntExtra("extra_image", -1)
            val miniProfileData = it.getSerializableExtra("cardMiniData") as MiniProfileData
            val tabSelectedCount = it.getIntExtra("tabSelectedCount", 0)
            intentData = DataFromIntent(images, selectionIndex, tabSelectedCount, miniProfileData)
        }
    }

    private fun bindRelationship(eventTrackingJourney: EventTrackingData, profileId: String) {
        relationshipViewModel.loadRelationship(profileId, MetaKey(eventTrackingJourney))
        // The activity is passed as the action state listener, so ChatScreenState results come
        // back to onActionStateReceived.
        val relationshipViewManager = ProfileDetailsViewManager(this, relationshipViewModel, preferenceHelper.getGender(), focUsecase, this)
        binding.relationshipView.setupWithManager(relationshipViewManager)
        relationshipViewManager.initEventJourney(eventTrackingJourney)
        relationshipViewManager.start()
        // Action responses may lead to a contextual photo upload prompt, which is tagged with the
        // event source of this journey.
        relationshipViewManager.setActionResponseListener {
            attemptContextualPhotoUpload(it, supportFragmentManager, this@AlbumActivity2, contextualPhotoLauncher, eventTrackingJourney.eventSource)
        }
    }

    /**
     * Holds the intent extras read once in onCreate. profileId is taken from
     * miniProfileData.memberlogin when the object is built.
     */
    data class DataFromIntent(var images : Array<String>, val currentSelection : Int, val tabSelectedCount:Int, val miniProfileData: MiniProfileData) {
        init {
            miniProfileData.se
        }
        val profileId = miniProfileData.memberlogin
    }

    private fun observeImageCounter() {
        // The text reads "current one_of total", for example "2 of 5". It stays hidden until the
        // first value arrives, and that happens only for albums with more than one image.
        getViewModel().getImageCounter()?.observe(this, Observer {
            binding.textViewImageCounter.text =
                it.currentImageCount + " " + getString(R.string.image_counter_one_of) + " " + it.totalImageCount
            binding.textViewImageCounter.visibility = View.VISIBLE

        })
    }

    private fun setupViewPager(images : Array<String>, currentSelection: Int) {

        binding.viewer.apply {
            adapter = ImagePagerAdapter(supportFragmentManager, images)
            // Keeps two pages on each side alive, so swiping back and forth near the current photo
            // does not rebuild its fragment.
            offscreenPageLimit = 2
            // Page 0 is already the default, so only a positive index needs to be applied.
            // Negative values, including the -1 default, are ignored.
            if (currentSelection > 0) {
                currentItem = currentSelection
            }
        }

        binding.viewer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            /**
             * This method will be invoked when the current page is scrolled, either as part
             * of a programmatically initiated smooth scroll or a user initiated touch scroll.
             *
             * @param position             Position index of the first page currently being displayed.
             * Page position+1 will be visible if positionOffset is nonzero.
             * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
             * @param positionOffsetPixels Value in pixels indicating the offset from position.
             */
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            /**
             * This method will be invoked when a new page becomes selected. Animation is not
             * necessarily complete.
             *
             * @param position Position index of the new selected page.
             */
            override fun onPageSelected(position: Int) {
                // Positions are 0-based here. The view model turns them into 1-based numbers for
                // display.
                getViewModel().updateImageCounter(position, images.size)
            }

            /**
             * Called when the scroll state changes. Useful for discovering when the user
             * begins dragging, when the pager is automatically settling to the current page,
             * or when it is fully stopped/idle.
             *
             * @param state The new scroll state.
             * @see ViewPager.SCROLL_STATE_IDLE
             *
             * @see ViewPager.SCROLL_STATE_DRAGGING
             *
             * @see ViewPager.SCROLL_STATE_SETTLING
             */
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // This seeds the counter with the page the pager opened on. Setting currentItem before the
        // listener is attached means onPageSelected does not fire for that initial jump.
        getViewModel().updateImageCounter(binding.viewer.currentItem, images.size)
    }

    fun getViewModel() = viewModelLazy

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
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
        ZalvaraUtils.gaTracker(this, "Profile Photo Page")
    }

    /**
     * Returns true only for ChatScreenState, which marks it as handled here. Every other state
     * returns false and is left to the caller.
     */
    override fun onActionStateReceived(state: ProfileCardState): Boolean {
        return when (state) {
            is ChatScreenState -> {
                MemberChatMeetUtils.openChatActivity(this, state.data.toMap(), false)
                true
            }
            else -> false
        }
    }

    /**
     * Builds one ImageDetailFragmentKt per URL. Fragment states are not saved or restored, so
     * after recreation each page loads its image from scratch.
     */
    private inner class ImagePagerAdapter(fm: FragmentManager, source: Array<String>) : FragmentStatePagerAdapter(fm) {

        private val imageUrls = source

        override fun getCount(): Int {
            return imageUrls.size
        }

        override fun getItem(position: Int): Fragment {

            return ImageDetailFragmentKt.newInstance(imageUrls[position])
        }

        /**
         * Left empty on purpose, so no saved fragment state is applied when the pager is rebuilt.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
        override fun saveState(): Parcelable? {
            val bundle = super.saveState() as Bundle?
            bundle?.putParcelableArray("states", null) // Never maintain any states from the base class, just null it out
            return bundle
        }
    }


}
