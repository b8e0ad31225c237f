/*
 * A fragment without state or logic that only inflates network_unavailable_layout as its view.
 */
package com.zalvara.android.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sikhshaadi.android.R;

/**
 * The main screen's content while there is no internet connection.
 */
public class NetworkNotAvailableFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.network_unavailable_layout, container, false);
    }
}
