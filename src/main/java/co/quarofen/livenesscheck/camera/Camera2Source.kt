package co.quarofen.livenesscheck.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.TextureView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import co.quarofen.livenesscheck.FileDirectories
import co.quarofen.livenesscheck.PhotoFileStore
import java.io.FileOutputStream

/**
 * Camera2 preview for the selfie check: shows the chosen camera on the texture view, hands each
 * preview frame to the ImageAvailableListener and, when a FaceDetectionListener is given, the
 * camera's own face detection results. It opens the camera when the lifecycle owner starts and
 * releases it when it stops.
 */
class Camera2Source(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val textureView: AutoFitTextureView,
    private val graphicOverlay: GraphicOverlay,
    private val isBackCamera: Boolean,
    private val faceDetectionListener: FaceDetectionListener?,
    private val imageAvailableListener: ImageAvailableListener?,
    private val cameraErrorListener: CameraErrorListener
) : LifecycleObserver {

    interface FaceDetectionListener {
        /** The single face the camera sees (in the -1000..1000 space of Camera.Face), or null. */
        fun onFaceDetected(face: Camera.Face?, rotation: Int)
        fun onNoFaceDetected()
    }

    interface ImageAvailableListener {
        /** A YUV_420_888 preview frame; the listener closes it. */
        fun onImageAvailable(image: Image, rotation: Int)
    }

    interface CameraErrorListener {
        fun onCameraReady()
        fun onCameraError(error: String)
    }

    interface Camera2PictureCallback {
        fun onPhotoCaptured(filePath: String)
        fun onCaptureFailed(filePath: String)
    }

    private val photoFileStore = PhotoFileStore(context)
    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    private var device: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var imageReader: ImageReader? = null
    private var sensorOrientation = 0
    private var activeArray: Rect? = null
    private lateinit var previewSize: Size
    @Volatile private var pendingOpen = false

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        pendingOpen = false
        thread = HandlerThread("Camera2Source").also { it.start() }
        handler = Handler(thread!!.looper)
        if (textureView.isAvailable) {
            openCamera()
        } else {
            textureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() = synchronized(this) {
        session?.close()
        session = null
        device?.close()
        device = null
        imageReader?.close()
        imageReader = null
        if (!pendingOpen) thread?.quitSafely()
        thread = null
        handler = null
    }

    /** True when the callback runs on a thread left by stop(); closes the camera and ends that thread. */
    private fun releaseIfStale(camera: CameraDevice): Boolean = synchronized(this) {
        val stale = Looper.myLooper() != thread?.looper
        if (stale) { camera.close(); Looper.myLooper()?.quitSafely() } else pendingOpen = false
        stale
    }

    /**
     * Saves what the preview shows as a JPEG file and passes its path to the callback.
     */
    fun capturePhoto(fileName: String, callback: Camera2PictureCallback) {
        try {
            val photoFile = photoFileStore.createFile(fileName, FileDirectories.PHOTOS)
            val bitmap = textureView.bitmap ?: throw IllegalStateException("no preview frame")
            FileOutputStream(photoFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            bitmap.recycle()
            callback.onPhotoCaptured(photoFile.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onCaptureFailed("Exception: ${e.message}")
        }
    }

    private fun openCamera() {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val facing = if (isBackCamera) CameraCharacteristics.LENS_FACING_BACK else CameraCharacteristics.LENS_FACING_FRONT
        try {
            val cameraId = manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing
            } ?: run {
                cameraErrorListener.onCameraError("No camera found")
                return
            }
            val characteristics = manager.getCameraCharacteristics(cameraId)
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            activeArray = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            val sizes = map?.getOutputSizes(SurfaceTexture::class.java)?.toList().orEmpty()
            if (sizes.isEmpty()) {
                cameraErrorListener.onCameraError("No preview size")
                return
            }
            previewSize = choosePreviewSize(sizes)
            // The frames come in sensor landscape while the screen is portrait.
            graphicOverlay.setPreviewWidth(previewSize.height)
            graphicOverlay.setPreviewHeight(previewSize.width)
            textureView.setAspectRatio(previewSize.height, previewSize.width)
            imageReader = ImageReader.newInstance(previewSize.width, previewSize.height, ImageFormat.YUV_420_888, 2).apply {
                setOnImageAvailableListener({ reader ->
                    val image = reader.acquireLatestImage() ?: return@setOnImageAvailableListener
                    val listener = imageAvailableListener
                    if (listener != null) listener.onImageAvailable(image, sensorOrientation) else image.close()
                }, handler)
            }
            pendingOpen = true
            manager.openCamera(cameraId, stateCallback, handler)
        } catch (e: CameraAccessException) {
            pendingOpen = false
            cameraErrorListener.onCameraError(e.message ?: "Camera not accessible")
        } catch (e: SecurityException) {
            pendingOpen = false
            cameraErrorListener.onCameraError(e.message ?: "Camera permission missing")
        }
    }

    /** The largest 4:3 size under 2000 pixels wide, else the first size offered. */
    private fun choosePreviewSize(sizes: List<Size>): Size =
        sizes.filter { it.width * 3 == it.height * 4 && it.width < 2000 }
            .maxByOrNull { it.width.toLong() * it.height } ?: sizes.first()

    private val stateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            synchronized(this@Camera2Source) {
                if (releaseIfStale(camera)) return
                device = camera
            }
            startPreview(camera)
        }

        override fun onDisconnected(camera: CameraDevice) {
            if (releaseIfStale(camera)) return
            camera.close()
            device = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            if (releaseIfStale(camera)) return
            camera.close()
            device = null
            cameraErrorListener.onCameraError("Camera error $error")
        }
    }

    private fun startPreview(camera: CameraDevice) {
        val texture = textureView.surfaceTexture ?: return
        texture.setDefaultBufferSize(previewSize.width, previewSize.height)
        val previewSurface = Surface(texture)
        val readerSurface = imageReader?.surface
        val targets = listOfNotNull(previewSurface, readerSurface)
        try {
            val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                targets.forEach { addTarget(it) }
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                if (faceDetectionListener != null) {
                    set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, CameraMetadata.STATISTICS_FACE_DETECT_MODE_SIMPLE)
                }
            }.build()
            @Suppress("DEPRECATION")
            camera.createCaptureSession(targets, object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(captureSession: CameraCaptureSession) {
                    session = captureSession
                    try {
                        captureSession.setRepeatingRequest(request, captureCallback, handler)
                        cameraErrorListener.onCameraReady()
                    } catch (e: CameraAccessException) {
                        cameraErrorListener.onCameraError(e.message ?: "Preview failed")
                    }
                }

                override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                    cameraErrorListener.onCameraError("Preview could not be configured")
                }
            }, handler)
        } catch (e: CameraAccessException) {
            cameraErrorListener.onCameraError(e.message ?: "Preview failed")
        }
    }

    private val captureCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            val listener = faceDetectionListener ?: return
            val faces = result.get(CaptureResult.STATISTICS_FACES)
            val area = activeArray
            // One confident face is reported; none or several report null, as CameraSource does.
            if (faces != null && faces.size == 1 && faces[0].score > 50 && area != null) {
                listener.onFaceDetected(toCameraFace(faces[0].bounds, faces[0].score, area), sensorOrientation)
            } else {
                listener.onFaceDetected(null, sensorOrientation)
            }
        }
    }

    /** Maps a face rectangle from the sensor's active array to the -1000..1000 space. */
    @Suppress("DEPRECATION")
    private fun toCameraFace(bounds: Rect, score: Int, area: Rect): Camera.Face {
        fun x(value: Int) = (value - area.left) * 2000 / area.width() - 1000
        fun y(value: Int) = (value - area.top) * 2000 / area.height() - 1000
        return Camera.Face().apply {
            rect = Rect(x(bounds.left), y(bounds.top), x(bounds.right), y(bounds.bottom))
            this.score = score
        }
    }

    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            openCamera()
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }
}
