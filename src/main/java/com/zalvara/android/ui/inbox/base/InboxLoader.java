package com.zalvara.android.ui.inbox.base;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.response.soa_models.Error;
import com.zalvara.android.data.network.models.response.soa_models.Paginator;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.network.models.response.soa_models.Search;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.inbox.InboxApi;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.chat.chat.db.DatabaseManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads inbox listings page by page from the inbox API and keeps the profiles of each listing in
 * the local database: the profiles in MINI_PROFILE_DATA and, per listing, one INBOX_TABLE row a
 * member under the listing's status code (139 pending, 140 accepted, 141 awaiting). What a page
 * brings is delivered merged with the profiles the screen already shows.
 */
public class InboxLoader {

    /** Receives what a load brings, on the main thread. */
    public interface Listener {
        void onPaginatorReady(Paginator paginator, int status);

        /** The profiles of the listing under status; ignore is passed as false by the loader. */
        void onLoaded(List list, int status, boolean ignore);

        void showTitle(String message);

        void showNetworkError();

        void showApiError(Error error);

        /** The server refused the session (401). */
        void logout();
    }

    private static final String INBOX_TABLE = "INBOX_TABLE";

    protected final IPreferenceHelper preferenceHelper;
    protected final PreferenceUtil preferenceUtil;
    private final MiniProfileMapper mapper = new MiniProfileMapper();
    private final List<Call<?>> calls = new ArrayList<>();
    private final List<AsyncTask<?, ?, ?>> tasks = new ArrayList<>();
    private String[] refineOptions = new String[0];
    /** The refine filter that loaded pages are narrowed to; null keeps every profile. */
    protected String activeFilter;

    public InboxLoader(IPreferenceHelper preferenceHelper, PreferenceUtil preferenceUtil) {
        this.preferenceHelper = preferenceHelper;
        this.preferenceUtil = preferenceUtil;
    }

    /** Drops what an earlier start left running, so its late answers don't mix into a new load. */
    public void prepare() {
        cancelRequests();
    }

    protected void addCall(Call<?> call) {
        calls.add(call);
    }

    protected void addTask(AsyncTask<?, ?, ?> task) {
        tasks.add(task);
    }

    public void cancelRequests() {
        for (Call<?> call : calls) {
            call.cancel();
        }
        calls.clear();
        for (AsyncTask<?, ?, ?> task : tasks) {
            task.cancel(true);
        }
        tasks.clear();
    }

    /** The refine labels of the last response that named any, in the server's order. */
    public String[] getRefineOptions() {
        return refineOptions;
    }

    protected void updateRefineOptions(SOACompleteModel model) {
        if (model == null || model.getSearch() == null) return;
        Search search = model.getSearch();
        List<String> order = search.getRefineClusterLabelOrder();
        if (order == null || order.isEmpty()) return;
        List<String> labels = new ArrayList<>(order.size());
        for (String key : order) {
            String label = search.getRefineClusterLabel() != null ? search.getRefineClusterLabel().get(key) : null;
            labels.add(TextUtils.isEmpty(label) ? key : label);
        }
        refineOptions = labels.toArray(new String[0]);
    }

    private SQLiteDatabase db() {
        return DatabaseManager.getInstance().getDB();
    }

    /** Forgets the listings stored under these status codes (the profiles themselves stay). */
    protected void clearTypes(int... types) {
        SQLiteDatabase db = db();
        for (int type : types) {
            db.delete(INBOX_TABLE, "INBOX_TYPE = ?", new String[]{String.valueOf(type)});
        }
    }

