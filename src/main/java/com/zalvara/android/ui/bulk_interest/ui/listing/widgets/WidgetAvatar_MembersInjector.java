/*
 * Hands WidgetAvatar its preference helper by writing the field directly; the class has a private
 * constructor and only this static method.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing.widgets;

import com.zalvara.android.data.preference.IPreferenceHelper;

/** Sets WidgetAvatar's injected preference helper. */
public final class WidgetAvatar_MembersInjector {
  private WidgetAvatar_MembersInjector() {
  }

  public static void injectPreferenceHelper(WidgetAvatar instance, IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
