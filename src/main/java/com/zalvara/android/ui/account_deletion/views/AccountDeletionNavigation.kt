/*
 * Context extensions that open the next screen. The first starts number verification with a
 * registration-type extra. The second opens the match pool screens with the home landing screen,
 * the PARTNERPREFERENCES screen name and the My Matches panel passed as its ordinal Int. Both
 * start the activity from the receiving Context.
 */
package com.zalvara.android.ui.account_deletion.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreensActivity
import com.zalvara.android.ui.number_verification.NewNumberVerificationActivity
import com.zalvara.android.utils.constants.AppConstants

fun Context.redirectNumberVerification() {
    val intent = Intent(this, NewNumberVerificationActivity::class.java)
    intent.putExtra("number_verification_reg_type", 1004)
    startActivity(intent)
}

fun Context.redirectPartnerPreference() {
    val intent = Intent(this, MatchPoolScreensActivity::class.java)
    intent.putExtra(
        MatchPoolScreensActivity.landingScreen,
        "home"
    )

    val b = Bundle()
    b.putString("SCREENNAME","PARTNERPREFERENCES")
    intent.putExtras(b)
    intent.putExtra(
        "landing_panel",
        AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal
    )
    startActivity(intent)
}
