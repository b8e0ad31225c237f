/*
 * Compresses a list of photos to WebP files and uploads them one at a time, reporting start,
 * progress, failure and completion through callbacks. upload stores the tracking fields, calls
 * onStart, waits two seconds on an IO coroutine, then runs uploadAsync's loop on the network
 * executor. For each photo, compressPhoto writes a WebP file, its path is added to repo, and
 * experimentBucket chooses the multipart path (uploadFile, uploadPhoto) or the SOA path
 * (uploadPhotoLegacy, handleResponse, savePhotoMetadata). The stopped and noInternet flags,
 * written from both threads, decide which callbacks fire and which FailedType onCompleted reports.
 * All four setters must run before upload, because reading an unset lateinit callback throws.
 */
package com.zalvara.android.service.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.MyApplication
import com.zalvara.android.data.network.RetrofitImageUploadSOAClient
import com.zalvara.android.data.network.SOARequestHandler
import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.models.SavePhotoRawReqModel
import com.zalvara.android.data.network.models.SavePhotoReqModel
import com.zalvara.android.data.network.models.TrackPhotoEvent
import com.zalvara.android.data.network.models.UploadPhotoRawResponseModel
import com.zalvara.android.data.network.models.UploadPhotoResponseModel
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.photo.request.PhotoUploadCache
import com.zalvara.android.ui.custom.ProgressRequestBody
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.CommonBroadcastForBatch
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.FirebaseTracking

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

/**
 * executor supplies the network and main threads. repo tracks pending compressed paths and
 * supplies abcToken and memberLogin. A null experimentBucket sends every photo down the legacy
 * path.
 */
