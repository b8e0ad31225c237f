package com.zalvara.android.data.models.monetization_of_accept.premium;

import com.google.gson.Gson;
import com.zalvara.android.data.models.monetization_of_accept.free.ItsAMatchData;

/**
 * A match celebrated for a premium member: the match data, the action taken ("accept" ...) and the
 * message prefilled for it. Travels between screens as its JSON (toString and parse).
 */
public class ItsAMatchDataPremium extends ItsAMatchData {
    private String actionType;
    private String prefilledMessage;

    public static ItsAMatchDataPremium parse(String json) {
        return new Gson().fromJson(json, ItsAMatchDataPremium.class);
    }

    public String getActionType() {
        return actionType;
    }

    public ItsAMatchDataPremium setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }

    public String getPrefilledMessage() {
        return prefilledMessage;
    }

    public ItsAMatchDataPremium setPrefilledMessage(String prefilledMessage) {
        this.prefilledMessage = prefilledMessage;
        return this;
    }
}
