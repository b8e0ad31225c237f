package com.zalvara.android.ui.rog

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.zalvara.android.R
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.ui.number_verification.NewNumberVerificationActivity
import com.zalvara.android.ui.rog.idproof.RogSelfieVerificationActivity
import com.zalvara.android.ui.rog.multiple_profile.ROGMultiplePrflOptnFragment

/**
 * The registration-onboarding ("ROG") stop page: registration, number verification, photo upload,
 * selfie and the email steps open it with the server's overview as JSON under "rogData"; its
 * stopPage names the step to show next. Phone verification and the selfie/ID step open their own
 * screens, the email step and the one for a number with several profiles are shown here,
 * screening opens ROGScreeningActivity; an unknown or missing step closes the page.
 */
class ROGStopPageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.rog_stop_page_container })
        if (savedInstanceState != null) return
        val rogData = intent.getStringExtra("rogData")
        val overview = rogData?.let { runCatching { Gson().fromJson(it, ROGOverviewModel::class.java) }.getOrNull() }
        val stopPage = overview?.rogOverviewData?.stopPage.orEmpty().lowercase()
        when {
            stopPage.contains("phone-verification") -> open(NewNumberVerificationActivity::class.java)
            stopPage.contains("selfie") || stopPage.contains("id-proof") || stopPage.contains("idproof") ->
                open(RogSelfieVerificationActivity::class.java)
            stopPage.contains("screening") -> open(ROGScreeningActivity::class.java)
            stopPage.contains("multiple") -> showStep(ROGMultiplePrflOptnFragment())
            stopPage.contains("email") -> showEmailStep()
            else -> finish()
        }
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen).putExtras(intent))
        finish()
    }

    private fun showStep(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.rog_stop_page_container, fragment)
            .commit()
    }

    private fun showEmailStep() {
        val fragment = ROGEmailVerifyFragment()
        fragment.arguments = Bundle().apply {
            putString("trk_id", intent.getStringExtra("trk_id"))
            putString("rogData", intent.getStringExtra("rogData"))
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.rog_stop_page_container, fragment)
            .commit()
    }
}
