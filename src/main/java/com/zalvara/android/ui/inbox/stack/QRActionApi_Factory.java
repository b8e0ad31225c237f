package com.zalvara.android.ui.inbox.stack;

import com.zalvara.android.data.preference.PreferenceUtil;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new QRActionApi from what its providers hand
 * out at that moment.
 */
public final class QRActionApi_Factory implements Factory<QRActionApi> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public QRActionApi_Factory(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public QRActionApi get() {
    return newInstance(preferenceUtilProvider.get());
  }

  public static QRActionApi_Factory create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new QRActionApi_Factory(preferenceUtilProvider);
  }

  public static QRActionApi newInstance(PreferenceUtil preferenceUtil) {
    return new QRActionApi(preferenceUtil);
  }
}
