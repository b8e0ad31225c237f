package com.zalvara.android.ui.rog.idproof

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.databinding.PhotoUploadBaseBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.NetworkProvider
import com.zalvara.android.service.fcm.FcmTokenRegistrar
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.rog.ROGStopPageActivity
import com.zalvara.android.ui.rog.di.ResultState
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.sikhshaadi.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The ID proof step of the ROG stop page. The member picks a document (a PDF or an image), which
 * RogIdProofUploader sends with the "randomkey", "cmtdom" and "medium" extras that the selfie step,
 * the failed-selfie page and the Facebook/ID proof choice pass on; after a successful upload the
 * overview decides whether to log in or which stop page comes next.
 */
class RogIdProofActivity : BaseActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: RogIdProofViewModel

    lateinit var binding: PhotoUploadBaseBinding

    private var medium: String? = null
    private var cmtDomain: String? = null
    private var randomKey: String? = null
    private var documentUri: Uri? = null
    private var documentName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_rog_id_proof)
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RogIdProofViewModel::class.java)
        medium = intent?.getStringExtra("medium")
        cmtDomain = intent?.getStringExtra("cmtdom")
        randomKey = intent?.getStringExtra("randomkey")
        // Nothing can be submitted before a document is picked.
        binding.txtSubmtPrf.visibility = View.GONE
        binding.dvdrSubmt.visibility = View.GONE
        binding.submtPrf.setOnClickListener { pickDocument() }
        binding.txtSubmtPrf.setOnClickListener { uploadDocument() }
    }

    private fun pickDocument() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(PDF, "image/*"))
        startActivityForResult(intent, REQUEST_DOCUMENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == REQUEST_DOCUMENT && resultCode == RESULT_OK && uri != null) {
            documentUri = uri
            documentName = displayName(uri)
            binding.tvFileStatus.text = documentName
            binding.txtSubmtPrf.visibility = View.VISIBLE
            binding.dvdrSubmt.visibility = View.VISIBLE
        }
    }

    private fun displayName(uri: Uri): String {
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0)
            }
        }
        return uri.lastPathSegment.orEmpty()
    }

    /**
     * A PDF goes up as a file and an image as a bitmap. The uploader answers with the server's
     * body on success, with its own size message, or with "error" (null for an unreadable image).
     */
    private fun uploadDocument() {
        val uri = documentUri ?: return
        if (!Utility.checkInternetAvailable(this)) {
            showMessage(getString(R.string.toast_internet_unavailable))
            return
        }
        val memberLogin = AppPreferenceHelper.getInstance(this).memberInfo.memberLogin
        // The back end's address is read at each upload, as the network client's calls read it.
        val baseUrl = System.getProperty(NetworkProvider.BASE_URL_PROPERTY)?.toHttpUrl() ?: InjectorHolder.getInjector().retrofit().baseUrl()
        val url = baseUrl.resolve(ID_PROOF_PATH).toString()
        val uploader = RogIdProofUploader()
        showProgress(true)
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                if (contentResolver.getType(uri) == PDF) {
                    uploader.uploadIdProofFile(randomKey, memberLogin, cmtDomain, medium, uri, documentName, url)
                } else {
                    val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                    uploader.uploadIdProofBitmap(randomKey, memberLogin, cmtDomain, medium, bitmap, documentName, url)
                }
            }
            showProgress(false)
            when {
                result == null || result == "error" -> showMessage(getString(R.string.something_went_wrong_error))
                result.startsWith("Document size exceeds") -> showMessage(result)
                else -> fetchRogOverview()
            }
        }
    }

    private fun showProgress(show: Boolean) {
        binding.txtSubmtPrf.isEnabled = !show
        binding.submtPrf.isEnabled = !show
    }

    private fun fetchRogOverview() {
        val params = HashMap<String, String>()
        params["regmode"] = "native-app"
        params["format"] = "mobile"
        val preferences = AppPreferenceHelper.getInstance(this)
        preferences.enc?.takeIf { it.isNotEmpty() }?.let { params["enc"] = it }
        preferences.regLogger?.takeIf { it.isNotEmpty() }?.let { params["reg_logger"] = it }
        viewModel.fetchOverview(ZalvaraUtils.addDefaultParameter(this, params))
        // The observer of an earlier upload goes, so each overview is handled once.
        viewModel.rogOverviewLiveData.removeObservers(this)
        viewModel.rogOverviewLiveData.observe(this, Observer { overview ->
            when (overview) {
                is ResultState.Success -> {
                    showProgress(false)
                    handleRogOverview(overview.data)
                }
                is ResultState.Error -> {
                    showProgress(false)
                    showMessage(overview.msg)
                }
                is ResultState.Loading -> showProgress(true)
            }
        })
    }

    /**
     * doLogin wins over stopPage, as on the selfie step.
     */
    private fun handleRogOverview(rogOverviewModel: ROGOverviewModel) {
        val rogOverviewData = rogOverviewModel.rogOverviewData
        if (rogOverviewData?.doLogin != null) {
            viewModel.setAbcToken(rogOverviewData.doLogin)
            viewModel.completeLogin()
            openMainActivity()
        } else if (rogOverviewData?.stopPage != null) {
            val intent = Intent(this, ROGStopPageActivity::class.java)
            intent.putExtra("rogData", Gson().toJson(rogOverviewModel))
            startActivity(intent)
            finish()
        }
    }

    private fun openMainActivity() {
        FcmTokenRegistrar.refreshTokenIfNeeded(this)
        val intent = Intent(this, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)
        startActivity(intent)
        ZalvaraUtils.isThisLaunch = true
    }

    companion object {
        private const val REQUEST_DOCUMENT = 1201
        private const val PDF = "application/pdf"

        /** The stop page's ID proof address, on the host of the default client. */
        private const val ID_PROOF_PATH = "/stop-page/id-proof"
    }
}
