/*
 * Static setters that assign PaymentCartPresenter's package-visible cartRepository, cityRepository
 * and executors fields, one dependency per method; the class lives in the presenter's package
 * because those fields have no access modifier.
 */
package com.zalvara.android.ui.payment.pp2_modes;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.ui.payment.pp2_modes.cartrepo.CartSubmitRepository;
import com.zalvara.android.ui.payment.pp2_modes.downtime.repository.messaging.MopDowntimeRepository;

import dagger.MembersInjector;

public final class PaymentCartPresenterMembersInjector
    implements MembersInjector<PaymentCartPresenter> {


    @Override
    public void injectMembers(PaymentCartPresenter instance) {
    }

    public static void injectCartRepository(PaymentCartPresenter instance,
            CartSubmitRepository cartRepository) {
        instance.cartRepository = cartRepository;
    }

    public static void injectCityRepository(PaymentCartPresenter instance,
            MopDowntimeRepository cityRepository) {
        instance.cityRepository = cityRepository;
    }

    public static void injectExecutors(PaymentCartPresenter instance,
            AppExecutors executors) {
        instance.executors = executors;
    }
}
