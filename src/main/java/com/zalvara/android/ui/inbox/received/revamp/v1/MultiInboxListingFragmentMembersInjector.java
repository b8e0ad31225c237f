/*
 * Fills eleven dependency fields of a MultiInboxListingFragment through Dagger's MembersInjector
 * contract. The constructor keeps one provider per field. injectMembers pulls a value from each
 * provider and passes it to the matching static setter, which assigns one field on the fragment.
 * Nothing is resolved until injectMembers runs, so the injector can be built before its
 * dependencies are ready. The static setters let a caller set a single field by hand.
 */
package com.zalvara.android.ui.inbox.received.revamp.v1;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.di.itsamatch.InboxSubTabPolicy;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher;
import com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase;
import com.zalvara.android.ui.inbox.received.revamp.InboxTabTypeChecker;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherBucketCheck;
import com.zalvara.android.ui.inbox.trackings.InboxQROpenCloseTracking;
import com.zalvara.android.ui.inbox.trackings.InboxReceivedFiltersTracking;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MultiInboxListingFragmentMembersInjector implements MembersInjector<MultiInboxListingFragment> {
  /**
   * The providers are held for the injector's lifetime and queried again on every injectMembers
   * call, so injecting two fragments asks each provider twice. Whether both fragments receive the
   * same object depends on the binding's scope.
   */
  private final Provider<ContextualPhotoLauncher> contextualPhotoProvider;

  private final Provider<InboxDesignCase> inboxHelperProvider;

  private final Provider<InboxTabTypeChecker> inboxSourceProvider;

  private final Provider<InboxQROpenCloseTracking> qrOpenCloseTrackingProvider;

  private final Provider<InboxReceivedFiltersTracking> receivedFiltersTrackingProvider;

  private final Provider<InboxSubTabPolicy> dataLoaderProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  private final Provider<ProfileDetailsIntentHandler> profileDetailRouterProvider;

  private final Provider<SwitcherBucketCheck> switcherProvider;

  private final Provider<TrackerManager> trackingProvider;

  private final Provider<MultiListInboxViewModel> presenterProvider;

  /**
   * Arguments are positional: each provider is stored in the field of the same type, so callers
   * must pass them in exactly this order.
   */
  public MultiInboxListingFragmentMembersInjector(
      Provider<ContextualPhotoLauncher> contextualPhotoProvider,
      Provider<InboxDesignCase> inboxHelperProvider,
      Provider<InboxTabTypeChecker> inboxSourceProvider,
      Provider<InboxQROpenCloseTracking> qrOpenCloseTrackingProvider,
      Provider<InboxReceivedFiltersTracking> receivedFiltersTrackingProvider,
      Provider<InboxSubTabPolicy> dataLoaderProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileDetailsIntentHandler> profileDetailRouterProvider,
      Provider<SwitcherBucketCheck> switcherProvider, Provider<TrackerManager> trackingProvider,
      Provider<MultiListInboxViewModel> presenterProvider) {
    this.contextualPhotoProvider = contextualPhotoProvider;
    this.inboxHelperProvider = inboxHelperProvider;
    this.inboxSourceProvider = inboxSourceProvider;
    this.qrOpenCloseTrackingProvider = qrOpenCloseTrackingProvider;
    this.receivedFiltersTrackingProvider = receivedFiltersTrackingProvider;
    this.dataLoaderProvider = dataLoaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.profileDetailRouterProvider = profileDetailRouterProvider;
    this.switcherProvider = switcherProvider;
    this.trackingProvider = trackingProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MultiInboxListingFragment instance) {
    // Fields are set in the order listed. An exception from any get leaves the later fields
    // unassigned, down to presenter.
    injectContextualPhoto(instance, contextualPhotoProvider.get());
    injectInboxHelper(instance, inboxHelperProvider.get());
    injectInboxSource(instance, inboxSourceProvider.get());
    injectQrOpenCloseTracking(instance, qrOpenCloseTrackingProvider.get());
    injectReceivedFiltersTracking(instance, receivedFiltersTrackingProvider.get());
    injectDataLoader(instance, dataLoaderProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectProfileDetailRouter(instance, profileDetailRouterProvider.get());
    injectSwitcher(instance, switcherProvider.get());
    injectTracking(instance, trackingProvider.get());
    // presenter receives a MultiListInboxViewModel, the same type that ReceivedInboxFactory
    // constructs.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectContextualPhoto(MultiInboxListingFragment instance,
      ContextualPhotoLauncher contextualPhoto) {
    // Assigns directly to the field, so contextualPhoto must be non-private in
    // MultiInboxListingFragment, which shares this package.
    instance.contextualPhoto = contextualPhoto;
  }

  public static void injectInboxHelper(MultiInboxListingFragment instance,
      InboxDesignCase inboxHelper) {
    instance.inboxHelper = inboxHelper;
  }

  public static void injectInboxSource(MultiInboxListingFragment instance,
      InboxTabTypeChecker inboxSource) {
    // The InboxTabTypeChecker is stored under the fragment's inboxSource field.
    instance.inboxSource = inboxSource;
  }

  public static void injectQrOpenCloseTracking(MultiInboxListingFragment instance,
      InboxQROpenCloseTracking qrOpenCloseTracking) {
    instance.qrOpenCloseTracking = qrOpenCloseTracking;
  }

  public static void injectReceivedFiltersTracking(MultiInboxListingFragment instance,
      InboxReceivedFiltersTracking receivedFiltersTracking) {
    instance.receivedFiltersTracking = receivedFiltersTracking;
  }

  public static void injectDataLoader(MultiInboxListingFragment instance,
      InboxSubTabPolicy dataLoader) {
    // The InboxSubTabPolicy goes into the fragment's dataLoader field.
    instance.dataLoader = dataLoader;
  }

  public static void injectPreferenceHelper(MultiInboxListingFragment instance,
      AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectProfileDetailRouter(MultiInboxListingFragment instance,
      ProfileDetailsIntentHandler profileDetailRouter) {
    instance.profileDetailRouter = profileDetailRouter;
  }

  public static void injectSwitcher(MultiInboxListingFragment instance, SwitcherBucketCheck switcher) {
    // The SwitcherBucketCheck value is stored in the switcher field.
    instance.switcher = switcher;
  }

  public static void injectTracking(MultiInboxListingFragment instance, TrackerManager tracking) {
    instance.tracking = tracking;
  }

  public static void injectPresenter(MultiInboxListingFragment instance,
      MultiListInboxViewModel presenter) {
    // Overwrites any earlier presenter, so a second injectMembers call replaces every field with
    // new provider results.
    instance.presenter = presenter;
  }
}
