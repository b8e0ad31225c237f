/*
 * Feeds a RecyclerView with one heading row at position 0 followed by one row per suggested
 * profile. The adapter keeps no selection set of its own. Every check box reads and writes the
 * profile's selected flag, and each change calls updateConnectButton so the external connect
 * button follows the selection. Changes spread between rows through notify calls: select-all
 * rebinds every profile row, and a row change rebinds the heading when bulk connect is on. Each
 * bind clears a check box's listener before setting its state, so these rebinds do not fire
 * further changes.
 */
package com.zalvara.android.ui.on_boarding.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sikhshaadi.android.R;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.ui.on_boarding.OnBoardingBaseAdapter;
import com.zalvara.android.ui.on_boarding.OnboardingRepo;
import com.zalvara.android.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The onboarding list of suggested matches: a heading, then one row a profile with its photo, name,
 * age and place and a check box. Every suggestion starts selected; the selection lives on each
 * profile's selected flag, which the interest manager reads when the connects are sent, and the
 * connect button is enabled while at least one profile is selected. With bulk connect the heading
 * also selects or clears all profiles at once.
 */
public class OnBoardingMatchesAdapter extends OnBoardingBaseAdapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_PROFILE = 1;

    private final Context context;
    private final List<MiniProfileData> profiles;
    private final Button connectButton;
    private final boolean isPostLogin;
    private final boolean bulkConnectEnabled;
    private final OnboardingRepo.TriggerType triggerType;

    /**
     * suggestions may be null when the stored matches could not be read; the list is then empty.
     */
    public OnBoardingMatchesAdapter(Context context, List<MiniProfileData> suggestions, Button connectButton,
                                    boolean isPostLogin, boolean bulkConnectEnabled, OnboardingRepo.TriggerType triggerType) {
        this.context = context;
        // The given list is kept, not copied, so the selected flags set below land on the caller's
        // profile objects.
        this.profiles = suggestions == null ? new ArrayList<>() : suggestions;
        this.connectButton = connectButton;
        this.isPostLogin = isPostLogin;
        this.bulkConnectEnabled = bulkConnectEnabled;
        this.triggerType = triggerType;
        for (MiniProfileData profile : profiles) {
            profile.setSelected(true);
        }
        // This runs after the flags are set, so the button starts enabled for any non-empty list
        // and disabled for an empty one.
        updateConnectButton();
    }

    /**
     * The selected profiles in list order.
     */
    public List<MiniProfileData> getSelectedProfiles() {
        List<MiniProfileData> selected = new ArrayList<>();
        for (MiniProfileData profile : profiles) {
            if (profile.isSelected()) {
                selected.add(profile);
            }
        }
        return selected;
    }

    /**
     * The number of suggested profiles, not counting the heading.
     */
    public int getProfileCount() {
        return profiles.size();
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the heading; with no suggestions the count is 1 and only
        // the heading shows.
        return profiles.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Profile rows are shifted by the heading, so position 3 binds profiles.get(2).
        return position == 0 ? TYPE_HEADER : TYPE_PROFILE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            int layout = bulkConnectEnabled ? R.layout.layout_onboarding_interest_header_with_select_all
                    : R.layout.layout_onboarding_interest_header;
            return new HeaderHolder(inflater.inflate(layout, parent, false));
        }
        return new ProfileHolder(inflater.inflate(R.layout.list_item_onboarding_match, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).bind();
        } else {
            ((ProfileHolder) holder).bind(profiles.get(position - 1));
        }
    }

    private boolean allSelected() {
        for (MiniProfileData profile : profiles) {
            if (!profile.isSelected()) {
                return false;
            }
        }
        // An empty list reports false, so select-all shows unchecked when there is nothing to
        // select.
        return !profiles.isEmpty();
    }

    private void updateConnectButton() {
        if (connectButton != null) {
            connectButton.setEnabled(!getSelectedProfiles().isEmpty());
        }
    }

    /**
     * Returning members (after login or from the weekly trigger) get the post-login heading.
     */
    private int headingText() {
        // Post-login and the weekly trigger win over bulk connect: a post-login member with bulk
        // connect still gets the post-login heading.
        if (isPostLogin || triggerType == OnboardingRepo.TriggerType.weeklyTrigger) {
            return R.string.onboarding_heading_post_login;
        }
        return bulkConnectEnabled ? R.string.onboarding_heading_bulk_interest_2 : R.string.onboarding_heading;
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        private final TextView heading;
        private final CheckBox selectAll;

        HeaderHolder(View itemView) {
            super(itemView);
            heading = itemView.findViewById(R.id.onboarding_heading);
            // When the inflated heading has no onboarding_select_all view, findViewById gives null
            // and bind leaves select-all out.
            selectAll = itemView.findViewById(R.id.onboarding_select_all);
        }

        void bind() {
            heading.setText(headingText());
            if (selectAll != null) {
                // The heading is bound again after each row change. If the old listener were still
                // attached, setChecked would push the heading's state onto every profile, so
                // unchecking one row would clear them all.
                selectAll.setOnCheckedChangeListener(null);
                selectAll.setChecked(allSelected());
                selectAll.setOnCheckedChangeListener((button, checked) -> {
                    for (MiniProfileData profile : profiles) {
                        profile.setSelected(checked);
                    }
                    updateConnectButton();
                    // Rebinds the profile rows (positions 1 to size) so their check boxes show the
                    // new flags; their listeners are cleared during bind, so this causes no
                    // further changes.
                    notifyItemRangeChanged(1, profiles.size());
                });
            }
        }
    }

    class ProfileHolder extends RecyclerView.ViewHolder {
        private final ImageView photo;
        private final TextView name;
        private final TextView info;
        private final CheckBox select;

        ProfileHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.onboarding_profile_photo);
            name = itemView.findViewById(R.id.onboarding_profile_name);
            info = itemView.findViewById(R.id.onboarding_profile_info);
            select = itemView.findViewById(R.id.onboarding_profile_select);
        }

        void bind(MiniProfileData profile) {
            ImageUtils.loadImageFromUrl(context, photo, profile.getPhotograph_medium_img_path());
            name.setText(profile.getDisplay_name());
            info.setText(infoText(profile));
            // Holders are recycled, so the listener still attached may belong to another profile;
            // dropping it before setChecked keeps that profile's flag from being overwritten.
            select.setOnCheckedChangeListener(null);
            select.setChecked(profile.isSelected());
            select.setOnCheckedChangeListener((button, checked) -> {
                profile.setSelected(checked);
                updateConnectButton();
                if (bulkConnectEnabled) {
                    // Rebinds the heading so select-all turns checked once every row is checked,
                    // and unchecked as soon as one row is not.
                    notifyItemChanged(0);
                }
            });
            // A tap anywhere on the row toggles the box, which goes through the listener above.
            itemView.setOnClickListener(v -> select.toggle());
        }

        /**
         * Age and the nearest known place, for example "27 yrs, Lives in Pune"; either part is left
         * out when the profile lacks it.
         */
        private String infoText(MiniProfileData profile) {
            List<String> parts = new ArrayList<>();
            if (!TextUtils.isEmpty(profile.getAge())) {
                parts.add(context.getString(R.string.onboarding_info_age_yrs, profile.getAge()));
            }
            // District is preferred, then state, then country; if the country is empty too, no
            // place part is added.
            String place = !TextUtils.isEmpty(profile.getDistrict()) ? profile.getDistrict()
                    : !TextUtils.isEmpty(profile.getState()) ? profile.getState() : profile.getCountry();
            if (!TextUtils.isEmpty(place)) {
                parts.add(context.getString(R.string.onboarding_info_lives_in, place));
            }
            // With neither age nor place the text is empty.
            return TextUtils.join(", ", parts);
        }
    }
}
