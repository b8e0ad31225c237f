package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One uploaded file of the upload answer, under the name of its multipart part ("file1").
 */
public class UploadPhotoRawResponseModel {
    @SerializedName("file1")
    private File1 file1;

    public File1 getFile1() {
        return file1;
    }

    /**
     * Where the server keeps the uploaded file; the photo save call names the photo by this path.
     */
    public static class File1 {
        @SerializedName("path")
        private String path;

        public String getPath() {
            return path;
        }
    }
}
