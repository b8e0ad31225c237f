/*
 * Starts a camera app to shoot into a freshly created file in the app's external DCIM folder,
 * shares that file as a FileProvider content Uri, and reports the outcome to an optional callback.
 * The host activity calls startCameraIntent and forwards its onActivityResult here. It also
 * forwards save and restore of instance state, so the target Uri and start date survive if the
 * activity is recreated while the camera app is open.
 */
package com.zalvara.android.utils.photohelper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.zalvara.android.MyApplication;
import com.sikhshaadi.android.R;

import java.io.File;
import java.util.Date;

public class CameraIntentHelper {

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult; results with
     * any other code are ignored, so the host must not reuse 100 for its own requests.
     */
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    private static final String DATE_CAMERA_INTENT_STARTED_STATE = "de.ecotastic.android.camerautil.example.TakePhotoActivity.dateCameraIntentStarted";
    private static final String CAMERA_PIC_URI_STATE = "de.ecotastic.android.camerautil.example.TakePhotoActivity.CAMERA_PIC_URI_STATE";
    private static final String ROTATE_X_DEGREES_STATE = "de.ecotastic.android.camerautil.example.TakePhotoActivity.ROTATE_X_DEGREES_STATE";
    private static final String PHOTO_URI_STATE = "de.ecotastic.android.camerautil.example.TakePhotoActivity.PHOTO_URI_STATE";
    private final
    @Nullable
    CameraIntentHelperCallback mCameraIntentHelperCallback;
    public Activity mActivity;
    /**
     * Set on every startCameraIntent call, even one that then fails, and handed to
     * onPhotoUriFound.
     */
    private Date dateCameraIntentStarted = null;
    /**
     * Target Uri of the current capture; whether it is set on an OK result decides between found
     * and not found.
     */
    private Uri preDefinedCameraUri = null;
    private int rotateXDegrees = 0;

    public CameraIntentHelper(Activity activity, @Nullable CameraIntentHelperCallback cameraIntentHelperCallback) {
        mActivity = activity;
        mCameraIntentHelperCallback = cameraIntentHelperCallback;
    }

    /**
     * Returns an empty file in the DCIM folder, named imageName or, when that is null or empty,
     * the current milliseconds plus .jpg (for example 12345.jpg). An existing file of that name is
     * deleted and recreated. Any exception, including a null directory when external storage is
     * unavailable, is printed and yields null.
     */
    private static File getImageFile(final Context context, String imageName) {
        final File path = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        try {
            path.mkdirs();
            if (TextUtils.isEmpty(imageName))
                imageName = System.currentTimeMillis() + ".jpg";
            final File file = new File(path, imageName);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public static Uri getImageUri(Context context, String name) {
        final File file = getImageFile(context, name);
        if (file != null) {
            // The authority is a fixed prefix plus the file_provider_name string; getUriForFile
            // fails if no FileProvider serves that authority and path.
            String mPackageName = "com.sikhshaadi.android" + context.getString(R.string.file_provider_name);
            return FileProvider.getUriForFile(context, mPackageName, file);
        } else {
            return null;
        }
    }

    /**
     * The result Intent is not read, because the camera was told to write to preDefinedCameraUri.
     * An OK result with no held Uri, for example after recreation without restored state, reports
     * not found, and any non-OK code reports onCanceled.
     */
    private void onCameraIntentResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (preDefinedCameraUri != null) {
                onPhotoUriFound();
            } else {
                onPhotoUriNotFound();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (mCameraIntentHelperCallback != null)
                mCameraIntentHelperCallback.onCanceled();
        } else {
            if (mCameraIntentHelperCallback != null)
                mCameraIntentHelperCallback.onCanceled();
        }
    }

    private void onPhotoUriFound() {
        if (mCameraIntentHelperCallback != null) {
            mCameraIntentHelperCallback.onPhotoUriFound(dateCameraIntentStarted, rotateXDegrees, preDefinedCameraUri);
        }
    }

    private void onPhotoUriNotFound() {
        if (mCameraIntentHelperCallback != null) {
            mCameraIntentHelperCallback.onPhotoUriNotFound();
        }
    }

    /**
     * The host must call this from its own onActivityResult; other request codes pass through
     * untouched.
     */
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
            onCameraIntentResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only keys that are present are read, so missing ones leave fields unchanged. Restore before
     * forwarding the camera result, or the Uri is still null and onPhotoUriNotFound fires.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(DATE_CAMERA_INTENT_STARTED_STATE)) {
                dateCameraIntentStarted = DateParser.stringToDate(savedInstanceState
                        .getString(DATE_CAMERA_INTENT_STARTED_STATE));
            }
            if (savedInstanceState.containsKey(CAMERA_PIC_URI_STATE)) {
                preDefinedCameraUri = Uri.parse(savedInstanceState
                        .getString(CAMERA_PIC_URI_STATE));
            }

            if (savedInstanceState.containsKey(ROTATE_X_DEGREES_STATE)) {
                rotateXDegrees = savedInstanceState.getInt(ROTATE_X_DEGREES_STATE);
            }
        }
    }

    /**
     * The date and Uri are written only when set, while rotation is always stored.
     */
    public void onSaveInstanceState(Bundle outState) {
        if (dateCameraIntentStarted != null) {
            outState.putString(DATE_CAMERA_INTENT_STARTED_STATE, DateParser.dateToString(
                    dateCameraIntentStarted));
        }
        if (preDefinedCameraUri != null) {
            outState.putString(CAMERA_PIC_URI_STATE, preDefinedCameraUri.toString());
        }
        outState.putInt(ROTATE_X_DEGREES_STATE, rotateXDegrees);
    }

    @SuppressWarnings("deprecation")
    public void startCameraIntent(boolean isFrontCamera) {
        try {
            dateCameraIntentStarted = new Date();
            Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);

            // These are hints a camera app may honour or ignore; USE_FRONT_CAMERA is sent either
            // way, carrying false for the rear camera.
            if (isFrontCamera) {
                intent.putExtra("android.intent.extras.CAMERA_FACING",
                        Camera.CameraInfo.CAMERA_FACING_FRONT);
                intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            }
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA",
                    isFrontCamera);

            // If no file can be created this is null, and the getPath call below throws; the
            // general catch then reports it to the callback and no camera app is started.
            preDefinedCameraUri = getImageUri(MyApplication.getAppContext(),
                    null);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, preDefinedCameraUri.getPath());
            // With EXTRA_OUTPUT the camera writes the full image to this Uri, which is why the
            // result handler relies on the held Uri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, preDefinedCameraUri);
            mActivity.startActivityForResult(intent,
                    CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);

        } catch (ActivityNotFoundException e) {
            if (mCameraIntentHelperCallback != null) {
                mCameraIntentHelperCallback.logException(e);
                mCameraIntentHelperCallback.onCouldNotTakePhoto();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mCameraIntentHelperCallback != null) {
                mCameraIntentHelperCallback.onCouldNotTakePhoto();
            }
        }

    }
}