class UploadingLogic(val executor: com.melvozo.helpers.executors.AppExecutors, val repo: PhotoUploadCache,
                     val experimentBucket: ExperimentBucket?) {
    /**
     * Set true after a failed or throwing upload and reset to false after any successful one; its
     * only use is to suppress onProgress.
     */
    private var stopped: Boolean = false
    /**
     * Set true when uploadFile finds no connection and false when its attempts fail. It is read
     * once after the loop to pick onCompleted's FailedType and is not cleared between upload
     * calls.
     */
    private var noInternet: Boolean = false
    private lateinit var onStart: () -> Unit
    /**
     * Receives the number of photos in the batch, including skipped or failed ones. It also
     * receives API_ERROR whenever noInternet is false, even in a run with no failure.
     */
    private lateinit var onCompleted: (Int, FailedType) -> Unit
    /**
     * Receives the 1-based index of the photo being started and the batch size.
     */
    private lateinit var onProgress: (Int, Int) -> Unit
    /**
     * Receives the failure type and the number of paths still held in repo.photosToUpload.
     */
    private lateinit var onFailure: (FailedType, Int) -> Unit
    /**
     * In uploadFile, false lets a failed attempt be repeated up to two more times. True ends after
     * the first failed attempt.
     */
    private var retryOnFailure = false
    private var eventReferrer: String = ""
    private var eventLocation: String = ""
    private var medium: String = ""


    /**
     * INTERNET_DOWN comes from any exception in the loop or from lack of connectivity. API_ERROR
     * is the onCompleted default.
     */
    enum class FailedType {
        INTERNET_DOWN,
        API_ERROR
    }

    /**
     * Result of one attempt in uploadPhoto, used by uploadFile to decide on repeats.
     */
    enum class UPLOADTYPE {
        SUCCESS,
        FAIL
    }

    fun setOnStart(callback: () -> Unit) {
        onStart = callback
    }

    fun setOnCompleted(callback: (Int, FailedType) -> Unit) {
        onCompleted = callback
    }

    fun setOnProgress(callback: (Int, Int) -> Unit) {
        onProgress = callback
    }

    fun setOnFailure(callback: (FailedType, Int) -> Unit) {
        onFailure = callback
    }

    /**
     * onStart runs synchronously on the calling thread. The work then runs in a fresh IO scope
     * that nothing cancels, so this returns at once and the batch outlives the caller.
     */
    fun upload(context: Context, photos: List<CommonPhotoUploadPojo>, eventRef: String, eventLocation: String, retryOnFailure: Boolean, medium: String) {
        this.retryOnFailure = retryOnFailure
        this.eventReferrer = eventRef
        this.eventLocation = eventLocation
        this.medium = medium
        onStart()
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            uploadAsync(context, photos, eventRef, eventLocation)
        }
    }

    private fun uploadAsync(context: Context, paths: List<CommonPhotoUploadPojo>, eventReferrer: String, eventLocation: String) {
        // The loop runs on executor.networkIO(); every callback and change of stopped is posted to
        // executor.mainThread(), so callers see progress on that executor.
        executor.networkIO().execute {
            // Photos are handled strictly in order. A thrown exception is caught per photo, so the
            // loop goes on to the next one after posting onFailure.
            for (i in 0 until paths.size) {
                try {
                    // Posted before compression, so a batch of 3 reports 1/3, 2/3, 3/3. stopped is
                    // checked when the runnable runs on the main thread, not when it is posted.
                    executor.mainThread().execute {
                        if (!stopped) onProgress(i + 1, paths.size)
                    }

                    // An empty result means decoding or compression failed. That photo is skipped
                    // with no callback and never enters repo.
                    val compressedPath = compressPhoto(paths[i])
                    if (compressedPath != "") {
                        val file = toFile(compressedPath)
                        // Added before the upload so that onFailure's count includes it. Only a
                        // successful upload, or handleResponse, removes it.
                        repo.addPhoto(compressedPath)
                        val bucket = experimentBucket
                        // Only bucket B uses the multipart endpoint; null or any other bucket goes
                        // to uploadPhotoLegacy.
                        if (bucket == ExperimentBucket.B)
                            uploadFile(eventReferrer, eventLocation, context, file, compressedPath)
                        else uploadPhotoLegacy(context, file, compressedPath, paths.size)
                    }
                } catch (e: Exception) {
                    // Exceptions from decoding, downloading, the legacy call or handleResponse all
                    // end here. They are reported as INTERNET_DOWN whatever their cause.
                    FirebaseCrashlytics.getInstance().setCustomKey("place", "UploadingLogic")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    executor.mainThread().execute {
                        stopped = true
                        onFailure(FailedType.INTERNET_DOWN, repo.photosToUpload.size)
                    }
                }
            }

            // Posted after every photo has been tried, whether or not failures were reported.
            executor.mainThread()
                    .execute { onCompleted(paths.size, if (noInternet) FailedType.INTERNET_DOWN else FailedType.API_ERROR) }
        }
    }

    /**
     * With no connection it only sets noInternet and makes no request. Otherwise it makes one
     * attempt, plus up to two repeats when retryOnFailure is false. For example, fail, fail,
     * success makes three calls and stops. If the final result is FAIL, noInternet is cleared and
     * stopped is set.
     */
    private fun uploadFile(eventReferrer: String, eventLocation: String, context: Context, file: File, compressedPath: String) {
        val request = PhotoUploadRequestModel("https://upload-file.service.example/api/files/${repo.memberLogin}/uploads", "", eventReferrer, landing_page_url = eventLocation, landing_page_name = "app-native-android", medium = medium)

        if (ZalvaraUtils.checkInternetAvailable(context)) {
            var isSuccess = uploadPhoto(file, request, compressedPath)

            if (isSuccess == UPLOADTYPE.FAIL) {
                if (!retryOnFailure) {
                    //retry twice
                    for (i in 0 until 2) {
                        isSuccess = uploadPhoto(file, request, compressedPath)//called again!
                        if (isSuccess == UPLOADTYPE.SUCCESS) break
                    }

                    if (isSuccess == UPLOADTYPE.FAIL)
                        executor.mainThread().execute {
                            noInternet = false
                            stopped = true
                        }
                } else {
                    executor.mainThread().execute {
                        noInternet = false
                        stopped = true
                    }
                }
            }
        } else noInternet = true
    }

    /**
     * Makes a blocking call through SOARequestHandler and ignores upload progress. On a 2xx
     * response, handleResponse saves the metadata, deletes the file and drops the repo path. A
     * non-2xx response leaves both the file and the repo entry in place with no callback.
     * Exceptions from execute reach the catch in uploadAsync.
     */
    private fun uploadPhotoLegacy(context: Context, file: File, compressedPath: String, size: Int) {

        val handler = SOARequestHandler(context, eventReferrer, null, null)

        val response: retrofit2.Response<UploadPhotoResponseModel> = handler.initForImageUpload()
                .reqPhotoUploadSync(file, "photo", object : ProgressRequestBody.UploadCallbacks {
                    override fun onProgressUpdate(percentage: Int) {

                    }
                }, "webp")
                .execute()

        FirebaseTracking.trackEvent("ul_callPhotoUploadOld_${response?.code()}")

        if(response.isSuccessful){
            handleResponse(context, response, compressedPath, size, eventReferrer, eventLocation)
            executor.mainThread().execute { stopped = false }
        }
    }

    /**
     * On success it removes the repo entry and deletes the file. On failure the file stays on disk
     * so that uploadFile's repeats can send it again.
     */
    private fun uploadPhoto(file: File, request: PhotoUploadRequestModel, compressedPath: String): UPLOADTYPE {
        return try {

            // The result is SUCCESS only for a 2xx response; a null call, a non-2xx response or
            // an exception yields FAIL and triggers the retries in uploadFile.
            val call = createPhotoUploadCall(file, "webp", request)

            val response = call?.execute()

            FirebaseTracking.trackEvent("ul_callPhotoUploadApi_${response?.code()}")

            if (response != null && response.isSuccessful) {
                repo.removePhoto(compressedPath)
                executor.mainThread().execute { stopped = false }
                file.delete()
                UPLOADTYPE.SUCCESS
            } else UPLOADTYPE.FAIL

        } catch (e: Exception) {
            e.printStackTrace()
            UPLOADTYPE.FAIL
        }
    }

    private fun toFile(path: String): File {
        return File(path)
    }

    /**
     * Remote entries are downloaded over HTTP, and local ones are decoded with EXIF rotation
     * applied. Both are encoded as WebP at quality 80 into the GalleryActivity/webp folder. The
     * result is the new file's absolute path, or an empty string when no bitmap was obtained.
     */
    fun compressPhoto(commonPhotoUploadPojo: CommonPhotoUploadPojo): String {
        if(commonPhotoUploadPojo.isRemoteDownload) {
            val bitmap = downloadBitmap(commonPhotoUploadPojo.path)
            return if (bitmap != null) {
                convertToWebp(bitmap, "GalleryActivity", "webp", 80)
            } else ""
        }else {
            val bitmap = decodeBitmapFromPath(commonPhotoUploadPojo.path)
            return if (bitmap != null) {
                convertToWebp(bitmap, "GalleryActivity", "webp", 80)
            } else ""
        }
    }

    /**
     * Exceptions from decodeBitmap, such as a content URI that cannot be read, propagate to the
     * caller.
     */
    private fun decodeBitmapFromPath(path: String): Bitmap? {
        val bmp = decodeBitmap(path)
        val rot = com.melvozo.helpers.BitmapRotation.exifRotation(path)
        // The image is turned only when BitmapRotation.exifRotation reports a positive value
        // for this path.
        return if (rot > 0) com.melvozo.helpers.BitmapRotation.rotate(bmp, rot) else bmp
    }

    /**
     * Writes under the app's external pictures directory, in folderName/extension, for example
     * <pictures>/GalleryActivity/webp/Image-<millis>.webp. Any existing file with that name is
     * deleted first.
     */
    private fun convertToWebp(bitmap: Bitmap,
                              folderName: String,
                              extension: String,
                              quality: Int): String {
        val externalFilesDir = MyApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val dPath = externalFilesDir.toString() + "/" + folderName + "/" + extension
        val directory = File(dPath)
        directory.mkdirs()

        val file = File(directory, "Image-" + System.currentTimeMillis() + "." + extension)
        if (file.exists()) {
            file.delete()
        }

        try {
            val outputStream: FileOutputStream

            outputStream = FileOutputStream(file)

            outputStream.use {
                when {
                    // The format is chosen from the extension, ignoring case.
                    extension.equals("webp", ignoreCase = true) -> bitmap.compress(Bitmap.CompressFormat.WEBP, quality, outputStream)
                    extension.equals("jpg", ignoreCase = true) -> bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                    extension.equals("png", ignoreCase = true) -> bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream)
                }

                outputStream.flush()
                outputStream.close()
            }
            // The bitmap is recycled once it is written, so callers must not use it afterwards.
            bitmap.recycle()

        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

        // An empty path is returned if compression threw, so the caller skips the photo.
        return file.absolutePath
    }

    /**
     * Builds the multipart request: the file goes in the "files" part and seven text/plain parts
     * carry the tracking fields. repo's token and memberLogin, the device id and AppConstants.OS
     * are passed as separate arguments. Returns null when client2 is null, which uploadPhoto
     * counts as FAIL.
     */
    private fun createPhotoUploadCall(file: File, formatType: String, requestModel: PhotoUploadRequestModel): Call<Any>? {
        var deviceId = "--|--"

        /*DeviceId*/
        try {
            // only the placeholder id gets URL-encoded
            if (AppConstants.DEVICE_ID == "--|--") {
                deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8")
            } else {
                deviceId = AppConstants.DEVICE_ID
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        val part = file.asRequestBody("multipart/form-date".toMediaType())
        val body = MultipartBody.Part.createFormData("files", file.name, part)

        val props = HashMap<String, RequestBody>()

        // Every field of the request model is sent, whether or not it is empty.
        props["bucket"] = requestModel.bucket.toRequestBody("text/plain".toMediaType())
        props["posted_url"] = requestModel.posted_url.toRequestBody("text/plain".toMediaType())
        props["entry_point_referrer"] = requestModel.entry_point_referrer.toRequestBody("text/plain".toMediaType())
        props["previous_page_url"] = requestModel.previous_page_url.toRequestBody("text/plain".toMediaType())
        props["landing_page_url"] = requestModel.landing_page_url.toRequestBody("text/plain".toMediaType())
        props["landing_page_name"] = requestModel.landing_page_name.toRequestBody("text/plain".toMediaType())
        props["medium"] = requestModel.medium.toRequestBody("text/plain".toMediaType())

        return RetrofitImageUploadSOAClient.client2?.getNewPhotoUploadApi(
                repo.abcToken,
                deviceId,
                AppConstants.OS,
                repo.memberLogin,
                body,
                props)

    }

    /**
     * Returns null on any IOException, which includes a malformed URL or a failed connection. The
     * connection is disconnected in the finally block whether decoding succeeds or not.
     */
    fun downloadBitmap(src: String): Bitmap? {
        var inputStream: InputStream
        try {
            val url = URL(src)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            try {
                inputStream = connection.inputStream
                // Returns null when the stream cannot be decoded; only IOException is caught, so other
                // errors reach the caller. The connection and stream are closed before returning.
                return inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Reads the server path from the first element of data. An empty list, a failed cast or a null
     * file leaves path empty, which is tracked and skips savePhotoMetadata. The compressed file is
     * deleted and its repo entry removed in every case.
     */
    fun handleResponse(context: Context, response: Response<UploadPhotoResponseModel>, filePath : String, count: Int, eventRef: String, eventLocation: String) {
        // Outside the try, so a null body makes this cast throw. The exception reaches
        // uploadAsync's catch, leaving the file and the repo entry in place.
        val result = response.body() as UploadPhotoResponseModel
        var path = ""
        try {
            val dataPath = (result.data[0] as UploadPhotoRawResponseModel).getFile1()
            path = dataPath!!.path
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!TextUtils.isEmpty(path)) {
            savePhotoMetadata(context, path, count, eventRef, eventLocation)
        } else {
            FirebaseTracking.trackEvent("ul_handleResponse_empty")
        }
        //delete compressed file
        val file = File(filePath)
        if (file.exists()) file.delete()

        repo.removePhoto(filePath)
    }

    /**
     * Wraps the one uploaded path in SavePhotoReqModel with tracking metadata, taking memberLogin
     * from preferences rather than repo. The request is asynchronous: a 2xx response broadcasts an
     * add-photo batch update, and a failure is sent to Crashlytics. Exceptions while building the
     * request are printed and swallowed.
     */
    private fun savePhotoMetadata(context: Context, path: String, count: Int, eventReferrer: String?, eventLocation: String) {
        try {
            val memberLogin = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin")
            val requestModel = SavePhotoReqModel()
            val savePhotoDataInfo = SavePhotoRawReqModel()
            val photoPath : ArrayList<String> = ArrayList()
            photoPath.add(path)
            savePhotoDataInfo.photos = photoPath
            requestModel.data = savePhotoDataInfo
            val metadata = Metadata()
            val tpe = TrackPhotoEvent()
            tpe.bucket = ""
            tpe.photoTrack = "Y"
            tpe.entryPointReferrer = eventReferrer
            tpe.previousPageUrl = ""
            tpe.landingPageUrl = eventLocation
            tpe.landingPageName = "app-native-android"
            tpe.postedUrl = "https://upload-file.service.example/api/files/$memberLogin/uploads"
            tpe.medium = medium
            tpe.platform = "1"

            metadata.tpe = tpe
            metadata.eventReferrer = eventReferrer
            metadata.eventLoc = eventLocation
            requestModel.metadata = metadata
            // The listener runs when savePhoto's call completes. handleResponse has already
            // deleted the file by then, so neither callback touches it.
            val handler = SOARequestHandler(context, eventReferrer, null, object : SOARequestHandler.RetrofitResponseListener<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    FirebaseTracking.trackEvent("ul_callSavePhotoApi_${response.code()}")
                   if (response.isSuccessful) {
                        val batchBroadcast = CommonBroadcastForBatch(context)
                        batchBroadcast.setAddPhoto(true)
                        batchBroadcast.sendBroadcast()
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    FirebaseTracking.trackEvent("ul_callSavePhotoApi_failure")
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
            }
            )

            handler.savePhoto(requestModel)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object BitmapLoader {
        fun decodeBitmap(picture: String, options: BitmapFactory.Options? = null): Bitmap? {
            return if (picture.startsWith("content://")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val bitmap = ImageDecoder.createSource(MyApplication.getAppContext().contentResolver, Uri.parse(picture))
                    ImageDecoder.decodeBitmap(bitmap)
                } else {
                    MediaStore.Images.Media.getBitmap(MyApplication.getAppContext().contentResolver, Uri.parse(picture))
                }

            } else {
                val file = File(picture)
                BitmapFactory.decodeFile(file.absolutePath, options ?: BitmapFactory.Options())
            }
        }
    }

}
