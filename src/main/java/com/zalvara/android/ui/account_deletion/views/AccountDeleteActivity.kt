/*
 * Runs the account deletion and profile-hiding flow as a set of transition scenes that all draw
 * into one root layout, with the view model deciding which scene shows. The LiveData returned by
 * startExitFlow emits ExitProcessState values. DeleteStateObserver moves to the matching scene and
 * wires its buttons so each click goes back to viewModel.onAction as an AccountDeleteActions
 * value. The view model calls back through the AccountDeletionCallbacks overrides to show dialogs
 * and toasts, launch other screens, or finish. onCreate fixes the order: the binding must exist
 * before scenes are created on its root, and the transition manager must be set before a state
 * arrives.
 */
package com.zalvara.android.ui.account_deletion.views

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.databinding.ActivityAccountDeleteBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.account_deletion.gallery.LocalGalleryActivity
import com.zalvara.android.ui.account_deletion.logic.AccountDeleteActions
import com.zalvara.android.ui.account_deletion.logic.AccountDeletionCallbacks
import com.zalvara.android.ui.account_deletion.logic.AccountDeletionViewModel
import com.zalvara.android.ui.account_deletion.logic.CloseScreen
import com.zalvara.android.ui.account_deletion.logic.DeleteHomeScreen
import com.zalvara.android.ui.account_deletion.logic.ExitProcessState
import com.zalvara.android.ui.account_deletion.logic.FieldEnum
import com.zalvara.android.ui.account_deletion.logic.FoundFromElsewhere
import com.zalvara.android.ui.account_deletion.logic.FoundFromZalvaraScreen
import com.zalvara.android.ui.account_deletion.logic.FoundMatch
import com.zalvara.android.ui.account_deletion.logic.NonSeriousProfileScreen
import com.zalvara.android.ui.account_deletion.logic.OpenAchievementSplash
import com.zalvara.android.ui.account_deletion.logic.OpenRateUs
import com.zalvara.android.ui.account_deletion.logic.OtherReason
import com.zalvara.android.ui.account_deletion.logic.OtherSubReason
import com.zalvara.android.ui.account_deletion.logic.ReasonOther
import com.zalvara.android.ui.account_deletion.logic.TakeBreakScreen
import com.zalvara.android.ui.account_deletion.logic.TooManyCalls
import com.zalvara.android.ui.account_deletion.logic.UnableToEditProfile
import com.zalvara.android.ui.account_deletion.logic.UnhappyWithMatches
import com.zalvara.android.ui.account_deletion.logic.UnsatisfactoryExperienceScreen
import com.zalvara.android.ui.achivement_splash.AchievementSplashActivity
import com.zalvara.android.ui.rate_us.RateUsLaunchedVia
import com.zalvara.android.ui.rate_us.RateusDialogActivity
import com.zalvara.android.ui.stoppage.number_verification.combineScene
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.photohelper.CameraIntentHelper
import com.zalvara.android.utils.photohelper.CameraIntentHelperCallback
import com.sikhshaadi.android.R
import java.util.Calendar
import java.util.Date

/**
 * Implements AccountDeletionCallbacks so the view model can reach it through viewModel.view, which
 * onCreate assigns.
 */
class AccountDeleteActivity : AppCompatActivity(), AccountDeletionCallbacks {
    companion object {
        /**
         * Request code for the rate-us dialog activity. When that result comes back,
         * onActivityResult asks the view model to reset its state, whatever the result code is.
         */
        private const val RATE_US_REQUEST_CODE = 1000
    }

    /**
     * Request code that onOptionSelected uses to start LocalGalleryActivity. onActivityResult
     * matches it to read the picked photos.
     */
    private val GALLERY_REQUEST_CODE: Int = 1231
    /**
     * Built on first access with viewModelFactory. Nothing may read it before the inject call in
     * onCreate, or the lateinit factory is read while still unset.
     */
    val viewModel: AccountDeletionViewModel by lazy {
        ViewModelProviders.of(this@AccountDeleteActivity, viewModelFactory).get(
            AccountDeletionViewModel::class.java
        )
    }


    /**
     * Looked up once on first use. hideKeyboard is its only reader.
     */
    val inputMethodManager: InputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * The last state the observer received, or null before the first one. onChanged reads it to
     * compute pendingState, and getRemarksText reads it to decide whether a remarks field applies.
     */
    private var currentState: ExitProcessState? = null
    /**
     * Must be set before viewModel is first read. As a lateinit property, reading it while unset
     * throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var progressHelper: com.melvozo.helpers.executors.AppExecutors
    /**
     * True only when the launching intent has a mode extra equal to mode_hide. It is passed to
     * startExitFlow and changes the title of the taking-a-break scene.
     */
    private var hideMode: Boolean = false
    /**
     * Nullable, so the observer can skip drawing when it is missing. createScene still
     * force-unwraps it, so scenes can only be created after onCreate inflates it.
     */
    private var binding: ActivityAccountDeleteBinding? = null
    // True when the previous state was one of the found-a-match screens
    private var pendingState: Boolean = false


    /**
     * Assigned once at the end of initializeScene. Every state change transitions through it, so
     * it has to be set before the first state is delivered.
     */
    lateinit var transitionManager: TransitionManager

