/*
 * Sets UploadService's two fields directly, with no checks: the PhotoUploadCache goes into tracker
 * and the UploadingLogic into uploader.
 */
package com.zalvara.android.service.photo;

import com.zalvara.android.photo.request.PhotoUploadCache;

public final class UploadService_MembersInjector {
    public static void injectTracker(UploadService uploadService, PhotoUploadCache photoUploadCache) {
        uploadService.tracker = photoUploadCache;
    }

    public static void injectUploader(UploadService uploadService, UploadingLogic uploadingLogic) {
        uploadService.uploader = uploadingLogic;
    }
}
