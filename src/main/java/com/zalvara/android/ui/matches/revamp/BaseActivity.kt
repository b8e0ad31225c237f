/*
 * Serves as the common base screen. onCreate injects the tracker, journey resolver and repo
 * fields, then keeps or clears an encoded entry value depending on how long the app was paused.
 * The screen's journey is built from its screen id and from the profile type and tab read from the
 * intent, and is attached to every intent launched through startActivityForResult. onResume
 * registers a connectivity receiver that onPause removes, and onPause stores the pause time that
 * setDefaultEntPt reads on the next create or resume. Subclasses share its snackbar, loading
 * dialog, status bar and keyboard helpers.
 */
package com.zalvara.android.ui.matches.revamp

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat

import com.google.android.material.snackbar.Snackbar
import com.zalvara.android.repository.notification.NotificationRepo
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.di.EncodedValueStore
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.events.NotificationIntentMapper
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.tracking.metadata.JourneyResolver
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.base.mvp.MvpView
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toAnyMap
import com.sikhshaadi.android.R

open class BaseActivity : AppCompatActivity(), TrackingScreenInfo , MvpView {
    private val TAG = "BaseActivity"
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Preference key under which the pause time is stored; onPause writes the literal
     * "pause_time", which must stay equal to this value for setDefaultEntPt to find it.
     */
    internal var inPause = "pause_time"
    lateinit var trackerManager: TrackerManager
    lateinit var eventJourneyFactory: JourneyResolver
    lateinit var repo: NotificationRepo
    /**
     * Last snackbar built by createSnackBar; null until the first one is made.
     */
    var snack: Snackbar? = null

