/*
 * Shows photo privacy options as a list of radio buttons and sends the chosen one through the
 * presenter. In onCreate the presenter is built, start() opens the preference table, and
 * loadOptions() calls back into showPrivacyOptions or showPrivacyOptionsHidingMore. OK saves the
 * adapter's current choice with request headers read from PreferenceUtil, and Cancel just closes
 * the screen. The presenter ends each save through finishWithResult or finishWithError, which set
 * RESULT_OK on success and the code -10 on failure.
 */
package com.zalvara.android.ui.photo.setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.lookup.models.GenericLookup;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.DialogUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.sikhshaadi.android.R;

import java.util.List;

import retrofit2.Response;

/**
 * Activity that allows user to update photo visibility settings
 */
public class PhotoVisibilitySettingActivity extends AppCompatActivity implements PhotoVisibilityView {

    ViewGroup moreGroup;
    Button okButton;
    Button cancelButton;
    RecyclerView optionsRecyclerView;

    private PrivacyOptionsAdapter optionsAdapter;
    private PhotoVisibilitySettingPresenterImpl presenter;
    private ViewGroup parentContainer;
    private ProgressDialog progressDialog;


    /**
     * Must run before presenter.loadOptions(), because the show callbacks use optionsRecyclerView
     * and moreGroup.
     */
    private void initViews() {

        moreGroup = findViewById(R.id.actPhotoVisibility_groupMore);
        moreGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter exists only after the presenter has shown a list, so taps that come
                // earlier are ignored.
                if(optionsAdapter != null) {
                    presenter.openMoreOptions(optionsAdapter.getSelectedIndex());
                }
            }
        });

        okButton = findViewById(R.id.actPhotoVisibility_btnOK);
        cancelButton = findViewById(R.id.actPhotoVisibility_btnCancel);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getSelectedOption returns null while no row is chosen (index -1), so OK does
                // nothing until the user picks one.
                if(optionsAdapter != null && optionsAdapter.getSelectedOption()!= null) {
                    // Save the selected option on the server
                    presenter.savePhotoPrivacy(optionsAdapter.getSelectedOption(), BaseAPI.getHeader(PreferenceUtil.getInstance(PhotoVisibilitySettingActivity.this)));
                }

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoVisibilitySettingActivity.this.finish();
            }
        });

        optionsRecyclerView = findViewById(R.id.actPhotoVisibility_recyclerView);
        optionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));


    }

    @Override
    public void finishWithError(Response response) {
        Intent data = new Intent();
        // The caller gets the parsed error payload under the "data" key along with the failure
        // code.
        data.putExtra("data", ZalvaraUtils.getErrorResponseData(response));
        setResultAndFinish(false, data);
    }

    @Override
    public void hideProgress() {

        progressDialog.dismiss();
    }

    @Override
    public void showPrivacyOptions(List<GenericLookup<String>> options, int selectedIndex) {
        // A new adapter replaces the old one, and the local selection restarts from the index
        // given here.
        optionsRecyclerView.setAdapter(optionsAdapter = new PrivacyOptionsAdapter(options,selectedIndex));
    }

    @Override
    public void showPrivacyOptionsHidingMore(List<GenericLookup<String>> options, int selectedIndex) {
        optionsRecyclerView.setAdapter(optionsAdapter = new PrivacyOptionsAdapter(options,selectedIndex));
        // Used when the whole list is already visible, so the More row has nothing left to reveal.
        moreGroup.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        parentContainer.setVisibility(View.INVISIBLE);
        progressDialog.show();
    }

    @Override
    public void finishWithResult(boolean isSuccess) {
        if(isSuccess){
            setResult(RESULT_OK);
        }
        else{
            // -10 is the failure code this activity returns; callers can tell it apart from
            // RESULT_OK.
            setResult(-10);
        }
        finish();
    }

    public void setResultAndFinish(boolean isSuccess, Intent data) {
        if(isSuccess){
            setResult(RESULT_OK, data);
        }
        else{
            setResult(-10, data);
        }
        finish();
    }

    @Override
    public void onResult(PhotoVisibilitySettingPresenter presenter) {

        // Called from inside the presenter's constructor, before onCreate assigns the same object.
        this.presenter = (PhotoVisibilitySettingPresenterImpl) presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_visibility_setting);

        parentContainer = findViewById(R.id.actPhotoVisibility_parentContainer);
        progressDialog = DialogUtils.createProgressDialog(this, "Updating...");
        //Create and initialise presenter
        presenter = new PhotoVisibilitySettingPresenterImpl(this);


        setFinishOnTouchOutside(true);

        initViews();
        // start() must come first, since it creates the preference DAO that loadOptions reads;
        // without it the stored preference is never loaded.
        presenter.start();
        presenter.loadOptions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release() is currently empty, so nothing is freed here.
        presenter.release();
    }


    // View holder for each privacy option
    class RadioViewHolder extends RecyclerView.ViewHolder{

        RadioButton radioButton;

        public RadioViewHolder(View itemView) {
            super(itemView);
            radioButton = (RadioButton)itemView.findViewById(R.id.itemPhotoPrivacy_radioButton);
        }
    }

    /**
     * Tracks one checked row by index, with -1 meaning none, so the radio buttons act as a single
     * group across recycled views.
     */
    class PrivacyOptionsAdapter extends RecyclerView.Adapter<RadioViewHolder> {

        List<GenericLookup<String>> options;
        int selectedIndex;
        int previousIndex = -1;

        public PrivacyOptionsAdapter(List<GenericLookup<String>> options, int selectedIndex) {

            this.selectedIndex = selectedIndex;
            this.options = options;
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        public GenericLookup<String> getSelectedOption(){
            return (selectedIndex == -1) ? null : options.get(selectedIndex);
        }

        public int getSelectedIndex(){
            return selectedIndex;
        }

        @Override
        public void onBindViewHolder(final RadioViewHolder holder, final int position) {
           holder.radioButton.setText(options.get(position).getDisplay_value());
           holder.radioButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // Both the old and the new rows are refreshed, so the old one unchecks when it
                   // rebinds; for example, moving from 0 to 2 rebinds rows 0 and 2.
                   previousIndex = selectedIndex;
                   selectedIndex = position;
                   notifyItemChanged(previousIndex);
                   notifyItemChanged(selectedIndex);
               }
           });
           // Set on every bind, because a recycled holder may still show the checked state of
           // another row.
           holder.radioButton.setChecked(selectedIndex == position);
        }

        @Override
        public RadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            //Create itemView
            View itemView = LayoutInflater.from(PhotoVisibilitySettingActivity.this).inflate(R.layout.item_photo_privacy, parent, false);
            return new RadioViewHolder(itemView);
        }
    }
}
