package com.zalvara.android.utils;

import android.content.Context;
import android.content.Intent;

import i.g.a.a;

/**
 * One intent is reused for every send, so extras set earlier stay on it for later broadcasts from
 * the same object.
 */
public class BroadcastToUpdatePhotoCount {

    private final Intent intent;
    Context context;

    public BroadcastToUpdatePhotoCount(Context ctx) {
        this.context = ctx;
        intent = new Intent("photo_update");
    }

    public void sendBroadcast() {
        // Sent through the local broadcast manager, so only receivers registered in this process
        // for "photo_update" get it.
        a.b(context).d(intent);
    }

    public void setPhotoUploadedCount(int photoUploadedCount) {
        intent.putExtra("PhotoUploadedCount", photoUploadedCount);
    }

    public void setTotalNoOfPhotos(int totalNoOfPhotos) {
        intent.putExtra("TotalNoOfPhotos", totalNoOfPhotos);
    }
}
