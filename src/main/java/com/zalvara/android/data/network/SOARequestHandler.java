/*
 * Builds and sends the app's requests to a remote service through Retrofit interfaces, handing
 * each result unchanged to one RetrofitResponseListener. A handler is first set up with a referrer
 * string, a shared string query map and a listener, through the four-argument constructor or
 * intRequestHandler. Each call method then gathers the shared request values and any body or map
 * it was given, enqueues the call, and returns this for chaining. Those shared values are a token
 * preference, the fixed "9.1.2" string, a device id, AppConstants.OS, EncodedValueStore's value,
 * the referrer and a member-login preference. A few methods use BaseAPI.getHeader for these values
 * instead. reqPhotoUploadSync does not enqueue: it returns its Call and needs initForImageUpload
 * to have run first.
 */
package com.zalvara.android.data.network;

import android.content.Context;

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.models.DeleteFromShortListReqModel.DeleteFromShortlistRawReqModel;
import com.zalvara.android.data.network.models.DiscoverBatchResponse;
import com.zalvara.android.data.network.models.DiscoverRequestBaseModel;
import com.zalvara.android.data.network.models.SavePhotoReqModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateToggleStatus.UpdateToggleRequestBaseModel;
import com.zalvara.android.data.network.models.UploadPhotoResponseModel;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactRequestData;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData;
import com.zalvara.android.data.network.models.createShortListId.CreateListData;
import com.zalvara.android.data.network.models.discover.RefineModel;
import com.zalvara.android.data.network.models.request.intent.SaveIntentsRawReqModel;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.network.models.shortListIdSOA.ShortListIdModel;
import com.zalvara.android.data.network.models.soaError.ErrorShortCodeModel;
import com.zalvara.android.data.network.models.unblockMemberModel.UnblockRawReqModel;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.EncodedValueStore;
import com.zalvara.android.ui.custom.ProgressRequestBody;
import com.zalvara.android.ui.on_boarding.model.OnBoardingSentInterestRequestBodyModel;
import com.zalvara.android.utils.constants.AppConstants;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves many requests, so its fields (map, listener, evtReferrer) carry over from
 * one call method to the next until intRequestHandler replaces them.
 */
public class SOARequestHandler {
    private final Context context;
    /**
     * retroApiInterface serves most endpoints, while retroHttpsApiInterface is used only by
     * unblockProfile, deleteProfileFromShortList and loadViewContactBatchData. Both stay null
     * after the context-only constructor until intRequestHandler runs.
     */
    private RetrofitSOAClient.RetroApiInterface retroApiInterface, retroHttpsApiInterface;
    /**
     * Held as a raw type, so this one listener receives callbacks whose response bodies differ by
     * method, such as SOACompleteModel, RefineModel, ShortListIdModel or Void.
     */
    RetrofitResponseListener listener;
    /**
     * This map is sent as-is by several methods and changed in place by callSOASearchService, so
     * keys it adds stay for any later call made through the same handler.
     */
    HashMap<String, String> map;
    /**
     * Holds the Call from the most recent saveRequest, saveRequestConnect or
     * getUpdateToggleStatus; each of these overwrites what the last one stored.
     */
    private Call<Void> callSaveRequest;
    /**
     * Holds the Call from the most recent callDisCoverRetrofitService,
     * callEditRefinedRetrofitService or callSOASearchService, replaced on each of them.
     */
    private Call<SOACompleteModel> callDiscover;
    /**
     * Set only by initForImageUpload, and read only by reqPhotoUploadSync.
     */
    private RetrofitImageUploadSOAClient.RetroApiInterface retroApiImageUploadInterface;
    /**
     * Starts as the empty string, so a handler built with the context-only constructor sends an
     * empty referrer until intRequestHandler sets one.
     */
    private String evtReferrer = "";

