/*
 * Base class for fragments that injects dependencies, keeps a reference to the host activity,
 * shows loading, error and message UI, and carries an analytics journey (event source, location,
 * tab) from screen to screen. Journey data sits in the fragment's arguments under "evt_ref",
 * "evt_loc" and "tab_name". The companion helpers write and read these keys on intents, bundles
 * and fragments. The overridden start methods resolve eventJourney through the injected
 * JourneyResolver and put it on the outgoing intent before launching. onCreate must run injection
 * before eventJourney is read, and the host reference exists only between onAttach and onDetach.
 */
package com.zalvara.android.ui.matches

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.melvozo.permissionhelper.PermissionHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.metadata.JourneyResolver
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.base.mvp.MvpView
import com.zalvara.android.ui.chat.MeetEventTracker
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.matches.revamp.TrackingScreenInfo
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toAnyMap

abstract class BaseFragment : androidx.fragment.app.Fragment(), MvpView, TrackingScreenInfo {

    open val TAG = "BASEFRAGMENT"
    val permissionHelper : PermissionHelper by lazy {
        PermissionHelper(this)
    }

    private var mProgressDialog: ProgressDialog? = null

    private var errorDialog: AlertDialog? = null

    /**
     * Returns true when no popup has been created yet or the last one is no longer showing, so
     * callers can avoid stacking error popups.
     */
    protected fun canShowErrorDialog() : Boolean =
        errorDialog == null || (errorDialog != null && errorDialog?.isShowing?.not() ?: true)

    protected fun showAlertPopup(title: String?, msg: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setPositiveButton("OK", null)
        // Each call replaces the stored dialog, so canShowErrorDialog only ever checks the most
        // recent popup.
        errorDialog = builder.create()
        errorDialog?.show()
    }


    companion object EventJourneyHelper {
        private fun doesStartWithAndroidAction(intent: Intent?): Boolean {
            // Returns false when the intent or its action is null, so only intents with an
            // "android"-prefixed action count as system actions.
            return intent?.action?.startsWith("android") ?: false
        }

        private fun hasAppReferral(intent: Intent): Boolean {
            return intent.hasExtra("payment_referral")
        }

        fun attachJourney(intent: Intent?, evn: EventTrackingData?) {
            // System-action intents are sent out unchanged, with no journey extras added.
            if (doesStartWithAndroidAction(intent)) return
            if (evn != null && intent != null) {
                intent.putExtra("evt_ref", evn.eventSource)
                intent.putExtra("evt_loc", evn.eventLocation)
                intent.putExtra("tab_name", evn.tab.toString())
                // An existing "payment_referral" extra is kept, so the first screen that sets it
                // decides the referral for later launches.
                if (!hasAppReferral(intent)) intent.putExtra("payment_referral", PaymentUtils.getPaymentReferralModel(evn))
            }
        }

        fun putJourneyInBundle(data: Bundle, journey: EventTrackingData) {
            data.putString("evt_ref", journey.eventSource)
            data.putString("evt_loc", journey.eventLocation)
            data.putString("tab_name", journey.tab.toString())
        }

        fun readJourneyFromBundle(bundle: Bundle?): EventTrackingData {
            val eventRef = bundle?.getString("evt_ref") ?: ""
            val eventLoc = bundle?.getString("evt_loc") ?: ""
            // A missing or unknown name fails TAB.valueOf and becomes null. For example, a null
            // tab written by the put helpers is stored as the string "null", which parses back to
            // null here.
            val tab = try {
                val tabName = bundle?.getString("tab_name") ?: ""
                TAB.valueOf(tabName)
            } catch (e: java.lang.Exception) {
                null
            }
            // Missing keys or a null bundle give empty strings for the source and location.
            return EventTrackingData(eventRef, eventLoc, tab = tab)
        }

        fun putJourneyInFragment(fragment: Fragment, journey: EventTrackingData) {
            // Nothing is stored when the fragment has no arguments bundle, because each put goes
            // through a null-safe call.
            fragment.arguments?.putString("evt_ref", journey.eventSource)
            fragment.arguments?.putString("evt_loc", journey.eventLocation)
            fragment.arguments?.putString("tab_name", journey.tab.toString())
        }

        // Static aliases of the helpers above
        @JvmStatic
        fun addEventJourney(intent: Intent?, evn: EventTrackingData?) {
            attachJourney(intent, evn)
        }

        @JvmStatic
        fun addEventJourney(data: Bundle, journey: EventTrackingData) {
            putJourneyInBundle(data, journey)
        }

        @JvmStatic
        fun extractEventJourneyFromBundle(bundle: Bundle?): EventTrackingData {
            return readJourneyFromBundle(bundle)
        }
    }

