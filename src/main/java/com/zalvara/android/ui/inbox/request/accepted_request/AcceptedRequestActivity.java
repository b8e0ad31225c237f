/*
 * Shows the accepted-request list in its own screen. onCreate inflates the layout and places a new
 * AcceptedRequestFragment in the container. It then installs the toolbar as the action bar with an
 * up arrow. Activity results go only to that fragment, and the up arrow behaves like the back
 * button.
 */
package com.zalvara.android.ui.inbox.request.accepted_request;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvara.android.ui.matches.revamp.BaseActivity;
import com.zalvara.android.ui.inbox.request.accepted_request.request_accepted.AcceptedRequestFragment;
import com.zalvara.android.utils.ZalvaraUtils;
import com.sikhshaadi.android.R;

public class AcceptedRequestActivity extends BaseActivity {

    /**
     * Assigned in addFragment during onCreate, so it is null before then; onActivityResult checks
     * for that.
     */
    AcceptedRequestFragment fragment;

    @Override
    public void setUp() {

    }

    private void addFragment() {
        fragment = new AcceptedRequestFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace leaves exactly one fragment in the container, even when onCreate runs again on a
        // recreated activity.
        transaction.replace(R.id.AcceptedRequestActivity_fragment, fragment);
        transaction.commit();
    }


    /**
     * The result is not passed to super; it reaches only the held fragment, and it is dropped
     * while the fragment is still null.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (fragment != null){
            fragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_request);
        addFragment();
        setSupportActionBar((Toolbar) findViewById(R.id.accepted_requst_toolbar));

        AppBarLayout appBar = (AppBarLayout) findViewById(R.id.accepted_requst_appbar);

        // getSupportActionBar returns the toolbar only because setSupportActionBar ran above, so
        // these calls must stay after it.
        getSupportActionBar().setTitle(R.string.inbox_header_accepted_request);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // When the check passes, the app bar gets top padding equal to the status bar height.
        if (ZalvaraUtils.isPhoneVerLolipop()) {
            appBar.setPadding(0, ZalvaraUtils.getStatusBarHeight(), 0, 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
