/*
 * Builds a refine panel entirely in code. onCreateView parses the facet with facetEntries, adds
 * one check box per entry, and records each entry's value at the same index in a parallel list.
 * Apply turns the checked boxes into values with checkedValues, reports them with the cluster
 * position to the selection listener, then tells the host to close. Close only tells the host.
 */
package com.zalvara.android.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Refine cluster panel: one check box a facet entry of the cluster in the arguments
 * ("KeyForCluster", a JSON array of {display_value, value, count, selected}), its title in
 * "title" and its position in "KeyForClusterPosition". Apply reports the checked values, or "0"
 * when none is checked, and closes the panel.
 */
public class CountryFragment extends Fragment {

    private final ClusterSelectionListener selectionListener;
    private final ClusterFragmentHost host;
    /**
     * checkBoxes and values are parallel: the box at index i stands for the value at index i.
     */
    private final List<CheckBox> checkBoxes = new ArrayList<>();
    private final List<String> values = new ArrayList<>();

    public CountryFragment(ClusterSelectionListener selectionListener, ClusterFragmentHost host) {
        this.selectionListener = selectionListener;
        this.host = host;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments an empty Bundle stands in, which gives an empty title, no check boxes
        // and cluster position 0.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(inflater.getContext());
        title.setText(args.getString("title", ""));
        column.addView(title);

        // Both lists are cleared because onCreateView can run again on the same instance when the
        // view is recreated; boxes left from the old view would shift the indexes.
        checkBoxes.clear();
        values.clear();
        for (JSONObject entry : facetEntries(args.getString("KeyForCluster"))) {
            CheckBox checkBox = new CheckBox(inflater.getContext());
            String count = entry.optString("count", "");
            // A count is shown in brackets only when it is non-empty; for example, display_value
            // India with count 12 reads India (12).
            checkBox.setText(count.isEmpty() ? entry.optString("display_value")
                    : entry.optString("display_value") + " (" + count + ")");
            // A missing selected counts as N; any value other than N or n checks the box.
            checkBox.setChecked(!"N".equalsIgnoreCase(entry.optString("selected", "N")));
            checkBoxes.add(checkBox);
            values.add(entry.optString("value"));
            column.addView(checkBox);
        }

        final int clusterPosition = args.getInt("KeyForClusterPosition");
        Button apply = new Button(inflater.getContext());
        apply.setText("Apply");
        // The listener gets the values before the host is told to close.
        apply.setOnClickListener(v -> {
            selectionListener.onRefineSelected(checkedValues(), clusterPosition);
            host.onClusterPanelClosed();
        });
        column.addView(apply);

        Button close = new Button(inflater.getContext());
        close.setText("Close");
        close.setOnClickListener(v -> host.onClusterPanelClosed());
        column.addView(close);

        ScrollView scrollView = new ScrollView(inflater.getContext());
        scrollView.addView(column);
        return scrollView;
    }

    /**
     * Walks both lists together. For example, boxes A checked, B unchecked and C checked give the
     * values of A and C in that order; no checked box gives the single value 0.
     */
    private String[] checkedValues() {
        List<String> checked = new ArrayList<>();
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                checked.add(values.get(i));
            }
        }
        return checked.isEmpty() ? new String[]{"0"} : checked.toArray(new String[0]);
    }

    /** The facet's entries; a facet given as an object lists them under its keys. */
    private static List<JSONObject> facetEntries(@Nullable String facet) {
        List<JSONObject> entries = new ArrayList<>();
        if (facet == null) {
            return entries;
        }
        try {
            // The first character after trimming picks the parser: [ means an array of entries,
            // and anything else is parsed as an object whose values are the entries.
            Object parsed = facet.trim().startsWith("[") ? new JSONArray(facet) : new JSONObject(facet);
            if (parsed instanceof JSONArray) {
                JSONArray array = (JSONArray) parsed;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject entry = array.optJSONObject(i);
                    if (entry != null) entries.add(entry);
                }
            } else {
                JSONObject object = (JSONObject) parsed;
                JSONArray names = object.names();
                // names() is null for an empty object, which ends the loop at once.
                for (int i = 0; names != null && i < names.length(); i++) {
                    JSONObject entry = object.optJSONObject(names.getString(i));
                    if (entry != null) entries.add(entry);
                }
            }
        } catch (JSONException e) {
            // A malformed facet leaves the list as it was filled before the error, so the panel
            // can show fewer boxes or none.
            e.printStackTrace();
        }
        return entries;
    }
}
