package com.zalvara.android.utils.photohelper;

import android.net.Uri;

import java.util.Date;

/**
 * Receives the outcome of a capture started through CameraIntentHelper; every call from the helper
 * is skipped when no callback was given.
 */
public interface CameraIntentHelperCallback {
    /**
     * Fires when the picture can not be found or it fails from some reason.
     */
    void onPhotoUriNotFound();

    /**
     * Fires when the picture is taken and is successfully retrieved.
     *
     * @param dateCameraIntentStarted Date the camera intent was started
     * @param rotateXDegrees          int by which the photo needs to be rotated to show up correctly
     * @param photoUri                Uri to the taken photo
     */
    void onPhotoUriFound(Date dateCameraIntentStarted, int rotateXDegrees, Uri photoUri);

    /**
     * Log an exception.
     *
     * @param e Exception
     */
    void logException(Exception e);

    /**
     * Fires when the SD-Card is not mounted.
     */
    void onSdCardNotMounted();

    /**
     * Fires when the user cancels or the camera returns any other non-OK result.
     */
    void onCanceled();

    /**
     * Fires when could not take photo.
     */
    void onCouldNotTakePhoto();

    /**
     * Deletes the photo with the specified Uri.
     *
     * @param photoUri the photo Uri to be deleted
     */
    void deletePhotoWithUri(Uri photoUri);
}
