/*
 * Shows the request inbox as a swipe-to-refresh list with sticky headers, backed by a
 * RequestInboxPresenterImpl that it builds in setUp. setUp creates the presenter, wires the
 * RecyclerView, the refresh gesture and the sticky-header decoration, then attaches itself as the
 * view and starts the first batch load. Presenter results come back through insertItem and
 * updateList. A pull to refresh resets the presenter, empties the adapter and reloads. Tapping a
 * profile opens the profile detail screen with the full list of member logins.
 */
package com.zalvara.android.ui.inbox.request;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.tracking.metadata.SCREEN;
import com.zalvara.android.ui.custom.stickyHeader.StickyHeaderDecoration;
import com.zalvara.android.ui.custom.stickyHeader.StickyHeaderTouchListener;
import com.zalvara.android.ui.inbox.base.InboxFragment;
import com.zalvara.android.ui.inbox.base.InboxItem;
import com.zalvara.android.ui.inbox.base.InboxPresenter;
import com.zalvara.android.ui.number_verification.NewNumberVerificationActivity;
import com.zalvara.android.ui.photo.MyPhotosActivity;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;
import com.sikhshaadi.android.R;

import java.util.List;

public class RequestInboxFragment extends InboxFragment implements RequestInboxView
{

    /**
     * Built in initPresenter and null until setUp runs, so getPresenter returns null before then.
     */
    private RequestInboxPresenter presenter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Package-private so RequestInboxFragmentInjector can assign it; openProfileDetail reads it
     * and fails if it was never filled.
     */
    ProfileDetailsIntentHandler detailIntentFactory;

    private View loaderView;

    @Override
    public void insertItem(InboxItem item , int position)
    {
        super.insertItem(item , position);
    }

    /**
     * Builds the presenter from stored preference values and the shared helper; the cast on the
     * following line is needed because setAppRatingHelper exists only on the implementation, not
     * on the RequestInboxPresenter interface.
     */
    public void initPresenter()
    {
        presenter = new RequestInboxPresenterImpl<RequestInboxView>(getPrefUtils().getPreference("memberlogin"), getPrefUtils().getPreference("abc"),  this, getPrefUtils(), AppPreferenceHelper.getInstance(getActivity()), helper);
        ((RequestInboxPresenterImpl) presenter).setAppRatingHelper(appRatingHelper);
    }


    @Override
    public void showEmptyState()
    {
        Intent intent = new Intent(getActivity().getApplicationContext(), NewNumberVerificationActivity.class);
        intent.putExtra("number_verification_reg_type", 1005);
        getActivity().startActivityForResult(intent, 1005);
    }

    @Override
    public void updateList(List<InboxItem> list)
    {
        super.updateList(list);
    }

    @Override
    public ProfileTypeConstants getProfileType()
    {
        return ProfileTypeConstants.request_inbox;
    }

    @Override
    public SCREEN getScreenID()
    {
        return SCREEN.INBOX;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs the dependency injection for this fragment, the step that can fill
        // detailIntentFactory before openProfileDetail needs it.
        InjectorHolder.injector.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_inbox_common, container, false);
    }

    @Override
    public void onRefresh()
    {
        // State is reset and the adapter emptied before presenter.start fetches, so the new
        // accepted group and pending rows go into an empty list rather than beside stale ones.
        // refresh2 resets again and puts the source back to "pending", so a list that had switched
        // to "awaiting" starts over from pending items.
        getPresenter().reset();
        adapter.clearItems();
        presenter.refresh2();
        getPresenter().start();
    }

    @Override
    public void openProfileDetail(ServerDataState state)
    {
        // Opened for result with request code 2000; the bundle carries the tapped position and all
        // member logins, and "evt_ref" is the presenter's source, "inbox-requests".
        Intent intent = detailIntentFactory.createIntent();
        Bundle bundle = new Bundle();
        bundle.putString("profile_type", ProfileTypeConstants.request_inbox.toString());
        bundle.putString("profile_id", state.profileId);
        bundle.putInt("selected_position", state.position);
        bundle.putStringArrayList("profiles", getMemberLogins());
        bundle.putString("evt_ref", getPresenter().getSource());
        intent.putExtras(bundle);
        getActivity().startActivityForResult(intent, 2000);
    }


    @Override
    public void hideEmptyState()
    {
        Intent intent = new Intent(getActivity(), MyPhotosActivity.class);
        intent.putExtra("evt_ref", "inbox_request");
        intent.putExtra("evt_loc", "inbox_request");
        getActivity().startActivityForResult(intent, 1005);
    }

    @Override
    public InboxPresenter getPresenter()
    {
        return presenter;
    }

    @Override
    public void setUp(View view)
    {
        // initPresenter runs first so the presenter already exists when super.setUp runs and when
        // it is attached and started below.
        initPresenter();
        super.setUp(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.inboxFragmentRecycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        swipeRefresh.setColorSchemeResources(R.color.app_theme_color);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // Forwards the gesture to the fragment's own onRefresh.
                RequestInboxFragment.this.onRefresh();
            }
        });

        loaderView = view.findViewById(R.id.loader_view);
        // adapter comes from InboxFragment; the sticky-header decoration below wraps the adapter
        // returned by getAdapter.
        recyclerView.setAdapter(adapter);
        setupAcceptAnimator();


        StickyHeaderDecoration decor = new StickyHeaderDecoration<>(getAdapter(), false);
        decor.setHeadersMargin(0);
        getRecyclerView().addItemDecoration(decor);
        StickyHeaderTouchListener touchListener = new StickyHeaderTouchListener<>(getRecyclerView(),decor);
        getRecyclerView().addOnItemTouchListener(touchListener);


        // The view is attached before start because the presenter's callbacks return early when no
        // view is attached, which would drop the first batch.
        presenter.attachView(this);
        setLoadingView(loaderView);
        presenter.start();
        showLoading();
    }


    @Override
    public RecyclerView getRecyclerView()
    {
        return recyclerView;
    }


    @Override
    public int findPosition(String type , String memberLogin)
    {
        try
        {
            // Looks the item up through MemberPositionFinder; if that throws, the base class
            // lookup is used instead.
            return MemberPositionFinder.INSTANCE.indexOfMember(adapter.getItems(), type);
        }
        catch (Exception e)
        {
            return super.findPosition(type, memberLogin);
        }
    }

    /**
     * This method will return swipe resfresh layout reference.
     *
     * @return SwipeResfresh Layout
     */
    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout()
    {
        return swipeRefresh;
    }
}
