/*
 * Runs a selfie screen that steers the user into an on-screen circle and enables the capture
 * button only when the face sits in the right place. startCamera picks a pipeline: the
 * Camera2-based source when the first front camera reports FULL, LIMITED or LEVEL_3 hardware
 * support, otherwise the older CameraSource; both report back to this activity through its
 * listener methods. Face positions arrive either as camera-reported faces (onFaceDetected) or as
 * raw YUV frames (onImageAvailable), which are converted to a bitmap and scanned with the platform
 * FaceDetector. Either path does its geometry on a background HandlerThread that lives from
 * onStart to onStop, and posts the instruction text and button state back to the UI thread. A
 * captured photo's path goes to the preview activity along with the extras read in onCreate.
 */
package co.quarofen.livenesscheck;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.FaceDetector;
import android.media.Image;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import co.quarofen.livenesscheck.camera.AutoFitTextureView;
import co.quarofen.livenesscheck.camera.Camera2Source;
import co.quarofen.livenesscheck.camera.CameraSource;
import co.quarofen.livenesscheck.camera.FaceBoundsGraphic;
import co.quarofen.livenesscheck.camera.FaceCircleGraphic;
import co.quarofen.livenesscheck.camera.GraphicOverlay;
import co.quarofen.livenesscheck.camera.InstructionGraphic;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.nio.ByteBuffer;

/**
 * Implements the listener interfaces of both camera pipelines, so one instance receives face,
 * frame, error and bounds callbacks from whichever source startCamera creates.
 */
