/*
 * Static setters that each write one dependency straight into a field of a NewLoginActivity:
 * executors, a Google sign-in helper, an AuthRepository, a DRRepo, a TrackerManager, a
 * registration intent factory and a ViewModelProvider.Factory. Because they assign the fields
 * directly, those fields cannot be private and must be reachable from this package.
 */
package com.zalvara.android.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.model.daily_recommendation.DRRepo;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.achivement_splash.GoogleSignInHelper;

import dagger.MembersInjector;

public final class NewLoginActivity_MembersInjector implements MembersInjector<NewLoginActivity> {
    @Override
    public void injectMembers(NewLoginActivity newLoginActivity) {
    }

    /**
     * Like every setter below, this overwrites the field unconditionally, so null is stored as
     * given and a second call replaces the first value.
     */
    public static void injectHelper(NewLoginActivity newLoginActivity, AppExecutors appExecutors) {
        newLoginActivity.appExecutors = appExecutors;
    }

    public static void injectSplashHelper(NewLoginActivity newLoginActivity, GoogleSignInHelper googleSignInHelper) {
        newLoginActivity.googleSignInHelper = googleSignInHelper;
    }

    /**
     * The AuthRepository lands in the field named loginApi.
     */
    public static void injectPresenter(NewLoginActivity newLoginActivity, AuthRepository authRepository) {
        newLoginActivity.loginApi = authRepository;
    }

    public static void injectRepo(NewLoginActivity newLoginActivity, DRRepo drRepo) {
        newLoginActivity.drRepo = drRepo;
    }

    public static void injectAnalytics(NewLoginActivity newLoginActivity, TrackerManager trackerManager) {
        newLoginActivity.trackerManager = trackerManager;
    }

    public static void injectRegPageIntentSelector(NewLoginActivity newLoginActivity, com.zalvara.android.registration.selection.RegistrationIntentFactory regPageIntentSelector) {
        newLoginActivity.regPageIntentSelector = regPageIntentSelector;
    }

    public static void injectViewModelFactory(NewLoginActivity newLoginActivity, ViewModelProvider.Factory viewModelFactory) {
        newLoginActivity.viewModelFactory = viewModelFactory;
    }
}