    /**
     * Gets both Retrofit interfaces from RetrofitSOAClient, so a handler built here can use every
     * enqueuing method except the photo upload without further setup.
     */
    public SOARequestHandler(Context context, String evtReferrer, HashMap<String, String> map,
            RetrofitResponseListener listener) {
        retroApiInterface = RetrofitSOAClient.getClient();
        retroHttpsApiInterface = RetrofitSOAClient.getHttpsClient();
        this.context = context;
        // Most forwarding callbacks below call listener directly, so it must be non-null before
        // their responses or failures arrive.
        this.listener = listener;
        this.map = map;
        this.evtReferrer = evtReferrer;
    }

    /**
     * Sets up an existing handler, typically one made with the context-only constructor, with the
     * same clients, listener, map and referrer that the four-argument constructor would set.
     * context is final, so it keeps the value from construction.
     */
    public SOARequestHandler intRequestHandler(String evtReferrer,
            HashMap<String, String> map, RetrofitResponseListener listener) {
        retroApiInterface = RetrofitSOAClient.getClient();
        retroHttpsApiInterface = RetrofitSOAClient.getHttpsClient();
        this.listener = listener;
        this.map = map;
        this.evtReferrer = evtReferrer;
        return this;
    }

    /**
     * Leaves both Retrofit interfaces, listener and map null, so intRequestHandler or
     * initForImageUpload must run before any method that uses them.
     */
    public SOARequestHandler(Context context) {
        this.context = context;
    }

    /**
     * Sets only the upload interface and returns this, so it chains after either constructor
     * before reqPhotoUploadSync.
     */
    public SOARequestHandler initForImageUpload() {
        retroApiImageUploadInterface = RetrofitImageUploadSOAClient.INSTANCE.getClient();
        return this;
    }

    /**
     * Picks the token sent by reqPhotoUploadSync and savePhoto; the other methods read the "abc"
     * preference straight away and skip the fallback below.
     */
    private String getToken() {
        String sub = "is"+PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("reg_logger");
        String sub1 = "is"+PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc");
        // When "abc" has no stored value, the "reg_logger" preference is URL-decoded with
        // URLDecoder and returned; otherwise "abc" is returned exactly as stored, with no
        // decoding.
        if(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc") ==null){
            return URLDecoder.decode(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("reg_logger"));
        }
        else {
            return PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc");
        }
    }

    /**
     * Builds a multipart upload of one file plus a friendly name and returns the unexecuted Call,
     * so the caller chooses execute() or enqueue() and handles the result itself. The listener
     * parameter here is a ProgressRequestBody upload callback and hides the listener field. Needs
     * initForImageUpload first, or the interface is null.
     */
    public Call<UploadPhotoResponseModel> reqPhotoUploadSync(File file1,
            String friendlyName, ProgressRequestBody.UploadCallbacks listener, String extension) {
        // The member login comes from the handler's own context, while the token comes from the
        // application context through getToken.
        final String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");
        // If URLEncoder.encode throws below, this starting value is what gets sent.
        String finalDeviceId = "--|--";

        try {
            // The device id is URL-encoded with UTF-8 only when it equals the literal "--|--". Any
            // other device id is passed through unchanged, already in the form the request needs.
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // ProgressRequestBody wraps the file so upload progress goes to the given callback, and
        // the extension is passed along to it.
        ProgressRequestBody fileBody = new ProgressRequestBody(file1, listener, extension);
        // The form field is "file1" and the sent file name is always "test2." plus the extension,
        // whatever the real file is called: extension "png" gives "test2.png".
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file1", "test2."+extension, fileBody);
        // The friendly name travels as its own part beside the file, with media type
        // multipart/form-data.
        RequestBody friendlyNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), friendlyName);

