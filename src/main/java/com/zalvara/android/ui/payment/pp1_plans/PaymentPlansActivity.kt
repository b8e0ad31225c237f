/*
 * Hosts the plan-selection screen. On creation it injects dependencies, regenerates the payment
 * ids, logs the entry source and referral details, and places CMainUpgradePlansFragmentSoa in the
 * placeholder. The source string comes from saved state or the intent and is passed to
 * PaymentEventTracker and the fragment. It also decides whether leaving by back reports
 * RESULT_CANCELED with a slide-out animation.
 */
package com.zalvara.android.ui.payment.pp1_plans

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.tracking.trackers.framework.ScreenTrackable
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.CMainUpgradePlansFragmentSoa
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.UIParams
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.sikhshaadi.android.R
import javax.inject.Inject

class PaymentPlansActivity : BaseActivity(), ScreenTrackable {

    private var source: String? = null
    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    /**
     * Starts as an empty model, so the fragment always gets a non-null referral, even without the
     * extra or when the parcel reads back null.
     */
    private var referralModel: PaymentReferralModel = PaymentReferralModel()

    /**
     * Saved state wins over the intent. After recreation the "event_source" value is used even if
     * it is null. Otherwise the "source" extra is used when present, and source stays null if
     * neither applies.
     */
    private fun readSource(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            source = savedInstanceState.getString("event_source")
        } else if (intent.getStringExtra("source") != null) {
            source = intent.getStringExtra("source")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setContentView(R.layout.activity_upgrade_plan)
        } else {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            setContentView(R.layout.activity_upgrade_plan)
        }

        // Must run before the next line reads appPreferenceHelper; reading the lateinit field
        // earlier throws UninitializedPropertyAccessException.
        InjectorHolder.injector.inject(this)

        // Runs on every onCreate, including recreation, so each new instance overwrites the stored
        // session and tracking ids.
        PaymentIdGenerator.initPaymentIds(appPreferenceHelper)

        val params = Bundle()

        params.putString("payment_source_from", intent.getStringExtra("source"))
        Utils.showLog("PaymentSource " + intent.getStringExtra("source"))
        if (intent.hasExtra("payment_referral")) {
            referralModel = intent.getParcelableExtra("payment_referral")
                    ?: PaymentReferralModel()
            referralModel?.let {
                Utils.showLog("PaymentSourceInDetail:- EntryPt" + it.entryPoint + "EventLocation " + it.eventLoc + " EventReferrer " + it.eventReferrer + " EventLocButton " + it.eventLocButton)
                params.putString("event_location", it.eventLoc)
                params.putString("event_referrer", it.eventReferrer)
                params.putString("event_ent_pt", it.entryPoint)
                params.putString("event_loc_btn", it.eventLocButton)
            }
        }

        readSource(savedInstanceState)
        if (source != null) {
            PaymentEventTracker.setPaymentSource(source as String)
        }
        // Sent even when the bundle holds only a null source because no referral extra was given.
        FirebaseTracking.trackEvent("pp1_payment_source", params)

        FirebaseTracking.trackEvent("PRODUCT_DETAIL_SOA")
        supportFragmentManager.beginTransaction().apply {
            // UIParams(false, true) means no centered title and a visible back button.
            replace(R.id.actUpgradePlan_placeHolder, CMainUpgradePlansFragmentSoa.newInstance(source, intent.getStringExtra("profile_id"), model = referralModel, sourceToShare = intent.getStringExtra("specialpromoname"), uiParams = UIParams(false, true)))
        }.commit()
    }

    private fun handleBackNavigation() {
        source?.let {
            // Matching ignores case. It accepts exact "onboarding_matches_bi" or
            // "number_verification_post_reg", or any source containing "app_premium_bottom_nav";
            // for example, "APP_Premium_Bottom_Nav_tab" qualifies.
            if (it.equals("onboarding_matches_bi", true) || "number_verification_post_reg".equals(source, true) || (source?.contains("app_premium_bottom_nav", true) == true)) {
                setResult(Activity.RESULT_CANCELED)
                overridePendingTransition(R.anim.slide_in_left_default, R.anim.slide_out_right_default)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        handleBackNavigation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the intent's "source" extra rather than the field, so readSource gets the launch
        // value back after recreation.
        outState.putString("event_source", intent.getStringExtra("source"))
    }
}
