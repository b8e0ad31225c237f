package com.zalvara.android.utils

import android.app.Activity
import android.content.Intent
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.ui.splash.SplashScreenActivity

/**
 * The signed-in state of the member on this device.
 */
object UserManager {

    /**
     * With no member signed in, leaves the screen for the start of the app (the login screen when
     * called from the splash screen itself) and returns true; returns false for a signed-in member.
     */
    @JvmStatic
    fun redirectToSplashScreenIfLoggedOut(activity: Activity): Boolean {
        if (PreferenceUtil.getInstance(activity).memberLogin.isNotEmpty()) return false
        val target = if (activity is SplashScreenActivity) NewLoginActivity::class.java else SplashScreenActivity::class.java
        activity.startActivity(
            Intent(activity, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
        return true
    }
}
