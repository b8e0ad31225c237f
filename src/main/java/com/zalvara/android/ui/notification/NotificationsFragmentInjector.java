/*
 * Implements Dagger's MembersInjector for NotificationsFragment; injectMembers routes through the
 * static injectIntentProvider, which writes a handler into the fragment's package-visible
 * intentProvider field.
 */
package com.zalvara.android.ui.notification;

import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;

import dagger.MembersInjector;

public final class NotificationsFragmentInjector implements MembersInjector<NotificationsFragment> {

    @Override
    public void injectMembers(NotificationsFragment instance) {
        injectIntentProvider(instance, instance.intentProvider);
    }

    public static void injectIntentProvider(NotificationsFragment instance, ProfileDetailsIntentHandler intentProvider) {
        instance.intentProvider = intentProvider;
    }
}
