/*
 * Shows a pull-to-refresh list of notification entries fetched by a NotificationLoader, one row
 * per sender, and opens that sender's profile when a row is tapped. onCreateView injects
 * dependencies, builds the views and the data state, then starts a fetch with this fragment handed
 * to the loader. The LoadableView callbacks switch between the list, the empty-data message and
 * the progress bar, and refresh also marks notifications as viewed. The nested adapter binds each
 * entry's text, timestamp and avatar and routes taps back to onItemClick, which reads the entry
 * from the loader by position.
 */
package com.zalvara.android.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.NotificationProfileData;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.tracking.metadata.SCREEN;
import com.zalvara.android.ui.base.LoadableView;
import com.zalvara.android.ui.custom.CardViewHelperInterface;
import com.zalvara.android.ui.custom.DividerItemDecoration;
import com.zalvara.android.ui.matches.BaseFragment;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.ui.shared.ItemClickListener;
import com.zalvara.android.utils.CommonBroadcastForBatch;
import com.zalvara.android.utils.ImageUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.ActivityResponseConstants;
import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationsFragment extends BaseFragment implements LoadableView, CardViewHelperInterface, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set from loader.getProfiles() in refresh and null before that, so onRefresh checks it before
     * clearing; the adapter is built with this same list object.
     */
    private ArrayList<NotificationProfileData> profiles;
    private NotificationsAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private ProgressBar progressBar;
    /**
     * Holds the source panel plus the last tapped position and sender id; it is created in
     * initDataState, so onItemClick relies on onCreateView having run.
     */
    private ServerDataState dataState;
    private SwipeRefreshLayout swipeRefresh;
    private NotificationLoader loader;
    /**
     * Filled by the injector component in onCreateView; openProfile uses it, so no profile can
     * open before injection.
     */
    @Inject
    ProfileDetailsIntentHandler intentProvider;

    /**
     * The empty-state heading and message are fixed here, and the button inside the empty view
     * signals the matches panel before finishing the host activity.
     */
    private void initViews(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_recycler_view));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        emptyView = (LinearLayout) rootView.findViewById(R.id.linear_empty_data_from_server_message);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_center);

        TextView noresultheading = (TextView) rootView.findViewById(R.id.noresultheading);
        TextView noresultmsg = (TextView) rootView.findViewById(R.id.noresultmsg);

        TextView viewrecentmatches = (TextView) rootView.findViewById(R.id.viewrecentmatches);
        noresultheading.setText("NO NOTIFICATIONS");
        noresultmsg.setText("There are no recent Notifications.");

        rootView.findViewById(R.id.viewmatches).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.MY_MATCHES);
                getActivity().finish();
            }
        });

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        swipeRefresh.setColorSchemeResources(R.color.app_theme_color);
        // Pull-to-refresh gestures call this fragment's onRefresh.
        swipeRefresh.setOnRefreshListener(this);
    }

    /**
     * The intent carries the notification-list profile type, the static flag and the sender id.
     */
    private void openProfile(String profileId) {
        Intent intent = intentProvider.createIntent();
        intent.putExtra("profile_type", ProfileTypeConstants.notification_list.toString());
        intent.putExtra("static", true);

        // A one-element list, so the details screen receives only the tapped sender, not the rest
        // of the notifications.
        ArrayList selectedList = new ArrayList<String>();
        selectedList.add(profileId);

        intent.putExtra("profiles", selectedList);
        intent.putExtra("profile_id", profileId);

        startActivity(intent);
    }

    private void setupActionBar() {
        // Requires the host to be an AppCompatActivity with a support action bar; the cast or the
        // setTitle call fails otherwise.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle("Notifications");
        actionBar.setSubtitle(null);
    }

    public void initDataState() {
        dataState = new ServerDataState();
        // The source is the NOTIFICATION panel's ordinal, so it shifts if that enum's order
        // changes.
        dataState.source = AppConstants.PANEL_ITEMS.NOTIFICATION.ordinal();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_notification, container, false);

        // Must run before any tap can reach openProfile, which reads intentProvider.
        InjectorHolder.getComponent().inject(this);

        setupActionBar();
        initViews(rootView);
        initDataState();

        loader = new NotificationLoader(getActivity(), this);
        loader.fetchNotifications();
        // hideLoading2 makes the progress bar visible, so it shows while the fetch started above
        // runs; showEmptyView is what hides it.
        hideLoading2();
        return rootView;
    }

    @Override
    public void onItemClick(int position, View view) {
        // The position comes from the holder's adapter position, so it indexes the loader's list
        // that the adapter shows.
        dataState.position = position;

        NotificationProfileData notificationData = loader.getProfile(position);
        dataState.profileId = notificationData.getSender();
        openProfile(dataState.profileId);
    }

    @Override
    public void onRefresh() {
        // Empties the shown list at once so old rows disappear, then refetches; refresh later
        // stops the spinner and rebinds.
        swipeRefresh.setRefreshing(true);
        if (profiles != null) {
            profiles.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loader.fetchNotifications();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view each time the fragment resumes, including returns from the profile
        // screen.
        ZalvaraUtils.gaTracker(getActivity(), "Notification List");
    }

    /**
     * Broadcasts from the application context that notifications were viewed, then sets the stored
     * count to 0.
     */
    private void sendCommonBroadcast() {
        CommonBroadcastForBatch commonBroadcastForBatch = new CommonBroadcastForBatch(MyApplication.getAppContext());
        commonBroadcastForBatch.setNotificationViewed(true);
        commonBroadcastForBatch.sendBroadcast();

        PreferenceUtil.getInstance(MyApplication.getAppContext()).setPreference("key_notification_count", 0);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void indicateUserWithMsg(ActivityResponseConstants.SUBMIT_TYPE event) {

    }

    @Override
    public List<MiniProfileData> getListMiniData() {
        // This screen offers no mini-profile list; callers get null.
        return null;
    }

    @Override
    public void showLoading2() {
        // The spinner is stopped only when it is both refreshing and visible.
        if (swipeRefresh != null && swipeRefresh.isRefreshing() &&
                swipeRefresh.getVisibility() == View.VISIBLE) {
            swipeRefresh.setRefreshing(false);
        }
        // Swaps the list for the empty-data message; refresh undoes this swap when data arrives.
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading2() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        // Only hides the progress bar; the empty message itself is shown by showLoading2.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void refresh() {
        // Runs on every finished load, so each load resets the stored notification count to 0.
        sendCommonBroadcast();
        if (swipeRefresh != null && swipeRefresh.isRefreshing() &&
                swipeRefresh.getVisibility() == View.VISIBLE) {
            swipeRefresh.setRefreshing(false);
        }

        profiles = loader.getProfiles();
        // The empty view is hidden only when showLoading2 had hidden the list.
        if (recyclerView.getVisibility() == View.GONE) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        // The adapter is created on the first successful load for each view. Later loads only notify it,
        // which is enough because the list it holds is the loader's own list, changed in place.
        if (adapter == null || recyclerView.getAdapter() != adapter) {
            adapter = new NotificationsAdapter(getActivity(), this, profiles);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public ProfileTypeConstants getProfileType() {
        return ProfileTypeConstants.notification_list;
    }

    @Override
    public SCREEN getScreenID() {
        return SCREEN.LISTING;
    }

    /**
     * Binds notification entries to rows and passes taps back to the fragment through
     * CardViewHelperInterface.onItemClick with the row's position.
     */
    public static class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder> {
        List<NotificationProfileData> profiles;
        Activity activity;
        /**
         * Built once and shared by all rows, using the same getPixels(60) size that Picasso
         * resizes to.
         */
        protected ImageUtils.RoundedTransformation transformation;
        CardViewHelperInterface clickListener;

        public NotificationsAdapter(Activity activity, CardViewHelperInterface clickListener, ArrayList<NotificationProfileData> profiles) {
            this.activity = activity;
            this.profiles = profiles;
            this.clickListener = clickListener;

            transformation = new ImageUtils.RoundedTransformation(ZalvaraUtils.getPixels(60), 0);
        }

        @Override
        public int getItemCount() {
            // The list must not be null; the fragment builds the adapter only after taking the
            // loader's list.
            return profiles.size();
        }

        /**
         * Forwards row clicks to whichever ItemClickListener onBindViewHolder set last.
         */
        public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            // The 4 fields for each card item
            public ItemClickListener clickListener;
            ImageView avatar;
            TextView name;
            TextView timestamp;

            public NotificationViewHolder(View v) {
                super(v);
                // The whole row is clickable; a click before any listener is set does nothing.
                v.setOnClickListener(this);

                avatar = (ImageView) v.findViewById(R.id.imageView1);
                name = (TextView) v.findViewById(R.id.name);
                timestamp = (TextView) v.findViewById(R.id.timestamp);
            }

            public void setItemClickListener(ItemClickListener ic) {
                this.clickListener = ic;
            }

            @Override
            public void onClick(View v) {
                //Interface to onItemSelected
                if (this.clickListener != null)
                    this.clickListener.onItemSelected(v, getAdapterPosition(), false);
            }

        }

        // Create new views (invoked by the layout manager via LayoutManager)
        @Override
        public NotificationsAdapter.NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notifications_list_, parent, false);
            // Listeners are attached in onBindViewHolder, not here.
            return new NotificationViewHolder(v);
        }

        // Replace the contents of a view (invoked by the layout manager via LayoutManager)
        @Override
        public void onBindViewHolder(NotificationViewHolder holder, int position) {
            // - replace the contents of the view with that element

            NotificationProfileData data = profiles.get(position);

            // Entries without a display name only have their text cleared. A recycled holder then
            // keeps the image and click listener of an earlier row.
            if (data.getDisplay_name() != null) {
                // When getNotified() is "Y", the row uses normal weight and has no space after the
                // bold name. Otherwise the whole row is set bold. getNotified() must not be null here.
                if (data.getNotified().equals("Y")) {
                    holder.name.setTypeface(null, Typeface.NORMAL);
                    // Html.fromHtml also renders any markup inside the notification text. Example:
                    // name A and text "liked you" becomes bold "A" directly followed by "liked
                    // you".
                    holder.name.setText(Html.fromHtml("<b>" + data.getDisplay_name() + "</b>" + data.getNotification()));
                } else {
                    holder.name.setTypeface(null, Typeface.BOLD);
                    // The same example gives bold "A", a space, then "liked you", all on a bold
                    // typeface.
                    holder.name.setText(Html.fromHtml("<b>" + data.getDisplay_name() + "</b> " + data.getNotification()));
                }

                // A null timestamp leaves whatever text the holder showed before.
                if (data.getRecorddate_ts() != null) {
                    holder.timestamp.setText(data.getRecorddate_ts());
                }

                // Photo states 2 and 6 load the image, 0, 1, 3 and 4 show the default avatar
                switch (ZalvaraUtils.showProfilePhoto(data.getPhotograph_status())) {
                    // The value comes from ZalvaraUtils.showProfilePhoto applied to the raw
                    // status; any result outside the listed cases leaves the avatar as it was.
                    case 2:
                    case 6:
                        // With a null gender in the photo case, the default male avatar is shown.
                        if (data.getGender() != null) {
                            // Gender is compared exactly and case-sensitively, so any value other
                            // than "Female" gets the male placeholder and error images.
                            if (data.getGender().equals("Female")) {
                                // The gender avatar shows while the image loads and if it fails.
                                Picasso.with(activity).load(data.getImage_path())
                                        .placeholder(R.drawable.inbox_female_pp)
                                        .error(R.drawable.inbox_female_pp)
                                        .resize(ZalvaraUtils.getPixels(60), ZalvaraUtils.getPixels(60))
                                        .transform(transformation).into(holder.avatar);
                            } else {
                                Picasso.with(activity).load(data.getImage_path())
                                        .placeholder(R.drawable.inbox_male_pp)
                                        .error(R.drawable.inbox_male_pp)
                                        .resize(ZalvaraUtils.getPixels(60), ZalvaraUtils.getPixels(60))
                                        .transform(transformation).into(holder.avatar);
                            }
                        } else {
                            holder.avatar.setImageResource(R.drawable.inbox_male_pp);
                        }
                        break;
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                        // Null is checked first so equals is never called on null; every other
                        // value falls to the male avatar.
                        if (data.getGender() != null && data.getGender().equals("Female")) {
                            holder.avatar.setImageResource(R.drawable.inbox_female_pp);
                        } else {
                            holder.avatar.setImageResource(R.drawable.inbox_male_pp);
                        }
                        break;
                }

                // A new listener is set on each bind; pos is read from getAdapterPosition at click
                // time, and this holder always passes false for isLongPress.
                holder.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemSelected(View v, int pos, boolean isLongPress) {
                        if (!isLongPress)
                            clickListener.onItemClick(pos, v);
                    }
                });
            } else {
                holder.name.setText("");
                holder.timestamp.setText("");
            }
        }
    }
}
