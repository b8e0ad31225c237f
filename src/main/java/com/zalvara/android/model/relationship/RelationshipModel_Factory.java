/*
 * Builds RelationshipModel objects for Dagger from sixteen dependencies, each held as a Provider.
 * create() packs the providers into a factory, and get() queries each one and hands the results in
 * constructor order to RelationshipModel. newInstance() does the same with ready values. Two of
 * the dependencies, RelationshipStateMachine and RelationshipAutoConnectMachine, have no-argument
 * factories in the same package that can serve as their providers. The model built here can in
 * turn feed ProfileOptionsUseCase_Factory, whose first provider has the type RelationshipModel.
 */
package com.zalvara.android.model.relationship;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.di.gamification.connected.ConnectedProfilesRepo;
import com.zalvara.android.relationship.action.RelationshipRepository;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.profile.card.ProfileStringConstants;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase2;
import com.zalvara.android.ui.setting.draft.IDraftSettings;
import com.zalvara.android.utils.stringloader.IStringLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelationshipModel_Factory implements Factory<RelationshipModel> {
    private final Provider<RelationshipRepository> repoProvider;
    private final Provider<ItsAMatchUseCase2> itsMatchUseCaseProvider;
    private final Provider<PaGate> allowMalePaProvider;
    private final Provider<PaStatusStore> malePaStatusUsecaseProvider;
    private final Provider<ConnectedProfilesRepo> connectedProfilesRepoProvider;
    private final Provider<RelationshipStateMachine> stateMachineProvider;
    /**
     * premiumMessageProvider and dateProvider hold Provider<IPremiumMessageProvider> and
     * Provider<IDateProvider>, not the objects themselves, so get() calls .get() on them just as
     * it does on every other field.
     */
    private final Provider<IPremiumMessageProvider> premiumMessageProvider;
    /**
     * Typed with the IDateProvider interface rather than the DateProvider class, so get() passes
     * on whatever implementation this provider returns.
     */
    private final Provider<IDateProvider> dateProvider;
    private final Provider<RelationshipAutoConnectMachine> autoConnectMachineProvider;
    private final Provider<ProfileDetailActions> profileDetailRepoProvider;
    private final Provider<PreferenceUtil> preferenceUtilProvider;
    private final Provider<IStringLoader> loaderProvider;
    private final Provider<ProfileStringConstants> constantsProvider;
    private final Provider<TrackerManager> trackerProvider;
    private final Provider<IDraftSettings.Repo> draftRepoProvider;
    private final Provider<AppExecutors> executorsProvider;

    /**
     * Stores the sixteen providers in the order they are declared, without checking for null; a
     * null provider fails only later, when get() dereferences it.
     */
    public RelationshipModel_Factory(Provider<RelationshipRepository> repoProvider, Provider<ItsAMatchUseCase2> itsMatchUseCaseProvider, Provider<PaGate> allowMalePaProvider, Provider<PaStatusStore> malePaStatusUsecaseProvider, Provider<ConnectedProfilesRepo> connectedProfilesRepoProvider, Provider<RelationshipStateMachine> stateMachineProvider, Provider<IPremiumMessageProvider> premiumMessageProvider, Provider<IDateProvider> dateProvider, Provider<RelationshipAutoConnectMachine> autoConnectMachineProvider, Provider<ProfileDetailActions> profileDetailRepoProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<IStringLoader> loaderProvider, Provider<ProfileStringConstants> constantsProvider, Provider<TrackerManager> trackerProvider, Provider<IDraftSettings.Repo> draftRepoProvider, Provider<AppExecutors> executorsProvider) {
        this.repoProvider = repoProvider;
        this.itsMatchUseCaseProvider = itsMatchUseCaseProvider;
        this.allowMalePaProvider = allowMalePaProvider;
        this.malePaStatusUsecaseProvider = malePaStatusUsecaseProvider;
        this.connectedProfilesRepoProvider = connectedProfilesRepoProvider;
        this.stateMachineProvider = stateMachineProvider;
        this.premiumMessageProvider = premiumMessageProvider;
        this.dateProvider = dateProvider;
        this.autoConnectMachineProvider = autoConnectMachineProvider;
        this.profileDetailRepoProvider = profileDetailRepoProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.loaderProvider = loaderProvider;
        this.constantsProvider = constantsProvider;
        this.trackerProvider = trackerProvider;
        this.draftRepoProvider = draftRepoProvider;
        this.executorsProvider = executorsProvider;
    }

    /**
     * Returns a new factory on every call because each factory keeps its own set of providers; a
     * shared INSTANCE like the one in RelationshipStateMachine_Factory works only when there is
     * nothing to hold.
     */
    public static RelationshipModel_Factory create(Provider<RelationshipRepository> repoProvider, Provider<ItsAMatchUseCase2> itsMatchUseCaseProvider, Provider<PaGate> allowMalePaProvider, Provider<PaStatusStore> malePaStatusUsecaseProvider, Provider<ConnectedProfilesRepo> connectedProfilesRepoProvider, Provider<RelationshipStateMachine> stateMachineProvider, Provider<IPremiumMessageProvider> premiumMessageProvider, Provider<IDateProvider> dateProvider, Provider<RelationshipAutoConnectMachine> autoConnectMachineProvider, Provider<ProfileDetailActions> profileDetailRepoProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<IStringLoader> loaderProvider, Provider<ProfileStringConstants> constantsProvider, Provider<TrackerManager> trackerProvider, Provider<IDraftSettings.Repo> draftRepoProvider, Provider<AppExecutors> executorsProvider) {
        return new RelationshipModel_Factory(repoProvider, itsMatchUseCaseProvider, allowMalePaProvider, malePaStatusUsecaseProvider, connectedProfilesRepoProvider, stateMachineProvider, premiumMessageProvider, dateProvider, autoConnectMachineProvider, profileDetailRepoProvider, preferenceUtilProvider, loaderProvider, constantsProvider, trackerProvider, draftRepoProvider, executorsProvider);
    }

    /**
     * Builds a RelationshipModel from objects the caller already has, with no provider involved;
     * the trackerManager parameter fills the slot served by the trackerProvider field in get().
     */
    public static RelationshipModel newInstance(RelationshipRepository repo, ItsAMatchUseCase2 itsMatchUseCase, PaGate allowMalePa, PaStatusStore malePaStatusUsecase, ConnectedProfilesRepo connectedProfilesRepo, RelationshipStateMachine stateMachine, IPremiumMessageProvider premiumMessageProvider, IDateProvider dateProvider, RelationshipAutoConnectMachine autoConnectMachine, ProfileDetailActions profileDetailRepo, PreferenceUtil preferenceUtil, IStringLoader loader, ProfileStringConstants constants, TrackerManager trackerManager, IDraftSettings.Repo draftRepo, AppExecutors executors) {
        return new RelationshipModel(repo, itsMatchUseCase, allowMalePa, malePaStatusUsecase, connectedProfilesRepo, stateMachine, premiumMessageProvider, dateProvider, autoConnectMachine, profileDetailRepo, preferenceUtil, loader, constants, trackerManager, draftRepo, executors);
    }

    @Override
    public RelationshipModel get() {
        // The providers are queried left to right, from repoProvider to executorsProvider, and
        // each call gets whatever objects they return at that moment. When stateMachineProvider or
        // autoConnectMachineProvider is the matching no-argument factory, every call builds a new
        // machine. Unlike the two ExperimentBucket slots in ProfileOptionsUseCase_Factory, no two
        // parameters here share a declared type.
        return new RelationshipModel(this.repoProvider.get(), this.itsMatchUseCaseProvider.get(), this.allowMalePaProvider.get(), this.malePaStatusUsecaseProvider.get(), this.connectedProfilesRepoProvider.get(), this.stateMachineProvider.get(), this.premiumMessageProvider.get(), this.dateProvider.get(), this.autoConnectMachineProvider.get(), this.profileDetailRepoProvider.get(), this.preferenceUtilProvider.get(), this.loaderProvider.get(), this.constantsProvider.get(), this.trackerProvider.get(), this.draftRepoProvider.get(), this.executorsProvider.get());
    }
}
