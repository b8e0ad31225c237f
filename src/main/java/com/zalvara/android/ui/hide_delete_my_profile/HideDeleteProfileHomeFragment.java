/*
 * Shows the screen for hiding, unhiding or deleting the profile, set up from its arguments. HIDDEN
 * picks the wording and unhide mode, DAYS fills the hidden-until text, landing_panel selects the
 * panel, and entryFrom can start an action at once. Hide and delete both start
 * AccountDeleteActivity through the host activity with request code 121, passing mode_hide or
 * mode_delete. Unhide instead dispatches AddAction to HideStatusViewModel. A ConnectorBinder
 * delivers the view model's UI state to renderState, which toggles the progress bar, and its
 * events to onEvent, which shows a success dialog or a message.
 */
package com.zalvara.android.ui.hide_delete_my_profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvozo.helpers.MessageHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.di.factory.dispatch.HideStatusAction;
import com.zalvara.android.di.factory.dispatch.HideStatusMessageState;
import com.zalvara.android.di.factory.dispatch.HideStatusState;
import com.zalvara.android.di.factory.dispatch.HideStatusSuccessState;
import com.zalvara.android.di.factory.dispatch.HideStatusUiState;
import com.zalvara.android.di.factory.dispatch.HideStatusViewModel;
import com.zalvara.android.ui.account_deletion.views.AccountDeleteActivity;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.evvitix.helpers.view.StateView;
import com.evvitix.helpers.view.connector.ConnectorBinder;
import com.sikhshaadi.android.R;

import javax.inject.Inject;

public class HideDeleteProfileHomeFragment extends Fragment implements StateView<HideStatusUiState,HideStatusState> {
    LinearLayout hideMsgLayout;
    boolean hidden;
    TextView statusButton;
    TextView profileStatusText;
    TextView hideUnhideTitle;
    TextView deleteProfileButton;
    private String entryFrom;
    private AppConstants.PANEL_ITEMS landingPanel;

    HideStatusViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    ProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the ViewModelProvider line, because viewModelFactory is
        // null until it runs.
        InjectorHolder.getInjector().inject(this);
        // Scoped to this fragment, so the same view model is returned across configuration
        // changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HideStatusViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.hide_delete_profile_home, viewGroup, false);
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.topnav_hide_delete);
        (((AppCompatActivity) getActivity())).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getActivity().getResources().getColor(in.dortarix.hypersdk.R.color.white));
        // Without this, onOptionsItemSelected would not receive the toolbar's up button.
        setHasOptionsMenu(true);
        statusButton = (TextView) rootView.findViewById(R.id.change_profile_status);
        hideUnhideTitle = (TextView) rootView.findViewById(R.id.hide_unhide_title);
        profileStatusText = (TextView) rootView.findViewById(R.id.profile_status);
        deleteProfileButton = (TextView) rootView.findViewById(R.id.delete_profile);
        TextView hideProfileInfo = (TextView) rootView.findViewById(R.id.hide_profile_info);
        hideMsgLayout = (LinearLayout) rootView.findViewById(R.id.ll_hide_msg);
        progressBar = (ProgressBar) rootView.findViewById(R.id.unhide_progress);
        Bundle bundle = getArguments();
        if (bundle != null) {
            hidden = bundle.getBoolean("HIDDEN");
            entryFrom = bundle.getString("entryFrom");
            if (bundle.containsKey("landing_panel") && bundle.getInt("landing_panel", 0) <= AppConstants.PANEL_ITEMS.values().length){
                // Same ordinal mapping as in HideDeleteProfileActivity: index 0 selects the first
                // PANEL_ITEMS constant.
                landingPanel = AppConstants.PANEL_ITEMS.values()[bundle.getInt("landing_panel", 0)];
            }
            if (hidden == true) {
                String strDays;
                // A missing DAYS value or the text "null" in any case gives an empty bold span
                // after "hidden until".
                if (bundle.getString("DAYS") != null && !bundle.getString("DAYS").equalsIgnoreCase("null"))
                    strDays = bundle.getString("DAYS");
                else
                    strDays = "";
                Spanned strText = Html.fromHtml("Your Profile is hidden until <b>" + strDays + "</b>");
                profileStatusText.setText(strText);
                statusButton.setText("Unhide");
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Unhide / Delete Profile");
                hideUnhideTitle.setText("Unhide Profile");
                hideMsgLayout.setVisibility(View.GONE);
                // Stores the shown hidden-until text under the hidden_status preference.
                PreferenceUtil.getInstance(getActivity()).setPreference("hidden_status", strDays);
            } else {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Hide / Delete Profile");
                hideUnhideTitle.setText("Hide Profile");
            }
        }

        statusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchHideAccount();
            }
        });
        deleteProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchDeleteAccount();
            }
        });

        // entryFrom lets the caller open the hide or delete flow straight away. It is then cleared
        // in the arguments so that recreating the view does not start the flow again. getArguments
        // is non-null here because entryFrom came from it.
        if (!TextUtils.isEmpty(entryFrom)) {
            if (entryFrom.equalsIgnoreCase("hide-profile")) {
                launchHideAccount();
            } else if (entryFrom.equalsIgnoreCase("delete-profile")) {
                launchDeleteAccount();
            }

            getArguments().putString("entryFrom", "");
        }
        return rootView;
    }

    private void launchDeleteAccount() {
        FirebaseTracking.INSTANCE.trackEvent("DELETE_MODE_B");
        Intent intent = new Intent(getActivity(), AccountDeleteActivity.class);
        intent.putExtra("mode", "mode_delete");
        // Started from the activity rather than the fragment, so
        // HideDeleteProfileActivity.onActivityResult receives the result and checks code 121.
        getActivity().startActivityForResult(intent, 121);
    }

    private void launchHideAccount() {
        // hidden comes from the arguments, so an unhidden profile opens the hide screen and a
        // hidden one runs the unhide request here.
        if (!hidden) {
            FirebaseTracking.INSTANCE.trackEvent("HIDE_MODE_B");
            Intent intent = new Intent(getActivity(), AccountDeleteActivity.class);
            intent.putExtra("mode", "mode_hide");
            getActivity().startActivityForResult(intent, 121);
        } else {
            // The unhide result comes back asynchronously through renderState for progress and
            // onEvent for success or a message.
            viewModel.add(HideStatusAction.AddAction.INSTANCE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the StateView of viewModel, so state and events reach
        // renderState and onEvent.
        new ConnectorBinder<HideStatusUiState, HideStatusState>(this,viewModel)
                .bind(this);
    }

    @Override
    public void renderState(HideStatusUiState o) {
        if(o.getLoading()){
            progressBar.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the bar's layout space, so the screen does not
            // shift when loading toggles.
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onEvent(HideStatusState event) {
        // Event types other than success and message are ignored.
        if(event instanceof HideStatusSuccessState){
            showProfileVisibleDialog();
        }else if(event instanceof HideStatusMessageState){
            MessageHelper.showMessage(getContext(), ((HideStatusMessageState) event).getMessage());
        }
    }
    private void showProfileVisibleDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(),R.style.MyDialog);
        dialogBuilder.setMessage(getActivity().getResources().getString(R.string.profileVisibleDialog));
        dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // From the settings panel it sets result 2021 and finishes at once, bypassing the
                // activity's back logic. For any other panel, onBackPressed compares the hidden
                // state and may restart MainActivity.
                if(landingPanel==AppConstants.PANEL_ITEMS.SETTING) {
                    progressBar.setVisibility(View.INVISIBLE);
                    getActivity().setResult(2021);
                    getActivity().finish();
                }else {
                    getActivity().onBackPressed();
                }
            }
        });

        dialogBuilder.show();
    }
}
