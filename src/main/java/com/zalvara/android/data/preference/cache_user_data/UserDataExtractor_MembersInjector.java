/*
 * Sets UserDataExtractor's memberRepo: injectMembers asks the provider for a MemberRepository2 on
 * every call and passes it to injectMemberRepo, which assigns the package-private field directly.
 * That works because this class is in the same package; create only wraps the provider.
 */
package com.zalvara.android.data.preference.cache_user_data;

import com.zalvara.android.data.prefs.MemberRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataExtractor_MembersInjector implements MembersInjector<UserDataExtractor> {
    private final Provider<MemberRepository2> memberRepoProvider;

    public UserDataExtractor_MembersInjector(Provider<MemberRepository2> memberRepoProvider) {
        this.memberRepoProvider = memberRepoProvider;
    }

    @Override
    public void injectMembers(UserDataExtractor instance) {
        injectMemberRepo(instance, memberRepoProvider.get());
    }

    public static MembersInjector<UserDataExtractor> create(
            Provider<MemberRepository2> memberRepoProvider) {
        return new UserDataExtractor_MembersInjector(memberRepoProvider);
    }

    public static void injectMemberRepo(UserDataExtractor instance, MemberRepository2 memberRepo) {
        // Overwrites any earlier value, so injecting twice replaces the repository.
        instance.memberRepo = memberRepo;
    }
}
