/*
 * Builds ProfileOptionsUseCase objects for Dagger from eleven dependencies, each held as a
 * Provider rather than as a ready object. The static create() method wraps the eleven providers in
 * a factory. Later, get() asks every provider for a value and passes the results by position to
 * the use case's constructor. newInstance() does the same with values the caller already has.
 * Because the providers are only queried inside get(), building the factory does not require any
 * dependency to exist yet, and each call receives whatever the providers return at that moment.
 */
package com.zalvara.android.model.profile.menu;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.model.relationship.RelationshipModel;
import com.zalvara.android.repo.counts.ProfileListCountRepo;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileOptionsUseCase_Factory implements Factory<ProfileOptionsUseCase> {
    private final Provider<OptionBasedProfileRemovalCondition> optionBasedProfileRemovalConditionProvider;
    private final Provider<ProfileDetailActions> detailRepoProvider;
    private final Provider<FilteredOutCommunicationUseCase> focUsecaseProvider;
    private final Provider<ProfileListCountRepo> countRepoProvider;
    private final Provider<TrackerManager> trackerProvider;
    private final Provider<IProfileOption.Repo> profileOptionRepoProvider;
    private final Provider<PreferenceUtil> prefUtilProvider;
    /**
     * Two fields share the type Provider<ExperimentBucket>, so the compiler cannot catch them
     * being swapped; only their position in the constructor call tells
     * experimentProfileCardProvider apart from whatsappCtaExperimentProvider.
     */
    private final Provider<ExperimentBucket> experimentProfileCardProvider;
    private final Provider<ExperimentBucket> whatsappCtaExperimentProvider;
    private final Provider<InboxDesignCase> inboxDesignCaseProvider;

    /**
     * relationShipModelProvider is declared last but is the first constructor argument; field
     * order has no effect here, and only the argument order in get() and newInstance() matters.
     */
    private final Provider<RelationshipModel> relationShipModelProvider;

    /**
     * Stores each provider as given, without null checks, so a null provider shows up as a
     * NullPointerException only when get() runs, not here.
     */
    public ProfileOptionsUseCase_Factory(Provider<RelationshipModel> relationShipModelProvider,
                                         Provider<ProfileDetailActions> detailRepoProvider,
                                         Provider<IProfileOption.Repo> profileOptionRepoProvider,
                                         Provider<PreferenceUtil> prefUtilProvider,
                                         Provider<TrackerManager> trackerProvider,
                                         Provider<ExperimentBucket> experimentProfileCardProvider,
                                         Provider<ExperimentBucket> whatsappCtaExperimentProvider,
                                         Provider<ProfileListCountRepo> countRepoProvider,
                                         Provider<OptionBasedProfileRemovalCondition> optionBasedProfileRemovalConditionProvider,
                                         Provider<FilteredOutCommunicationUseCase> focUsecaseProvider,
                                         Provider<InboxDesignCase> inboxDesignCaseProvider) {
        this.relationShipModelProvider = relationShipModelProvider;
        this.detailRepoProvider = detailRepoProvider;
        this.profileOptionRepoProvider = profileOptionRepoProvider;
        this.prefUtilProvider = prefUtilProvider;
        this.trackerProvider = trackerProvider;
        this.experimentProfileCardProvider = experimentProfileCardProvider;
        this.whatsappCtaExperimentProvider = whatsappCtaExperimentProvider;
        this.countRepoProvider = countRepoProvider;
        this.optionBasedProfileRemovalConditionProvider = optionBasedProfileRemovalConditionProvider;
        this.focUsecaseProvider = focUsecaseProvider;
        this.inboxDesignCaseProvider = inboxDesignCaseProvider;
    }

    /**
     * Takes the same eleven providers in the same order as the constructor and returns a new
     * factory on every call. The no-dependency factories instead share a single INSTANCE, because
     * this one has providers to hold.
     */
    public static ProfileOptionsUseCase_Factory create(Provider<RelationshipModel> relationShipModelProvider,
                                                       Provider<ProfileDetailActions> detailRepoProvider,
                                                       Provider<IProfileOption.Repo> profileOptionRepoProvider,
                                                       Provider<PreferenceUtil> prefUtilProvider,
                                                       Provider<TrackerManager> trackerProvider,
                                                       Provider<ExperimentBucket> experimentProfileCardProvider,
                                                       Provider<ExperimentBucket> whatsappCtaExperimentProvider,
                                                       Provider<ProfileListCountRepo> countRepoProvider,
                                                       Provider<OptionBasedProfileRemovalCondition> optionBasedProfileRemovalConditionProvider,
                                                       Provider<FilteredOutCommunicationUseCase> focUsecaseProvider,
                                                       Provider<InboxDesignCase> inboxDesignCaseProvider) {
        return new ProfileOptionsUseCase_Factory(relationShipModelProvider, detailRepoProvider, profileOptionRepoProvider, prefUtilProvider, trackerProvider, experimentProfileCardProvider, whatsappCtaExperimentProvider, countRepoProvider, optionBasedProfileRemovalConditionProvider, focUsecaseProvider, inboxDesignCaseProvider);
    }

    /**
     * Builds the use case from values already in hand and skips the providers entirely; the
     * arguments pass through in the same order, with experimentProfileCard before
     * whatsappCtaExperiment.
     */
    public static ProfileOptionsUseCase newInstance(RelationshipModel relationShipModel, ProfileDetailActions detailRepo, IProfileOption.Repo profileOptionRepo, PreferenceUtil prefUtil, TrackerManager tracker, ExperimentBucket experimentProfileCard, ExperimentBucket whatsappCtaExperiment, ProfileListCountRepo countRepo, OptionBasedProfileRemovalCondition optionBasedProfileRemovalCondition, FilteredOutCommunicationUseCase focUsecase, InboxDesignCase inboxDesignCase) {
        return new ProfileOptionsUseCase(relationShipModel, detailRepo, profileOptionRepo, prefUtil, tracker, experimentProfileCard, whatsappCtaExperiment, countRepo, optionBasedProfileRemovalCondition, focUsecase, inboxDesignCase);
    }

    @Override
    public ProfileOptionsUseCase get() {
        // Java evaluates the arguments left to right, so the providers are queried in constructor
        // order, starting with relationShipModelProvider. A RelationshipModel_Factory can serve as
        // that first provider, and in that case every call here also builds a new
        // RelationshipModel from its sixteen dependencies.
        return new ProfileOptionsUseCase(this.relationShipModelProvider.get(), this.detailRepoProvider.get(), this.profileOptionRepoProvider.get(), this.prefUtilProvider.get(), this.trackerProvider.get(), this.experimentProfileCardProvider.get(), this.whatsappCtaExperimentProvider.get(), this.countRepoProvider.get(), this.optionBasedProfileRemovalConditionProvider.get(), this.focUsecaseProvider.get(), this.inboxDesignCaseProvider.get());
    }
}
