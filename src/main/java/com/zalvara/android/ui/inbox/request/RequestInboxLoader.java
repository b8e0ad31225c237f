/*
 * Fetches the accepted and pending request lists for the logged-in member in one batched network
 * call, stores them and hands them to a listener. fetchInboxBatch builds two batch items against
 * "/inbox/<memberLogin>", enqueues the call, and on success starts a BatchLoadTask. Failures reach
 * the listener as a logout, an API error or a network error. The task reports both paginators on
 * the main thread, clears and re-saves the stored lists in the background, then delivers the two
 * lists in order. The refine model and the hasRefineOptions flag are shared with the presenter.
 */
package com.zalvara.android.ui.inbox.request;

import android.os.AsyncTask;

import androidx.core.util.Pair;

import com.zalvara.android.data.network.RequestRefineModel;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.request.api_options.Decorator;
import com.zalvara.android.data.network.models.request.api_options.FacetOptions;
import com.zalvara.android.data.network.models.request.batch.Batch;
import com.zalvara.android.data.network.models.request.batch.BatchItem;
import com.zalvara.android.data.network.models.request.batch.ProfileQueryModel;
import com.zalvara.android.data.network.models.response.batch.BatchResponse;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.batch.BatchApi;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.inbox.base.InboxLoader;
import com.zalvara.android.ui.inbox.base.MiniProfileMapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestInboxLoader extends InboxLoader {
    /**
     * Read by RequestInboxPresenterImpl.setInboxAction to decide whether to copy the first refine
     * option; no line in this file assigns it.
     */
    boolean hasRefineOptions = false;
    RequestRefineModel refineModel;
    private final Listener listener;
    private final MiniProfileMapper profileParser;

    public RequestInboxLoader(IPreferenceHelper preferenceHelper, PreferenceUtil preferenceUtil, Listener listener) {
        super(preferenceHelper, preferenceUtil);
        this.listener = listener;
        // Every loader instance starts with refine action "insert" and cluster "custom".
        refineModel = new RequestRefineModel();
        refineModel.setRefined_action("insert");
        refineModel.setRefined_cluster("custom");
        profileParser = new MiniProfileMapper();
    }

    /**
     * A missing field makes the mapper throw NoSuchFieldException, which BatchLoadTask catches
     * separately for each list.
     */
    private List<MiniProfileData> parseProfiles(SOACompleteModel SOACompleteModel, String key) throws NoSuchFieldException {
        return profileParser.toMiniProfiles(SOACompleteModel, key);
    }

    /**
     * Pending-request query: 10 per page, empty key, type "request", action "pending", and no page
     * number set.
     */
    private BatchItem<ProfileQueryModel> buildPendingItem(String basePath) {
        int count = 10;
        Decorator decorator = Decorator.newInstanceForInbox();
        FacetOptions facetOptions = FacetOptions.getInstanceFoInbox();
        ProfileQueryModel profileQueryModel = new ProfileQueryModel();
        profileQueryModel.setLimit_per_page(String.valueOf(count));
        profileQueryModel.setKey("");
        profileQueryModel.setType("request");
        profileQueryModel.setAction("pending");
        profileQueryModel.setDecorator(decorator);
        profileQueryModel.setFacet_options(facetOptions);

        //set BatchItem
        BatchItem<ProfileQueryModel> pendingBatchItem = new BatchItem<>();
        pendingBatchItem.setRelativeUrl(basePath);
        pendingBatchItem.setMethod("get");
        pendingBatchItem.setQuery(profileQueryModel);
        return pendingBatchItem;
    }

    /**
     * Accepted-request query; count is used as the page number, not as a size, so
     * fetchInboxBatch's value 1 asks for the first page of 10.
     */
    private BatchItem<ProfileQueryModel> buildAcceptedItem(String basePath, int count) {
        Decorator decorator = Decorator.newInstanceForInbox();
        FacetOptions facetOptions = FacetOptions.getInstanceFoInbox();
        ProfileQueryModel profileQueryModel_Accepted = new ProfileQueryModel();
        profileQueryModel_Accepted.setKey("");
        profileQueryModel_Accepted.setType("request");
        profileQueryModel_Accepted.setAction("accepted");
        profileQueryModel_Accepted.setPage(String.valueOf(count));
        profileQueryModel_Accepted.setLimit_per_page("10");
        profileQueryModel_Accepted.setDecorator(decorator);
        profileQueryModel_Accepted.setFacet_options(facetOptions);

        //set BatchItem
        BatchItem<ProfileQueryModel> acceptedItem = new BatchItem<>();
        acceptedItem.setMethod("get");
        acceptedItem.setRelativeUrl(basePath);
        acceptedItem.setQuery(profileQueryModel_Accepted);
        return acceptedItem;
    }

    public void loadRequestLists() {
        // Clears stored lists for codes 139, 140 and 141 before the new batch results are saved.
        clearTypes(139, 140, 141);
    }

    public void fetchInboxBatch(int[] pages, List cachedProfiles) {
        // Both batch items share this path; the member info is read again for the call itself.
        String memberLogin = preferenceHelper.getMemberInfo().getMemberLogin();
        String basePath = "/inbox/" + memberLogin;
        Batch batch = new Batch();
        batch.setReq_accepted(buildAcceptedItem(basePath, 1));
        batch.setReq_data(buildPendingItem(basePath));
        Call<BatchResponse<SOACompleteModel>> call = new BatchApi(false).getBatchCall(preferenceHelper.getMemberInfo().getMemberLogin()
                , BaseAPI.getHeader(preferenceUtil), batch);
        call.enqueue(new Callback<BatchResponse<SOACompleteModel>>() {
            @Override
            public void onFailure(Call<BatchResponse<SOACompleteModel>> call, Throwable e) {
                listener.showNetworkError();
            }

            @Override
            public void onResponse(Call<BatchResponse<SOACompleteModel>> call
                    , Response<BatchResponse<SOACompleteModel>> response) {
                if (response.isSuccessful()) {
                    BatchResponse<SOACompleteModel> data = response.body();
                    // Parsing and storage run in a background task; the accepted model becomes
                    // models[0] and req_data becomes models[1].
                    RequestInboxLoader.this.addTask(new BatchLoadTask(memberLogin
                            , "request", pages, cachedProfiles
                            , listener, data.getReq_accepted(), data.getReq_data()).execute());
                } else if (response.code() == 401) {
                    // A 401 status goes to listener.logout instead of an error message.
                    listener.logout();
                } else if (response.body() != null && response.body().getReq_data() != null
                        && response.body().getReq_data().getError() != null) {
                    // Reached only for a non-success, non-401 response whose body carries a
                    // req_data error; any other case falls through to the generic network error.
                    com.zalvara.android.data.network.models.response.soa_models.Error error = response.body().getReq_data().getError();
                    listener.showApiError(error);
                } else {
                    listener.showNetworkError();
                }
            }
        });

        // The call is handed to the base loader after enqueue, just as the task is handed over
        // through addTask.
        addCall(call);
    }

    /**
     * Runs in three phases: onPreExecute on the main thread reports both paginators,
     * doInBackground parses and stores the two lists, and onPostExecute on the main thread
     * delivers them. pages and models line up by index: with pages {140, 139}, models[0]
     * (accepted) is saved and reported as 140 and models[1] (req_data) as 139.
     */
    class BatchLoadTask extends AsyncTask<Void, String, Pair<List, List>> {
        InboxLoader.Listener callback;
        private final String statusKey;
        SOACompleteModel[] models;
        List cachedProfiles;
        int[] pages;
        String searchKey;
        BatchResponse<SOACompleteModel> response;

        private BatchLoadTask(String statusKey, String searchKey, int[] pages, List cachedProfiles
                , InboxLoader.Listener callback, SOACompleteModel... models) {
            this.models = models;
            this.statusKey = statusKey;
            this.callback = callback;
            this.cachedProfiles = cachedProfiles;
            this.pages = pages;
            this.searchKey = searchKey;
        }

        @Override
        protected Pair<List, List> doInBackground(Void... voids) {
            // Refine options come from models[1], the req_data response, and the stored lists for
            // 139 to 141 are cleared before either new list is saved.
            updateRefineOptions(models[1]);
            loadRequestLists();
            List pendingList = new ArrayList<>();
            // A NoSuchFieldException here leaves this list empty and unsaved, but the other list
            // is still processed.
            try {
                pendingList = parseProfiles(models[0], searchKey);
                saveProfiles((ArrayList<MiniProfileData>) pendingList, pages[0], statusKey);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            List rejectedProfiles = new ArrayList<>();
            try {
                rejectedProfiles = parseProfiles(models[1], searchKey);
                saveProfiles((ArrayList<MiniProfileData>) rejectedProfiles, pages[1], statusKey);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            // The second result is built from the stored list for pages[1] plus the cached
            // profiles taken from the view.
            List inboxItems = buildItems(pages[1], cachedProfiles);
            try {
                // Replaces the parsed first list with what is stored for pages[0]; if reading
                // throws, the exception is swallowed and the parsed list is kept.
                pendingList = readProfiles(pages[0]);
            } catch (Exception e) {
            }

            return new Pair<List, List>(pendingList, inboxItems);
        }

        @Override
        protected void onPostExecute(Pair<List, List> list) {
            super.onPostExecute(list);
            // The first list is delivered only when non-null and always before the second, so with
            // pages {140, 139} the accepted group is inserted before the pending rows arrive.
            if (list.first != null) {
                callback.onLoaded(list.first, pages[0], false);
            }
            callback.onLoaded(list.second, pages[1], false);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reported in index order, so the listener sees the paginator for pages[1] last.
            callback.onPaginatorReady(models[0].getPaginator(), pages[0]);
            callback.onPaginatorReady(models[1].getPaginator(), pages[1]);
        }
    }

}
