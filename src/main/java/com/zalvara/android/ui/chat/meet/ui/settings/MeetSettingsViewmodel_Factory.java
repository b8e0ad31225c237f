/*
 * Builds MeetSettingsViewmodel instances from two providers. get resolves the settings repository
 * and the video settings processor and passes both to newInstance, which calls the view model
 * constructor. create and the public constructor only store the providers.
 */
package com.zalvara.android.ui.chat.meet.ui.settings;

import com.zalvara.android.chat.meet.settings.VideoSettingsProcessor;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetSettingsViewmodel_Factory implements Factory<MeetSettingsViewmodel> {
  private final Provider<MeetingSettingsRepo> meetingSettingsRepoProvider;

  private final Provider<VideoSettingsProcessor> validateZalvaraMeetSettingsProvider;

  public MeetSettingsViewmodel_Factory(Provider<MeetingSettingsRepo> meetingSettingsRepoProvider,
      Provider<VideoSettingsProcessor> validateZalvaraMeetSettingsProvider) {
    this.meetingSettingsRepoProvider = meetingSettingsRepoProvider;
    this.validateZalvaraMeetSettingsProvider = validateZalvaraMeetSettingsProvider;
  }

  /**
   * Resolves both providers on every call and constructs a new view model each time. Repeated
   * calls therefore return distinct MeetSettingsViewmodel objects.
   */
  @Override
  public MeetSettingsViewmodel get() {
    return newInstance(meetingSettingsRepoProvider.get(), validateZalvaraMeetSettingsProvider.get());
  }

  public static MeetSettingsViewmodel_Factory create(
      Provider<MeetingSettingsRepo> meetingSettingsRepoProvider,
      Provider<VideoSettingsProcessor> validateZalvaraMeetSettingsProvider) {
    return new MeetSettingsViewmodel_Factory(meetingSettingsRepoProvider, validateZalvaraMeetSettingsProvider);
  }

  /**
   * Static so that callers already holding both dependencies can build the view model without
   * providers. The argument order follows the view model constructor, with the repository first
   * and the processor second.
   */
  public static MeetSettingsViewmodel newInstance(MeetingSettingsRepo meetingSettingsRepo,
      VideoSettingsProcessor validateZalvaraMeetSettings) {
    return new MeetSettingsViewmodel(meetingSettingsRepo, validateZalvaraMeetSettings);
  }
}
