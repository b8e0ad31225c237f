/*
 * Builds and sends accept and decline "connect" updates for another profile. It also fires a
 * tracking call whose reply updates a stored preference. acceptApiHit and declineApiHit share one
 * path: they read the signed-in member id from preferences, build a to/from body, wrap the payload
 * from getUpdateRequestRawReqModel (which embeds addMetaData) and hand it to a SOARequestHandler.
 * Unsuccessful responses go to ZalvaraUtils.handleErrorResponse, while transport failures and
 * thrown exceptions are swallowed. The Context passed to the constructor is the only shared state.
 */
package com.zalvara.android.data.network;

import android.content.Context;
import android.text.TextUtils;

import com.zalvara.android.data.network.models.Metadata;
import com.zalvara.android.data.network.models.TrackingCommonModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.Message;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateReqDataModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.EncodedValueStore;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoppageApiController {
    /**
     * Used for preference lookups and error handling; it stays null when the no-argument
     * constructor is used.
     */
    public Context context;

    public StoppageApiController() {
    }

    public StoppageApiController(Context mContext) {
        this.context = mContext;
    }


    // <......SOA HIT ........>

    private Metadata addMetaData(Map<String, String> extraParams, int param) {
        // Builds tracking metadata from the caller's extras. "se", "evt_loc" and "evt_ref" are
        // copied only when their keys are present, and the two event values only when non-empty,
        // each written to both of its paired setters. Param 100 marks "searchresult" as the
        // source, 101 marks it as the action source, and any other value sets neither; platform
        // and entry point are always set.
        Metadata metadata = new Metadata();
        if (extraParams.containsKey("se")) {
            metadata.setSe(extraParams.get("se"));
        }
        if (!TextUtils.isEmpty("searchresult")) {
            switch (param) {
                case 100:
                    metadata.setSource("searchresult");
                    break;
                case 101:
                    metadata.setActionSource("searchresult");
                    break;
            }
        }

        metadata.setEntryPoint(EncodedValueStore.INSTANCE.getDecodedValue());

        if (extraParams.containsKey("evt_loc")) {
            String eventLoc = extraParams.get("evt_loc");
            if (!TextUtils.isEmpty(eventLoc)) {
                metadata.setEvtLoc(eventLoc);
                metadata.setEventLoc(eventLoc);
            }
        }
        if (extraParams.containsKey("evt_ref")) {
            String eventRef = extraParams.get("evt_ref");
            if (!TextUtils.isEmpty(eventRef)) {
                metadata.setEvtRef(eventRef);
                metadata.setEventReferrer(eventRef);
            }
        }

        metadata.setPlatform(AppConstants.OS);
        return metadata;
    }


    /**
     * Wraps the action string ("accepted" or "declined" from the callers below) in the request
     * payload, with metadata built for param 100. "personalisedmessage" attaches a Message
     * whenever the key exists. "key_is_draft" sets the draft flag, compared case-insensitively, so
     * "y" gives true, "N" gives false and an absent key leaves it unset.
     */
    protected UpdateRequestRawReqestModel getUpdateRequestRawReqModel(Map<String, String> extraParams, String accepted_declined) {
        UpdateRequestRawReqestModel updateRequestRawReqestModel = new UpdateRequestRawReqestModel();
        UpdateReqDataModel updateReqDataModel = new UpdateReqDataModel();
        updateReqDataModel.setAction(accepted_declined);
        updateRequestRawReqestModel.setData(updateReqDataModel);
        updateRequestRawReqestModel.setMetadata(addMetaData(extraParams, 100));
        if (extraParams.containsKey("personalisedmessage")) {
            Message message = new Message();
            message.setPersonalizedMessage(extraParams.get("personalisedmessage"));
            updateRequestRawReqestModel.setMessage(message);
        }
        if (extraParams.containsKey("key_is_draft")) {
            updateReqDataModel.setDraft("Y".equalsIgnoreCase(extraParams.get("key_is_draft")));
        }
        return updateRequestRawReqestModel;
    }

    /**
     * Empty hook; it does nothing unless a subclass overrides it.
     */
    public void onSuccess(java.lang.Object obj) {
    }

    public void onFail(java.lang.Object obj) {
    }

//<......END SOA HIT ........>


    public void acceptApiHit(final Map<String, String> extraParams) {
        // The signed-in member is the sender and the "profileid" extra is the recipient in the
        // connect body.
        String myProfileId = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        String profileId = extraParams.get("profileid");

        HashMap<String, String> rawRequestBody = new HashMap<String, String>();
        rawRequestBody.put("type", "connect");
        rawRequestBody.put("to", profileId);
        rawRequestBody.put("from", myProfileId);

        try {
            // Only unsuccessful HTTP responses are acted on; network failures reaching onFailure
            // are ignored.
            SOARequestHandler soaRequestHandler = new SOARequestHandler(context, "", rawRequestBody, new SOARequestHandler.RetrofitResponseListener() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (!response.isSuccessful()) {
                        ZalvaraUtils.handleErrorResponse(ZalvaraUtils.getErrorResponseData(response), context, null);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                }

            });

            soaRequestHandler.updateRequest(getUpdateRequestRawReqModel(extraParams, "accepted"));

        } catch (Exception e) {
            // Any exception while building or dispatching is only logged, so the caller gets no
            // signal of failure.
            e.printStackTrace();
        }
    }

    /**
     * Same flow as acceptApiHit, except that the payload action is "declined".
     */
    public void declineApiHit(final Map<String, String> extraParams) {
        String myProfileId = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        String profileId = extraParams.get("profileid");

        HashMap<String, String> rawRequestBody = new HashMap<String, String>();
        rawRequestBody.put("type", "connect");
        rawRequestBody.put("to", profileId);
        rawRequestBody.put("from", myProfileId);

        try {
            SOARequestHandler soaRequestHandler = new SOARequestHandler(context, "", rawRequestBody, new SOARequestHandler.RetrofitResponseListener() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (!response.isSuccessful()) {
                        ZalvaraUtils.handleErrorResponse(ZalvaraUtils.getErrorResponseData(response), context, null);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                }

            });

            soaRequestHandler.updateRequest(getUpdateRequestRawReqModel(extraParams, "declined"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the params as an asynchronous tracking call. When Retrofit yields a body (it is null
     * for non-2xx replies), its expdt value overwrites the stored "expdt" preference; otherwise
     * nothing changes.
     */
    public void undoTracking(Map<String, String> params) {

        Call<TrackingCommonModel> call = RetroFitRestClient.getClient().loadTrackingDetails(params);
        call.enqueue(new Callback<TrackingCommonModel>() {
            @Override
            public void onResponse(Call<TrackingCommonModel> call, Response<TrackingCommonModel> response) {
                TrackingCommonModel trackingCommonModel = response.body();
                if (null != trackingCommonModel) {
                    PreferenceUtil.getInstance(context).setPreference("expdt", trackingCommonModel.getExpdt());
                }
            }

            @Override
            public void onFailure(Call<TrackingCommonModel> call, Throwable t) {

            }
        });
    }
}
