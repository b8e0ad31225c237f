/*
 * Hands collaborators to an InboxFragment by writing each one straight into a field of the
 * fragment. Every method is static and sets exactly one field, with no null check and no order
 * between calls. The fragment's fields must therefore be visible from this package, and each call
 * must happen before the fragment reads that field.
 */
package com.zalvara.android.ui.inbox.base;

import com.zalvara.android.di.itsamatch.GlobalBroadcastBackport;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.views.PremiumPitchType;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking;

public final class InboxFragmentInjector {

  public static void injectHelper(InboxFragment fragment, com.melvozo.helpers.executors.AppExecutors helper) {
    fragment.helper = helper;
  }

  public static void injectRatingDispatcher(InboxFragment fragment,
      AppRatingLauncher appRatingHelper) {
    fragment.appRatingHelper = appRatingHelper;
  }

  public static void injectContextualPhoto(InboxFragment fragment,
      ContextualPhotoLauncher contextualPhotoHelper) {
    fragment.contextualPhotoHelper = contextualPhotoHelper;
  }

  /**
   * The tracker argument is stored in the fragment's dataLoader field.
   */
  public static void injectTracker(InboxFragment fragment, GlobalBroadcastBackport dataLoader) {
    fragment.dataLoader = dataLoader;
  }

  /**
   * The three bucket setters all take an ExperimentBucket, so only the method chosen decides
   * whether the tertiary, primary or secondary field is filled.
   */
  public static void injectTertiaryBucket(InboxFragment fragment, ExperimentBucket bucketTertiary) {
    fragment.bucketTertiary = bucketTertiary;
  }

  public static void injectPrimaryBucket(InboxFragment fragment, ExperimentBucket bucketPrimary) {
    fragment.bucketPrimary = bucketPrimary;
  }

  public static void injectPitchType(InboxFragment fragment,
      PremiumPitchType premiumPitchType) {
    fragment.premiumPitchType = premiumPitchType;
  }

  public static void injectViewedTracking(InboxFragment fragment,
      ViewedUnviewedBatchTracking viewedTracking) {
    fragment.viewedTracking = viewedTracking;
  }

  public static void injectSecondaryBucket(InboxFragment fragment, ExperimentBucket bucketSecondary) {
    fragment.bucketSecondary = bucketSecondary;
  }

  public static void injectWhatsappTracking(InboxFragment fragment,
      WhatsappCtaExperimentTracking whatsappCtaTracking) {
    fragment.whatsappCtaTracking = whatsappCtaTracking;
  }

}
