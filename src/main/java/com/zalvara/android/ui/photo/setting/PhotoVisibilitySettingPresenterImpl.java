/*
 * Loads the stored photo privacy preference and the lookup options, then tells the view which rows
 * to show and which one is checked. It sends a changed choice to the server through PreferencesAPI
 * and then rewrites the local preference table. start() must run before loadOptions() and
 * savePhotoPrivacy(), because it creates preferenceDao. The options list and preferenceModel
 * loaded here are reused by openMoreOptions and savePhotoPrivacy.
 */
package com.zalvara.android.ui.photo.setting;

import com.zalvara.android.data.Dao.LookupPrivacyOptionDao;
import com.zalvara.android.data.Dao.PreferenceDao;
import com.zalvara.android.data.network.soa_api.base.GenericData;
import com.zalvara.android.data.network.soa_api.lookup.models.GenericLookup;
import com.zalvara.android.data.network.soa_api.preference.PreferencesAPI;
import com.zalvara.android.data.network.soa_api.preference.response.PreferenceModel;
import com.zalvara.android.ui.chat.chat.db.DatabaseManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoVisibilitySettingPresenterImpl implements PhotoVisibilitySettingPresenter {

    private final PhotoVisibilityView view;
    private PreferenceModel preferenceModel;
    private PreferenceDao preferenceDao;
    private int selectedIndex = -1;
    List<GenericLookup<String>> options = new ArrayList<>();

    public PhotoVisibilitySettingPresenterImpl(PhotoVisibilityView view) {
        this.view = view;
        // Hands the view this presenter during construction, so the view can call back into it.
        this.view.onResult(this);
    }

    public void openMoreOptions(int selectedIndex) {
        // Always sends the full list, keeping the row the user had checked.
        view.showPrivacyOptionsHidingMore(options, selectedIndex);

    }

    public void loadOptions() {
        selectedIndex = -1; // initially no seletion
        //Fetch user preference from dao
        if (preferenceDao != null) {
            // Only the first stored preference row is used. With an open DAO and no rows, the
            // screen closes with a failure result.
            if(preferenceDao.queryDeep().size()>0){
                preferenceModel = preferenceDao.queryDeep().get(0);
            }
            if (preferenceModel == null) {
                view.finishWithResult(false);
                return;
            }

        }

        // Get selection options from database. Use to populate view

        try {
            // If loading fails, the options list keeps its earlier contents, which start out
            // empty.
            options = new LookupPrivacyOptionDao(DatabaseManager.getInstance().getDB(), LookupPrivacyOptionDao.class).loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }


        List<GenericLookup<String>> currentSelection = new ArrayList<>();
        // Find the index of currently selected option
        for (int i = 0; i < options.size(); i++) {
            // The value is reassigned on each pass, so it ends at the first matching index, or at
            // -1 when nothing matches or no preference was loaded.
            selectedIndex = (preferenceModel != null && preferenceModel.getPhoto() != null && preferenceModel.getPhoto().equals(options.get(i).getValue())) ? i : -1;
            if (selectedIndex > -1) {
                break;
            }
        }
        // Show only the first 2 options unless the selected one lies beyond them
        int count = (selectedIndex < 2) ? Math.min(2, options.size()) : options.size();
        for (int i = 0; i < count; i++) {
            currentSelection.add(options.get(i));
        }
        if (count == options.size())
            view.showPrivacyOptionsHidingMore(currentSelection, selectedIndex);
        else
            view.showPrivacyOptions(currentSelection, selectedIndex);
    }

    public void savePhotoPrivacy(GenericLookup<String> option, Map<String, String> headers) {
        // With no loaded preference, the call does nothing and the screen stays open.
        if (preferenceModel != null) {

            if (!Objects.equals(preferenceModel.getPhoto(), option.getValue())) {
                // Save the newly selected option and update server
                view.showProgress();

                // Mutates the cached model before the request, so a retry in the same session
                // compares against the new value.
                preferenceModel.setPhoto(option.getValue());

                // Create a list of one preference
                final List<PreferenceModel> models = new ArrayList<>();
                models.add(preferenceModel);

                PreferencesAPI preferencesAPI1 = new PreferencesAPI();

                preferencesAPI1.updatePhotoPrivacy(preferenceModel,headers).enqueue(new Callback<GenericData<Integer>>() {
                    @Override
                    public void onResponse(Call<GenericData<Integer>> call, Response<GenericData<Integer>> response) {
                        view.hideProgress();

                        if (response.isSuccessful()) {

                            // The local table is replaced only after a successful HTTP status, and
                            // before the body value is checked.
                            preferenceDao.deleteAll();
                            preferenceDao.insertInTx(models, true);

                            // Data values of 0 and 1 both count as success; any other value
                            // finishes with a failure result.
                            if (response.body().getData()==1 || response.body().getData()==0){// Upadted Succesfully
                                view.finishWithResult(true);
                            }else{
                                String message = "onResponse: Unknown Response"+response.body().getData();
                                view.finishWithResult(false);
                            }

                        } else { // response failed
                            view.finishWithError(response);
                            String message = "onResponse: Updating Privacy Setting for photo failed with code:" + response.code();
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericData<Integer>> call, Throwable t) {
                        // A network failure closes the screen with code -10 and no error data.
                        view.hideProgress();
                        view.finishWithResult(false);
                    }
                });
            } else {
                // Nothing to save. Return successfully
                view.finishWithResult(true);
            }
        }
    }

    @Override
    public void start() {
        try {
            //getting access to the  preferenceDao object to insert or delete or update the table
            preferenceDao = new PreferenceDao(DatabaseManager.getInstance().getDB(), PreferenceDao.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Currently holds nothing to free.
     */
    public void release() {

    }


}
