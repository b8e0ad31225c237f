/*
 * Wraps the Play in-app update API for one activity. It checks whether an update is available or
 * already downloaded, starts or resumes a flexible update flow, and finishes installation. All
 * calls share one lazily built AppUpdateManager and one install-state listener that posts to
 * installStatus. initInAppUpdate, checkIfUpdateIsGoingOn and completeUpdate register that
 * listener. It is removed on INSTALLED or by removeListener. Each check method returns a fresh
 * LiveData that is filled asynchronously once the update-info task finishes.
 */
package com.zalvara.android.ui.app_update

import android.annotation.SuppressLint
import android.content.IntentSender
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.zalvara.android.data.preference.IPreferenceHelper

class InAppUpdateHelper(private var context: AppCompatActivity, private var pref: IPreferenceHelper?) {


    companion object {
        /**
         * Passed to every startUpdateFlowForResult call so the activity's result callback can tell
         * update results apart.
         */
        const val APP_UPDATE_REQUEST_CODE = 1632
    }


    /**
     * Built on first use from the application context rather than from the activity itself.
     */
    private val appUpdateManager by lazy {
        AppUpdateManagerFactory.create(context.applicationContext)
    }

    /**
     * Starts as null and only ever receives true, from the listener or checkIfUpdateIsGoingOn. It
     * marks that the flow ended or left progress, not that it succeeded.
     */
    val installStatus = MutableLiveData<Boolean?>().apply {
        postValue(null)
    }


    /*** Download is completed and waiting for user to click call to action to complete update flow ***/
    fun checkIfAppUpdateWasDownloaded(): MutableLiveData<Boolean> {
        val isAppUpdateAvail = MutableLiveData<Boolean>()
        // The complete listener also runs when the task fails; reading result then throws, and the
        // catch posts false.
        appUpdateManager.appUpdateInfo.addOnCompleteListener { appUpdateInfo ->
            try {
                when (appUpdateInfo.result.installStatus()) {
                    InstallStatus.CANCELED -> isAppUpdateAvail.postValue(false)
                    // Only DOWNLOADED gives true, meaning the update is waiting for
                    // completeUpdate.
                    InstallStatus.DOWNLOADED -> isAppUpdateAvail.postValue(true)

                    InstallStatus.FAILED -> isAppUpdateAvail.postValue(false)

                    InstallStatus.DOWNLOADING -> isAppUpdateAvail.postValue(false)

                    InstallStatus.INSTALLING -> isAppUpdateAvail.postValue(false)
                    else -> {
                        isAppUpdateAvail.postValue(false)

                        appUpdateInfo.result.installStatus().toString()
                    }
                }
            } catch (e: Exception) {
                isAppUpdateAvail.postValue(false)
            }

        }

        return isAppUpdateAvail
    }

    fun checkIfUpdateAvailable(): MutableLiveData<Boolean> {
        val isAppUpdateAvail = MutableLiveData<Boolean>()
        // Only a success listener is attached, so if the info request fails this LiveData never
        // gets a value.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->


            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                isAppUpdateAvail.postValue(true)
            } else {
                isAppUpdateAvail.postValue(false)
            }
        }

        return isAppUpdateAvail
    }

    /*** Check if the update if going on from past ***/
    fun checkIfUpdateIsGoingOn() {
        // Below Lollipop nothing is registered or queried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Registered before the query so state changes of a resumed flow reach installStatus.
            appUpdateManager.registerListener(appUpdatedListener)
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->

                appUpdateInfo.installStatus()

                if (appUpdateInfo.installStatus() == InstallStatus.INSTALLED) {
                    appUpdateManager.unregisterListener(appUpdatedListener)
                    installStatus.postValue(true)
                }
                if (appUpdateInfo.installStatus() == InstallStatus.FAILED) {
                    // FAILED also posts true, so observers cannot tell failure from a finished
                    // install here.
                    installStatus.postValue(true)
                }
                try {
                    // Only SendIntentException is caught around resuming the flow.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        // If an in-app update is already running, resume the update.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            context,
                            APP_UPDATE_REQUEST_CODE
                        )

                    }
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }

    }


    fun completeUpdate() {
        appUpdateManager.registerListener(appUpdatedListener)
        // The listener is registered again first so the INSTALLED state still posts true and
        // unregisters it.
        appUpdateManager.completeUpdate()
    }


    /*** Gets the Installation Status for anytype of update flow Immediate/Flexible **/
    private val appUpdatedListener: InstallStateUpdatedListener by lazy {
        InstallStateUpdatedListener { state ->
            if (state.installStatus() != InstallStatus.DOWNLOADED) {
                if (state.installStatus() == InstallStatus.INSTALLED) {
                    appUpdateManager.unregisterListener(appUpdatedListener)
                    installStatus.postValue(true)
                } else if (state.installStatus() == InstallStatus.FAILED) {
                    installStatus.postValue(true)
                } else if (state.installStatus() != InstallStatus.INSTALLING) {
                    installStatus.postValue(true)
                }
            }
        }
    }


    /**
     * Check the update flow of the app.
     * If an App update is available,
     * start the update flow
     */
    @SuppressLint("SwitchIntDef")
    fun initInAppUpdate() {

        // Registered before requesting info so the flexible flow started below reports its states.
        appUpdateManager.registerListener(appUpdatedListener)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->

            // Start a flexible update when one is available.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                // Any exception from starting the flow is logged, and the timestamp below is
                // then not saved.
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        context,
                        APP_UPDATE_REQUEST_CODE
                    )

                    // pref may be null, in which case no prompt time is recorded.
                    pref?.setAppUpdateAskedLastTime(System.currentTimeMillis())

                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        }

    }

    fun removeListener() {
        // After this, later install states no longer update installStatus until a method registers
        // the listener again.
        appUpdateManager.unregisterListener(appUpdatedListener)
    }

}
