/*
 * Refine screen for a search or match list. On create it reads intent extras and requests facet
 * data for the current search key. It then builds one clickable row per labelled cluster in the
 * order the response gives, each showing its current selection. Tapping a row opens a
 * CountryFragment in a locked drawer, which reports choices to onRefineSelected. That method
 * encodes them into refineCluster and refineOptions and posts a refine request. The response
 * rebuilds the rows and replaces searchResultsId. The refine button returns cluster, options and
 * key as an activity result. A more-matches row starts another activity whose returned key
 * triggers a new facet fetch.
 */
package com.zalvara.android.ui.search.refine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.SOARequestHandler;
import com.zalvara.android.data.network.models.MultiSelectModel;
import com.zalvara.android.data.network.models.discover.RefineModel;
import com.zalvara.android.data.network.models.response.soa_models.Paginator;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.ui.base.BaseActivity;
import com.zalvara.android.ui.custom.CustomProgressDialog;
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.ui.search.ClusterFragmentHost;
import com.zalvara.android.ui.search.ClusterSelectionListener;
import com.zalvara.android.ui.search.CountryFragment;
import com.zalvara.android.ui.search.more_matches.MoreMatchesToggleActivity;
import com.zalvara.android.ui.shared.MiniProfileUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.TrackingHelper;
import com.sikhshaadi.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class RefineActivity extends BaseActivity implements ClusterSelectionListener, View.OnClickListener, ClusterFragmentHost {

    /**
     * Written only after a successful refine response with a non-null profileType, which enables
     * that type and stores its paginator.
     */
    ProfilePagingCache refineViewModel;

    /**
     * Both LiveData fields are null until the injector call in onCreate, and both are observed by
     * updateMoreMatchesButton, so whichever emits last decides how the more-matches row looks.
     */
    public MutableLiveData<Boolean> moreMatchesOnState;

    public MutableLiveData<Boolean> moreMatchesOffState;

    public DrawerLayout drawerLayout;
    /**
     * Set by setRefineValues. Read by buildRefineParams for the refine request and by
     * applyRefineAndFinish for the result intent. A null cluster is sent as "photostatus".
     */
    private String refineOptions, refineCluster;
    /**
     * Starts as the launching intent's extra. It is replaced by the paginator key of each
     * processed refine response and by the key returned from request 313.
     */
    private String searchResultsId;
    private CustomProgressDialog progressDialog;
    private HashMap<String, String> clusterLabels;
    /**
     * Holds keys at the same index as the server's label-order list. Slots whose key had no label
     * stay null, and applyClusterLabels draws only keys present in clusterLabels.
     */
    private String[] clusterOrder;
    public LinearLayout drawerRoot;
    private RelativeLayout refineButton;
    private LinearLayout rootClusterLayout;
    /**
     * Parsed facet data. Showing a cluster panel looks entries up by a CLUSTER_ITEMS constant
     * name, and the row value texts are read from it.
     */
    private JSONObject facetsObject;
    String facetsJson;
    /**
     * lastClickedId and lastLabel are written on clicks, saved in onSaveInstanceState and replayed
     * in onRestoreInstanceState to reopen the same cluster panel.
     */
    private int lastClickedId;
    private String lastLabel;
    private final Map<String, String> refineParams = new HashMap<>();
    /**
     * Becomes true only in processSearchResponse, that is, after a refine response. The facet
     * fetch never sets it. It chooses result code 123 over 86.
     */
    private boolean facetsLoaded = false;

    /**
     * Passed to every SOARequestHandler. It stays empty unless the intent carries a non-null
     * "evt_ref".
     */
    private String eventReference = "";
    /**
     * Chooses which count is updated after a refine response. It stays empty unless the intent
     * extra is non-blank.
     */
    private String serverDataState = "";
    private TextView moreMatchesStatusText;
    private LinearLayout moreMatchesButton;
    private RelativeLayout refineToolbar;

    /**
     * Null when the "profile_type" extra is missing or not a constant name. Null selects the
     * profile and photo fieldsets in the refine request, while a non-null value requests facets
     * and paginator and updates the paging cache.
     */
    ProfileTypeConstants profileType;

    /**
     * Last refine response, serialized to preferences when the user applies the refinement.
     */
    SOACompleteModel searchModel;


    /**
     * id1 is a CLUSTER_ITEMS ordinal, as set on the row in addClusterView. Example: id1 = 2 looks
     * up the facets entry named by CLUSTER_ITEMS.values()[2] and passes it to the fragment as a
     * JSON string, together with the title and position. The fragment then replaces the drawer
     * content, the drawer opens and the more-matches row is hidden.
     */
    private void showClusterFragment(int id1, String label) {

        String IdentifierFortheCluster = " " + id1;

        Bundle clusterSelected = new Bundle();
        // The activity is passed both as the selection listener and as the fragment host.
        Fragment countryFragment = new CountryFragment(this, this);

        try {
            clusterSelected.putInt("KeyForClusterPosition", id1);
            clusterSelected.putString("title", label);
            // The entry is passed only when it is a JSON object or array. If the key is absent,
            // JSONObject.get throws, the outer catch skips setArguments, and the fragment is still
            // shown without arguments.
            if (facetsObject.get(AppConstants.CLUSTER_ITEMS.values()[id1].toString()) instanceof JSONObject) {
                clusterSelected.putString("KeyForCluster", facetsObject.getJSONObject(AppConstants.CLUSTER_ITEMS.values()[id1].toString()).toString());
            } else if (facetsObject.get(AppConstants.CLUSTER_ITEMS.values()[id1].toString()) instanceof JSONArray) {
                clusterSelected.putString("KeyForCluster", facetsObject.getJSONArray(AppConstants.CLUSTER_ITEMS.values()[id1].toString()).toString());
            }

            // A separate try, so a missing country-of-residence entry drops only that argument and
            // setArguments still runs.
            try {
                if (facetsObject.get("countryofresidence") instanceof JSONObject) {
                    clusterSelected.putString("countryofresidence", facetsObject.getJSONObject("countryofresidence").toString());
                } else if (facetsObject.get("countryofresidence") instanceof JSONArray) {
                    clusterSelected.putString("countryofresidence", facetsObject.getJSONArray("countryofresidence").toString());
                }
            } catch (Exception e) {

            }
            countryFragment.setArguments(clusterSelected);
            // will follow the cluster fragment push process below
        } catch (Exception e) {
            String messa = "Err "+e.toString();
        }

        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.layout_stub, countryFragment);
        // Commits even if instance state has already been saved, where commit() would throw; such
        // a transaction may be lost on a later restore.
        fragmentManager.commitAllowingStateLoss();
        drawerLayout.openDrawer(drawerRoot);
        hideMoreMatchesButton();
    }

    /**
     * Clears the shared map first so keys from an earlier request do not carry over. It also
     * writes the normalized cluster back to the field; for example "Photograph" becomes
     * "photostatus".
     */
    private Map<String, String> buildRefineParams() {
        refineParams.clear();
        // photograph is sent as photostatus, and photostatus is the default cluster
        if (refineCluster != null) {
            refineCluster = (refineCluster.equalsIgnoreCase("photograph")) ? "photostatus" : refineCluster;
        } else {
            refineCluster = "photostatus";
        }

        // A null searchResultsId or refineOptions is put into the map as null.
        refineParams.put("pg_searchresults_id", searchResultsId);
        refineParams.put("refined_options", refineOptions);
        refineParams.put("refined_cluster", refineCluster);
        refineParams.put("refined_action", "insert");

        return ZalvaraUtils.addDefaultParameter(getApplicationContext(), refineParams);
    }

    /**
     * Receives values from both injected LiveData: true shows the blue background with the "on"
     * title, false the grey background with the "off" title.
     */
    private void updateMoreMatchesButton(boolean isOnState) {
        if (isOnState) {
            moreMatchesStatusText.setBackground(
                    ContextCompat.getDrawable(this, R.drawable.rounded_background_blue_on_state));
            moreMatchesStatusText.setText(getString(R.string.title_more_matches_on));
        } else {
            moreMatchesStatusText.setBackground(
                    ContextCompat.getDrawable(this, R.drawable.rounded_background_grey_off_state));
            moreMatchesStatusText.setText(getString(R.string.title_more_matches_off));
        }
    }

    /**
     * Needs refineToolbar already found, so onCreate calls it last. getSupportActionBar is
     * non-null here only because setSupportActionBar ran just before.
     */
    private void setupToolbar() {
        Toolbar toolbarText = findViewById(R.id.toolbar);
        setStatusBarColorForLollyPop(getResources().getColor(R.color.alpha_10p));
        refineToolbar.setVisibility(View.VISIBLE);
        toolbarText.getContext().setTheme(R.style.ToolbarTheme);
        toolbarText.setBackgroundColor(ContextCompat.getColor(RefineActivity.this,
                in.dortarix.hypersdk.R.color.white));
        setSupportActionBar(toolbarText);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Visibility changes only for the matches profile type; for any other type the row keeps its
     * layout visibility.
     */
    private void hideMoreMatchesButton() {
        if (profileType == ProfileTypeConstants.matches) {
            moreMatchesButton.setVisibility(View.GONE);
        }
    }

    /**
     * Walks clusterOrder in index order, so rows appear in the server's order. An exception on one
     * row, such as valueOf failing for a key that is not a CLUSTER_ITEMS name, is printed and the
     * remaining rows are still added.
     */
    private void applyClusterLabels() {

        if (clusterLabels != null) {
            for (int i = 0; i < clusterOrder.length; i++) {
                if (clusterLabels.containsKey(clusterOrder[i])) {
                    try {
                        addClusterView(i, clusterLabels.get(clusterOrder[i]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Disables the refine button until the request succeeds or fails, so the result cannot be
     * applied while a refine request is in flight. The request body comes from buildRefineParams,
     * which is evaluated when the call is made.
     */
    private void fetchRefinedResults() {
        progressDialog.show();
        refineButton.setClickable(false);
        // Add refine api params in map
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "refine");
        params.put("page", "0");

        // Without a profile type, profile, text and photo fieldsets are requested; with one, only
        // facets, facet fields and paginator are requested.
        if (profileType == null) {
            params.put("profile_options", "{\"fieldset\":[\"mini_profile\",\"verification\",\"account\",\"education\"]}");
            params.put("derived_text", "{\"fieldset\":[\"matching_data\",\"income\"],\"match_count\":\"3\"}");
            params.put("derived_options", "{\"fieldset\":[\"relationship_actions\",\"profile_fields\",\"chat_details\"]}");
            params.put("photo_options", "{\"fieldset\":[\"photos\"],\"blur\":\"true\",\"file_extension\": \"webp\",\"size\":[\"small\", \"medium\", \"semilarge\", \"large\", \"120X120\",  \"750X1004\",\"450X600\", \"750X1333\"]}");
        } else {
            params.put("result_options", "{\"fieldset\":[\"facet_fields\",\"facets\",\"paginator\"]}");
        }

        try {
            new SOARequestHandler(this, eventReference, params, new SOARequestHandler.RetrofitResponseListener() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    refineButton.setClickable(true);
                    progressDialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    refineButton.setClickable(true);
                    // A non-success HTTP status dismisses the dialog in the else branch and hands
                    // the error body to handleErrorResponse.
                    if (response.isSuccessful()) {
                        progressDialog.dismiss();
                        SOACompleteModel soaCompleteModel = ((SOACompleteModel) response.body());
                        if (soaCompleteModel != null) {
                            Paginator paginator = soaCompleteModel.getPaginator();
                            // The paginator's string fields must be numeric for Integer.parseInt.
                            // Example: limit "20", page "0", total "153" gives Paginator(key, 20,
                            // 0, 153).
                            com.zalvara.android.ui.profile.detail.data.Paginator paginatorSafe = new com.zalvara.android.ui.profile.detail.data.Paginator(
                                    paginator.getKey(),
                                    Integer.parseInt(paginator.getLimit_per_page()),
                                    Integer.parseInt(paginator.getPage()),
                                    Integer.parseInt(paginator.getTotal_count())
                            );
                            String message = "onResponse: " + profileType + "/" + paginatorSafe.toString();

                            if(profileType !=null) {
                                refineViewModel.setEnabled(profileType, true);
                                refineViewModel.storePage(profileType, paginatorSafe);
                            }

                            // Mini-profile data is derived from the response before
                            // processSearchResponse rebuilds the rows.
                            soaCompleteModel.setMiniProfileDatas(MiniProfileUtils.toMiniProfileDatas(soaCompleteModel, null));

                            processSearchResponse(soaCompleteModel);

                            // Counts are updated only when no filter is selected in the app-wide
                            // count model. The state picks the count id: preferred 0, newly joined
                            // 3, recent visitors 4, premium 2, search 1001; any other state
                            // updates nothing. Example: "discovery_premium" with total "57" calls
                            // countUpdateAndFireEvent(2, SPECIFICVALUE, 57, true).
                            if (null != serverDataState && !MyApplication.getCountModel().isFilterSelected()) {
                                if (serverDataState.equalsIgnoreCase("preferred")) {
                                    ZalvaraUtils.countUpdateAndFireEvent(0, AppConstants.COUNT_TYPE.SPECIFICVALUE,
                                            Integer.parseInt(soaCompleteModel.getPaginator().getTotal_count()), true);
                                } else if (serverDataState.equalsIgnoreCase("discovery_newly_joined")) {
                                    ZalvaraUtils.countUpdateAndFireEvent(3, AppConstants.COUNT_TYPE.SPECIFICVALUE,
                                            Integer.parseInt(soaCompleteModel.getPaginator().getTotal_count()), true);
                                } else if (serverDataState.equalsIgnoreCase("discovery_recent_visitors")) {
                                    ZalvaraUtils.countUpdateAndFireEvent(4, AppConstants.COUNT_TYPE.SPECIFICVALUE,
                                            Integer.parseInt(soaCompleteModel.getPaginator().getTotal_count()), true);
                                } else if (serverDataState.equalsIgnoreCase("discovery_premium")) {
                                    ZalvaraUtils.countUpdateAndFireEvent(2, AppConstants.COUNT_TYPE.SPECIFICVALUE,
                                            Integer.parseInt(soaCompleteModel.getPaginator().getTotal_count()), true);
                                } else if (serverDataState.equalsIgnoreCase("search")) {
                                    ZalvaraUtils.countUpdateAndFireEvent(1001, AppConstants.COUNT_TYPE.SPECIFICVALUE,
                                            Integer.parseInt(soaCompleteModel.getPaginator().getTotal_count()), true);
                                }

                            }
                            // Stored last, so applyRefineAndFinish serializes the most recent
                            // successful response.
                            RefineActivity.this.setSearchModel(soaCompleteModel);
                        } else {
                            Toast.makeText(getApplicationContext(), "Unable to proceed. Please try again later.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Error Occurred
                        progressDialog.dismiss();
                        ZalvaraUtils.handleErrorResponse(ZalvaraUtils.getErrorResponseData(response),RefineActivity.this,null);
                    }
                }
            }).callEditRefinedRetrofitService(buildRefineParams());

        } catch (Exception e) {
            // Covers exceptions thrown while building or sending the request; it re-enables the
            // button.
            refineButton.setClickable(true);
            e.printStackTrace();
        }
    }

    /**
     * Every branch sets refineCluster to the given name. Caste selections use the array-object
     * encoding and other clusters the plain separation. A single "0" or a single null entry means
     * "All", for example {"0"} gives ["All"]. selectedItems must be non-empty, because index 0 is
     * read whenever length is not above 1. If encoding throws, refineOptions keeps its previous
     * value.
     */
    private void setRefineValues(String[] selectedItems, String clusterLabelStrNew) {
        // if the selection made has more than 1 options in it
        // then go for [0],[1],[3]
        // only if the selection made has 1 element in it move on for [0],except 0

        if (selectedItems.length > 1) {
            refineCluster = clusterLabelStrNew;
            try {

                if (AppConstants.CLUSTER_ITEMS.caste.name().equalsIgnoreCase(clusterLabelStrNew)) {
                    refineOptions = ZalvaraUtils.addRefineSeparationToArrayObj(selectedItems);
                } else {
                    refineOptions = ZalvaraUtils.addRefineSeparation(selectedItems);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (selectedItems[0] != null) {
            if (!selectedItems[0].equals("0")) {
                refineCluster = clusterLabelStrNew;
                try {
                    if (AppConstants.CLUSTER_ITEMS.caste.name().equalsIgnoreCase(clusterLabelStrNew)) {

                        refineOptions = ZalvaraUtils.addRefineSeparationToArrayObj(selectedItems);
                    } else {
                        refineOptions = ZalvaraUtils.addRefineSeparation(selectedItems);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                refineCluster = clusterLabelStrNew;
                refineOptions = ("[\"All\"]");
            }
        } else {
            refineCluster = clusterLabelStrNew;
            refineOptions = ("[\"All\"]");
        }
    }

    /**
     * Reads the array stored under keyStr and keeps the entries not marked "N". Example: selected
     * flags Y, N, N leave one entry, so its display name is shown; none kept shows "All", and two
     * or more show "Multiple Selected". If the key is missing or is not an array, the text is left
     * unchanged.
     */
    private void setClusterValueText(JSONObject facetsObject, TextView valueTextView, String keyStr) {
        try {
            JSONArray arrayObj = facetsObject.getJSONArray(keyStr);
            List<MultiSelectModel> array = parseMultiSelectList(arrayObj);

            if (array.size() == 1) {
                valueTextView.setText((array.get(0).getName()));
            } else if (array.size() == 0) {
                valueTextView.setText("All");
            } else {
                valueTextView.setText("Multiple Selected");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showMoreMatchesButton() {
        if (profileType == ProfileTypeConstants.matches) {
            moreMatchesButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requires getSearch() to be non-null. Without facets, only facetsLoaded is set and the
     * existing rows stay.
     */
    private void processSearchResponse(SOACompleteModel soaCompleteModel) {
        if (soaCompleteModel.getSearch().getFacets() != null) {


            facetsJson = soaCompleteModel.getSearch().getFacets().toString();
            // Set before parsing, so the result code is 123 even if the facets fail to parse; a
            // parse failure keeps the previous facetsObject.
            facetsLoaded = true;
            if (facetsJson != null) {
                try {
                    facetsObject = new JSONObject(facetsJson);
                } catch (JSONException e) {
                    String logmessa = "Error parsing " + e.toString();
                }

                // The refine response's paginator key becomes the search key sent back on apply.
                searchResultsId = soaCompleteModel.getPaginator().getKey();

                // create labels for cluster
                rootClusterLayout.removeAllViews();
                // Here a key needs only a label, unlike the facet fetch, which also requires a
                // facet entry.
                HashMap<String, String> clusterLabelsNew = new HashMap<>(soaCompleteModel.getSearch().getRefineClusterLabel());
                // re-order the cluster according to the response's cluster order
                clusterLabels = new HashMap<>();
                // Sized to the whole order list. Example: order [religion, caste, income] with no
                // caste label gives [religion, null, income]; index 1 is skipped and the other
                // rows keep their relative order.
                clusterOrder = new String[soaCompleteModel.getSearch().getRefineClusterLabelOrder().size()];
                for (int i = 0; i < soaCompleteModel.getSearch().getRefineClusterLabelOrder().size(); i++) {
                    String key1 = soaCompleteModel.getSearch().getRefineClusterLabelOrder().get(i);
                    if (clusterLabelsNew.containsKey(key1)) {

                        clusterLabels.put(key1, clusterLabelsNew.get(key1));

                        clusterOrder[i] = key1;
                    }
                }
                applyClusterLabels();
            }
        } else {
            facetsLoaded = true;
        }
    }

    /**
     * The key at index i must be a CLUSTER_ITEMS name. The row's id is that constant's ordinal,
     * which onClick passes to showClusterFragment to find the constant again, and its tag is the
     * key itself.
     */
    private void addClusterView(int i, String clusterLabel) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        View clusterItem = layoutInflater.inflate(R.layout.refine_inner_layout, null);
        TextView label = clusterItem.findViewById(R.id.RefineLayout_label);
        TextView labelValue = clusterItem.findViewById(R.id.RefineLayout_value);
        clusterItem.setId(AppConstants.CLUSTER_ITEMS.valueOf(clusterOrder[i]).ordinal());
        labelValue.setId(AppConstants.CLUSTER_ITEMS.valueOf(clusterOrder[i]).ordinal());
        clusterItem.setTag(clusterOrder[i]);
        labelValue.setTag(clusterOrder[i]);
        clusterItem.setOnClickListener(this);
        label.setText(clusterLabel);
        setClusterValueText(facetsObject, labelValue, clusterOrder[i]);
        // Rows are appended only while the child count does not exceed clusterOrder.length. The
        // layout is cleared before rebuilds in processSearchResponse and onActivityResult.
        if (rootClusterLayout.getChildCount() <= clusterOrder.length) {
            rootClusterLayout.addView(clusterItem);
        }
    }


    /**
     * With a non-empty key it asks for a pagination page of that search; with a null or empty key
     * only the result options are sent. It neither clears the rows nor sets facetsLoaded or
     * searchResultsId, so callers clear the layout first when rows already exist.
     */
    private void fetchRefineFacets(String searchKey) {

        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(searchKey)) {
            params.put("key", searchKey);
            params.put("type", "pagination");
        }
        params.put("result_options", "{\"fieldset\":[\"facets\"]}");

        progressDialog.show();
        new SOARequestHandler(this, eventReference, params, new SOARequestHandler.RetrofitResponseListener() {
            @Override
            public void onFailure(Call call, Throwable t) {
                progressDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    RefineModel refineTotalCountModel = ((RefineModel) response.body());
                    // Rows change only when the response has a search with both labels and facets;
                    // otherwise only the dialog is dismissed.
                    if (refineTotalCountModel != null && refineTotalCountModel.getSearch() != null && refineTotalCountModel.getSearch().getRefineClusterLabel() != null && refineTotalCountModel.getSearch().getFacets() != null) {
                        try {
                            // create labels for cluster
                            HashMap<String, String> clusterLabelsNew = new HashMap<>(refineTotalCountModel.getSearch().getRefineClusterLabel());
                            // re-order the cluster according to the response's cluster order
                            clusterLabels = new HashMap<>();
                            clusterOrder = new String[refineTotalCountModel.getSearch().getRefineClusterLabelOrder().size()];
                            // Unlike processSearchResponse, a key is kept only if it also has a
                            // facet entry. A response without facets is skipped by the check above.
                            facetsJson = refineTotalCountModel.getSearch().getFacets().toString();
                            facetsObject = new JSONObject(facetsJson);
                            for (int i = 0; i < refineTotalCountModel.getSearch().getRefineClusterLabelOrder().size(); i++) {
                                String keyStr = refineTotalCountModel.getSearch().getRefineClusterLabelOrder().get(i);
                                if (clusterLabelsNew.containsKey(keyStr) && facetsObject.has(keyStr)) {

                                    clusterLabels.put(keyStr, clusterLabelsNew.get(keyStr));
                                    clusterOrder[i] = keyStr;
                                }
                            }
                            applyClusterLabels();
                        } catch (JSONException ee) {
                            ee.printStackTrace();
                        }
                    }
                } else {
                    progressDialog.dismiss();

                    // Error Occurred
                    ZalvaraUtils.handleErrorResponse(ZalvaraUtils.getErrorResponseData(response),RefineActivity.this,null);

                }
            }
        }).callRefinedRetrofitService();

    }

    /**
     * The "refined_options" extra carries its own name as a marker, and the values go under
     * "refined_options_values". The cluster is normalized the same way buildRefineParams does.
     * refineOptions is null if nothing was selected.
     */
    private void applyRefineAndFinish() {
        Intent refineData = new Intent();
        refineData.putExtra("refined_options", "refined_options");
        refineData.putExtra("refined_options_values", refineOptions);
        // photograph is sent as photostatus, and photostatus is the default cluster
        if (refineCluster != null) {
            refineCluster = (refineCluster.equalsIgnoreCase("photograph")) ? "photostatus" : refineCluster;
        } else {
            refineCluster = "photostatus";
        }
        refineData.putExtra("refined_cluster", refineCluster);
        refineData.putExtra("pg_searchresults_id", searchResultsId);

        if (getSearchModel() != null) {
            String searchModelJson = new Gson().toJson(getSearchModel());
            PreferenceUtil.getInstance(this).setPreference("REFINE_DATA", searchModelJson);
        }

        // Example: applying before any refine response leaves facetsLoaded false, so code 86 is
        // set. Otherwise 123 is set on the parent activity when this one is embedded, or on
        // itself.
        if (facetsLoaded) {
            if (getParent() == null) {
                setResult(123, refineData);
            } else {
                getParent().setResult(123, refineData);
            }
        } else {
            setResult(86, refineData);
        }
        finish();
    }

    /**
     * Called when the cluster panel closes: the drawer closes and the more-matches row is shown
     * again for the matches type.
     */
    @Override
    public void onClusterPanelClosed() {

        drawerLayout.closeDrawer(drawerRoot);
        showMoreMatchesButton();
    }

    /**
     * Position 99 stands for the income cluster; any other position indexes
     * CLUSTER_ITEMS.values(). Every selection immediately sends a refine request.
     */
    @Override
    public void onRefineSelected(String[] selectedItems, int clusterPosition) {
        // Set refine field values

        if (clusterPosition == 99) {
            setRefineValues(selectedItems, "annualincome");
        } else {
            setRefineValues(selectedItems, AppConstants.CLUSTER_ITEMS.values()[clusterPosition].name());
        }
        // Call refine api to fetch the results
        fetchRefinedResults();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of the more-matches launch are handled. The returned key replaces the
        // search key and the rows are rebuilt from a new facet fetch.
        if (requestCode == 313 && data != null && data.getExtras() != null) {
            rootClusterLayout.removeAllViews();
            searchResultsId = data.getExtras().getString("updated_search_key");
            fetchRefineFacets(searchResultsId);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();


    }

    @Override
    public void onClick(View v) {
        // Recorded for every click, including the buttons. Only cluster-row clicks also set
        // lastLabel, so state is saved only after a row was opened.
        lastClickedId = v.getId();
        switch (v.getId()) {
            case R.id.btn_refine:
                applyRefineAndFinish();
                break;
            case R.id.linearLayout_get_more_matches:
                Intent intent = new Intent(this, MoreMatchesToggleActivity.class);
                intent.putExtra("original_search_key", searchResultsId);
                startActivityForResult(intent, 313);
                break;

            default:
                // The default branch assumes v is a cluster row containing the label view, and
                // that its id is a CLUSTER_ITEMS ordinal.
                lastLabel = ((TextView) v.findViewById(R.id.RefineLayout_label)).getText().toString();
                showClusterFragment(v.getId(), lastLabel);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null stops the framework from restoring fragments, so the cluster panel is
        // reopened only through onRestoreInstanceState.
        super.onCreate(null);
        setContentView(R.layout.activity_refine);
        // Must run before readProfileType and the observe calls below, which read injected fields.
        InjectorHolder.getInjector().inject(this);
        readProfileType();

        progressDialog = new CustomProgressDialog(this, R.drawable.bg_progress);
        moreMatchesStatusText = findViewById(R.id.tv_more_matches_status);
        refineToolbar = findViewById(R.id.relativeLayout_refine_toolbar);
        moreMatchesButton = findViewById(R.id.linearLayout_get_more_matches);
        moreMatchesButton.setOnClickListener(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        // Locked closed, so the drawer opens only through openDrawer when a cluster is shown.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        rootClusterLayout = findViewById(R.id.RootLayoutForRefineClusters);
        drawerLayout.setDrawerListener(null);
        drawerRoot = findViewById(R.id.drawer_root);
        refineButton = findViewById(R.id.btn_refine);
        TextView refineButtonTV = findViewById(R.id.Btn_Refine_Textview);

        // Requires the launching intent to carry extras.
        searchResultsId = getIntent().getExtras().getString("pg_searchresults_id");
        if (getIntent().getStringExtra("serverDataStateType") != null && getIntent().getStringExtra("serverDataStateType").trim().length() > 0) {
            serverDataState = getIntent().getStringExtra("serverDataStateType");
        }
        refineButtonTV.setText("Refine Search");
        if (getIntent().getExtras().containsKey("evt_ref") && getIntent().getExtras().getString("evt_ref") != null) {
            eventReference = getIntent().getExtras().getString("evt_ref");
        }
        // Runs after progressDialog and eventReference are set, since the facet request uses both.
        fetchRefineFacets(searchResultsId);

        if (getIntent().getBooleanExtra("IsSearch", false)) {
            TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.REFINE_SEARCH);
        } else {
            TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.REFINEMATCHES);
        }

        this.moreMatchesOnState.observe(this, this::updateMoreMatchesButton);
        this.moreMatchesOffState.observe(this, this::updateMoreMatchesButton);
        showMoreMatchesButton();
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing when the activity is destroyed, which would otherwise
        // leak its window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    // Handles the toolbar up button.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button saves a "Left" animation preference before finishing. Returning true marks
        // the item as handled.
        switch (item.getItemId()) {

            case android.R.id.home:
                PreferenceUtil.getInstance(getApplicationContext()).setPreference("Animation", "Left");
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reopens the cluster panel that was open when state was saved, using the stored row id
        // and label.
        if (savedInstanceState != null) {
            Object label = savedInstanceState.get("label");
            int clickedId = savedInstanceState.getInt("id");
            if (label != null) {
                showClusterFragment(clickedId, label.toString());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZalvaraUtils.gaTracker(this, "Refine Page");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (lastLabel != null) {
            outState.putString("label", lastLabel);
            outState.putInt("id", lastClickedId);
        }
    }

    /**
     * Each entry needs display_value, value, count and selected. A JSONException at any entry
     * stops the loop and returns the entries kept so far. Entries whose selected value is "N" are
     * dropped.
     */
    public List<MultiSelectModel> parseMultiSelectList(JSONArray data) {
        List<MultiSelectModel> source = new ArrayList<>();
        try {
            for (int i = 0; i < data.length(); i++) {
                JSONObject facetObject = data.getJSONObject(i);

                MultiSelectModel refine = new MultiSelectModel();

                refine.setName(facetObject.getString("display_value"));
                refine.setCode(facetObject.getString("value"));
                refine.setCount(facetObject.getString("count"));
                if (!facetObject.getString("selected").equals("N")) {
                    source.add(refine);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return source;
    }

    /**
     * A missing or unknown extra makes valueOf throw. The exception is printed and profileType
     * stays null.
     */
    public void readProfileType() {
        try {
            String type = getIntent().getStringExtra("profile_type");
            profileType = ProfileTypeConstants.valueOf(type);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public SOACompleteModel getSearchModel() {
        return searchModel;
    }

    public void setSearchModel(SOACompleteModel searchModel) {
        this.searchModel = searchModel;
    }
}