    /**
     * Stores the profiles and lists them under the status code, each member once; key names the
     * listing the page was asked for and is not stored.
     */
    protected void saveProfiles(ArrayList<MiniProfileData> profiles, int type, String key) {
        if (profiles == null || profiles.isEmpty()) return;
        SQLiteDatabase db = db();
        new MiniProfileDataDao(db, MiniProfileDataDao.class).insertInTx(profiles, true);
        db.beginTransaction();
        try {
            for (MiniProfileData profile : profiles) {
                String[] args = {String.valueOf(type), profile.getMemberlogin()};
                db.delete(INBOX_TABLE, "INBOX_TYPE = ? AND MEMBERLOGIN = ?", args);
                ContentValues values = new ContentValues();
                values.put("INBOX_TYPE", type);
                values.put("MEMBERLOGIN", profile.getMemberlogin());
                db.insert(INBOX_TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The stored profiles of the listing under the status code, in the order they were listed. */
    protected List<MiniProfileData> readProfiles(int type) {
        return new MiniProfileDataDao(db(), MiniProfileDataDao.class).getMiniPrifleDataINInboxTableOfType(type);
    }

    /**
     * The profiles the screen shows, followed by the stored profiles of the listing that it does
     * not show yet.
     */
    protected List buildItems(int type, List cachedProfiles) {
        List merged = new ArrayList();
        Set<String> shown = new HashSet<>();
        if (cachedProfiles != null) {
            for (Object item : cachedProfiles) {
                merged.add(item);
                if (item instanceof MiniProfileData) shown.add(((MiniProfileData) item).getMemberlogin());
            }
        }
        for (MiniProfileData profile : readProfiles(type)) {
            if (shown.add(profile.getMemberlogin())) merged.add(profile);
        }
        return merged;
    }

    /**
     * Whether a profile passes a refine filter: "photo" keeps profiles with a photo, "phone" those
     * with a verified phone; no filter or "all" keeps every profile.
     */
    protected static boolean matchesFilter(MiniProfileData profile, String filter) {
        if (TextUtils.isEmpty(filter) || "all".equalsIgnoreCase(filter)) return true;
        if ("photo".equalsIgnoreCase(filter)) {
            return !TextUtils.isEmpty(profile.getPhotograph_small_img_path())
                    || !TextUtils.isEmpty(profile.getDisc_profile_pic());
        }
        if ("phone".equalsIgnoreCase(filter)) {
            if (profile.getVerification() == null || profile.getVerification().getVerified_proofs() == null) {
                return false;
            }
            for (String proof : profile.getVerification().getVerified_proofs()) {
                if (proof != null && proof.toLowerCase().contains("phone")) return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Loads one page of the logged-in member's listing (type "request", action such as "pending"),
     * stores it under status and delivers the merged list.
     */
    public void loadPage(String type, String action, String key, int page, int limit, int status,
                         List cachedProfiles, Listener listener) {
        String memberLogin = preferenceHelper.getMemberInfo().getMemberLogin();
        fetchPage(memberLogin, type, action, key, page, limit, status, cachedProfiles, listener);
    }

    protected void fetchPage(String memberLogin, String type, String action, String key, int page, int limit,
                             int status, List cachedProfiles, Listener listener) {
        Call<SOACompleteModel> call = new InboxApi(false).getInboxCall(memberLogin, type, action,
                key == null ? "" : key, BaseAPI.getHeader(preferenceUtil), page, limit);
        call.enqueue(new Callback<SOACompleteModel>() {
            @Override
            public void onResponse(Call<SOACompleteModel> call, Response<SOACompleteModel> response) {
                SOACompleteModel body = response.body();
                if (response.isSuccessful() && body != null) {
                    listener.onPaginatorReady(body.getPaginator(), status);
                    addTask(new PageTask(body, type, key, page, status, cachedProfiles, listener).execute());
                } else if (response.code() == 401) {
                    listener.logout();
                } else if (body != null && body.getError() != null) {
                    listener.showApiError(body.getError());
                } else {
                    listener.showNetworkError();
                }
            }

            @Override
            public void onFailure(Call<SOACompleteModel> call, Throwable t) {
                if (!call.isCanceled()) listener.showNetworkError();
            }
        });
        addCall(call);
    }

    /**
     * Delivers, for each status code, the stored profiles of that listing that pass the filter.
     */
    public void loadFiltered(String filterLabel, Listener listener, int... statuses) {
        for (int status : statuses) {
            List<MiniProfileData> filtered = new ArrayList<>();
            for (MiniProfileData profile : readProfiles(status)) {
                if (matchesFilter(profile, filterLabel)) filtered.add(profile);
            }
            listener.onLoaded(filtered, status, false);
        }
    }

    /** Parses and stores one page off the main thread; the first page replaces the stored listing. */
    private class PageTask extends AsyncTask<Void, Void, List> {
        private final SOACompleteModel model;
        private final String type;
        private final String key;
        private final int page;
        private final int status;
        private final List cachedProfiles;
        private final Listener listener;

        PageTask(SOACompleteModel model, String type, String key, int page, int status, List cachedProfiles,
                 Listener listener) {
            this.model = model;
            this.type = type;
            this.key = key;
            this.page = page;
            this.status = status;
            this.cachedProfiles = cachedProfiles;
            this.listener = listener;
        }

        @Override
        protected List doInBackground(Void... voids) {
            updateRefineOptions(model);
            ArrayList<MiniProfileData> profiles = new ArrayList<>();
            try {
                for (MiniProfileData profile : mapper.toMiniProfiles(model, type)) {
                    if (matchesFilter(profile, activeFilter)) profiles.add(profile);
                }
            } catch (NoSuchFieldException e) {
                // A page without a data payload stores nothing.
            }
            if (page == 0) clearTypes(status);
            saveProfiles(profiles, status, key);
            return buildItems(status, cachedProfiles);
        }

        @Override
        protected void onPostExecute(List list) {
            listener.onLoaded(list, status, false);
        }
    }
}
