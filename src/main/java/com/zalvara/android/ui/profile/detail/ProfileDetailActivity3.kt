/*
 * Hosts the swipeable profile detail pager and reports results back to the screen that opened it.
 * The intent extras set up the profile type, the pager fragment, an optional pending action and a
 * listing-view tracking event. setUp runs after injection and setContentView because it uses
 * injected fields and looks up views. Back handling first offers the app-rating launcher, then
 * either returns the pager position as a result or falls through to the default back.
 */
package com.zalvara.android.ui.profile.detail

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.app_rating.AppRatingLauncher
import com.zalvara.android.ui.chat.meet.ui.ZalvaraMeetRibbonView
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.RedesignViewModel
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.profile.PendingAction
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.pager.ProfileDetailPagerFragment2
import com.zalvara.android.utils.ScreenUtils
import com.sikhshaadi.android.R
import javax.inject.Inject

class ProfileDetailActivity3 : BaseActivity(), ProfileSwipeListener {

    /**
     * Read from the intent in setUp; decides whether back returns a result.
     */
    private var fromSimilarProfile: Boolean = false

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    /** created in onCreate */
    lateinit var profilePagerFragment: ProfileDetailPagerFragment2

    /** created in onCreate and obtained from intent */
    lateinit var currentProfileType: ProfileTypeConstants

    override fun getProfileType(): ProfileTypeConstants = currentProfileType

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var pendingAction: PendingAction

    /**
     * Created lazily, so it needs viewModelFactory injected before first access.
     */
    private val drViewModel: RedesignViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(RedesignViewModel::class.java)
    }

    /**
     * Lookup only works after setContentView has inflated the layout.
     */
    private val callRibbonView: ZalvaraMeetRibbonView by lazy {
        findViewById(R.id.call_ribbon_view)
    }

    private val TAG = "ProfileDetailActivity3"

    override fun getScreenID(): SCREEN = SCREEN.PROFILE

    private fun dispatchPendingAction(profileId: String, action: String) {
        pendingAction.setPendingAction(profileId, action)
    }

    /**
     * When opened from a similar profile, the current pager position is added to the intent and
     * returned as RESULT_OK.
     */
    private fun handleBackPress() {
        if(fromSimilarProfile){
            intent.putExtra("CURRENT_POSITION", profilePagerFragment.currentPosition)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }else{
            super.onBackPressed()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the pager fragment receives results as well.
        profilePagerFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // A true return from the launcher leaves the activity open; back handling runs only on
        // false.
        if(!appRatingLauncher.launch(supportFragmentManager, getEventJourney())){
            handleBackPress()
        }
    }

    private fun trackListingView() {
        trackerManager.dispatch(
            mapOf(
                "profile_type" to currentProfileType,
                "ENTRY_SOURCE" to intent.getIntExtra("ENTRY_SOURCE", -1),

                "event_type" to TrackableEvent.listing_view
            )
        )
    }

    override fun setUp() {
        ViewCompat.setOnApplyWindowInsetsListener(callRibbonView, object : OnApplyWindowInsetsListener {
            override fun onApplyWindowInsets(v: View?, insets: WindowInsetsCompat): WindowInsetsCompat {

                // Padding is changed only when there is a top inset. It becomes the inset plus
                // 0.5dp on top and 4dp on the other sides, and the insets are returned unchanged.
                if (insets.systemWindowInsetTop > 0) {
                    val pvToolBarView = insets.systemWindowInsetTop + ScreenUtils.dpToPx(0.5f)
                    val pHorView = ScreenUtils.dpToPx(4f)
                    callRibbonView.setPadding(
                        pHorView,
                        pvToolBarView,
                        pHorView,
                        pHorView
                    )
                }

                return insets
            }
        })

        // Falls back to the def constant's name when the extra is missing; a name that matches no
        // constant makes valueOf throw.
        currentProfileType = ProfileTypeConstants.valueOf(
            intent.getStringExtra("profile_type") ?: ProfileTypeConstants.def.toString()
        )

        val currentPosition = intent.getIntExtra("selected_position", -1)
        val scrollToPreference = intent.getBooleanExtra("scroll_to_prefs", false)
        val profilesList = intent.getStringArrayListExtra("profiles")
        // Profile id comes from profile_id, then the first entry of the profiles list, then an
        // empty string.
        val profileId = intent.getStringExtra("profile_id") ?: profilesList?.getOrNull(0) ?: ""
        val staticStatus = intent.getBooleanExtra("static", false)
        fromSimilarProfile = intent.getBooleanExtra("isFromSimilarProfile", false)
        profilePagerFragment = ProfileDetailPagerFragment2.Factory.createInstance(
            currentProfileType.toString(),
            profileId,
            currentPosition,
            profilesList,
            staticStatus,
            getEventJourney(),
            scrollToPreference,
            fromSimilarProfile)
        // Replacing the container fragment means a second setUp swaps in a fresh pager.
        supportFragmentManager.beginTransaction().let {
            it.replace(R.id.container, profilePagerFragment)
            it.commit()
        }
        // A pending action is stored only when the intent carries one.
        intent.getStringExtra("action")?.let { action ->
            dispatchPendingAction(profileId, action)
        }
        trackListingView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, since setUp and the lazy view model use the injected fields.
        InjectorHolder.getInjector().inject(this)

        // On API 22 and above the enter transition is postponed and not allowed to overlap.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            supportPostponeEnterTransition()
            window?.setAllowEnterTransitionOverlap(false)
        }
        setContentView(R.layout.activity_profile_detail)


        setUp()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setUp()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // postValue hands focus changes to the view model's LiveData, which delivers them on the
        // main thread.
        drViewModel.chipVisible.postValue(hasFocus)
    }

    /**
     * @param bundle The result data to merge with this activity's intent extras
     * before the merged extras are set as this activity's result.
     */
    override fun mergeResultExtras(bundle: Bundle) {
        // Example: extras {profile_id: A, payment_referral: X} merged with {profile_id: B} give
        // {profile_id: B}. The referral is dropped and keys in the bundle win.
        val extrasBundle = intent.extras ?: Bundle()
        extrasBundle.remove("payment_referral")
        extrasBundle.putAll(bundle)
        val mergedResults = Intent().apply {
            putExtras(extrasBundle)
        }
        setResult(Activity.RESULT_OK, mergedResults)
    }
}
