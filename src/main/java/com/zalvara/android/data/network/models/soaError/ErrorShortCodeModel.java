package com.zalvara.android.data.network.models.soaError;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * The answer of the short-code lookup: the texts of every error short code, by code, with the
 * version of the set.
 */
public class ErrorShortCodeModel {
    @SerializedName("data")
    private Data _data;

    public Data get_data() {
        return _data;
    }

    public void set_data(Data _data) {
        this._data = _data;
    }

    public static class Data {
        @SerializedName("version")
        private String _version;
        @SerializedName("message_feed")
        private HashMap<String, MessageFeed> _messageFeed;

        public String get_version() {
            return _version;
        }

        public void set_version(String _version) {
            this._version = _version;
        }

        public HashMap<String, MessageFeed> get_messageFeed() {
            return _messageFeed;
        }

        public void set_messageFeed(HashMap<String, MessageFeed> _messageFeed) {
            this._messageFeed = _messageFeed;
        }
    }
}
