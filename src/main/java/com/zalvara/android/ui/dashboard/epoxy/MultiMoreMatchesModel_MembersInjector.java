/*
 * Three static setters, each writing one dependency into a field of MultiMoreMatchesModel. The
 * parameter names follow the fields, not the method names.
 */
package com.zalvara.android.ui.dashboard.epoxy;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.ui.matches.more.delegates.ProfileTypeMapper;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

/** Sets MultiMoreMatchesModel's injected profile detail actions, preference helper and profile type mapper. */
public final class MultiMoreMatchesModel_MembersInjector {
  private MultiMoreMatchesModel_MembersInjector() {
  }

  /**
   * The profile detail actions are stored in the field named repo.
   */
  public static void injectProfileDetailActions(MultiMoreMatchesModel instance, ProfileDetailActions repo) {
    instance.repo = repo;
  }

  public static void injectAppPreferenceHelper(MultiMoreMatchesModel instance, AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectProfileTypeMapper(MultiMoreMatchesModel instance, ProfileTypeMapper typeFinder) {
    instance.typeFinder = typeFinder;
  }
}
