/*
 * Static setters that give a RegistrationPage1Activity its GuestRepository and a
 * RegisterProfileState by direct field assignment.
 */
package com.zalvara.android.feature.registration.presentation.registration_page1_1.activity;

import dagger.MembersInjector;

import com.zalvara.kmm.guest.repository.GuestRepository;
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileState;

public final class RegistrationPage1Activity_MembersInjector {
    public static void injectGuestRepository(RegistrationPage1Activity activity, GuestRepository guestRepository) {
        activity.guestRepository = guestRepository;
    }

    /**
     * The RegisterProfileState argument is stored in the field regInputDataHolder; each call
     * replaces any earlier value.
     */
    public static void injectRegInputDataHolder(RegistrationPage1Activity activity, RegisterProfileState registerProfileState) {
        activity.regInputDataHolder = registerProfileState;
    }
}
