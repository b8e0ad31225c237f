/*
 * Static setter that writes the member repository into the extractor's package-private field when
 * its constructor injects.
 */
package com.zalvara.android.ui.dashboard;

import com.zalvara.android.data.prefs.MemberRepository2;


public final class MyZalvaraPreferenceDataExtractorMembersInjector {
  public static void injectHelper(MyZalvaraPreferenceDataExtractor instance,
      MemberRepository2 helper) {
    instance.helper = helper;
  }
}
