/*
 * Dagger Factory that builds a new StringLoader on every get call, passing the Context its
 * provider currently supplies; create and newInstance are static entry points for code wiring it
 * by hand.
 */
package com.zalvara.android.utils.stringloader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;
public final class StringLoader_Factory implements Factory<StringLoader> {
  private final Provider<Context> contextProvider;

  public StringLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringLoader get() {
    return newInstance(contextProvider.get());
  }

  public static StringLoader_Factory create(Provider<Context> contextProvider) {
    return new StringLoader_Factory(contextProvider);
  }

  public static StringLoader newInstance(Context context) {
    return new StringLoader(context);
  }
}
