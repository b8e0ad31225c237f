/*
 * Shows the meet settings screen: after injection it observes the view model and fills the
 * preference and availability rows, hiding the progress container once data arrives. Tapping a row
 * or its edit label opens the matching dialog. When the preferences dialog saves any value other
 * than "none", the permission flow starts. That flow shows a bottom sheet first, unless the shared
 * permission state says it was already handled. Permission results go to the permission helper,
 * which calls back here to record a grant in the shared state or to track repeated rejections.
 */
package com.zalvara.android.ui.chat.meet.ui.settings

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.databinding.ContentCardBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.chat.MeetEventTracker
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.utils.ZalvaraMeetPermissionHandler
import com.zalvara.android.ui.stoppage.meet_settings.PermissionBottomSheet
import com.melvozo.permissionhelper.PermissionHelper
import com.sikhshaadi.android.R
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class ZalvaraMeetSettingsActivity : AppCompatActivity(), View.OnClickListener,
    PermissionHelper.PermissionListener{

    lateinit var binding: ContentCardBinding
    @Inject
    lateinit var zalvaraMeetTracker: MeetEventTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which must come after injection because the factory is a lateinit
     * field.
     */
    val viewModel: MeetSettingsViewmodel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            MeetSettingsViewmodel::class.java
        )
    }

    private var videoSettings:VideoSettings? = null

    /**
     * LazyThreadSafetyMode.NONE does no locking, so first access is expected from a single thread,
     * as the lifecycle and click callbacks here are.
     */
    private val permissionHelper by lazy(LazyThreadSafetyMode.NONE) {
        PermissionHelper(this)
    }
    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    /**
     * Results come back through onRequestPermissionsResult and then this activity's
     * PermissionListener callbacks.
     */
    fun askForPermission() {
        ZalvaraMeetPermissionHandler.requestSdkPermissions(permissionHelper = permissionHelper,
            permissionsListener = this)
    }

    /**
     * Permission bottom sheet, in case of meet permission flow
     * show this
     */
    private val permissionBottomSheet: PermissionBottomSheet by lazy(LazyThreadSafetyMode.NONE) {
        PermissionBottomSheet().apply {
            // Dismissing with state loss allowed avoids an exception if the activity state was
            // already saved; the permission request follows.
            positiveAction = {
                dismissAllowingStateLoss()
                askForPermission()
            }
        }
    }

    private fun initToolbar(){
        supportActionBar?.let {
            it.title = getString(R.string.settings_zalvara_meet_label)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    fun showPermissionLayer() {
        // Any value other than true, including null before the state has a value, counts as not
        // handled, so the sheet is shown.
        if(meetPermissionState.meetPermissionHandled.value != true){
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.add(permissionBottomSheet, "Permission BottomSheet")
            transaction.commit()
        }
        else{
            askForPermission()
        }
    }

    private fun startObserving(){
        // Each emission refreshes both rows and hides the progress container.
        viewModel.meetSettingsLiveData.observe(this, Observer {
            videoSettings = it.videoSettings
            binding.clPreferences.visibility = View.VISIBLE
            // The availability row is hidden only when the setting is exactly "none"; null
            // settings or any other value keep it visible.
            binding.clAvailability.visibility = if (videoSettings?.setting== "none") View.GONE
            else View.VISIBLE
            binding.tvAvailabilitySelection.text = it.selectedAvailability
            binding.tvMeetingPrefSelection.text = it.selectedPreference
            //Hide loader view
            binding.progressBarContainer.visibility = View.GONE
        })
    }

    override fun onClick(v: View) {
        // Each row and its edit label share a branch, so tapping either one opens the same dialog.
        when(v.id){
            binding.clAvailability.id, binding.tvAvailabilityEdit.id -> {
                MeetAvailabilityDialogFragment().show(supportFragmentManager, ZalvaraMeetSettingsActivity.TAG)
            }
            binding.clPreferences.id, binding.tvMeetingPrefEdit.id -> {
                MeetPreferencesDialogFragment.newInstance {
                    // Receives the saved setting; any value except "none" starts the permission
                    // flow.
                    onSavedCallback = { settings ->
                        if (settings != "none")
                            showPermissionLayer()
                    }
                }.show(
                    supportFragmentManager, TAG
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zalvara_meet_settings)
        initToolbar()
        // Must run before startObserving, because creating the view model reads the injected
        // factory.
        InjectorHolder.getComponent().inject(this)
        startObserving()
        binding.tvAvailabilityEdit.setOnClickListener(this)
        binding.tvMeetingPrefEdit.setOnClickListener(this)
        binding.clAvailability.setOnClickListener(this)
        binding.clPreferences.setOnClickListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when(item?.itemId){
            android.R.id.home -> {
                onBackPressed()
                // This inner return exits the method with true; only the else branch supplies the
                // value of the when.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object{
        private const val TAG = "ZalvaraMeetSettingsActivity"
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Below API 23, permissions are granted at install time, so results are forwarded to the
        // helper only from M upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionGranted(requestCode: Int) {
        /**
         * Update meet permission state
         */
        meetPermissionState.setPermissionGranted(true)
    }

    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
        // Only records the rejected permissions; the shared permission state is left unchanged.
        zalvaraMeetTracker.trackDeniedPermissions(rejectedPerms)
    }
}
