/*
 * Sets each dependency of a RelationshipViewManager through static injectors, one per field:
 * tracking, profile data, contact viewing, the premium pitch type, experiment repositories,
 * buckets and gates, and the premium connect view manager. Each method writes its argument
 * straight into one field of the instance and does nothing else, so a null is stored as given and
 * nothing is checked or copied. The injectors do not depend on each other, so their call order
 * does not matter, and a field keeps its prior value until its injector runs.
 */
package com.zalvara.android.ui.relationship.views;

import com.zalvara.android.di.experiment.ExperimentRepository;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate;
import com.zalvara.android.ui.free2free.ShouldLaunchFree2FreeLayer;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.connect.PremiumConnectViewManager;
import com.zalvara.android.ui.view_contact.ViewContactViewModel;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking;

public final class RelationshipViewFragment_MembersInjector {
  public static void injectTracker(RelationshipViewManager instance, TrackerManager tracker) {
    instance.tracker = tracker;
  }

  public static void injectProfileDao(RelationshipViewManager instance, ProfileDao profileDao) {
    instance.profileDao = profileDao;
  }

  public static void injectViewContactViewModel(RelationshipViewManager instance,
      ViewContactViewModel viewContactViewModel) {
    instance.viewContactViewModel = viewContactViewModel;
  }

  public static void injectPremiumPitchType(RelationshipViewManager instance,
      PremiumPitchType premiumPitchType) {
    instance.premiumPitchType = premiumPitchType;
  }

  /**
   * The ExperimentRepository is stored under the malePaTracker field.
   */
  public static void injectMalePaTracker(RelationshipViewManager instance,
      ExperimentRepository malePaTracker) {
    instance.malePaTracker = malePaTracker;
  }

  /**
   * The PaGate is stored under the allowMalePa field.
   */
  public static void injectAllowMalePa(RelationshipViewManager instance, PaGate allowMalePa) {
    instance.allowMalePa = allowMalePa;
  }

  /**
   * Two injectors take an ExperimentBucket: this one fills whatsappCtaExperimemnt and the one
   * below fills experimentBucketForWriteMessage, so passing the buckets to the wrong injectors
   * would swap them without any type error.
   */
  public static void injectWhatsappCtaExperiment(RelationshipViewManager instance,
      ExperimentBucket whatsappCtaExperimemnt) {
    instance.whatsappCtaExperimemnt = whatsappCtaExperimemnt;
  }

  public static void injectWhatsappCtaExperimentTracking(RelationshipViewManager instance,
      WhatsappCtaExperimentTracking whatsappCtaExperimentTracking) {
    instance.whatsappCtaExperimentTracking = whatsappCtaExperimentTracking;
  }

  public static void injectExperimentBucketForWriteMessage(RelationshipViewManager instance,
      ExperimentBucket experimentBucketForWriteMessage) {
    instance.experimentBucketForWriteMessage = experimentBucketForWriteMessage;
  }

  /**
   * Only stores a ready manager; instances are built elsewhere, for example by
   * PremiumConnectViewManager_Factory.
   */
  public static void injectPremiumConnectViewManager(RelationshipViewManager instance,
      PremiumConnectViewManager premiumConnectViewManager) {
    instance.premiumConnectViewManager = premiumConnectViewManager;
  }

  public static void injectSnowPlowBatchTracker(RelationshipViewManager instance,
      SnowPlowBatchTracker snowPlowBatchTracker) {
    instance.snowPlowBatchTracker = snowPlowBatchTracker;
  }

  /**
   * The field name shouldLauncherFree2FreeLayer holds the free-to-free layer gate, not a boolean.
   */
  public static void injectShouldLauncherFree2FreeLayer(RelationshipViewManager instance,
      ShouldLaunchFree2FreeLayer shouldLauncherFree2FreeLayer) {
    instance.shouldLauncherFree2FreeLayer = shouldLauncherFree2FreeLayer;
  }
}
