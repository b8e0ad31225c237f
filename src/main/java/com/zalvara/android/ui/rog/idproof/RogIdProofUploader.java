/*
 * Uploads an ID proof to a given URL as a blocking multipart POST with the Apache HTTP client. The
 * file comes either from a content Uri, sent as a PDF, or from a Bitmap, compressed to JPEG. Both
 * methods add the same text fields after the file part and run the request through
 * FirebasePerfHttpClient. Each returns the response body on success and the string "error" on any
 * other outcome, so callers check the returned value rather than catch exceptions. Because the
 * call blocks on the network, it must not run on the main thread.
 */
package com.zalvara.android.ui.rog.idproof;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.io.ByteStreams;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.zalvara.android.MyApplication;
import com.zalvara.android.ui.custom.CustomMultiPartEntity;
import com.zalvara.android.utils.constants.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class RogIdProofUploader {


    /**
     * method is the target URL and path is the file name sent with the part. Returns a size
     * message for files over the limit, the body on HTTP 200, or "error" otherwise. If reading the
     * file fails, the request is still sent, without an id_proof part.
     */
    public String uploadIdProofFile(String randomKey, String memberLogin, String cmtDomain, String medium, Uri fileUri, String path, String method) {


        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(method);

        try {
            CustomMultiPartEntity multipart = new CustomMultiPartEntity(
                    new CustomMultiPartEntity.ProgressListener() {
                        @Override
                        public void transferred(long num) {
                        }
                    });

            try {
                InputStream iStream = MyApplication.getAppContext().getContentResolver().openInputStream(fileUri);

                byte[] inputData = null;
                // The whole stream is read here, as available() may be smaller than the whole file
                // for some content streams; the read below then finds the stream's end.
                inputData = ByteStreams.toByteArray(iStream);

                // The limit is in whole megabytes and is compared with bytesToMb, which rounds
                // down: a 15.9 MB file gives 15 and passes, while a 16 MB file gives 16 and is
                // refused.
                int maxSz=15;

                if (bytesToMb(inputData.length) > maxSz) {

                    return "Document size exceeds " + maxSz + " MB limit.";
                } else {
                    iStream.read(inputData, 0, inputData.length);
                    iStream.close();

                    // The part is always labelled application/pdf, whatever the Uri points to.
                    multipart.addPart("id_proof",
                            new ByteArrayBody(inputData, "application/pdf", path));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // These text fields are added even when the file part was skipped because reading
            // failed.
            multipart.addPart("randomkey",
                    new StringBody(randomKey));
            multipart.addPart("memberlogin",
                    new StringBody(memberLogin));
            multipart.addPart("cmtdom",
                    new StringBody(cmtDomain));
            multipart.addPart("medium",
                    new StringBody(medium));
            multipart.addPart("upload_type",
                    new StringBody("native-app"));
            multipart.addPart("page",
                    new StringBody("Rog Id Proof"));
            multipart.addPart("appver",
                    new StringBody("9.1.2"));
            multipart.addPart("os",
                    new StringBody(AppConstants.OS));
            multipart.addPart("deviceid",
                    new StringBody(AppConstants.DEVICE_ID));
            httpPost.setEntity(multipart);

            // Get server response
            HttpResponse httpResponse = FirebasePerfHttpClient.execute(httpClient, httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();

            String status = EntityUtils.toString(httpEntity);
            String strLog = "status " + status;

            // Success on this path is judged only by HTTP status; the body is returned unchanged
            // for the caller to parse.
            if (httpResponse.getStatusLine().getStatusCode() == 200)
            {
                return status;
            }
        } catch (Exception e) {
        }

        return "error";
    }

    /**
     * Integer division twice, rounding down at each step: 5,000,000 bytes gives 4882 KB, then 4
     * MB.
     */
    public long bytesToMb(int bytes) {

        return (bytes / 1024) / 1024;
    }

    /**
     * Compresses the bitmap to JPEG and uploads it under the file name given in extn. A null
     * bitmap returns null without any request, unlike the "error" returned for other failures.
     */
    public String uploadIdProofBitmap(String randomKey, String memberLogin, String cmtDomain, String medium, Bitmap bitmap, String extn, String method) {

        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(method);

        try {
            CustomMultiPartEntity multipart = new CustomMultiPartEntity(
                    new CustomMultiPartEntity.ProgressListener() {
                        @Override
                        public void transferred(long num) {
                        }
                    });

            if (bitmap != null) {

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Quality 100 keeps the most detail and gives the largest file; no size limit is
                // checked on this path.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] inputData = byteArrayOutputStream.toByteArray();

                multipart.addPart("id_proof",
                        new ByteArrayBody(inputData, "image/jpeg", extn));

            } else {
                return null;
            }
            multipart.addPart("randomkey",
                    new StringBody(randomKey));
            multipart.addPart("memberlogin",
                    new StringBody(memberLogin));
            multipart.addPart("cmtdom",
                    new StringBody(cmtDomain));
            multipart.addPart("medium",
                    new StringBody(medium));
            multipart.addPart("upload_type",
                    new StringBody("native-app"));
            multipart.addPart("page",
                    new StringBody("Rog Id Proof"));
            multipart.addPart("appver",
                    new StringBody("9.1.2"));
            multipart.addPart("os",
                    new StringBody(AppConstants.OS));
            multipart.addPart("deviceid",
                    new StringBody(AppConstants.DEVICE_ID));
            httpPost.setEntity(multipart);

            // Get server response
            HttpResponse httpResponse = FirebasePerfHttpClient.execute(httpClient, httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();

            String status = EntityUtils.toString(httpEntity);
            String strLog = "status " + status;
            // Success here depends on the JSON body, whose error field must read "0". A body that
            // is not JSON, or has no error field, throws and ends as "error".
            JSONObject jobj = new JSONObject(status);
            String err = jobj.getString("error");
            if (err.equalsIgnoreCase("0")) {

                return status;
            }

        } catch (Exception e) {
        }
        return "error";
    }

    /**
     * Gives the bitmap's in-memory pixel byte count, not the size of the compressed JPEG.
     */
    public int getBitmapSize(Bitmap bitmap) {
        return bitmap.getByteCount();
    }


}
