/*
 * Builds a ContactDetailsViewModel for one profile by pairing a ProfileId given at call time with
 * dependencies drawn from five injected providers. The providers are stored at construction and
 * resolved only inside create, so each call asks every provider afresh and the ViewModel gets
 * whatever each binding yields at that moment.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details;

import com.zalvara.android.model.profile.menu.IProfileOption;
import com.zalvara.android.ui.inbox.stack.accepts.CTAStateMachine;
import com.zalvara.android.ui.matches.revamp.data.ProfileId;
import com.zalvara.android.ui.profile.card.ProfileStringConstants;
import com.zalvara.android.utils.stringloader.IStringLoader;

import javax.inject.Provider;

public final class ContactDetailsPresenterAssistedFactory implements ContactDetailsViewModel.ContactDetailsViewModelFactory {

    /**
     * Supplies the ContactDetailsUseCase that create passes as the ViewModel's first argument.
     */
    private final Provider<ContactDetailsUseCase> viewProvider;

    private final Provider<IStringLoader> stringLoaderProvider;
    private final Provider<ProfileStringConstants> profileCardProvider;
    private final Provider<CTAStateMachine> ctaStateMachineProvider;
    private final Provider<IProfileOption.UseCase> profileOptionUseCaseProvider;

    public ContactDetailsPresenterAssistedFactory(Provider<ContactDetailsUseCase> viewProvider,
                                                  Provider<IStringLoader> stringLoaderProvider,
                                                  Provider<ProfileStringConstants> profileCardProvider,
                                                  Provider<CTAStateMachine> ctaStateMachineProvider,
                                                  Provider<IProfileOption.UseCase> profileOptionUseCaseProvider) {
        this.viewProvider = viewProvider;
        this.stringLoaderProvider = stringLoaderProvider;
        this.profileCardProvider = profileCardProvider;
        this.ctaStateMachineProvider = ctaStateMachineProvider;
        this.profileOptionUseCaseProvider = profileOptionUseCaseProvider;
    }

    @Override
    public ContactDetailsViewModel create(ProfileId profileId) {
        // Argument order must match the ContactDetailsViewModel constructor: use case, string
        // loader, the profileId, ProfileStringConstants, CTAStateMachine, then the profile option
        // use case.
        return new ContactDetailsViewModel(viewProvider.get(),
                stringLoaderProvider.get(),
                profileId,
                profileCardProvider.get(),
                ctaStateMachineProvider.get(),
                profileOptionUseCaseProvider.get());
    }
}
