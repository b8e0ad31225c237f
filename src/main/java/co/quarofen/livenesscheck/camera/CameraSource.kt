/*
 * Runs a legacy android.hardware.Camera preview tied to a lifecycle, with face detection and still
 * capture taken from the preview view. On ON_START, start() re-attaches the texture view and
 * overlay and opens the first camera facing the requested way. When the view's surface becomes
 * available, the installed listener configures the camera and starts the preview. configureCamera
 * sets the preview size, orientation, face detection and autofocus. Face results flow to
 * FaceBoundListener together with the shared displayOrientation. ON_STOP stops and releases the
 * camera, and capturePhoto writes the current preview bitmap to a JPEG file.
 */
package co.quarofen.livenesscheck.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.Camera.Size
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import co.quarofen.livenesscheck.FileDirectories
import co.quarofen.livenesscheck.PhotoFileStore
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class CameraSource(
        private val context: Context,
        private val lifecycleOwner: LifecycleOwner,
        private val isBackCamera: Boolean,
        private val autoFitTextureView: AutoFitTextureView,
        private val graphicOverlay: GraphicOverlay,
        private val rootLayout: ViewGroup,
        private val faceBoundListener: FaceBoundListener,
        private val cameraErrorListener: ErrorListener
    ) : LifecycleObserver {

    /**
     * Assigned only in configureCamera, so it must not be read before that call.
     */
    private lateinit var previewSize: Size
    /**
     * A snapshot taken in openCamera; edits to it reach the camera only when configureCamera
     * writes it back with the camera.parameters assignment.
     */
    private var parameters: Camera.Parameters? = null
    private var cameraId: Int = 0
    private val photoFileStore: PhotoFileStore = PhotoFileStore(context)
    private var camera: Camera?=null
    /**
     * Degrees in 0..359, computed in configureCamera and passed with every face callback so
     * listeners can rotate face rectangles.
     */
    private var displayOrientation = 0

    /**
     * Orders by pixel count, so 1280x720 (921600) ranks above 1024x768 (786432).
     */
    class CompareSizesByArea : Comparator<Size> {
        override fun compare(lhs: Size, rhs: Size): Int {
            // We cast here to ensure the multiplications won't overflow
            return java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
        }
    }

    /**
     * Keeps sizes whose width/height float equals the requested ratio and whose width is under
     * 2000, then returns the largest by area.
     */
    private fun chooseOptimalSize(choices: List<Size>, maxRatioWidth: Int, maxRatioHeight: Int): Size {
        val bigEnough = ArrayList<Size>()

        choices.forEach {
            val element = it.width.toFloat() / it.height
            val ratio = maxRatioWidth.toFloat() / maxRatioHeight
            if ((element == ratio) && (it.width < 2000)) {
                bigEnough.add(it)
            }
        }
        // Fallback chain for the 4:3 call: if no size matches, the else branch retries 3:4; if
        // that fails, it tries 9:16; if that fails too, it returns the first supported size.
        return if (bigEnough.size > 0) {
            // Pick the largest of the sizes with the requested aspect ratio.
            Collections.max(bigEnough, CompareSizesByArea())
        } else if (maxRatioWidth == 3 && maxRatioHeight == 4) {
            chooseOptimalSize(choices, 9, 16)
        } else if (maxRatioWidth == 9 && maxRatioHeight == 16) {
            choices[0]
        } else {
            chooseOptimalSize(choices, 3, 4)
        }
    }

    /**
     * Configure the camera with the appropriate values
     */
    fun configureCamera() {
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // parameters must already have been set by openCamera, or the !! throws.
        previewSize = chooseOptimalSize(parameters?.supportedPreviewSizes!!, 4, 3)

        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)

        val rotation = manager.defaultDisplay.rotation
        // Unknown rotation values are treated as 0.
        val degrees = when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // For a front sensor with orientation 270 and display rotation 90, (270+90)%360 = 0 and
        // (360-0)%360 = 0; the second step mirrors the result for the front-facing preview.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            displayOrientation = (info.orientation + degrees) % 360
            displayOrientation = (360 - displayOrientation) % 360
        } else {
            // For a back sensor with orientation 90 at rotation 270, (90-270+360)%360 = 180; the
            // +360 keeps the value non-negative.
            displayOrientation = (info.orientation - degrees + 360) % 360
        }

        // Applied to the camera at once, unlike the parameter edits, which wait for the final
        // assignment.
        camera?.setDisplayOrientation(displayOrientation)

        parameters?.setPreviewSize(previewSize.width, previewSize.height)

        // Setting face detection if available.
        val maxFaces = parameters?.maxNumDetectedFaces
        // Without hardware face detection, no listener is installed and the callback only gets a
        // single onNoFaceDetected.
        if (maxFaces != null && maxFaces > 0) {
            camera?.setFaceDetectionListener(faceDetectionListener)
        }
        else
            faceBoundListener.onNoFaceDetected()

        // The height is intentionally passed in as the width, and the width passed in height.
        graphicOverlay.setPreviewWidth(previewSize.height)
        graphicOverlay.setPreviewHeight(previewSize.width)
        // A 1440x1080 preview therefore sizes the view as 1080:1440, which is portrait.
        autoFitTextureView.setAspectRatio(previewSize.height, previewSize.width)

        // Application of auto-focus.
        applyAutoFocus()

        // Applying the parameters
        camera?.parameters = parameters
    }

    /**
     * Captures the current preview frame as a JPEG file and passes its path to the
     * PhotoCaptureListener.
     */
    fun capturePhoto(fileName: String, onCameraCaptureListener: PhotoCaptureListener) {
        // Captures what the TextureView shows rather than calling the camera's takePicture, so the
        // image has the view's pixel size.
        try {
            val photoFile = photoFileStore.createFile(fileName, FileDirectories.PHOTOS)

            val fileOutputStream = FileOutputStream(photoFile)
            // A null bitmap is turned into an exception so the failure goes through
            // onCaptureFailed like any other error. The stream opened above is closed either way.
            fileOutputStream.use { _ ->
                autoFitTextureView.bitmap?.let {
                    // Written at JPEG quality 90.
                    it.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                    fileOutputStream.flush()
                    fileOutputStream.close()
                    // The bitmap is recycled after writing and must not be used again.
                    it.recycle()
                    // Runs inside the try, so an exception thrown by this callback is also
                    // reported through onCaptureFailed.
                    onCameraCaptureListener.onPhotoCaptured(photoFile.absolutePath)
                } ?: run { throw NullPointerException() }
            }

        } catch (e: Exception){
            // For the null-bitmap case the message reads "Exception: null", because the thrown
            // NullPointerException has no message.
            onCameraCaptureListener.onCaptureFailed("Exception: ${e.message}")
            e.printStackTrace()
            return
        }
    }

    /**
     * Edits only the parameters snapshot; the focus mode stays unchanged when auto is unsupported.
     */
    private fun applyAutoFocus() {
        parameters?.let { params ->
            if (params.supportedFocusModes != null &&
                params.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO))
                params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
    }

    /**
     * Opens the first camera facing the requested direction and binds the preview listener
     * to the texture view. Called when the lifecycle owner starts.
     */
    private fun openCamera(): Camera? {
        // If no camera faces the requested way, this returns null without calling the error
        // listener.
        var camera: Camera? = null
        try {
            val cameraInfo = Camera.CameraInfo()
            val cameraCount = Camera.getNumberOfCameras()
            for (camIdx in 0 until cameraCount) {
                Camera.getCameraInfo(camIdx, cameraInfo)
                if (isBackCamera) {
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                            camera = Camera.open(camIdx)
                            // From here on, configureCamera edits this copy of the parameters.
                            parameters = camera?.parameters
                            cameraId = camIdx
                            // The listener reads the camera field, which start() assigns from this
                            // return value.
                            autoFitTextureView.surfaceTextureListener = surfaceTextureListener
                            return camera
                    }
                } else {
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                            camera = Camera.open(camIdx)
                            parameters = camera?.parameters
                            cameraId = camIdx
                            autoFitTextureView.surfaceTextureListener = surfaceTextureListener
                            return camera
                    }
                }
            }
        } catch (e: Exception){
            e.printStackTrace()
            cameraErrorListener.onError("Error opening camera")
            return null
        }

        return camera
    }

    /**
     * TextureViewSurfaceListener in order to bind the camera preview to the AutoFitTextureView.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        // Does nothing while camera is null; only IOException, as thrown by setPreviewTexture, is
        // caught and reported.
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            camera?.let { cm ->
                try {
                    configureCamera()
                    // Matches the texture buffer to the chosen preview size rather than to the
                    // view's size.
                    autoFitTextureView.surfaceTexture?.setDefaultBufferSize(
                            previewSize.width, previewSize.height)
                    cm.setPreviewTexture(autoFitTextureView.surfaceTexture)
                    cm.startPreview()
                    // Face detection can start only after startPreview, so it comes last.
                    if ((parameters?.maxNumDetectedFaces ?: 0) > 0) {
                        cm.startFaceDetection()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    cameraErrorListener.onError(e.message ?: "IO exception: message null")
                }
            }
        }
        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int,
                                                 height: Int) {
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            return true
        }
        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
        }
    }

    /**
     * Face detection listener reporting a single confidently detected face, or null otherwise.
     */
    private val faceDetectionListener = object : Camera.FaceDetectionListener {
        // Camera.Face scores run from 1 to 100, so a face is reported only when exactly one face
        // scores above 50; two faces, or one scoring 40, give null.
        override fun onFaceDetection(faces: Array<out Camera.Face>?, camera: Camera?) {
            if(faces != null && faces.size == 1 && faces[0].score > 50) {
                faceBoundListener.onFaceDetected(faces[0], displayOrientation)
            } else {
                faceBoundListener.onFaceDetected(null, displayOrientation)
            }
        }
    }

    /**
     * onFaceDetected receives null for zero, several or low-score faces; onNoFaceDetected comes
     * only from configureCamera.
     */
    interface FaceBoundListener {
        fun onFaceDetected(face: Camera.Face?, displayOrientation: Int)
        fun onNoFaceDetected()
    }

    interface PhotoCaptureListener {
        fun onPhotoCaptured(filePath: String)
        fun onCaptureFailed(message: String)
    }

    interface ErrorListener {
        fun onError(message: String)
    }

    /**
     * Re-attaches the preview views and opens the camera when the lifecycle owner starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        // Removing and re-adding makes the texture view build a new surface, so
        // onSurfaceTextureAvailable fires for the newly opened camera; adding the overlay last
        // keeps it drawn above the preview.
        rootLayout.removeView(graphicOverlay)
        rootLayout.removeView(autoFitTextureView)
        rootLayout.addView(autoFitTextureView)
        rootLayout.addView(graphicOverlay)
        camera = openCamera()
    }

    /**
     * Releases the camera when the lifecycle owner stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // The stop calls can throw if the camera is already released or in an error state. It is
        // released and cleared below either way, so start() reopens it.
        try {
            // Face detection is stopped before the preview it depends on.
            camera?.stopFaceDetection()
            camera?.stopPreview()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } finally {
            camera?.release()
        }

        // Cleared so a later surface callback skips configuration until start() reopens the
        // camera.
        camera = null
    }

    init {
        // If the owner is already started, addObserver dispatches ON_START here, inside the
        // constructor; the listener properties declared above are initialised by then.
        lifecycleOwner.lifecycle.addObserver(this)
    }
}
