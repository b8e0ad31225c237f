package com.zalvara.android.ui.monetization_of_accept.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.zalvara.android.data.models.monetization_of_accept.premium.ItsAMatchDataPremium
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.model.relationship.PrimiumAcceptWithCelebration
import com.zalvara.android.relationship.action.RelationshipRepository
import com.sikhshaadi.android.R

/**
 * The match celebration of a premium member's accept: the accepted profile with a message to
 * send along with the accept. Sending confirms the pending accept with the message; closing the
 * screen confirms it without one. The accept waits in pendingAcceptEvent, which whoever starts
 * the screen sets first; it is confirmed once and then cleared.
 */
class ItsAMatchPremiumActivity : AppCompatActivity() {

    companion object {
        var pendingAcceptEvent: PrimiumAcceptWithCelebration? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_up, 0)
        setContentView(R.layout.activity_its_a_match_premium)

        val profileName = intent.getStringExtra("profile_name")
        findViewById<TextView>(R.id.itsAMatchPremium_txtProfileName).text = profileName
        findViewById<EditText>(R.id.itsAMatchPremium_edtMessage).setText(intent.getStringExtra("message"))

        // A missing or invalid photo shows the placeholder of the gender opposite to the member's.
        val imgProfile = findViewById<ImageView>(R.id.itsAMatchPremium_imgProfile)
        val avatarUrl = intent.getStringExtra("profile_avatar_url")
        if (avatarUrl.isNullOrBlank() || !URLUtil.isValidUrl(avatarUrl)) {
            val male = "male".equals(PreferenceUtil.getInstance(this).memberGender, true)
            imgProfile.setImageResource(
                if (male) R.drawable.wrapped_ic_female_round_placeholder else R.drawable.wrapped_ic_male_round_placeholder
            )
        } else {
            Glide.with(this).load(avatarUrl).circleCrop().into(imgProfile)
        }

        findViewById<TextView>(R.id.itsAMatchPremium_btnSend).setOnClickListener {
            val message = findViewById<EditText>(R.id.itsAMatchPremium_edtMessage).text.toString().trim()
            confirmAccept(message)
            finish()
        }
        findViewById<TextView>(R.id.itsAMatchPremium_btnDismiss).setOnClickListener {
            confirmAccept("")
            finish()
            overridePendingTransition(0, R.anim.popup_hide)
        }
    }

    override fun onBackPressed() {
        confirmAccept("")
        super.onBackPressed()
        overridePendingTransition(0, R.anim.popup_hide)
    }

    private fun confirmAccept(message: String) {
        // Opened by the inbox with its data (PremiumMonetizationHelper): the accept goes back to it,
        // with the message, as the answer to its request.
        intent.getStringExtra("data")?.let { data ->
            val accept = ItsAMatchDataPremium.parse(data).setActionType("accept").setPrefilledMessage(message)
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("data", accept.toString())
                .putExtra("profileName", intent.getStringExtra("profile_name")))
        }
        val event = pendingAcceptEvent ?: return
        pendingAcceptEvent = null
        event.callback.acceptConfirmed(RelationshipRepository.ActionMessage(message))
    }
}
