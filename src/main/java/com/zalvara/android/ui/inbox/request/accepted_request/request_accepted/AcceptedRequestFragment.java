/*
 * Shows accepted requests as a swipe-to-refresh list with a sticky header that opens a filter
 * dialog. setUp creates the presenter first and lets the base fragment set up. It then wires the
 * list, refresh layout, loader, sticky headers and adapter, attaches itself to the presenter and
 * starts the first load. A filter choice, a pull to refresh and a return from profile details each
 * clear the adapter before reloading, so old rows don't mix with new ones. Profiles open with
 * request code 2000 through the host activity, which forwards the result back here.
 */
package com.zalvara.android.ui.inbox.request.accepted_request.request_accepted;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.tracking.metadata.SCREEN;
import com.zalvara.android.ui.custom.stickyHeader.StickyHeaderDecoration;
import com.zalvara.android.ui.custom.stickyHeader.StickyHeaderTouchListener;
import com.zalvara.android.ui.inbox.base.InboxFragment;
import com.zalvara.android.ui.inbox.base.InboxItem;
import com.zalvara.android.ui.inbox.base.InboxPresenter;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.utils.DialogUtils;
import com.sikhshaadi.android.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class AcceptedRequestFragment extends InboxFragment implements AcceptedRequestView {

    /**
     * Assigned by AcceptedRequestFragmentMembersInjector.injectDependency. openProfileDetail calls
     * it, so it must be set before a profile is opened.
     */
    ProfileDetailsIntentHandler intentFactory;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private View loaderView;
    private AcceptedRequestContract presenter;
    private StickyHeaderDecoration headerDecoration;
    private StickyHeaderTouchListener<String> headerTouchListener;

    private void setupStickyHeaders() {
        // Uses the base adapter and getRecyclerView(), so this must run after recyclerView is
        // assigned in setUp.
        headerDecoration = new StickyHeaderDecoration(getAdapter(), false);
        headerDecoration.setHeadersMargin(0);
        getRecyclerView().addItemDecoration(headerDecoration);

        headerTouchListener = new StickyHeaderTouchListener(getRecyclerView(), headerDecoration);
        headerTouchListener.setOnHeaderClickListener(new StickyHeaderTouchListener.OnHeaderClickListener() {
                                                         @Override
                                                         public void onHeaderClick(View header) {
                                                             String message = "onHeaderClick: " + header.getTag();
                                                             // A header with no tag, or with the tag "filtered"
                                                             // in any case, does nothing; any other tag opens the
                                                             // filter dialog.
                                                             if(header.getTag() == null) return;
                                                             if("filtered".equalsIgnoreCase(header.getTag().toString())) return;
                                                             showFilterDialog();
                                                         }
                                                     }
        );
        getRecyclerView().addOnItemTouchListener(headerTouchListener);
    }

    @Override
    public void insertItem(InboxItem item, int position) {
        super.insertItem(item, position);
    }

    /**
     * Initialises the presenter.
     */
    public void initPresenter() {
        // Built from two stored preference values and the shared helpers, with this fragment as
        // its view.
        presenter = new AcceptedRequestPresenter(getPrefUtils().getPreference("memberlogin"),
                getPrefUtils().getPreference("abc"), this, getPrefUtils(), AppPreferenceHelper.getInstance(getActivity()),helper);
        ((AcceptedRequestPresenter) presenter).setAppRatingHelper(appRatingHelper);
    }

    /**
     * Showing dialog for the filter.
     */
    public void showFilterDialog() {
        // The dialog has an empty title, and its choices come from the presenter's string-array
        // resource.
        DialogUtils.createListDialog(getActivity(),"",
                getResources().getStringArray(presenter.getRefineOptions()), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Items are cleared before the index is checked, so an index other than 0
                        // to 2 leaves the list empty and loads nothing.
                        adapter.clearItems();
                        // Indexes 0, 1 and 2 map to "all", "phone" and "photo", so the order of
                        // the string array must match.
                        if(which == 0){
                            presenter.applyFilter("all");
                            showLoading();
                        } else if(which == 1){
                            presenter.applyFilter("phone");
                            showLoading();
                        } else if(which == 2){
                            presenter.applyFilter("photo");
                            showLoading();
                        }
                    }
                }).show();
    }

    @Override
    public ProfileTypeConstants getProfileType() {
        return ProfileTypeConstants.accepted_request;
    }

    @Override
    public SCREEN getScreenID() {
        return SCREEN.INBOX;
    }

    @Override
    public void updateList(List<InboxItem> items) {
        super.updateList(items);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2000, the one used in openProfileDetail, is handled, whatever the
        // result code. Null data throws inside the try and is caught after the loading state is
        // already cleared.
        if(requestCode == 2000){
            try {
                clearLoadingState();
                String profileId = data.getStringExtra("profile_id");
                adapter.clearItems();
                // Reloads only the profile returned by the detail screen.
                getPresenter().refreshProfile(profileId);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields such as intentFactory are injected here, before the fragment's view is created.
        InjectorHolder.injector.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inbox_accepted_request, container, false);
    }

    @Override
    public void onRefresh() {
        // The presenter state is reset and the list cleared before start reloads from the first
        // page.
        getPresenter().resetState();
        adapter.clearItems();
        onRefreshStarted();
        presenter.start();
    }

    private void onRefreshStarted() {
    }

    @Override
    public void openProfileDetail(ServerDataState state) {
        // The extras carry the profile type, id, selected position, the logins of the loaded
        // profiles and the event reference.
        Intent i = intentFactory.createIntent();
        Bundle extras = new Bundle();
        extras.putString("profile_type", ProfileTypeConstants.accepted_request.toString());
        extras.putString("profile_id", state.profileId);
        extras.putInt("selected_position", state.position);
        ArrayList<String> logins = getMemberLogins();
        extras.putStringArrayList("profiles", logins);
        extras.putString("evt_ref", getPresenter().getEventReference());
        i.putExtras(extras);
        // Started from the activity, so the result arrives in
        // AcceptedRequestActivity.onActivityResult, which passes it back to this fragment.
        getActivity().startActivityForResult(i, 2000);
    }

    @Override
    public InboxPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setUp(View rootView) {
        // The presenter is created first, so getPresenter() is non-null for the rest of setUp.
        initPresenter();
        super.setUp(rootView);

        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.fragInbox_appbar);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.inboxFragmentRecycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        refreshLayout.setColorSchemeResources(R.color.app_theme_color);
        loaderView = rootView.findViewById(R.id.loader_view);
        // A swipe gesture runs the same reload as onRefresh.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AcceptedRequestFragment.this.onRefresh();
            }
        });

        // Sticky headers are added before the adapter is attached to the list.
        setupStickyHeaders();
        recyclerView.setAdapter(adapter);
        recyclerView.setAdapter(adapter);
        setupAcceptAnimator();

        // The view is attached before start, since the presenter's callbacks return early while no
        // view is attached.
        getPresenter().attachView(this);
        setLoadingView(loaderView);

        getPresenter().start();
        // The loader is shown once the first page request is under way.
        showLoading();

    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

}
