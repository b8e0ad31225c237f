package com.zalvara.android.ui.dashboard;

import com.zalvara.android.data.prefs.MemberRepository2;

import dagger.MembersInjector;

/**
 * Sets the extractor's helper field; the extractor's constructor calls into it.
 */
public final class MyZalvaraPreferenceDataExtractorMembersInjector implements MembersInjector<MyZalvaraPreferenceDataExtractor> {
  public static void injectHelper(MyZalvaraPreferenceDataExtractor instance,
      MemberRepository2 helper) {
    instance.helper = helper;
  }
}
