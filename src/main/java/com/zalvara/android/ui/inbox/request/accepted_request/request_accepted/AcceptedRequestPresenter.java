/*
 * Drives the accepted-request list. It asks AcceptedRequestPager for pages of inbox type 140, ten
 * profiles each, and receives the results through the InboxPager.Listener callbacks. start clears
 * any filter and loads page 0 with an empty key. applyFilter either restarts or reloads page 0
 * with a filter, and loadMore continues from the key and page kept in serverDataState.
 * onPageInfoReady keeps that state current. onProfilesLoaded turns each batch into rows, or
 * inserts one empty-case row when both the batch and the list are empty.
 */
package com.zalvara.android.ui.inbox.request.accepted_request.request_accepted;

import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.zalvara.android.data.network.models.response.soa_models.Paginator;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.inbox.base.InboxBasePresenter;
import com.zalvara.android.ui.inbox.base.InboxItem;
import com.zalvara.android.ui.inbox.base.InboxPager;
import com.zalvara.android.ui.inbox.base.InboxView;
import com.zalvara.android.ui.inbox.base.emptycase.EmptyCaseLabel;
import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;

import java.util.ArrayList;
import java.util.List;

public class AcceptedRequestPresenter<V extends AcceptedRequestView> extends InboxBasePresenter<V> implements AcceptedRequestContract<V>, InboxPager.Listener {

    private final AcceptedRequestPager pager;

    public AcceptedRequestPresenter(String memberLogin, String cards,
                                    InboxView view, PreferenceUtil pref,
                                    IPreferenceHelper pref_new, com.melvozo.helpers.executors.AppExecutors appExecutors) {
        super(memberLogin, cards, view, pref, pref_new,appExecutors);
        setSource("accepted");
        // The pager shares the two preference helpers given to the base presenter.
        pager = new AcceptedRequestPager(pref_new, pref);
    }

    @Override
    public int getRefineOptions() {
        return R.array.inbox_refine_accepted_requests;
    }

    public int getInboxType() {
        // The same value is passed to every pager load, cleared by AcceptedRequestPager.reset and
        // returned from getDbType.
        return 140;
    }

    @Override
    public int getCount() {
        // Returns the position of REQ_INVITES in its enum.
        return AppConstants.PANEL_ITEMS_SUB_TYPE.REQ_INVITES.ordinal();
    }

    @Override
    public void stop() {

    }

    @Override
    public String getEventReference() {
        return "inbox-accepted_requests";
    }

    @Override
    public void onPageInfoReady(Paginator pSoaObject, int type) {
        // A null paginator leaves the stored state unchanged.
        if(pSoaObject == null) return;
        String message = "onPageInfoReady: " + pSoaObject.getKey() + " Page " + pSoaObject.getPage();
        // A new state is created only when none exists yet; an existing one keeps its key and
        // page.
        if(serverDataState == null){
            serverDataState = new ServerDataState();
        }
        // A new key resets the page and count to the server's page, while the same key keeps them.
        // After key "k1", key "k2" with page "3" sets pageCount and count to 3. Page text that is
        // not a number throws NumberFormatException.
        if(!pSoaObject.getKey().equalsIgnoreCase(serverDataState.keyForRequesttabApi)){
            serverDataState.keyForRequesttabApi = pSoaObject.getKey();
            serverDataState.pageCount = Integer.parseInt(pSoaObject.getPage());
            serverDataState.count = Integer.parseInt(pSoaObject.getPage());
        }
        // The total and per-page limit are refreshed on every call, whether or not the key
        // changed.
        serverDataState.limit = Integer.parseInt(pSoaObject.getTotal_count());
        serverDataState.limitPerPage = Integer.parseInt(pSoaObject.getLimit_per_page());
    }

    @Override
    public void loadMore() {
        // Continues with the key and page held in serverDataState, ten profiles per request.
        pager.loadPage("request",getMemberLogin(),serverDataState.keyForRequesttabApi,serverDataState.pageCount,
                10,getInboxType(),getView().getProfiles(), AcceptedRequestPresenter.this);
    }

    @Override
    public void setInboxAction(int pCount, String pKeyvalue, String pLogin) {
        super.setInboxAction(pCount, pKeyvalue, pLogin);
        // While a filter is applied, only the first selected filter is recorded in the state.
        if(pager.filterApplied)
            serverDataState.refineOptionInbox = pager.getSelectedFilters()[0];
        serverDataState.profileType = "request";
    }

    @Override
    public boolean isEnabled(String pTxt) {
        return false;
    }

    @Override
    public boolean isSelected(String pTxt) {
        return true;
    }

    @Override
    public void onProfilesLoaded(List pProfileData, int type, boolean pMore) {
        if (!isViewAttached()) return;
        // The empty-case row appears only when both the batch and the shown list are empty. An
        // empty batch for a non-empty list falls through to updateList with no rows.
        if (pProfileData.isEmpty() && getView().getItemsList().isEmpty()) {
            EmptyCaseLabel emptyFoundLabel = new EmptyCaseLabel();
            emptyFoundLabel.setLabel("request_accepted");
            if(getView() != null) {
                getView().insertItem(InboxItem.of(emptyFoundLabel, "request_accepted"), 0);
            }
            return;
        }
        // Each profile is wrapped as a row tagged "request_accepted".
        ArrayList list = Lists.newArrayList(InboxItem.wrapAll(pProfileData, "request_accepted"));
        getView().updateList(list);
    }

    @Override
    public void cancelAll() {
        super.cancelAll();
        pager.cancel();
    }

    @Override
    public void onMessage(String pMsg) {
        if (!isViewAttached()) return;
        // A null or empty message is ignored.
        if (TextUtils.isEmpty(pMsg)) return;
        getView().scrollToCategoryLater(pMsg);
    }

    @Override
    public void logout() {
        if (!isViewAttached()) return;
        getView().showProgress();
    }

    @Override
    public void applyFilter(String type) {
        // "All" in any case clears the filter and restarts through start. Any other name sets that
        // filter, resets stored data and reloads page 0 with the current key. A null type throws
        // NullPointerException.
        if(type.equalsIgnoreCase("all")){
            pager.clearFilter();
            start();
        } else {
            pager.setFilter(type);
            pager.reset();
            pager.loadPage("request", getMemberLogin(), serverDataState.keyForRequesttabApi, 0, 10, getInboxType(), getView().getProfiles(), AcceptedRequestPresenter.this);
        }
    }

    @Override
    public void refreshProfile(String pId) {
        try {
            // Any exception from loadProfile is dropped; results come back through the listener
            // callbacks.
            pager.loadProfile(pId, this, getInboxType());
        } catch (Exception ex) {}
    }

    @Override
    public void onError(com.zalvara.android.data.network.models.response.soa_models.Error pError) {
        if (!isViewAttached()) return;
        // An error only hides the loader; the list is left as it is.
        getView().hideLoading();
    }

    @Override
    public int getDbType(String kval) {
        return getInboxType();
    }

    @Override
    public void start() {
        // Filter and stored data are cleared before the first page is requested, with an empty
        // key.
        pager.clearFilter();
        pager.reset();
        pager.loadPage("request",getMemberLogin(),"", 0,
                10,getInboxType(),getView().getProfiles(),AcceptedRequestPresenter.this);
    }

    @Override
    public void refresh() {
        // Sends an empty batch, so the empty-case row is added only if the shown list is also
        // empty.
        onProfilesLoaded(new ArrayList(), getInboxType(), false);

    }


}
