/*
 * Drives the request inbox by asking RequestInboxLoader for a batch of accepted and pending
 * requests, then turning each delivered list into view changes by its status code. Code 140
 * becomes one accepted-request group at the top, 139 becomes pending rows or an empty-state label,
 * and 141 becomes sent rows. The source string starts as "pending" and changes to "awaiting" when
 * isLoading is asked while the base presenter is loading. That source picks the code and query for
 * later pages. Paginator callbacks fill the shared serverDataState that loadNextPage reads.
 */
package com.zalvara.android.ui.inbox.request;

import com.google.common.collect.Lists;
import com.zalvara.android.data.network.models.response.soa_models.Paginator;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.inbox.base.InboxBasePresenter;
import com.zalvara.android.ui.inbox.base.InboxItem;
import com.zalvara.android.ui.inbox.base.InboxLoader;
import com.zalvara.android.ui.inbox.base.InboxView;
import com.zalvara.android.ui.inbox.base.emptycase.EmptyCaseLabel;
import com.zalvara.android.ui.inbox.request.accepted_request.AcceptedRequestGroup;
import com.zalvara.android.utils.constants.AppConstants;
import com.melvozo.helpers.executors.AppExecutors;
import com.sikhshaadi.android.R;

import java.util.ArrayList;
import java.util.List;