    /**
     * Converts the fragment arguments bundle to EventTrackingData
     */
    private fun getExistingEventJourney(): EventTrackingData {
        return EventJourneyHelper.readJourneyFromBundle(arguments)
    }


    open fun getPrefUtils(): PreferenceUtil {
        // Throws when called before a BaseActivity host is attached or after onDetach.
        return PreferenceUtil.getInstance(mActivity ?: throw NullPointerException("Context not Initialized"))
    }

    open fun getExtras(): Map<String, Any>? {
        return arguments?.toAnyMap()
    }


    private var mActivity: BaseActivity? = null

    lateinit var eventJourneyFactory: JourneyResolver
    lateinit var meetTrackerVOIP: MeetVoipTracker
    lateinit var zalvaraMeetTracker: MeetEventTracker


    /**
     * Recomputed on every read. A null screen ID, which is the default, skips the resolver and
     * returns a default EventTrackingData. A non-null ID needs eventJourneyFactory to have been
     * injected first.
     */
    open val eventJourney: EventTrackingData
        get() = getScreenID()
        ?.let { screenID ->
            eventJourneyFactory.resolve(getExistingEventJourney(), getProfileType(), screenID, getTabID(), getExtras())
                ?: EventTrackingData()
        } ?: EventTrackingData()

    /** The journey in call form, as Kotlin callers read it (Java calls the property's getter). */
    @JvmName("eventJourneyCall")
    fun getEventJourney() = eventJourney


    /**
     * Uses the same tab parsing as readJourneyFromBundle, so an absent or invalid tab gives null.
     */
    override fun getTabID(): TAB? {
        return try {
            val tabName = arguments?.getString("tab_name") ?: ""
            TAB.valueOf(tabName)
        } catch (e: java.lang.Exception) {
            null
        }
    }

    override fun getScreenID(): SCREEN? = null

    override fun getProfileType(): ProfileTypeConstants? = null

    /**
     * Shows the snackbar on the activity's content view and adds bottomPadding to its existing
     * bottom margin. The callers below pass MainActivity.pageIndex as that padding.
     */
    private fun showMessageWithPadding(message: String, activity: MainActivity, bottomPadding: Int = 0) {
        activity.findViewById<View?>(android.R.id.content)?.let { container ->
            Snackbar.make(container, message, Snackbar.LENGTH_SHORT).apply {
                view.findViewById<TextView>(`in`.dortarix.hypersdk.R.id.snackbar_text).apply {
                    setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), `in`.dortarix.hypersdk.R.color.white))
                    (parent as View).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    (parent as View).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }

                view.apply {
                    layoutParams.apply {
                        // Layout params that are not FrameLayout params are cast to
                        // CoordinatorLayout params, and any other type makes that cast throw.
                        when (this) {
                            is FrameLayout.LayoutParams -> {
                                gravity = Gravity.BOTTOM
                                setMargins(
                                    leftMargin, topMargin,
                                    rightMargin, bottomMargin + bottomPadding
                                )
                            }
                            else -> {
                                (this as CoordinatorLayout.LayoutParams).apply {
                                    gravity = Gravity.BOTTOM
                                    setMargins(
                                        leftMargin, topMargin,
                                        rightMargin, bottomMargin + bottomPadding
                                    )
                                }
                            }
                        }

                        // The snackbar height is replaced by a fixed value from ZalvaraUtils.
                        height = ZalvaraUtils.getUndoLayerMargin()
                    }

                    // The params are assigned back so the view lays out again with the new
                    // gravity, margin and height.
                    setLayoutParams(layoutParams)
                }

