/*
 * Seven static setters each assign one dependency to the StackInboxActivity field of the same
 * name. They share no state and may run in any order. A new injected field on the activity needs
 * its own setter here, or it stays unset.
 */
package com.zalvara.android.ui.inbox.stack;

import com.zalvara.android.ui.inbox.stack.accepts.CTAStateMachine;
import com.zalvara.android.ui.inbox.trackings.InboxQROpenCloseTracking;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.views.PremiumPitchType;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

/** Sets the fields of StackInboxActivity that the component injects. */
public final class StackInboxActivity_MembersInjector {
  /**
   * Never instantiated; every member is static.
   */
  private StackInboxActivity_MembersInjector() {
  }

  public static void injectCtaStateMachine(StackInboxActivity instance,
      CTAStateMachine ctaStateMachine) {
    instance.ctaStateMachine = ctaStateMachine;
  }

  public static void injectInboxQROpenCloseTracking(StackInboxActivity instance,
      InboxQROpenCloseTracking inboxQROpenCloseTracking) {
    instance.inboxQROpenCloseTracking = inboxQROpenCloseTracking;
  }

  /**
   * The Kafka tracker and ProjectTracking arrive as two separate fields, just as they do for
   * ExpiringInboxContainerFragment.
   */
  public static void injectKafkaTracker(StackInboxActivity instance,
      SnowPlowKafkaTracker kafkaTracker) {
    instance.kafkaTracker = kafkaTracker;
  }

  public static void injectPremiumPitchType(StackInboxActivity instance,
      PremiumPitchType premiumPitchType) {
    instance.premiumPitchType = premiumPitchType;
  }

  public static void injectProfileDetailsIntentHandler(StackInboxActivity instance,
      ProfileDetailsIntentHandler profileDetailsIntentHandler) {
    instance.profileDetailsIntentHandler = profileDetailsIntentHandler;
  }

  public static void injectProjectTracking(StackInboxActivity instance,
      ProjectTracking projectTracking) {
    instance.projectTracking = projectTracking;
  }

  /**
   * This has the same ExperimentBucket type as the field in AcceptsBottomSheetViewManager, so
   * which experiment each one holds depends on what is bound for it, not on the type.
   */
  public static void injectWhatsappCtaExperiment(StackInboxActivity instance,
      ExperimentBucket whatsappCtaExperiment) {
    instance.whatsappCtaExperiment = whatsappCtaExperiment;
  }
}