public class RequestInboxPresenterImpl<V extends RequestInboxView> extends InboxBasePresenter<V> implements
        RequestInboxPresenter<V>, InboxLoader.Listener {
    /**
     * Total count from the 140 (accepted) paginator, shown on the accepted group; null until that
     * paginator arrives.
     */
    private String totalCount;
    private final RequestInboxLoader loader;

    public RequestInboxPresenterImpl(String saved_username, String savedEmail, InboxView mInboxView
            , PreferenceUtil preferenceUtil, IPreferenceHelper preferenceHelper, AppExecutors executors) {
        super(saved_username, savedEmail, mInboxView, preferenceUtil, preferenceHelper, executors);
        setSource2("pending");
        loader = new RequestInboxLoader(preferenceHelper, preferenceUtil, this);
    }

    @Override
    public int getCount() {
        return AppConstants.PANEL_ITEMS_SUB_TYPE.REQ_INVITES.ordinal();
    }


    @Override
    public void onPaginatorReady(Paginator paginator, int status) {
        if (paginator == null)
            return;
        String message = "onPageInfoReady: " + paginator.getKey()
                + " Page " + paginator.getPage()
                + " Total: " + paginator.getTotal_count();
        if (status == 140) {
            totalCount = paginator.getTotal_count();
        }
        serverDataState.keyForRequesttabApi = paginator.getKey();
        serverDataState.pageCount = Integer.parseInt(paginator.getPage());
        serverDataState.count = Integer.parseInt(paginator.getPage());
        serverDataState.limit = Integer.parseInt(paginator.getTotal_count());
        serverDataState.limitPerPage = Integer.parseInt(paginator.getLimit_per_page());
    }

    @Override
    public void showNetworkError() {
        // Callbacks are dropped when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        getView().showMessage(R.string.snackbar_error_network);
    }

    @Override
    public void showApiError(com.zalvara.android.data.network.models.response.soa_models.Error error) {
        if (!isViewAttached()) {
            return;
        }
        if (error != null) {
            getView().handleError(error.getStatus(), error.getMessage(), null, false);
        }
    }

    @Override
    public void refresh2() {
        reset();
        setSource2("pending");
    }

    @Override
    public void loadNextPage() {
        try {
            // No request is made while the source is "awaiting" and pageCount is 0; an unknown
            // source makes getDbType throw, which is printed and loads nothing.
            if (serverDataState.pageCount == 0 && "awaiting".equals(getSource2())) {
                return;
            }


            loader.loadPage("request", getSource2(),
                    serverDataState.keyForRequesttabApi, serverDataState.pageCount,
                    10, getDbType(getSource2()), getView().getProfiles(), this);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelAll() {
        super.cancelAll();
        loader.cancelRequests();
    }

    @Override
    public int getDbType(String source) throws NoSuchFieldException {
        switch (source) {
            case "awaiting":
            case "request_sent":
                return 141;
            case "pending":
            case "request_pending":
                return 139;
            default:
                throw new NoSuchFieldException("NO Database against " + source);
        }

    }


    @Override
    public void showTitle(String message) {
        getView().scrollToCategoryLater(message);
    }


    @Override
    public void onLoaded(List list, int status, boolean ignore) {

        if (!isViewAttached()) {
            return;
        }
        if (140 == status) {
            if (!list.isEmpty()) {
                AcceptedRequestGroup group = new AcceptedRequestGroup();
                group.setMiniProfiles(list);
                group.setCount(totalCount);
                getView().insertItem(InboxItem.of(group, ""), 0);
            }
        } else if (139 == status) {
            // Empty pending list: with no items the label goes first; with one item it goes
            // second, unless that item is an EmptyCaseLabel, which avoids a second label; with two
            // or more items updateList is called with an empty list.
            if (list.isEmpty()) {
                EmptyCaseLabel emptyCase = new EmptyCaseLabel();
                emptyCase.setLabel("request");
                if (getView().getItemsList().isEmpty()) {
                    getView().insertItem(InboxItem.of(emptyCase, "request"), 0);
                } else if (getView().getItemsList().size() == 1) {
                    if (getView().getItemsList().get(0) instanceof EmptyCaseLabel) {
                        return;
                    }
                    getView().insertItem(InboxItem.of(emptyCase, "request"), 1);
                } else {
                    getView().updateList(new ArrayList<InboxItem>());
                }
                return;
            }
            // Pending and sent profiles are wrapped with the types "request_pending" and
            // "request_sent" before reaching the view.
            List<InboxItem> inboxItems = InboxItem.wrapAll(list, "request_pending");
            ArrayList<InboxItem> inboxItems2 = Lists.newArrayList(inboxItems);
            getView().updateList(inboxItems2);
        } else if (141 == status) {
            List<InboxItem> inboxItems = InboxItem.wrapAll(list, "request_sent");
            ArrayList<InboxItem> inboxItems2 = Lists.newArrayList(inboxItems);
            getView().updateList(inboxItems2);
        } else {
            // Any other status only hides the loading indicator.
            getView().hideLoading();
        }
    }

    @Override
    public boolean isLoading() {
        if (super.isLoading()) {
            return switchToAwaiting();
        }
        return false;
    }


    @Override
    public void logout() {
        if (!isViewAttached()) {
            return;
        }
        getView().showProgress();
    }

    @Override
    public void setInboxAction(int lastDeletedPosition, String memberLogin, String requestType) {
        super.setInboxAction(lastDeletedPosition, memberLogin, requestType);
        if (loader.hasRefineOptions) {
            serverDataState.refineOptionInbox = loader.getRefineOptions()[0];
        }
        serverDataState.profileType = "request";
    }

    public int getStatusPageCode() {
        // Case-insensitive check: only "request_pending" gives 139, and every other source,
        // including "pending" and "awaiting", gives 141.
        return "request_pending".equalsIgnoreCase(getSource2()) ? 139 : 141;
    }

    @Override
    public boolean isSelected(String title) {
        return false;
    }

    @Override
    public boolean isEnabled(String type) {
        return false;
    }

    public boolean switchToAwaiting() {
        if (getSource2().equals("pending")) {
            reset();
            setSource2("awaiting");
            // Loads page 0 of the awaiting list with an empty key; the source is already
            // "awaiting", so getStatusPageCode gives 141 and results arrive as sent rows.
            loader.loadPage("request", getSource2(), "", 0,
                    10, getStatusPageCode(), getView().getProfiles(), this);
            return false;
        }
        return true;
    }

    @Override
    public void loadByFilter(String filterLabel) {
        try {
            // Filtered loads cover all three status codes; an exception is printed and the loading
            // indicator hidden if a view is attached.
            loader.loadFiltered(filterLabel, this
                    , 140, 139, 141);
        } catch (Exception e) {
            e.printStackTrace();
            if (isViewAttached()) {
                getView().hideLoading();
            }
        }
    }

    @Override
    public String getSource() {
        return "inbox-requests";
    }

    @Override
    public void start() {
        loader.prepare();
        // Pages {140, 139} make the loader report accepted results as 140 and pending results as
        // 139, matching onLoaded's branches and the totalCount check in onPaginatorReady.
        loader.fetchInboxBatch(new int[]{140, 139}, getView().getProfiles());
    }

    @Override
    public void refresh() {
        // Feeds an empty 139 list through onLoaded, so only the empty-state label logic runs.
        onLoaded(new ArrayList<>(), 139, false);
    }
}
