package com.zalvara.android.data.network.models;

/**
 * Answer of a photo (or photo password) request: its status, and the header and message to show
 * for it.
 */
public class RequestSendPhotoPasswordModel {
    private String status;
    private PhotoRequestData data;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(PhotoRequestData data) {
        this.data = data;
    }

    public class PhotoRequestData {
        private String status_header;
        private String status_message;

        public void setStatus_header(String status_header) {
            this.status_header = status_header;
        }

        public void setStatus_message(String status_message) {
            this.status_message = status_message;
        }
    }
}