        // The argument order must match the parameter order of getPhotoUploadApi: token, "9.1.2",
        // device id, OS, encoded value, referrer, the constant key, member login, then the file
        // part and the name part.
        return retroApiImageUploadInterface.getPhotoUploadApi(getToken(),
                "9.1.2", finalDeviceId, AppConstants.OS, EncodedValueStore.INSTANCE.getValue(), evtReferrer,
                "API_KEY_PLACEHOLDER", memLogin, filePart, friendlyNameBody);
    }

    /**
     * Sends the shared map as the query for loadDiscoverNewlyJoined and forwards the
     * SOACompleteModel result to the listener.
     */
    public SOARequestHandler callDisCoverRetrofitService() {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");
        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        // The Call is stored in callDiscover before it is enqueued, so the field refers to this
        // request even while it is still in flight.
        callDiscover = retroApiInterface.loadDiscoverNewlyJoined
                (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId,
                        AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, memLogin, map);
        callDiscover.enqueue(new Callback<SOACompleteModel>() {
            @Override
            public void onResponse(Call<SOACompleteModel> call, Response<SOACompleteModel> response) {
                listener.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<SOACompleteModel> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });

        return this;
    }

    /**
     * Fetches the onboarding list with the shared map. Unlike the discover call it also passes the
     * constant key argument, and it does not keep its Call in a field.
     */
    public  SOARequestHandler callOnboardingListApi() {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");
        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        retroApiInterface.loadOverboardingListData(PreferenceUtil.getInstance(MyApplication.getAppContext())
                                       .getPreference("abc"), "9.1.2", finalDeviceId, AppConstants.OS,
                                       EncodedValueStore.INSTANCE.getValue(), evtReferrer, "API_KEY_PLACEHOLDER",
                                       memLogin, map).enqueue(new Callback<SOACompleteModel>() {
            @Override
            public void onResponse(Call<SOACompleteModel> call, Response<SOACompleteModel> response) {
                listener.onResponse(call,response);
            }

            @Override
            public void onFailure(Call<SOACompleteModel> call, Throwable t) {
               listener.onFailure(call,t);
            }
        });
        return this;
    }

    /**
     * Only four values are read from mapNew. The shared map field, not mapNew, is what is sent as
     * the query map, while the four values go as separate arguments.
     */
    public SOARequestHandler callEditRefinedRetrofitService(Map<String, String> mapNew) {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");
        String finalDeviceId = "--|--";
        // A key missing from mapNew becomes "" and not null. If mapNew holds only "refined_action"
        // mapped to "add", then searchId, refinedCluster and refinedOptions are "" and
        // refinedAction is "add".
        String searchId = (mapNew.get("pg_searchresults_id") == null) ? "" : mapNew.get("pg_searchresults_id");
        String refinedAction = (mapNew.get("refined_action") == null) ? "" : mapNew.get("refined_action");
        String refinedCluster = (mapNew.get("refined_cluster") == null) ? "" : mapNew.get("refined_cluster");
        String refinedOptions = (mapNew.get("refined_options") == null) ? "" : mapNew.get("refined_options");

        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The Call goes into callDiscover, replacing any earlier discover or search Call held
        // there.
        callDiscover = retroApiInterface.loadEditRefineSearch
                (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId,
                                                                                                AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, memLogin, map, searchId, refinedAction, refinedCluster, refinedOptions);
        callDiscover.enqueue(new Callback<SOACompleteModel>() {
            @Override
            public void onResponse(Call<SOACompleteModel> call, Response<SOACompleteModel> response) {
                listener.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<SOACompleteModel> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });

        return this;
    }

    /**
     * Same inputs as the discover request, but the response type is RefineModel, so the listener
     * gets a different body type from this method.
     */
    public SOARequestHandler callRefinedRetrofitService() {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");
        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        retroApiInterface.loadRefineSearch
                (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId, AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, memLogin, map).enqueue(new Callback<RefineModel>() {
            @Override
            public void onResponse(Call<RefineModel> call, Response<RefineModel> response) {
                listener.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<RefineModel> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });
        return this;
    }

    /**
     * Changes the shared map before sending it, so the caller's map ends up holding the keys added
     * here. A handler built with the context-only constructor has a null map until
     * intRequestHandler, and the put calls would throw.
     */
    public SOARequestHandler callSOASearchService(String searchID, String searchFor, boolean isGetRequest) {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");
        // Set on every search, whichever branch runs below.
        map.put("frequency", "daily");

        String sttt = "Search type : " + searchID;
        String sttt1 = "Criteria : " + searchFor;

        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // In GET mode the search type and criteria go into the map as "search_type" and
        // "criteria". Otherwise they go as separate arguments to loadSearchResults, and the map
        // keeps only the "frequency" entry added above.
        if(isGetRequest) {
            map.put("search_type", searchID);
            map.put("criteria", searchFor);
            // Because map is not cleared afterwards, a GET search leaves "search_type" and
            // "criteria" in it for any later request that sends the same map.
            callDiscover = retroApiInterface.loadSearchGETResults
                    (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId, AppConstants.OS,
                            EncodedValueStore.INSTANCE.getValue(), evtReferrer, memLogin, map);
        } else {
            callDiscover = retroApiInterface.loadSearchResults
                    (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId, AppConstants.OS,
                            EncodedValueStore.INSTANCE.getValue(), evtReferrer, memLogin, map, searchID, searchFor);
        }

        callDiscover.enqueue(new Callback<SOACompleteModel>() {
            @Override
            public void onResponse(Call<SOACompleteModel> call, Response<SOACompleteModel> response) {
                listener.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<SOACompleteModel> call, Throwable t) {
                    listener.onFailure(call, t);
            }
        });
        return this;
    }

    /**
     * Reads member login from the "memberlogin" preference, not "logger_memberlogin" as most other
     * methods do. The response body has the same type as the request body.
     */
    public SOARequestHandler createShortListId(CreateListData createListData) {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("memberlogin");

        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends createListData as the body and no map, and the listener gets a CreateListData
        // response.
        retroApiInterface.createShortListListId
                (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId, AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, memLogin, createListData).enqueue(new Callback<CreateListData>() {
            @Override
            public void onResponse(Call<CreateListData> call, Response<CreateListData> response) {
                listener.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<CreateListData> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });

        return this;
    }

    /**
     * Takes no body or map, and like createShortListId reads member login from "memberlogin". The
     * result is a ShortListIdModel.
     */
    public SOARequestHandler callShortListId() {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("memberlogin");

        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        retroApiInterface.loadShortListListId
                (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId, AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, memLogin).enqueue(new Callback<ShortListIdModel>() {
            @Override
            public void onResponse(Call<ShortListIdModel> call, Response<ShortListIdModel> response) {
                listener.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<ShortListIdModel> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });

        return this;
    }

    /**
     * Sends no member login at all: only the shared values, the constant key and the shared map.
     * This suits a lookup made before any member is known.
     */
    public SOARequestHandler getErrorShortCode() {
        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A null map here would reach Retrofit as a null query map argument, so the handler needs
        // intRequestHandler or the four-argument constructor first.
        retroApiInterface.getShortCodeApi
                (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId, AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, "API_KEY_PLACEHOLDER", map).enqueue(new Callback<ErrorShortCodeModel>() {
            @Override
            public void onResponse(Call<ErrorShortCodeModel> call, Response<ErrorShortCodeModel> response) {
                listener.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<ErrorShortCodeModel> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });

        return this;
    }

    /**
     * Uses getToken, so the "reg_logger" fallback applies. A fixed "1" goes before the constant
     * key in the argument list, and the result has no body.
     */
    public SOARequestHandler savePhoto(SavePhotoReqModel savePhotoRawReqModel) {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");

        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Argument order follows savePhotosApi: token, "9.1.2", device id, OS, encoded value,
        // referrer, "1", the constant key, member login, body.
        retroApiInterface.savePhotosApi
                (getToken(), "9.1.2", finalDeviceId, AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, "1", "API_KEY_PLACEHOLDER", memLogin,
                        savePhotoRawReqModel)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        listener.onResponse(call, response);
                    }


                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        listener.onFailure(call, t);
                    }
                });

        return this;
    }

    /**
     * Builds its header values with BaseAPI.getHeader and the handler's context instead of
     * separate arguments, so no device id is computed here. Member login and the shared map go
     * alongside.
     */
    public SOARequestHandler getProfileIViewedList() {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");

        retroApiInterface.loadProfileIViewedApi
                (BaseAPI.getHeader(PreferenceUtil.getInstance(context)), memLogin, map)
                .enqueue(new Callback<SOACompleteModel>() {
                    @Override
                    public void onResponse(Call<SOACompleteModel> call, Response<SOACompleteModel> response) {
                        listener.onResponse(call, response);
                    }


                    @Override
                    public void onFailure(Call<SOACompleteModel> call, Throwable t) {
                        listener.onFailure(call, t);
                    }
                });

        return this;
    }

    /**
     * Has the same structure as getProfileIViewedList but calls loadIntentsSBIApi; both need the
     * map to be set.
     */
    public SOARequestHandler getSBIProfileList() {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");

        retroApiInterface.loadIntentsSBIApi
                (BaseAPI.getHeader(PreferenceUtil.getInstance(context)), memLogin, map)
                .enqueue(new Callback<SOACompleteModel>() {
                    @Override
                    public void onResponse(Call<SOACompleteModel> call, Response<SOACompleteModel> response) {
                        listener.onResponse(call, response);
                    }


                    @Override
                    public void onFailure(Call<SOACompleteModel> call, Throwable t) {
                        listener.onFailure(call, t);
                    }
                });

        return this;
    }

    /**
     * Sends both the update body and the shared map, so keys left in map by earlier calls go with
     * this request.
     */
    public SOARequestHandler updateRequest(UpdateRequestRawReqestModel updateRequestRawReqestModel) {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");

        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        retroApiInterface.updateRequest
                (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId,
                        AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, memLogin, updateRequestRawReqestModel, map)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        listener.onResponse(call, response);
                    }


                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        listener.onFailure(call, t);
                    }
                });

        return this;
    }

    /**
     * Posts the intents body with the shared values and member login and no map. The listener gets
     * a Void response, so only status and headers are left to check.
     */
    public SOARequestHandler saveIntents(SaveIntentsRawReqModel saveIntentsRawReqModel) {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");

        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        retroApiInterface.saveIntents
                (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId,
                        AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, memLogin, saveIntentsRawReqModel).enqueue(new Callback<Void>() {

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }


            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });

        return this;
    }

    /**
     * The body has the same type as in saveIntents, SaveIntentsRawReqModel, but goes to the
     * reportMisuse endpoint.
     */
    public SOARequestHandler reportMisuse(SaveIntentsRawReqModel reportMisuseRawReqModel) {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");

        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        retroApiInterface.reportMisuse
                (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId,
                        AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, memLogin, reportMisuseRawReqModel).enqueue(new Callback<Void>() {

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }


            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });

        return this;
    }

    /**
     * Goes through retroHttpsApiInterface instead of the default client, so it needs the https
     * interface to be set at construction or in intRequestHandler.
     */
    public SOARequestHandler unblockProfile(UnblockRawReqModel unblockRawReqModel) {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");

        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        retroHttpsApiInterface.unblockProfile
                (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId, AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, memLogin, unblockRawReqModel).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }


            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });

        return this;
    }


    /**
     * Also uses the https interface, with the same values and ordering as unblockProfile but a
     * delete-from-shortlist body.
     */
    public SOARequestHandler deleteProfileFromShortList(DeleteFromShortlistRawReqModel deleteFromShortlistRawReqModel) {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");

        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        retroHttpsApiInterface.deleteProfileFromShortList
                (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId, AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, memLogin, deleteFromShortlistRawReqModel).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }


            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });

        return this;
    }

    /**
     * Stores its Call in callSaveRequest before enqueueing, replacing any Call from
     * saveRequestConnect or getUpdateToggleStatus.
     */
    public SOARequestHandler saveRequest(SaveRequestRawReqestModel saveRequestRawReqestModel) {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");

        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        callSaveRequest = retroApiInterface.saveRequest
                (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId, AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, memLogin, saveRequestRawReqestModel);
        callSaveRequest.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }


            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });

        return this;
    }

    /**
     * Has the same body type and flow as saveRequest but calls saveRequestConnect, and shares the
     * callSaveRequest field with it.
     */
    public SOARequestHandler saveRequestConnect(SaveRequestRawReqestModel saveRequestRawReqestModel) {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");

        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        callSaveRequest = retroApiInterface.saveRequestConnect
                (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId, AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, memLogin, saveRequestRawReqestModel);
        callSaveRequest.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }


            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });

        return this;
    }


    /**
     * The map parameter hides the shared string map field. The request body is this map of
     * onboarding interest models, and the field is not sent.
     */
    public SOARequestHandler sendOnBoardingInterest(HashMap<String, OnBoardingSentInterestRequestBodyModel> map) {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");

        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Passes the constant key argument between the referrer and member login, as
        // callOnboardingListApi does.
        retroApiInterface.sendOnBoardingnterestRequest
                (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId,
                        AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, "API_KEY_PLACEHOLDER", memLogin, map)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        listener.onResponse(call, response);
                    }


                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        listener.onFailure(call, t);
                    }
                });

        return this;
    }

    /**
     * Delivers responses and failures only when the listener field is non-null.
     */
    public SOARequestHandler getBatchDiscoverProfileList(DiscoverRequestBaseModel discoverRequestBaseModel) {

        // Computes no device id. BaseAPI.getHeader supplies the header values from the handler's
        // context, and the batch request model is the body.
        String mMemLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");

        retroApiInterface.loadDiscoverBatchResults(BaseAPI.getHeader(PreferenceUtil.getInstance(context)),
                        mMemLogin, discoverRequestBaseModel)
                .enqueue(new Callback<DiscoverBatchResponse>() {

                    @Override
                    public void onResponse(Call<DiscoverBatchResponse> call, Response<DiscoverBatchResponse> response) {
                        // Skips delivery when no listener is set.
                        if (null != listener)
                            listener.onResponse(call, response);
                    }

                    @Override
                    public void onFailure(Call<DiscoverBatchResponse> call, Throwable t) {
                        if (null != listener)
                            listener.onFailure(call, t);
                    }
                });

        return this;
    }



    /**
     * Stores its Call in callSaveRequest, so a save request made just before on the same handler
     * is no longer held there.
     */
    public SOARequestHandler getUpdateToggleStatus(UpdateToggleRequestBaseModel updateToggleRequestBaseModel) {

        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");

        String finalDeviceId = "--|--";
        try {
            finalDeviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Passes the constant key before member login, then the toggle body, with no map.
        callSaveRequest = retroApiInterface.updateToggleStatus
                (PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"), "9.1.2", finalDeviceId, AppConstants.OS,
                        EncodedValueStore.INSTANCE.getValue(), evtReferrer, "API_KEY_PLACEHOLDER", memLogin, updateToggleRequestBaseModel);
        callSaveRequest.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onResponse(call, response);
            }


            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailure(call, t);
            }
        });

        return this;
    }

    /**
     * Builds the header from the application context via MyApplication instead of the handler's
     * own context, and sends the request through the https interface.
     */
    public SOARequestHandler loadViewContactBatchData(
            ViewContactRequestData requestData) {
        String memLogin = PreferenceUtil.getInstance(context)
                .getPreference("logger_memberlogin");


            retroHttpsApiInterface.loadViewContactBatchData
                    (BaseAPI.getHeader(PreferenceUtil.getInstance(MyApplication.getAppContext())), memLogin,
                            requestData).enqueue(new Callback<ViewContactResponseData>() {
                @Override
                public void onResponse(Call<ViewContactResponseData> call, Response<ViewContactResponseData> response) {
                    listener.onResponse(call, response);
                }


                @Override
                public void onFailure(Call<ViewContactResponseData> call, Throwable t) {
                    listener.onFailure(call, t);
                }
            });


        return this;
    }


    /**
     * Typed by response body, but the handler keeps it as a raw type. One implementation can
     * therefore receive differently typed Call and Response objects from different methods.
     */
    public interface RetrofitResponseListener<T>{

        /**
         * Called with whatever Retrofit delivered, whether or not the status was successful.
         * Checking response.isSuccessful() and the body is left to the implementation.
         */
        void onResponse(Call<T> call, Response<T> response);

        /**
         * Called when Retrofit could not finish the call or read its response, with the Throwable
         * passed through unchanged.
         */
        void onFailure(Call<T> call, Throwable t);
    }
}
