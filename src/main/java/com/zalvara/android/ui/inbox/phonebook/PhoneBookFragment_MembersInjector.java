/*
 * Assigns the fragment's two injected fields directly. injectProfileDetailViewModel fills
 * profileDetailsIntentHandler with a ProfileDetailsIntentHandler, not a view model. Each method
 * stores what it is given, null included.
 */
package com.zalvara.android.ui.inbox.phonebook;

import androidx.lifecycle.ViewModelProvider;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;

/** Sets the fields of PhoneBookFragment that the component injects. */
public final class PhoneBookFragment_MembersInjector {
  private PhoneBookFragment_MembersInjector() {
  }

  public static void injectProfileDetailViewModel(PhoneBookFragment instance,
      ProfileDetailsIntentHandler profileDetailViewModel) {
    instance.profileDetailsIntentHandler = profileDetailViewModel;
  }

  public static void injectViewModelFactory(PhoneBookFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
