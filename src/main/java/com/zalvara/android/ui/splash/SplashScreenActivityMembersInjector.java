/*
 * Stores each dependency in the matching package-private field of a SplashScreenActivity, with one
 * static method per field. Each method only assigns the value it gets and checks nothing, so a
 * null passes straight through. They must run before the activity reads those fields, since
 * onCreate's update check can reach experimentBucket and, later, appTracker.
 */
package com.zalvara.android.ui.splash;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.authentication.repo.AuthSession;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.ZalvaraMeetPermissionTracking;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;


public final class SplashScreenActivityMembersInjector {

  public static void injectViewModelFactory(SplashScreenActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectZalvaraMeetManager(SplashScreenActivity instance, IZalvaraMeetManager zalvaraMeetManager) {
    instance.zalvaraMeetManager = zalvaraMeetManager;
  }

  public static void injectZalvaraMeetPermissionTracking(SplashScreenActivity instance, ZalvaraMeetPermissionTracking zalvaraMeetPermissionTracking) {
    instance.zalvaraMeetPermissionTracking = zalvaraMeetPermissionTracking;
  }
  public static void injectExperimentBucket(SplashScreenActivity instance, ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  public static void injectAppTracker(SplashScreenActivity instance, AuthSession appTracker) {
    instance.appTracker = appTracker;
  }
}
