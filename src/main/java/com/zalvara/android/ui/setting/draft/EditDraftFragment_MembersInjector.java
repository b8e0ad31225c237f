package com.zalvara.android.ui.setting.draft;

import androidx.lifecycle.ViewModelProvider;

/** Sets EditDraftFragment's own field; the base fragment's fields are set by its injector. */
public final class EditDraftFragment_MembersInjector {
  private EditDraftFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(EditDraftFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
