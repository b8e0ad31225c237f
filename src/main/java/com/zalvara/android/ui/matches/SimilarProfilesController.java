package com.zalvara.android.ui.matches;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.network.RetrofitSOAClient;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.response.soa_models.Paginator;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.EncodedValueStore;
import com.zalvara.android.ui.matches.revamp.data.SimilarProfileInput;
import com.zalvara.android.ui.shared.MiniProfileUtils;
import com.zalvara.android.utils.constants.AppConstants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The strip of profiles similar to the one just acted on, shown at the bottom of the view its
 * host hands to attachTo. Profiles are loaded from the similar profiles widget five a page
 * (SimilarProfileAdapter asks for the next page through loadMore once its last row is bound) and
 * cached as matches of type 10, which the hosts read back when the detail pages the adapter opens
 * (request 2022) return.
 */
public class SimilarProfilesController {

    /** Matches type the similar profiles are cached under; the adapter opens them with this dbType. */
    static final int SIMILAR_PROFILES_TYPE = 10;

    private static final int PAGE_SIZE = 5;

    private final Activity activity;
    private final SimilarProfilesListener listener;
    /** Whether a change of the host's expanded state hides the strip. */
    private final boolean hideOnExpand;

    /** Total number of similar profiles the widget reported for the current input. */
    int totalCount;
    /** Last page loaded for the current input (pages start at 1; 0 before the first load). */
    int currentPage;

    private final List<MiniProfileData> profiles = new ArrayList<>();
    private final SimilarProfileAdapter adapter;
    private RecyclerView recyclerView;
    private SimilarProfileInput input;
    private boolean shown;

    public SimilarProfilesController(Activity activity, SimilarProfilesListener listener, boolean hideOnExpand) {
        this.activity = activity;
        this.listener = listener;
        this.hideOnExpand = hideOnExpand;
        this.adapter = new SimilarProfileAdapter(profiles, activity, PreferenceUtil.getInstance(activity), this);
    }

    /**
     * Adds the strip, hidden, at the bottom of root (a ViewGroup). A later call moves it to the new
     * root.
     */
    public void attachTo(View root) {
        if (!(root instanceof ViewGroup)) {
            return;
        }
        if (recyclerView == null) {
            recyclerView = new RecyclerView(activity);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
        } else if (recyclerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) recyclerView.getParent()).removeView(recyclerView);
        }
        recyclerView.setVisibility(shown ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams params = root instanceof FrameLayout
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ViewGroup) root).addView(recyclerView, params);
    }

    /**
     * Starts over with the profiles similar to input: drops the current list and loads its first
     * page.
     */
    public void loadSimilarProfiles(SimilarProfileInput input) {
        this.input = input;
        totalCount = 0;
        currentPage = 0;
        adapter.clearProfiles();
        listener.onItemsChanged();
        loadMore(false);
    }

    /**
     * Loads the page after currentPage for the current input; with append the profiles are added
     * to the strip's list, otherwise they replace it.
     */
    public void loadMore(boolean append) {
        if (input == null) {
            return;
        }
        final SimilarProfileInput requested = input;
        final int page = currentPage + 1;
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit_per_page", String.valueOf(PAGE_SIZE));
        String deviceId = AppConstants.DEVICE_ID;
        try {
            deviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8") : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RetrofitSOAClient.getClient().loadSimilarProfileList("API_KEY_PLACEHOLDER",
                PreferenceUtil.getInstance(activity).getPreference("abc"), "application/json", "9.1.2", deviceId,
                AppConstants.OS, EncodedValueStore.INSTANCE.getValue(), "similar_profile", requested.getMemberLogin(), params)
                .enqueue(new Callback<SOACompleteModel>() {
                    @Override
                    public void onResponse(Call<SOACompleteModel> call, Response<SOACompleteModel> response) {
                        // A reply for an input that has since been replaced or reset is dropped.
                        if (requested != input || !response.isSuccessful() || response.body() == null) {
                            return;
                        }
                        onPageLoaded(response.body(), page, append);
                    }

                    @Override
                    public void onFailure(Call<SOACompleteModel> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    private void onPageLoaded(SOACompleteModel model, int page, boolean append) {
        Paginator paginator = model.getPaginator();
        if (paginator != null && paginator.getTotal_count() != null) {
            totalCount = Integer.parseInt(paginator.getTotal_count());
        }
        currentPage = page;
        List<MiniProfileData> loaded = MiniProfileUtils.toMiniProfileDatas(model, null);
        MiniProfileUtils.saveMiniProfiles(loaded, SIMILAR_PROFILES_TYPE, activity);
        if (append) {
            adapter.addProfiles(loaded);
            listener.onItemsChanged();
        } else {
            showSimilarProfiles(loaded, 0);
        }
    }

    /**
     * Shows list in the strip, scrolled to position; an empty list hides the strip.
     */
    public void showSimilarProfiles(List<MiniProfileData> list, int position) {
        profiles.clear();
        profiles.addAll(list);
        adapter.notifyDataSetChanged();
        listener.onItemsChanged();
        if (profiles.isEmpty()) {
            resetSimilarProfiles(false);
            return;
        }
        setShown(true);
        if (recyclerView != null && position >= 0 && position < profiles.size()) {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Hides the strip; with clearProfiles the list and the input it was loaded for are dropped too,
     * so no late page shows up.
     */
    public void resetSimilarProfiles(boolean clearProfiles) {
        setShown(false);
        if (clearProfiles) {
            input = null;
            totalCount = 0;
            currentPage = 0;
            adapter.clearProfiles();
            listener.onItemsChanged();
        }
    }

    /**
     * The host's details were expanded or collapsed.
     */
    public void onExpandedChanged() {
        if (hideOnExpand) {
            resetSimilarProfiles(false);
        }
    }

    private void setShown(boolean show) {
        if (shown == show) {
            return;
        }
        shown = show;
        if (recyclerView != null) {
            recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (show) {
            listener.onOpened();
        } else {
            listener.onClosed();
        }
    }
}
