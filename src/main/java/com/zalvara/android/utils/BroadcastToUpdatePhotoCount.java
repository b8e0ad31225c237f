/*
 * Builds one in-process local broadcast with action "photo_update" that carries the uploaded and
 * total photo counts. The Intent is created once, so the setters add extras to it and each
 * sendBroadcast resends every extra set so far.
 */
package com.zalvara.android.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastToUpdatePhotoCount {

    private final Intent intent;
    Context context;

    public BroadcastToUpdatePhotoCount(Context ctx) {
        this.context = ctx;
        intent = new Intent("photo_update");
    }

    public void sendBroadcast() {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void setPhotoUploadedCount(int photoUploadedCount) {
        intent.putExtra("PhotoUploadedCount", photoUploadedCount);
    }

    public void setTotalNoOfPhotos(int totalNoOfPhotos) {
        intent.putExtra("TotalNoOfPhotos", totalNoOfPhotos);
    }
}
