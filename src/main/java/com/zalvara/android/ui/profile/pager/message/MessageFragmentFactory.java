/*
 * One shared factory instance, returned by getInstance(), builds a brand-new ActionMessages on
 * every get() call and caches nothing.
 */
package com.zalvara.android.ui.profile.pager.message;

public final class MessageFragmentFactory implements dagger.internal.Factory<ActionMessages> {
  private static final MessageFragmentFactory INSTANCE = new MessageFragmentFactory();

  public static MessageFragmentFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ActionMessages get() {
    return new ActionMessages();
  }
}