    /**
     * Each scene is created lazily on the binding root with its own layout. initializeScene reads
     * every one of these properties, so in practice all of them are created during onCreate.
     */
    val homeScene by lazy { createScene(R.layout.account_delete_home_screen) }
    val foundMatchScene by lazy { createScene(R.layout.account_delete_found_a_match_screen) }
    val takingBreakScene by lazy { createScene(R.layout.account_delete_taking_break) }
    val unsatisfactoryExperienceScene by lazy { createScene(R.layout.account_delete_unsatisfactory_experience_screen) }
    val reasonNotMentionedScene by lazy { createScene(R.layout.account_delete_reason_not_mentioned_screen) }
    val foundFromZalvaraScene by lazy { createScene(R.layout.account_delete_found_from_zalvara) }
    val unhappyWithMatchesScene by lazy { createScene(R.layout.account_delete_unhappy_with_matches) }
    val misuseScene by lazy { createScene(R.layout.account_delete_misuse_screen) }
    val tooManyCallsScene by lazy { createScene(R.layout.account_delete_too_many_calls_screen) }
    val unableToEditProfileScene by lazy { createScene(R.layout.account_delete_unable_to_edit_profile_screen) }
    /**
     * Same root and same layout as reasonNotMentionedScene. Scene.getSceneForLayout returns the
     * cached scene for a root and layout pair, so both properties hold one Scene object.
     */
    val unsatisfactoryReasonScene by lazy { createScene(R.layout.account_delete_reason_not_mentioned_screen) }

    /**
     * Stays null until requestCameraPermission runs. Until then, requestStoragePermissions and
     * onRequestPermissionsResult do nothing because of the safe calls.
     */
    private var permissionHelper: com.melvozo.permissionhelper.PermissionHelper? = null

    /**
     * Adapter for the horizontal photo strip. Its add tile opens the same source dialog as the
     * add-photos button. Its delete callback goes to the view model instead of editing the
     * adapter's list directly.
     */
    val photoAdapter: PhotoUploadAdapter by lazy {
        object : PhotoUploadAdapter() {

            override fun onAddPhotoClick() {
                showPhotoSourceDialog()
            }

            override fun onDeletePhoto(pojo: CommonPhotoUploadPojo) {
                viewModel.removePhoto(pojo)
            }
        }
    }
    /**
     * Camera results reach this helper through the last branch of onActivityResult. Only the
     * found-photo callback does anything; every other outcome is ignored.
     */
    val cameraIntentHelper: CameraIntentHelper by lazy {
        CameraIntentHelper(this@AccountDeleteActivity, object : CameraIntentHelperCallback {
            override fun onPhotoUriFound(
                imageCaptureTime: Date?,
                width: Int,
                filePath: Uri?
            ) {

                // A found photo becomes a one-item upload list with id 0 and a timestamp name from
                // buildPhotoName. A null uri is dropped.
                if (filePath != null) {
                    val stubList =
                        listOf(CommonPhotoUploadPojo(0L, buildPhotoName(), filePath.toString()))
                    viewModel.addPhotos(stubList)

                }
            }

            override fun deletePhotoWithUri(filePath: Uri?) {

            }

            override fun logException(e: Exception) {

            }

            override fun onCanceled() {

            }

            override fun onCouldNotTakePhoto() {

            }

            override fun onPhotoUriNotFound() {

            }

            override fun onSdCardNotMounted() {

            }
        })
    }


