/*
 * Supplies ContactDetailsHelper instances to the injection graph through the Factory interface.
 * Five providers are held from construction. On each call, get resolves four of them and builds a
 * new helper. The Map provider is passed on as a provider, so the map is not resolved here but
 * left to the helper.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.inbox.phonebook.db.PhonebookDao;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContactDetailsPresenterFactory implements Factory<ContactDetailsHelper> {
    private final Provider<PhonebookDao> phonebookDaoProvider;

    private final Provider<AppExecutors> helpersProvider;

    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    private final Provider<Map<String, String>> mapProvider;

    private final Provider<ViewContactAPI> viewContactApiProvider;

    public ContactDetailsPresenterFactory(
      Provider<PhonebookDao> phonebookDaoProvider,
      Provider<AppExecutors> helpersProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<Map<String, String>> mapProvider, Provider<ViewContactAPI> viewContactApiProvider) {
        this.phonebookDaoProvider = phonebookDaoProvider;
        this.helpersProvider = helpersProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.mapProvider = mapProvider;
        this.viewContactApiProvider = viewContactApiProvider;
    }

    /**
     * Static entry point with the same parameters as the constructor, in the same order; it caches
     * nothing, so each call yields a separate factory.
     */
    public static ContactDetailsPresenterFactory create(
            Provider<PhonebookDao> phonebookDao_ProviderProvider,
            Provider<AppExecutors> helpersProvider,
            Provider<IPreferenceHelper> preferenceHelperProvider,
            Provider<Map<String, String>> mapProvider,
            Provider<ViewContactAPI> viewContactApiProvider) {
        return new ContactDetailsPresenterFactory(
                phonebookDao_ProviderProvider,
                helpersProvider, preferenceHelperProvider,
                mapProvider,
                viewContactApiProvider);
    }

    @Override
    public ContactDetailsHelper get() {
        // Each get builds a new helper; whether the DAO, executors, preference helper and API are
        // shared across helpers depends on how their providers are bound, not on this class.
        return new ContactDetailsHelper(
                phonebookDaoProvider.get(),
                helpersProvider.get(),
                preferenceHelperProvider.get(),
                mapProvider,
                viewContactApiProvider.get());
    }
}
