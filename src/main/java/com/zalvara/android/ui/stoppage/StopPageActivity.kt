package com.zalvara.android.ui.stoppage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.zalvara.android.R
import com.zalvara.android.data.network.models.RequestCsatStopPageModel
import com.zalvara.android.ui.custom.CustomProgressDialog
import com.zalvara.android.utils.constants.AppConstants

/**
 * Hosts the promotional stop pages that PromoPageController opens for a result. The intent
 * carries the page's config as JSON ("promotional_stop_page"), the layer as an ordinal of
 * AppConstants.PROMO_LAYER ("type_of_stoppage") and an optional "evt_ref". The hosted fragments
 * call back into openWebUrl, the progress dialog and showStoppage (the CSAT form moves on to its
 * thank-you page that way).
 */
class StopPageActivity : AppCompatActivity() {

    private var progressDialog: CustomProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.stop_page_container })
        if (savedInstanceState == null) {
            showStoppage(intent.extras ?: Bundle())
        }
    }

    /** Replaces the shown page with the one that the bundle's "type_of_stoppage" names. */
    fun showStoppage(bundle: Bundle) {
        val layers = AppConstants.PROMO_LAYER.values()
        val ordinal = bundle.getInt("type_of_stoppage", -1)
        val layer = layers.getOrNull(ordinal)
        val fragment = fragmentFor(layer, bundle)
        if (fragment == null) {
            finish()
            return
        }
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.stop_page_container, fragment)
            .commitAllowingStateLoss()
    }

    private fun fragmentFor(layer: AppConstants.PROMO_LAYER?, bundle: Bundle): Fragment? = when (layer) {
        AppConstants.PROMO_LAYER.STOP_PAGE, AppConstants.PROMO_LAYER.CSAT_WEB,
        AppConstants.PROMO_LAYER.THANKYOU -> {
            if (!bundle.containsKey("csat_data")) {
                val json = bundle.getString("promotional_stop_page")
                if (!TextUtils.isEmpty(json)) {
                    bundle.putSerializable("csat_data", Gson().fromJson(json, RequestCsatStopPageModel::class.java))
                }
            }
            if (bundle.containsKey("csat_data")) CsatUpgradeStoppageFragment() else null
        }
        AppConstants.PROMO_LAYER.PREMIUM_PROPOSITION_STOPPAGE -> PremiumStopPageFrag()
        AppConstants.PROMO_LAYER.PHOTO_UPLOAD_STOPPAGE -> PhotoUploadStoppageFragment()
        else -> null
    }

    /** Opens the survey or NPS page outside the app; an empty address does nothing. */
    fun openWebUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun showProgressDialog(context: Context) {
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog(context, android.R.color.transparent)
        }
        if (!isFinishing) progressDialog?.show()
    }

    fun dismissProgressDialog() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        dismissProgressDialog()
        super.onDestroy()
    }
}
