/*
 * Gson deserializer for RecentChatsBaseModel. deserialize parses the JSON with a fresh default
 * Gson, then setUpdatedMessage rewrites each entry's sent, delivered and read time strings in
 * place. Each time string is parsed with the stored "server_timezone" preference, passed through
 * Utils.getTimeInSeconds and Utils.getCorrectedTime, and written back as a millisecond string. A
 * time of "0" is left unchanged. The model's data list and each message must be non-null for the
 * loop to complete.
 */
package com.zalvara.android.data.network.models.deserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.models.recent.Message;
import com.zalvara.android.data.network.models.recent.ProfileMiniDetailRecentModel;
import com.zalvara.android.data.network.models.recent.RecentChatsBaseModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.chat.chat.Utils;
import com.zalvara.android.utils.DateUtil;

import java.lang.reflect.Type;

public class RecentChatsDeserializer implements JsonDeserializer<RecentChatsBaseModel> {
    public RecentChatsDeserializer() {
    }

    // Converts the server-timezone message timestamps into corrected local milliseconds
    public void setUpdatedMessage(RecentChatsBaseModel model) {
        for (ProfileMiniDetailRecentModel profileModel : model.getData()) {
            Message msg = profileModel.getMessage();
            String onstext2 = "UR--> " + msg.getUnreadMsgCount();
            // "0" marks a time that is not set; it is kept as is, and only other values are
            // converted and overwritten.
            if (!"0".equalsIgnoreCase(msg.getSentTime())) {
                // The timezone preference is read again for each of the three times; all three
                // conversions follow the same parse, correct and reformat steps.
                long omt = Utils.getTimeInSeconds(DateUtil.convertToUnixMillis(msg.getSentTime().trim(), PreferenceUtil.getInstance(MyApplication.getInstance()).getPreference("server_timezone")));
                msg.setSentTime("" + Utils.getTimeInMillisec(Utils.getCorrectedTime(omt, true)));
            }

            if (!"0".equalsIgnoreCase(msg.getDeliveredTime())) {
                long dmt = Utils.getTimeInSeconds(DateUtil.convertToUnixMillis(msg.getDeliveredTime().trim(), PreferenceUtil.getInstance(MyApplication.getInstance()).getPreference("server_timezone")));
                msg.setDeliveredTime("" + Utils.getTimeInMillisec(Utils.getCorrectedTime(dmt, true)));
            }

            if (!"0".equalsIgnoreCase(msg.getReadTime())) {
                long rmt = Utils.getTimeInSeconds(DateUtil.convertToUnixMillis(msg.getReadTime().trim(), PreferenceUtil.getInstance(MyApplication.getInstance()).getPreference("server_timezone")));
                msg.setReadTime("" + Utils.getTimeInMillisec(Utils.getCorrectedTime(rmt, true)));
            }
        }

    }

    @Override
    public RecentChatsBaseModel deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // A new plain Gson is used instead of the context, because if this deserializer is
        // registered for RecentChatsBaseModel, the context would route the call back here and
        // recurse.
        Gson gson = (new GsonBuilder()).create();
        RecentChatsBaseModel model = gson.fromJson(element, RecentChatsBaseModel.class);
        this.setUpdatedMessage(model);

        return model;
    }
}