    /**
     * Steps run in order. The binding is inflated before initializeScene creates scenes on its
     * root. inject runs before startExitFlow first reads viewModel. The observer is attached after
     * the transition manager exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountDeleteBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        InjectorHolder.getComponent().inject(this)
        initializeScene()
        // With no extra, hideMode stays false. Any mode value other than mode_hide also gives
        // false.
        if (intent.hasExtra("mode")) {
            hideMode = intent.getStringExtra("mode") == "mode_hide"
        }
        // Every scene change comes through this LiveData and DeleteStateObserver. Because the
        // activity is the lifecycle owner, updates stop once it is destroyed. Setting view lets
        // the view model call the callback methods below.
        viewModel.startExitFlow(hideMode).observe(this, DeleteStateObserver())
        viewModel.view = this
    }

    /*
    * Shows the scene that belongs to each state of the exit flow
    * */
    private inner class DeleteStateObserver : Observer<ExitProcessState> {
        /**
         * pendingState is computed from the previous state before currentState is overwritten. For
         * example, FoundFromZalvaraScreen followed by FoundMatch gives pendingState true, so the
         * rating prompt follows the session clear. Without a binding the state is still recorded,
         * but nothing is drawn.
         */
        override fun onChanged(state: ExitProcessState) {
            pendingState = currentState is FoundFromZalvaraScreen || currentState is FoundFromElsewhere
            currentState = state
            val binding = binding
            if (binding != null) {
                hideKeyboard()
            } else {
                return
            }
            when (state) {
                is DeleteHomeScreen -> {
                    // Every branch transitions first and binds listeners afterwards. Entering a
                    // layout-based scene inflates its views again, so listeners set on the earlier
                    // views would not be on screen.
                    transitionManager.transitionTo(homeScene)
                    val root = homeScene.sceneRoot
                    bindBackButton(root, R.id.btnBack)
                    setupActionButtonAlt(root, R.id.btn_foundAMatch, AccountDeleteActions.FOUND_A_MATCH)
                    setupActionButtonAlt(
                        root,
                        R.id.btn_takingABreak,
                        AccountDeleteActions.TAKE_A_BREAK
                    )
                    setupActionButtonAlt(
                        root,
                        R.id.btn_unsatisfactoryExperience,
                        AccountDeleteActions.UNSATISFACTORY_EXPERIENCE
                    )
                    setupActionButtonAlt(
                        root,
                        R.id.btn_ReasonNotMentioned,
                        AccountDeleteActions.REASON_NOT_MENTIONED
                    )
                    setupActionButton(root, R.id.txtCallPage1, AccountDeleteActions.CALL_CUSTOMER_CARE)
                    setupActionButton(root, R.id.txtChatPage1, AccountDeleteActions.CHAT_WITH_US)
                    // When state.isNRI is true, the call link is set to GONE so the layout closes
                    // the gap it leaves.
                    if (state.isNRI) {
                        root.findViewById<View>(R.id.txtCallPage1).setVisibility(View.GONE)
                    }
                }
                is ReasonOther -> {
                    // ReasonOther reuses the found-a-match scene. Its two buttons send
                    // FOUND_FORM_ZALVARA or FOUND_FORM_ELSE_WHERE.
                    transitionManager.transitionTo(foundMatchScene)
                    val root = foundMatchScene.sceneRoot
                    bindBackButton(root, R.id.btnBack)
                    setupActionButtonAlt(
                        root, R.id.btn_foundFromZalvara,
                        AccountDeleteActions.FOUND_FORM_ZALVARA
                    )
                    setupActionButton(root, R.id.btn_foundFromOther, AccountDeleteActions.FOUND_FORM_ELSE_WHERE)
                }
                is TakeBreakScreen -> {
                    transitionManager.transitionTo(takingBreakScene)
                    val root = takingBreakScene.sceneRoot
                    bindBackButton(root, R.id.btnBack)
                    // When canDelete is false, INVISIBLE rather than GONE hides the delete group
                    // but keeps its space in the layout.
                    setupActionButton(root, R.id.btnDeleteMyProfile, AccountDeleteActions.DELETE_ACCOUNT)
                    (root.findViewById<View>(R.id.group_delete_mode) as Group).visibility =
                        if (!state.canDelete) View.INVISIBLE else View.VISIBLE
                    // The hide button reads the chosen radio option at click time through
                    // HideProfileClickListener.
                    root.findViewById<Button>(R.id.btnHideMyProfile)
                        .setOnClickListener(HideProfileClickListener(root))
                    // In hide mode the same scene is shown with the hide-profile title instead of
                    // the layout's own title.
                    if (hideMode) {
                        val titleView = root.findViewById<TextView>(R.id.txtTakingBreakTitle)
                        titleView.text = getString(R.string.hide_profile)
                    }
                }
                // This state and several others are objects, so they are matched by equality
                // instead of with is.
                UnsatisfactoryExperienceScreen -> {
                    transitionManager.transitionTo(unsatisfactoryExperienceScene)
                    val root = unsatisfactoryExperienceScene.sceneRoot
                    bindBackButton(root, R.id.btnBack)
                    setupActionButtonAlt(
                        root,
                        R.id.btn_unhappyWithMatches,
                        AccountDeleteActions.UNHAPPY_WITH_MATCHES
                    )
                    setupActionButtonAlt(
                        root,
                        R.id.btn_nonSeriousProfile,
                        AccountDeleteActions.NON_SERIOUS_PROFILE_MISUSE
                    )
                    setupActionButtonAlt(root, R.id.btn_tooManyCalls, AccountDeleteActions.TOO_MANY_CALLS)
                    setupActionButtonAlt(
                        root,
                        R.id.btn_unableToEditProfile,
                        AccountDeleteActions.UNABLE_TO_EDIT_PROFILE
                    )
                    setupActionButtonAlt(
                        root,
                        R.id.btn_notMentioned,
                        AccountDeleteActions.UNSATISFACTORY_EXPERIENCE_NOT_MENTIONED
                    )
                }
                OtherReason -> {
                    transitionManager.transitionTo(reasonNotMentionedScene)
                    val root = reasonNotMentionedScene.sceneRoot
                    bindBackButton(root, R.id.btnBack)
                    setupActionButton(root, R.id.btnDeleteMyProfile, AccountDeleteActions.DELETE_ACCOUNT)
                    // Makes a tap on the remarks field scroll the scene to its bottom, so the
                    // field is not left under the keyboard.
                    bindRemarksField(root)
                }
                is FoundFromZalvaraScreen -> {
                    transitionManager.transitionTo(foundFromZalvaraScene)
                    val root = foundFromZalvaraScene.sceneRoot
                    // Uses BackButtonClickListener instead of bindBackButton, so going back from
                    // this scene also empties the photo adapter.
                    root.findViewById<View>(R.id.btnBack).setOnClickListener(BackButtonClickListener())
                    setupActionButton(root, R.id.btnDeleteMyProfile, AccountDeleteActions.DELETE_ACCOUNT)
                    setupActionButton(root, R.id.btnDeleteMyProfileSuccess, AccountDeleteActions.SUCCESS_STORY)
                    // Runs again on every emission of this state, redrawing the groups, photos and
                    // text fields from the state's values.
                    bindPhotoState(state, root)
                }
                is UnhappyWithMatches -> {
                    transitionManager.transitionTo(unhappyWithMatchesScene)
                    val root = unhappyWithMatchesScene.sceneRoot
                    bindBackButton(root, R.id.btnBack)
                    setupActionButton(root, R.id.btnPartnerPreference, AccountDeleteActions.EDIT_PARTNER_PREFERENCE)
                    setupActionButton(root, R.id.btnDeleteMyProfile, AccountDeleteActions.DELETE_ACCOUNT)
                }
                is NonSeriousProfileScreen -> {
                    transitionManager.transitionTo(misuseScene)
                    val root = misuseScene.sceneRoot
                    bindBackButton(root, R.id.btnBack)
                    setupActionButton(root, R.id.btnContactDetails, AccountDeleteActions.EDIT_CONTACT_DETAILS)
                    setupActionButton(root, R.id.btnCallCustomerCare, AccountDeleteActions.CALL_CUSTOMER_CARE)
                    setupActionButton(root, R.id.btnChatWithUs, AccountDeleteActions.CHAT_WITH_US)
                    setupActionButton(root, R.id.btnDeleteMyProfile, AccountDeleteActions.DELETE_ACCOUNT)
                    if (state.isNRI) {
                        root.findViewById<View>(R.id.btnCallCustomerCare).setVisibility(View.GONE)
                    }
                }
                is TooManyCalls -> {
                    transitionManager.transitionTo(tooManyCallsScene)
                    val root = tooManyCallsScene.sceneRoot
                    bindBackButton(root, R.id.btnBack)
                    setupActionButton(root, R.id.btnContactDetails, AccountDeleteActions.EDIT_CONTACT_DETAILS)
                    setupActionButton(root, R.id.btnStopSalesCalls, AccountDeleteActions.DND)
                    setupActionButton(root, R.id.btnDeleteMyProfile, AccountDeleteActions.DELETE_ACCOUNT)
                }
                is UnableToEditProfile -> {
                    transitionManager.transitionTo(unableToEditProfileScene)
                    val root = unableToEditProfileScene.sceneRoot
                    bindBackButton(root, R.id.btnBack)
                    setupActionButton(root, R.id.btnCallUs, AccountDeleteActions.CALL_CUSTOMER_CARE)
                    setupActionButton(root, R.id.btnChatWithUs, AccountDeleteActions.CHAT_WITH_US)
                    setupActionButton(root, R.id.btnDeleteMyProfile, AccountDeleteActions.DELETE_ACCOUNT)
                }
                is OtherSubReason -> {
                    transitionManager.transitionTo(unsatisfactoryReasonScene)
                    val root = unsatisfactoryReasonScene.sceneRoot
                    bindBackButton(root, R.id.btnBack)
                    setupActionButton(root, R.id.btnDeleteMyProfile, AccountDeleteActions.DELETE_ACCOUNT)
                    bindRemarksField(root)
                }
                // No scene change here. This state matters only as the previous state when
                // FoundMatch arrives.
                FoundFromElsewhere -> {
                }
                CloseScreen -> {
                    finish()
                }
                FoundMatch -> {
                    // The session is cleared with pendingState. The app rating is requested only
                    // when the flow came from one of the two found-from screens.
                    showDeletedToast()
                    viewModel.clearSession(pendingState)
                    if (pendingState) {
                        viewModel.showAppRating()
                    }
                }
                OpenAchievementSplash -> {
                    // Together these three flags start the splash in a fresh task and clear this
                    // activity and the rest of the existing task.
                    val intent = Intent(this@AccountDeleteActivity, AchievementSplashActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                OpenRateUs -> {
                    // The result returns under RATE_US_REQUEST_CODE, which resets the view model
                    // state.
                    openRateUs()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Maps the checked radio button to a number of days: one week gives 7, two weeks 14, one month
     * 30. With nothing checked the id is -1, and any unmatched id leaves days at 0, which is still
     * passed to hideProfile.
     */
    private inner class HideProfileClickListener(private val root: ViewGroup?) : View.OnClickListener {
        override fun onClick(v: View) {
            var days = 0
            when ((root!!.findViewById<View>(R.id.radioGroupProfileHide) as RadioGroup).checkedRadioButtonId) {
                R.id.radio1Week -> days = 7
                R.id.radio2Week -> days = 14
                R.id.radio1Month -> days = 30
            }
            viewModel.hideProfile(days)
        }
    }

    /**
     * Besides navigating back, it empties the photo adapter so the strip holds nothing until the
     * next photo state refills it.
     */
    private inner class BackButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            viewModel.onAction(AccountDeleteActions.NAVIGATE_BACK)
            photoAdapter.clearPhotos()
        }
    }

    /**
     * Returns null before onCreate inflates the binding.
     */
    fun getBinding(): ActivityAccountDeleteBinding? {
        return binding
    }

    /**
     * Pairs each parent scene with its child scenes through combineScene, passing both scenes and
     * their view ids. Home parents four scenes, found-a-match parents one, and unsatisfactory
     * experience parents five. The manager is built in a local variable and stored only when fully
     * configured.
     */
    fun initializeScene() {
        val transitionManager = TransitionManager()
        transitionManager.combineScene(
            homeScene,
            foundMatchScene,
            R.id.deleteScene,
            R.id.foundAMatchScene
        )
        transitionManager.combineScene(
            homeScene,
            unsatisfactoryExperienceScene,
            R.id.deleteScene,
            R.id.unsatisfactoryExperienceScene
        )
        transitionManager.combineScene(
            homeScene,
            reasonNotMentionedScene,
            R.id.deleteScene,
            R.id.reasonNotMentionedScene
        )
        transitionManager.combineScene(
            homeScene,
            takingBreakScene,
            R.id.deleteScene,
            R.id.takingBreakScene
        )
        transitionManager.combineScene(
            foundMatchScene,
            foundFromZalvaraScene,
            R.id.foundAMatchScene,
            R.id.foundFromZalvaraScene
        )
        transitionManager.combineScene(
            unsatisfactoryExperienceScene,
            unhappyWithMatchesScene,
            R.id.unsatisfactoryExperienceScene,
            R.id.unhappyWithMatchesScene
        )
        transitionManager.combineScene(
            unsatisfactoryExperienceScene,
            misuseScene,
            R.id.unsatisfactoryExperienceScene,
            R.id.miscuseScene
        )
        transitionManager.combineScene(
            unsatisfactoryExperienceScene,
            tooManyCallsScene,
            R.id.unsatisfactoryExperienceScene,
            R.id.tooManyCallScene
        )
        transitionManager.combineScene(
            unsatisfactoryExperienceScene, unableToEditProfileScene, R.id.unsatisfactoryExperienceScene,
            R.id.unableToEditProfileScene
        )
        // This child has the same layout and id as reasonNotMentionedScene, and it is the same
        // Scene object. That one scene is therefore registered under both the home and the
        // unsatisfactory-experience parents.
        transitionManager.combineScene(
            unsatisfactoryExperienceScene, unsatisfactoryReasonScene, R.id.unsatisfactoryExperienceScene,
            R.id.reasonNotMentionedScene
        )
        // A transition from the found-from-zalvara scene to itself animates bounds, so re-emitting
        // that state (photos added, submitting toggled) resizes groups smoothly instead of
        // snapping.
        transitionManager.setTransition(
            foundFromZalvaraScene,
            foundFromZalvaraScene,
            ChangeBounds()
        )
        this.transitionManager = transitionManager
    }

    /**
     * All scenes share the binding root as their scene root, so entering any scene replaces that
     * root's whole content. binding!! throws if this runs before onCreate inflates the binding.
     */
    private fun createScene(layoutResId: Int): Scene {
        val sceneRoot = binding!!.root as ViewGroup
        return Scene.getSceneForLayout(sceneRoot, layoutResId, this)
    }

    /**
     * root!! throws if the scene root is null. A back click only reports NAVIGATE_BACK and never
     * finishes the activity directly.
     */
    private fun bindBackButton(root: ViewGroup?, viewResId: Int) {
        root!!.findViewById<View>(viewResId).setOnClickListener {
            viewModel.onAction(AccountDeleteActions.NAVIGATE_BACK)
        }
    }

    /**
     * Same body as setupActionButton: each click sends the fixed action to viewModel.onAction.
     */
    private fun setupActionButtonAlt(root: ViewGroup?, viewResId: Int, action: AccountDeleteActions) {
        root!!.findViewById<View>(viewResId).setOnClickListener(
            View.OnClickListener { v -> viewModel.onAction(action) }
        )
    }

    /**
     * The listener ignores the clicked view, so the same action is sent no matter which view it is
     * attached to.
     */
    private fun setupActionButton(root: ViewGroup?, viewResId: Int, action: AccountDeleteActions) {
        root!!.findViewById<View>(viewResId).setOnClickListener(
            View.OnClickListener { v -> viewModel.onAction(action) }
        )
    }

    /**
     * Redraws the found-from scene from one FoundFromZalvaraScreen state. isSubmitting switches
     * which submit group shows, and isPhotoAdded switches between the empty view and the photo
     * strip. The summary and partner-id fields are filled from the state and then watched, so
     * every keystroke goes back through setInput.
     */
    private fun bindPhotoState(currentScreen: FoundFromZalvaraScreen, rootView: ViewGroup?) {
        rootView!!.findViewById<Button>(R.id.btnAddPhotos).setOnClickListener(View.OnClickListener { v ->
            showPhotoSourceDialog()
        })
        val groupSubmittingStory = rootView.findViewById<Group>(R.id.group_submitting_story_can_hide)
        val groupSubmittingStory2 = rootView.findViewById<Group>(R.id.group_submitting_story)
        val groupSubmittingStory3 = rootView.findViewById<Group>(R.id.group_submitting_story_can_be_disabled)
        val groupPhotosNoGroup = rootView.findViewById<Group>(R.id.group_no_photos_added)
        val groupPhotosGroup = rootView.findViewById<Group>(R.id.group_photos_added)
        val btnEdit = rootView.findViewById<CheckBox>(R.id.btnEditPhotos)
        // While submitting, the progress group shows and the hideable group turns INVISIBLE,
        // keeping its space. The third group gets isEnabled false; when not submitting, all three
        // are reversed.
        if (currentScreen.isSubmitting) {
            groupSubmittingStory2.visibility = View.VISIBLE
            groupSubmittingStory.visibility = View.INVISIBLE
            groupSubmittingStory3.isEnabled = false
        } else {
            groupSubmittingStory2.visibility = View.INVISIBLE
            groupSubmittingStory.visibility = View.VISIBLE
            groupSubmittingStory3.isEnabled = true
        }
        if (currentScreen.isPhotoAdded) {
            groupPhotosNoGroup.visibility = View.GONE
            groupPhotosGroup.visibility = View.VISIBLE
            val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerview_photos)
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = layoutManager
            // The layout manager is replaced on every call. The adapter is attached only when the
            // RecyclerView has none, so the existing photoAdapter is kept and only its photos are
            // replaced.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = photoAdapter
            }
            // The label first mirrors the current checkbox state, before the listener exists.
            // Afterwards, toggling updates both the label and whether the adapter shows delete
            // buttons.
            btnEdit!!.text = if (btnEdit.isChecked) "Done" else "Edit"
            photoAdapter.replacePhotos(currentScreen.photos)
            btnEdit.setOnCheckedChangeListener { compoundButton, checked ->
                this@AccountDeleteActivity.photoAdapter.showDeleteButtons = checked
                btnEdit.text = if (checked) "Done" else "Edit"
            }
            // Unchecking fires the new listener only if the box was checked. showDeleteButtons is
            // also cleared directly, so every redraw leaves edit mode off.
            btnEdit.isChecked = false
            photoAdapter.showDeleteButtons = false
        } else {
            groupPhotosNoGroup.visibility = View.VISIBLE
            groupPhotosGroup.visibility = View.GONE
        }
        val txtInputEdit = rootView.findViewById<EditText>(R.id.edtSummary)
        // setText runs before this call attaches its watcher. Filling the field from state
        // therefore does not call setInput through the watcher added here.
        txtInputEdit.setText(currentScreen.summary)
        txtInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setInput(FieldEnum.TXT_SUMMARY, s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        val txtProfileIdentity = rootView.findViewById<EditText>(R.id.edtIdentity)
        txtProfileIdentity.setText(currentScreen.partnerId)
        // IME Done only hides the keyboard and returns true to consume the action. Every other
        // action returns false so the default handling runs.
        txtProfileIdentity.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }
        txtProfileIdentity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setInput(FieldEnum.TXT_PARTNER_ID, s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        val txtTnc = rootView.findViewById<TextView>(R.id.txtTerms)
        // The disclaimer string is parsed as HTML in legacy mode. A tap anywhere on the text opens
        // the terms page in a browser.
        txtTnc.text = HtmlCompat.fromHtml(getString(R.string.account_delete_disclaimer), HtmlCompat.FROM_HTML_MODE_LEGACY)
        txtTnc.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.matrimony.example/popup/success-story-tnc")))
        }
        // On API 19 and below, the edit toggle is added to or removed from the third group
        // depending on whether photos exist, and its visibility is set to match.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            if (currentScreen.isPhotoAdded) {
                groupSubmittingStory3.addView(btnEdit)
                btnEdit.visibility = View.VISIBLE
            } else {
                groupSubmittingStory3.removeView(btnEdit)
                btnEdit.visibility = View.GONE
            }
        }
    }

