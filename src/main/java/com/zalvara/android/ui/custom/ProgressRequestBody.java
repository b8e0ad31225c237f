package com.zalvara.android.ui.custom;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * The body of a file upload that reports, after each chunk written, how much of the file has gone
 * (in percent) to its callbacks.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;

    private final File file;
    private final UploadCallbacks listener;
    private final String extension;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);
    }

    public ProgressRequestBody(File file, UploadCallbacks listener, String extension) {
        this.file = file;
        this.listener = listener;
        this.extension = extension;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/" + extension);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                if (listener != null && total > 0) {
                    listener.onProgressUpdate((int) (100 * uploaded / total));
                }
            }
        }
    }
}
