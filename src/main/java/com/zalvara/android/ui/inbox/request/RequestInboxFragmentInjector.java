/*
 * Assigns the profile detail intent factory that RequestInboxFragment.openProfileDetail uses,
 * through the fragment's package-private field.
 */
package com.zalvara.android.ui.inbox.request;

import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;

public final class RequestInboxFragmentInjector
{
    public static void injectDetailIntentFactory(RequestInboxFragment instance , ProfileDetailsIntentHandler detailIntentFactory2) {
        instance.detailIntentFactory = detailIntentFactory2;
    }
}