    /**
     * The scroll is posted so it runs after the current click is handled. The ScrollView is found
     * on the whole activity by the id both remarks scenes share.
     */
    private fun bindRemarksField(root: ViewGroup?) {
        root!!.findViewById<EditText>(R.id.edtRemarks).setOnClickListener { view ->
            val p = findViewById<ScrollView>(R.id.reasonNotMentionedScene)
            p.post(ScrollToRemarksRunnable(p))
        }
    }

    /**
     * Reached from the positive button of the dialog built in showError. It reads the remarks and
     * hands them to deleteAccount.
     */
    private fun submitDeletion() {
        val remarks: String = getRemarksText()
        viewModel.deleteAccount(remarks)
    }

    private inner class ScrollToRemarksRunnable(private val root: ScrollView) : Runnable {
        override fun run() {
            // ScrollView clamps the scroll position to its range, so Int.MAX_VALUE scrolls to the
            // very bottom.
            root.scrollTo(0, Int.MAX_VALUE)
        }
    }

    /**
     * Returns remarks only when the view model reports a final exit state and the current state is
     * OtherReason or OtherSubReason; otherwise it returns an empty string. Both branches read the
     * same field because the two scene properties hold one Scene.
     */
    private fun getRemarksText(): String {
        var message: String? = ""
        if (viewModel.isExitStateFinal()) {
            message = if (currentState == OtherReason) {
                val root = reasonNotMentionedScene.sceneRoot
                (root.findViewById<View>(R.id.edtRemarks) as EditText).text.toString()
            } else if (currentState == OtherSubReason) {
                val root = unsatisfactoryReasonScene.sceneRoot
                (root.findViewById<View>(R.id.edtRemarks) as EditText).text.toString()
            } else {
                ""
            }
        }
        return message!!
    }

