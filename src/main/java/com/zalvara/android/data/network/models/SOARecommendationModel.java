/*
 * Gson reads the failed answer's error object into the nested Error through the annotated keys.
 * Every field of Error is a String that stays null when its key is missing. Setters on both
 * classes let code build an error by hand as well as read one.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An SOA answer that failed: the error under "error". Error is passed between screens, so both
 * are Serializable.
 */
public class SOARecommendationModel implements Serializable {
    /**
     * Inside this class the nested Error shadows java.lang.Error, so this field and the accessors
     * below refer to the nested class. Code outside this class names it
     * SOARecommendationModel.Error or imports it.
     */
    @SerializedName("error")
    private Error error;

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    /**
     * The error: HTTP-like status (as text), message, the short code that names it, and where and
     * when it happened.
     */
    public static class Error implements Serializable {
        /**
         * The status is text, so callers compare it as a string, for example against "404", not as
         * an int.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("message")
        private String message;
        @SerializedName("message_shortcode")
        private String messageShortcode;
        /**
         * The datetime is kept exactly as sent and never parsed, so any use as a date must parse
         * it first.
         */
        @SerializedName("datetime")
        private String datetime;
        @SerializedName("url")
        private String url;
        @SerializedName("qs")
        private String qs;
        @SerializedName("group")
        private String group;
        @SerializedName("header")
        private String header;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessageShortcode() {
            return messageShortcode;
        }

        public void setMessageShortcode(String messageShortcode) {
            this.messageShortcode = messageShortcode;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getQs() {
            return qs;
        }

        public void setQs(String qs) {
            this.qs = qs;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }
    }
}
