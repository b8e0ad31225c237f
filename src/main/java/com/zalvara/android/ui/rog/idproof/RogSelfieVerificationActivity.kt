/*
 * Runs the selfie liveness step: a start button launches LivenessHelper, and each stage (viewed,
 * started, completed, cancel) is recorded and tracked through the shared RogIdProofViewModel. A
 * successful result is packed into a VideoStatusRequestModel and submitted. When that submission
 * succeeds, the activity fetches the registration overview, which either completes login and opens
 * MainActivity or opens the stop page. A second cancellation sends the user to RogIdProofActivity
 * instead. Both request LiveData streams drive the same progress bar through their Loading,
 * Success and Error states.
 */
package com.zalvara.android.ui.rog.idproof

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.quarofen.livenesscheck.LivenessApiResponse
import co.quarofen.livenesscheck.LivenessHelper
import co.quarofen.livenesscheck.LivenessResponse
import com.google.gson.Gson
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.data.network.selfie_verification.VideoStatusRequestModel
import com.zalvara.android.data.network.selfie_verification.VideoStatusResponseModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.databinding.ActivityRogSelfieVerificationBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.service.fcm.FcmTokenRegistrar
import com.zalvara.android.tracking.trackers.framework.ScreenTrackable
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.rog.ROGStopPageActivity
import com.zalvara.android.ui.rog.di.ResultState
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.constants.AppConstants
import com.sikhshaadi.android.R
import javax.inject.Inject

class RogSelfieVerificationActivity : BaseActivity(), ScreenTrackable {

    lateinit var startSelfieVerificationBinding: ActivityRogSelfieVerificationBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: RogIdProofViewModel
    private var retryCount: Int = 1

