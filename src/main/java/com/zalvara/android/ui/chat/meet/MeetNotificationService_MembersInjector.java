/*
 * Fills the two injected fields of an existing MeetNotificationService instead of constructing it.
 * injectMembers pulls one value from each provider and writes it through the static setters, which
 * can also be called one at a time.
 */
package com.zalvara.android.ui.chat.meet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetNotificationService_MembersInjector implements MembersInjector<MeetNotificationService> {
  private final Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider;

  private final Provider<ZalvaraMeetMissedNotification> zalvaraMeetMissedNotificationProvider;

  public MeetNotificationService_MembersInjector(
      Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider,
      Provider<ZalvaraMeetMissedNotification> zalvaraMeetMissedNotificationProvider) {
    this.zalvaraMeetManagerProvider = zalvaraMeetManagerProvider;
    this.zalvaraMeetMissedNotificationProvider = zalvaraMeetMissedNotificationProvider;
  }

  public static MembersInjector<MeetNotificationService> create(
      Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider,
      Provider<ZalvaraMeetMissedNotification> zalvaraMeetMissedNotificationProvider) {
    return new MeetNotificationService_MembersInjector(zalvaraMeetManagerProvider, zalvaraMeetMissedNotificationProvider);
  }

  @Override
  public void injectMembers(MeetNotificationService instance) {
    injectZalvaraMeetManager(instance, zalvaraMeetManagerProvider.get());
    injectZalvaraMeetMissedNotification(instance, zalvaraMeetMissedNotificationProvider.get());
  }

  public static void injectZalvaraMeetManager(MeetNotificationService instance, IZalvaraMeetManager zalvaraMeetManager) {
    // Writes the field directly, so zalvaraMeetManager must be visible to this package and cannot
    // be private.
    instance.zalvaraMeetManager = zalvaraMeetManager;
  }

  public static void injectZalvaraMeetMissedNotification(MeetNotificationService instance, ZalvaraMeetMissedNotification zalvaraMeetMissedNotification) {
    // Same direct write as above, which requires zalvaraMeetMissedNotification to be accessible
    // from this package.
    instance.zalvaraMeetMissedNotification = zalvaraMeetMissedNotification;
  }
}