    /**
     * Inflates the red chip layout without a parent and uses it as the toast view. The text is set
     * on that layout's textView.
     */
    private fun showDeletedToast() {
        val toast = Toast(this)
        toast.view = LayoutInflater.from(this).inflate(R.layout.toast_chip_red, null, false)
        toast.view.findViewById<TextView>(R.id.textView).setText(R.string.profile_deleted_toast)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    /**
     * Creates the helper, with a listener that starts the camera on a grant, and stores it; it
     * sends no request itself. Repeated rejections are ignored. hideLoader calls this right before
     * requestStoragePermissions, which is what gives that call a non-null helper.
     */
    private fun requestCameraPermission() {
        val permissionHelper = com.melvozo.permissionhelper.PermissionHelper(this)
        permissionHelper.setPermissionListener(object : com.melvozo.permissionhelper.PermissionHelper.PermissionListener {
            override fun onPermissionGranted(requestCode: Int) {
                cameraIntentHelper.startCameraIntent(true)
            }

            override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {}
        })
        this.permissionHelper = permissionHelper
    }

    private fun openRateUs() {
        startActivityForResult(
            RateusDialogActivity.createIntent(this,
                RateUsLaunchedVia.ACCOUNT_DELETE), RATE_US_REQUEST_CODE)
    }

    /**
     * Item 0 (Camera) sends ADD_PHOTOS_CAMERA and item 1 (Gallery) sends ADD_PHOTOS. Picking
     * either one also dismisses the dialog.
     */
    private fun showPhotoSourceDialog() {
        val photoOptions = arrayOf("Camera", "Gallery")
        val alertDialogBuilder =
            AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox)
        alertDialogBuilder.setTitle("Choose from")
        alertDialogBuilder.setItems(photoOptions, DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                0 -> {
                    viewModel.onAction(AccountDeleteActions.ADD_PHOTOS_CAMERA)
                }
                1 -> {
                    viewModel.onAction(AccountDeleteActions.ADD_PHOTOS)
                }
            }
        })
        val dialog = alertDialogBuilder.create()
        dialog.show()
    }

    /**
     * Asks for storage reading and the camera in one request. The answer comes back through
     * onRequestPermissionsResult to the same helper.
     */
    private fun requestStoragePermissions() {
        permissionHelper?.requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ), 762
        )
    }

    /**
     * Uses the window token of the content view's root. It hides the keyboard only while the input
     * method is active, but clears focus from that root in either case.
     */
    private fun hideKeyboard() {
        val contentView = findViewById<View>(android.R.id.content) as View
        val view = contentView.rootView
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken, 0
            )
        }
        view.clearFocus()
    }

    /**
     * Builds the prefix, a space, the current epoch milliseconds and .jpg. For example, prefix img
     * at 12345 ms gives 'img 12345.jpg'. With the default prefix the name starts with the space.
     */
    fun buildPhotoName(prefex: String = ""): String {
        val calendar = Calendar.getInstance()
        val finalName = "$prefex ${calendar.timeInMillis}"
        return "$finalName.jpg"
    }

    /**
     * Shows a long green chip toast with the story-submitted message. No progress view is
     * involved.
     */
    override fun showLoader() {
        val toast = Toast(this)
        toast.view = LayoutInflater.from(this).inflate(R.layout.toast_chip_green, null, false)
        toast.view.findViewById<TextView>(R.id.textView).setText(R.string.story_submit_toast)
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    /**
     * Sets up the permission helper and then requests camera and storage permission. A grant
     * starts the camera through the listener created in requestCameraPermission.
     */
    override fun hideLoader() {
        requestCameraPermission()
        requestStoragePermissions()
    }

    /**
     * Shows the delete confirmation dialog. Its positive button deletes with the remarks from
     * getRemarksText, and its negative button only closes the dialog.
     */
    override fun showError() {
        val builder = AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox)
        builder.setTitle(getString(R.string.dialog_delete_profile_confirmation_title))
        builder.setMessage(getString(R.string.account_delete_confirmation_message))
        builder.setPositiveButton(
            getString(R.string.dialog_action_delete_my_profile),
            SubmitDeleteDialogListener()
        )
        builder.setNegativeButton(getString(R.string.cancel), CancelDialogListener())
        builder.create().show()
    }

    private inner class SubmitDeleteDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            submitDeletion()
        }
    }

    private inner class CancelDialogListener : DialogInterface.OnClickListener {
        /**
         * Empty body: AlertDialog dismisses itself after a button click, so cancel needs no
         * action.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {}
    }

    /**
     * onFieldChanged uses this for FieldEnum.TOAST messages. It shows the given text as a long red
     * chip toast.
     */
    fun showErrorToast(message: String) {
        val toast = Toast(this)
        toast.view = LayoutInflater.from(this).inflate(R.layout.toast_chip_red, null, false)
        val textView = toast.view.findViewById<TextView>(R.id.textView)
        textView.text = message
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    /**
     * Runs redirectPartnerPreference and then finishes this activity.
     */
    override fun onBack() {
        redirectPartnerPreference()
        finish()
    }

    /**
     * A partner-id message becomes the error text on the identity input layout of the found-from
     * scene. A TOAST message becomes a red toast. Any other field is ignored.
     */
    override fun onFieldChanged(fieldEnum: FieldEnum, message: String) {
        when (fieldEnum) {
            FieldEnum.TXT_PARTNER_ID -> {
                val root = foundFromZalvaraScene.sceneRoot
                val txtIdentityInputLayout =
                    root.findViewById<TextInputLayout>(R.id.txtInputEditIdentity)
                txtIdentityInputLayout.error = message
            }
            FieldEnum.TOAST -> showErrorToast(message)
            else -> {
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the customer care number already filled in, so no
     * call permission is needed. The activity then finishes.
     */
    override fun onSubmit() {
        startActivity(
            Intent(
                Intent.ACTION_DIAL, Uri.parse(
                    "tel:" + getString(R.string.customer_care_number)
                )
            )
        )
        finish()
    }

    /**
     * The same confirmation text as showError, but with a fixed title and button label. Confirming
     * here deletes with empty remarks instead of reading a remarks field.
     */
    override fun onCancel() {
        val builder = AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox)
        builder.setTitle("Confirm Profile deletion?")
        builder.setMessage(getString(R.string.account_delete_confirmation_message))
        builder.setPositiveButton("Delete my profile", ConfirmDeleteDialogListener())
        builder.setNegativeButton(getString(R.string.cancel), CancelConfirmDialogListener())
        builder.create().show()
    }

    /**
     * Runs redirectNumberVerification and then finishes this activity.
     */
    override fun onConfirm() {
        redirectNumberVerification()
        finish()
    }

    private inner class ConfirmDeleteDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            viewModel.deleteAccount("")
        }
    }

    private inner class CancelConfirmDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {}
    }

    /**
     * Shows the stop-sales-calls notice. Only its OK button finishes the activity; dismissing it
     * with back or an outside tap leaves the activity open.
     */
    override fun onPhotoAdded() {
        val builder = AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox)
        builder.setTitle(getString(R.string.dnd_title))
        builder.setMessage(getString(R.string.stop_sales_call_message))
        builder.setPositiveButton("OK, GOT IT!") { dialog, which -> finish() }
        builder.create().show()
    }

    /**
     * Opens the help center page in a browser and finishes this activity.
     */
    override fun onClose() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://help.matrimony.example/hc/en-us")))
        finish()
    }

    /**
     * Gallery results carry the picked photos as a serializable list under the data extra, and a
     * canceled gallery result adds nothing. The rate-us result resets state. Every other request
     * code goes to the camera helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY_REQUEST_CODE) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                val result = data?.extras?.getSerializable("data")
                val photosAdded = result as List<CommonPhotoUploadPojo>
                viewModel.addPhotos(photosAdded)
                photosAdded.toString()
            }
        } else if (requestCode == RATE_US_REQUEST_CODE) {
            viewModel.resetState()
        } else {
            cameraIntentHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * System back is sent to the view model as NAVIGATE_BACK instead of the default finish. The
     * activity closes only when a state such as CloseScreen, or a callback, finishes it.
     */
    override fun onBackPressed() {
        viewModel.onAction(AccountDeleteActions.NAVIGATE_BACK)
    }

    /**
     * On API 23 and above, results go to the permission helper if it exists. Below that,
     * permissions are granted at install time and nothing is forwarded.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper?.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

    /**
     * Passes the allowed photo count as the limit extra. The picked photos come back under
     * GALLERY_REQUEST_CODE.
     */
    override fun onOptionSelected(photoLimit: Int) {
        val intent = Intent(this@AccountDeleteActivity, LocalGalleryActivity::class.java)
        intent.putExtra("limit", photoLimit)
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    /**
     * Shows the hidden toast, then returns RESULT_OK to the caller. The result holds a bundle
     * under data with DAYS, HIDDEN set to true, and the settings panel ordinal under
     * landing_panel, and the activity finishes.
     */
    override fun onMessage(days: String) {
        val toast = Toast(this@AccountDeleteActivity)
        toast.view = LayoutInflater.from(this@AccountDeleteActivity).inflate(R.layout.toast_chip_red, null, false)
        toast.view.findViewById<TextView>(R.id.textView).setText(R.string.profile_hidden_toast)
        toast.duration = Toast.LENGTH_LONG
        toast.show()
        val bundle = Bundle()
        bundle.putString("DAYS", days.toString())
        bundle.putBoolean("HIDDEN", true)
        bundle.putInt("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal)

        val intent = Intent()
        intent.putExtra("data", bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Tells the user the selection cap. For example, 5 gives "Only 5 photos can be selected" as a
     * short red toast.
     */
    override fun onPageChanged(photolimit: Int) {
        val toast = Toast(this@AccountDeleteActivity)
        toast.view = LayoutInflater.from(this@AccountDeleteActivity).inflate(R.layout.toast_chip_red, null, false)
        val textView = toast.view.findViewById<TextView>(R.id.textView)
        textView.text = "Only $photolimit photos can be selected"
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

}
