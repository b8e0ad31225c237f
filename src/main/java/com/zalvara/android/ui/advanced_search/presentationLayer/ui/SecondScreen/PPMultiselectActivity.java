/*
 * Lets the user pick values for one partner-preference field, chosen by the integer
 * "optionClicked" intent extra, and returns the picks to the caller. onCreate reads the previous
 * selection and any parent values from the intent, loadOptions fills displayList from DatabaseUtil
 * queries, and setupAdapter copies those rows into allItems and attaches one of three adapters.
 * The selection callbacks change the check state of the MultiChipSelectModel objects that allItems
 * and displayList share, and keep the leading "Doesn't Matter" or "Select All" row in step with
 * the rest. Apply puts the checked rows into a result intent under "checklist" and finishes.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.SecondScreen;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.network.models.MultiChipSelectModel;
import com.zalvara.android.ui.advanced_search.dataLayer.database.DatabaseUtil;
import com.zalvara.android.ui.advanced_search.dataLayer.database.Pp_Sub_Tags;
import com.zalvara.android.ui.advanced_search.dataLayer.database.Pp_Tags;
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel;
import com.zalvara.android.ui.advanced_search.dataLayer.database.UIUtilFunctions;
import com.zalvara.android.ui.advanced_search.dataLayer.entities.search.Caste_;
import com.zalvara.android.ui.advanced_search.dataLayer.entities.suggestions.Caste;
import com.zalvara.android.ui.advanced_search.dataLayer.entities.suggestions.District;
import com.zalvara.android.ui.base.BaseActivity;
import com.zalvara.android.ui.custom.MultiSelectChipsView;
import com.zalvara.android.ui.search.SelectionListener;
import com.sikhshaadi.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Passes itself as the listener to the adapters and the chips view, so each of their row, chip and
 * text events comes back to the callbacks below.
 */