                show()
            }
        }
    }

    fun log(s: String) {
        Log.d(TAG, s)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a BaseActivity leaves mActivity null, so every method that forwards
        // to the activity does nothing.
        if (context is BaseActivity) {
            mActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit resolver and trackers, and must run before eventJourney or the
        // trackers are used.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses put their view setup in setUp, which runs once the view exists.
        setUp(view)
    }

    open fun setUp(view: View) {}

    override fun onDetach() {
        // Cleared before super so the activity is not held after detaching and the forwarding
        // calls become no-ops.
        mActivity = null
        super.onDetach()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun showMessage(message: String) {
        mActivity?.let {
            if (it is MainActivity) {
                // MainActivity hosts get a snackbar raised by their page index. Other BaseActivity
                // hosts show the message their own way.
                showMessageWithPadding(message, it, it.pageIndex)
            } else {
                it.showMessage(message)
            }
        }
    }

    override fun showMessage(resId: Int) {
        mActivity?.let {
            if (it is MainActivity) {
                showMessageWithPadding(getString(resId), it, it.pageIndex)
            } else {
                it.showMessage(resId)
            }
        }
    }

    open fun onError(resId: Int) {
        mActivity?.onError(resId)
    }

    open fun onError(message: String) {
        mActivity?.onError(message)
    }

    override fun showLoading() {
        // The dialog is created once, on first use, and reused after that.
        if (mProgressDialog == null) mProgressDialog = DialogUtils.showLoadingDialog(context)
        mProgressDialog?.show()
    }

    override fun hideLoading() {
        // The dialog is cancelled only when it is showing, so a call with no dialog, or a hidden
        // one, does nothing.
        if (mProgressDialog != null && mProgressDialog!!.isShowing) mProgressDialog?.cancel()
    }

    open fun hideKeyboard() {
        mActivity?.hideKeyboard()
    }

    /**
     * Reports no connection when the fragment is not attached to a BaseActivity.
     */
    open fun isNetworkConnected(): Boolean = mActivity?.isNetworkConnected() ?: false


    open fun openActivityOnTokenExpire() {
        mActivity?.openActivityOnTokenExpire()
    }

    fun forLollipopAndAbove(lambda: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            lambda.invoke()
        }
    }


    /**
     * Broadcasts a request to open the given panel
     */
    open fun sentSignalToOpenSelectedPanel(launchPanel: AppConstants.PANEL_ITEMS) {
        // The panel is sent as its enum ordinal under "tab", so receivers decode it by position.
        // Reordering PANEL_ITEMS changes which panel opens.
        Intent("launch_panel")
            .apply { putExtra("tab", launchPanel.ordinal) }
            .also {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(it)
            }
    }


    fun setKeyboardVisibilityListener(rootView: View, keyboardUp: () -> Unit, keyboardDown: () -> Unit) {
        // Does nothing for other hosts. Because it uses requireActivity, it throws when called
        // while the fragment is detached.
        if (requireActivity() is com.zalvara.android.ui.matches.revamp.BaseActivity) {
            (requireActivity() as com.zalvara.android.ui.matches.revamp.BaseActivity).setKeyboardVisibilityListener(rootView, keyboardUp, keyboardDown)
        }
    }

    override fun startActivity(intent: Intent) {
        // The journey is resolved when the activity is launched, so it reflects the arguments at
        // that moment.
        EventJourneyHelper.attachJourney(intent, getEventJourney())
        super.startActivity(intent)
    }

    /**
     * Passing false launches the activity without adding any journey extras.
     */
    fun startActivity(intent: Intent, attachJourney: Boolean) {
        if (attachJourney) EventJourneyHelper.attachJourney(intent, getEventJourney())
        super.startActivity(intent)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        EventJourneyHelper.attachJourney(intent, getEventJourney())
        super.startActivityForResult(intent, requestCode)
    }

    fun startActivityForResult(intent: Intent, requestCode: Int, attachJourney: Boolean) {
        if (attachJourney) EventJourneyHelper.attachJourney(intent, getEventJourney())
        super.startActivityForResult(intent, requestCode)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        EventJourneyHelper.attachJourney(intent, getEventJourney())
        super.startActivityForResult(intent, requestCode, options)
    }

    fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?, attachJourney: Boolean) {
        if (attachJourney) EventJourneyHelper.attachJourney(intent, getEventJourney())
        super.startActivityForResult(intent, requestCode, options)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results go to the permission helper only on API 23 and above, and super is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

}
