package com.zalvara.android.utils.stringloader;

import android.content.Context;

import dagger.internal.Factory;

import m.a.a;

/**
 * Dagger factory; each get() builds a new StringLoader from the Context the provider gives at that
 * moment.
 */
public final class StringLoader_Factory implements Factory<StringLoader> {
  private final a<Context> contextProvider;

  public StringLoader_Factory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringLoader get() {
    return newInstance(contextProvider.get());
  }

  public static StringLoader_Factory create(a<Context> contextProvider) {
    return new StringLoader_Factory(contextProvider);
  }

  /**
   * Lets callers build a StringLoader directly, without going through a provider.
   */
  public static StringLoader newInstance(Context context) {
    return new StringLoader(context);
  }
}
