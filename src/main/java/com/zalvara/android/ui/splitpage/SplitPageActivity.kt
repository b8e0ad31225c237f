package com.zalvara.android.ui.splitpage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.R
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants

/**
 * The split page at the end of registration (from onboarding or the partner preferences): the
 * member either looks at the premium plans, with "payment_reference" as the payment source, or
 * carries on free to the daily matches.
 */
class SplitPageActivity : AppCompatActivity() {

    private val paymentReference: String
        get() = intent.getStringExtra("payment_reference") ?: "app_splitpage"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_split_page)
        findViewById<View>(R.id.split_page_upgrade).setOnClickListener {
            ZalvaraUtils.showPaymentActivityReferral(
                this, paymentReference, null,
                PaymentUtils.getPaymentReferralModel(EventTrackingData(eventSource = paymentReference))
            )
        }
        findViewById<View>(R.id.split_page_continue_free).setOnClickListener { openMain() }
    }

    private fun openMain() {
        AppConstants.landingVisible = false
        val main = Intent(this, MainActivity::class.java)
        main.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        main.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)
        startActivity(main)
        finish()
    }
}
