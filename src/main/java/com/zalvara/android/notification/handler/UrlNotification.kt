/*
 * Handles "URL" notifications by choosing where a tap leads. Landings named webview or chrome_view
 * use the base class intent. Any other landing opens the bundle's "url" with a generic ACTION_VIEW
 * intent.
 */
package com.zalvara.android.notification.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.tracking2.ZalvaraNotification
import com.zalvara.android.ui.main.PromoPageController

class UrlNotification(preferenceUtil: PreferenceUtil) : ZalvaraNotificationCreator(preferenceUtil) {
    companion object {
        private const val notificationType = "URL"
    }

    override fun handlesType(type: String): Boolean {
        return type == notificationType
    }

    override fun createIntent(context: Context, data: ZalvaraNotification): Intent? {
        // These are compared to the enum constant names, so landingId must equal "webview" or
        // "chrome_view" exactly.
        if ((data.landingId == PromoPageController.LANDING_SCREEN.webview.name) ||
            (data.landingId == PromoPageController.LANDING_SCREEN.chrome_view.name)
        ) {
            return super.createIntent(context, data)
        } else {

            // If there is no bundle or no "url" string, this intent is still returned, just
            // without data.
            val intent = Intent(Intent.ACTION_VIEW)

            val bundle = getBundle(data)
            if (bundle != null) {
                val url = bundle.getString("url")
                if (url != null)
                    intent.data = Uri.parse(url)
            }
            return intent
        }
    }


}
