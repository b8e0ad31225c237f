/*
 * Hands Dagger a new ZalvaraMeetMissedNotification built around a NotificationRepo taken from
 * repoProvider on each get call.
 */
package com.zalvara.android.ui.chat.meet;

import com.zalvara.android.repository.notification.NotificationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ZalvaraMeetMissedNotification, whose only dependency is NotificationRepo.
 */
public final class ZalvaraMeetMissedNotification_Factory implements Factory<ZalvaraMeetMissedNotification> {
  private final Provider<NotificationRepo> repoProvider;

  public ZalvaraMeetMissedNotification_Factory(Provider<NotificationRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ZalvaraMeetMissedNotification get() {
    // repoProvider is read here rather than in the constructor, so the repository is looked up
    // once per created object.
    return newInstance(repoProvider.get());
  }

  public static ZalvaraMeetMissedNotification_Factory create(Provider<NotificationRepo> repoProvider) {
    return new ZalvaraMeetMissedNotification_Factory(repoProvider);
  }

  /**
   * Builds the notification straight from a ready repository.
   */
  public static ZalvaraMeetMissedNotification newInstance(NotificationRepo repo) {
    return new ZalvaraMeetMissedNotification(repo);
  }
}
