/*
 * Gson fills one of these for each short code in the message feed map. The nested Text holds the
 * header and message of the default variant.
 */
package com.zalvara.android.data.network.models.soaError;

import com.google.gson.annotations.SerializedName;

/**
 * The texts of one error short code; the default variant holds the header and message shown.
 */
public class MessageFeed {
    /**
     * "default" is a Java keyword, so the field takes another name and SerializedName maps the
     * JSON key onto it. It is null when a code has no default variant.
     */
    @SerializedName("default")
    private Text _default;

    public Text get_default() {
        return _default;
    }

    public void set_default(Text _default) {
        this._default = _default;
    }

    /**
     * Static, so Gson can build it without an enclosing MessageFeed instance.
     */
    public static class Text {
        @SerializedName("header")
        private String _header;
        @SerializedName("message")
        private String _message;

        public String get_header() {
            return _header;
        }

        public void set_header(String _header) {
            this._header = _header;
        }

        public String get_message() {
            return _message;
        }

        public void set_message(String _message) {
            this._message = _message;
        }
    }
}
