/*
 * Collects flags for one in-process local broadcast with action "batch_update", telling receivers
 * which profile items changed (photo password, astro, notification, aadhar consent, photo,
 * verification). Every setter writes into the single Intent made in the constructor, so extras
 * accumulate and are resent on each sendBroadcast.
 */
package com.zalvara.android.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CommonBroadcastForBatch {

  private final Intent intent;
  Context context;

  public CommonBroadcastForBatch(Context ctx) {
    this.context = ctx;
    intent = new Intent("batch_update");
  }

  public void sendBroadcast() {
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  public void setPhotoPasswordUpdated(boolean photoPasswordUpdated) {
    intent.putExtra("photoPasswordUpdated",photoPasswordUpdated);
  }

  /**
   * This one is stored as an int extra, unlike the boolean flags, so receivers must read it with
   * getIntExtra under this key.
   */
  public void setPhotoPasswordSentPosition(int photoPasswordSendPosition) {
    intent.putExtra("photoPasswordSentPosition",photoPasswordSendPosition);
  }

  public void setAstroUpdate(boolean isUpdated) {
    intent.putExtra("astro_added",isUpdated);
  }

  public void setNotificationViewed(boolean notificationViewed) {
    intent.putExtra("notification_viewed", notificationViewed);
  }

  public void setAadharConsentUpdate(boolean isUpdated) {
    intent.putExtra("aadhar_added",isUpdated);
  }

  public void setAddPhoto(boolean addPhoto) {
    intent.putExtra("photoAdded", addPhoto);
  }

  public void setNoVerified(boolean isVerified) {
    intent.putExtra("verified", isVerified);
  }
}