    /**
     * Makes the snackbar (not shown) and keeps it in snack, so a later click can dismiss it; a
     * multi-line one lets its text wrap up to three lines.
     */
    @JvmOverloads
    fun createSnackBar(view: View, message: String, duration: Int, multiLine: Boolean = false): Snackbar {
        val snackbar = Snackbar.make(view, message, duration)
        if (multiLine) {
            snackbar.view.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text).maxLines = 3
        }
        snack = snackbar
        return snackbar
    }


    /**
     * Null means no journey is resolved; a subclass returns its screen to take part in tracking.
     */
    override fun getScreenID(): SCREEN? = null

    open fun isNetworkConnected(): Boolean = true

    companion object {
        /**
         * Runs once, when the class is first loaded and before any instance exists, so vector
         * drawables from resources work in every subclass.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    private fun injectDependencies() {
        // Fills the lateinit fields; onCreate runs it before any of them is read.
        InjectorHolder.getInjector().inject(this)
    }

    private fun getExistingEventJourney(): EventTrackingData {
        // The journey that a previous screen put into the launching intent's extras.
        return BaseFragment.readJourneyFromBundle(intent.extras)
    }

    /**
     * With a screen id, the resolver merges the incoming journey with this screen's profile type,
     * tab and extras; without one, an empty EventTrackingData is returned.
     */
    open fun getEventJourney(): EventTrackingData {
        return getScreenID()?.let {
            eventJourneyFactory.resolve(existingEventJourney = getExistingEventJourney(),
                    profileType = getProfileType(), screen = it, tab = getTabID(), extras = getExtras())
        } ?: EventTrackingData()
                .also { log("result journey: ${getScreenID()} ${getProfileType()} $it") }
    }

    open fun getExtras(): Map<String, Any>? {
        return intent?.extras?.toAnyMap()
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // Every launch for result carries this screen's journey, so the next screen can extend it.
        BaseFragment.attachJourney(intent, getEventJourney())
        super.startActivityForResult(intent, requestCode)
    }

    @SuppressLint("RestrictedApi")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        BaseFragment.attachJourney(intent, getEventJourney())
        super.startActivityForResult(intent, requestCode, options)
    }

    open fun getPrefUtils(): PreferenceUtil {
        return PreferenceUtil.getInstance(this)
    }

    /**
     * A missing extra makes type!! throw and an unknown name makes valueOf throw; both cases end
     * in null.
     */
    override fun getProfileType(): ProfileTypeConstants? {
        return try {
            val type = intent.getStringExtra("profile_type")
            ProfileTypeConstants.valueOf(type!!)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getTabID(): TAB? {
        return try {
            // A missing extra becomes "", which valueOf rejects, so the result is null.
            val tab = intent?.getStringExtra("tab_name") ?: ""
            TAB.valueOf(tab)
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass that calls super.onCreate first has the injected fields set before its own
        // setup runs.
        injectDependencies()
        // Applies the pause-time rule on a fresh create as well as on resume.
        setDefaultEntPt()
    }

    /**
     * The hook where a screen wires its views once injected; each screen calls it from its own
     * onCreate, and the base has nothing of its own to set up.
     */
    open fun setUp() {}

    /**
     * True only when ENTRY_SOURCE is 0; a null intent or a missing extra (read as -1) gives false.
     */
    fun isEntrySourceNotification(intent: Intent?): Boolean = intent?.getIntExtra("ENTRY_SOURCE", -1) == 0

    /**
     * Takes the notification that opened the screen off the tray.
     */
    fun clearNotification(notificationId: Int) {
        NotificationManagerCompat.from(this).cancel(notificationId)
    }

    /**
     * A launch from a notification goes to the trackers as notification_opened (NCTracker sends
     * its campaign event).
     */
    protected open fun trackNotificationOnServer(intent: Intent?) {
        if (isEntrySourceNotification(intent)) {
            // The !! holds because the check above is false for a null intent.
            trackerManager.dispatch(NotificationIntentMapper.toTrackingData(intent!!))
        }
    }

    open fun onError(message: String?) {}

    open fun onError(@StringRes resId: Int) {}

    /**
     * A snackbar over the screen's content, as the screens' fragments show their messages; no
     * message shows nothing.
     */
    open fun showMessage(message: String?) {
        // The elvis return leaves before any snackbar is built when message is null.
        createSnackBar(findViewById(android.R.id.content), message ?: return, Snackbar.LENGTH_SHORT, true).show()
    }

    override fun showMessage(@StringRes resId: Int) {
        showMessage(getString(resId))
    }

    open fun hideKeyboard() {}

    open fun openActivityOnTokenExpire() {}

    override fun onDestroy() {
        // Dismisses an open loading dialog so it does not outlive the activity.
        if (::mProgressDialog.isInitialized && mProgressDialog.isShowing) mProgressDialog.dismiss()
        super.onDestroy()
        ZalvaraUtils.showLog(com.zalvara.android.ui.base.BaseActivity::class.java.simpleName, "onDestroy()-->")
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val itemId = item.itemId
        // Makes the toolbar's up arrow act as the back button.
        if (itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that getProfileType, getTabID and the journey read the
        // newest extras.
        setIntent(intent)
    }

    fun setKeyboardVisibilityListener(rootView : View,
                                      keyboardUp : () -> Unit,
                                      keyboardDown : () -> Unit) {
        // The listener runs on every global layout pass, so a callback can fire again for the same
        // keyboard state.
        rootView.viewTreeObserver.
                addOnGlobalLayoutListener(KeyboardVisibilityListener(
                    rootView,
                    keyboardUp,
                    keyboardDown
                ))
    }

    protected fun setStatusBarColorForLollyPop() {
        setStatusBarColorForLollyPop(resources.getColor(R.color.colorPrimaryDark))
    }

    protected fun setStatusBarColorForLollyPop(color: Int) {
        // statusBarColor exists only from Lollipop on; earlier versions keep the default colour.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            return
        val window = window

        // The window must draw its system bar backgrounds and must not be translucent, or the
        // colour set below is not shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = color
    }

    protected fun isNotNull(temp: Any?): Boolean {
        return if (temp != null)
            true
        else
            false
    }

    //==========Network Status Start=========

    override fun onResume() {
        super.onResume()

        // Registered on each resume and removed in onPause, so the receiver listens only while the
        // screen is in the foreground.
        registerReceiver(mConnectionDetector, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        // When DEVICE_ID is null or equal to that string (case ignored), it is reloaded from the
        // stored gaid.
        if (AppConstants.DEVICE_ID?.equals("--|--", ignoreCase = true) ?: true) {
            val preferenceHelper = AppPreferenceHelper.getInstance(applicationContext)
            AppConstants.DEVICE_ID = preferenceHelper.gaid
        }
        // Runs the pause-time check and uses up the timestamp that the last onPause wrote.
        setDefaultEntPt()

    }

    fun log(msg : String) {

    }


    override fun onPause() {
        super.onPause()
        try {
            // The receiver may already have unregistered itself in onReceive, and a second
            // unregister throws; that exception is ignored.
            unregisterReceiver(mConnectionDetector)
        } catch (ex: Exception) {
        }

        // setDefaultEntPt reads this value back on the next create or resume.
        PreferenceUtil.getInstance(this@BaseActivity).setPreference("pause_time", System.currentTimeMillis())

    }

    internal var mConnectionDetector: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The flag is true when the broadcast reports no connectivity, so the branch below
            // runs when the network is lost.
            val isConnected = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
            if (isConnected) {
                try {
                    // Stops listening after the first loss, so the toast shows at most once per
                    // registration; onResume registers it again.
                    unregisterReceiver(this)
                } catch (e: IllegalStateException) {
                }

                Toast.makeText(context, getString(R.string.toast_internet_unavailable), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Keeps or drops the EVTPTVAL value by pause length. If more than 40 minutes (1000*60*40 =
     * 2,400,000 ms) have passed since onPause, EncodedValueStore is reset and the saved value is
     * removed; otherwise a saved value is put back. Example: a 10-minute pause gives a diff of
     * 600,000 ms, so the value is restored.
     */
    protected fun setDefaultEntPt() {
        val currenttime = System.currentTimeMillis()
        if (PreferenceUtil.getInstance(this).hasContainedPreferenceKey(inPause)) {
            val paustime = PreferenceUtil.getInstance(this).getPreferenceLong(inPause)
            // A stored time of zero or less skips both branches, but the key is still removed
            // below.
            if (paustime > 0) {
                val diff = currenttime - paustime
                if (diff > 1000 * 60 * 40) {
                    EncodedValueStore.setValue("")
                    PreferenceUtil.getInstance(this).removePreferences(AppConstants.EVTPTVAL)
                } else {
                    if (PreferenceUtil.getInstance(this).hasContainedPreferenceKey(AppConstants.EVTPTVAL)) {
                        EncodedValueStore.setValue(PreferenceUtil.getInstance(this).getPreference(AppConstants.EVTPTVAL))
                    }
                }
            }
            // Removing the key makes the check apply once per pause; a second call before the next
            // onPause does nothing.
            PreferenceUtil.getInstance(this).removePreferences(inPause)
        }
    }

    protected fun getType(): AppConstants.FRAGMENT_TYPE? {
        var call: AppConstants.FRAGMENT_TYPE? = null
        if (isNotNull(intent)) {
            if (isNotNull(intent.extras)) {
                // "caller" is read as an index into FRAGMENT_TYPE's values, with 0 when it is
                // absent.
                call = AppConstants.FRAGMENT_TYPE.values()[intent.extras!!.getInt("caller", 0)]
                when (call) {
                    // Only CONTACT_FILTER is passed back; any other type ends in null.
                    AppConstants.FRAGMENT_TYPE.CONTACT_FILTER -> return AppConstants.FRAGMENT_TYPE.CONTACT_FILTER

                    else -> {}
                }
            }
        }

        return null
    }

    fun goBack() {
        finish()
    }

    override fun showLoading() {
        // Any dialog already shown is cancelled first, so mProgressDialog holds only the newest
        // one.
        hideLoading()
        mProgressDialog = DialogUtils.showLoadingDialog(this)
    }

    override fun hideLoading() {
        // Covers both a dialog that was never created and one that is already closed.
        if (::mProgressDialog.isInitialized && mProgressDialog.isShowing) {
            mProgressDialog.cancel()
        }
    }
}
