/*
 * Assembles a ViewContactRepositoryImpl from eleven injected providers: a context, three network
 * APIs, executors, error labels, a profile paging cache, two DAOs, preferences and tracking. The
 * constructor and create only store the providers, and nothing is fetched until get(). That call
 * pulls one value from every provider and passes them to the repository constructor by position,
 * so the argument order must follow that constructor's parameter order exactly. Each get() builds
 * a new repository instance.
 */
package com.zalvara.android.viewcontact;

import android.content.Context;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.network.soa_api.request.RequestAPI;
import com.zalvara.android.data.network.soa_api.sms.SendSMSAPI;
import com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI;
import com.zalvara.android.repository.viewcontact.ViewContactRepositoryImpl;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.inbox.phonebook.db.PhonebookDao;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewContactFactory implements Factory<ViewContactRepositoryImpl> {
  /**
   * Supplies the Android Context passed first to the repository.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ViewContactAPI> viewContactApiProvider;

  private final Provider<RequestAPI> requestApiProvider;

  private final Provider<AppExecutors> helperProvider;

  /**
   * Supplies the ErrorLabelRepository passed fifth to the repository.
   */
  private final Provider<ErrorLabelRepository> dataSourceProvider;

  /**
   * Supplies the ProfilePagingCache passed sixth.
   */
  private final Provider<ProfilePagingCache> contactRepositoryProvider;

  /**
   * Supplies the ProfileDao passed seventh.
   */
  private final Provider<ProfileDao> profileDetailViewModelProvider;

  /**
   * Supplies the PhonebookDao passed eighth.
   */
  private final Provider<PhonebookDao> phonebookRepositoryProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  private final Provider<SendSMSAPI> sendSmsApiProvider;

  private final Provider<TrackerManager> trackerProvider;

  /**
   * Stores every provider without reading it; because all eleven provider types differ, swapping
   * two arguments here fails to compile instead of silently miswiring.
   */
  public ViewContactFactory(Provider<Context> contextProvider,
      Provider<ViewContactAPI> viewContactApiProvider, Provider<RequestAPI> requestApiProvider,
      Provider<AppExecutors> helperProvider, Provider<ErrorLabelRepository> dataSourceProvider,
      Provider<ProfilePagingCache> contactRepositoryProvider,
      Provider<ProfileDao> profileDetailViewModelProvider,
      Provider<PhonebookDao> phonebookRepositoryProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<SendSMSAPI> sendSmsApiProvider, Provider<TrackerManager> trackerProvider) {
    this.contextProvider = contextProvider;
    this.viewContactApiProvider = viewContactApiProvider;
    this.requestApiProvider = requestApiProvider;
    this.helperProvider = helperProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.profileDetailViewModelProvider = profileDetailViewModelProvider;
    this.phonebookRepositoryProvider = phonebookRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.sendSmsApiProvider = sendSmsApiProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Only forwards the eleven providers to the constructor in the same order; no provider is read
   * yet.
   */
  public static ViewContactFactory create(Provider<Context> contextProvider,
      Provider<ViewContactAPI> viewContactApiProvider, Provider<RequestAPI> requestApiProvider,
      Provider<AppExecutors> helperProvider, Provider<ErrorLabelRepository> dataSourceProvider,
      Provider<ProfilePagingCache> contactRepositoryProvider,
      Provider<ProfileDao> profileDetailViewModelProvider,
      Provider<PhonebookDao> phonebookRepositoryProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<SendSMSAPI> sendSmsApiProvider, Provider<TrackerManager> trackerProvider) {
    return new ViewContactFactory(contextProvider, viewContactApiProvider, requestApiProvider, helperProvider, dataSourceProvider, contactRepositoryProvider, profileDetailViewModelProvider, phonebookRepositoryProvider, preferenceHelperProvider, sendSmsApiProvider, trackerProvider);
  }

  @Override
  public ViewContactRepositoryImpl get() {
    // The providers' get() calls run left to right in argument order, and an exception from any of
    // them stops construction before the repository exists.
    return new ViewContactRepositoryImpl(contextProvider.get(), viewContactApiProvider.get(), requestApiProvider.get(), helperProvider.get(), dataSourceProvider.get(), contactRepositoryProvider.get(), profileDetailViewModelProvider.get(), phonebookRepositoryProvider.get(), preferenceHelperProvider.get(), sendSmsApiProvider.get(), trackerProvider.get());
  }
}
