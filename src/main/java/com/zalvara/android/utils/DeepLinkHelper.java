package com.zalvara.android.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.ui.main.PromoPageController;
import com.zalvara.android.ui.main.TabController;
import com.zalvara.android.utils.constants.AppConstants;

/**
 * Routes a link that opened the main screen (a VIEW intent) to the screen it names. The link names
 * a landing screen of PromoPageController in its "landing_page" parameter, or else as its last
 * path segment; a chrome_view link opens its "url" parameter in a custom tab. A link that names no
 * known screen, or comes before the promo controller exists, lands on the daily matches tab.
 */
public final class DeepLinkHelper {

    private static final String EVENT_REFERRAL = "deeplink";

    private DeepLinkHelper() {
    }

    /**
     * @param afterResult whether the link is routed again after a screen returned to the main one
     */
    public static void handleDeepLinking(Intent intent, boolean afterResult, MainActivity activity,
                                         TabController tabController, PromoPageController promoPageController) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) {
            return;
        }
        String landing = uri.getQueryParameter("landing_page");
        if (TextUtils.isEmpty(landing)) {
            landing = uri.getLastPathSegment();
        }
        if (!PromoPageController.isLandingScreen(landing) || promoPageController == null) {
            activity.selectSubtab(AppConstants.SUBTAB.DAILY10);
            return;
        }
        if (PromoPageController.LANDING_SCREEN.valueOf(landing) == PromoPageController.LANDING_SCREEN.chrome_view) {
            ZalvaraUtils.openInCustomChromeTab(activity, uri.getQueryParameter("url"));
            activity.selectSubtab(AppConstants.SUBTAB.DAILY10);
            return;
        }
        promoPageController.navigateToScreen(landing, EVENT_REFERRAL, null);
    }
}