    private val logTag = "RogSelfie"
  /**
   * The binding is set as content first, and injection must precede the ViewModelProvider call
   * because viewModelFactory is lateinit.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      startSelfieVerificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_rog_selfie_verification)
      InjectorHolder.injector.inject(this)
      viewModel = ViewModelProvider(this, viewModelFactory).get(RogIdProofViewModel::class.java)
      setUp()


  }

    /**
     * This is called from onCreate, so each recreation of the activity records and tracks viewed
     * again.
     */
    override fun setUp() {

        startSelfieVerificationBinding.startButton.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                startLivenessCheck()
            }
        })

        val status = SelfieVerificationTrackingPayload.Status.viewed
        viewModel.setStatus(status)
        viewModel.trackStatus(status)

    }


    fun startLivenessCheck() {

      // Started is recorded before LivenessHelper launches, so it is tracked even if the launch
      // itself fails.
      val status = SelfieVerificationTrackingPayload.Status.started
      viewModel.setStatus(status)
      viewModel.trackStatus(status)

      val cId = "<INVOID_CLIENT_KEY>"
      LivenessHelper.with(this@RogSelfieVerificationActivity, cId)
              .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 666 is handled. RESULT_OK submits the result, RESULT_CANCELED counts
        // toward the fallback, and any other code only reads authorization_result, defaulting to
        // -1.
        if(requestCode == 666) {
            when (resultCode) {
                RESULT_OK -> {

                    val status = SelfieVerificationTrackingPayload.Status.completed
                    viewModel.setStatus(status)
                    viewModel.trackStatus(status)

                    // If the extra is absent, both selfiePath and resultmodel are null, and
                    // submitLivenessResult still runs and sends a request whose fields are null.
                    val result = data?.getParcelableExtra<LivenessResponse>("liveness_result")
                    val selfiePath = result?.selfieFilePath
                    val resultmodel= result?.livenessApiResponse

                    submitLivenessResult(resultmodel,selfiePath)
                }

                RESULT_CANCELED -> {

                    val status = SelfieVerificationTrackingPayload.Status.cancel
                    viewModel.setStatus(status)
                    viewModel.trackStatus(status)

                    // After repeated cancellation, fall back to the ID proof upload
                    if(retryCount >= 2) {
                        // This branch is reached on the second cancellation. retryCount starts at
                        // 1, the first cancel raises it to 2, and the next cancel passes the
                        // check. The extras come from this activity's own intent, and a missing
                        // one becomes null.
                        val mainActivity = Intent(this, RogIdProofActivity::class.java)
                        mainActivity.putExtra("medium", intent?.getStringExtra("medium"))
                        mainActivity.putExtra("cmtdom", intent?.getStringExtra("cmtdom"))
                        mainActivity.putExtra("randomkey", intent?.getStringExtra("randomkey"))

                        startActivity(mainActivity)
                        finish()
                    } else {
                        retryCount += 1
                    }
                }

                else -> {
                    val validationResultCode =
                        data?.getIntExtra("authorization_result", -1)

                    validationResultCode?.let {
                        when(it) {
                            1 -> {

                            }
                            2 -> {

                            }
                            3 -> {

                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }

    fun submitLivenessResult(livenessResponse: LivenessApiResponse?, selfiePath:String?) {
        // A probability of exactly 0.0 is sent as 0.1, a value such as 0.87 passes through
        // unchanged, and a null response gives null.
        val probability= if (livenessResponse?.probability==0.0) 0.1 else livenessResponse?.probability
        val liveness=VideoStatusRequestModel.Liveness(probability, 0.0, 0.0)
        // The same selfie path fills both the source and target fields.
        val related= VideoStatusRequestModel.FaceSimilarity(liveness, source = selfiePath,target = selfiePath)

        val metaData= VideoStatusRequestModel.LivenessData(related)

        val message=  livenessResponse?.message
        val status=  livenessResponse?.status
        val timeStamp = livenessResponse?.utcTimestamp
        val transId =  livenessResponse?.transactionId
        val userId =   livenessResponse?.userId

        // Submission happens before observing. Results are therefore read from the ViewModel's
        // LiveData rather than returned by this call.
        viewModel.submitVideoStatus(VideoStatusRequestModel(metaData, message, status,transId, userId, timeStamp))
        // The observer is attached on every submission, replacing any earlier one, so only one
        // observer is active on the LiveData.
        observeVideoStatus()
    }

    /**
     * Success hides the bar, shows a fixed message and chains into fetchRogOverview. Error shows
     * result.msg, and Loading shows the bar. Because the activity is the lifecycle owner,
     * callbacks arrive only while it is started.
     */
    private fun observeVideoStatus() {
        viewModel.videoStatusLiveData.removeObservers(this)
        viewModel.videoStatusLiveData.observe(this, object : Observer<ResultState<GenericData<VideoStatusResponseModel>>> {
            override fun onChanged(result: ResultState<GenericData<VideoStatusResponseModel>>) {
                when(result) {

                    is ResultState.Success -> {
                        showProgress(false)
                        showMessage("Selfie uploaded successfully!!")
                        fetchRogOverview()
                    }
                    is ResultState.Error -> {
                        showProgress(false)
                        showMessage(result.msg)
                    }
                    is ResultState.Loading -> {
                        showProgress(true)
                    }
                    else -> {
                        "" + result.toString()
                    }
                }
            }
        })
    }

    fun showProgress(show: Boolean) {
        // GONE is used rather than INVISIBLE, so a hidden bar takes no layout space.
        startSelfieVerificationBinding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun fetchRogOverview() {
        // When offline, this shows a message and returns before any request, leaving the progress
        // bar as it was.
        if (!Utility.checkInternetAvailable(this)) {
            showMessage(getString(R.string.toast_internet_unavailable))
            return
        }
        // For example, with only enc stored, the map holds regmode=native-app, format=mobile and
        // enc before ZalvaraUtils.addDefaultParameter adds its own entries.
        val params = HashMap<String, String>()
        params["regmode"] = "native-app"
        params["format"] = "mobile"
        // enc and reg_logger are included only when the stored preference is non-null, and each is
        // read twice from AppPreferenceHelper.
        if (AppPreferenceHelper.getInstance(this).getPreference("enc") != null) {
            params["enc"] = AppPreferenceHelper.getInstance(this).getPreference("enc")
        }
        if (AppPreferenceHelper.getInstance(this).getPreference("reg_logger") != null) {
            params["reg_logger"] = AppPreferenceHelper.getInstance(this).getPreference("reg_logger")
        }
        val addDefaultParameter = ZalvaraUtils.addDefaultParameter(this@RogSelfieVerificationActivity, params)
        viewModel.fetchOverview(addDefaultParameter)
        observeRogOverview()
    }


    private fun observeRogOverview() {
        // Clearing this activity's observers first keeps repeated fetches from stacking callbacks
        // on the same LiveData.
        viewModel.rogOverviewLiveData.removeObservers(this)
        viewModel.rogOverviewLiveData.observe(this, object : Observer<ResultState<ROGOverviewModel>> {
            override fun onChanged(overview: ResultState<ROGOverviewModel>) {
                when(overview) {

                    is ResultState.Success -> {
                        showProgress(false)
                        // A Success whose data is null throws NullPointerException here.
                        handleRogOverview(overview.data!!)
                    }
                    is ResultState.Error -> {
                        showProgress(false)
                        showMessage(overview.msg)
                    }
                    is ResultState.Loading -> {
                        showProgress(true)
                    }

                }
            }
        })
    }

    /**
     * doLogin is checked first, so login wins even when a stop page is also present. If neither is
     * set, nothing happens and the user stays on this screen.
     */
    fun handleRogOverview(rogOverviewModel: ROGOverviewModel) {

        val rogOverviewData = rogOverviewModel.rogOverviewData
        if (rogOverviewData.doLogin != null) {
            // The token is stored before completeLogin runs, and MainActivity opens only after
            // both calls.
            viewModel.setAbcToken(rogOverviewData.doLogin)
            viewModel.completeLogin()
            openMainActivity()

        } else if (rogOverviewModel.rogOverviewData?.stopPage != null) {
            val intentstop = Intent(this, ROGStopPageActivity::class.java)
            // The whole overview model, not just stopPage, is serialized with Gson and passed as
            // the rogData string extra.
            intentstop.putExtra("rogData", Gson().toJson(rogOverviewModel))
            startActivity(intentstop)
            finish()
        }
    }

    /**
     * This refreshes the FCM token if needed, then starts MainActivity with NEW_TASK and
     * CLEAR_TASK, which drop the existing task, this activity included, without calling finish().
     * landing_panel carries the ordinal of DAILY10, not its name.
     */
    private fun openMainActivity() {
        FcmTokenRegistrar.refreshTokenIfNeeded(this)
        val intent: Intent = Intent(this, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)
        startActivity(intent)
        ZalvaraUtils.isThisLaunch = true
    }

}
