/*
 * Stores the profile-detail intent handler in a fragment's package-visible field, which
 * openProfileDetail needs to build its intent.
 */
package com.zalvara.android.ui.inbox.request.accepted_request.request_accepted;

import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;

public final class AcceptedRequestFragmentMembersInjector {

    public static void injectDependency(AcceptedRequestFragment instance,
                                        ProfileDetailsIntentHandler intentHandler) {
        instance.intentFactory = intentHandler;
    }
}
