/*
 * Supplies a PayToStayConfigSource by taking a PayToStayRepositoryImpl from its provider and
 * passing it to the module's bindPresenter. That same object is then returned, cast to the
 * interface. Each get() asks the provider again, so whether instances are reused is decided by
 * that provider.
 */
package com.zalvara.android.ui.main.pay2stay.di;

import com.zalvara.android.ui.main.pay2stay.PayToStayConfigSource;
import com.zalvara.android.ui.main.pay2stay.PayToStayRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayToStayPresenterModuleFactory implements Factory<PayToStayConfigSource> {
    private final PayToStayModule module;
    private final Provider<PayToStayRepositoryImpl> presenterProvider;

    public PayToStayPresenterModuleFactory(PayToStayModule module, Provider<PayToStayRepositoryImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static PayToStayPresenterModuleFactory create(PayToStayModule module, Provider<PayToStayRepositoryImpl> presenterProvider) {
        return new PayToStayPresenterModuleFactory(module, presenterProvider);
    }

    public static PayToStayConfigSource providePresenter(PayToStayModule module, PayToStayRepositoryImpl presenter) {
        // Any result from bindPresenter is not used. The call runs before the null check, so a
        // null presenter reaches the module first.
        module.bindPresenter(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (PayToStayConfigSource) presenter;
    }

    @Override
    public PayToStayConfigSource get() {
        return providePresenter(module, presenterProvider.get());
    }
}