public final class SelfieActivity extends AppCompatActivity implements Camera2Source.FaceDetectionListener, Camera2Source.CameraErrorListener,
        CameraSource.ErrorListener, Camera2Source.ImageAvailableListener, CameraSource.FaceBoundListener
{
    private static final String TAG = SelfieActivity.class.getSimpleName();

    /**
     * Read from the launching intent and only passed on, unchanged, to the preview activity.
     */
    private boolean recapturePhoto = false;
    /**
     * Must be non-null and of the exact class name checked at the end of onCreate, or the screen
     * finishes; it is also forwarded to the preview activity.
     */
    private Parcelable authenticator;
    /**
     * Taken from the launching intent and forwarded unchanged when a photo is captured.
     */
    private String authKey;



    /**
     * Draws the circle, the instruction text and the highlight, and also supplies the bounds
     * rectangles and the dimensions used to map detections onto the screen.
     */
    private GraphicOverlay graphicOverlay;
    private AutoFitTextureView textureView;
    private ConstraintLayout rootLayout;
    private BottomSheetBehavior bottomSheet;
    private FloatingActionButton captureButton;

    /**
     * After startCamera exactly one of these two sources is non-null; the capture handler tries
     * camera2Source first.
     */
    private CameraSource cameraSource;
    private Camera2Source camera2Source;



    /**
     * Runs the detection work for both paths so frame conversion and geometry stay off the UI
     * thread.
     */
    private HandlerThread backgroundThread;


    /**
     * Preview size and scale factors are filled in lazily from the first frame; zero means not yet
     * set.
     */
    private int previewWidth;
    private int previewHeight;
    /**
     * Scale from detector bitmap pixels to overlay pixels; the frame is rotated by 90 degrees
     * before detection, so scaleX divides by the image height, e.g. overlay width 1080 and a
     * 640x480 frame give 1080 / 480 = 2.25.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Cached from the overlay's selfie graphic the first time either detection path needs them and
     * not refreshed afterwards; onFaceDetected reads the face variants and onImageAvailable the
     * eye variants.
     */
    private RectF closeBounds;
    private RectF innerBounds;
    private RectF outerBounds;
    /**
     * Pass or fail result per processed frame, written by onImageAvailable at frameIndex, which is
     * wrapped into 0..9 before each write.
     */
    private boolean[] frameResults = new boolean[10];

    private Handler backgroundHandler;
    /**
     * Allocated once, sized from the first frame's width times height, and reused for every later
     * frame.
     */
    private int[] argbPixels;
    private int rowStride;
    /**
     * The single frame queued for or under processing; while it is non-null, newly arriving frames
     * are closed right away.
     */
    private Image pendingImage;
    /**
     * One reusable byte array per image plane, allocated by copyPlanes on first use.
     */
    private byte[][] planeBuffers = new byte[3][];
    private int frameIndex = 0;
    /**
     * Busy flag for onFaceDetected: set before work is posted and cleared by the worker, so faces
     * reported in between are dropped.
     */
    private boolean processing = false;



    /**
     * Must run before any detection callback, because both paths post to backgroundHandler;
     * onStart calls it.
     */
    private void startBackgroundThread()
    {
        backgroundThread = new HandlerThread("MyFrameHandler");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    private void stopBackgroundThread()
    {
        // Drops frames still queued so quitSafely does not go on to run them after the screen
        // stops.
        backgroundHandler.removeCallbacksAndMessages(null);
        // quitSafely lets the message now running finish, and join waits for it, so the code below
        // never closes an image the worker is still reading.
        backgroundThread.quitSafely();
        try
        {
            backgroundThread.join();
        }
        catch(InterruptedException e)
        {
            // Restores the interrupt flag that join cleared, so callers up the stack can still see
            // it.
            Thread.currentThread().interrupt();
        }
        // A frame that was queued but never processed is still open; closing it returns its buffer
        // to the camera's image producer.
        if(pendingImage != null)
        {
            pendingImage.close();
            pendingImage = null;
        }
        // Reset so onFaceDetected is not blocked when the thread starts again.
        processing = false;
    }

    /**
     * Copies each plane's bytes into the matching destination array, allocating that array to the
     * buffer's capacity on first use; later frames must have planes of the same size, since the
     * arrays are reused and a bulk get of array-length bytes throws BufferUnderflowException when
     * fewer remain.
     */
    private void copyPlanes(Image.Plane[] srcPlanes, byte[][] destPlanes)
    {
        for(int i = 0; i < srcPlanes.length; i++)
        {
            ByteBuffer buffer = srcPlanes[i].getBuffer();
            if(destPlanes[i] == null)
            {
                destPlanes[i] = new byte[buffer.capacity()];
            }
            // The bulk get reads from the buffer's current position and advances it.
            buffer.get(destPlanes[i]);
        }
    }

    /**
     * Both branches set the overlay to software rendering and add the circle and instruction
     * graphics before creating a source, and this activity is passed for each listener parameter.
     */
    private void startCamera()
    {
        if(isCamera2Supported())
        {
            graphicOverlay.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            graphicOverlay.addGraphic(new FaceCircleGraphic(graphicOverlay, true));
            graphicOverlay.addGraphic(new InstructionGraphic(graphicOverlay, true, "Align you face in the circle"));
            camera2Source = new Camera2Source(this, this, textureView, graphicOverlay,
                    false,
                    null,
                    this, this);
        }
        else
        {
            graphicOverlay.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            graphicOverlay.addGraphic(new FaceCircleGraphic(graphicOverlay, true));
            graphicOverlay.addGraphic(new InstructionGraphic(graphicOverlay, true, "Align you face in the circle"));
            cameraSource = new CameraSource(this, this,
                    false,
                    textureView, graphicOverlay, rootLayout, this, this);
        }
    }

    /**
     * Decides by the first front-facing camera alone: FULL, LIMITED or LEVEL_3 gives true, while
     * LEGACY, no front camera, or any caught exception gives false, which sends startCamera to the
     * older CameraSource.
     */
    private boolean isCamera2Supported()
    {
        CameraManager cm = (CameraManager) (getSystemService(Context.CAMERA_SERVICE));
        try
        {
            String[] idList = cm.getCameraIdList();
            for(String id : idList)
            {
                CameraCharacteristics characteristics = cm.getCameraCharacteristics(id);
                // Stops at the first front-facing camera; any others in the list are not examined.
                if(characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT)
                {
                    // Unboxing a null characteristic here would throw NullPointerException, which
                    // the catch below turns into a false result.
                    final int supportLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                    return supportLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL
                            || supportLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED
                            || supportLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3;
                }
            }
        }
        catch(CameraAccessException | NullPointerException  exception)
        {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * Maps the face rectangle from the camera's -1000..1000 coordinate space onto the overlay and
     * turns its position into an instruction; e.g. on a 1080x1920 overlay at rotation 0, left -500
     * is mirrored to 500, scaled by 1080 / 2000 to 270, then shifted by 540 to 810.
     */
    @Override
    public void onFaceDetected(Camera.Face detectedFace, int rotation)
    {
        if(processing)
        {
            // We're already busy processing an image
            return;
        }

        // Face variants of the bounds, read only if onImageAvailable has not already cached the
        // eye variants.
        if(outerBounds == null)
        {
            outerBounds = graphicOverlay.getSelfieGraphic().getOuterBounds();
        }
        if(innerBounds == null)
        {
            innerBounds = graphicOverlay.getSelfieGraphic().getInnerFaceBounds();
        }
        if(closeBounds == null)
        {
            closeBounds = graphicOverlay.getSelfieGraphic().getCloseFaceBounds();
        }


        // Set before posting, so faces reported while this work is queued or running are dropped.
        processing = true;
        backgroundHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                Runnable runnable;
                // A null face falls through to the default instruction with capture disabled.
                final Camera.Face face = detectedFace;
                if(face != null)
                {
                    Rect rect = face.rect;
                    Matrix matrix = new Matrix();
                    // Mirrors horizontally, then rotates by the display rotation, scales 2000
                    // units to the overlay size and moves the origin to the overlay centre.
                    matrix.setScale(-1, 1);
                    matrix.postRotate(rotation);
                    matrix.postScale(graphicOverlay.getWidth() / 2000f, graphicOverlay.getHeight() / 2000f);
                    matrix.postTranslate(graphicOverlay.getWidth() / 2f, graphicOverlay.getHeight() / 2f);
                    RectF faceBounds = new RectF(rect.left, rect.top, rect.right, rect.bottom);
                    matrix.mapRect(faceBounds);

                    // Order matters: outside outerBounds reads as not in circle; a box that fits
                    // inside closeBounds is treated as too small; one that does not fit
                    // innerBounds as too large; only a box inside innerBounds passes.
                    if(outerBounds.contains(faceBounds))
                    {
                        if(closeBounds.contains(faceBounds))
                        {
                            runnable = new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    graphicOverlay.removeFaceBoundsGraphic();
                                    graphicOverlay.setInstructionText("Come Closer");

                                    captureButton.setEnabled(false);
                                }
                            };
                        }
                        else if(!innerBounds.contains(faceBounds))
                        {
                            runnable = new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    captureButton.setEnabled(false);
                                    graphicOverlay.removeFaceBoundsGraphic();
                                    graphicOverlay.setInstructionText("Move Away");
                                }
                            };
                        }
                        else if(innerBounds.contains(faceBounds))
                        {
                            runnable = new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // Capture is enabled only in this state; every other state
                                    // disables it.
                                    captureButton.setEnabled(true);
                                    // Adds the highlight once; the other states remove it, so it
                                    // reappears the next time the face is aligned.
                                    if(!graphicOverlay.hasFaceBoundsGraphic())
                                    {
                                        graphicOverlay.addGraphic(new FaceBoundsGraphic(graphicOverlay, graphicOverlay.getSelfieGraphic().getHighlightBounds()));
                                    }
                                    graphicOverlay.setInstructionText("Perfect");
                                }
                            };
                        }
                        else
                        {
                            runnable = new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    captureButton.setEnabled(false);
                                    graphicOverlay.removeFaceBoundsGraphic();
                                    graphicOverlay.setInstructionText("Align face properly in circle");
                                }
                            };
                        }
                    }
                    else
                    {
                        runnable = new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                captureButton.setEnabled(false);
                                graphicOverlay.removeFaceBoundsGraphic();
                                graphicOverlay.setInstructionText("Face not in circle");
                            }
                        };
                    }
                }
                else
                {
                    runnable = new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            graphicOverlay.removeFaceBoundsGraphic();
                            graphicOverlay.setInstructionText("Align you face in the circle");
                            captureButton.setEnabled(false);
                        }
                    };
                }
                // Views may only be changed on the UI thread, so the chosen update is posted
                // there.
                runOnUiThread(runnable);
                // Cleared once the update is posted, possibly before the UI thread has run it.
                processing = false;
            }
        });




    }

    @Override
    public void onCameraReady()
    {
    }

    /**
     * Any Camera2 error shows a generic toast and closes the screen; the error text is not shown.
     */
    @Override
    public void onCameraError(String error)
    {
        Toast.makeText(this, "Error opening camera!", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onNoFaceDetected()
    {
    }

    /**
     * Same handling as onCameraError, for errors from the older CameraSource.
     */
    @Override
    public void onError(String message)
    {
        Toast.makeText(this, "Error opening camera!", Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Back first collapses an expanded sheet; otherwise a confirm dialog appears, and the default
     * back action runs only if the user confirms.
     */
    @Override
    public void onBackPressed()
    {
        if(bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED)
        {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        else
        {
            ConfirmExitDialog dialog = new ConfirmExitDialog(this,
                    new ConfirmExitDialog.Listener()
                    {
                        @Override
                        public void onConfirm()
                        {
                            SelfieActivity.super.onBackPressed();
                        }
                    });
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfie_new);
        // Keeps the display on while the user lines up their face.
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );

        // These extras are only held for forwarding; the authenticator is also checked at the end
        // of this method.
        recapturePhoto = getIntent().getBooleanExtra("recapture_photo", false);
        authenticator = getIntent().getParcelableExtra("abcdddd");
        authKey = getIntent().getStringExtra("auth_key");

        textureView = findViewById(R.id.texture_view1);
        graphicOverlay = findViewById(R.id.graphic_overlay);
        rootLayout = findViewById(R.id.root_constraint_layout);
        View bottomSheetLayout = findViewById(R.id.selfie_bottom_sheet);
        final ImageButton cancelButton = findViewById(R.id.cancel_image_button);
        captureButton = findViewById(R.id.capture_fab);
        final TextView instructionTextView = findViewById(R.id.instruction_text_view);
        // This local shadows the rootLayout field; startCamera reads the field set just above, not
        // this local.
        CoordinatorLayout rootLayout = findViewById(R.id.root_layout);
        bottomSheet = BottomSheetBehavior.from(bottomSheetLayout);

        // Used only to place the instruction text when the sheet expands.
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        captureButton.setScaleType(ImageView.ScaleType.CENTER);

        //        Init camera source
        startCamera();

        captureButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                // Haptic feedback and capture happen only when a source exists; camera2Source is
                // tried first.
                if(camera2Source != null)
                {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    camera2Source.capturePhoto(FileDirectories.SELFIE_DIRECTORY, new Camera2Source.Camera2PictureCallback()
                    {
                        @Override
                        public void onPhotoCaptured(String filePath)
                        {
                            // On success the path goes to openCapturedImage, which also finishes
                            // this screen.
                            openCapturedImage(filePath);
                        }

                        @Override
                        public void onCaptureFailed(String filePath)
                        {
                            // On failure only a toast is shown; the screen stays open so the user
                            // can try again.
                            Toast.makeText(SelfieActivity.this, "Error taking picture!", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                else if(cameraSource != null)
                {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    cameraSource.capturePhoto(FileDirectories.SELFIE_DIRECTORY, new CameraSource.PhotoCaptureListener()
                    {
                        @Override
                        public void onPhotoCaptured(String filePath)
                        {
                            openCapturedImage(filePath);
                        }

                        @Override
                        public void onCaptureFailed(String filePath)
                        {
                            Toast.makeText(SelfieActivity.this, "Error taking picture!", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // Tapping the sheet toggles between expanded and collapsed; any other state, such as
        // dragging or settling, is ignored.
        bottomSheetLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED)
                {
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                else if(bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED)
                {
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback()
        {
            @Override
            public void onSlide(View view, float slideOffset)
            {
                // slideOffset runs from 0 when collapsed to 1 when expanded, so the button shrinks
                // from full size to zero as the sheet opens; zero duration makes it follow the
                // drag.
                captureButton.animate().scaleX(1 - slideOffset).scaleY(1 - slideOffset).setDuration(0).start();
            }

            @Override
            public void onStateChanged(View view, int newState)
            {
                if(BottomSheetBehavior.STATE_EXPANDED == newState)
                {
                    // Shifts the text so its centre sits half a screen width minus the cancel
                    // button width from where it was; e.g. width 1080, button 120 and text 400
                    // give 540 - 120 - 200 = 220 px.
                    instructionTextView.animate()
                            .translationX(displayMetrics.widthPixels / 2f
                                    - cancelButton.getWidth()
                                    - instructionTextView.getWidth() / 2f);
                    cancelButton.setVisibility(View.VISIBLE);

                    cancelButton.animate()
                            .scaleX(1).scaleY(1).start();
                }
                else if(BottomSheetBehavior.STATE_COLLAPSED == newState)
                {
                    // Collapsing returns the text to its place and scales the cancel button to
                    // zero; its visibility stays VISIBLE.
                    instructionTextView.animate()
                            .translationX(0);

                    cancelButton.animate()
                            .scaleX(0).scaleY(0).start();
                }
            }
        });
        // Finishes when the extra is missing or its runtime class name differs from the expected
        // one; this runs after all setup, so the camera source has already been created.
        if(authenticator == null || !authenticator.getClass().getName().equals("co.quarofen.livenesscheck.Authenticator"))
        {
            finish();
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // The worker thread lives only while the activity is started; onStop quits and joins it.
        startBackgroundThread();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        stopBackgroundThread();
    }

    /**
     * Converts one frame to a bitmap, finds faces with the platform FaceDetector and maps the eye
     * positions onto the overlay; sizes and scale factors come from the first frame, with width
     * and height swapped because the bitmap is rotated by 90 degrees.
     */
    @Override
    public void onImageAvailable(final Image image, final int rotation)
    {
        if(previewWidth == 0)
        {
            previewWidth = graphicOverlay.getWidth();
        }
        if(previewHeight == 0)
        {
            previewHeight = graphicOverlay.getHeight();
        }
        if(scaleX == 0f)
        {
            scaleX = previewWidth /  (float)(image.getHeight());
        }

        if(scaleY == 0f)
        {
            scaleY = previewHeight / (float)(image.getWidth());
        }

        // pendingImage works as a one-slot queue: extra frames are closed at once so the camera is
        // not starved of buffers.
        if(pendingImage == null)
        {
            pendingImage = image;
        }
        else
        {
            image.close();
            // We're already busy scheduling a processing of an image
            return;
        }
        backgroundHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                Runnable runnable;
                frameIndex %= frameResults.length;
                if(argbPixels == null)
                {
                    // Sized from the first frame; later frames are assumed to have the same size.
                    argbPixels = new int[pendingImage.getWidth() * pendingImage.getHeight()];
                }
                Image.Plane[] planes = pendingImage.getPlanes();
                // Only the luma plane and the U plane give strides; the U strides are used for
                // both chroma planes.
                Image.Plane lumaPlane = planes[0], chromaUPlane = planes[1];
                copyPlanes(planes, planeBuffers);
                rowStride = lumaPlane.getRowStride();
                int chromaRowStride = chromaUPlane.getRowStride();
                int chromaPixelStride = chromaUPlane.getPixelStride();
                // Fills argbPixels, which setPixels below reads as one ARGB int per pixel.
                YuvToArgbConverter.convert(planeBuffers[0], planeBuffers[1], planeBuffers[2],
                        pendingImage.getWidth(), pendingImage.getHeight(),
                        rowStride, chromaRowStride, chromaPixelStride, argbPixels);

                Matrix m = new Matrix();
                // 270 becomes a -90 degree turn and 90 a 90 degree turn; any other rotation is
                // left unrotated before the horizontal mirror.
                if(rotation == 270)
                {
                    m.postRotate(-90);
                }
                else if(rotation == 90)
                {
                    m.postRotate(90);
                }
                // createBitmap shifts the transformed result back to the origin, so the pivot
                // changes only the offset, not the output.
                m.postScale(-1, 1, pendingImage.getWidth() / 2f, pendingImage.getHeight() / 2f);

                // FaceDetector works on RGB_565 bitmaps, so the pixels are stored in that format.
                Bitmap temp = Bitmap.createBitmap(pendingImage.getWidth(),
                         pendingImage.getHeight(), Bitmap.Config.RGB_565);

                temp.setPixels(argbPixels, 0, pendingImage.getWidth(),
                        0, 0, pendingImage.getWidth(), pendingImage.getHeight());
                Bitmap newImage = Bitmap.createBitmap(temp, 0, 0, temp.getWidth(), temp.getHeight(), m, true);

                // The mirror means the matrix is never identity, so newImage is a separate bitmap
                // and recycling temp leaves it intact.
                temp.recycle();

                // Set up FaceDetector
                FaceDetector ffDetector = new FaceDetector(newImage.getWidth(), newImage.getHeight(), 2);
                // Room for two faces lets the code tell one face from several.
                FaceDetector.Face fullface[] = new FaceDetector.Face[2];

                // Detect!
                ffDetector.findFaces(newImage, fullface);
                FaceDetector.Face firstFace = fullface[0];
                FaceDetector.Face secondFace = fullface[1];

                // Exactly one face found
                if(firstFace != null && secondFace == null)
                {
                    PointF midpoint = new PointF();
                    firstFace.getMidPoint(midpoint);
                    float eyesDist = firstFace.eyesDistance();
                    // Moves the midpoint from bitmap pixels to overlay pixels; e.g. (240, 320)
                    // with scaleX 2.25 and scaleY 3 becomes (540, 960); the eye distance uses
                    // scaleX only.
                    midpoint.x *= scaleX;
                    midpoint.y *= scaleY;
                    eyesDist *= scaleX;

                    // Eye variants of the bounds, read only if onFaceDetected has not already
                    // cached the face variants.
                    if(outerBounds == null)
                    {
                        outerBounds = graphicOverlay.getSelfieGraphic().getOuterBounds();
                    }
                    if(innerBounds == null)
                    {
                        innerBounds = graphicOverlay.getSelfieGraphic().getInnerEyeBounds();
                    }
                    if(closeBounds == null)
                    {
                        closeBounds = graphicOverlay.getSelfieGraphic().getCloseEyeBounds();
                    }

                    // Eyes are placed half the eye distance either side of the midpoint at the
                    // same height.
                    final PointF leftEyePoint = new PointF(midpoint.x - eyesDist / 2f, midpoint.y);
                    final PointF rightEyePoint = new PointF(midpoint.x + eyesDist / 2f, midpoint.y);

                    // Checks run from coarse to fine: midpoint in outerBounds, eyes in the
                    // circle's upper half, then closeBounds and innerBounds.
                    if(outerBounds.contains(midpoint.x, midpoint.y))
                    {
                        // Both eyes share one y value, so the two halves of this test always
                        // agree.
                        if(leftEyePoint.y >= outerBounds.top
                                && leftEyePoint.y <= outerBounds.top + outerBounds.height() / 2f
                                && rightEyePoint.y >= outerBounds.top
                                && rightEyePoint.y <= outerBounds.top + outerBounds.height() / 2f)
                        {
                            // Both eyes inside closeBounds reads as too far away; both outside
                            // innerBounds as too close; both inside innerBounds passes; one in and
                            // one out asks for better alignment.
                            if(closeBounds.contains(leftEyePoint.x, leftEyePoint.y)
                                    && closeBounds.contains(rightEyePoint.x, rightEyePoint.y))
                            {
                                frameResults[frameIndex] = false;
                                runnable = new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        graphicOverlay.removeFaceBoundsGraphic();
                                        graphicOverlay.setInstructionText("Come Closer");

                                        captureButton.setEnabled(false);
                                    }
                                };
                            }
                            else if(!innerBounds.contains(leftEyePoint.x, leftEyePoint.y)
                                    && !innerBounds.contains(rightEyePoint.x, rightEyePoint.y))
                            {
                                frameResults[frameIndex] = false;
                                runnable = new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        captureButton.setEnabled(false);
                                        graphicOverlay.removeFaceBoundsGraphic();
                                        graphicOverlay.setInstructionText("Move Away");
                                    }
                                };
                            }
                            else if(innerBounds.contains(leftEyePoint.x, leftEyePoint.y)
                                    && innerBounds.contains(rightEyePoint.x, rightEyePoint.y))
                            {
                                // Only this branch records a passing frame.
                                frameResults[frameIndex] = true;
                                runnable = new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        captureButton.setEnabled(true);
                                        if(!graphicOverlay.hasFaceBoundsGraphic())
                                        {
                                            graphicOverlay.addGraphic(new FaceBoundsGraphic(graphicOverlay,
                                                    graphicOverlay.getSelfieGraphic().getHighlightBounds()));
                                        }
                                        graphicOverlay.setInstructionText("Perfect");
                                    }
                                };
                            }
                            else
                            {
                                frameResults[frameIndex] = false;
                                runnable = new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        captureButton.setEnabled(false);
                                        graphicOverlay.removeFaceBoundsGraphic();
                                        graphicOverlay.setInstructionText("Align face properly in circle");
                                    }
                                };
                            }
                        }
                        else
                        {
                            frameResults[frameIndex] = false;
                            runnable = new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    captureButton.setEnabled(false);
                                    graphicOverlay.removeFaceBoundsGraphic();
                                    graphicOverlay.setInstructionText("Eyes not in upper half of circle");
                                }
                            };
                        }
                    }
                    else
                    {
                        frameResults[frameIndex] = false;
                        runnable = new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                captureButton.setEnabled(false);
                                graphicOverlay.removeFaceBoundsGraphic();
                                graphicOverlay.setInstructionText("Face not in circle");
                            }
                        };
                    }
                }
                else
                {
                    frameResults[frameIndex] = false;
                    runnable = new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            graphicOverlay.removeFaceBoundsGraphic();
                            graphicOverlay.setInstructionText("Align you face in the circle");
                            frameResults[frameIndex] = false;
                            captureButton.setEnabled(false);
                        }
                    };
                }
                // The UI update is posted first; the bitmap and image are freed, and pendingImage
                // is cleared last so the next frame can be accepted.
                runOnUiThread(runnable);
                newImage.recycle();
                pendingImage.close();
                pendingImage = null;
                processing = false;
            }
        });
    }

    /**
     * Forwards the photo path and the extras received in onCreate; FLAG_ACTIVITY_FORWARD_RESULT
     * passes the next screen's result to whoever started this one, and finish removes this screen
     * from the back stack.
     */
    protected void openCapturedImage(String imageFilePath)
    {
        Intent intent = new Intent(this, ViewCapturedSelfieImageActivity.class);
        intent.putExtra("image_path_key", imageFilePath);
        intent.putExtra("recapture_photo", recapturePhoto);
        intent.putExtra("abcdddd", authenticator);
        intent.putExtra("auth_key", authKey);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }
}
