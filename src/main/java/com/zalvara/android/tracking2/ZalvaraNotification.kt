/*
 * Turns a push message's string map into a notification model and then runs its display step. Each
 * of the two companion parsers reads its own set of keys. It decodes the JSON-valued entries with
 * Gson into extras, action lists and style objects, and fills defaults for missing keys. It then
 * builds a ZalvaraNotification and calls display() on it before returning it. The model passes its
 * values up to NotificationData and overrides that class's accessors, so both views agree, while
 * equals, hashCode and toString cover every constructor value.
 */
package com.zalvara.android.tracking2

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.melvozo.notificationcreator.NotificationAction
import com.melvozo.notificationcreator.BigPictureStyle
import com.melvozo.notificationcreator.InboxStyle
import com.melvozo.notificationcreator.NotificationData
import com.zalvara.android.utils.ZalvaraUtils

/**
 * Notification model built from a push data map. The constructor values are also passed to
 * NotificationData, and the overrides below return this class's own copies of them.
 */
data class ZalvaraNotification(
    val type: String = "DEF",
    var title: String? = null,
    var message: String? = null,
    val channelId: String = "Default",
    val channelName: String = "Default",
    val channelPriority: String = "high",
    val iconImageUrl: String? = null,
    val landingId: String? = null,
    private val action: String? = null,
    val style: String? = null,
    private val extras: Map<String, Any>? = null,
    var actions: List<NotificationAction>? = null,
    private val groupSummary: Boolean? = null,
    private val groupKey: String? = null,
    private val inboxStyle: InboxStyle? = null,
    val bigPictureStyle: BigPictureStyle? = null,
    private val onlyAlertOnce: Boolean? = null,

    //tracking info
    val track: String? = null,
    val pid: String? = null,
    var processedPid: String? = null,
    val tid: String? = null,
    val evtRef: String? = null,

    //structured template push tracking
    val isFromCT: Boolean = false,
    val rawPayload : Map<String, String>? = null,

    //push events on client info
    val playSound: Boolean = false,
    val soundFile : String? = "",
    val richTextSupported : Boolean = false,
    val amplified : Boolean? = null
) : NotificationData(
    type = type,
    title = title,
    message = message,
    channelId = channelId,
    channelName = channelName,
    channelPriority = channelPriority,
    iconImageUrl = iconImageUrl,
    landingId = landingId,
    action = action,
    style = style,
    extras = extras,
    actions = actions,
    groupSummary = groupSummary,
    groupKey = groupKey,
    inboxStyle = inboxStyle,
    bigPictureStyle = bigPictureStyle,
    onlyAlertOnce = onlyAlertOnce
) {

    // Each override returns the matching constructor property, so the value seen through
    // NotificationData's accessors is the one held here.
    override fun action(): String? = action

    override fun actions(): List<NotificationAction>? = actions

    override fun bigPictureStyle(): BigPictureStyle? = bigPictureStyle

    override fun extras(): Map<String, Any>? = extras

    override fun groupKey(): String? = groupKey

    override fun groupSummary(): Boolean? = groupSummary

    override fun inboxStyle(): InboxStyle? = inboxStyle

    override fun landingId(): String? = landingId

    override fun message(): String? = message

    override fun onlyAlertOnce(): Boolean? = onlyAlertOnce

    override fun style(): String? = style

    override fun title(): String? = title

    // type() is never null: the constructor defaults type to "DEF", and both parsers fall back to
    // "DEF" when the key is missing.
    override fun type(): String = type

    // Runs buildBundle() and nothing else; both parsers call it on the finished object, so parsing
    // a payload through the companion also performs this step.
    fun display() {
        buildBundle()
    }


    /**
     * The event reference of the push, else its type when it carries none.
     */
    val evtRefOrType: String
        get() = evtRef ?: type

    // Equal only to another ZalvaraNotification whose 28 constructor values all match. The values
    // NotificationData also holds are read through the overridden accessors, which return this
    // class's copies. Any other NotificationData subclass therefore never compares equal.
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is ZalvaraNotification -> {
                type() == other.type()
                        && title() == other.title()
                        && message() == other.message()
                        && channelId == other.channelId
                        && channelName == other.channelName
                        && channelPriority == other.channelPriority
                        && iconImageUrl == other.iconImageUrl
                        && landingId() == other.landingId()
                        && action() == other.action()
                        && style() == other.style()
                        && extras() == other.extras()
                        && actions() == other.actions()
                        && groupSummary() == other.groupSummary()
                        && groupKey() == other.groupKey()
                        && inboxStyle() == other.inboxStyle()
                        && bigPictureStyle() == other.bigPictureStyle()
                        && onlyAlertOnce() == other.onlyAlertOnce()
                        && track == other.track
                        && pid == other.pid
                        && processedPid == other.processedPid
                        && tid == other.tid
                        && evtRef == other.evtRef
                        && isFromCT == other.isFromCT
                        && rawPayload == other.rawPayload
                        && playSound == other.playSound
                        && soundFile == other.soundFile
                        && richTextSupported == other.richTextSupported
                        && amplified == other.amplified
            }
            else -> false
        }

    // Folds the same 28 values in the same order as equals, multiplying by 31 and adding each
    // field's hash, with 0 for null and 1 or 0 for the non-null Booleans, so equal objects hash
    // alike. Because title, message, actions and processedPid are var, changing one after the
    // object is stored in a hash-based set or map changes its hash.
    override fun hashCode(): Int {
        var result = type()?.hashCode() ?: 0
        result = 31 * result + (title()?.hashCode() ?: 0)
        result = 31 * result + (message()?.hashCode() ?: 0)
        result = 31 * result + channelId.hashCode()
        result = 31 * result + channelName.hashCode()
        result = 31 * result + channelPriority.hashCode()
        result = 31 * result + (iconImageUrl?.hashCode() ?: 0)
        result = 31 * result + (landingId()?.hashCode() ?: 0)
        result = 31 * result + (action()?.hashCode() ?: 0)
        result = 31 * result + (style()?.hashCode() ?: 0)
        result = 31 * result + (extras()?.hashCode() ?: 0)
        result = 31 * result + (actions()?.hashCode() ?: 0)
        result = 31 * result + (groupSummary()?.hashCode() ?: 0)
        result = 31 * result + (groupKey()?.hashCode() ?: 0)
        result = 31 * result + (inboxStyle()?.hashCode() ?: 0)
        result = 31 * result + (bigPictureStyle()?.hashCode() ?: 0)
        result = 31 * result + (onlyAlertOnce()?.hashCode() ?: 0)
        result = 31 * result + (track?.hashCode() ?: 0)
        result = 31 * result + (pid?.hashCode() ?: 0)
        result = 31 * result + (processedPid?.hashCode() ?: 0)
        result = 31 * result + (tid?.hashCode() ?: 0)
        result = 31 * result + (evtRef?.hashCode() ?: 0)
        result = 31 * result + (if (isFromCT) 1 else 0)
        result = 31 * result + (rawPayload?.hashCode() ?: 0)
        result = 31 * result + (if (playSound) 1 else 0)
        result = 31 * result + (soundFile?.hashCode() ?: 0)
        result = 31 * result + (if (richTextSupported) 1 else 0)
        result = 31 * result + (amplified?.hashCode() ?: 0)
        return result
    }

    // Lists the fields in the same order as equals; extras, actions, rawPayload and the style
    // objects print through their own toString.
    override fun toString(): String {
        return "ZalvaraNotification(type=${type()}, " +
                "title=${title()}, " +
                "message=${message()}, " +
                "channelId=$channelId, " +
                "channelName=$channelName, " +
                "channelPriority=$channelPriority, " +
                "iconImageUrl=$iconImageUrl, " +
                "landingId=${landingId()}, " +
                "action=${action()}, " +
                "style=${style()}, " +
                "extras=${extras()}, " +
                "actions=${actions()}, " +
                "groupSummary=${groupSummary()}, " +
                "groupKey=${groupKey()}, " +
                "inboxStyle=${inboxStyle()}, " +
                "bigPictureStyle=${bigPictureStyle()}, " +
                "onlyAlertOnce=${onlyAlertOnce()}, " +
                "track=$track, " +
                "pid=$pid, " +
                "processedPid=$processedPid, " +
                "tid=$tid, " +
                "evtRef=$evtRef, " +
                "isFromCT=$isFromCT, " +
                "rawPayload=$rawPayload, " +
                "playSound=$playSound, " +
                "soundFile=$soundFile, " +
                "richTextSupported=$richTextSupported, " +
                "amplified=$amplified)"
    }

    // Gson needs a TypeToken subclass to keep the generic Map<String, Any> type that JVM erasure
    // would drop; the two map tokens have the same type argument, and each parser uses one of
    // them.
    private class PushExtrasMapToken : TypeToken<Map<String, Any>>()
    private class ExtrasMapToken : TypeToken<Map<String, Any>>()

    // "wzrk_acts" holds a JSON array of {"l": label, "ico": icon url, "id": action id}
    private class PushActionListToken : TypeToken<List<ShortActionPayload>>()
    // Token for fromPayload's long action format, read element by element into ActionPayload.
    private class ActionListToken : TypeToken<List<ActionPayload>>()

    // Named companion, so both parsers are called on the class name; every Gson call in it creates
    // a new Gson instance.
    companion object PayloadParser {

        /**
         * Joins ml, wzrkId, the current day formatted as yyyy-MM-dd by
         * ZalvaraUtils.getDateFromMilliseconds, and the current time in milliseconds with "|"
         * separators. It returns ZalvaraUtils.getBase64Encode of that string. The clock is read
         * once, so the date part and the millisecond part come from the same instant. Two calls
         * for the same push at different moments give different tids.
         */
        private fun generateTid(
            wzrkId : String,
            ml : String?
        ) :String{
            val timeStamp = System.currentTimeMillis();
            return ZalvaraUtils.getBase64Encode(ml +"|"+wzrkId+"|"+ZalvaraUtils.getDateFromMilliseconds(
                timeStamp,"yyyy-MM-dd")+"|"+timeStamp)
        }

        /**
         * Reads the first key set: channel id from "wzrk_cid", icon from "wzrk_bp", title from
         * "nt", message from "nm" and actions from "wzrk_acts". track defaults to "2" and
         * landingId to "daily_recommendation". tid is always generated rather than read, and the
         * whole input map is kept as rawPayload. Gson throws on malformed JSON in any JSON-valued
         * key, so such a payload yields no notification.
         */
        fun fromCleverTapData(data: Map<String, String>) : ZalvaraNotification {

            // Extras must be parsed before bigPictureStyle, which falls back to its "big_picture"
            // entry; in this untyped map Gson turns JSON numbers into Double.
            val extras = data["extras"]?.let {
                Gson().fromJson<Map<String, Any>>(it, PushExtrasMapToken().type)
            }

            val type = data["type"] ?: "DEF"
            val channelId = data["wzrk_cid"] ?: "zalvara_id"
            val channelName = data["wzrk_cid"] ?: "App Notification"
            val channelPriority = data["channel_priority"] ?: "high"
            val iconImageUrl = data["wzrk_bp"]
            val landingId = data["landing_page"] ?: "daily_recommendation"

            val actions = data["wzrk_acts"]?.let { json ->
                Gson().fromJson<List<ShortActionPayload>>(json, PushActionListToken().type)
                    .map { it.toAction() }
            }

            val track = data["track"] ?: "2"
            // Any "tid" key in the map is ignored here, unlike in fromPayload, which takes it as
            // is.
            val tid = generateTid(data["wzrk_id"].toString(),data["ml"])
            val evtRef = data["evt_ref"]
            val pid = data["pid"]
            val title = data["nt"]
            val message = data["nm"]
            val action = data["action"]
            val style = data["style"]

            // String.toBoolean() is true only for "true" in any case, so "TRUE" gives true, "yes"
            // or "1" gives false, and a missing key leaves null.
            val groupSummary = data["groupSummary"]?.toBoolean()
            val groupKey = data["groupKey"]

            val inboxStyle = data["inboxStyle"]?.let {
                Gson().fromJson(it, InboxStyle::class.java)
            }

            // An explicit "bigPictureStyle" JSON object wins. Otherwise the "big_picture" entry of
            // extras becomes a BigPictureStyle, and the cast throws ClassCastException if that
            // entry is not a string.
            val bigPictureStyle = data["bigPictureStyle"]?.let {
                Gson().fromJson(it, BigPictureStyle::class.java)
            } ?: extras?.get("big_picture")?.let {
                BigPictureStyle(it as String)
            }

            val onlyAlertOnce = data["onlyAlertOnce"]?.toBoolean()

            // isFromCT depends only on whether the key "wzrk_pn" exists, whatever its value.
            val isFromCT = data.containsKey("wzrk_pn")

            // Unlike the nullable Booleans above, a missing "play_sound" gives false rather than
            // null, while "True" or "TRUE" gives true.
            val playSound = data["play_sound"]?.equals("true", ignoreCase = true) ?: false
            val soundFile = data["sound_file"]
            val richTextSupported = data["formatted"]?.equals("true", ignoreCase = true) ?: false
            val amplified = data["amplified"]?.toBoolean()

            val notification = ZalvaraNotification(
                type = type,
                title = title,
                message = message,
                channelId = channelId,
                channelName = channelName,
                channelPriority = channelPriority,
                iconImageUrl = iconImageUrl,
                landingId = landingId,
                action = action,
                style = style,
                extras = extras,
                actions = actions,
                groupSummary = groupSummary,
                groupKey = groupKey,
                inboxStyle = inboxStyle,
                bigPictureStyle = bigPictureStyle,
                onlyAlertOnce = onlyAlertOnce,
                track = track,
                pid = pid,
                tid = tid,
                evtRef = evtRef,
                isFromCT = isFromCT,
                rawPayload = data,
                playSound = playSound,
                soundFile = soundFile,
                richTextSupported = richTextSupported,
                amplified = amplified
            )

            // display() runs before the return, so callers receive a notification whose display
            // step has already happened.
            notification.display()
            return notification
        }

        /**
         * Reads the second key set: "channel_id", "channel_name", "img", "title", "message" and
         * "actions" in the ActionPayload form. Here landingId, track and tid stay null when
         * absent, tid is taken from the map as is, isFromCT is always false and rawPayload is
         * null.
         */
        fun fromPayload(data: Map<String, String>): ZalvaraNotification {
            val extras = data["extras"]?.let {
                Gson().fromJson<Map<String, Any>>(it, ExtrasMapToken().type)
            }

            val type = data["type"] ?: "DEF"
            val channelId = data["channel_id"] ?: "zalvara_id"
            val channelName = data["channel_name"] ?: "App Notification"
            val channelPriority = data["channel_priority"] ?: "high"
            val iconImageUrl = data["img"]
            val landingId = data["landing_page"]

            // Each array element becomes an ActionPayload, with keys it lacks left null, and is
            // then mapped to a NotificationAction.
            val actions = data["actions"]?.let { json ->
                Gson().fromJson<List<ActionPayload>>(json, ActionListToken().type)
                    .map { it.toAction() }
            }

            val track = data["track"]
            val tid = data["tid"]
            val evtRef = data["evt_ref"]
            val pid = data["pid"]
            val title = data["title"]
            val message = data["message"]
            val action = data["action"]
            val style = data["style"]

            val groupSummary = data["groupSummary"]?.toBoolean()
            val groupKey = data["groupKey"]

            val inboxStyle = data["inboxStyle"]?.let {
                Gson().fromJson(it, InboxStyle::class.java)
            }

            // Same fallback order as the first parser: the explicit JSON style first, then the
            // "big_picture" string in extras.
            val bigPictureStyle = data["bigPictureStyle"]?.let {
                Gson().fromJson(it, BigPictureStyle::class.java)
            } ?: extras?.get("big_picture")?.let {
                BigPictureStyle(it as String)
            }

            val onlyAlertOnce = data["onlyAlertOnce"]?.toBoolean()

            val playSound = data["play_sound"]?.equals("true", ignoreCase = true) ?: false
            val soundFile = data["sound_file"]
            val richTextSupported = data["formatted"]?.equals("true", ignoreCase = true) ?: false
            val amplified = data["amplified"]?.toBoolean()

            val notification = ZalvaraNotification(
                type = type,
                title = title,
                message = message,
                channelId = channelId,
                channelName = channelName,
                channelPriority = channelPriority,
                iconImageUrl = iconImageUrl,
                landingId = landingId,
                action = action,
                style = style,
                extras = extras,
                actions = actions,
                groupSummary = groupSummary,
                groupKey = groupKey,
                inboxStyle = inboxStyle,
                bigPictureStyle = bigPictureStyle,
                onlyAlertOnce = onlyAlertOnce,
                track = track,
                pid = pid,
                tid = tid,
                evtRef = evtRef,
                isFromCT = false,
                rawPayload = null,
                playSound = playSound,
                soundFile = soundFile,
                richTextSupported = richTextSupported,
                amplified = amplified
            )

            notification.display()
            return notification
        }
    }


    // Gson shape for one element of "actions"; Gson sets the private fields by reflection from the
    // keys named in @SerializedName, and absent keys stay null.
    class ActionPayload {
        @SerializedName("label")
        private var label: String? = null

        @SerializedName("extras")
        private var extras: Map<String, Any>? = null

        @SerializedName("action")
        private var action: String? = null

        @SerializedName("action_image")
        private var actionImage: String? = null

        /**
         * Passes label, extras, action and actionImage to NotificationAction in that order, nulls
         * included.
         */
        fun toAction(): NotificationAction =
            NotificationAction(label, extras, action, actionImage)
    }

    // Short-keyed shape for one element of "wzrk_acts", filled by Gson the same way as
    // ActionPayload.
    class ShortActionPayload {
        @SerializedName("l")
        private var label: String? = null

        @SerializedName("id")
        private var id: String? = null

        @SerializedName("ico")
        private var icon: String? = null

        /**
         * This payload carries no per-action extras, so an empty map is passed. The "id" value
         * takes the action position in NotificationAction.
         */
        fun toAction(): NotificationAction =
            NotificationAction(label, emptyMap(), id, icon)
    }
}