public class PPMultiselectActivity extends BaseActivity implements View.OnClickListener, SelectionListener<MultiChipSelectModel>,
        TextWatcher, SingleSelectListener<MultiChipSelectModel>, ChipSelectListener<MultiChipSelectModel> {
    /**
     * Rows the list currently shows. Every loader appends to it, filterItems narrows it to a
     * subset of allItems, and the selection callbacks refill it from allItems, so both lists hold
     * the same row objects.
     */
    ArrayList<MultiChipSelectModel> displayList;
    private RecyclerView recyclerView;
    private ChipSectionAdapter listAdapter;
    private SingleSelectAdapter chipAdapter;
    private ChipListAdapter multiSelectAdapter;
    private AppCompatButton applyButton;
    private AppCompatButton cancelButton;
    /**
     * Full set of rows, filled once in setupAdapter. For most options index 0 is the "Doesn't
     * Matter" or "Select All" row, and the callbacks and the apply handler skip that index when
     * they read checked values.
     */
    private ArrayList<MultiChipSelectModel> allItems;
    private EditText searchEditText;
    private MultiSelectChipsView chipsView;
    private ImageView cancelImage;
    private Toolbar toolbar;
    /**
     * Field id in the range 1 to 33, as titled in getOptionTitle. It selects the loader, the
     * adapter and how results are packed; 0 or a missing extra loads nothing.
     */
    private int optionClicked;
    private List<QueryResponseModel> queryResults;
    /**
     * Holds the parent values whose children are loaded for options 3, 7, 8 and 14. For options
     * 17, 19 and 23 it holds the values whose display rows are fetched.
     */
    ArrayList<String> parentValues = new ArrayList<>();
    ArrayList<String> selectedValues;
    /**
     * Caste names passed in for option 3. An empty list makes the "Doesn't Matter" row start
     * checked.
     */
    ArrayList<String> selectedCasteNames = new ArrayList<>();
    List<Caste_> checkedCastes;
    /**
     * Suggested castes for option 16. Case 16 trims it to the ones that matched a database row, so
     * row k of the list (after the header) maps to entry k-1.
     */
    private List<Caste> castes;
    private ArrayList<Caste_> selectedCastes;
    /**
     * Previously chosen models for the plain options. onCreate replaces it with the intent extra,
     * which can make it null; the loaders treat null as nothing selected.
     */
    ArrayList<QueryResponseModel> selectedModels = new ArrayList<>();
    /**
     * Lower bound passed to the currency query for the income-to list (option 21). It stays 0 when
     * the intent has no "selected_min_ordinal".
     */
    int minOrdinal;
    private String selectedCurrency;
    private RelativeLayout multiselectLayout;
    /**
     * Passed to ChipSectionAdapter. bindViews sets it for the country options 6 and 9 before
     * setupAdapter runs, and reloadCountries clears it.
     */
    private boolean singleSelect = false;
    private ArrayList<District> districts;

    /**
     * Appends one child row per result, tagged with parent s (a religion value for option 3). A
     * row starts checked when a passed Caste_ has that religion and a caste equal to the row
     * value, both compared case-insensitively. The scan stops at the first match. For example, s
     * "A" and a selected entry (religion "a", caste "B") check the row whose value is "b".
     */
    private void addItemsWithParent(List<QueryResponseModel> list, String s) {
        for (int i = 0; i < list.size(); i++) {
            MultiChipSelectModel selectItem = new MultiChipSelectModel();
            selectItem.setLabel(list.get(i).getDisplay_value());
            selectItem.setValue(list.get(i).getValue());
            selectItem.setParent(s);
            selectItem.setCheckBoxSelectionStatus(false);

            if (selectedCastes != null && selectedCastes.size() > 0) {
                for (int j = 0; j < selectedCastes.size(); j++) {
                    if (s.equalsIgnoreCase(selectedCastes.get(j).getReligion()) && selectedCastes.get(j).getCaste().equalsIgnoreCase(list.get(i).getValue())) {
                        selectItem.setCheckBoxSelectionStatus(true);
                        break;
                    }
                }
            }

            displayList.add(selectItem);
        }
    }

    /**
     * Puts the "Doesn't Matter" row at index 0 for the sectioned caste list. Its parent is its own
     * value, so the value-and-parent match in onListItemUnSelected finds it. It starts checked
     * only when no caste names were passed in.
     */
    private void addDoesntMatterForParents() {
        UIUtilFunctions uiUtilFunctions = new UIUtilFunctions();
        QueryResponseModel doesnt_matter_model = uiUtilFunctions.addDoesntMatterModel();
        MultiChipSelectModel dmModel = new MultiChipSelectModel();
        dmModel.setLabel(doesnt_matter_model.getDisplay_value());
        dmModel.setValue(doesnt_matter_model.getValue());
        dmModel.setParent(doesnt_matter_model.getValue());
        if (selectedCasteNames == null || selectedCasteNames.size() == 0) {
            dmModel.setCheckBoxSelectionStatus(true);
        } else {
            dmModel.setCheckBoxSelectionStatus(false);
        }
        displayList.add(0, dmModel);
    }

    /**
     * Keeps the user's current picks across a reload. It reads the values of checked rows from
     * index 1 on, skipping the header row, then clears displayList and rebuilds it from list with
     * those values checked. The header row is not added back here, so the caller must add it.
     * Rebuilt rows have no parent.
     */
    private void rebuildKeepingChecked(List<QueryResponseModel> list) {
        List<MultiChipSelectModel> checkedChips = new ArrayList<>();
        // Starts at 1 because index 0 holds the header row, whose check state must not carry over
        // as a value.
        for (int k = 1; k < displayList.size(); k++)
            if (displayList.get(k).isCheckBoxSelectionStatus()) {
                QueryResponseModel responseObj = new QueryResponseModel();
                responseObj.setValue(displayList.get(k).getValue());
                checkedChips.add(displayList.get(k));
            }

        ArrayList<String> checkedValues = new ArrayList<>();
        for (int l = 0; l < checkedChips.size(); l++)
            checkedValues.add(checkedChips.get(l).getValue());

        displayList.clear();
        for (int i = 0; i < list.size(); i++) {
            MultiChipSelectModel selectItem = new MultiChipSelectModel();
            selectItem.setLabel(list.get(i).getDisplay_value());
            selectItem.setValue(list.get(i).getValue());
            if (checkedValues.contains(list.get(i).getValue())) {
                selectItem.setCheckBoxSelectionStatus(true);
            } else {
                selectItem.setCheckBoxSelectionStatus(false);
            }

            displayList.add(selectItem);
        }
    }

    /**
     * Appends one row per result, after any rows already in displayList, which lets the sectioned
     * cases call it once per parent. The check state comes from selectedModels.contains on the row
     * value. When selectedModels is null, every row starts unchecked.
     */
    private void addItemsWithSelection(List<QueryResponseModel> list) {
        for (int i = 0; i < list.size(); i++) {
            MultiChipSelectModel selectItem = new MultiChipSelectModel();
            selectItem.setLabel(list.get(i).getDisplay_value());
            selectItem.setValue(list.get(i).getValue());
            if (selectedModels != null) {
                if (selectedModels.contains(list.get(i).getValue())) {
                    selectItem.setCheckBoxSelectionStatus(true);
                } else {
                    selectItem.setCheckBoxSelectionStatus(false);
                }
                displayList.add(selectItem);
            } else {
                selectItem.setCheckBoxSelectionStatus(false);
                displayList.add(selectItem);
            }
        }
    }

    /**
     * Inserted at index 0 only after the list rows are added, so it becomes the header that the
     * callbacks treat specially. It starts checked when nothing was selected before. It has no
     * parent.
     */
    private void addDoesntMatterOption() {
        UIUtilFunctions uiUtilFunctions = new UIUtilFunctions();
        QueryResponseModel doesnt_matter_model = uiUtilFunctions.addDoesntMatterModel();
        MultiChipSelectModel dmModel = new MultiChipSelectModel();
        dmModel.setLabel(doesnt_matter_model.getDisplay_value());
        dmModel.setValue(doesnt_matter_model.getValue());
        if (selectedModels == null || selectedModels.size() == 0) {
            dmModel.setCheckBoxSelectionStatus(true);
        } else {
            dmModel.setCheckBoxSelectionStatus(false);
        }
        displayList.add(0, dmModel);
    }

    /**
     * Header row for the suggestion lists (options 16 to 19). It always starts unchecked;
     * onListItemSelected2 checks it when every row is checked.
     */
    private void addSelectAllOption() {
        UIUtilFunctions uiUtilFunctions = new UIUtilFunctions();
        QueryResponseModel select_all_model = uiUtilFunctions.addSelectAllModel();
        MultiChipSelectModel dmModel = new MultiChipSelectModel();
        dmModel.setLabel(select_all_model.getDisplay_value());
        dmModel.setValue(select_all_model.getValue());
        dmModel.setCheckBoxSelectionStatus(false);
        displayList.add(0, dmModel);
    }

    /**
     * Builds the unchecked section-heading row that the sectioned cases add before each parent's
     * children.
     */
    private MultiChipSelectModel toParentModel(QueryResponseModel model) {
        MultiChipSelectModel dmModel = new MultiChipSelectModel();
        dmModel.setLabel(model.getDisplay_value());
        dmModel.setValue(model.getValue());
        dmModel.setCheckBoxSelectionStatus(false);
        dmModel.setisParent(true);
        return dmModel;
    }

    /**
     * Returns the entries of list whose value selectedModels contains, in list order. The country
     * cases merge these with the top list.
     */
    private List<QueryResponseModel> filterSelectedModels(List<QueryResponseModel> list){
        List<QueryResponseModel> selectedCountries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MultiChipSelectModel selectItem = new MultiChipSelectModel();
            selectItem.setLabel(list.get(i).getDisplay_value());
            selectItem.setValue(list.get(i).getValue());
            if (selectedModels != null)
                if (selectedModels.contains(list.get(i).getValue())) {
                    selectItem.setCheckBoxSelectionStatus(true);
                    selectedCountries.add(list.get(i));
                }
        }
        return selectedCountries;
    }

    /**
     * Rebuilds displayList from allItems, keeping rows whose label contains the search text as a
     * substring. Both sides are lowercased with the default locale. Empty text restores every row.
     * For example, "an" keeps the labels "Canada" and "Japan". Only listAdapter is notified, and
     * the other adapters share the same displayList object.
     */
    private void filterItems(String searchText) {

        searchText = searchText.toLowerCase(Locale.getDefault());
        displayList.clear();
        if (searchText.length() == 0) {
            displayList.addAll(allItems);
        } else {
            for (MultiChipSelectModel singleItem : allItems) {
                if (singleItem != null && singleItem.getLabel() != null && singleItem.getLabel().toLowerCase(Locale.getDefault()).contains(searchText)) {
                    displayList.add(singleItem);
                }
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    // option ids are the ones titled in getOptionTitle
    private void loadOptions(int optionClicked) {
        // queryResults is reset on each call. The branches below replace it, and the sectioned
        // ones replace it once per parent.
        DatabaseUtil dbUtil = new DatabaseUtil(PPMultiselectActivity.this);
        queryResults = new ArrayList<>();
        String query;
        if (optionClicked == 0) {

        } else {
            switch (optionClicked) {
                case 1:
                    query = Pp_Tags.marital_status.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 2:
                    query = Pp_Tags.religion.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 3:
                    // Builds a sectioned list: for each religion value, a heading row from
                    // getModelByValue over "data_list", then its castes tagged with that parent.
                    // The "Doesn't Matter" row goes to index 0 last, giving [Doesn't Matter,
                    // parent1, children…, parent2, children…].
                    String casteQuery = Pp_Sub_Tags.caste.toString();
                    for (int i = 0; i < parentValues.size(); i++) {
                        DatabaseUtil couseUtil = new DatabaseUtil(PPMultiselectActivity.this);
                        QueryResponseModel responseModel = couseUtil.getModelByValue(parentValues.get(i), "data_list");
                        displayList.add(toParentModel(responseModel));
                        queryResults = dbUtil.getListByParent(parentValues.get(i), casteQuery, "data_list");
                        addItemsWithParent(queryResults, parentValues.get(i));
                    }
                    addDoesntMatterForParents();
                    break;
                case 4:
                    query = Pp_Tags.mother_tongue.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;

                case 5:
                    query = Pp_Tags.gotra.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 6:
                    // Shows the top-country list plus any previously selected country from the
                    // full list. mergeUnique then drops value duplicates, so a chosen country
                    // outside the top list is still offered once.
                    String country_query = Pp_Tags.country.toString();
                    List<QueryResponseModel> fullCountryList = dbUtil.getTypeList(country_query);
                    queryResults = dbUtil.getCountryTopList(country_query);
                    List<QueryResponseModel> selectedCountries = filterSelectedModels(fullCountryList);
                    queryResults = mergeUnique(queryResults, selectedCountries);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 7:
                    // Same heading-plus-children layout as case 3, but the children are added
                    // through addItemsWithSelection and carry no parent tag.
                    String state_query = Pp_Sub_Tags.state.toString();
                    for (int i = 0; i < parentValues.size(); i++) {
                        DatabaseUtil couseUtil = new DatabaseUtil(PPMultiselectActivity.this);
                        QueryResponseModel responseModel = couseUtil.getModelByValue(parentValues.get(i), "data_list");
                        displayList.add(toParentModel(responseModel));
                        queryResults = dbUtil.getListByParent(parentValues.get(i), state_query, "data_list");
                        addItemsWithSelection(queryResults);
                    }
                    addDoesntMatterOption();
                    break;
                case 8:
                    // Unlike cases 3, 7 and 14, the heading lookup and the child query use the
                    // state tag rather than "data_list" as the parent table.
                    String district_query = Pp_Sub_Tags.district.toString();
                    String state_query_for_city = Pp_Sub_Tags.state.toString();
                    for (int i = 0; i < parentValues.size(); i++) {
                        DatabaseUtil couseUtil = new DatabaseUtil(PPMultiselectActivity.this);
                        QueryResponseModel responseModel = couseUtil.getModelByValue(parentValues.get(i), state_query_for_city);
                        displayList.add(toParentModel(responseModel));
                        queryResults = dbUtil.getListByParent(parentValues.get(i), district_query, state_query_for_city);
                        addItemsWithSelection(queryResults);
                    }
                    addDoesntMatterOption();
                    break;
                case 9:
                    String country_grew_query = Pp_Tags.country.toString();
                    List<QueryResponseModel> fullCountryList_grew = dbUtil.getTypeList(country_grew_query);
                    queryResults = dbUtil.getCountryTopList(country_grew_query);
                    List<QueryResponseModel> selectedCountries_grew = filterSelectedModels(fullCountryList_grew);
                    queryResults = mergeUnique(queryResults, selectedCountries_grew);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 10:
                    query = Pp_Tags.children.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 11:
                    query = Pp_Tags.education.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;

                case 12:
                    query = Pp_Tags.working_with.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 13:
                    query = Pp_Tags.industry.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 14:
                    // Same sectioned layout as case 7, with occupations under each parent value.
                    String occupation_body_query = Pp_Sub_Tags.occupation.toString();
                    for (int i = 0; i < parentValues.size(); i++) {
                        DatabaseUtil couseUtil = new DatabaseUtil(PPMultiselectActivity.this);
                        QueryResponseModel responseModel = couseUtil.getModelByValue(parentValues.get(i), "data_list");
                        displayList.add(toParentModel(responseModel));
                        queryResults = dbUtil.getListByParent(parentValues.get(i), occupation_body_query, "data_list");
                        addItemsWithSelection(queryResults);
                    }
                    addDoesntMatterOption();
                    break;
                case 15:
                    query = Pp_Tags.diet.toString();
                    queryResults = dbUtil.getTypeList(query);

                    // Removes the matching diet entry from the fetched list in place before the
                    // rows are built.
                    removeEggetarian(queryResults);
                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 16:

                    String casteQuery1 = Pp_Sub_Tags.caste.toString();
                    String religionQuery1 = Pp_Tags.religion.toString();

                    List<QueryResponseModel> casteQueryResults = new ArrayList<>();
                    ArrayList<Caste> matchedCastes = new ArrayList<>();
                    // Builds one row per passed caste. Castes with no database match are dropped,
                    // and castes keeps only the matched ones so row positions line up with it.
                    for (int i = 0; i < castes.size(); i++) {
                        DatabaseUtil couseUtil = new DatabaseUtil(PPMultiselectActivity.this);
                        // Looks up one caste by its value within its religion. A null result means
                        // no match, and that caste is dropped.
                        QueryResponseModel responseModel = couseUtil.getCasteList(casteQuery1, castes.get(i).getValue(), religionQuery1, castes.get(i).getReligion());
                        if (responseModel != null) {
                            casteQueryResults.add(responseModel);
                            matchedCastes.add(castes.get(i));
                        }
                    }

                    castes = matchedCastes;
                    queryResults = casteQueryResults;
                    addItemsWithSelection(queryResults);
                    // Select All sits at index 0 and shifts every caste row by one, which is why
                    // the apply handler reads castes.get(l-1).
                    addSelectAllOption();
                    break;
                case 17:

                    String education_query = Pp_Tags.education.toString();
                    // Turns the passed education values into display models instead of loading the
                    // whole education list.
                    queryResults = dbUtil.getDisplayValueForGenericList(education_query, parentValues);

                    addItemsWithSelection(queryResults);
                    addSelectAllOption();
                    break;
                case 18:

                    List<QueryResponseModel> finalQueryResList = new ArrayList<QueryResponseModel>();
                    ArrayList<District> matchedDistricts = new ArrayList<>();

                    // Keeps only the first city returned for each district and drops districts
                    // with no city. Trimming districts the same way makes displayList row k map to
                    // districts.get(k-1) after the Select All header is added.
                    for (int i = 0; i < districts.size(); i++) {
                        List<QueryResponseModel> localCityQueryResList = dbUtil.getCityList(districts.get(i).getCountry(), districts.get(i).getState(), districts.get(i).getValue());
                        if(localCityQueryResList.size() > 0) {
                            finalQueryResList.add(localCityQueryResList.get(0));
                            matchedDistricts.add(districts.get(i));
                        }
                    }
                    districts = matchedDistricts;
                    queryResults = finalQueryResList;

                    addItemsWithSelection(queryResults);
                    addSelectAllOption();
                    break;
                case 19:
                    String motherTongue = Pp_Tags.mother_tongue.toString();
                    queryResults = dbUtil.getDisplayValueForGenericList(motherTongue, parentValues);

                    addItemsWithSelection(queryResults);
                    addSelectAllOption();
                    break;
                case 20:
                    query = Pp_Tags.ethnicity.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 21:
                    String toIncomeQuery = Pp_Tags.income_range_to.toString();
                    // Income-to list, bounded by minOrdinal from the intent and filtered by the
                    // passed currency. Cases 21 to 23 add no header row, and setupAdapter shows
                    // them with the single-select adapter.
                    queryResults = dbUtil.getCurencyList(Pp_Sub_Tags.tousd.toString(), toIncomeQuery, selectedCurrency, minOrdinal);

                    addItemsWithSelection(queryResults);
                    break;
                case 22:
                    String fromIncomeQuery = Pp_Tags.income_range_from.toString();
                    // Income-from list for the same currency, with the lower bound fixed at 0.
                    queryResults = dbUtil.getCurencyList(Pp_Sub_Tags.fromusd.toString(), fromIncomeQuery, selectedCurrency, 0);
                    addItemsWithSelection(queryResults);
                    break;
                case 23:
                    String currencyList = Pp_Tags.currency.toString();

                    // Builds the currency list from the values passed in parentValues.
                    queryResults = dbUtil.getDisplayValueForGenericList(currencyList, parentValues);
                    addItemsWithSelection(queryResults);
                    break;
                case 24:
                    query = Pp_Tags.photograph.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 25:
                    query = Pp_Tags.education_area.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 26:
                    query = Pp_Tags.smoke.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 27:
                    query = Pp_Tags.drink.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 28:
                    query = Pp_Tags.body_type.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 29:
                    query = Pp_Tags.complexion.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 30:
                    query = Pp_Tags.astro_profile.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 31:
                    query = Pp_Tags.relationship.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 32:
                    query = Pp_Tags.manglik.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
                case 33:
                    query = Pp_Tags.residency_status.toString();
                    queryResults = dbUtil.getTypeList(query);

                    addItemsWithSelection(queryResults);
                    addDoesntMatterOption();
                    break;
            }
        }
    }

    /**
     * Gives the toolbar title for each option id. It returns null for 0 or an unknown id, and
     * onCreate passes that straight to setTitle.
     */
    private String getOptionTitle(int optionClicked) {
        if (optionClicked == 0) {

        } else {
            switch (optionClicked) {
                case 1:
                    return "Marital Status";

                case 2:
                    return "Religion";
                case 3:
                    return "Community";

                case 4:
                    return "Mother Tongue";
                case 5:
                    return "Gothra / Gothram";

                case 6:
                    return "Country living in";
                case 7:
                    return "State living in";
                case 8:
                    return "City / District";

                case 9:
                    return "Country grew up in";
                case 10:
                    return "Have Children";
                case 11:
                    return "Qualification";

                case 12:
                    return "Working With";
                case 13:
                    return "Profession Area";
                case 14:
                    return "Working As";

                case 15:
                    return "Diet";
                case 16:
                    return "Suggested Communities";
                case 17:
                    return "Suggested Education levels";

                case 18:
                    return "Suggested Cities";
                case 19:
                    return "Suggested Mother tongue";
                case 20:
                    return "Ethnic origin";
                case 21:
                    return "Annual Income To";

                case 22:
                    return "Annual Income From";
                case 23:
                    return "Currency";
                case 24:
                    return "Photo Settings";
                case 25:
                    return "Education Area";

                case 26:
                    return "Smoke";
                case 27:
                    return "Drink";
                case 28:
                    return "Body Type";
                case 29:
                    return "Skin Tone";

                case 30:
                    return "Has Horoscope";
                case 31:
                    return "Profile Created by";
                case 32:
                    return getString(R.string.pp_label_manglik_chevvai_dosham);
                case 33:
                    return getString(R.string.pp_label_residency_status);
            }
        }

        return null;
    }

    /**
     * This does nothing if no view has focus, because getCurrentFocus() then returns null.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = getCurrentFocus();
        if (focused != null)
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: both row lists must exist before loadOptions appends to displayList,
        // loadOptions must run before setupAdapter takes its copy, and bindViews must set
        // singleSelect before setupAdapter reads it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partnerpref_multiselect);

        allItems = new ArrayList<>();
        displayList = new ArrayList<>();

        setStatusBarColorForLollyPop();

        Intent intentFromPartnerPrefs = getIntent();
        // Bundle.getInt returns 0 when the key is absent, which leaves the screen without options.
        optionClicked = intentFromPartnerPrefs.getExtras().getInt("optionClicked");
        selectedCurrency = intentFromPartnerPrefs.getExtras().getString("selected_currency");

        if (optionClicked == 3) {
            // For option 3 the extra must be present, because the loop below reads
            // selectedCastes.size(). parentValues is cleared and then replaced when the intent
            // supplies a parent list.
            selectedCastes = (ArrayList<Caste_>) intentFromPartnerPrefs.getSerializableExtra("selectedList");
            parentValues.clear();
            selectedCasteNames.clear();
            if (intentFromPartnerPrefs.hasExtra("parentList"))
                parentValues = (ArrayList<String>) intentFromPartnerPrefs.getExtras().get("parentList");
            for (int i = 0; i < selectedCastes.size(); i++)
                selectedCasteNames.add(selectedCastes.get(i).getCaste());
        } else if (optionClicked == 18) {
            // Option 18 receives District objects instead of plain values. Case 18 trims them to
            // the ones that match.
            districts = (ArrayList<District>) intentFromPartnerPrefs.getSerializableExtra("parentList");
        } else if (optionClicked == 16) {
            castes = (ArrayList<Caste>) intentFromPartnerPrefs.getSerializableExtra("parentList");
        } else {
            // Bundle.get returns null for a missing key, so selectedModels can become null here.
            // addItemsWithSelection and addDoesntMatterOption both allow for that.
            selectedModels = (ArrayList<QueryResponseModel>) intentFromPartnerPrefs.getExtras().get("selectedList");
            if (intentFromPartnerPrefs.hasExtra("parentList"))
                parentValues = (ArrayList<String>) intentFromPartnerPrefs.getExtras().get("parentList");
        }

        // minOrdinal is only used by case 21 and keeps its default 0 when not passed.
        if (intentFromPartnerPrefs.hasExtra("selected_min_ordinal"))
            minOrdinal = intentFromPartnerPrefs.getExtras().getInt("selected_min_ordinal");

        loadOptions(optionClicked);

        toolbar = (Toolbar) findViewById(R.id.toolbarPP);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getOptionTitle(optionClicked));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bindViews();
        setupAdapter();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home arrow goes back without calling setResult, so the caller gets RESULT_CANCELED
        // and no checklist.
        if (id == android.R.id.home) {
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * True for the suggestion lists (16 to 19). These have a Select All header and are driven by
     * the "2" callbacks through ChipListAdapter.
     */
    private boolean isSectionedOption() {
        return optionClicked == 17 || optionClicked == 16 || optionClicked == 18 || optionClicked == 19;
    }


    private void setupAdapter() {

        // Copies references, not rows, so a check change through either list shows in both.
        // Callers that rebuild must clear allItems first or the rows would be doubled.
        allItems.addAll(displayList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setHasFixedSize(true);

        chipsView.setChips(displayList, this,this, allItems);
        // Income and currency take one value: the search area is hidden and SingleSelectAdapter
        // reports picks to onItemSelected.
        if (optionClicked == 21 || optionClicked == 22 || optionClicked == 23) {
            multiselectLayout.setVisibility(View.GONE);
            chipAdapter = new SingleSelectAdapter(this, displayList, this);
            recyclerView.setAdapter(chipAdapter);
        } else {
            // Suggestion lists also hide the search area, so displayList is never filtered for
            // them. The apply handler relies on this when it maps displayList positions back to
            // castes and districts.
            if (isSectionedOption()) {
                multiselectLayout.setVisibility(View.GONE);
                multiSelectAdapter = new ChipListAdapter(this, displayList, this);
                recyclerView.setAdapter(multiSelectAdapter);
            } else {
                // All other options keep the search box and use ChipSectionAdapter. Only with this
                // adapter do the multi-select callbacks also refresh the chips view.
                listAdapter = new ChipSectionAdapter(this, displayList, this, singleSelect);
                recyclerView.setAdapter(listAdapter);
            }
        }
    }

    private void bindViews() {

        cancelButton = (AppCompatButton) findViewById(R.id.btn_cancel);
        applyButton = (AppCompatButton) findViewById(R.id.btn_apply);

        cancelButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.rv_multiselect);

        chipsView = (MultiSelectChipsView) findViewById(R.id.search_chip_view);
        searchEditText = (EditText) findViewById(R.id.et_seacrch);
        cancelImage = (ImageView) findViewById(R.id.img_cancel);

        multiselectLayout = (RelativeLayout) findViewById(R.id.rl_multiselect);

        cancelImage.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        searchEditText.addTextChangedListener(this);

        // Keeps the soft keyboard closed when the screen opens, even though the search field is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Must run before setupAdapter, which hands singleSelect to ChipSectionAdapter.
        if (optionClicked == 6 || optionClicked == 9)
            singleSelect = true;
    }

    /**
     * Joins the top list and the selected list, then removes each later entry whose value equals
     * an earlier one, ignoring case, so the first occurrence wins. For example, top [A, B] and
     * selected [b, C] give [A, B, C]: i=1 finds "b" at j=2 and removes it.
     */
    private List<QueryResponseModel> mergeUnique(List<QueryResponseModel> topCountry, List<QueryResponseModel> selectedCountry){
        List list  = new ArrayList<QueryResponseModel>();
        list.addAll(topCountry);
        list.addAll(selectedCountry);
        for(int i=0;i<list.size();++i){
            for(int j=i+1;j<list.size();++j){
                QueryResponseModel p1=(QueryResponseModel)list.get(i);
                QueryResponseModel p2=(QueryResponseModel)list.get(j);
                if(p1.getValue().equalsIgnoreCase(p2.getValue())){
                    list.remove(j);
                }
            }
        }
        return list;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Re-filters on every edit, so each keystroke rebuilds displayList from allItems.
        filterItems(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }




    /**
     * Checks a row in the multi-select lists. With a model, pos becomes that model's index in
     * allItems and displayList is refilled from allItems, which undoes any search filter. Index 0
     * checks the header and, when its label is "Doesn't Matter", unchecks every other row. Any
     * other index unchecks the row at displayList index 0. For example, tapping the row at
     * allItems index 3 leaves it checked and clears "Doesn't Matter". Calling with (0, null)
     * resets the screen to "Doesn't Matter".
     */
    @Override
    public void onListItemSelected(int pos, MultiChipSelectModel multiChipSelectModel) {

        if (multiChipSelectModel != null) {
            displayList.clear();
            multiChipSelectModel.setCheckBoxSelectionStatus(true);
            pos = allItems.indexOf(multiChipSelectModel);
            allItems.set(pos, multiChipSelectModel);

            displayList.addAll(allItems);
        }

        if (pos == 0) {
            displayList.clear();
            if (allItems.size() > 0) {
                MultiChipSelectModel doNoteMatterObj = allItems.get(pos);
                doNoteMatterObj.setCheckBoxSelectionStatus(true);

                if (doNoteMatterObj != null && doNoteMatterObj.getLabel().equalsIgnoreCase("Doesn't Matter")) {
                    for (int j = 1; j < allItems.size(); j++) {
                        MultiChipSelectModel itemToReset = allItems.get(j);
                        itemToReset.setCheckBoxSelectionStatus(false);
                        allItems.set(j, itemToReset);
                    }
                }

                displayList.addAll(allItems);
            }
        } else {
            MultiChipSelectModel doNoteMatterObj = displayList.get(0);
            doNoteMatterObj.setCheckBoxSelectionStatus(false);
            displayList.set(0, doNoteMatterObj);
        }

        // A null listAdapter means the single-select adapter is in use, so only that adapter is
        // refreshed and the chips view is left as it is.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
            chipsView.setChips(displayList, this, this, allItems);
        } else
            chipAdapter.notifyDataSetChanged();

        hideKeyboard();

    }

    /**
     * Unchecks a row and, when no row after index 0 stays checked, rechecks a "Doesn't Matter"
     * header. For example, unchecking the only checked country puts "Doesn't Matter" back on. With
     * a null model, pos must already be an allItems index, as onChipItemUnSelected passes it.
     */
    @Override
    public void onListItemUnSelected(int pos, MultiChipSelectModel multiChipSelectModel) {


        if (multiChipSelectModel != null) {
            displayList.clear();

            multiChipSelectModel.setCheckBoxSelectionStatus(false);
            pos = allItems.indexOf(multiChipSelectModel);
            allItems.set(pos, multiChipSelectModel);
            displayList.addAll(allItems);
        }

        MultiChipSelectModel currentObj = allItems.get(pos);
        currentObj.setCheckBoxSelectionStatus(false);

        // Writes the unchecked object over every row with the same value and the same parent.
        // TextUtils.equals treats two null parents as equal, so rows without a parent match by
        // value alone.
        for (int h = 0; h < allItems.size(); h++) {
            if (allItems.get(h).getValue().equalsIgnoreCase(currentObj.getValue())
                    && TextUtils.equals(allItems.get(h).getParent(), currentObj.getParent()))
                allItems.set(h, currentObj);
        }

        boolean valChecked = false;

        // Stops at the first checked row, leaving valChecked true. It ends false only when every
        // row after the header is unchecked.
        for (int m = 1; m < allItems.size(); m++) {
            MultiChipSelectModel dataObj = allItems.get(m);
            valChecked = dataObj.isCheckBoxSelectionStatus();
            allItems.set(m, dataObj);


            if (valChecked)
                break;
        }

        if (!valChecked) {
            if (allItems.size() > 0) {
                MultiChipSelectModel doNoteMatterObj = allItems.get(0);
                if (doNoteMatterObj.getLabel().equalsIgnoreCase("Doesn't Matter")) {
                    doNoteMatterObj.setCheckBoxSelectionStatus(true);
                    allItems.set(0, doNoteMatterObj);
                }
            }
        }

        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
            // The chips view gets allItems here, while onListItemSelected passes displayList;
            // right after the rebuild above both hold the same rows.
            chipsView.setChips(allItems, this, this, allItems);
        } else
            chipAdapter.notifyDataSetChanged();

        hideKeyboard();
    }

    /**
     * Single-select pick for the income and currency lists. It checks the chosen model and
     * unchecks every other row by identity, not by equals, so only that object stays checked. It
     * then refreshes chipAdapter, the adapter built for options 21 to 23.
     */
    @Override
    public void onItemSelected(int pos, MultiChipSelectModel multiChipSelectModel) {

        if (multiChipSelectModel != null) {
            displayList.clear();

            multiChipSelectModel.setCheckBoxSelectionStatus(true);
            pos = allItems.indexOf(multiChipSelectModel);
            allItems.set(pos, multiChipSelectModel);
            for (int c = 0; c < allItems.size(); c++) {
                if (allItems.get(c) != multiChipSelectModel) {
                    allItems.get(c).setCheckBoxSelectionStatus(false);
                }
            }
            displayList.addAll(allItems);
        }

        chipAdapter.notifyDataSetChanged();
        hideKeyboard();
    }

    /**
     * Check handler for the Select All lists. Index 0 checks the header and, when it is labelled
     * "Select All", every row. For any other row it collects the values of rows after index 0 that
     * are still unchecked, and checks the header when none remain. For example, with three rows,
     * checking the last unchecked one leaves the list empty, so Select All turns on.
     */
    @Override
    public void onListItemSelected2(int pos, MultiChipSelectModel multiChipSelectModel) {
        if (multiChipSelectModel != null) {
            displayList.clear();
            multiChipSelectModel.setCheckBoxSelectionStatus(true);
            pos = allItems.indexOf(multiChipSelectModel);
            allItems.set(pos, multiChipSelectModel);

            displayList.addAll(allItems);
        }

        if (pos == 0) {
            displayList.clear();
            if (allItems.size() > 0) {
                MultiChipSelectModel doNoteMatterObj = allItems.get(pos);
                doNoteMatterObj.setCheckBoxSelectionStatus(true);

                if (doNoteMatterObj != null && doNoteMatterObj.getLabel().equalsIgnoreCase("Select All")) {
                    for (int j = 1; j < allItems.size(); j++) {
                        MultiChipSelectModel itemToReset = allItems.get(j);
                        itemToReset.setCheckBoxSelectionStatus(true);
                        allItems.set(j, itemToReset);
                    }
                }

                displayList.addAll(allItems);
            }
        } else {

            ArrayList<String> checkedValues = new ArrayList<>();

            for (int m = 1; m < displayList.size(); m++)
                if (!displayList.get(m).isCheckBoxSelectionStatus())
                    checkedValues.add(displayList.get(m).getValue());

            if (checkedValues.size() == 0)
                displayList.get(0).setCheckBoxSelectionStatus(true);
        }

        multiSelectAdapter.notifyDataSetChanged();

        hideKeyboard();

    }

    /**
     * Uncheck handler for the Select All lists. Unchecking any row with a model also unchecks the
     * header, because not every row is checked any more. When pos is 0, meaning the header itself
     * was unchecked, every row after it is unchecked too, so clearing Select All clears the whole
     * list.
     */
    @Override
    public void onListItemUnSelected2(int pos, MultiChipSelectModel multiChipSelectModel) {

        if (multiChipSelectModel != null) {
            displayList.clear();
            multiChipSelectModel.setCheckBoxSelectionStatus(false);
            pos = allItems.indexOf(multiChipSelectModel);
            allItems.set(pos, multiChipSelectModel);
            displayList.addAll(allItems);
            displayList.get(0).setCheckBoxSelectionStatus(false);

        }

        MultiChipSelectModel currentObj = allItems.get(pos);
        currentObj.setCheckBoxSelectionStatus(false);

        if (displayList.contains(currentObj))
            displayList.set(pos, currentObj);

        if (pos == 0) {
            for (int n = 1; n < displayList.size(); n++) {
                displayList.get(n).setCheckBoxSelectionStatus(false);
            }

        }

        multiSelectAdapter.notifyDataSetChanged();

        hideKeyboard();
    }


    /**
     * Routes a check change by row value. The "Doesn't Matter" row is applied at once; every other
     * row first goes through the confirmation dialog, which decides whether the tap is applied.
     */
    public void onItemCheckChanged(int position, MultiChipSelectModel item, boolean isChecked) {

        if (item.getValue().equalsIgnoreCase("Doesn't Matter")) {
            if (isChecked) {
                onListItemSelected(position, item);
            } else {
                onListItemUnSelected(position, item);
            }
        } else {
            showConfirmDialog(position, item, isChecked);
        }
    }

    @Override
    public void onChipItemUnSelected(MultiChipSelectModel multiChipSelectModel) {

        // indexOf uses equals and gives -1 for a chip not in allItems. The pos > 0 test below
        // ignores that case and the header chip.
        int pos = allItems.indexOf(multiChipSelectModel);

        if (pos > 0) {

            // Passing null makes onListItemUnSelected use pos as given and skip refilling
            // displayList, which the loop below then updates by value.
            onListItemUnSelected(pos, null);

            multiChipSelectModel.setCheckBoxSelectionStatus(false);

            for (int z = 0; z < displayList.size(); z++) {
                if (displayList.get(z).getValue().equalsIgnoreCase(multiChipSelectModel.getValue())) {
                    displayList.set(z, multiChipSelectModel);
                    listAdapter.notifyDataSetChanged();
                }
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_apply:
                Intent i = new Intent();
                // Option 3 returns Caste_ entries built from the checked rows of allItems after
                // the header: the row value becomes the caste and the row's parent tag becomes the
                // religion.
                if (optionClicked == 3) {
                    checkedCastes = new ArrayList<>();

                    for (int l = 1; l < allItems.size(); l++) {
                        if (allItems.get(l).isCheckBoxSelectionStatus()) {
                            String checked = allItems.get(l).getValue();
                            Caste_ checkedCaste = new Caste_();
                            checkedCaste.setCaste(checked);
                            checkedCaste.setReligion(allItems.get(l).getParent());
                            checkedCastes.add(checkedCaste);
                        }
                    }

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("checklist", (Serializable) checkedCastes);

                    i.putExtras(bundle);
                } else if (optionClicked == 18) {
                    ArrayList<District> checkedDistricts = new ArrayList<>();
                    for (int k = 1; k < displayList.size(); k++)
                        if (displayList.get(k).isCheckBoxSelectionStatus())
                            checkedDistricts.add(districts.get(k-1));

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("checklist", checkedDistricts);
                    i.putExtras(bundle);
                } else if (optionClicked == 16) {
                    ArrayList<Caste> checkedCastes = new ArrayList<>();

                    for (int l = 1; l < displayList.size(); l++) {
                        if (displayList.get(l).isCheckBoxSelectionStatus()) {
                            checkedCastes.add(castes.get(l-1));
                        }
                    }

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("checklist", checkedCastes);

                    i.putExtras(bundle);
                } else {
                    // checked_index ends as the allItems index of the last checked row, or 0 when
                    // none is checked. For example, checked rows 2 and 5 give values from both and
                    // a checked_index of 5.
                    selectedValues = new ArrayList<>();
                    int checked_index = 0;
                    // income and currency lists have no leading "Doesn't Matter" entry
                    for (int k = (optionClicked == 21 || optionClicked == 22 || optionClicked == 23 ? 0 : 1); k < allItems.size(); k++)
                        if (allItems.get(k).isCheckBoxSelectionStatus()) {
                            selectedValues.add(allItems.get(k).getValue());
                            checked_index = k;
                        }

                    i.putExtra("checklist", selectedValues);
                    i.putExtra("checked_index", checked_index);
                }
                // The option id is always echoed back in the result, whichever branch built the
                // checklist.
                i.putExtra("optionClicked", optionClicked);
                setResult(Activity.RESULT_OK, i);
                finish();
                break;
            case R.id.img_cancel:
                // Resets the selection to the header row, then clears the filter so displayList
                // shows every row again.
                onListItemSelected(0, null);
                filterItems("");
                break;
        }

    }

    /**
     * Compares each value with the literal, ignoring case, and removes matching entries from the
     * caller's list in place, so the list passed in shrinks.
     */
    public void removeEggetarian(List<QueryResponseModel> queryResults){
        for(int i=0;i<queryResults.size();++i){
            String p=queryResults.get(i).getValue();
            if(p.equalsIgnoreCase("Eggetarian")){
                queryResults.remove(i);
            }
        }
    }


    /**
     * Confirms a change to a row other than "Doesn't Matter". YES calls onListItemSelected(0,
     * null), which resets the selection to the header row and drops the tap. NO applies the tap as
     * a check or uncheck, depending on isChecked.
     */
    public void showConfirmDialog(final int pos, final MultiChipSelectModel multiChipSelectModel, final boolean isChecked) {
        String message = getString(R.string.dialog_alert_message_selection_will_reduce);
        AlertDialog.Builder builder = new AlertDialog.Builder(PPMultiselectActivity.this, R.style.MyDialog);

        builder.setTitle("Are you sure?");
        builder.setMessage(message);

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onListItemSelected(0, null);
            }
        });

        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (isChecked) {
                    onListItemSelected(pos, multiChipSelectModel);
                } else {
                    onListItemUnSelected(pos, multiChipSelectModel);
                }
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Switches the country picker from the top list to the full list. The current checks carry
     * over through rebuildKeepingChecked, and the header row is put back at index 0. The header's
     * check state comes from selectedModels, not from the current picks. singleSelect is turned
     * off and allItems is cleared before setupAdapter, which appends to allItems and builds a new
     * adapter.
     */
    public void reloadCountries(){
        DatabaseUtil dbUtil = new DatabaseUtil(PPMultiselectActivity.this);
        String country_grew_query = Pp_Tags.country.toString();
        queryResults = dbUtil.getTypeList(country_grew_query);
        rebuildKeepingChecked(queryResults);
        addDoesntMatterOption();
        singleSelect = false;
        allItems.clear();
        setupAdapter();
    }

    public boolean isFromSearch() {
        boolean is_from_search = getIntent().getBooleanExtra("is_from_search", false);
        if(is_from_search){

        }
        return false;
    }
}
