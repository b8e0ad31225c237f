/*
 * Fills the dependency fields of an InboxListCardView through Dagger's MembersInjector contract.
 * The constructor stores five providers, and injectMembers takes a value from each and hands it to
 * a static setter that writes one field on the view. The setters can also be called on their own
 * to set a single field without building the injector.
 */
package com.zalvara.android.ui.inbox.received.revamp.v1;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.RelationshipViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InboxListCardViewMembersInjector implements MembersInjector<InboxListCardView> {
  /**
   * A provider is asked for a value only inside injectMembers, so nothing is resolved when the
   * injector is built. Whether repeated calls return a shared object or a new one depends on how
   * the binding is scoped.
   */
  private final Provider<FilteredOutCommunicationUseCase> filteredOutCommunicationUseCaseProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  private final Provider<RelationshipViewModel> relationshipViewModelProvider;

  private final Provider<InboxListViewModel> viewModelProvider;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  public InboxListCardViewMembersInjector(
      Provider<FilteredOutCommunicationUseCase> filteredOutCommunicationUseCaseProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<RelationshipViewModel> relationshipViewModelProvider,
      Provider<InboxListViewModel> viewModelProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    this.filteredOutCommunicationUseCaseProvider = filteredOutCommunicationUseCaseProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.relationshipViewModelProvider = relationshipViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  @Override
  public void injectMembers(InboxListCardView instance) {
    // Values are fetched and assigned one at a time, in this order. If a provider's get throws,
    // the fields after it stay unset on the view.
    injectFilteredOutCommunication(instance, filteredOutCommunicationUseCaseProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectRelationshipHelper(instance, relationshipViewModelProvider.get());
    injectCommunicationHelper(instance, viewModelProvider.get());
    injectExperimentBucket(instance, experimentBucketProvider.get());
  }

  public static void injectFilteredOutCommunication(InboxListCardView instance,
      FilteredOutCommunicationUseCase focUsecase) {
    // Assigns straight to the field, so focUsecase must be non-private in InboxListCardView, which
    // is in this same package.
    instance.focUsecase = focUsecase;
  }

  public static void injectPreferenceHelper(InboxListCardView instance,
      AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectRelationshipHelper(InboxListCardView instance,
      RelationshipViewModel relationshipViewModel) {
    instance.relationshipViewModel = relationshipViewModel;
  }

  /**
   * The InboxListViewModel is stored in the view's viewModel field.
   */
  public static void injectCommunicationHelper(InboxListCardView instance,
      InboxListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectExperimentBucket(InboxListCardView instance,
      ExperimentBucket whatsappCtaExperiment) {
    // The ExperimentBucket value is stored in the whatsappCtaExperiment field.
    instance.whatsappCtaExperiment = whatsappCtaExperiment;
  }
}
