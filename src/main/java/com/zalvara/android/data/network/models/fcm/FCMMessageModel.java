/*
 * Turns the string map of a push message into typed fields. The map-taking constructor only stores
 * the map; buildFromHashmap must be called afterwards to copy each key into its field, turn
 * "amplified" into a boolean and parse "extras" into a map. Until then every field is null,
 * amplified is false and extras is empty. The stored map is transient, so serializing the model
 * with Gson writes only the fields under their annotated names.
 */
package com.zalvara.android.data.network.models.fcm;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message of the app: what it is about (type, pid), its texts and image, where it lands,
 * its channel and its tracking ids. Built from the push data map with buildFromHashmap, whose keys
 * are the serialized names below; "amplified" is the text "true" or "false" and "extras" a JSON
 * object.
 */
public class FCMMessageModel {
    @SerializedName("type")
    private String type;
    @SerializedName("pid")
    private String pid;
    @SerializedName("message")
    private String message;
    @SerializedName("title")
    private String title;
    @SerializedName("evt_ref")
    private String evtRef;
    @SerializedName("tid")
    private String tid;
    @SerializedName("track")
    private String track;
    @SerializedName("url")
    private String url;
    @SerializedName("message_id")
    private String messageId;
    @SerializedName("back_landing")
    private String backLanding;
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("channel_name")
    private String channelName;
    @SerializedName("channel_priority")
    private String channelPriority;
    @SerializedName("redirect_page")
    private String redirectPage;
    @SerializedName("style")
    private String style;
    @SerializedName("img")
    private String image;
    @SerializedName("is_external_landing")
    private String isExternalLanding;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("amplified")
    private boolean amplified;
    /**
     * Starts as an empty map, so getExtras returns a map even when the push has no extras; only
     * setExtras can put null here.
     */
    @SerializedName("extras")
    private Map<String, Object> extras = new HashMap<>();

    /**
     * Marked transient so Gson skips the raw map when writing or reading the model.
     */
    private transient Map<String, String> data;

    /**
     * Leaves data null, so buildFromHashmap on such an instance returns at once and changes
     * nothing.
     */
    public FCMMessageModel() {
    }

    /**
     * Keeps the caller's map itself, so changes made to it before buildFromHashmap show in the
     * result.
     */
    public FCMMessageModel(Map<String, String> data) {
        this.data = data;
    }

    /**
     * Fills the fields from the push data map given to the constructor; absent keys leave a field
     * null and extras empty.
     */
    public void buildFromHashmap() {
        if (data == null) {
            return;
        }
        // Every call overwrites each field from the map, so a key missing now sets that field back
        // to null even if a setter filled it before.
        type = data.get("type");
        pid = data.get("pid");
        message = data.get("message");
        title = data.get("title");
        evtRef = data.get("evt_ref");
        tid = data.get("tid");
        track = data.get("track");
        url = data.get("url");
        messageId = data.get("message_id");
        backLanding = data.get("back_landing");
        channelId = data.get("channel_id");
        channelName = data.get("channel_name");
        channelPriority = data.get("channel_priority");
        redirectPage = data.get("redirect_page");
        style = data.get("style");
        image = data.get("img");
        isExternalLanding = data.get("is_external_landing");
        displayName = data.get("display_name");
        // Boolean.parseBoolean is true only for "true" in any case: "TRUE" gives true, while null,
        // "1" or "yes" give false.
        amplified = Boolean.parseBoolean(data.get("amplified"));
        String extrasJson = data.get("extras");
        // A missing or empty extras value keeps the current map instead of clearing it.
        if (extrasJson != null && !extrasJson.isEmpty()) {
            // Gson reads into Object values, so numbers come back as Double: {"count":3} gives
            // 3.0, and nested objects become maps. Malformed JSON throws, leaving the fields above
            // already set.
            Map<String, Object> parsed = new Gson().fromJson(extrasJson, new TypeToken<Map<String, Object>>() {}.getType());
            // The text "null" parses to null, which would otherwise replace the map.
            if (parsed != null) {
                extras = parsed;
            }
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEvtRef() {
        return evtRef;
    }

    public void setEvtRef(String evtRef) {
        this.evtRef = evtRef;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getBackLanding() {
        return backLanding;
    }

    public void setBackLanding(String backLanding) {
        this.backLanding = backLanding;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelPriority() {
        return channelPriority;
    }

    public void setChannelPriority(String channelPriority) {
        this.channelPriority = channelPriority;
    }

    public String getRedirectPage() {
        return redirectPage;
    }

    public void setRedirectPage(String redirectPage) {
        this.redirectPage = redirectPage;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIsExternalLanding() {
        return isExternalLanding;
    }

    public void setIsExternalLanding(String isExternalLanding) {
        this.isExternalLanding = isExternalLanding;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Named get rather than is; returns what buildFromHashmap parsed or what setAmplified last
     * stored.
     */
    public boolean getAmplified() {
        return amplified;
    }

    public void setAmplified(boolean amplified) {
        this.amplified = amplified;
    }

    /**
     * Returns the held map itself, so changes made by the caller change the model.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }
}
