package com.zalvara.android.ui.inbox.base;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.response.soa_models.Error;
import com.zalvara.android.data.network.models.response.soa_models.Paginator;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.List;

/**
 * Pages one inbox listing, named by its status code (139 pending, 140 accepted, 141 awaiting), for
 * a member, optionally narrowed to one refine filter ("phone", "photo").
 */
public class InboxPager extends InboxLoader {

    /** Receives what a page brings, on the main thread. */
    public interface Listener {
        void onPageInfoReady(Paginator paginator, int type);

        void onProfilesLoaded(List profiles, int type, boolean more);

        void onMessage(String message);

        /** A failed load; error is null when no answer came. */
        void onError(Error error);

        void logout();
    }

    public boolean filterApplied;

    public InboxPager(IPreferenceHelper preferenceHelper, PreferenceUtil preferenceUtil) {
        super(preferenceHelper, preferenceUtil);
    }

    public void setFilter(String filter) {
        activeFilter = filter;
        filterApplied = true;
    }

    public void clearFilter() {
        activeFilter = null;
        filterApplied = false;
    }

    public String[] getSelectedFilters() {
        return filterApplied ? new String[]{activeFilter} : new String[0];
    }

    public void cancel() {
        cancelRequests();
    }

    protected void clearData(int type) {
        clearTypes(type);
    }

    /** The listing's action for the inbox API under a status code. */
    private static String actionOf(int inboxType) {
        switch (inboxType) {
            case 139:
                return "pending";
            case 140:
                return "accepted";
            case 141:
                return "awaiting";
            default:
                throw new IllegalArgumentException("No inbox listing under " + inboxType);
        }
    }

    /** Loads a page of the member's listing under inboxType. */
    public void loadPage(String type, String memberLogin, String key, int page, int limit, int inboxType,
                         List cachedProfiles, Listener listener) {
        fetchPage(memberLogin, type, actionOf(inboxType), key, page, limit, inboxType, cachedProfiles,
                new ListenerAdapter(listener, page, limit));
    }

    /**
     * Delivers the stored listing under inboxType again, with the profile that was opened (profileId)
     * as it is stored now, so a cleared screen shows the listing without a new request.
     */
    public void loadProfile(String profileId, Listener listener, int inboxType) {
        List<MiniProfileData> stored = readProfiles(inboxType);
        listener.onProfilesLoaded(stored, inboxType, false);
    }

    /** Passes the loader's callbacks on under the pager's names. */
    private static class ListenerAdapter implements InboxLoader.Listener {
        private final Listener listener;
        private final int page;
        private final int limit;
        private boolean more;

        ListenerAdapter(Listener listener, int page, int limit) {
            this.listener = listener;
            this.page = page;
            this.limit = limit;
        }

        @Override
        public void onPaginatorReady(Paginator paginator, int status) {
            if (paginator != null) {
                try {
                    more = (page + 1) * limit < Integer.parseInt(paginator.getTotal_count());
                } catch (NumberFormatException e) {
                    more = false;
                }
            }
            listener.onPageInfoReady(paginator, status);
        }

        @Override
        public void onLoaded(List list, int status, boolean ignore) {
            listener.onProfilesLoaded(list, status, more);
        }

        @Override
        public void showTitle(String message) {
            listener.onMessage(message);
        }

        @Override
        public void showNetworkError() {
            listener.onError(null);
        }

        @Override
        public void showApiError(Error error) {
            listener.onError(error);
        }

        @Override
        public void logout() {
            listener.logout();
        }
    }
}
